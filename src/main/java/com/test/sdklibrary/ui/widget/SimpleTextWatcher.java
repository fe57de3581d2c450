/*
 * Lets a subclass handle edits with a single method. The before and during callbacks are empty,
 * and afterTextChanged passes the new text to onTextUpdated.
 */
package com.test.sdklibrary.ui.widget;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.Nullable;

/**
 * TextWatcher that reports only the text after each change.
 */
public abstract class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after each edit, including setText, and passes the whole current text rather than
        // the changed range.
        onTextUpdated(s);
    }

    protected abstract void onTextUpdated(@Nullable CharSequence s);
}
