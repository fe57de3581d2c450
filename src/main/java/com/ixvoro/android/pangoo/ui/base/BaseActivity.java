/*
 * Gives every screen a fixed setup order in onCreate. First it inflates getLayoutId into binding
 * through DataBindingUtil, then it makes the status bar transparent and inserts a spacer of its height. After
 * that it creates the presenter, wires the toolbar and passes the binding to afterViews.
 * Subclasses supply the four ActivityContract methods, and presenter may be null. The toolbar
 * helpers act only when the layout contains R.id.toolbar, with an optional tvTitle text and ivBack
 * image inside it.
 */
package com.ixvoro.android.pangoo.ui.base;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvoro.android.pangoo.R;

/**
 * @Description: activity基类
 */
public abstract class BaseActivity<VD extends ViewDataBinding, P extends BasePresenter>
        extends AppCompatActivity
        implements ActivityContract<VD, P> {
    /**
     * Set per instance from the runtime class, so each subclass gets its own name without
     * overriding.
     */
    protected String tag = getClass().getSimpleName();
    protected VD binding;
    protected P presenter;

    /**
     * 設置toolbar標題
     *
     * @param title
     */
    protected void setToolbarTitle(String title) {
        // Repeats the title part of initToolbar so the title can change after creation; the action
        // bar's own title is blanked so that only tvTitle shows text.
        if (findViewById(R.id.toolbar) != null) {
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle("");
            TextView tv = toolbar.findViewById(R.id.tvTitle);
            if (tv != null) {
                tv.setText(title);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onTitleClick();
                    }
                });
            }
        }
    }

    /**
     * 点击标题时回调
     */
    protected void onTitleClick() {
    }

    /**
     * 向content的第一个布局对象添加一个占位布局，以避免状态栏覆盖内容
     */
    protected void addStatusBarPlaceholder() {
        // Requires a content view, so it must run after the binding is set; the layout root, child
        // 0 before the insert, gets fitsSystemWindows, and the spacer goes in front of it.
        ViewGroup contentView = findViewById(android.R.id.content);
        View view = new View(this);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, com.ixvoro.android.base.util.StatusBarUtil.getStatusBarHeight(this));
        View toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            view.setBackground(toolbar.getBackground());
        } else {
            view.setBackgroundResource(R.color.colorPrimary);
        }
        contentView.getChildAt(0).setFitsSystemWindows(true);
        contentView.addView(view, 0, layoutParams);
    }

    /**
     * 设置状态栏透明
     */
    protected void setStatusBarTransparent() {
        // Below KitKat the bar is left alone, but initSystemBar still adds the spacer afterwards.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // From Lollipop the window draws the bar itself and the layout extends under it with
            // the bar colour cleared; KitKat only gets the translucent flag.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 初始化状态栏占位
     */
    protected void initSystemBar() {
        setStatusBarTransparent();
        addStatusBarPlaceholder();
    }

    protected void initToolbar() {
        if (findViewById(R.id.toolbar) != null) {
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle("");

            TextView tv = toolbar.findViewById(R.id.tvTitle);
            if (tv != null) {
                tv.setText(getActivityTitle());
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onTitleClick();
                    }
                });
            }
            ImageView back = toolbar.findViewById(R.id.ivBack);
            if (back != null) {
                back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The back icon behaves like the system back key.
                        onBackPressed();
                    }
                });
            }
        }
    }

    protected void onToolbarBack() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first, because the status-bar spacer and the toolbar lookups below read views
        // this binding supplies.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // 设置透明状态栏
        initSystemBar();
        // Created before initToolbar and afterViews, so both can use it.
        presenter = initPresenter();
        initToolbar();
        afterViews(binding);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // initPresenter may return null, as VersionExplainActivity's does.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

}
