/*
 * Holds typed references to ten views of R.layout.activity_sign_ontime and creates bindings for
 * that layout. The views are a Toolbar, an ImageView, two LinearLayouts, four TextViews, a
 * PtrAnimationFrameLayout and a BestRecyclerView. Fields are final and set only in the
 * constructor, which the concrete subclass calls with the views it found. The inflate overloads
 * use ViewDataBinding.inflateInternal and the bind overloads use ViewDataBinding.bind. Those
 * without a component argument supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated variants.
 */
package com.ixvoro.android.pangoo.databinding;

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
import com.ixvoro.android.pangoo.widget.recyler.BestRecyclerView;
import com.ixvoro.android.pangoo.widget.view.PtrAnimationFrameLayout;

public abstract class SignOntimeActivityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llEndTime;

    @NonNull
    public final LinearLayout llStartTime;

    /**
     * PtrAnimationFrameLayout and BestRecyclerView are view classes from the app's widget
     * packages; the layout's views must be of these types for a subclass's casts to succeed.
     */
    @NonNull
    public final PtrAnimationFrameLayout ptrFrame;

    @NonNull
    public final BestRecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvReset;

    @NonNull
    public final TextView tvSelect;

    @NonNull
    public final TextView tvStartTime;

    /**
     * Parameters follow the alphabetical order of the field names, not the layout order, so a
     * subclass must pair views with parameters by name.
     */
    protected SignOntimeActivityBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBack, LinearLayout llEndTime, LinearLayout llStartTime, PtrAnimationFrameLayout ptrFrame, BestRecyclerView recyclerView, Toolbar toolbar, TextView tvEndTime, TextView tvReset, TextView tvSelect, TextView tvStartTime) {
        // localFieldCount is passed unchanged to ViewDataBinding, which uses it for observed-field
        // tracking.
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.llEndTime = llEndTime;
        this.llStartTime = llStartTime;
        this.ptrFrame = ptrFrame;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvEndTime = tvEndTime;
        this.tvReset = tvReset;
        this.tvSelect = tvSelect;
        this.tvStartTime = tvStartTime;
    }

    @NonNull
    public static SignOntimeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the component from androidx.databinding.DataBindingUtil.getDefaultComponent() and delegates.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static SignOntimeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The inflated view is attached to root only when attachToRoot is true. The cast relies on
        // the layout being mapped to a SignOntimeActivityBinding.
        return (SignOntimeActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_ontime, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static SignOntimeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static SignOntimeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, the inflater generates no layout params for the root.
        return (SignOntimeActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_ontime, null, false, bindingComponent);
    }

    public static SignOntimeActivityBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static SignOntimeActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from R.layout.activity_sign_ontime.
        return (SignOntimeActivityBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_sign_ontime);
    }

}
