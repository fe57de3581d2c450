/*
 * Binds a RecyclerView to an owned list of T items, inflating each row as a plain View from a
 * single layout. Every bind attaches click and long-click listeners, then calls bindItem, which
 * can look up its item with getItem. List changes go through setItems, addItems and removeItem,
 * which send the notifications.
 */
package com.ixvoro.android.kit.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class RecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    private List<T> items = new ArrayList<>();
    /**
     * Both start true and no method here changes them, so the listeners are attached on every
     * bind.
     */
    private boolean clickEnabled = true;
    private boolean longClickEnabled = true;
    private int layoutId;

    public RecyclerViewAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    protected ViewHolder inflateHolder(ViewGroup parent, int layoutRes) {
        // The inflated row is not attached, because RecyclerView adds it. The parent is passed for
        // layout params.
        return createHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        attachListeners(holder, position);
        bindItem(holder, position);
    }

    /**
     * Gives back the backing list. Changes made through it are not reported.
     */
    public List<T> getItems() {
        return this.items;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public void removeItem(int position) {
        // Ignores positions out of range. Following rows are then rebound so their captured
        // positions shift down: removing index 3 of 4 leaves nothing after it to shift.
        if ((position >= 0) && (position < getItemCount())) {
            items.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, getItemCount());
        }
    }

    public T getItem(int index) {
        // Null is returned instead of an exception for an out-of-range index.
        return ((index >= 0) && (index < getItemCount())) ? (this.items.get(index)) : (null);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * The position handed to onItemClick and onItemLongClick is the one from this bind.
     */
    private void attachListeners(final ViewHolder holder, final int position) {
        if (clickEnabled) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RecyclerViewAdapter.this.onItemClick(holder, position);
                }
            });
        }

        if (longClickEnabled) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return RecyclerViewAdapter.this.onItemLongClick(holder, position);
                }
            });
        }
    }

    protected ViewHolder createHolder(View view) {
        return new ViewHolder(view);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateHolder(parent, getLayoutId());
    }

    public abstract void bindItem(ViewHolder holder, int position);

    public void onItemClick(ViewHolder holder, int position) {
    }

    /**
     * Returns false by default, so the long click is not consumed.
     */
    public boolean onItemLongClick(ViewHolder holder, int position) {
        return false;
    }

    @SuppressWarnings("unchecked")
    public void addItems(T... items) {
        addItems(Arrays.asList(items));
    }

    public void setItems(List<T> items) {
        // The size is captured before clearing so every old row is reported removed. A null list
        // just empties the adapter.
        int count = this.items.size();
        this.items.clear();
        notifyItemRangeRemoved(0, count);
        if (items != null) {
            this.items.addAll(items);
            notifyItemRangeInserted(0, this.items.size());
        }
    }

    public void addItems(List<T> more) {
        int start = getItemCount();
        if ((more != null) && (!more.isEmpty())) {
            items.addAll(more);
            // differ is how many items were appended. From 0 to 3 items, the range starting at 0
            // with count 3 is notified. Null or empty input changes nothing.
            int differ = this.items.size() - start;
            notifyItemRangeInserted(start, differ);
        }
    }
}
