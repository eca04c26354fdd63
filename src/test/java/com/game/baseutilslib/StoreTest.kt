/*
 * Checks the masking done by WyUtils.getMobileStr: 13812345678 keeps 138 and 5678 with four
 * asterisks between, and an empty number gives an empty string.
 */
package com.game.baseutilslib

import android.app.Application
import com.game.acceleration.util.WyUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoreTest {

    @Test
    fun phoneNumbersShowOnlyTheirEnds() {
        assertEquals("138****5678", WyUtils.getMobileStr("13812345678"))
        assertEquals("", WyUtils.getMobileStr(""))
    }
}
