package com.ixvoro.android.bsdiff;

import io.sigpipe.jbsdiff.ui.FileUI;

import java.io.File;

public class BsDiffJNI {

    public native int bsdiff(String oldApk, String newApk, String patch);

    // libbsdiff cannot be had: the patch is applied by io.sigpipe:jbsdiff (same bsdiff format), 0 = done.
    public int bspatch(String oldApk, String newApk, String patch) {
        try {
            FileUI.patch(new File(oldApk), new File(newApk), new File(patch));
            return 0;
        } catch (Exception e) {
            return -1;
        }
    }
}
