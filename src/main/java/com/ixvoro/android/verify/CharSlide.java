package com.ixvoro.android.verify;

import android.graphics.Bitmap;

import java.util.List;

/**
 * Image of a tap-the-characters captcha and the characters to tap, in order.
 */
public class CharSlide {
    public Bitmap image;
    public List<String> chars;
}
