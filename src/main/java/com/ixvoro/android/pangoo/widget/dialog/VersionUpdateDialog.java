/*
 * Shows version-update text in a full-screen dialog with a transparent background. It has a
 * confirm button and a cancel button that can be hidden. The buttons do not close the dialog
 * themselves. Each passes the dialog and the clicked view to its own optional listener, which
 * decides what happens next.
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

public class VersionUpdateDialog extends CommonAlertDialog<VersionExplainDialogBinding> {
	private String content;
	private VersionUpdateListener confirmListener;
	private VersionUpdateListener cancelListener;
	private boolean cancelHidden;

	public VersionUpdateDialog(Context context) {
		super(context);
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getWindow() != null) {
			// This runs after super.onCreate, so it overrides any size set earlier.
			getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}
	}

	@Override
	public void onBindBinding(VersionExplainDialogBinding binding) {
		binding.versionDescText.setText(content);
		// Nothing happens on a click when no listener is set, and the dialog stays open.
		binding.confirmButton.setOnClickListener(view -> {
			if (confirmListener != null) {
				confirmListener.onClick(this, view);
			}
		});
		binding.cancelButton.setOnClickListener(view -> {
			if (cancelListener != null) {
				cancelListener.onClick(this, view);
			}
		});
		// Hiding only goes one way. If false is set after a bind that used true, the button stays
		// hidden, because it is never made visible again here.
		if (cancelHidden) {
			binding.cancelButton.setVisibility(View.GONE);
		}
	}

	public VersionUpdateDialog setConfirmListener(VersionUpdateListener confirmListener) {
		this.confirmListener = confirmListener;
		return this;
	}

	public VersionUpdateDialog setCancelListener(VersionUpdateListener cancelListener) {
		this.cancelListener = cancelListener;
		return this;
	}

	public VersionUpdateDialog setCancelHidden(boolean cancelHidden) {
		this.cancelHidden = cancelHidden;
		return this;
	}

	public VersionUpdateDialog setContent(String content) {
		this.content = content;
		return this;
	}

	@Override
	public int getLayoutId() {
		return R.layout.version_explain_dialog;
	}

	/**
	 * Receives the dialog so a listener can dismiss it, since the buttons never do.
	 */
	public interface VersionUpdateListener {
		void onClick(Dialog dialog, View view);
	}

}
