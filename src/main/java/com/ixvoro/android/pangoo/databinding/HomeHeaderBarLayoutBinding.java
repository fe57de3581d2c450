/*
 * Holds the title text view and the AppCompat SearchView that a concrete subclass resolves from
 * the inflated layout; the constructor forwards the binding component, root and field count to
 * ViewDataBinding, then stores both views in final public fields.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

/**
 * Binding for home_header_bar_layout, the home header: the managed-area title and the search box.
 */
public abstract class HomeHeaderBarLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;

    @NonNull
    public final SearchView searchView;

    protected HomeHeaderBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleView, SearchView searchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.searchView = searchView;
    }
}
