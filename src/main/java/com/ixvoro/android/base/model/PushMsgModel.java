/*
 * Plain holder for one push message; every field is a public string and stays null unless
 * assigned.
 */
package com.ixvoro.android.base.model;

public class PushMsgModel {
    /**
     * 服务端下发的title
     */
    public String title;

    /**
     * 服务端下发的内容body
     */
    public String body;

    /**
     * 业务数据
     */
    public String data;

    /**
     * 消息来源
     */
    public String messageSource;

    /**
     * 语音播报内容
     */
    public String speechContent;

}
