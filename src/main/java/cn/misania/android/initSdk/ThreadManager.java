package cn.misania.android.initSdk;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The one pool on which the SDK runs its blocking work: the requests to send_url and the loading
 * of its preferences.
 */
public class ThreadManager {
    private static final ExecutorService mThreadPool = Executors.newCachedThreadPool();

    public static ExecutorService getThreadPollProxy() {
        return mThreadPool;
    }
}
