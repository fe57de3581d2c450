/*
 * Stand-in for Android-PickerView 4.1.x (com.contrarywind:Android-PickerView), which Maven Central does
 * not serve. Real names; only the members the app calls.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * A picker shown as a dialog with a title, the picker's columns, and cancel and confirm buttons;
 * confirm hands the selection to the listener through {@link #returnData()}.
 */
public abstract class BasePickerView {

    protected PickerOptions mPickerOptions;
    private Dialog mDialog;

    public BasePickerView(Context context) {
    }

    /**
     * The columns shown between the title and the buttons.
     */
    protected abstract View createContentView(Context context);

    /**
     * Hands the current selection to the listener; the confirm button calls it.
     */
    public abstract void returnData();

    public void show() {
        if (isShowing()) {
            return;
        }
        Context context = mPickerOptions.context;
        TextView title = new TextView(context);
        title.setText(mPickerOptions.textContentTitle);
        title.setTextColor(mPickerOptions.textColorTitle);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeTitle);
        title.setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        title.setPadding(padding, padding, padding, padding);
        mDialog = new AlertDialog.Builder(context)
                .setCustomTitle(title)
                .setView(createContentView(context))
                .setPositiveButton(mPickerOptions.textContentConfirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        returnData();
                    }
                })
                .setNegativeButton(mPickerOptions.textContentCancel, null)
                .create();
        mDialog.setCanceledOnTouchOutside(mPickerOptions.cancelable);
        if (!mPickerOptions.isDialog && mDialog.getWindow() != null) {
            mDialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        mDialog.show();
        styleButton(((AlertDialog) mDialog).getButton(DialogInterface.BUTTON_POSITIVE), mPickerOptions.textColorConfirm);
        styleButton(((AlertDialog) mDialog).getButton(DialogInterface.BUTTON_NEGATIVE), mPickerOptions.textColorCancel);
    }

    private void styleButton(Button button, int color) {
        if (button != null) {
            button.setTextColor(color);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeSubmitCancel);
        }
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}
