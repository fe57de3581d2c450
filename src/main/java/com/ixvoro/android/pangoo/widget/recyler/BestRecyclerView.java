/*
 * RecyclerView that accepts only a BindingAdapter, can wrap it in a slide-in animation, and asks a
 * listener for the next page when scrolling stops at the last row. A private scroll listener
 * records the last visible position while scrolling. When scrolling goes idle, it checks the page
 * size and the adapter's more-data and loading flags, then marks the adapter as loading and calls
 * the listener.
 */
package com.ixvoro.android.pangoo.widget.recyler;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.animation.BounceInterpolator;

public class BestRecyclerView extends RecyclerView {

    OnLoadMoreListener mOnLoadMoreLister = null;     //添加底部监听器
    private BindingAdapter bindingAdapter;
    //是否展示动画效果
    private boolean showAnimate = false;
    /**
     * Load-more runs only when the adapter reports at least this many rows, so a first page
     * shorter than this never triggers paging.
     */
    private int pageSize = 20;

    public BestRecyclerView(Context context) {
        this(context, null);
    }

    public BestRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BestRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Installs the load-more listener with no delegate; later listeners are added as they
        // are, so removeOnScrollListener finds them and load-more checks run once.
        addOnScrollListener(null);
        setVerticalScrollBarEnabled(true);
    }


    @Override
    public void addOnScrollListener(OnScrollListener listener) {
        // Only a null argument gets wrapped; any other listener is registered unchanged.
        super.addOnScrollListener(listener == null ? new LoadMoreScrollListener(null) : listener);
    }

    /**
     * Must be called before setAdapter, which is where the flag is read.
     */
    public BestRecyclerView animate(boolean animate) {
        this.showAnimate = animate;
        return this;
    }

    public int getPageSize() {
        return pageSize;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (!(adapter instanceof BindingAdapter)) {
            throw new IllegalArgumentException("adapter type error, should use BindingAdapter");
        }
        this.bindingAdapter = (BindingAdapter) adapter;
        if (showAnimate) {
            // The animation adapter wraps bindingAdapter, so getAdapter() then returns the
            // wrapper, while load-more state is still read from bindingAdapter.
            jp.wasabeef.recyclerview.adapters.AnimationAdapter mAnimAdapter = new jp.wasabeef.recyclerview.adapters.SlideInBottomAnimationAdapter(bindingAdapter);
            mAnimAdapter.setDuration(1000);
            mAnimAdapter.setInterpolator(new BounceInterpolator());
            mAnimAdapter.setFirstOnly(false);
            super.setAdapter(mAnimAdapter);
        } else {
            super.setAdapter(bindingAdapter);
        }
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    private class LoadMoreScrollListener extends OnScrollListener {
        private OnScrollListener delegateListener;
        private int lastVisibleItem;

        public LoadMoreScrollListener(OnScrollListener listener) {
            delegateListener = listener;
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Example with pageSize 20: 20 items plus a footer give a count of 21, so stopping
            // with position 20 visible passes this check.
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && (lastVisibleItem + 1) == getAdapter().getItemCount()
                    && getAdapter().getItemCount() >= pageSize) {
                if (mOnLoadMoreLister != null
                        && bindingAdapter.canLoadMore()
                        && !bindingAdapter.isLoadingMore()) {
                    // Setting the loading flag before the callback keeps a second idle event from
                    // requesting the same page; setData, addData and setError clear it.
                    bindingAdapter.startLoadingMore();
                    mOnLoadMoreLister.onLoadMore();
                }
            }

            if (delegateListener != null) {
                delegateListener.onScrollStateChanged(recyclerView, newState);
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Only linear and grid managers update the position; with any other manager it stays
            // at its last value, initially 0.
            if (( getLayoutManager() instanceof LinearLayoutManager)) {
                lastVisibleItem = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
            } else if (getLayoutManager() instanceof GridLayoutManager) {
                lastVisibleItem = ((GridLayoutManager)getLayoutManager()).findLastVisibleItemPosition();
            }

            if (delegateListener != null) {
                delegateListener.onScrolled(recyclerView, dx, dy);
            }
        }
    }



    public void setOnLoadMoreLister(OnLoadMoreListener mOnLoadMoreLister) {
        this.mOnLoadMoreLister = mOnLoadMoreLister;
    }

    /**
     * 加载更多回调接口
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

}
