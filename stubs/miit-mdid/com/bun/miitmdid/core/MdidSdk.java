package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.supplier.IIdentifierListener;

/**
 * Stand-in for com.bun.miitmdid.core.MdidSdk (MSA device identifier SDK, not served here): the
 * same answer as MdidSdkHelper, no identifier available.
 */
public class MdidSdk {

    public int InitSdk(Context context, IIdentifierListener listener) {
        return MdidSdkHelper.InitSdk(context, false, listener);
    }
}
