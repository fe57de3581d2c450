package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.widget.view.PtrAnimationFrameLayout;

/**
 * Holds the views of activity_out_cost; all eighteen view fields are final and set once by the
 * concrete subclass's constructor.
 */
public abstract class OutCostBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final PtrAnimationFrameLayout ptrFrame;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView costNameText;

    @NonNull
    public final TextView costAmountText;

    @NonNull
    public final TextView remarkText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView typeText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView tipText;

    /**
     * Parameters follow the field order; a subclass must pass views in exactly this order, since
     * most are TextViews and a swap still compiles.
     */
    protected OutCostBinding(Object bindingComponent, View root, int localFieldCount,
            TextView titleText, TextView subtitleText, TextView labelText, TextView valueText,
            ImageView arrowIcon, LinearLayout leftLayout, LinearLayout rightLayout,
            PtrAnimationFrameLayout ptrFrame, Toolbar toolbar, TextView costNameText,
            TextView costAmountText, TextView remarkText, TextView dateText, TextView typeText,
            TextView timeText, TextView statusText, TextView noteText, TextView tipText) {
        // localFieldCount is the number of observable fields the subclass watches.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.arrowIcon = arrowIcon;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.ptrFrame = ptrFrame;
        this.toolbar = toolbar;
        this.costNameText = costNameText;
        this.costAmountText = costAmountText;
        this.remarkText = remarkText;
        this.dateText = dateText;
        this.typeText = typeText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.noteText = noteText;
        this.tipText = tipText;
    }

    @NonNull
    public static OutCostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static OutCostBinding bind(@NonNull View view) {
        // The view must come from activity_out_cost, or the cast fails.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OutCostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root.
        return (OutCostBinding)inflateInternal(inflater, R.layout.activity_out_cost, root, attachToRoot, component);
    }

    @NonNull
    public static OutCostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OutCostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so it is never attached and gets no parent layout params.
        return (OutCostBinding)inflateInternal(inflater, R.layout.activity_out_cost, null, false, component);
    }

    @Deprecated
    public static OutCostBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for the given view; the cast fails for another layout.
        return (OutCostBinding)ViewDataBinding.bind(component, view, R.layout.activity_out_cost);
    }
}
