package com.ixvoro.android.base.net.model.response;

/**
 * One notice; also the body of the mark-as-read call, which sends it back with readFlag true.
 */
public class MsgVo {
    public long id;
    public String title;
    public String content;
    // epoch milliseconds
    public long createdTime;
    public boolean readFlag;
}
