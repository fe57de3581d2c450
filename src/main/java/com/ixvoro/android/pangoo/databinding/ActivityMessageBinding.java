package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

/**
 * Binding for activity_message; no view of it is read.
 */
public abstract class ActivityMessageBinding extends ViewDataBinding {
    protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
