/*
 * Shows a single app-wide progress dialog held in a static field. show closes any current dialog,
 * then builds, titles and displays a cancelable one, and dismiss closes it and clears the field.
 * Exceptions in either method are logged, never thrown.
 */
package com.ixvoro.android.base.loading;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ixvoro.android.base.log.Logger;

public class LoadingDialog {
    private static final String TAG = "LoadingDialog";
    /**
     * Holds the Context passed to show until dismiss sets the field to null.
     */
    @SuppressLint("StaticFieldLeak")
    private static SweetAlertDialog dialog;

    private LoadingDialog() {
    }

    /**
     * 展示Loading View
     */
    public static void show(Context context, String msg) {
        try {
            // Closing first means a second show never leaves an earlier dialog open and
            // unreferenced.
            dismiss();
            dialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
            dialog.getProgressHelper()
                    .setBarColor(Color.parseColor("#A5DC86"));
            dialog.setTitleText(msg);
            dialog.setCancelable(true);
            dialog.show();
        } catch (Exception e) {
            Logger.logDebug(TAG, e.getMessage(), e);
        }
    }

    public static void show(Context context) {
        show(context, "加载中");
    }

    /**
     * 消失，隐藏
     */
    public static void dismiss() {
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
            dialog = null;
        } catch (Exception e) {
            Logger.logDebug(TAG, e.getMessage(), e);
        }
    }
}
