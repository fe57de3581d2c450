package com.ixvoro.android.pangoo.ui.main

import com.ixvoro.android.base.net.model.response.MenuTreeVoResModel
import com.ixvoro.android.base.net.model.response.UnreadResModel
import com.ixvoro.android.pangoo.ui.base.BaseView

/**
 * Contract of the home screens (HomeFragment's menu grid and MainActivity's unread badge) with
 * HomeFragmentPresenter; each view uses only the callbacks of its own request.
 */
interface HomeFragmentPresenterContract {

    interface HomeFragmentView : BaseView {

        /**
         * The menu may be null when the server answers success without data.
         */
        fun onSetMenu(menuTreeVoResModel: MenuTreeVoResModel?)

        fun onSetMenuError()

        fun onGetUnread(models: MutableList<UnreadResModel>?)

        fun onGetUnreadFail()
    }

    interface Presenter : com.ixvoro.android.pangoo.ui.base.Presenter {

        fun getMenu()

        fun onResume()
    }
}
