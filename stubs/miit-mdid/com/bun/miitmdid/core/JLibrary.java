package com.bun.miitmdid.core;

import android.content.Context;

/**
 * Stand-in for com.bun.miitmdid.core.JLibrary (MSA device identifier SDK, not served here): the
 * SDK's native loader. The stand-in has nothing to load.
 */
public final class JLibrary {

    private JLibrary() {
    }

    public static void InitEntry(Context context) {
    }
}
