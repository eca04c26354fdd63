/*
 * Initialises PropertiesUtils with a plain Application, so no app-wide setup runs first, and
 * checks that the settings it reads leave logging off.
 */
package com.game.baseutilslib

import android.app.Application
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PropertiesUtilsTest {

    @Test
    fun readsTheChannelSettingsFromTheAppsAssets() {
        PropertiesUtils.getInstance().init(RuntimeEnvironment.getApplication())
        assertFalse(PropertiesUtils.getInstance().isLog)
    }
}
