package com.ixvoro.android.bsdiff;

import io.sigpipe.jbsdiff.ui.FileUI;

import java.io.File;

public class BsDiffJNI {

    public native int bsdiff(String oldApk, String newApk, String patch);

    // The patch is applied in Java by io.sigpipe:jbsdiff (the bsdiff format); returns 0 when done.
    public int bspatch(String oldApk, String newApk, String patch) {
        try {
            FileUI.patch(new File(oldApk), new File(newApk), new File(patch));
            return 0;
        } catch (Exception e) {
            return -1;
        }
    }
}
