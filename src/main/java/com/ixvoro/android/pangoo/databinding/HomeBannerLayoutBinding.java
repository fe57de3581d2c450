/*
 * Holds the icon and name views that a concrete subclass looks up from the inflated layout and
 * passes in; the constructor stores each once in a final public field, so callers read them
 * directly.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding for home_banner_layout, one menu entry of the home grid: icon and name.
 */
public abstract class HomeBannerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvName;

    protected HomeBannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivIcon, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }
}
