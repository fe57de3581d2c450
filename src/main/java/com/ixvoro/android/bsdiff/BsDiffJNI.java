package com.ixvoro.android.bsdiff;

public class BsDiffJNI {

    static {
        // The native library must load before any native method on this class is called, so it is
        // loaded once when the class initializes.
        System.loadLibrary("bsdiff");
    }

    public native int bsdiff(String oldApk, String newApk, String patch);

    public native int bspatch(String oldApk, String newApk, String patch);
}
