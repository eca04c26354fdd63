/*
 * Static PackageManager helpers for this app or for any package name. The lookups by package name
 * catch NameNotFoundException and fall back to "", false or null. getVersionName and
 * getVersionCode build on getPackageInfo and fall back to "" and 0. isApplicationAvilibles and
 * isAliPayInstalled build on isApplicationAvilible.
 */
package com.game.baseutilslib.app;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AppInfoUtil {

    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    /**
     * @return the manifest meta-data value of key, "" when it is absent
     */
    public static String getAppMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.get(key) != null) {
                // Meta-data values come back typed, so String.valueOf turns an integer value such
                // as 20 into "20".
                return String.valueOf(metaData.get(key));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 判断应用是否安装
     */
    public static boolean isApplicationAvilible(Context context, String packageName) {
        try {
            // Flags 0 asks only whether the package exists. On Android 11 and later the answer
            // also depends on the manifest's package-visibility declarations.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * @return packageName when that app is installed, else null
     */
    public static String isApplicationAvilibles(Context context, String packageName) {
        // Example: a call with "com.example" returns "com.example" when that package is installed,
        // and null otherwise.
        return isApplicationAvilible(context, packageName) ? packageName : null;
    }

    /**
     * @return this app's PackageInfo, null when it cannot be read
     */
    public static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getAppLabeName(Context context) {
        // loadLabel falls back to the package name when the app has no label.
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * 打开应用
     *
     * @return false when the app has no launcher activity
     */
    public static boolean launchAPK(Context context, String packageName) {
        // Null when the package has no launchable main activity or cannot be seen.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return false;
        }
        // NEW_TASK lets a non-activity context start the launch intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    /**
     * @return the MD5 of the app's first signing certificate in lower-case hex, "" when the app is
     * not installed
     */
    public static String getAppSignature(Context context, String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            // MD5 gives 16 bytes, so the result is 32 hex characters.
            byte[] digest = MessageDigest.getInstance("MD5").digest(info.signatures[0].toByteArray());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // The mask turns the signed byte into 0..255 so that each byte prints as two
                // digits. For example, byte -1 becomes 255, which prints as "ff".
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static boolean isAliPayInstalled(Context context) {
        return isApplicationAvilible(context, ALIPAY_PACKAGE);
    }
}
