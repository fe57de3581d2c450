/*
 * Shows a small centered loading dialog with a message and keeps at most one on screen through a
 * static reference. showLoading first dismisses any earlier one, then builds, configures and shows
 * a new instance. onCreate sets the layout before onInitView fills in the message text, and
 * onStart sizes and dims the dialog window.
 */
package com.ixvoro.android.kit.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixvoro.android.kit.R;

public class LoadingView extends BestFragment {
    /**
     * The instance last shown by showLoading. dismissCurrent nulls it after dismissing, so a
     * second call does nothing.
     */
    private static LoadingView current;

    public static void showLoading(Activity activity, String msg, boolean cancelable) {
        dismissCurrent();
        current = new LoadingView().withMessage(msg);
        current.setCancelable(cancelable);
        current.showIn(activity);
    }

    public static void dismissCurrent() {
        if (current != null) {
            current.dismissSelf();
            current = null;
        }
    }

    private String message;

    public LoadingView withMessage(String message) {
        this.message = message;
        return this;
    }

    @Override
    protected void onInitView() {
        TextView tvMessage = getView().findViewById(R.id.tvMessage);
        tvMessage.setText(message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutId(R.layout.kit_loading);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            // The window is square and sized from the screen width. For example, a width of 1080
            // px gives 1080 * 0.36 = 388.8, which is truncated to 388 px on both sides.
            params.width = params.height = (int) (getResources().getDisplayMetrics().widthPixels * 0.36D);
            params.dimAmount = 0.2F;
            window.setAttributes(params);
        }
    }
}
