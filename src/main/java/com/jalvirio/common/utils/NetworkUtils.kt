/*
 * Reports whether the device has an active network that is connected, asking the system
 * ConnectivityManager through the application instance.
 */
package com.jalvirio.common.utils

import android.content.Context
import android.net.ConnectivityManager
import com.jalvirio.common.base.app.BaseApplication

object NetworkUtils {

    /** True when the device has a connected network. */
    fun isAvailable(): Boolean {
        val manager = BaseApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the result is null, and comparing it with true turns that into
        // false.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
