package com.ixvoro.android.base.net.model.response;

import java.util.List;

/**
 * One page of notices.
 */
public class MessageVoResModel {
    public int totalRecords;
    public List<MsgVo> records;
}
