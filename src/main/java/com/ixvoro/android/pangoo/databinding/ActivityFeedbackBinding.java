/*
 * Holds the views of the fault report form as public final fields, so callers reach them without
 * looking up ids. A generated subclass maps the layout's views into slots and passes them to the
 * protected constructor. The constructor takes them in parameter order, after the binding
 * component, the root and the count of observed fields.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import com.ixvoro.android.pangoo.widget.view.RestrictInputView;

/**
 * Binding for activity_feedback, the fault report form: site name, the date and reason pickers,
 * the two counted text inputs and the submit button.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSiteName;

    @NonNull
    public final TextView tvResolveTime;

    @NonNull
    public final TextView tvReasonType;

    @NonNull
    public final RestrictInputView etInputReason;

    @NonNull
    public final RestrictInputView etInputResolve;

    @NonNull
    public final TextView tvFeedback;

    protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvSiteName, TextView tvResolveTime, TextView tvReasonType,
            RestrictInputView etInputReason, RestrictInputView etInputResolve,
            TextView tvFeedback) {
        // The parent constructor runs first, and each field is then set once. The subclass's casts
        // decide which view fills which field, so a slot and its parameter position must change
        // together.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSiteName = tvSiteName;
        this.tvResolveTime = tvResolveTime;
        this.tvReasonType = tvReasonType;
        this.etInputReason = etInputReason;
        this.etInputResolve = etInputResolve;
        this.tvFeedback = tvFeedback;
    }
}
