package com.ixvoro.android.pangoo.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

/**
 * Binding for activity_update_expalin: the list of version notes (the view with id
 * rlUpdateExplain). Filled by ActivityUpdateExplainBindingImpl.
 */
public abstract class ActivityUpdateExplainBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    protected ActivityUpdateExplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
