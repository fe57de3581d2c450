/*
 * Works like BasePagerAdapter but without nullness annotations. Each page's View comes from
 * createView, is added to the container and serves as its own key, so isViewFromObject compares
 * identity and destroyItem removes it.
 */
package com.ixvoro.android.kit.view.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

@Deprecated
public abstract class ViewPagerAdapter extends PagerAdapter {
    public abstract View createView(int position);

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = createView(position);
        container.addView(view);
        return view;
    }
}
