package com.game.baseutilslib

import android.app.Application
import android.os.Bundle
import com.game.acceleration.moudle.AppBaseMoudle
import com.game.acceleration.util.WyUtils
import com.game.baseutilslib.db.DBMMKV
import com.game.baseutilslib.db.PlgCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoreTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun tokenIsKeptAcrossInitAndGoneAfterRemove() {
        TokenDataUtils.init(app)
        assertTrue(StringUtil.isEmpty(TokenDataUtils.getInstance().get()))
        TokenDataUtils.getInstance().save("token-1")
        TokenDataUtils.init(app)
        assertEquals("token-1", TokenDataUtils.getInstance().get())
        TokenDataUtils.getInstance().remove()
        assertTrue(StringUtil.isEmpty(TokenDataUtils.getInstance().get()))
    }

    @Test
    fun cachesGiveTheDefaultUntilAValueIsStored() {
        PlgCache.init(app)
        assertFalse(AppBaseMoudle.isConsentAgreement())
        AppBaseMoudle.setConsentAgreement()
        assertTrue(AppBaseMoudle.isConsentAgreement())
        assertNull(PlgCache.getInstance().get("sdk_DeviceIds", null))

        val db = DBMMKV.getInstance()
        assertNull(db.get("removemygame"))
        assertNull(db.getBean("addgamespeed", Bundle::class.java))
        db.putBean("addgamespeed", Bundle().apply { putInt("gameId", 7) })
        assertEquals(7, db.getBean("addgamespeed", Bundle::class.java)!!.getInt("gameId"))
        db.remove("addgamespeed")
        assertNull(db.getBean("addgamespeed", Bundle::class.java))
    }

    @Test
    fun phoneNumbersShowOnlyTheirEnds() {
        assertEquals("138****5678", WyUtils.getMobileStr("13812345678"))
        assertEquals("", WyUtils.getMobileStr(""))
    }
}
