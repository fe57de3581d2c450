package com.ixvoro.android.base.net.model.response;

/**
 * Unread notice count of the current user.
 */
public class UnreadResModel {
    private int msgCount;

    public int getMsgCount() {
        return msgCount;
    }
}
