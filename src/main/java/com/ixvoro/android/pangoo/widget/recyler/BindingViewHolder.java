/*
 * Row holder that keeps the data binding of its inflated layout so adapters can bind through it.
 */
package com.ixvoro.android.pangoo.widget.recyler;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public class BindingViewHolder extends RecyclerView.ViewHolder {

    private ViewDataBinding binding;

    public BindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static BindingViewHolder create(ViewGroup parent, int resId) {
        // With attachToRoot false, the parent only supplies layout params and RecyclerView adds
        // the view itself.
        final ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                resId, parent, false);
        return new BindingViewHolder(binding);
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

}
