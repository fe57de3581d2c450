/*
 * Base dialog that inflates a data-binding layout into its window. It calls a subclass hook to
 * fill the views each time it starts. Subclasses provide getLayoutId and onBindBinding. Helpers
 * adjust the window's size, animation, gravity and width, skipping the change when no window
 * exists.
 */
package com.ixvoro.android.pangoo.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.StyleRes;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvoro.android.pangoo.R;

public abstract class CommonAlertDialog<T extends ViewDataBinding> extends AlertDialog {

	/**
	 * Null until onCreate inflates the layout. Subclasses must call super.onCreate before touching
	 * it.
	 */
	protected T binding;
	protected Context context;

	public CommonAlertDialog(Context context) {
		super(context);
		this.context = context;
	}

	public CommonAlertDialog(Context context, @StyleRes int themeResId) {
		super(context, themeResId);
		this.context = context;
	}

	/** 设置窗口大小
	 * @param width    宽度
	 * @param height   高度
	 */
	public void setWindowSize(int width, int height) {
		if (getWindow() != null)
			getWindow().setLayout(width, height);
	}

	/**  设置窗体动画
	 * @param animationId   动画id
	 */
	public void setWindowAnimations(int animationId) {
		if (getWindow() != null)
			getWindow().setWindowAnimations(animationId);
	}

	/**
	 * 设置dialog居哪种视图
	 *
	 * @param gravity 如 {@link android.view.Gravity#BOTTOM}
	 */
	public void setGravity(int gravity) {
		if (getWindow() != null)
			getWindow().setGravity(gravity);
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is attached straight to the decor view, replacing the content AlertDialog
		// would otherwise build.
		binding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), (ViewGroup) getWindow().getDecorView(), true);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// The binding is refreshed on every start, so field changes made between shows take effect
		// when the dialog is shown again.
		onBindBinding(binding);
	}

	/**
	 * Makes the dialog span the screen width while its height follows the content. The background
	 * is also set, which replaces the default window background.
	 */
	void setupFullWidth() {
		if (getWindow() == null)
			return;
		Window window = getWindow();
		//设置背景色
		window.setBackgroundDrawableResource(R.color.viewBackground);
		WindowManager.LayoutParams layoutParams = window.getAttributes();
		layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
		layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		window.setAttributes(layoutParams);
	}

	protected void clearAltFocusFlag(){
		// Unlike the setters above, this assumes the window exists.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
	}

	public abstract void onBindBinding(T binding);

	public abstract int getLayoutId();
}
