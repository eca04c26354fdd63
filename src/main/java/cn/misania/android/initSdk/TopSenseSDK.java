package cn.misania.android.initSdk;

import android.content.Context;

import cn.misania.android.utils.TopSenseLog;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's entry point. init registers the device and user against send_url (InitSdkManager);
 * every tracked event is then posted on its own to send_url + "/receiver/track" as
 * {"#app_id", "#event_name", "#time", "#distinct_id", "#account_id", "properties"}, where properties
 * holds the super properties, then the dynamic ones, then the event's own, a later key replacing an
 * earlier one.
 */
public class TopSenseSDK {
    private static final String TAG = "TopSenseSDK";

    static String send_url;
    private static Context mContextApp;
    private static String mAppId;
    private static String mAccountId;
    private static JSONObject mSuperProperties = new JSONObject();
    private static DynamicSuperPropertiesTracker mDynamicSuperPropertiesTracker;

    /**
     * send_url becomes the config's base URL. The registration body carries the app ID and the
     * config's device identifiers (a null one is left out). dsCallBack gets the device union ID
     * each time InitSdkManager reports success, on a pool thread.
     */
    public static void init(Context context, String appId, TopSenseConfig config, final DSCallBack dsCallBack) {
        mContextApp = context.getApplicationContext();
        mAppId = appId;
        send_url = config.getBaseUrl();
        JSONObject body = new JSONObject();
        try {
            body.put("#app_id", appId);
            body.put("#androidid", config.getAndroidid());
            body.put("#oaid", config.getOaid());
            body.put("#imei", config.getImei());
            body.put("#imei1", config.getImei1());
            body.put("#utdid", config.getUtdid());
            body.put("#mac", config.getMac());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        InitSdkManager.getInstance().init(mContextApp, body, new InitSdkManager.InitSdkCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                TopSenseLog.d(TAG, "init " + jsonObject);
                dsCallBack.onSuccess(DeviceUnionIdManager.getInstance(mContextApp).getDevice_union_id());
            }

            @Override
            public void onFail(String msg) {
                TopSenseLog.d(TAG, "init failed " + msg);
                dsCallBack.onFail(msg);
            }
        });
    }

    /**
     * The properties are gathered on the caller's thread, so the dynamic tracker runs there; the
     * post runs on the pool and its outcome is only logged.
     */
    public static void track(String eventName, JSONObject properties) {
        final JSONObject event = new JSONObject();
        try {
            JSONObject eventProperties = new JSONObject();
            putAll(eventProperties, mSuperProperties);
            if (mDynamicSuperPropertiesTracker != null) {
                putAll(eventProperties, mDynamicSuperPropertiesTracker.getDynamicSuperProperties());
            }
            putAll(eventProperties, properties);
            event.put("#app_id", mAppId);
            event.put("#event_name", eventName);
            event.put("#time", System.currentTimeMillis());
            event.put("#distinct_id", getDistinctId());
            event.put("#account_id", mAccountId);
            event.put("properties", eventProperties);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        ThreadManager.getThreadPollProxy().execute(new Runnable() {
            @Override
            public void run() {
                InitRemoteService.httpPost(send_url + "/receiver/track", event, new InitRemoteService.HttpCallBack() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        TopSenseLog.d(TAG, "track " + event);
                    }

                    @Override
                    public void onFail(String msg) {
                        TopSenseLog.d(TAG, "track failed " + msg + " " + event);
                    }
                });
            }
        });
    }

    /**
     * Events from now on carry accountId as #account_id; the login event itself is the first.
     */
    public static void login(String accountId, JSONObject properties) {
        mAccountId = accountId;
        track("login", properties);
    }

    public static void logout() {
        mAccountId = null;
    }

    /**
     * Adds to the super properties kept so far; a key already there takes the new value.
     */
    public static void setSuperProperties(JSONObject superProperties) {
        try {
            putAll(mSuperProperties, superProperties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void unsetSuperProperty(String superPropertyName) {
        mSuperProperties.remove(superPropertyName);
    }

    public static void unsetAllSuperProperties() {
        mSuperProperties = new JSONObject();
    }

    public static void setDynamicSuperPropertiesTracker(DynamicSuperPropertiesTracker dynamicSuperPropertiesTracker) {
        mDynamicSuperPropertiesTracker = dynamicSuperPropertiesTracker;
    }

    /**
     * The identifiers the SDK holds now; the two registration IDs are empty until their calls have
     * succeeded.
     */
    public static HashMap<String, Object> getStatisticsInfo() {
        HashMap<String, Object> info = new HashMap<>();
        info.put("#app_id", mAppId);
        info.put("#device_union_id", DeviceUnionIdManager.getInstance(mContextApp).getDevice_union_id());
        info.put("#distinct_id", getDistinctId());
        info.put("#account_id", mAccountId);
        return info;
    }

    /**
     * The user ID that initUser gave, or "" before it has.
     */
    public static String getDistinctId() {
        return DeviceUnionIdManager.getInstance(mContextApp).getmStorageUserID();
    }

    public static Context getContextApp() {
        return mContextApp;
    }

    private static void putAll(JSONObject to, JSONObject from) throws JSONException {
        if (from == null) {
            return;
        }
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            to.put(key, from.get(key));
        }
    }

    /**
     * Asked once per tracked event for properties to add to it.
     */
    public static abstract class DynamicSuperPropertiesTracker {
        public abstract JSONObject getDynamicSuperProperties();
    }

    public interface DSCallBack {
        void onSuccess(String callback);

        void onFail(String error);
    }
}
