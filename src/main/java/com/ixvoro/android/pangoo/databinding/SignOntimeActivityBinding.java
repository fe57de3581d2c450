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

/**
 * Exposes the ten views of activity_sign_ontime: header, refreshable list, toolbar and the sign,
 * rate and delivery texts.
 */
public abstract class SignOntimeActivityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final PtrAnimationFrameLayout refreshLayout;

    @NonNull
    public final BestRecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView signText;

    @NonNull
    public final TextView rateText;

    @NonNull
    public final TextView deliveryText;

    /**
     * Each argument is stored unchanged. The caller must pass views in this exact order, since
     * several share the TextView and LinearLayout types and a swap would still compile.
     */
    protected SignOntimeActivityBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBack, LinearLayout headerLayout, LinearLayout contentLayout, PtrAnimationFrameLayout refreshLayout, BestRecyclerView recyclerView, Toolbar toolbar, TextView titleText, TextView signText, TextView rateText, TextView deliveryText) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.signText = signText;
        this.rateText = rateText;
        this.deliveryText = deliveryText;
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
        // Inflates activity_sign_ontime into the parent and casts the result to this type.
        return (SignOntimeActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_ontime, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static SignOntimeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation with the same component source.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static SignOntimeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null parent and false mean the view is returned unattached.
        return (SignOntimeActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_ontime, null, false, bindingComponent);
    }

    public static SignOntimeActivityBinding bind(@NonNull View view) {
        // Wraps an already inflated view.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static SignOntimeActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Only a view from activity_sign_ontime passes the cast.
        return (SignOntimeActivityBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_sign_ontime);
    }

}
