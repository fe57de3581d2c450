/*
 * EditText base class that turns a tap on its right compound drawable into an onRightClick call,
 * leaving what happens to subclasses.
 */
package com.ixvoro.android.pangoo.widget.view;

import android.content.Context;
import androidx.appcompat.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

public abstract class RightClickAbleEditText extends AppCompatEditText implements OnRightClickListener {
    public RightClickAbleEditText(Context context) {
        super(context);
    }

    public RightClickAbleEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RightClickAbleEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCompoundDrawables()[2] != null) {
            // The hit zone lies between the drawable's left edge (width minus total right padding)
            // and the plain right padding; with width 300, total padding 60 and padding 10, a
            // touch counts when 240 < x < 290.
            boolean touchRight = (event.getX() > (getWidth() - getTotalPaddingRight()) &&
                    (event.getX() < ((getWidth() - getPaddingRight()))));
            if (touchRight) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    onRightClick(this);
                }
                // Every event inside the zone is consumed so it never reaches the default text
                // handling, and only ACTION_UP fires the callback.
                return true;
            }
        }

        return super.onTouchEvent(event);
    }
}
