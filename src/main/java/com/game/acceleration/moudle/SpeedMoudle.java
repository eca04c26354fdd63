/*
 * Static helpers that start the heartbeat service and turn an EventBusGameBean into a ServerConfig
 * passed to BaseActivity.notifyAction, with true from the start method and false from the stop
 * method. The start config carries node, game name, both ports, game ID, session (the app name
 * string), the stored user token, package names and user. The stop config drops the game name, the
 * ports and the user.
 */
package com.game.acceleration.moudle;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elnenix.accelerator.ServerConfig;
import com.elnenix.accelerator.VpnServiceImpl;
import com.game.acceleration.service.HeartBeatService;
import com.game.acceleration.R;
import com.jalvirio.common.bean.EventBusGameBean;
import com.game.acceleration.WyBean.LqBean;
import com.game.acceleration.util.WyUtils;
import com.game.acceleration.base.BaseActivity;
import com.game.baseutilslib.GLog;
import com.game.baseutilslib.TokenDataUtils;

import java.util.List;

public class SpeedMoudle {

    /**
     * Uses startService; if HeartBeatService is already running, Android delivers another
     * onStartCommand to it instead of creating a second instance.
     */
    public static void startHreart(Context context){
        Intent startIntent = new Intent(context, HeartBeatService.class);
        context.startService(startIntent);
    }

    public static void startLqSpeedService(BaseActivity context, EventBusGameBean bean) {
        // The running check only logs; the config is sent whether or not VpnServiceImpl is already
        // running.
        if (!WyUtils.isServiceRunning(context, VpnServiceImpl.class.getName())) {
            GLog.w("startLqSpeedService-(SpeedMoudle:42", 3);
        }
        GLog.w("startLqSpeedService-(SpeedMoudle:41", 3);
        // Port1 and the game ID are turned into strings with "" +, while port is passed as is;
        // bean.getGameListitemBean() is read several times and must be non-null.
        context.notifyAction(true,
                ServerConfig.ServerConfigBuilder.aServerConfig()
                        .withNodeId(bean.getIpstr())
                        .withGameName(bean.getGameListitemBean().getGname())
                        .withPort1("" + bean.getPort1())
                        .withGameId("" + bean.getGameListitemBean().getGameId())
                        .withSession(context.getString(R.string.app_name))
                        .withUserToken(TokenDataUtils.getInstance().get())
                        .withPort(bean.getPort())
                        .withPackageName(bean.getGameListitemBean().getPackageName(), bean.androidCommonPackage)
                        .withUser(bean.getGameListitemBean().getPackageName())
                        .build()
        );
    }

    public static void stopLqSpeedService(BaseActivity context,EventBusGameBean bean) {
        GLog.w("stopLqSpeedService-(SpeedMoudle:46",3);
        WyUtils.isServiceRunning(context, VpnServiceImpl.class.getName());
        // Stopping sends a reduced config: node, game ID, session, token and package names only.
        context.notifyAction(false,
                ServerConfig.ServerConfigBuilder.aServerConfig()
                        .withNodeId(bean.getIpstr())
                        .withGameId("" + bean.getGameListitemBean().getGameId())
                        .withSession(context.getString(R.string.app_name))
                        .withUserToken(TokenDataUtils.getInstance().get())
                        .withPackageName(bean.getGameListitemBean().getPackageName(), bean.androidCommonPackage)
                        .build()
        );

    }


    /**
     * Wraps the LqBean as the Serializable extra "data" on a MY_BROADCAST_ACTION broadcast.
     */
    private static void sendBroadcast(Context context, LqBean bean) {
        Intent intent = new Intent();
        intent.setAction("MY_BROADCAST_ACTION");
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",bean);
        intent.putExtras(bundle);
        context.sendBroadcast(intent);
    }

    /**
     * Returns true on the first running service whose class name equals serviceName, and false for
     * an empty list or no match. On recent Android versions getRunningServices reports only the
     * caller's own services.
     */
    private static boolean serverIsRunning(Context context, String serviceName) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> list = manager.getRunningServices(Integer.MAX_VALUE);

        if (list.size() <= 0) {
            return false;
        }

        for (ActivityManager.RunningServiceInfo runningServiceInfo : list) {
            String name = runningServiceInfo.service.getClassName();
            if (serviceName.equals(name)) {
                return true;
            }
        }
        return false;
    }

}
