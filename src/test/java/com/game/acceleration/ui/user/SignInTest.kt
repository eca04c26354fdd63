/*
 * Drives the sign-in screens under Robolectric through their view bindings and checks each outcome
 * both on screen (toasts, dialogs, finishing activities) and in the backend's records of accounts,
 * tokens and captchas. Results that arrive later are polled with waitFor: its block yields null
 * until the condition holds, and waitFor returns the first non-null value. codeLoginFromTheGate
 * hands back a controller that each test closes with use, and askForCode runs inside that screen.
 */
package com.game.acceleration.ui.user

import android.view.View
import android.widget.EditText
import com.game.acceleration.R
import com.game.acceleration.TestApp
import com.game.acceleration.TestApp.shown
import com.game.acceleration.TestApp.waitFor
import com.game.acceleration.constant.WyParamsKey
import com.game.acceleration.databinding.LqPhoneloginLayoutBinding
import com.game.acceleration.dialog.TipDialog
import com.game.acceleration.moudle.UserModel
import com.game.baseutilslib.APPUUID
import com.game.baseutilslib.TokenDataUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** Sign-in: the gate, the code login, the password login, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /**
     * The same backend object TestApp holds, so whatever the app's requests stored can be read
     * back here by mobile or token.
     */
    private val backend = TestApp.backend

    /** The "my" tab's signed-out row: the gate asks the one-tap stand-in, which reports it unavailable. */
    private fun codeLoginFromTheGate(): ActivityController<PhoneVerifyCodeLoginActivity> {
        val main = TestApp.start().get()
        main.binding.mineLayout.performClick()
        // shown finds the MyFragment the tab click displayed, and its signed-out row is what
        // starts the code login screen.
        main.shown<MyFragment>().binding.rlLogingFalse.performClick()
        return TestApp.open(PhoneVerifyCodeLoginActivity::class.java)
    }

    /** Fills the number and the image captcha and taps "get code". */
    private fun askForCode(b: LqPhoneloginLayoutBinding, mobile: String) {
        b.wyEdtmobils.setText(mobile)
        // Fetched for MSG_LOGIN_REGISTER, the same key anEmptyPhoneFieldSendsNoCode looks up in
        // the backend to see that the captcha went unused.
        b.piccodeLayout.wyCaptcha.setText(TestApp.captcha(WyParamsKey.MSG_LOGIN_REGISTER))
        b.wyBtnGetyzm.performClick()
    }

    @Test
    fun theGateFallsBackToTheCodeLoginWhereANewNumberSignsInAndSetsItsPassword() {
        val mobile = TestApp.newMobile()
        codeLoginFromTheGate().use { controller ->
            val screen = controller.get()
            val b = screen.binding
            askForCode(b, mobile)
            // "60秒" appears once the code request is through, so the SMS code below is read only
            // after the backend has issued it.
            waitFor("the countdown") { b.wyBtnGetyzm.text.takeIf { it == "60秒" } }
            b.wyEdtyzm.setText(TestApp.smsCode(mobile))
            b.xieyiLayout.fxuserLoginXyCheckbox.isChecked = true
            b.wyBtnPhonersg.performClick()
            // A new account (userType 1) is asked for a password; the dialog sends the member's mobile.
            val dialog = screen.shown<PasswordDialog>()
            waitFor("the member info") { UserModel.getInstance().userInfo.mobile?.takeIf { UserModel.islogin() } }
            // This dialog's password field reuses the wy_edtmobils id.
            dialog.requireView().findViewById<EditText>(R.id.wy_edtmobils).setText("secret123")
            dialog.requireView().findViewById<View>(R.id.tip_btn_ok).performClick()
            waitFor("the password") { backend.account(mobile)?.password?.takeIf { it == "secret123" } }
            waitFor("the screen closing") { screen.isFinishing.takeIf { it } }
        }
    }

    @Test
    fun aPasswordLoginShowsTheServersErrorThenConfirmsTakingOverAnotherDevicesSession() {
        val main = TestApp.start().get()
        // signInNewAccount returns the new account's mobile, with its password set to secret123;
        // outLoginMsg then clears the local sign-in, so the login below has to go through the
        // screens.
        val mobile = TestApp.signInNewAccount("secret123")
        UserModel.getInstance().outLoginMsg()
        // The account's session now stands on another device.
        APPUUID.getInstance().save("another-device")
        // Saved and refreshed so the login below comes from "another-device", not from the id the
        // session was made with.
        APPUUID.getInstance().onRefresh()
        main.binding.mineLayout.performClick()
        val mine = main.shown<MyFragment>()
        mine.binding.rlLogingFalse.performClick()
        // On the code login, the title bar's right button leads to the password login, which the
        // next line takes up.
        TestApp.open(PhoneVerifyCodeLoginActivity::class.java).get().findViewById<View>(R.id.tv_right).performClick()
        TestApp.open(UserAccountLoginActivity::class.java).use { controller ->
            val screen = controller.get()
            val b = screen.binding
            b.wyEdtmobils.setText(mobile)
            // A wrong password first; the toast must carry the server's message unchanged.
            b.g3367Edtpw.setText("wrong-password")
            b.xieyiLayout.fxuserLoginXyCheckbox.isChecked = true
            b.wyBtnLogin.performClick()
            waitFor("the server's error") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "账号或密码错误" } }
            assertFalse(UserModel.islogin())
            Thread.sleep(2100) // the button takes one tap in 2 s
            b.g3367Edtpw.setText("secret123")
            b.wyBtnLogin.performClick()
            // With the right password, the server's takeover question comes up as a TipDialog, and
            // OK accepts it.
            screen.shown<TipDialog>().requireView().findViewById<View>(R.id.tip_btn_ok).performClick()
            waitFor("the member info") { UserModel.getInstance().userInfo.mobile?.takeIf { it == mobile && UserModel.islogin() } }
            // tokens() maps token to account. Keeping this account's entries must leave exactly
            // one key, the token the app now stores, so the token made by signInNewAccount is
            // gone.
            assertTrue(screen.isFinishing)
            // The other device's session ended; this one's token is the account's only one.
            assertEquals(listOf(TokenDataUtils.getInstance().get()), backend.tokens().filterValues { it == backend.account(mobile)!!.account }.keys.toList())
        }
        main.binding.speedLayout.performClick()
        main.binding.mineLayout.performClick()
        waitFor("the signed-in row") { mine.binding.rlLogingTrue.takeIf { it.visibility == View.VISIBLE } }
        // Expected text: the lq_lqh string followed directly by the backend's account value.
        assertEquals(main.getString(R.string.lq_lqh) + backend.account(mobile)!!.account, mine.binding.wyUserfmNumber.text.toString())
    }

    @Test
    fun aWrongSmsCodeShowsTheServersErrorAndSignsNoOneIn() {
        val mobile = TestApp.newMobile()
        codeLoginFromTheGate().use { controller ->
            val b = controller.get().binding
            askForCode(b, mobile)
            // Any code but the real one: 000000, or 000001 when the real code happens to be
            // 000000.
            b.wyEdtyzm.setText(if (TestApp.smsCode(mobile) == "000000") "000001" else "000000")
            b.xieyiLayout.fxuserLoginXyCheckbox.isChecked = true
            b.wyBtnPhonersg.performClick()
            waitFor("the server's error") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "短信验证码错误" } }
            assertFalse(UserModel.islogin())
            assertNull(backend.account(mobile))
        }
    }

    @Test
    fun anEmptyPhoneFieldSendsNoCode() {
        codeLoginFromTheGate().use { controller ->
            val b = controller.get().binding
            b.piccodeLayout.wyCaptcha.setText(TestApp.captcha(WyParamsKey.MSG_LOGIN_REGISTER))
            b.wyBtnGetyzm.performClick()
            assertEquals("请输入手机号", waitFor("the toast") { ShadowToast.getTextOfLatestToast() })
            // No request went out: the captcha is still unused and no countdown runs.
            assertNotNull(backend.captcha(APPUUID.getInstance().get(), WyParamsKey.MSG_LOGIN_REGISTER))
            assertTrue(b.wyBtnGetyzm.isClickable)
        }
    }
}
