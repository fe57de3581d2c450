/*
 * Abstract binding for the activity_out_cost layout, exposing eighteen views as final, non-null
 * fields. These are fourteen TextViews, two LinearLayouts (llStartTime, llEndTime), the ivBack
 * ImageView, a Toolbar and a PtrAnimationFrameLayout. The constructor receives them already cast
 * and stores each one once; nothing else writes them. Callers reach the views through the static
 * factories: inflate creates the tree from the layout, and bind attaches to a tree already
 * inflated from it. The short overloads pick the default binding component and forward to the
 * deprecated ones, which call the data binding library and cast the result.
 */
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

public abstract class OutCostBinding extends ViewDataBinding {

    @NonNull
    public final TextView deliverFeePerOrder;

    @NonNull
    public final TextView deliverFeePerOrderOver3;

    @NonNull
    public final TextView deliverFeePerOrderUnder0d5;

    @NonNull
    public final TextView deliverFeePerOrderUnder3;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llEndTime;

    @NonNull
    public final LinearLayout llStartTime;

    @NonNull
    public final PtrAnimationFrameLayout ptrFrame;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView transitFeePerKgOver3;

    @NonNull
    public final TextView transitFeePerKgUnder3;

    @NonNull
    public final TextView transitFeePerOrder;

    @NonNull
    public final TextView transitFeePerOrderOver3;

    @NonNull
    public final TextView transitFeePerOrderUnder3;

    @NonNull
    public final TextView tvDimension;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvSelect;

    @NonNull
    public final TextView tvStartTime;

    /**
     * Parameters follow the alphabetical order of the field names, so a subclass must pass views
     * in that order. Fourteen of them are TextViews, so two swapped TextViews would still compile
     * and would fill each other's fields.
     */
    protected OutCostBinding(Object bindingComponent, View root, int localFieldCount,
            TextView deliverFeePerOrder, TextView deliverFeePerOrderOver3, TextView deliverFeePerOrderUnder0d5, TextView deliverFeePerOrderUnder3,
            ImageView ivBack, LinearLayout llEndTime, LinearLayout llStartTime,
            PtrAnimationFrameLayout ptrFrame, Toolbar toolbar, TextView transitFeePerKgOver3,
            TextView transitFeePerKgUnder3, TextView transitFeePerOrder, TextView transitFeePerOrderOver3, TextView transitFeePerOrderUnder3,
            TextView tvDimension, TextView tvEndTime, TextView tvSelect, TextView tvStartTime) {
        // localFieldCount sizes the base class's table of observed fields; its value is whatever
        // the subclass passes.
        super(bindingComponent, root, localFieldCount);
        this.deliverFeePerOrder = deliverFeePerOrder;
        this.deliverFeePerOrderOver3 = deliverFeePerOrderOver3;
        this.deliverFeePerOrderUnder0d5 = deliverFeePerOrderUnder0d5;
        this.deliverFeePerOrderUnder3 = deliverFeePerOrderUnder3;
        this.ivBack = ivBack;
        this.llEndTime = llEndTime;
        this.llStartTime = llStartTime;
        this.ptrFrame = ptrFrame;
        this.toolbar = toolbar;
        this.transitFeePerKgOver3 = transitFeePerKgOver3;
        this.transitFeePerKgUnder3 = transitFeePerKgUnder3;
        this.transitFeePerOrder = transitFeePerOrder;
        this.transitFeePerOrderOver3 = transitFeePerOrderOver3;
        this.transitFeePerOrderUnder3 = transitFeePerOrderUnder3;
        this.tvDimension = tvDimension;
        this.tvEndTime = tvEndTime;
        this.tvSelect = tvSelect;
        this.tvStartTime = tvStartTime;
    }

    @NonNull
    public static OutCostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which stays null unless one has been set for
        // the app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static OutCostBinding bind(@NonNull View view) {
        // Wraps an existing view tree, which must be inflated from activity_out_cost so the
        // library can match it to this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OutCostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (OutCostBinding)inflateInternal(inflater, R.layout.activity_out_cost, root, attachToRoot, component);
    }

    @NonNull
    public static OutCostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OutCostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the XML layout_ attributes of the root are not turned into
        // layout params.
        return (OutCostBinding)inflateInternal(inflater, R.layout.activity_out_cost, null, false, component);
    }

    @Deprecated
    public static OutCostBinding bind(@NonNull View view, @Nullable Object component) {
        // component is handed to the library unchanged; the short bind overload supplies the
        // default one.
        return (OutCostBinding)ViewDataBinding.bind(component, view, R.layout.activity_out_cost);
    }
}
