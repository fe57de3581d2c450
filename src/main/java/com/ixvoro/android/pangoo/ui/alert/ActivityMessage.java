/*
 * Supplies BaseActivity with the messages layout, a title and a MessagePresenter that receives
 * this activity as its MessageView.
 */
package com.ixvoro.android.pangoo.ui.alert;

import android.content.Context;
import android.os.Bundle;

import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.databinding.ActivityMessageBinding;
import com.ixvoro.android.pangoo.ui.base.BaseActivity;

public class ActivityMessage extends BaseActivity<ActivityMessageBinding, MessagePresenter>
        implements MessageView {
    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public MessagePresenter initPresenter() {
        return new MessagePresenter(this);
    }

    @Override
    public void afterViews(ActivityMessageBinding binding) {

    }

    @Override
    public String getActivityTitle() {
        return "消息";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }
}
