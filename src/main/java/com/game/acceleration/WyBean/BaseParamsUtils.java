/*
 * Builds the common request header and pairs it with a request body for network calls. The lazily
 * created instance fills a static header once with install times, a device model and, only after
 * the consent agreement, device identifiers. getParamsHashMap and getwebUrlhader then write
 * per-call values such as token, account and time onto that same header before handing it out.
 * init must run first, because the constructor and getParamsHashMap read the stored Context.
 */
package com.game.acceleration.WyBean;

import android.content.Context;
import android.os.Build;

import cn.jpush.android.api.JPushInterface;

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
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class BaseParamsUtils {
    private static Context mContext;
    private static BaseParamsUtils instance;
    /**
     * Shared by every call and replaced whenever a new instance is built, so a setter called on it
     * by one method is seen by whatever reads it next.
     */
    private static BaseParams.header header;

    /**
     * Builds a new header object each time, so values that earlier calls set on the old header are
     * dropped.
     */
    private BaseParamsUtils() {
        header = new BaseParams.header("", "1", "" + UUID.randomUUID(), "" + System.currentTimeMillis(), "1", "ssssssssss");
        header.setLastUpdateTime("" + SDKTools.getInstance().getPackageLastUpdateTime());
        header.setFirstInstallTime("" + SDKTools.getInstance().getPackageFirstInstallTime());
        // A single try covers all identifier lookups: if one throws, the lookups after it are
        // skipped and construction still finishes.
        try {
            // Without consent none of the device identifiers are read, so the header carries only
            // install times and device model.
            if (AppBaseMoudle.isConsentAgreement()) {
                header.setOsapi(Build.VERSION.SDK_INT);
                header.setOaid(SDKTools.getInstance().getsOaid());
                header.setImei(SDKTools.getInstance().getIMEI());
                header.setImei1(SDKTools.getInstance().getIMEI2());
                header.setDeviceid(SDKTools.getInstance().getRyDeviceId());
                header.setUtdid(UTDevice.getUtdid(mContext));
                header.setAndroidId(SDKTools.getInstance().getAndroidID());
                header.setChannelCode(SDKTools.getInstance().getAppMetaData("channelCode"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Brand and model are each URL-encoded and joined with no separator, e.g. brand Xiaomi
            // and model Mi 9 give XiaomiMi+9.
            header.setDeviceModel(URLEncoder.encode(Build.BRAND, "utf-8") + URLEncoder.encode(Build.MODEL, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        header.setFirstInstallTime("" + SDKTools.getInstance().getPackageFirstInstallTime());
    }

    public static BaseParamsUtils getInstance() {
        if (instance == null) {
            instance = new BaseParamsUtils();
        }
        return instance;
    }

    /**
     * Discards the instance and builds a fresh header, which re-runs the consent check so
     * identifiers allowed after the first build are read.
     */
    public static void onRefresh() {
        instance = new BaseParamsUtils();
    }


    public static void init(Context context) {
        mContext = context;
    }


    /**
     * Writes the current account (an empty string when the user has none), token and time onto the
     * shared header and returns it as JSON; every other field, msgId included, keeps whatever the
     * constructor or the last getParamsHashMap call left there.
     */
    public String getwebUrlhader() {
        BaseParams.header header = BaseParamsUtils.header;
        String token = TokenDataUtils.getInstance().get();
        if (!StringUtil.isEmpty(UserModel.getInstance().getUserInfo().getAccount())) {
            header.setAccount(UserModel.getInstance().getUserInfo().getAccount());
        } else {
            header.setAccount("");
        }
        header.setToken(token);
        header.setTime("" + System.currentTimeMillis());
        return new Gson().toJson(header);
    }


    /**
     * 获取new Map
     *
     * @return Map  附带 token
     */
    public Map<String, Object> getParamsHashMap(boolean isConfirm, BaseParams.body body) {
        // Each call writes a new msgId and sendTime into the same header object. The map gets its
        // own copy, so a map built earlier keeps its own values.
        Map<String, Object> map = new HashMap<String, Object>();

        header.setUuid(APPUUID.getInstance().get());
        header.setVersionName(AppInfoUtil.getVersionName(mContext));
        header.setVersionCode(AppInfoUtil.getVersionCode(mContext) + "");
        header.setChannelName(AppInfoUtil.getAppMetaData(mContext, "BUGLY_APP_CHANNEL"));
        header.setRegistrationId(JPushInterface.getRegistrationID(mContext));
        header.setToken(TokenDataUtils.getInstance().get());

        if (isConfirm) {
            header.setIsConfirm(1);
        } else {
            header.setIsConfirm(0);
        }
        header.setAppId("1");
        header.setSendTime("" + System.currentTimeMillis());
        header.setMsgId("" + UUID.randomUUID());
        header.setToken(TokenDataUtils.getInstance().get());
        // An empty account is written as an empty string instead of keeping the previous value, so
        // a signed-out user does not send the last account.
        if (!StringUtil.isEmpty(UserModel.getInstance().getUserInfo().getAccount())) {
            header.setAccount(UserModel.getInstance().getUserInfo().getAccount());
        } else {
            header.setAccount("");
        }
        map.put("header", new Gson().fromJson(new Gson().toJson(header), BaseParams.header.class));
        map.put("body", body);
        return map;
    }


}
