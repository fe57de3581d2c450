/*
 * Backs a RecyclerView with a list of items of type V. Every row is inflated from one layout
 * through data binding, and the generated binding of type T is handed to subclasses.
 * onCreateViewHolder goes through the overridable inflateHolder and createHolder. Each bind first
 * attaches click and long-click listeners, then calls bindItem. The list is owned here and changed
 * through setItems, addItems and removeItem, which also send the change notifications.
 */
package com.ixvoro.android.kit.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class BaseBindingAdapter<T extends ViewDataBinding, V> extends RecyclerView.Adapter<BaseBindingAdapter.BindingHolder<T>> {
    /**
     * Keeps the binding next to the holder so bindItem can reach its views. The binding's root
     * becomes the row view.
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
     * These flags are checked on each bind, so a change applies only when a row is next bound. A
     * listener attached earlier stays on that view.
     */
    private boolean clickEnabled = true;
    private boolean longClickEnabled = true;
    private int layoutId;

    public BaseBindingAdapter(int layoutId) {
        this.layoutId = layoutId;
    }


    public void setClickEnabled(boolean clickEnabled) {
        this.clickEnabled = clickEnabled;
    }

    public void setLongClickEnabled(boolean longClickEnabled) {
        this.longClickEnabled = longClickEnabled;
    }

    /**
     * Returns the live list. Edits made through it send no notifications.
     */
    public List<V> getItems() {
        return this.items;
    }

    public void removeItem(int position) {
        // Out-of-range positions are ignored. After a removal, later rows are asked to rebind so
        // the positions captured by their listeners shift down. For example, removing index 1 of 5
        // makes the old index 2 rebind with position 1.
        if ((position >= 0) && (position < getItemCount())) {
            items.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, getItemCount());
        }
    }

    public V getItem(int index) {
        // Returns null instead of throwing for an index outside 0 to size minus 1.
        return ((index >= 0) && (index < getItemCount())) ? (this.items.get(index)) : (null);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * The position is captured when the row is bound, and that value is what onItemClick and
     * onItemLongClick receive.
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
        // attachToParent is false because RecyclerView adds the row itself. The parent only
        // supplies layout params.
        return createHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutRes, parent, false));
    }

    @NonNull
    @Override
    public BindingHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateHolder(parent, layoutId);
    }

    protected BindingHolder<T> createHolder(T binding) {
        return new BindingHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder<T> holder, int position) {
        attachListeners(holder, position);
        bindItem(holder.binding, position);
    }

    public abstract void bindItem(T binding, int position);

    public void onItemClick(T binding, int position) {
    }

    /**
     * Returning false by default leaves the long click unconsumed.
     */
    public boolean onItemLongClick(T binding, int position) {
        return false;
    }

    public void setItems(List<V> items) {
        // The old size is read before clearing so the removal range covers every old row. A null
        // list just empties the adapter.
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
            // differ is the number of appended items. For example, 3 existing items plus 2 new
            // ones notify the range that starts at 3 with count 2. Null or empty input changes
            // nothing.
            int differ = this.items.size() - start;
            notifyItemRangeInserted(start, differ);
        }
    }
}
