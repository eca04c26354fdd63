/*
 * Wraps the TopSenseSDK analytics client in static methods so the rest of the app reports events
 * from one place. init configures the SDK with the host URL from SDKTools and installs an empty
 * dynamic super-properties tracker. On success it keeps the returned device union id for
 * getDeviceUnionId and passes it on to the caller's FxCallBack. Most other methods do nothing
 * while GameApplication.appInstance.isInit() is false; otherwise they forward properties to
 * TopSenseSDK under an event name from ParamConstants. The TrackBean methods first flatten the
 * bean and its extra JSON into one object through combineJson.
 */
package com.game.acceleration.statistics;

import android.content.Context;
import android.util.Log;

import cn.misania.android.initSdk.TopSenseConfig;
import cn.misania.android.initSdk.TopSenseSDK;
import cn.misania.android.utils.TopSenseLog;

import com.game.acceleration.app.GameApplication;
import com.game.acceleration.bean.TrackBean;
import com.game.baseutilslib.SDKTools;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class DataStatisticsManager {


    private final static String TAG = "DataStatisticsManager";
    /**
     * Holds the id delivered by the SDK's onSuccess callback; it stays an empty string until init
     * succeeds, and a later successful init replaces it.
     */
    private static String mDevice_union_id="";


    public static String getDeviceUnionId(){
        return  mDevice_union_id;
    }

    /**
     * Unlike the tracking methods, init does not check isInit. The outcome reaches fxCallBack
     * through the DSCallBack below, and both paths call it, so it must not be null.
     */
    public static void init(Context context, String gameid, final FxCallBack fxCallBack) {
        TopSenseConfig config = new TopSenseConfig.Builder().build();
        String url = SDKTools.getWanHostUrl();
        // SDK logging is switched on only when a non-empty host URL exists, but the URL is set on
        // the config either way, so a null or empty value is passed through unchanged.
        if(url!=null&&url.isEmpty()==false){

            TopSenseLog.setEnableLog(true);
        }
        config.setBaseUrl(url);

        TopSenseSDK.init(context, gameid, config, new TopSenseSDK.DSCallBack() {
            @Override
            public void onSuccess(String callback) {
                TopSenseSDK.getStatisticsInfo();
                // Stored before the caller is notified, so code inside fxCallBack.onSuccess can
                // already read it through getDeviceUnionId.
                mDevice_union_id = callback;
                fxCallBack.onSuccess(callback);
            }

            @Override
            public void onFail(String error) {
                Log.d(TAG, "onFail");
                fxCallBack.onFail(error);
            }

        });

        // Registered directly on the SDK rather than through the guarded wrapper below, so this
        // tracker is installed even when isInit() is false. It returns a fresh empty object each
        // time, which adds no dynamic properties until another tracker replaces it.
        TopSenseSDK.setDynamicSuperPropertiesTracker(new TopSenseSDK.DynamicSuperPropertiesTracker() {
            @Override
            public JSONObject getDynamicSuperProperties() {
                return new JSONObject();
            }
        });

    }
    public static void setSuperProperties(JSONObject properties){
        // Before the application reports itself initialised, the call is dropped silently rather
        // than queued; the other wrappers follow the same rule.
        if(!GameApplication.appInstance.isInit()){
            return;
        }
        TopSenseSDK.setSuperProperties(properties);
    }

    public static void unsetSuperProperty(String superPropertyName){
        if(!GameApplication.appInstance.isInit()){
            return;
        }
        TopSenseSDK.unsetSuperProperty(superPropertyName);
    }

    public static void unsetAllSuperProperties(){
        if(!GameApplication.appInstance.isInit()){
            return;
        }
        TopSenseSDK.unsetAllSuperProperties();
    }

    public static void setDynamicSuperPropertiesTracker(TopSenseSDK.DynamicSuperPropertiesTracker dynamicSuperPropertiesTracker){
        if(!GameApplication.appInstance.isInit()){
            return;
        }
        TopSenseSDK.setDynamicSuperPropertiesTracker(dynamicSuperPropertiesTracker);
    }


    /**
     * Has no isInit guard, so the SDK is queried whatever the application state.
     */
    public static HashMap<String, Object> getDefaultData() {
        HashMap<String, Object> dsinfor = TopSenseSDK.getStatisticsInfo();
        return dsinfor;
    }

    /**
     * Receives init's result: onSuccess gets the device union id the SDK returned, and onFail gets
     * the SDK's error string.
     */
    public interface FxCallBack {
        void onSuccess(String deviceUnionId);

        void onFail(String error);
    }

    /**
     * Free-form entry point where the caller chooses the event name; the fixed-name trackers below
     * make the same call with a ParamConstants name.
     */
    public static void trackEvent(String eventName, JSONObject jsonObject) {
        if(!GameApplication.appInstance.isInit()){
            return;
        }
        TopSenseSDK.track(eventName, jsonObject);

    }


    public static void trackDeviceInit(JSONObject properties) {
        if(!GameApplication.appInstance.isInit()){
            return;
        }
        TopSenseSDK.track(ParamConstants.EVENT_DEVICE_INIT, properties);

    }

    public static void trackAuthorization(JSONObject properties) {
        return;
    }


    public static void trackReg(JSONObject properties) {
        if(!GameApplication.appInstance.isInit()){
            return;
        }
        TopSenseSDK.track(ParamConstants.EVENT_REG, properties);

    }

    public static void trackLogin(String user_id, JSONObject properties) {

        if(!GameApplication.appInstance.isInit()){
            return;
        }
        // Writes user_id into the caller's own properties object under "#account_id" before login,
        // so the caller's object is changed; a null properties would throw NullPointerException
        // here.
        try {
            properties.put(ParamConstants.USER_ACCOUNT_ID, user_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        TopSenseSDK.login(user_id, properties);

    }

    public static void trackLogout(JSONObject properties) {
        if(!GameApplication.appInstance.isInit()){
            return;
        }
            // The logout event is tracked before TopSenseSDK.logout(), and only after that are the
            // role super properties blanked.
            TopSenseSDK.track(ParamConstants.EVENT_LOGOUT, properties);
            TopSenseSDK.logout();
        //重置角色信息，必须
            JSONObject param = new JSONObject();
            // These literal keys match ParamConstants KEY_GAME_SERVER, KEY_GAME_ROLE,
            // KEY_GAME_AREA, KEY_GAME_ROLE_LEVEL and KEY_GAME_ROLE_NAME; setting them to empty
            // strings replaces the previous role's values on later events.
            try {
                param.put("game_server_id", "");
                param.put("game_role_id", "");
                param.put("game_area_id", "");
                param.put("game_role_level", "");
                param.put("game_role_name", "");

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Goes through the guarded wrapper, whose isInit check passes because the same check
            // already held on entry.
            DataStatisticsManager.setSuperProperties(param);


    }

    public static void trackOutGame(JSONObject properties) {
        if(!GameApplication.appInstance.isInit()){
            return;
        }
        // Besides the isInit guard, nothing happens unless TopSenseSDK has an application context.
        // The SDK is logged out first, and the out_game event then carries an empty "#account_id",
        // overwriting any value the caller had put there.
        if (TopSenseSDK.getContextApp() != null) {
            TopSenseSDK.logout();
            //重置user_id，必须
            try {
                properties.put(ParamConstants.USER_ACCOUNT_ID, "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            TopSenseSDK.track(ParamConstants.EVENT_OUT_GAME, properties);
        }

    }

    public static void trackHeartBeat(JSONObject properties) {
        if(!GameApplication.appInstance.isInit()){
            return;
        }
        TopSenseSDK.track(ParamConstants.EVENT_PING, properties);

    }

    public static void trackAppFront(JSONObject properties) {
        return;
    }

    public static void trackAppBackground(JSONObject properties) {
        return;
    }

    public static void trackPageIn(JSONObject properties) {

        return;
    }

    public static void trackPagePause(JSONObject properties) {

        return;
    }

    /**
     * Copies every key of jsonObject into para and returns para itself, so the result is the
     * bean's extra JSON object changed in place. Values are read with optString, so all become
     * strings: a serialized count of 3 arrives as "3", and a nested object arrives as its JSON
     * text. Bean keys overwrite keys of the same name already in para. Finally any "jsonObject"
     * key carried over from the serialized bean is removed.
     */
    private static JSONObject combineJson(JSONObject para, JSONObject jsonObject) throws JSONException {
        Iterator it = jsonObject.keys();   // 遍历 jsonObject 的所有key
        while (it.hasNext()) {
            String key = (String) it.next();
            String value = jsonObject.optString(key);        // 获得 key对应的 value值
            para.put(key, value);
        }
        //删除jsonObject属性

        para.remove("jsonObject");
        return  para;

    }

    /**
     * Takes the bean's extra JSON, or a new empty object when it is null, serializes the bean
     * itself with Gson and merges the two through combineJson before tracking page_view. A
     * JSONException from parsing or merging is printed, and the event is not sent.
     */
    public static void trackPageView(TrackBean trackBean){
        if(!GameApplication.appInstance.isInit()){
            return;
        }
        JSONObject jsonObject = trackBean.getJsonObject();
        if(jsonObject==null)
            jsonObject = new JSONObject();
        JSONObject rel = null;
        try {
            String str = new Gson().toJson(trackBean);
            rel= combineJson(jsonObject,new JSONObject(str));
            TopSenseSDK.track(ParamConstants.PAGE_VIEW,rel);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Same flow as trackPageView, sent as module_click.
     */
    public static void trackModuleClick(TrackBean trackBean){
        if(!GameApplication.appInstance.isInit()){
            return;
        }
        JSONObject jsonObject = trackBean.getJsonObject();
        if(jsonObject==null)
            jsonObject = new JSONObject();
        JSONObject rel = null;
        try {
            String str = new Gson().toJson(trackBean);
            rel= combineJson(jsonObject,new JSONObject(str));
            TopSenseSDK.track(ParamConstants.MODULE_CLICK,rel);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Same flow as trackPageView, sent as exposure.
     */
    public static void trackExposure(TrackBean trackBean){
        if(!GameApplication.appInstance.isInit()){
            return;
        }
        JSONObject jsonObject = trackBean.getJsonObject();
        if(jsonObject==null)
            jsonObject = new JSONObject();
        JSONObject rel = null;
        try {
            String str = new Gson().toJson(trackBean);
            rel= combineJson(jsonObject,new JSONObject(str));
            TopSenseSDK.track(ParamConstants.EXPOSURE,rel);
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Same flow as trackPageView, sent as search_result.
     */
    public static void trackSearch(TrackBean trackBean){
        if(!GameApplication.appInstance.isInit()){
            return;
        }
        JSONObject jsonObject = trackBean.getJsonObject();
        if(jsonObject==null)
            jsonObject = new JSONObject();
        JSONObject rel = null;
        try {
            String str = new Gson().toJson(trackBean);
            rel= combineJson(jsonObject,new JSONObject(str));
            TopSenseSDK.track(ParamConstants.SEARCH_RESULT,rel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
