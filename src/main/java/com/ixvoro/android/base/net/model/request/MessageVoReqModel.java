package com.ixvoro.android.base.net.model.request;

import com.ixvoro.android.base.net.model.base.PageReqModel;

/**
 * Page request for the notice list (POST /pangu/mvc/notice/list).
 */
public class MessageVoReqModel extends PageReqModel {
}
