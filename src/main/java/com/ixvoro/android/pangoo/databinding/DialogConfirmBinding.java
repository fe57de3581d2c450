/*
 * Abstract base that keeps final references to the three dialog views, which
 * DialogConfirmBindingImpl passes from slots 1 to 3.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

/**
 * Binding for dialog_confirm: the message and the cancel and confirm buttons.
 */
public abstract class DialogConfirmBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    /**
     * All three arguments are TextViews, so their order alone decides which view lands in which
     * field.
     */
    protected DialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvContent, TextView tvCancel, TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }
}
