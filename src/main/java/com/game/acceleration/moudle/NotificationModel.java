/*
 * Posts and cancels the app's status-bar notifications, keyed by module id: app running, speed
 * status and SMS text. Each public entry point passes a module id and a title to
 * createNotification. That method builds a custom RemoteViews layout through getView and attaches
 * a PendingIntent that opens SplashActivity. It posts the result with the module id as the
 * notification id, so a later post for the same module replaces the earlier one. On Android 8.0
 * and later, a channel named after the package is created on first use.
 */
package com.game.acceleration.moudle;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.jalvirio.common.bean.EventBusGameBean;
import com.game.acceleration.R;
import com.game.acceleration.constant.WyParamsKey;
import com.game.acceleration.ui.splash.SplashActivity;
import com.game.baseutilslib.SDKTools;
import com.google.gson.JsonObject;

public class NotificationModel {

    /**
     * Plain title/content holder with public fields and matching accessors.
     */
    public static class NotifyEntity {
        public String title;
        public String content;

        public NotifyEntity(String title, String content) {
            this.title = title;
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    public static void startTheGame(Context context) {
        // The app-running notification, e.g. the app name followed by 正在运行. createNotification
        // keeps this one from auto-cancelling.
        createNotification(WyParamsKey.Notification_app, context, context.getString(R.string.app_name) + "正在运行");
    }

    public static void msg(Context context, String strResponse) {
        // Shows the given text as it is, under the SMS module id.
        createNotification(WyParamsKey.Notification_sms, context, strResponse);
    }

    /**
     * The SMS request's answer body, when it holds anything, as the SMS notification.
     */
    public static void sms(Context context, JsonObject body) {
        if (body != null && body.size() > 0) {
            msg(context, body.toString());
        }
    }

    public static void startSpeed(Context context, EventBusGameBean gameBean) {
        // When acceleration is on, shows the game name with 正在加速. When it is off, the speed-status
        // notification is removed by its id instead of being posted.
        if (gameBean.isIs()) {
            createNotification(WyParamsKey.Notification_speedstatus, context, gameBean.getGameListitemBean().getGname() + (gameBean.isIs() ? "正在加速" : "未加速"));
        } else {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE); // 获取系统级的通知管理器
            notificationManager.cancel(WyParamsKey.Notification_speedstatus);
        }
    }

    /**
     * Inflates notification_layout for the app, speed-status and SMS module ids alike and hides
     * btn. It then shows the title in textView1 and makes item_btn fire the given intent.
     */
    public static RemoteViews getView(int module,
                                      Context context,
                                      String title,
                                      PendingIntent pendingIntent) {
        RemoteViews views = null;
        if (module == WyParamsKey.Notification_app) {
            views = new RemoteViews(context.getPackageName(), R.layout.notification_layout);
            views.setViewVisibility(R.id.btn, View.GONE);
        }
        if (module == WyParamsKey.Notification_speedstatus) {
            views = new RemoteViews(context.getPackageName(), R.layout.notification_layout);
            views.setViewVisibility(R.id.btn, View.GONE);
        }
        if (module == WyParamsKey.Notification_sms) {
            views = new RemoteViews(context.getPackageName(), R.layout.notification_layout);
            views.setViewVisibility(R.id.btn, View.GONE);
        }
        views.setTextViewText(R.id.textView1, title);
        views.setOnClickPendingIntent(R.id.item_btn, pendingIntent);//设置点击通知时间->进入应用
        return views;
    }

    private static Intent getIntent(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        // SINGLE_TOP with CLEAR_TOP reuses an existing SplashActivity and closes the activities
        // above it, rather than stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtras(new Bundle());
        return intent;
    }

    /***
     * 创建通知栏
     * @param module
     * @param context
     * @param title
     */
    @SuppressLint({"UnspecifiedImmutableFlag", "WrongConstant"})
    private static void createNotification(int module, Context context, String title) {
        Notification notification = null;
        String pkg = context.getPackageName();
        Intent intent = getIntent(context);
        // Only the app-running notification stays after tapping; the others clear themselves when
        // tapped.
        boolean setAutoCancel = true;
        android.app.NotificationManager notificationManager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE); // 获取系统级的通知管理器
        if (module == WyParamsKey.Notification_app) {
            setAutoCancel = false;
        }
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            // The channel, keyed by the package name, is created only when absent, with high
            // importance and vibration turned off.
            if (notificationManager.getNotificationChannel(pkg) == null) {
                NotificationChannel notificationChannel = new NotificationChannel(pkg, "name", NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.enableVibration(false);
                notificationChannel.setVibrationPattern(new long[]{0});
                notificationManager.createNotificationChannel(notificationChannel);
            }

            builder = new NotificationCompat.Builder(context, pkg);
            // The module id doubles as the request code, so FLAG_CANCEL_CURRENT replaces only the
            // earlier intent of the same module.
            final PendingIntent pendingIntent = PendingIntent.getActivity(context, module, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            builder.setContentTitle("").setSmallIcon(R.mipmap.ic_launcher)//设置小图标
                    .setContent(getView(module, context, title, pendingIntent))
                    .setLargeIcon(getLargeBitmap(context))
                    .setContentText("")
                    .setDefaults(Notification.DEFAULT_LIGHTS)
                    .setAutoCancel(setAutoCancel)
                    .setContentIntent(pendingIntent)
                    .setTicker("");
            // On every channel code except chl_huawei, the notification is ongoing, so the user
            // cannot swipe it away.
            if (!"chl_huawei".equals(SDKTools.getChannelCode())) {
                builder.setOngoing(true);
            }
        } else {
            // Before Android 8.0 there are no channels, so the high priority is set on the builder
            // instead.
            builder = new NotificationCompat.Builder(context);
            final PendingIntent pendingIntent = PendingIntent.getActivity(context, module, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            builder.setContentTitle("").setSmallIcon(R.mipmap.ic_launcher)//设置小图标
                    .setLargeIcon(getLargeBitmap(context))
                    .setContent(getView(module, context, title, pendingIntent))
                    .setContentText("")
                    .setDefaults(Notification.DEFAULT_LIGHTS)
                    .setAutoCancel(setAutoCancel)
                    .setContentIntent(pendingIntent)
                    .setTicker("")
                    .setPriority(Notification.PRIORITY_HIGH);
            if (!"chl_huawei".equals(SDKTools.getChannelCode())) {
                builder.setOngoing(true);
            }
        }
        // Re-posting under the same id then updates the text without alerting the user again.
        builder.setOnlyAlertOnce(true);
        builder.setVibrate(new long[]{0});
        notification = builder.build();
        if (module == WyParamsKey.Notification_sms) {
            // Assigning replaces every flag the builder set, ongoing included, so the SMS
            // notification can be dismissed and clears on tap.
            notification.flags = Notification.FLAG_AUTO_CANCEL;
        }
        notificationManager.notify(module, notification);
    }

    private static Bitmap getLargeBitmap(Context context) {
        return BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
    }
}
