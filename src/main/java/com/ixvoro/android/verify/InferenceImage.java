package com.ixvoro.android.verify;

import android.graphics.Bitmap;

import java.util.List;

/**
 * Tiles of a reorder captcha, in their shuffled order.
 */
public class InferenceImage {
    public List<Bitmap> images;
}
