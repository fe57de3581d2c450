/*
 * Asks the user to confirm or cancel, with a message and optional button captions. Both buttons
 * call the optional listener and then always dismiss the dialog. Text and listener are applied
 * through the binding each time the dialog starts.
 */
package com.ixvoro.android.pangoo.widget.dialog;

import android.content.Context;
import android.text.TextUtils;

import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.databinding.DialogConfirmBinding;

public class ConfirmDialog extends CommonAlertDialog<DialogConfirmBinding> {


	private String message;
	private String cancelText;
	private String confirmText;
	private ConfirmDialog.ConfirmListener listener;

	public ConfirmDialog(Context context) {
		super(context);
	}

	public ConfirmDialog(Context context, int themeResId) {
		super(context, themeResId);
	}

	@Override
	public void onBindBinding(DialogConfirmBinding binding) {
		binding.tvContent.setText(message);

		// A null or empty caption leaves the button's text from the layout unchanged. The same
		// rule applies to the confirm button.
		if (!TextUtils.isEmpty(cancelText)) {
			binding.tvCancel.setText(cancelText);
		}
		binding.tvCancel.setOnClickListener((view) -> {
			if (listener != null) {
				listener.cancel();
			}
			// The dialog closes even when no listener is set, and only after the listener has
			// returned.
			this.dismiss();
		});

		if (!TextUtils.isEmpty(confirmText)) {
			binding.tvConfirm.setText(confirmText);
		}
		binding.tvConfirm.setOnClickListener(view -> {
			if (listener != null) {
				listener.onConfirm();
			}
			this.dismiss();
		});
	}

	public ConfirmDialog setMessage(String message) {
		this.message = message;
		return this;
	}

	public ConfirmDialog setConfirmText(String confirmText) {
		this.confirmText = confirmText;
		return this;
	}

	public ConfirmDialog setCancelText(String cancelText) {
		this.cancelText = cancelText;
		return this;
	}

	public ConfirmDialog setListener(ConfirmDialog.ConfirmListener listener) {
		this.listener = listener;
		return this;
	}

	@Override
	public int getLayoutId() {
		return R.layout.dialog_confirm;
	}

	/**
	 * Implementers must provide both callbacks. cancel is called for the cancel button only, not
	 * for other ways of dismissing the dialog.
	 */
	public interface ConfirmListener {
		void onConfirm();

		void cancel();
	}
}
