/*
 * Android service that, when created, starts the X5 web environment and then preloads the TBS core
 * only if it is not yet initialised. The callback's two completion hooks are empty, so neither
 * event is acted on.
 */
package com.game.baseutilslib.web;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.game.baseutilslib.GLog;
import com.tencent.smtt.sdk.QbSdk;

public class PreLoadX5Service extends Service{


    QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

        @Override
        public void onViewInitFinished(boolean b) {

        }

        @Override
        public void onCoreInitFinished() {

        }
    };


    @Override
    public void onCreate() {
        super.onCreate();
        initX5();


        // Runs after initX5Environment returns, so the isTbsCoreInited check sees any core that
        // call already set up.
        preinitX5WebCore();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null refuses binding, so the service only runs when started.
        return null;
    }

    private void initX5(){
        QbSdk.initX5Environment(getApplicationContext(),cb);
    }

    private  void preinitX5WebCore() {
        GLog.w("preinitX5WebCore-(PreLoadX5Service:48", 3);
        if (!QbSdk.isTbsCoreInited()) {
            Log.e("haha", "预加载中...preinitX5WebCore");
            QbSdk.preInit(getApplicationContext(), null);
        }
    }
}
