/*
 * Guesses whether the app is running on an emulator. First it matches fixed substrings against
 * Build properties, case-sensitively. Only when none of them matches does it compare the network
 * operator name without regard to case. A single hit in either check returns true.
 */
package com.game.baseutilslib.phone;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

public class WindowUtil {

    /**
     * 判断是否运行在模拟器上: the build properties of the emulator images, or the emulator's
     * network operator name "Android".
     */
    public static boolean isEmulator(Context context) {
        // Example: a MODEL of "Android SDK built for x86" matches here. The same text in lower
        // case would not match.
        if (Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || Build.PRODUCT.contains("sdk") || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu")) {
            return true;
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Returns false when no telephony service is available.
        return tm != null && "android".equalsIgnoreCase(tm.getNetworkOperatorName());
    }
}
