/*
 * Wraps an inflated input layout in a FrameLayout and keeps tvCount in step with etInput. An
 * internal watcher recounts on each text change, and the constructor counts once so the counter is
 * right before any typing. setTextWatcher adds further watchers beside that one rather than
 * replacing it.
 */
package com.ixvoro.android.pangoo.widget.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.ixvoro.android.pangoo.databinding.RestrictInputBinding;

/**
 * A text field with a character counter (layout restric_input_view): tvCount shows the length,
 * as "length/max" when etInput has a maxLength.
 */
public class RestrictInputView extends FrameLayout {
    private final RestrictInputBinding binding;

    public RestrictInputView(Context context) {
        this(context, null);
    }

    public RestrictInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this view makes the layout's views its children.
        binding = RestrictInputBinding.inflate(LayoutInflater.from(context), this, true);
        binding.etInput.addTextChangedListener(new TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateCount();
            }
        });
        updateCount();
    }

    public void setTextWatcher(TextChangeListener listener) {
        binding.etInput.addTextChangedListener(listener);
    }

    public Editable getText() {
        return binding.etInput.getText();
    }

    public void setText(String text) {
        binding.etInput.setText(text);
    }

    private void updateCount() {
        // Length 3 with a LengthFilter of 50 gives "3/50", and with no such filter just "3". Each
        // LengthFilter present appends its own "/max".
        String count = String.valueOf(binding.etInput.length());
        for (InputFilter filter : binding.etInput.getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                count += "/" + ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        binding.tvCount.setText(count);
    }
}
