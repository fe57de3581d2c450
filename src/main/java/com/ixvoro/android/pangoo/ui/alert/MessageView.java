package com.ixvoro.android.pangoo.ui.alert;

import com.ixvoro.android.pangoo.ui.base.BaseView;

/**
 * View of the "消息" screen (ActivityMessage); it shows only its title and receives nothing.
 */
public interface MessageView extends BaseView {
}
