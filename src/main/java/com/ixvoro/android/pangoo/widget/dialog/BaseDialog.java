/*
 * Gives dialogs a shared data-binding setup. onCreate inflates the subclass's layout into the
 * window's decor view and keeps the binding; onStart then hands that binding to the subclass's
 * bindView, so bindView runs each time the dialog starts. Subclasses supply the layout id and must
 * call super.onCreate before touching the binding. Small helpers change the window's animation,
 * gravity, size, style and input-method flag, and most of them skip silently when there is no
 * window.
 */
package com.ixvoro.android.pangoo.widget.dialog;

import android.content.Context;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AlertDialog;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.ixvoro.android.pangoo.R;

public abstract class BaseDialog<T extends ViewDataBinding> extends AlertDialog {
    protected T binding;
    protected Context context;

    public BaseDialog(Context context) {
        super(context);
        this.context = context;
    }

    public BaseDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public void setAnimations(int animRes) {
        if (getWindow() != null) {
            getWindow().setWindowAnimations(animRes);
        }
    }

    public void setGravity(int gravity) {
        if (getWindow() != null) {
            getWindow().setGravity(gravity);
        }
    }

    public void setSize(int width, int height) {
        if (getWindow() != null) {
            getWindow().setLayout(width, height);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // attachToParent is true, so the inflated view is added straight into the decor view.
        binding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), (ViewGroup) getWindow()
                .getDecorView(), true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        bindView(binding);
    }

    public abstract int getLayoutId();

    /**
     * 当view创建之后，绑定到window上后会调用该方法
     */
    public abstract void bindView(T binding);

    /**
     * Package-private: the width fills the screen and the height wraps the content, over a
     * background colour resource.
     */
    void applyWindowStyle() {
        if (getWindow() != null) {
            Window window = getWindow();

            window.setBackgroundDrawableResource(R.color.viewBackground);

            WindowManager.LayoutParams layoutParams = window.getAttributes();

            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

            window.setAttributes(layoutParams);
        }
    }

    protected void clearAltFocusFlag() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }
}
