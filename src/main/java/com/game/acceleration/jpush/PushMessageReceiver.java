/*
 * Receives JPush SDK callbacks and turns the ones it handles into local broadcasts or a launch of
 * SplashActivity. Custom messages are rebroadcast with their text, registration triggers a bare
 * broadcast, and opening a notification or tapping one of its action buttons starts
 * SplashActivity. The remaining callbacks either do nothing or delegate to the superclass.
 */
package com.game.acceleration.jpush;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.game.acceleration.ui.splash.SplashActivity;

/**
 * 自定义接收器
 */
public class PushMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = "PushMessageReceiver";

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        // Listeners on this action receive only the message text under "msg"; no other
        // CustomMessage field is forwarded.
        Intent msgIntent = new Intent("com.jiguang.demo.message");
        msgIntent.putExtra("msg", customMessage.message);
        context.sendBroadcast(msgIntent);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        //打开自定义的Activity
        try {

            Intent i = new Intent(context, SplashActivity.class);
            Bundle bundle = new Bundle();
            // Title and content are passed under the SDK's own extra key names.
            bundle.putString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", message.notificationTitle);
            bundle.putString("cn.jpush.android.ALERT", message.notificationContent);
            i.putExtras(bundle);
            // NEW_TASK is needed because a receiver's Context is not an Activity; CLEAR_TOP drops
            // any activities above an existing SplashActivity in that task.
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        } catch (Throwable throwable){

        }
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {

        intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        // Whichever action button was tapped, the same launch of SplashActivity with an empty
        // bundle follows.
        Intent mintent =new Intent(context,SplashActivity.class);
        Bundle bundle =new Bundle();
        mintent.putExtras(bundle);
        mintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mintent);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        // Only the action is broadcast; registrationId itself is not attached.
        Intent registrationIdIntent = new Intent("com.jiguang.demo.register");
        context.sendBroadcast(registrationIdIntent);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    /**
     * Tag, alias and mobile-number results fall through to the JPushMessageReceiver defaults.
     */
    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
    }
}
