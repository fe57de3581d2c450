package com.ixvoro.android.appupdate;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 0x7F0F002D;

        private string() {
        }
    }

    public static final class xml {
        public static final int auto_paths = 0x7F120000;

        private xml() {
        }
    }
}
