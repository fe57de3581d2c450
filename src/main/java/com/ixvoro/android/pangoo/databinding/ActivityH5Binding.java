/*
 * Exposes the layout's single web view as a public final field. The protected constructor sets it
 * once from the view that the generated subclass takes from slot 1.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.ixvoro.android.pangoo.widget.view.DianjiaWebView;

/**
 * Binding for activity_h5: the web view that shows the H5 pages.
 */
public abstract class ActivityH5Binding extends ViewDataBinding {
    @NonNull
    public final DianjiaWebView webView;

    protected ActivityH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
            DianjiaWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
}
