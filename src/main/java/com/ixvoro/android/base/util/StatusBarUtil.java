package com.ixvoro.android.base.util;

import android.content.Context;
import android.content.res.TypedArray;

/**
 * Screen measures for laying content and the watermark out below the system status bar (one
 * helper for what callers named StatusBarUtil, DisplayUtils, ScreenUtils and DisplayUtil).
 */
public class StatusBarUtil {

    private StatusBarUtil() {
    }

    /**
     * @return the status bar height in pixels, 0 when the system does not define it
     */
    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * @return the top margin that keeps a watermark clear of the status bar and the action bar
     * (toolbar) below it, in pixels
     */
    public static int getWatermarkMargin(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
        int actionBarSize = a.getDimensionPixelSize(0, 0);
        a.recycle();
        return getStatusBarHeight(context) + actionBarSize;
    }
}
