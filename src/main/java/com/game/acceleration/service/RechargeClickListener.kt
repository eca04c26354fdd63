/*
 * Opens the in-app recharge web page through the navigation graph, then closes the no-time dialog.
 */
package com.game.acceleration.service

import android.os.Bundle
import android.view.View

import com.jalvirio.common.base.app.AppLifecycleCallbacks
import com.jalvirio.common.model.NavAttr
import com.jalvirio.common.utils.NavigationUtils
import com.game.acceleration.R
import com.game.basehttplib.HttpAddress

internal object RechargeClickListener : View.OnClickListener {

    override fun onClick(view: View?) {
        val topActivity = AppLifecycleCallbacks.topActivity
        if (topActivity != null) {
            val bundle = Bundle()
            // The web destination reads the page address from the "url" key.
            bundle.putString("url", HttpAddress.wy_web_recharge)
            val navAttr = NavAttr.Builder()
                .graphRes(R.navigation.mobile_navigation)
                .navId(R.id.navigation_wybuyweb)
                .build()
            // The bundle is attached after build() rather than through the builder.
            navAttr.bundle = bundle
            NavigationUtils.toNavigation(topActivity, navAttr)
        }
        // This runs even when there is no top activity, so the dialog closes whether or not
        // navigation happened.
        GameHelper.noTimeDialog?.dismiss()
    }
}
