/*
 * Receives callbacks from the push SDK; every callback except pass-through data only logs. A data
 * payload is parsed as JSON into PushMsgModel. If that works and a token is stored in
 * CommonPreferences, a source of "siteBalance" opens the site unlock screen with the message's
 * data, while other sources do nothing. An unparsable payload or a missing token launches the app
 * instead.
 */
package com.ixvoro.android.base.push;

import android.content.Context;
import android.util.Log;

import com.ixvoro.android.base.model.PushMsgModel;
import com.ixvoro.android.base.util.CommonPreferences;
import com.ixvoro.android.route.BestRoute;
import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

/**
 * 继承 GTIntentService 接收来自个推的消息
 */

public class GetTuiIntentService extends GTIntentService {

    private static final String TAG = GetTuiIntentService.class.getSimpleName();

    /*
     * 接收 cid
     */
    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.d(TAG, "onReceiveClientId -> " + "clientid = " + clientid);
    }

    /*
     * 接收透传消息
     */

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        Log.d(TAG, "onReceiveMessageData -> msg = " + (msg.getPayload() == null ? "" : new String(msg.getPayload())));

        // A message without a payload reads as empty text, which parses to no message.
        String payload = msg.getPayload() == null ? "" : new String(msg.getPayload());
        // Stays null when Gson throws, so a malformed payload takes the launch-app branch below.
        PushMsgModel pushMsgModel = null;
        try {
            pushMsgModel = new Gson().fromJson(payload, PushMsgModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Example: a parsed message while logged out has no token, so it also launches the app
        // rather than routing.
        if (pushMsgModel != null && CommonPreferences.getInstance().getDetailInfo().getToken() != null) {
            // With the literal on the left, a null messageSource just fails the test; unmatched
            // sources are dropped.
            if ("siteBalance".equals(pushMsgModel.messageSource)) {
                // 跳转到网点锁定页面并显示详情
                BestRoute.build("/ui/site/unlock/SiteUnlockActivity").withString("data", pushMsgModel.data).open();
            }
        } else {
            // 消息无法解析或未登录时打开应用
            AppUtils.launchApp(getPackageName());
        }
    }

    /*
     * 接收 cmd 命令
     */
    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Log.d(TAG, "onReceiveCommandResult: " + cmdMessage.toString());
    }

    /*
     * 通知到达
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        // Logging only; arrival does not route anywhere, only pass-through data does.
        Log.d(TAG, "onNotificationMessageArrived -> " + "appid = " + msg.getAppid() + "\ntaskid = " + msg.getTaskId() + "\nmessageid = " + msg.getMessageId() + "\npkg = " + msg.getPkgName()
                + "\ncid = " + msg.getClientId() + "\ntitle = " + msg.getTitle() + "\ncontent = " + msg.getContent());
    }

    /*
     * 通知点击
     */
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        Log.d(TAG, "onNotificationMessageClicked: " + msg.toString());
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Log.d(TAG, "onReceiveOnlineState: " + online);
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Log.d(TAG, "onReceiveServicePid: " + pid);
    }
}
