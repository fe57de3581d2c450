/*
 * Abstract base that keeps final references to the two entry views, which FragmentMyBindingImpl
 * supplies from slots 1 and 2.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

/**
 * Binding for fragment_my: the about and log-out entries.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAbout;

    @NonNull
    public final TextView tvLogout;

    /**
     * Both arguments are TextViews, so swapping them still compiles but puts each view in the
     * wrong field.
     */
    protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvAbout, TextView tvLogout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAbout = tvAbout;
        this.tvLogout = tvLogout;
    }
}
