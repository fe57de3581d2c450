/*
 * Generic RecyclerView adapter that shows a list of items through one data-binding layout and adds
 * optional header, footer, empty and error rows. getItemCount and getItemViewType use the item
 * list and the error, header and footer flags to decide which row type sits at each position.
 * onCreateViewHolder inflates the matching layout and records each special holder in a map, which
 * onBindViewHolder reads to choose how to bind it. Subclasses supply bindItem and may override the
 * click, empty-view and retry hooks. setData, addData and setError set the paging flags, which
 * BestRecyclerView reads through canLoadMore, isLoadingMore and startLoadingMore.
 */
package com.ixvoro.android.pangoo.widget.recyler;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.databinding.EmptyViewBinding;
import com.ixvoro.android.pangoo.databinding.ErrorViewBinding;
import com.ixvoro.android.pangoo.databinding.FooterViewBinding;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public abstract class BindingAdapter<T extends ViewDataBinding,V> extends com.daimajia.swipe.adapters.RecyclerSwipeAdapter<BindingViewHolder>
        implements ItemMoveListener {

    private int layoutId;
    private List<V> items = new ArrayList<>();
    /**
     * The value -1 means the built-in layout is used. Any other id sends binding to the matching
     * listener, which must then be set.
     */
    private int emptyLayoutId = -1;
    private int errorLayoutId = -1;
    private int footerLayoutId = -1;
    private int headerLayoutId = -1;
    private boolean clickEnabled = true;
    private boolean longClickEnabled = true;
    private EmptyViewListener emptyListener;
    private ErrorViewListener errorListener;
    private HeaderViewListener headerListener;
    private FooterViewListener footerListener;
    /**
     * Maps each special holder to its row type; item holders are not in the map.
     */
    private HashMap<BindingViewHolder, Integer> viewTypes;
    private boolean showError = false;
    private boolean hasMore = false;
    private boolean showFooter = false;
    private boolean loadingMore = false;
    private boolean showHeader = false;
    /**
     * Special types are nonzero, because onCreateViewHolder treats type 0 as an ordinary item row.
     */
    private static final int TYPE_EMPTY = -1;
    private static final int TYPE_ERROR = -2;
    private static final int TYPE_HEADER = -4;
    private static final int TYPE_FOOTER = 1;

    public interface EmptyViewListener {
        void onBind(ViewDataBinding binding);
    }

    public interface ErrorViewListener {
        void onBind(ViewDataBinding binding);
    }

    public interface FooterViewListener {
        void onBind(ViewDataBinding binding);
    }

    public interface HeaderViewListener {
        void onBind(ViewDataBinding binding);
    }


    public BindingAdapter(int layoutId) {
        this.viewTypes = new HashMap<>();
        this.layoutId = layoutId;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        // Binding branches on the type stored for the holder, not on the position.
        if (getViewType(holder) == TYPE_EMPTY) {
            if (emptyLayoutId != -1) {
                emptyListener.onBind(holder.getBinding());
            } else {
                bindEmptyView((EmptyViewBinding) holder.getBinding());
            }
        } else if (getViewType(holder) == TYPE_ERROR) {
            if (errorLayoutId != -1) {
                errorListener.onBind(holder.getBinding());
            } else {
                // The built-in error row calls onRetry when its root is tapped.
                RxView.clicks(((ErrorViewBinding) holder.getBinding()).rootLayout)
                        .subscribe(aVoid -> onRetry());
            }
        } else if (getViewType(holder) == TYPE_FOOTER) {
            if (footerLayoutId != -1) {
                footerListener.onBind(holder.getBinding());
            } else {
                FooterViewBinding footerViewBinding = (FooterViewBinding) holder.getBinding();
                // The progress bar is hidden first and shown again only while more pages remain.
                footerViewBinding.progressBar.setVisibility(View.GONE);
                if (hasMore) {
                    footerViewBinding.progressBar.setVisibility(View.VISIBLE);
                    footerViewBinding.tvFooter.setText("正在加载更多");
                    footerViewBinding.tvFooter.setTextColor(footerViewBinding.tvFooter.getContext().getResources().getColor(R.color.colorAccent));
                } else {
                    footerViewBinding.tvFooter.setText("------没有更多了------");
                    footerViewBinding.tvFooter.setTextColor(footerViewBinding.tvFooter.getContext().getResources().getColor(R.color.c_999999));
                }
            }
        } else if (getViewType(holder) == TYPE_HEADER) {
            if (headerLayoutId != -1) {
                headerListener.onBind(holder.getBinding());
            }
        } else {
            // With a header at position 0, every item sits one place later, so position 3 binds
            // item 2.
            if (showHeader) {
                bindItem((T) holder.getBinding(), position - 1);
                bindClickEvents(holder, position - 1);
            } else {
                bindItem((T) holder.getBinding(), position);
                bindClickEvents(holder, position);
            }
        }
    }

    public void setError(boolean error) {
        // Clears any load-more in progress so that scrolling can request again after the error is
        // cleared.
        this.loadingMore = false;
        showError = error;
        notifyDataSetChanged();
    }

    public void setClickEnabled(boolean clickEnabled) {
        this.clickEnabled = clickEnabled;
    }

    public void setLongClickEnabled(boolean longClickEnabled) {
        this.longClickEnabled = longClickEnabled;
    }

    public V removeItem(int position) {
        // An out-of-range position returns null and leaves the list unchanged.
        if (position >= 0 && position < items.size()) {
            V item = items.remove(position);
            notifyDataSetChanged();
            return item;
        } else {
            return null;
        }
    }

    boolean isLoadingMore() {
        return this.loadingMore;
    }

    @Nullable
    public V getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public int getItemCount() {
        if (!showError && !items.isEmpty()) {
            // Example: 3 items with both header and footer give 5 rows, with the header at 0,
            // items at 1 to 3 and the footer at 4.
            return showHeader && showFooter ? items.size() + 2 : (showFooter ? items.size() + 1 : (showHeader ? items.size() + 1 : items.size()));
        } else {
            // An error or an empty list collapses the view to a single error or empty row.
            return 1;
        }
    }

    public abstract void bindItem(T binding, int position);

    public void bindEmptyView(EmptyViewBinding binding) {
    }

    @Override
    public int getItemViewType(int position) {
        // Error takes precedence over empty. Otherwise the last position is the footer and
        // position 0 the header, each only when enabled.
        return showError
                ? TYPE_ERROR :
                (items.isEmpty()
                        ? TYPE_EMPTY :
                        (showFooter && position == getItemCount() - 1 ?
                                TYPE_FOOTER :
                                (showHeader && position == 0 ? TYPE_HEADER : super.getItemViewType(position))));
    }

    public void onItemClick(T binding, int position) {
    }

    public void onItemLongClick(T binding, int position) {
    }

    public void onRetry() {
    }

    void startLoadingMore() {
        this.loadingMore = true;
    }

    boolean canLoadMore() {
        // True only when items are shown, more data is reported and no error is set.
        return !items.isEmpty() && hasMore && !showError;
    }

    /**
     * The click handlers receive the item index, which the caller has already adjusted for the
     * header.
     */
    private void bindClickEvents(BindingViewHolder vh, int position) {
        if (clickEnabled) {
            RxView.clicks(vh.getBinding().getRoot()).
                    subscribe(aVoid -> onItemClick((T) vh.getBinding(), position));
        }

        if (longClickEnabled) {
            RxView.longClicks(vh.getBinding().getRoot()).
                    subscribe(aVoid -> onItemLongClick((T) vh.getBinding(), position));
        }
    }

    public void clear() {
        this.items.clear();
        this.notifyDataSetChanged();
    }

    public List<V> getItems() {
        return this.items;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is an ordinary item row and uses the layout given to the constructor.
        if (viewType == 0) {
            return BindingViewHolder.create(parent, this.layoutId);
        } else {
            BindingViewHolder vh = null;
            if (viewType == TYPE_EMPTY) {
                vh = BindingViewHolder.create(parent, emptyLayoutId == -1 ? R.layout.empty_view : emptyLayoutId);
                viewTypes.put(vh, TYPE_EMPTY);
            }
            if (viewType == TYPE_ERROR) {
                vh = BindingViewHolder.create(parent, errorLayoutId == -1 ? R.layout.error_view : errorLayoutId);
                viewTypes.put(vh, TYPE_ERROR);
            }
            if (viewType == TYPE_HEADER) {
                vh = BindingViewHolder.create(parent, headerLayoutId == -1 ? R.layout.header_layout : headerLayoutId);
                viewTypes.put(vh, TYPE_HEADER);
            }
            if (viewType == TYPE_FOOTER) {
                vh = BindingViewHolder.create(parent, footerLayoutId == -1 ? R.layout.footer_view : footerLayoutId);
                viewTypes.put(vh, TYPE_FOOTER);
            }
            return vh;
        }
    }


    @Override
    public void onItemRemove(int position) {
        removeItem(position);
        notifyItemRemoved(position);
    }

    public boolean isEmpty() {
        return this.items.isEmpty();
    }

    public void setItem(int position, V item) {
        // Null items and out-of-range positions are ignored.
        if (item != null) {
            if (position >= 0 && position < items.size()) {
                this.items.set(position, item);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Replaces the whole list, and a null list leaves it empty. Clearing the loading flag lets
     * paging continue.
     */
    public void setData(boolean hasMore, List<V> items) {
        this.loadingMore = false;
        this.hasMore = hasMore;
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public BindingAdapter<T,V> setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
        return this;
    }

    @Override
    public int getSwipeLayoutResourceId(int viewType) {
        return this.layoutId;
    }

    public void addItem(V item) {
        if (item != null) {
            this.items.add(item);
            notifyDataSetChanged();
        }
    }

    public void insertItem(int position, V item) {
        if (item != null) {
            // Unlike setItem, this does not check the range; List.add throws
            // IndexOutOfBoundsException for positions outside 0 to size.
            this.items.add(position, item);
            notifyDataSetChanged();
        }
    }

    public void addItems(boolean hasMore, V... items) {
        this.addData(hasMore, Arrays.asList(items));
    }

    /**
     * Appends a page. Passing false for hasMore turns the footer into the no-more text and stops
     * further load-more.
     */
    public void addData(boolean hasMore, List<V> items) {
        this.loadingMore = false;
        this.hasMore = hasMore;
        if (items != null && !items.isEmpty()) {
            this.items.addAll(items);
        }

        notifyDataSetChanged();
    }


    public BindingAdapter<T,V> setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
        return this;
    }

    public BindingAdapter<T,V> setEmptyView(int layoutId, EmptyViewListener listener) {
        this.emptyLayoutId = layoutId;
        this.emptyListener = listener;
        return this;
    }

    public BindingAdapter<T,V> setErrorView(int layoutId, ErrorViewListener listener) {
        this.errorLayoutId = layoutId;
        this.errorListener = listener;
        return this;
    }

    public BindingAdapter<T,V> setFooterView(int layoutId, FooterViewListener listener) {
        this.footerLayoutId = layoutId;
        this.footerListener = listener;
        return this;
    }

    public BindingAdapter<T,V> setHeaderView(int layoutId, HeaderViewListener listener) {
        this.headerLayoutId = layoutId;
        this.headerListener = listener;
        return this;
    }

    /**
     * 获取 holder 对应的视图类型
     */
    public int getViewType(BindingViewHolder holder) {
        // A holder not in the map reports type 0, an item row.
        return viewTypes.get(holder) != null ? viewTypes.get(holder) : 0;
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {


        // Moves the item by adjacent swaps so the others keep their order. Moving 1 to 3 turns
        // [A,B,C,D] into [A,C,D,B].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(items, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);

    }
}
