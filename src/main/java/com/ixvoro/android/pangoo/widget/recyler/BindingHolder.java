/*
 * Holds the data binding of one RecyclerView row and uses the binding's root as the item view.
 */
package com.ixvoro.android.pangoo.widget.recyler;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A ViewHolder for RecyclerView Adapter
 */
public class BindingHolder extends RecyclerView.ViewHolder {

    private ViewDataBinding binding;

    public BindingHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    /**
     * Inflates with the parent's context and attachToParent false, so RecyclerView attaches the
     * root itself; layoutId must be a data-binding layout.
     */
    public static BindingHolder create(ViewGroup parent, int layoutId) {
        return new BindingHolder(
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent,
                        false));
    }

}
