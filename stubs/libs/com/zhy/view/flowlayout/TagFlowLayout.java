/*
 * Stand-in for hongyangAndroid flowlayout (com.zhy:flowlayout-lib), which Maven Central does not serve.
 * Real names; only the members the app calls.
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A FlowLayout whose children are the tags of a TagAdapter; a tap on a tag goes to the
 * OnTagClickListener.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    private TagAdapter mTagAdapter;
    private OnTagClickListener mOnTagClickListener;

    /**
     * Told which tag was tapped.
     */
    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mTagAdapter.setOnDataChangedListener(this);
        changeAdapter();
    }

    @Override
    public void onChanged() {
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            final int position = i;
            final View tagView = mTagAdapter.getView(this, i, mTagAdapter.getItem(i));
            tagView.setClickable(true);
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(tagView, position, TagFlowLayout.this);
                    }
                }
            });
            addView(tagView);
        }
    }
}
