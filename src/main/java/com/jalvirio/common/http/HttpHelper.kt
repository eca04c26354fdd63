/*
 * Builds the shared "header" map that goes with every request and wraps it, together with an
 * optional payload, into a JSON request body. getCommonHeader gathers app version, token, device
 * identifiers, channel data and timestamps into a new map on every call, so each request gets its
 * own msgId and time values. createRequestJson adds distinctId and isConfirm to that map and
 * serializes {"header": ..., "body": ...} with Gson, and ParamInterceptor assembles the header the
 * same way.
 */
package com.jalvirio.common.http

import com.jalvirio.common.base.app.BaseApplication
import com.jalvirio.common.utils.getVersionCode
import com.jalvirio.common.utils.getVersionName
import com.game.baseutilslib.APPUUID
import com.game.baseutilslib.SDKTools
import com.game.baseutilslib.TokenDataUtils
import com.google.gson.Gson
import com.ta.utdid2.device.UTDevice
import java.io.UnsupportedEncodingException
import java.util.HashMap
import java.util.UUID
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * @Description: 请求的一些参数公共参数定义的地方
 */
object HttpHelper {

    /**
     * 组装公共参数
     */
    @Throws(UnsupportedEncodingException::class)
    fun getCommonHeader(): HashMap<String, Any?> {
        // A fresh map is built on each call and nothing is cached, so the token and device values
        // are read again for every request.
        val params: HashMap<String, Any?> = HashMap()
        params["versionCode"] = getVersionCode()
        params["versionName"] = getVersionName()
        params["apiVersion"] = "1"
        params["msgId"] = UUID.randomUUID()
        params["token"] = TokenDataUtils.getInstance().get()
        params["dk"] = "ssssssssss"
        params["sendTime"] = System.currentTimeMillis()
        params["deviceType"] = "1"
        params["uuid"] = APPUUID.getInstance().get()
        params["appId"] = "1"

        params["imei"] = SDKTools.getInstance().getIMEI()
        params["imei2"] = SDKTools.getInstance().getIMEI2()
        params["deviceid"] = SDKTools.getInstance().getRyDeviceId()
        params["oaid"] = SDKTools.getInstance().getsOaid();
        params["androidId"] = SDKTools.getInstance().getAndroidID()
        // Brand and model are URL-encoded separately and joined with no separator, e.g. brand
        // "Acme" and model "X 1" give "AcmeX+1".
        params["deviceModel"] = java.net.URLEncoder.encode(
            android.os.Build.BRAND,
            "utf-8"
        ) + java.net.URLEncoder.encode(android.os.Build.MODEL, "utf-8")

        params["systemType"] = SDKTools.getInstance().isHarmonyOS()


        // Channel keys are left out of the map entirely when null rather than sent as null values.
        if (SDKTools.getChannelName() != null)
            params["channelName"] = SDKTools.getChannelName()
        if (SDKTools.getChannelCode() != null)
            params["channelCode"] = SDKTools.getChannelCode()

        //这是应用的最后一次的更新的时间
        params["lastUpdateTime"] = SDKTools.getInstance().getPackageLastUpdateTime().toString();
        //这是应用的第一次的安装时间
        params["firstInstallTime"] = SDKTools.getInstance().getPackageFirstInstallTime().toString();
        params["osapi"] = android.os.Build.VERSION.SDK_INT;
        params["utdid"] = UTDevice.getUtdid(BaseApplication.getInstance())
        params["time"] = System.currentTimeMillis().toString()
        params["cpuabi"] = SDKTools.getInstance().getAbi()
        params["firstInstallTime"] = SDKTools.getInstance().getPackageFirstInstallTime().toString();


        return params
    }

    /**
     * 最终组装请求需要的json格式
     * @param bodyData 泛型
     * @param aesKey 未使用
     * @return RequestBody
     */
    @Throws(UnsupportedEncodingException::class)
    fun <T> createRequestJson(bodyData: T?, aesKey: String?): RequestBody {
        val header: HashMap<String, Any?> = getCommonHeader()
        BaseApplication.distinctId?.let {
            header.put("distinctId", it)
        }
        // A null or false isConfirm is sent as 0, and only true gives 1.
        header["isConfirm"] = if (BaseApplication.isConfirm == true) 1 else 0

        val requestMap: HashMap<String, Any?> = HashMap()
        requestMap["header"] = header
        // With a null bodyData the JSON has only a "header" key and no "body" key at all.
        if (bodyData != null) {
            requestMap["body"] = bodyData
        }
        val bean = Gson().toJson(requestMap)
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), bean)
    }
}
