package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.supplier.IIdentifierListener;

/**
 * Stand-in for com.bun.miitmdid.core.MdidSdkHelper (MSA device identifier SDK, not served here).
 * The device identifier service is not rebuilt: InitSdk tells the listener at once that no
 * identifier is available (no support, no supplier) and returns 0.
 */
public final class MdidSdkHelper {

    private MdidSdkHelper() {
    }

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        listener.OnSupport(false, null);
        return 0;
    }
}
