/*
 * Creates one non-cancelable progress dialog on the first display and reuses it on later calls.
 * hide dismisses it only while it is showing.
 */
package com.test.sdklibrary.ui.widget;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * A modal "please wait" dialog that an SDK screen shows while a request runs.
 */
public class WaitingView {
    private final Activity activity;
    private ProgressDialog dialog;

    public WaitingView(Activity activity) {
        this.activity = activity;
    }

    public void display() {
        // A finishing activity gets no dialog.
        if (activity.isFinishing()) {
            return;
        }
        if (dialog == null) {
            dialog = new ProgressDialog(activity);
            dialog.setMessage("请稍候...");
            // Back cannot dismiss it; only hide does.
            dialog.setCancelable(false);
        }
        dialog.show();
    }

    public void hide() {
        // Before any display, or once the dialog is already hidden, this does nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
