package com.tencent.vasdolly.helper;

import android.content.Context;

/**
 * Replaces com.tencent.vasdolly.helper.ChannelReaderUtil (VasDolly, not served here). Packaging
 * writes no channel into this build, so the channel is a setting of the install: the Java system
 * property {@code vasdolly.channel}, for example {@code chl_gf___http@##127.0.0.1@8080}. Unset, the
 * answer is null, as for an install that was never packaged with a channel.
 */
public final class ChannelReaderUtil {

    private ChannelReaderUtil() {
    }

    public static String getChannel(Context context) {
        return System.getProperty("vasdolly.channel");
    }
}
