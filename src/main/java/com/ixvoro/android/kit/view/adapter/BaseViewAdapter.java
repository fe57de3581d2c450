/*
 * Backs a RecyclerView with a list of items of type T, inflating every row as a plain View from
 * one layout. Each bind attaches click and long-click listeners before calling bindItem, which can
 * read its item through getItem. setItems, addItems and removeItem edit the owned list and send
 * the change notifications.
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

public abstract class BaseViewAdapter<T> extends RecyclerView.Adapter<BaseViewAdapter.ViewHolder> {
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    private List<T> items = new ArrayList<>();
    /**
     * Both flags start true and nothing in this class changes them, so the listeners are attached
     * on every bind.
     */
    private boolean clickEnabled = true;
    private boolean longClickEnabled = true;
    private int layoutId;

    public BaseViewAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    protected ViewHolder inflateHolder(ViewGroup parent, int layoutRes) {
        // The row is inflated without attaching it, because RecyclerView adds it itself. The
        // parent only supplies layout params.
        return createHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        attachListeners(holder, position);
        bindItem(holder, position);
    }

    /**
     * Returns the live list. Edits made through it send no notifications.
     */
    public List<T> getItems() {
        return this.items;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public void removeItem(int position) {
        // Out-of-range positions are ignored. Later rows are then rebound so their captured
        // positions shift down: after removing index 0 of 3, the old index 1 rebinds as 0.
        if ((position >= 0) && (position < getItemCount())) {
            items.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, getItemCount());
        }
    }

    public T getItem(int index) {
        // Returns null instead of throwing when the index is outside the list.
        return ((index >= 0) && (index < getItemCount())) ? (this.items.get(index)) : (null);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * The listeners pass along the position given at bind time, and it stays fixed until the row
     * is bound again.
     */
    private void attachListeners(final ViewHolder holder, final int position) {
        if (clickEnabled) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseViewAdapter.this.onItemClick(holder, position);
                }
            });
        }

        if (longClickEnabled) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return BaseViewAdapter.this.onItemLongClick(holder, position);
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

    public boolean onItemLongClick(ViewHolder holder, int position) {
        // Returning false by default leaves the long click unconsumed.
        return false;
    }

    @SuppressWarnings("unchecked")
    public void addItems(T... items) {
        addItems(Arrays.asList(items));
    }

    public void setItems(List<T> items) {
        // The old size is taken before clearing so every old row is reported removed. A null
        // argument leaves the adapter empty.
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
            // differ counts the appended items. Going from 4 to 7 items notifies the range that
            // starts at 4 with count 3. Null or empty input is ignored.
            int differ = this.items.size() - start;
            notifyItemRangeInserted(start, differ);
        }
    }
}
