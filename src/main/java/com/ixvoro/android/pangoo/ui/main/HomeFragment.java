/*
 * Shows the home grid of menu entries. Each resume asks the presenter for the menu tree, and the
 * presenter answers through onSetMenu or onSetMenuError. onSetMenu rebuilds the adapter from the
 * HomeMenuItem constants, keeping those whose code matches a remote item name plus every local
 * constant. It also moves the status view between loading, success and error. Tapping a cell calls
 * that constant's onNavigate with the hosting activity.
 */
package com.ixvoro.android.pangoo.ui.main;

import android.content.Context;
import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixvoro.android.base.net.model.response.Item;
import com.ixvoro.android.base.net.model.response.MenuTreeVoResModel;
import com.ixvoro.android.base.net.model.response.UnreadResModel;
import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.databinding.FragmentHomeBinding;
import com.ixvoro.android.pangoo.databinding.HomeMenuItemBinding;
import com.ixvoro.android.pangoo.enums.HomeMenuItem;
import com.ixvoro.android.pangoo.enums.MenuAction;
import com.ixvoro.android.pangoo.ui.base.BaseFragment;
import com.ixvoro.android.pangoo.widget.recyler.BindingAdapter;
import com.ixvoro.android.pangoo.widget.view.WithStatusViewGroup;

import java.util.List;

/**
 * Description: 主标签的首页
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeFragmentPresenter> implements HomeFragmentPresenterContract.HomeFragmentView {

    /**
     * Each cell shows the constant's title and icon, and bindItem attaches the click listener
     * itself. A null item at a position leaves the cell unbound.
     */
    private BindingAdapter<HomeMenuItemBinding, HomeMenuItem> menuAdapter = new BindingAdapter<HomeMenuItemBinding, HomeMenuItem>(R.layout.home_menu_item) {
        @Override
        public void bindItem(final HomeMenuItemBinding holder, int position) {
            final HomeMenuItem menuModel = getItem(position);
            if (menuModel == null) {
                return;
            }
            holder.tvTitle.setText(menuModel.getTitle());
            holder.ivImg.setImageResource(menuModel.getIconId());
            holder.llViewGroup.setOnClickListener(view -> {
                menuModel.onNavigate(HomeFragment.this.getActivity());
            });
            // The mask overlay in the item layout is hidden for every bound cell, whatever the
            // item.
            holder.getRoot().findViewById(R.id.maskView).setVisibility(View.GONE);
        }

        @Override
        public void onItemClick(HomeMenuItemBinding holder, int position) {
            super.onItemClick(holder, position);
            MenuAction menuModel = getItem(position);
            if (menuModel == null) {
                return;
            }
            menuModel.onNavigate(HomeFragment.this.getActivity());
        }
    }.setEmptyView(R.layout.empty_view, new BindingAdapter.EmptyViewListener() {
        @Override
        public void onBind(ViewDataBinding holder) {
            // With no items, the empty layout's text is cleared and hidden, so the status view
            // alone reports the empty or error state.
            TextView vEmpty = holder.getRoot().findViewById(R.id.vEmpty);
            vEmpty.setText(null);
            vEmpty.setVisibility(View.GONE);
        }
    });

    /**
     * True until the first onResume. It limits the full-screen loading state to the first load, so
     * later resumes refresh the menu without covering the grid.
     */
    private boolean firstResume = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected HomeFragmentPresenter createPresenter() {
        return new HomeFragmentPresenter(this);
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recyclerView.setAdapter(menuAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The menu is requested on every resume, so server-side changes appear whenever the
        // fragment is shown again.
        presenter.getMenu();

        if (firstResume) {
            binding.statusView.showStatus(WithStatusViewGroup.Status.LOADING);
            firstResume = false;
        }
    }

    @Override
    public void onSetMenu(MenuTreeVoResModel menu) {
        // Cleared first so that a repeated response replaces the grid instead of appending to it.
        menuAdapter.clear();
        List<Item> remoteMenuItems = menu == null ? null : menu.getItems();
        // A null or empty item list shows the no-auth error layout. Its retry callback reloads the
        // menu and goes back to loading.
        if (remoteMenuItems == null || remoteMenuItems.isEmpty()) {
            binding.statusView.setErrorRes(R.layout.status_no_auth, () -> {
                presenter.getMenu();
                binding.statusView.showStatus(WithStatusViewGroup.Status.LOADING);
            }).showStatus(WithStatusViewGroup.Status.ERROR);
        } else {
            binding.statusView.showStatus(WithStatusViewGroup.Status.SUCCESS);
            // Cells follow the enum's order, not the server's. Example: remote names [A],
            // constants X (code A) and L (local): X takes A's title and is added, and L is added
            // once. setTitle writes onto the enum constant itself, so the title stays on it
            // afterwards.
            for (HomeMenuItem menuItem : HomeMenuItem.values()) {
                for (Item item : remoteMenuItems) {
                    if (TextUtils.equals(item.getName(), menuItem.getCode()) ) {
                        menuItem.setTitle(item.getTitle());
                        menuAdapter.addItem(menuItem);
                    } else {
                        // The contains check stops a local constant from being added again for
                        // each non-matching remote item.
                        if (menuItem.isLocal()
                                && !menuAdapter.getItems().contains(menuItem)) {
                            menuAdapter.addItem(menuItem);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onSetMenuError() {
        // Any load failure shows the standard error state. Clicking it retries the request and
        // returns to loading.
        binding.statusView.setErrorClickListener(() -> {
            presenter.getMenu();
            binding.statusView.showStatus(WithStatusViewGroup.Status.LOADING);
        }).showStatus(WithStatusViewGroup.Status.ERROR);
    }

    @Override
    public Context getViewContext() {
        return getActivity();
    }

    @Override
    public void onGetUnread(List<UnreadResModel> models) {

    }

    @Override
    public void onGetUnreadFail() {

    }
}
