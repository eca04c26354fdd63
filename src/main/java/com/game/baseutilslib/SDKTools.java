/*
 * Collects device, network, package and distribution-channel details for a game SDK, and exposes
 * them through static fields and a singleton. initChannel reads the packed channel string, splits
 * it into a channel flag and one or more host URLs, and probes the hosts in order until one
 * answers. It stores the result in the static HostUrl and then signals the caller through a
 * Handler.Callback. init(Application) creates the single instance; its context is what the
 * instance methods use to query telephony, Wi-Fi, system settings and the package manager. Several
 * results are cached in fields after the first lookup, and getRyDeviceId falls back from IMEI to
 * the OAID given through setsOaid and then to the Android ID, so init and setsOaid should run
 * before it.
 */
package com.game.baseutilslib;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.game.baseutilslib.app.AppInfoUtil;
import com.game.baseutilslib.phone.WindowUtil;
import com.tencent.vasdolly.helper.ChannelReaderUtil;

import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 获取硬件信息类
 */
public class SDKTools {

    /**
     * Application context captured by the constructor; many instance methods return null or an
     * empty string straight away when it is null.
     */
    private Application mAppContext;

    public static String DX_ID;
    /**
     * Written by initChannel once for each probed candidate, so during probing it holds the host
     * under test; after probing it holds the chosen host, or the last candidate if none passed.
     */
    public static String HostUrl;
    public static String WanHostUrl;
    public static String channelName;//渠道名
    public static String channelCode;//渠道号
    public static String channelFlag;//渠道标识
    public static String logSocketIp;//日志socket的ip
    public static String logSocketPort;//日志socket的端口
    private static final String TAG="SDK基础信息";
    private static final String REGEX = "___";

    /**
     * Set only by init and shared by all callers; getInstance throws until init has run.
     */
    private static SDKTools instance;

    public static String getWanHostUrl() {
        return WanHostUrl;
    }

    public static void setWanHostUrl(String wanHostUrl) {
        WanHostUrl = wanHostUrl;
    }

    public static String getChannelName() {
        return channelName;
    }

    public static void setChannelName(String channelName) {
        SDKTools.channelName = channelName;
    }
    public static String getChannelFlag() {
        return channelFlag;
    }

    public static void setChannelFlag(String channelFlag) {
        SDKTools.channelFlag = channelFlag;
    }

    public static String getChannelCode() {
        return channelCode;
    }

    public static String getHostUrl() {
        return HostUrl;
    }

    public static String getDxId() {
        return DX_ID;
    }

    public static String getLogSocketIp() {
        return logSocketIp;
    }

    public static String getLogSocketPort() {
        return logSocketPort;
    }

    public SDKTools(Application context) {
        this.mAppContext = context;
    }

    /**
     * Takes the channel from ChannelReaderUtil, stores the flag, and decodes each host. It then
     * reports through callback.handleMessage with an empty Message, either at once on the caller's
     * thread (exactly one host) or later from a new background thread (zero or several hosts).
     */
    public static void initChannel(Context context,Handler.Callback callback){

        String old = ChannelReaderUtil.getChannel(context);
        // With no channel written into the package, a built-in default string is used in the same
        // packed format.
        String temp = old==null?"chl_gf___https@##api.channel-host.example":old;
        // The split is on "___": for example "a___https@##h" gives the flag "a" and one encoded
        // host "https@##h".
        String [] channelDatas=temp.split(REGEX);
        channelFlag=channelDatas[0];//渠道标识
        // 还原被编码的地址：'@' -> ':'，'#' -> '/'
        for (int i=1;i<channelDatas.length;i++){
            channelDatas[i]=channelDatas[i].replaceAll("@",":");
            channelDatas[i]=channelDatas[i].replaceAll("#","/");
            channelDatas[i]=channelDatas[i]+"/";
        }
        // A single host is taken without any network check, and the callback runs synchronously
        // before initChannel returns.
        if (channelDatas.length==2){
            HostUrl=channelDatas[1];
            Log.i(TAG,"HostUrl:"+ HostUrl+" channelFlag:"+channelFlag);
            callback.handleMessage(new Message());
        }else {

            // 依次检测每个域名，连续3次请求成功即采用该域名
            new Thread(new Runnable() {
                @Override
                public void run() {
                    for (int i=1;i<channelDatas.length;i++){
                        String host=channelDatas[i];
                        // HostUrl is set before the checks because the request below is built from
                        // the static field.
                        HostUrl=host;
                        boolean isSuccess = true;
                        for (int j=0;j<3;j++){
                            // A fresh client with a one-second connect timeout is built for each
                            // of the three attempts; the host is accepted only if all three
                            // succeed.
                            final OkHttpClient client = new OkHttpClient.Builder()
                                    .connectTimeout(1, TimeUnit.SECONDS).build();
                            final Request request = new Request.Builder().url(HostUrl).build();
                            try (Response response = client.newCall(request).execute()) {
                                // isSuccessful means a 2xx status; any other code or an
                                // IOException marks the host as failed and skips its remaining
                                // attempts.
                                if (response.isSuccessful()) {
                                    //正常请求
                                    Log.i(TAG, "domainDetection ok "+HostUrl);
                                } else {
                                    isSuccess = false;
                                    Log.i(TAG, "domainDetection no  "+HostUrl+response.code());
                                    break;
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                isSuccess = false;
                                Log.i(TAG, "domainDetection IOException "+HostUrl);
                                break;
                            }
                        }
                        // The first host that passes all three requests wins, and the thread
                        // reports and returns without trying later hosts.
                        if (isSuccess){
                            Log.i(TAG,"HostUrl:"+HostUrl+ " channelFlag:"+channelFlag);
                            Message message=new Message();
                            callback.handleMessage(message);
                            return;
                        }
                    }
                    // Reached when every host fails, or when the channel string had only a flag
                    // and the loop had nothing to try; HostUrl then keeps the last value it was
                    // given.
                    Log.i(TAG,"end  HostUrl:"+HostUrl+ " channelFlag:"+channelFlag);
                    Message message=new Message();
                    callback.handleMessage(message);
                }
            }).start();
        }
    }

    /**
     * 空实现，域名检测在 initChannel() 中进行
     */
    public static void domainDetection(Handler.Callback callback) {

    }

    public String isHarmonyOS(){
        try {
            // Detection rests only on whether this class and its getOsBrand method can be found by
            // reflection; any failure, including a missing class, falls through to "Android".
            Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            buildExClass.getMethod("getOsBrand");
            return "harmony";
        } catch (Exception e) {}
        return "Android";
    }

    public static boolean isDebugVersion(Context mContext) {
        try {
            ApplicationInfo info = mContext.getApplicationInfo();

            // Tests the FLAG_DEBUGGABLE bit of the application flags; the catch makes any lookup
            // error count as a release build.
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取HostUrl
     * @param mContext
     * @return
     */
    public static String getHostUrl(Context mContext){
        // Reads the manifest meta-data value "HostUrl", separate from the static field that the
        // no-argument getHostUrl returns.
        ApplicationInfo appInfo = null;
        try {
            // An Activity is mapped to its Application; any other context is cast to Application
            // directly, so callers must pass an Activity or an Application.
            if(mContext instanceof Activity){
                appInfo = ((Application) mContext.getApplicationContext()).getPackageManager()
                        .getApplicationInfo(mContext.getApplicationContext().getPackageName(), PackageManager.GET_META_DATA);
            }else {
                appInfo = ((Application) mContext).getPackageManager()
                        .getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appInfo.metaData.getString("HostUrl");
    }

    public static SDKTools getInstance() {

        if (instance==null){
            // init(Application) must run first; nothing here creates the instance lazily.
            throw new RuntimeException("init(Context) never called");
        }
        return instance;
    }

    public static SDKTools init(Application context) {
        // Double-checked creation. Only the first Application passed is kept, and later calls
        // return that instance unchanged.
        if (instance == null) {
            synchronized (SDKTools.class) {
                if (instance == null) {
                    instance = new SDKTools(context);
                }
            }
        }
        return instance;
    }

    /**
     * Cached MAC address from getMacAddr; it is fetched again while empty or "unknown".
     */
    String sMacAddress;
    /**
     * Cached device id from getRyDeviceId; once non-empty it is returned without a new lookup.
     */
    String did;
    /**
     * OAID supplied from outside through setsOaid; getRyDeviceId reads it from the singleton as
     * its second choice.
     */
    String sOaid = "";
    String str = "";

    public String getsOaid() {
        return sOaid;
    }

    public void setsOaid(String sOaid) {
        this.sOaid = sOaid;
    }

    /**
     * 获取联网类型
     *
     * @param context
     * @return
     */
    public static String getCurrentNetType(Context context) {
        // The type is looked up afresh on every call, so later network changes are seen.
        String type = "";
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null) {
            type = "";
        } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            type = "wifi";
        } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            // Only the listed subtypes are mapped. Any other mobile subtype, like any network that
            // is neither Wi-Fi nor mobile, yields "".
            int subType = info.getSubtype();
            if (subType == TelephonyManager.NETWORK_TYPE_CDMA
                    || subType == TelephonyManager.NETWORK_TYPE_EDGE
                    || subType == TelephonyManager.NETWORK_TYPE_GPRS) {
                type = "2g";
            } else if (subType == TelephonyManager.NETWORK_TYPE_EVDO_A
                    || subType == TelephonyManager.NETWORK_TYPE_UMTS
                    || subType == TelephonyManager.NETWORK_TYPE_HSDPA
                    || subType == TelephonyManager.NETWORK_TYPE_EVDO_0
                    || subType == TelephonyManager.NETWORK_TYPE_EVDO_B) {
                type = "3g";
            } else if (subType == TelephonyManager.NETWORK_TYPE_LTE) // LTE是3g到4g的过渡，是3.9G的全球标准
            {
                type = "4g";
            }
        }
        return type;
    }

    private static String intToIp(int i) {

        return (i & 0xFF) + "." +

                ((i >> 8) & 0xFF) + "." +

                ((i >> 16) & 0xFF) + "." +

                (i >> 24 & 0xFF);

    }
    /**
     * 获取设备的IP地址，sdk基于不同联网方式适配
     *
     * @return 当前的IP地址
     */
    public String getIpAddress() {
        if (mAppContext == null) {
            return null;
        }
        String Ip = null;
        //判断联网方式
        if ("wifi" == getCurrentNetType(mAppContext)) {
            WifiManager wifi = (WifiManager) mAppContext.getSystemService(Context.WIFI_SERVICE);
            if (!wifi.isWifiEnabled()) {
                // Wi-Fi is switched on if it reports disabled, before the connection info is read.
                wifi.setWifiEnabled(true);
            }
            WifiInfo wifiinfo = wifi.getConnectionInfo();
            int ipAddress = wifiinfo.getIpAddress();
            Ip = intToIp(ipAddress);
        } else {
            try {
                // Every non-loopback address of every interface overwrites Ip, so the result is
                // the last one listed, which may be IPv6; a SocketException is logged and leaves
                // Ip null.
                for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                    NetworkInterface intf = en.nextElement();
                    for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                        InetAddress inetAddress = enumIpAddr.nextElement();
                        if (!inetAddress.isLoopbackAddress()) {
                            Ip = inetAddress.getHostAddress().toString();
                        }
                    }
                }
            } catch (SocketException ex) {
                GLog.w(ex.toString() + "_getIpAddress-(SDKTools:128", 6);
            }
        }
        return Ip;
    }

    public String getAndroid_UCId() {
        if (mAppContext == null) {
            return null;
        }
        // Reads a value stored under a fixed key in Settings.System and returns "unknown" when it
        // is absent; getAndroid_UKId below does the same with another key.
        String android_ID = Settings.System.getString(mAppContext.getContentResolver(), "mqBRboGZkQPcAkyk");
        if (android_ID == null) {
            android_ID = "unknown";
        }
        return android_ID;
    }

    public String getAndroid_UKId() {
        if (mAppContext == null) {
            return null;
        }
        String android_ID = Settings.System.getString(mAppContext.getContentResolver(), "1tddpn2gj8wdu");
        if (android_ID == null) {
            android_ID = "unknown";
        }
        return android_ID;
    }

    /**
     * 获取当前应用运行CPU架构, 运行在什么型号的cpu上
     *
     * @return 当前应用运行的cpu架构
     */
    public String getAbi() {
        StringBuilder sb = new StringBuilder();
        for (String abi : Build.SUPPORTED_ABIS) {
            sb.append(abi + "\n");
        }
        // The result is Build.CPU_ABI, the primary ABI, not the list of supported ABIs.
        return Build.CPU_ABI;
    }


    /**
     * 获取设备 Android ID
     *
     * @return 当前设备Android ID
     */
    public String getAndroidID() {
        if (mAppContext == null) {
            return null;
        }
        String android_ID = "";
        try {
            // Any exception, a null value or an empty value all lead to "unknown", so a non-null
            // context always gets a non-empty string.
            android_ID = Settings.Secure.getString(mAppContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            android_ID = "unknown";
            e.printStackTrace();
        }
        if (android_ID == null || android_ID.length() == 0) {
            android_ID = "unknown";
        }
        return android_ID;
    }


    /**
     * 获取手机的IMEI码：
     * 需要<uses-permission android:name="android.permission.READ_PHONE_STATE" />权限
     *
     * @return 返回IMEI
     */
    public String getIMEI() {
        // On Android 10 and later, "" is returned without querying the telephony service.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            return "";
        }
        String IMEI = "";
        try {
            TelephonyManager manager = (TelephonyManager) mAppContext.getSystemService(Context.TELEPHONY_SERVICE);
            int hasPermission = ActivityCompat.checkSelfPermission(mAppContext, Manifest.permission.READ_PHONE_STATE);
            if (hasPermission == PackageManager.PERMISSION_GRANTED) {
                // The API level decides the call: getImei(0) from Android 8, getDeviceId(0) on 6
                // and 7, and getDeviceId() before 6; without READ_PHONE_STATE nothing is read and
                // "" is returned.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    IMEI = manager.getImei(0);
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    IMEI = manager.getDeviceId();
                } else {
                    if (manager != null) {
                        IMEI = manager.getDeviceId(0);
                    }
                }
            }
        } catch (Exception e) {

        }
        // Exceptions are swallowed above, so a failed read and an empty value both end as "".
        if (StringUtil.isEmpty(IMEI)) {
            IMEI = "";
        }
        return IMEI;

    }

    /**
     * 获取手机第二IMEI码：
     * 需要<uses-permission android:name="android.permission.READ_PHONE_STATE" />权限
     *
     * @return 双卡手机第二串IMEI码  不支持就返回""
     */
    public String getIMEI2() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            return "";
        }
        String IMEI2 = "";
        try {
            TelephonyManager mTelephonyManager = (TelephonyManager) mAppContext.getSystemService(Context.TELEPHONY_SERVICE);
            int hasPermission = ActivityCompat.checkSelfPermission(mAppContext, Manifest.permission.READ_PHONE_STATE);
            if (hasPermission == PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    IMEI2 = mTelephonyManager.getImei(1);
                } else {
                    // Below Android 8, TelephonyManager.getImei(int) is called by reflection for
                    // slot 1; if the method is missing or fails, the catch leaves "".
                    IMEI2 = mTelephonyManager.getClass().getDeclaredMethod("getImei", int.class).invoke(mTelephonyManager, 1).toString();
                }
            }

        } catch (Exception e) {

        }

        if (StringUtil.isEmpty(IMEI2)) {
            IMEI2 = "";
        }
        return IMEI2;

    }

    private static String sMeid;

    /**
     * 获取MEID码
     *
     * @return 返回meid号
     */
    public String getMeid() {
        if (mAppContext == null)
            return null;
        // sMeid is static, so one value is shared by all instances; a null result is fetched again
        // on the next call.
        if (sMeid != null) {
            return sMeid;
        }
        try {
            TelephonyManager telephonyMgr = (TelephonyManager) mAppContext.getSystemService(Context.TELEPHONY_SERVICE);
            if (Build.VERSION.SDK_INT >= 26) {
                sMeid = telephonyMgr.getMeid();
            } else {
                if (Build.VERSION.SDK_INT >= 23) {
                    sMeid = telephonyMgr.getDeviceId(0);
                } else {
                    sMeid = telephonyMgr.getDeviceId();
                }
            }
        } catch (Exception e) {
            // After an exception "" is cached, and since it is non-null, later calls return it
            // without retrying.
            sMeid = "";
        }
        return sMeid;
    }

    /**
     * 获取设备序列号（Build.getSerial）
     *
     * @return 返回序列号
     */
    public String getSimSerialNumber() {
        String serialNumer = "";
        try {
            int permission = ContextCompat.checkSelfPermission(mAppContext, Manifest.permission.READ_PHONE_STATE);
            if (permission == PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= 26) {
                    // Below API 26, or without READ_PHONE_STATE, the result stays "".
                    serialNumer = Build.getSerial();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return serialNumer;
    }

    int isEmulator = -1;

    /**
     * 判断app是否运行在模拟器上
     *
     * @return 1模拟器 0非
     */
    public int isEmulator() {
        // -1 means not yet checked. The first answer (1 emulator, 0 not, and 0 after an exception)
        // is cached for later calls.
        if (isEmulator == -1) {
            try {
                if (WindowUtil.isEmulator(mAppContext)) {
                    isEmulator = 1;
                } else {
                    isEmulator = 0;
                }
            } catch (Exception ex) {
                isEmulator = 0;
            }
        }
        return isEmulator;
    }

    /**
     * 获取Mac地址
     * 需要权限 android.permission.ACCESS_WIFI_STATE
     *
     * @return 返回mac地址
     */
    public String getMacAddress() {
        if (mAppContext == null) {
            return null;
        }
        String macAddress = "unknown";
        try {
            // Returns "unknown" without READ_PHONE_STATE... rather without ACCESS_WIFI_STATE being
            // granted to this package, and logs a warning.
            if (!checkPermissions(mAppContext, "android.permission.ACCESS_WIFI_STATE")) {
                GLog.w("mac未获取到权限getLocalMacAddress-(SDKTools:321", 3);
                return "unknown";
            }

            WifiManager wifi = (WifiManager) mAppContext.getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi.getConnectionInfo();
            if (info != null) {
                macAddress = info.getMacAddress();
            }
        } catch (Exception e) {
        }

        return macAddress;
    }

    /**
     * mac
     *
     * @return
     */
    public String getMacAddr() {
        if (mAppContext == null) {
            return "";
        }

        // Refetches while the cache is empty or "unknown".
        if (StringUtil.isEmpty(sMacAddress) || sMacAddress.equals("unknown")) {
            sMacAddress = getMacAddress();
        }

        // A value starting "02:00:00", or "unknown", is replaced by the interface-based lookups. A
        // null from getMacAddress is not replaced and is returned as null.
        if (!StringUtil.isEmpty(sMacAddress) && (sMacAddress.startsWith("02:00:00") || sMacAddress.equals("unknown"))) {
            sMacAddress = getLocalMacAddressForAndroid6();
        }

        return sMacAddress;
    }

    /**
     * 获取设备Mac（遍历网络接口，取wlan0）
     */
    public static String getMacAddress1() {
        // Converts every interface that has a hardware address but returns only the wlan0 one; it
        // returns null if there is no wlan0, or on any exception.
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface netWork = interfaces.nextElement();
                if (netWork == null) {
                    continue;
                }
                byte[] address = netWork.getHardwareAddress();
                // 如果MAC地址无效
                if (address == null || address.length == 0) {
                    continue;
                }
                // 十六进制转换
                String mac = ConvertMacAddressBytesToString(address);

                if (netWork.getName().equals("wlan0")) {
                    return mac;
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * @return
     * @Desc : 获取本地的Mac地址
     */
    public static String getLocalMacAddressForAndroid6() {
        // Fallback order is the wlan0 scan, then NetworkInterface.getByName("wlan0"), then the
        // sysfs file; only the last can return "unknown".
        String macSerial1 = getMacAddress1();  //String | 方式1
        if (!isNullOrEmpty(macSerial1)) {
            return macSerial1;
        }
        String macSerial2 = getMacAddress3();
        if (!isNullOrEmpty(macSerial2)) {
            return macSerial2;
        }
        String macSerial3 = getMacAddress2();  //String | 方式3
        return macSerial3;
    }

    /**
     * 检查字符串是否为空( null 或者只含空白 )，若为空返回 true
     *
     * @param cs String
     * @return boolean
     */
    public static boolean isNullOrEmpty(String cs) {
        return (cs == null || cs.trim().length() == 0);
    }


    /**
     * 获取设备Mac 其他方式
     */
    public static String getMacAddress3() {
        String macSerial = null;
        try {
            NetworkInterface loc = NetworkInterface.getByName("wlan0");
            if (loc != null) {
                byte[] macBytes = loc.getHardwareAddress();
                // A null hardware address makes the conversion throw, and the catch then returns
                // null.
                macSerial = ConvertMacAddressBytesToString(macBytes);
            }
        } catch (Exception e) {
        }
        return macSerial;

    }

    private static String ConvertMacAddressBytesToString(byte[] macBytes) {
        StringBuilder buf = new StringBuilder();
        for (byte b : macBytes) {
            // Each byte becomes two upper-case hex digits and a colon. Negative bytes are
            // formatted unsigned, so {0x02, 0x00, (byte) 0xAB} gives "02:00:AB:" and then
            // "02:00:AB".
            buf.append(String.format("%02X:", b));
        }
        if (buf.length() > 0) {
            // 移除最后的':'字符
            buf.deleteCharAt(buf.length() - 1);
        }
        String macAddr = buf.toString();

        return macAddr;
    }


    /**
     * 获取设备Mac，读取 /sys/class/net 下的地址文件
     */
    public static String getMacAddress2() {
        String str = "";
        String macSerial = "";
        try {
            // Runs cat on wlan0's address file and keeps the first line, trimmed; any failure is
            // swallowed and leaves macSerial empty.
            Process pp = Runtime.getRuntime().exec(
                    "cat /sys/class/net/wlan0/address");
            InputStreamReader ir = new InputStreamReader(pp.getInputStream());
            LineNumberReader input = new LineNumberReader(ir);

            for (; null != str; ) {
                str = input.readLine();
                if (str != null) {
                    macSerial = str.trim();// 去空格
                    break;
                }
            }
            input.close();
            pp.destroy();

        } catch (Exception e) {
        }
        if (macSerial == null || "".equals(macSerial)) {
            try {
                // When wlan0 gives nothing, eth0's file is read, upper-cased and cut to 17
                // characters, the length of "AA:BB:CC:DD:EE:FF"; a shorter file throws and falls
                // through.
                return loadFileAsString("/sys/class/net/eth0/address").toUpperCase(Locale.getDefault()).substring(0, 17);
            } catch (Exception e) {
            }
        }
        // An empty or null result becomes "unknown", so this method never returns null.
        return macSerial == null || "".equals(macSerial) ? "unknown" : macSerial;
    }


    /**
     * 从指定Reader读取
     *
     * @param reader
     * @return
     * @throws Exception
     */
    public static String loadReaderAsString(Reader reader) throws Exception {
        StringBuilder builder = new StringBuilder();
        char[] buffer = new char[4096];
        // Reads 4096-char chunks until read returns -1; the caller owns the reader and closes it.
        int readLength = reader.read(buffer);
        while (readLength >= 0) {
            builder.append(buffer, 0, readLength);
            readLength = reader.read(buffer);
        }
        return builder.toString();
    }

    /**
     * 从指定文件读取
     *
     * @param fileName
     * @return
     * @throws Exception
     */
    public static String loadFileAsString(String fileName) throws Exception {
        FileReader reader = new FileReader(fileName);
        String text = loadReaderAsString(reader);
        reader.close();
        return text;
    }

    /**
     * Asks the PackageManager whether this app's own package holds the permission; a null context,
     * null manager or any exception gives false.
     */
    public static boolean checkPermissions(Context context, String permission) {
        if (context == null) {
            return false;
        }
        PackageManager pm = context!=null?context.getPackageManager():null;
        if (pm == null) {
            return false;
        }
        boolean state = false;
        try {
            if (pm.checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                state = true;
            }
        } catch (Exception ex) {
        }
        return state;
    }

    /**
     * 清单文件中获取参数值
     *
     * @param key
     * @return
     */
    public String getAppMetaData(String key) {
        if (mAppContext == null) {
            return "";
        }
        String str_aptype = "";
        // The local starts empty, so the value comes from AppInfoUtil.getAppMetaData with no
        // caching, unlike getAppTypeMetaData.
        str_aptype = StringUtil.isEmpty(str_aptype) ? AppInfoUtil.getAppMetaData(mAppContext, key) : str_aptype;
        return str_aptype;
    }


    /**
     * 获取应用包名
     *
     * @return
     */
    public String getPageName() {
        if (mAppContext == null)
            return null;
        return AppInfoUtil.getPackageName(mAppContext);
    }

    String str_aptype = "";

    /**
     * 获取app分类，读取清单文件里key对应的值
     *
     * @return 返回app类型
     */
    public String getAppTypeMetaData(String key) {
        if (mAppContext == null) {
            return null;
        }
        // The cache is the field str_aptype, shared by all keys. After one non-empty value, later
        // calls return it whatever key they pass.
        str_aptype = StringUtil.isEmpty(str_aptype) ? AppInfoUtil.getAppMetaData(mAppContext, key) : str_aptype;
        if (StringUtil.isEmpty(str_aptype)) {
            // The placeholder is cached too, so a missing entry is not looked up again on later
            // calls.
            str_aptype = "未配置";
        }
        return str_aptype;
    }


    /**
     * 是否首次安装（首次安装时间与最后更新时间相同）
     *
     * @return
     */
    public boolean isFirstInstall() {
        long firstInstallTime = getPackageFirstInstallTime();
        long lastUpdateTime = getPackageLastUpdateTime();
        // Equal times mean the app has not been updated since install. If both lookups fail, both
        // are 0 and this also returns true.
        return firstInstallTime == lastUpdateTime;
    }

    /**
     * 获取首次安装时间
     * Gets package first install time.
     *
     * @return the package first install time
     */
    public long getPackageFirstInstallTime() {
        String packageName = mAppContext.getPackageName();
        long firstInstallDate = 0;
        try {
            firstInstallDate = mAppContext.getPackageManager().getPackageInfo(packageName, 0).firstInstallTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return firstInstallDate;
    }

    /**
     * 获取最后编辑时间
     * Gets package last update time.
     *
     * @return the package last update time
     */
    public long getPackageLastUpdateTime() {
        String packageName = mAppContext.getPackageName();
        long lastUpdateDate = 0;
        try {
            lastUpdateDate = mAppContext.getPackageManager().getPackageInfo(packageName, 0).lastUpdateTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lastUpdateDate;
    }

    /**
     * 获取应用版本号
     */
    public int getVersionCode() {
        // getPackageInfo is called twice, once for the null test and once for versionCode; a null
        // result gives 0.
        return (AppInfoUtil.getPackageInfo(mAppContext) == null) ? 0 : AppInfoUtil.getPackageInfo(mAppContext).versionCode;
    }

    /**
     * 获取设备唯一标识号。
     * 1.IMEI 2.OAID 3. Android ID
     * @return
     */
    public String getRyDeviceId() {
        try {
            // Looked up only while the cache is empty: IMEI slot 0 or the device id, chosen by API
            // level as in getMeid.
            if (StringUtil.isEmpty(did)) {
                TelephonyManager telephonyMgr = (TelephonyManager) mAppContext.getSystemService(Context.TELEPHONY_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    did = telephonyMgr.getImei(0);
                } else if (Build.VERSION.SDK_INT >= 23) {
                    did = telephonyMgr.getDeviceId(0);
                } else {
                    did = telephonyMgr.getDeviceId();
                }
                if(isNullOrEmpty(did)){
                    // The OAID is read from the singleton, not from this object, so init must have
                    // run or getInstance throws.
                    did = getInstance().getsOaid();
                    if(StringUtil.isEmpty(did)){
                        did = getAndroidID();
                    }
                }
                return did;
            } else {
                return did;
            }
        } catch (Exception ex) {
            // A failed telephony read, for example without permission, gets the same OAID and then
            // Android ID fallback. Here a missing singleton makes getInstance's exception leave
            // the method.
            if(isNullOrEmpty(did)){
                did = getInstance().getsOaid();
                if(StringUtil.isEmpty(did)){
                    did = getAndroidID();
                }
            }
            return did;
        }
    }

}
