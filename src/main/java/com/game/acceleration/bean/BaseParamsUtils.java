/*
 * Builds the JSON strings for a request header and a feedback body. A lazily created singleton
 * keeps one static header object. The constructor seeds that header, and fills device identifiers
 * only when consent is given. getwebUrlhader then refreshes the same object in place and
 * serializes it with Gson. init must run first, because mContext is read through UTDevice and
 * AppInfoUtil. onRefresh swaps in a new instance, which rebuilds the header from scratch.
 */
package com.game.acceleration.bean;

import android.content.Context;
import android.os.Build;

import cn.misania.android.initSdk.TopSenseSDK;

import com.jalvirio.common.base.app.BaseApplication;
import com.jalvirio.common.http.bean.BaseParams;
import com.game.acceleration.app.GameApplication;
import com.game.acceleration.moudle.AppBaseMoudle;
import com.game.acceleration.moudle.UserModel;
import com.game.baseutilslib.APPUUID;
import com.game.baseutilslib.SDKTools;
import com.game.baseutilslib.StringUtil;
import com.game.baseutilslib.TokenDataUtils;
import com.game.baseutilslib.app.AppInfoUtil;
import com.google.gson.Gson;
import com.ta.utdid2.device.UTDevice;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseParamsUtils {

    /**
     * Created on the first getInstance call, or replaced by onRefresh.
     */
    private static BaseParamsUtils instance;
    /**
     * Only init sets this; neither getInstance nor onRefresh does, so init has to run before the
     * constructor or getwebUrlhader use it.
     */
    private static Context mContext;

    public static BaseParamsUtils getInstance() {
        if (instance == null) {
            instance = new BaseParamsUtils();
        }
        return instance;
    }

    /**
     * Builds a new instance, which overwrites the shared header with a fresh UUID, a fresh
     * timestamp and the current consent state.
     */
    public static void onRefresh() {
        instance = new BaseParamsUtils();
    }

    /**
     * Static, so every instance works on this one object; the constructor overwrites it and
     * getwebUrlhader mutates it rather than copying it.
     */
    private static BaseParams.header header;

    public static void init(Context context) {
        mContext = context;
    }

    private BaseParamsUtils() {
        // Seeds a random UUID and the current millisecond time, both turned into strings by
        // concatenating with an empty string.
        header = new BaseParams.header("", "1", UUID.randomUUID() + "", System.currentTimeMillis() + "", "1", "ssssssssss");
        header.setLastUpdateTime(SDKTools.getInstance().getPackageLastUpdateTime() + "");
        header.setFirstInstallTime(SDKTools.getInstance().getPackageFirstInstallTime() + "");
        try {
            // device identifiers are only collected after the user agreed to the terms
            if (AppBaseMoudle.isConsentAgreement()) {
                header.setOsapi(Build.VERSION.SDK_INT);
                header.setOaid(SDKTools.getInstance().getsOaid());
                header.setImei(SDKTools.getInstance().getIMEI());
                header.setImei2(SDKTools.getInstance().getIMEI2());
                header.setDeviceid(SDKTools.getInstance().getRyDeviceId());
                header.setUtdid(UTDevice.getUtdid(mContext));
                header.setAndroidId(SDKTools.getInstance().getAndroidID());
                header.setChannelCode(SDKTools.getChannelCode());
                header.setTime(System.currentTimeMillis() + "");
                header.setCpuabi(SDKTools.getInstance().getAbi());
                header.setSystemType(SDKTools.getInstance().isHarmonyOS());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Brand and model are URL-encoded separately and joined with no separator, e.g. brand
            // "Foo" and model "X 1" become "FooX+1".
            header.setDeviceModel(URLEncoder.encode(Build.BRAND, "utf-8") + URLEncoder.encode(Build.MODEL, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        header.setFirstInstallTime(SDKTools.getInstance().getPackageFirstInstallTime() + "");

    }

    /**
     * The returned JSON reflects the shared header after this update. With consent off, the
     * identifier fields keep whatever the constructor or an earlier call stored.
     */
    public String getwebUrlhader() {
        BaseParams.header header2 = header;
        String token = TokenDataUtils.getInstance().get();
        String account = UserModel.getInstance().getUserInfo().getAccount();
        // An empty account is sent as an empty string instead of keeping the value from an earlier
        // call.
        if (!StringUtil.isEmpty(account)) {
            header2.setAccount(UserModel.getInstance().getUserInfo().getAccount());
        } else {
            header2.setAccount("");
        }
        header2.setToken(token);
        header2.setOsapi(Build.VERSION.SDK_INT);//osSDKVersion
        // Identifier fields are refreshed only while consent holds, matching the gate in the
        // constructor.
        if (AppBaseMoudle.isConsentAgreement()) {
            header2.setOaid(SDKTools.getInstance().getsOaid());
            header2.setImei(SDKTools.getInstance().getIMEI());
            header2.setImei2(SDKTools.getInstance().getIMEI2());
            header2.setDeviceid(SDKTools.getInstance().getRyDeviceId());
            header2.setUtdid(UTDevice.getUtdid(mContext));
            header2.setAndroidId(SDKTools.getInstance().getAndroidID());//androidId
        }
        header2.setChannelCode(SDKTools.getChannelCode());//渠道号
        header2.setTime(System.currentTimeMillis() + "");
        header2.setCpuabi(SDKTools.getInstance().getAbi());//cpuabi
        header2.setSystemType(SDKTools.getInstance().isHarmonyOS());//harmonyOS
        header2.setUuid(APPUUID.getInstance().get());//uuid  appuuid
        header2.setVersionName(AppInfoUtil.getVersionName(mContext));//versionName
        header2.setVersionCode(AppInfoUtil.getVersionCode(mContext) + ""); //versionCode
        header2.setChannelName(SDKTools.getChannelName());//channel_name
        // The distinct id is fetched only when getDxinit is true; otherwise the value already on
        // the header stays.
        if (GameApplication.appInstance.getDxinit()) {
            header2.setDistinctId(TopSenseSDK.getDistinctId());
        }
        // The confirm state goes out as the int 1 or 0.
        if (BaseApplication.Companion.isConfirm()) {
            header2.setIsConfirm(1);
        } else {
            header2.setIsConfirm(0);
        }
        header2.setAppId("1");
        // Each call stamps a new send time and a random message id, so repeated calls do not reuse
        // an id.
        header2.setSendTime(System.currentTimeMillis() + "");
        header2.setMsgId(UUID.randomUUID() + "");
        header2.setToken(TokenDataUtils.getInstance().get());
        try {
            header2.setDeviceModel(URLEncoder.encode(Build.BRAND, "utf-8") + URLEncoder.encode(Build.MODEL, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Gson gson = new Gson();
        return gson.toJson(header2);
    }

    /**
     * Copies keys p, l and ip into ping, packet loss and server IP, and adds the OS SDK level as
     * text. A missing key makes getString throw JSONException. That is caught, so the fields after
     * it stay null and a partial body is still returned.
     */
    public String getwebUrlbody(JSONObject pobj) {
        FeedBackDataReqBody body = new FeedBackDataReqBody();
        body.setSystemVersion(Build.VERSION.SDK_INT + "");
        try {
            body.setTopPing(pobj.getString("p"));
            body.setTopPacketLoss(pobj.getString("l"));
            body.setServerIp(pobj.getString("ip"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Gson gson = new Gson();
        return gson.toJson(body);
    }

}
