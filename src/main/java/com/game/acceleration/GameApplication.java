/*
 * On process start, sets up the resource helper with this app, pre-initialises Umeng analytics
 * with a key read from the app's properties and a channel read from manifest meta-data, and tells
 * the Tencent X5 QbSdk not to read the device, Android or subscriber IDs.
 */
package com.game.acceleration;

import android.app.Application;

import com.game.acceleration.WyBean.OnlineConfigBody;
import com.game.acceleration.WyUtil.WyUtils;
import com.game.baseutilslib.ResourceUtils;
import com.game.baseutilslib.app.AppInfoUtil;
import com.geetest.sdk.GT3ConfigBean;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.commonsdk.UMConfigure;

public class GameApplication extends Application {
    private GT3ConfigBean gt3ConfigBean;
    /**
     * Process-wide static slot shared through the class; onCreate leaves it untouched.
     */
    public static OnlineConfigBody onlineConfigBody;
    @Override
    public void onCreate() {
        super.onCreate();
        ResourceUtils.getInstance().init(this);
        UMConfigure.preInit(this,WyUtils.getProperties(this).getProperty("UmengID"), AppInfoUtil.getAppMetaData(this, "BUGLY_APP_CHANNEL"));

        QbSdk.canGetDeviceId(false);
        QbSdk.canGetAndroidId(false);
        QbSdk.canGetSubscriberId(false);
    }
}
