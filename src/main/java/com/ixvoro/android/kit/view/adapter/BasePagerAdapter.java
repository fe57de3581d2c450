/*
 * Lets a ViewPager page through plain Views. instantiateItem asks createView for a page, adds it
 * to the container and returns the view itself as the page key. isViewFromObject is therefore an
 * identity check, and destroyItem removes that same view. Subclasses still supply getCount.
 */
package com.ixvoro.android.kit.view.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

public abstract class BasePagerAdapter extends PagerAdapter {
    public abstract View createView(int position);

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = createView(position);
        container.addView(view);
        return view;
    }
}
