package com.ixvoro.android.pangoo.ui.main

import com.ixvoro.android.base.net.HttpManager
import com.ixvoro.android.base.net.model.request.UnReadReqModel
import com.ixvoro.android.base.net.model.response.MenuTreeVoResModel
import com.ixvoro.android.base.net.model.response.UnreadResModel
import com.ixvoro.android.pangoo.ui.base.BasePresenter
import com.blankj.utilcode.util.ToastUtils

/**
 * Loads the home menu tree (GET menu/list) for HomeFragment and the unread message count
 * (POST notice/getNoticeCount) for MainActivity's badge.
 */
class HomeFragmentPresenter(view: HomeFragmentPresenterContract.HomeFragmentView) :
        BasePresenter<HomeFragmentPresenterContract.HomeFragmentView>(view),
        HomeFragmentPresenterContract.Presenter {

    override fun getMenu() {
        requests.getMenuTree(object : HttpManager.ResponseCallback<MenuTreeVoResModel> {
            override fun onSuccess(model: MenuTreeVoResModel?) {
                view.onSetMenu(model)
            }

            override fun onError(code: String?, msg: String?) {
                ToastUtils.showShort(msg)
                view.onSetMenuError()
            }
        })
    }

    /**
     * Asks for the unread count on every resume; a failure is silent apart from onGetUnreadFail.
     */
    override fun onResume() {
        requests.getUnreadNoticeCount(UnReadReqModel(), object : HttpManager.ResponseCallback<MutableList<UnreadResModel>> {
            override fun onSuccess(models: MutableList<UnreadResModel>?) {
                view.onGetUnread(models)
            }

            override fun onError(code: String?, msg: String?) {
                view.onGetUnreadFail()
            }
        })
    }
}
