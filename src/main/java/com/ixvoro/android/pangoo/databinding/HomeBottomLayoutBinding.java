package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

/**
 * Binding for home_bottom_layout, the end of the home list; no view of it is read.
 */
public abstract class HomeBottomLayoutBinding extends ViewDataBinding {
    protected HomeBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
