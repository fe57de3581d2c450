package com.ixvoro.android.pangoo.widget.view;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher that needs only onTextChanged; the other two callbacks do nothing.
 */
public interface TextChangeListener extends TextWatcher {

    @Override
    default void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    default void afterTextChanged(Editable s) {
    }
}
