/*
 * Shows a full-screen dialog with a version description and confirm and cancel buttons, configured
 * through chained setters before it is shown. The setters only store values. bindView reads them
 * when the dialog starts, sets the text, wires each button to its listener and hides the cancel
 * button if asked. onCreate stretches the window to the whole screen with a transparent background
 * after the parent has inflated the layout.
 */
package com.ixvoro.android.pangoo.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.databinding.VersionExplainDialogBinding;

public class VersionExplainDialog extends BaseDialog<VersionExplainDialogBinding> {
    private boolean hideNegative;
    private ButtonClickListener positiveListener;
    private ButtonClickListener negativeListener;
    private String title;

    public VersionExplainDialog(Context context) {
        super(context);
    }

    @Override
    public void bindView(VersionExplainDialogBinding binding) {
        // The stored title goes into the description text view, so setTitle sets the body text.
        binding.versionDescText.setText(title);
        binding.confirmButton.setOnClickListener(view -> {
            // A button with no listener does nothing, and neither listener dismisses the dialog
            // here.
            if (positiveListener != null) {
                positiveListener.onClick(VersionExplainDialog.this, view);
            }
        });
        binding.cancelButton.setOnClickListener(view -> {
            if (negativeListener != null) {
                negativeListener.onClick(VersionExplainDialog.this, view);
            }
        });
        // Only hides: once hidden, the button is not shown again on a later start even if the flag
        // is cleared.
        if (hideNegative) {
            binding.cancelButton.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.version_explain_dialog;
    }

    public VersionExplainDialog setPositiveListener(ButtonClickListener positiveListener) {
        this.positiveListener = positiveListener;
        return this;
    }

    public VersionExplainDialog setNegativeListener(ButtonClickListener negativeListener) {
        this.negativeListener = negativeListener;
        return this;
    }

    public VersionExplainDialog setHideNegative(boolean hideNegative) {
        this.hideNegative = hideNegative;
        return this;
    }

    public VersionExplainDialog setTitle(String content) {
        this.title = content;
        return this;
    }

    public interface ButtonClickListener {
        void onClick(Dialog dialog, View view);
    }
}
