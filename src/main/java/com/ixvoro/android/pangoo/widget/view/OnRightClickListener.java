/*
 * Callback for a tap on a view's right-hand area, receiving the view that was tapped.
 */
package com.ixvoro.android.pangoo.widget.view;

import android.view.View;

public interface OnRightClickListener {
    void onRightClick(View view);
}
