/*
 * Password field whose trailing icon toggles between masked and plain text. Each tap on the icon
 * reaches onRightClick through the parent's touch handling, which flips visible, swaps the
 * transformation method and the icon, and moves the cursor to the end.
 */
package com.ixvoro.android.pangoo.widget.view;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;

import com.ixvoro.android.pangoo.R;

public class LoginPasswordEditText extends RightClickAbleEditText {
    /**
     * Starts false, so the first tap reveals the text.
     */
    private boolean visible = false;

    public LoginPasswordEditText(Context context) {
        super(context);
    }

    public LoginPasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoginPasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onRightClick(View v) {
        visible = !visible;

        if (visible) {
            setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            this.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_view_open), null);
        } else {
            setTransformationMethod(PasswordTransformationMethod.getInstance());
            this.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_eye_close), null);
        }

        // Puts the cursor after the last character, for example at index 6 for a six-character
        // password.
        setSelection(getText().length());
    }

}
