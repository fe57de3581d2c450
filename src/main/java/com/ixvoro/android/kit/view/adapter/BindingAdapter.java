/*
 * Binds a RecyclerView to an owned list of V items, inflating each row from a single layout with
 * data binding and passing its binding of type T to bindItem. Rows come from onCreateViewHolder
 * through the overridable inflateHolder and createHolder. Every bind attaches click and long-click
 * listeners first, then fills the row. setItems, addItems and removeItem change the list and send
 * the matching notifications.
 */
package com.ixvoro.android.kit.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class BindingAdapter<T extends ViewDataBinding, V> extends RecyclerView.Adapter<BindingAdapter.BindingHolder<T>> {
    /**
     * Holds the inflated binding so subclasses reach row views through it. The binding's root is
     * used as the holder's item view.
     */
    public static class BindingHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public final T binding;

        BindingHolder(T binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private List<V> items = new ArrayList<>();
    /**
     * Read during each bind, so toggling affects only rows bound afterwards. A listener set before
     * stays on its view.
     */
    private boolean clickEnabled = true;
    private boolean longClickEnabled = true;
    private int layoutId;

    public BindingAdapter(int layoutId) {
        this.layoutId = layoutId;
    }


    public void setClickEnabled(boolean clickEnabled) {
        this.clickEnabled = clickEnabled;
    }

    public void setLongClickEnabled(boolean longClickEnabled) {
        this.longClickEnabled = longClickEnabled;
    }

    /**
     * Returns the backing list itself. Changes made through it are not reported to the
     * RecyclerView.
     */
    public List<V> getItems() {
        return this.items;
    }

    public void removeItem(int position) {
        // Ignores positions out of range. After removing, the rows from that position on are
        // rebound so their listeners get current positions: removing index 2 of 6 makes the old
        // index 3 rebind as 2.
        if ((position >= 0) && (position < getItemCount())) {
            items.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, getItemCount());
        }
    }

    public V getItem(int index) {
        // Gives null rather than throwing when the index is negative or too large.
        return ((index >= 0) && (index < getItemCount())) ? (this.items.get(index)) : (null);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Both listeners hold the position passed at bind time until the row is rebound.
     */
    private void attachListeners(final BindingHolder<T> holder, final int position) {
        if (clickEnabled) {
            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(holder.binding, position);
                }
            });
        }

        if (longClickEnabled) {
            holder.binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return onItemLongClick(holder.binding, position);
                }
            });
        }
    }

    protected BindingHolder<T> inflateHolder(ViewGroup parent, int layoutRes) {
        // attachToParent is false, so RecyclerView adds the row itself. The parent only provides
        // layout params.
        return createHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutRes, parent, false));
    }

    @Override
    public BindingHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, layoutId);
    }

    protected BindingHolder<T> createHolder(T binding) {
        return new BindingHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BindingHolder<T> holder, int position) {
        attachListeners(holder, position);
        bindItem(holder.binding, position);
    }

    public abstract void bindItem(T binding, int position);

    public void onItemClick(T binding, int position) {
    }

    /**
     * Returns false by default, so the long click is not consumed.
     */
    public boolean onItemLongClick(T binding, int position) {
        return false;
    }

    public void setItems(List<V> items) {
        // The size is read before clearing so the removal covers every old row. A null list leaves
        // the adapter empty.
        int count = this.items.size();
        this.items.clear();
        notifyItemRangeRemoved(0, count);
        if (items != null) {
            this.items.addAll(items);
            notifyItemRangeInserted(0, this.items.size());
        }
    }

    @SuppressWarnings("unchecked")
    public void addItems(V... items) {
        addItems(Arrays.asList(items));
    }

    public void addItems(List<V> more) {
        int start = getItemCount();
        if ((more != null) && (!more.isEmpty())) {
            items.addAll(more);
            // differ equals the number of items added. With 2 items and 5 more, the range starting
            // at 2 with count 5 is notified. Null or empty input does nothing.
            int differ = this.items.size() - start;
            notifyItemRangeInserted(start, differ);
        }
    }
}
