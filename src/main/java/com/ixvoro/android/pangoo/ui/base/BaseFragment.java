/*
 * Base fragment that builds its binding, toolbar title and presenter in onCreateView, and adds
 * lazy loading for pager-style use. lazyInit runs once, the first time the view exists while
 * getUserVisibleHint is true, and onVisibilityChanged reports later changes of that hint.
 * onViewCreated and setUserVisibleHint can arrive in either order, so both check firstLoad and
 * rootView. resetState in onCreate and onDestroy restores the starting flags.
 */
package com.ixvoro.android.pangoo.ui.base;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvoro.android.pangoo.R;

public abstract class BaseFragment<VD extends ViewDataBinding, P extends BasePresenter> extends Fragment {

    protected VD binding;
    protected P presenter;
    public final String tag = getClass().getSimpleName();
    /**
     * True until lazyInit has run once.
     */
    private boolean firstLoad;
    /**
     * Fragment 对用户可见
     */
    private boolean shown;
    /**
     * 是否复用缓存的View， 默认复用
     */
    private boolean reuseView;
    /**
     * The first view seen by onViewCreated; while it is null, setUserVisibleHint only stores the
     * hint.
     */
    private View rootView;

    private void resetState() {
        firstLoad = true;
        shown = false;
        rootView = null;
        reuseView = true;
    }

    protected void setReuseView(boolean reuse) {
        this.reuseView = reuse;
    }

    protected boolean isShown() {
        return shown;
    }

    protected void initToolbar() {
        Toolbar toolbar = binding.getRoot().findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle("");
            TextView tv = toolbar.findViewById(R.id.tvTitle);
            if (tv != null) {
                tv.setText(getTitle());
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initToolbar();
        // Created after the binding and the toolbar, so createPresenter can rely on both.
        presenter = createPresenter();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        resetState();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is released with the view, not with the fragment; the next onCreateView
        // creates a new one.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Only the first view counts; once rootView is set, later onViewCreated calls skip the
        // lazy-load handling.
        if (rootView == null) {
            rootView = view;
            //首次初始化视图后，如果外部可见，直接调用
            if (getUserVisibleHint()) {
                if (firstLoad) {
                    lazyInit();
                    firstLoad = false;
                }
                onVisibilityChanged(true);
                shown = true;
            }
        }
        // With reuseView true, the stored first view is passed to super in place of the new one.
        if (reuseView && rootView != null) {
            view = rootView;
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (rootView == null) {
            return;
        }
        // Covers a view that existed before the fragment became visible: lazyInit runs at the
        // first true hint.
        if (firstLoad && isVisibleToUser) {
            lazyInit();
            firstLoad = false;
        }
        // A true hint always reports visible, even when already shown; a false hint reports hidden
        // only after a visible period.
        if (isVisibleToUser) {
            onVisibilityChanged(true);
            shown = true;
        } else {
            if (shown) {
                shown = false;
                onVisibilityChanged(false);
            }
        }
    }

    protected void onVisibilityChanged(boolean isVisibleToUser) {
    }

    /**
     * 标题
     */
    public String getTitle() {
        return "";
    }

    protected abstract int getLayoutId();

    protected abstract P createPresenter();

    protected void lazyInit() {
    }
}
