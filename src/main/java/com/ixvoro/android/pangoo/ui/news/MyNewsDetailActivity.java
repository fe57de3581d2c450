/*
 * afterViews fills the three views once from the launching intent and sends no request; the only
 * conversion is the time, which arrives as a long and is formatted here.
 */
package com.ixvoro.android.pangoo.ui.news;

import android.content.Context;

import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.databinding.ActivityDetailBinding;
import com.ixvoro.android.pangoo.ui.base.BaseActivity;
import com.ixvoro.android.pangoo.ui.base.BaseView;
import com.ixvoro.android.pangoo.ui.base.SimplePresenter;
import com.ixvoro.android.route.annotation.Route;

import org.joda.time.DateTime;

/**
 * Shows one notice opened from MyNewsActivity: its title, time and full content, read from the
 * "title", "time" and "content" extras.
 */
@Route(path = "/ui/news/MyNewsDetailActivity")
public class MyNewsDetailActivity extends BaseActivity<ActivityDetailBinding, SimplePresenter> implements BaseView {

    @Override
    public String getActivityTitle() {
        return "消息详情";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail;
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public SimplePresenter initPresenter() {
        return new SimplePresenter(this);
    }

    @Override
    public void afterViews(ActivityDetailBinding detailBinding) {
        // A missing title or content extra gives null, which TextView shows as empty text.
        binding.tvTitle.setText(getIntent().getStringExtra("title"));
        // A missing time defaults to 0, the epoch, which Joda formats in the device's time zone,
        // e.g. 1970-01-01 00:00 under UTC.
        binding.dateTime.setText(new DateTime(getIntent().getLongExtra("time", 0)).toString("yyyy-MM-dd HH:mm"));
        binding.tvContent.setText(getIntent().getStringExtra("content"));
    }
}
