/*
 * Stand-in for hongyangAndroid flowlayout (com.zhy:flowlayout-lib), which Maven Central does not serve.
 * Real names; only the members the app calls.
 */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

/**
 * Supplies a TagFlowLayout with one tag view per item of a list.
 */
public abstract class TagAdapter<T> {

    private final List<T> mTagDatas;
    private OnDataChangedListener mOnDataChangedListener;

    /**
     * Told when the list changed, so the layout rebuilds its tags.
     */
    interface OnDataChangedListener {
        void onChanged();
    }

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    /**
     * Rebuilds the tags of the layout this adapter is set on from the current list.
     */
    public void notifyDataChanged() {
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged();
        }
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
