package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for cn.jpush.android.service.JCommonService (JPush, not served here): the service the
 * push SDK would bind to. Push is not rebuilt, so it offers no binding.
 */
public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
