/*
 * Posts a notification that opens an activity when tapped, using static state: setContext must be
 * called before showNotification, which reads appContext directly. Each call builds the
 * notification, creates the channel on Android O and later, posts it, then increments both the
 * notification id and the PendingIntent request code, so later notifications neither replace
 * earlier ones nor share their intents.
 */
package com.ixvoro.android.base.util;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import androidx.core.app.NotificationCompat;

import com.ixvoro.android.base.R;

public class NotificationHelper {

    private static final String CHANNEL_ID = "d";
    /**
     * Static, so whatever context is passed is held for the life of the process; the lint warning
     * for this is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context appContext;
    private static int notificationId = 0;
    private static int requestCode = 0;

    private NotificationHelper() {

    }

    public static void setContext(Context context) {
        appContext = context;
    }

    public static void showNotification(String title, String content, Intent intent) {
        NotificationManager notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }
        // A distinct request code per call gives each notification its own PendingIntent; with a
        // shared code, FLAG_UPDATE_CURRENT would overwrite the extras of an earlier matching
        // intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(appContext, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = new NotificationCompat.Builder(appContext, CHANNEL_ID)
                .setSmallIcon(R.mipmap.logo) // 设置小图标
                .setContentTitle(title) // 设置通知标题
                .setContentText(content) // 设置通知内容
                .setAutoCancel(true) // 设置通知被点击后自动取消
                .setContentIntent(pendingIntent) // 设置通知的点击意图
                .setTicker("盘古") //通知首次出现在通知栏并自动消失
                .setOnlyAlertOnce(true) // 设置通知只响一次
                .setAutoCancel(true)
                .build();

        // 兼容 Android O 及更高版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = "会话类型";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // Creating a channel whose id already exists does not reset it, so repeating this on
            // every call is harmless; before O the channel id is ignored.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, channelName, importance);
            notificationManager.createNotificationChannel(channel);
        }
        // 显示通知
        notificationManager.notify(notificationId, notification);
        // Incrementing after notify means the first notification uses id 0 and request code 0.
        notificationId++;
        requestCode++;
    }
}
