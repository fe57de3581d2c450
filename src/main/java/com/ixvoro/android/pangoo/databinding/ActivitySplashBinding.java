/*
 * Abstract base for the splash binding that keeps a final reference to the skip view, which
 * ActivitySplashBindingImpl passes in from slot 1 of its mapped views.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

/**
 * Binding for activity_splash (both splash screens): the skip button.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSkip;

    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvSkip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSkip = tvSkip;
    }
}
