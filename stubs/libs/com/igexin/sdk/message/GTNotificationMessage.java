/*
 * Stand-in for the GeTui push SDK (com.getui:gtsdk), which Maven Central does not serve. Real names;
 * only the members the app calls. There is no push cloud: a test hands payloads to
 * PushManager.deliver.
 */
package com.igexin.sdk.message;

/**
 * A notification message. The stand-in delivers none, so every field stays null.
 */
public class GTNotificationMessage {

    private String appid;
    private String taskId;
    private String messageId;
    private String pkgName;
    private String clientId;
    private String title;
    private String content;

    public String getAppid() {
        return appid;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getClientId() {
        return clientId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
