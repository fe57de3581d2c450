package com.ixvoro.android.pangoo.ui.news;

import com.ixvoro.android.base.net.HttpManager;
import com.ixvoro.android.base.net.model.request.MessageVoReqModel;
import com.ixvoro.android.base.net.model.response.MessageVoResModel;
import com.ixvoro.android.base.net.model.response.MsgVo;
import com.ixvoro.android.pangoo.ui.base.BasePresenter;
import com.blankj.utilcode.util.ToastUtils;

/**
 * Loads pages of notices (POST notice/list) and marks a notice read (POST notice/update).
 */
public class MyNewsPresenter extends BasePresenter<MyNewsContract.View> implements MyNewsContract.Presenter {

    public MyNewsPresenter(MyNewsContract.View view) {
        super(view);
    }

    @Override
    public void getNoticeList(MessageVoReqModel reqModel) {
        requests.getNoticeList(reqModel, new HttpManager.ResponseCallback<MessageVoResModel>() {
            @Override
            public void onSuccess(MessageVoResModel page) {
                getView().onGetNotices(page);
            }

            @Override
            public void onError(String code, String errorMessage) {
                ToastUtils.showShort(errorMessage);
                getView().onGetNoticesError();
            }
        });
    }

    /**
     * Sends the notice back with readFlag set; the answer is not shown, the list has already
     * marked the row read.
     */
    @Override
    public void updateNotice(MsgVo msgVo) {
        msgVo.readFlag = true;
        requests.updateNotice(msgVo, new HttpManager.ResponseCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
            }

            @Override
            public void onError(String code, String errorMessage) {
            }
        });
    }
}
