package com.ixvoro.android.pangoo.ui.news;

import com.ixvoro.android.base.net.model.request.MessageVoReqModel;
import com.ixvoro.android.base.net.model.response.MessageVoResModel;
import com.ixvoro.android.base.net.model.response.MsgVo;
import com.ixvoro.android.pangoo.ui.base.BaseView;

/**
 * Contract between the message list (MyNewsActivity) and its presenter: one page of notices per
 * call, and marking a notice read.
 */
public interface MyNewsContract {

    interface View extends BaseView {
        /**
         * The page may be null when the server answers success without data.
         */
        void onGetNotices(MessageVoResModel page);

        void onGetNoticesError();
    }

    interface Presenter extends com.ixvoro.android.pangoo.ui.base.Presenter {
        void getNoticeList(MessageVoReqModel reqModel);

        void updateNotice(MsgVo msgVo);
    }
}
