package com.ixvoro.android.pangoo.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

/**
 * Binding for activity_feedback_success: the message that leads back to the alert list (the view
 * with id tvClose). Filled by ActivityFeedbackSuccessBindingImpl.
 */
public abstract class ActivityFeedbackSuccessBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvClose;

    protected ActivityFeedbackSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvClose = tvClose;
    }
}
