package com.ixvoro.android.verify;

import android.graphics.Bitmap;

/**
 * Images of a slide captcha: the background with the gap and the piece to slide into it.
 */
public class CodeSlide {
    public Bitmap background;
    public Bitmap slider;
}
