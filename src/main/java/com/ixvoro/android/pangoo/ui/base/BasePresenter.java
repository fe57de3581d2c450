/*
 * Holds the view a presenter drives and its own HttpManager, and cancels all of that manager's
 * requests when the owning screen calls onDestroy.
 */
package com.ixvoro.android.pangoo.ui.base;

import com.ixvoro.android.base.net.HttpManager;

public abstract class BasePresenter<T extends BaseView> implements Presenter {
    protected T view;
    protected HttpManager requests;

    public BasePresenter(T view) {
        this.view = view;
        requests = new HttpManager();
    }

    @Override
    public T getView() {
        return view;
    }

    @Override
    public void onDestroy() {
        requests.cancelAll();
    }
}
