/*
 * The hooks BaseActivity.onCreate calls to build a screen: layout id, presenter, toolbar title,
 * then afterViews with the binding.
 */
package com.ixvoro.android.pangoo.ui.base;

import androidx.databinding.ViewDataBinding;

interface ActivityContract<VD extends ViewDataBinding, P extends BasePresenter> {
    String getActivityTitle();
    int getLayoutId();
    P initPresenter();
    void afterViews(VD binding);
}
