/*
 * Supplies a fixed list of fragments to a view pager, returning each fragment by position along
 * with its page title.
 */
package com.ixvoro.android.pangoo.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixvoro.android.pangoo.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class PageAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();


    public PageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // A null list leaves the empty default in place, so getCount returns 0 instead of failing.
        if (fragments != null) {
            this.fragments = fragments;
        }

    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Only BaseFragment subclasses supply a title; any other fragment gets an empty title.
        return getItem(position) instanceof BaseFragment ? ((BaseFragment) getItem(position)).getTitle() : "";
    }
}
