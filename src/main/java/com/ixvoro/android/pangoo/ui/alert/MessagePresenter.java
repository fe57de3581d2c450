package com.ixvoro.android.pangoo.ui.alert;

import com.ixvoro.android.pangoo.ui.base.BasePresenter;

/**
 * Presenter of the "消息" screen (ActivityMessage); it loads nothing and only owns the screen's
 * request manager.
 */
public class MessagePresenter extends BasePresenter<MessageView> {
    public MessagePresenter(MessageView view) {
        super(view);
    }
}
