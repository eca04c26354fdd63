/*
 * Tests the "my" tab and the account screens it leads to, checking both the screens and the test
 * backend's stored account. mine starts MainActivity, signs in a new account and shows the tab,
 * returning the new mobile number with the shown MyFragment. Each test then taps a row and opens,
 * through TestApp.open, the activity that tap started. Server-side effects are read back with
 * backend.account, and app-side effects from UserModel, SettingUtils, GameModel and the token
 * store. Network work finishes later, so changes are awaited with waitFor before asserting.
 */
package com.game.acceleration.ui.user

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.game.acceleration.R
import com.game.acceleration.TestApp
import com.game.acceleration.TestApp.shown
import com.game.acceleration.TestApp.waitFor
import com.game.acceleration.WyUser.WYUserSetting_aty
import com.game.acceleration.constant.WyParamsKey
import com.game.acceleration.dialog.AppUpdateDialog
import com.game.acceleration.dialog.TipDialog
import com.game.acceleration.moudle.GameModel
import com.game.acceleration.moudle.SettingUtils
import com.game.acceleration.moudle.UserModel
import com.game.acceleration.ui.MainActivity
import com.game.acceleration.web.WYBuyWebFragment
import com.game.basehttplib.HttpAddress
import com.game.baseutilslib.TokenDataUtils
import com.game.baseutilslib.db.DBMMKV
import com.jalvirio.common.model.NavAttr
import com.jalvirio.common.base.mvvm.NavHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The "my" tab and account management, from MainActivity, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val backend = TestApp.backend
    /**
     * Assigned either by mine or at the top of a test. withNoAccountTime reads its strings after
     * mine has set it.
     */
    private lateinit var main: MainActivity

    /** The app started, a new account signed in with [password], and the "my" tab shown. */
    private fun mine(password: String = "secret123"): Pair<String, MyFragment> {
        main = TestApp.start().get()
        // The returned mobile number is the key for later backend lookups.
        val mobile = TestApp.signInNewAccount(password)
        main.binding.mineLayout.performClick()
        return mobile to main.shown<MyFragment>()
    }

    /**
     * Taps the confirm button of a dialog fragment. The dialog's view must already exist, since
     * requireView throws otherwise.
     */
    private fun ok(dialog: androidx.fragment.app.Fragment) = dialog.requireView().findViewById<View>(R.id.tip_btn_ok).performClick()

    @Test
    fun profileEditsAreSavedAndAnEmptyNicknameIsRefused() {
        val (mobile, mine) = mine()
        mine.binding.rlLogingTrue.performClick()
        TestApp.open(UserInfoActivity::class.java).use { controller ->
            val screen = controller.get()
            screen.binding.rl2.performClick()
            val names = screen.shown<UserChangeNameDialog>()
            val field = names.requireView().findViewById<EditText>(R.id.wy_edtmobils)
            // Blanks only: the dialog refuses them with a toast, and the same field is then filled
            // again.
            field.setText("   ")
            ok(names)
            assertEquals(screen.getString(R.string.lq_user_endname), ShadowToast.getTextOfLatestToast())
            field.setText("小明")
            ok(names)
            // The wait covers the round trip to the server. The backend record is then checked to
            // hold the same name.
            waitFor("the nickname") { screen.binding.g3367Text2.text.toString().takeIf { it == "小明" } }
            assertEquals("小明", backend.account(mobile)!!.nickName)

            screen.binding.rl1.performClick()
            val faces = screen.shown<UserSelectFaceDialog>()
            // img3 picks the third face; the app stores it as the string 3 and shows mipmap
            // face_3.
            faces.requireView().findViewById<View>(R.id.img3).performClick()
            faces.requireView().findViewById<View>(R.id.wy_face_okbtn).performClick()
            waitFor("the avatar") { UserModel.getInstance().userInfo.avatar?.takeIf { it == "3" } }
            assertEquals("3", backend.account(mobile)!!.avatar)
            // createdFromResId confirms which drawable resource the image view was set from.
            assertEquals(R.mipmap.face_3, shadowOf(screen.binding.wyFaceImg.drawable).createdFromResId)
        }
    }

    @Test
    fun aPasswordChangedWithAnSmsCodeSignsTheUserOut() {
        val (mobile, mine) = mine()
        mine.binding.rl5.performClick()
        TestApp.open(UserSafetyActivity::class.java).get().binding.rl3.performClick()
        TestApp.open(UserSafetyChangePwActivity::class.java).use { controller ->
            val screen = controller.get()
            val b = screen.binding
            // The picture code is filled before the SMS button is tapped, and it is fetched for
            // the MSG_UPDATE_PWD purpose key.
            b.piccodeLayout.wyCaptcha.setText(TestApp.captcha(WyParamsKey.MSG_UPDATE_PWD))
            b.wyBtnGetyzm.performClick()
            b.wyChangepwEdtyzm.setText(TestApp.smsCode(mobile, 1))
            b.wyChangepwEd0.setText("newpass456")
            b.wyChangepwEd1.setText("newpass456")
            b.wyOkBtn.performClick()
            // The wait ends only when the screen is finishing and the user is signed out, both at
            // once.
            waitFor("the signing out") { screen.isFinishing.takeIf { it && !UserModel.islogin() } }
            assertEquals("newpass456", backend.account(mobile)!!.password)
            TestApp.started(PhoneVerifyCodeLoginActivity::class.java)
        }
    }

    /** The web page a row opened: the NavHostActivity it starts and the address it hands on. */
    private fun pageOpened(): String =
        TestApp.started(NavHostActivity::class.java).getParcelableExtra<NavAttr>("NavAttr")!!.bundle.getString("url")!!

    @Test
    fun aForgottenPasswordIsResetWithAnSmsCode() {
        main = TestApp.start().get()
        val mobile = TestApp.signInNewAccount("secret123")
        // Signs out in the app only, so the tab shows the logged-out row that leads to the login
        // screens.
        UserModel.getInstance().outLoginMsg()
        main.binding.mineLayout.performClick()
        main.shown<MyFragment>().binding.rlLogingFalse.performClick()
        // tv_right leads to the account-and-password login screen, whose link in turn opens the
        // reset screen.
        TestApp.open(PhoneVerifyCodeLoginActivity::class.java).get().findViewById<View>(R.id.tv_right).performClick()
        TestApp.open(UserAccountLoginActivity::class.java).get().binding.tvGetgame3367pw.performClick()
        TestApp.open(UserForgetpwActivity::class.java).use { controller ->
            val b = controller.get().binding
            b.wyEdtmobils.setText(mobile)
            b.piccodeLayout.wyCaptcha.setText(TestApp.captcha(WyParamsKey.MSG_FIND_PWD))
            b.g3367ForgetpwBtnYzm.performClick()
            b.g3367ForgetpwEdtyzm.setText(TestApp.smsCode(mobile, 1))
            b.g3367Edtpw.setText("found789")
            b.g3367QickBtnPhonersg.performClick()
            // takeIf { it } yields null until the activity is finishing, so the wait holds until
            // the reset completes.
            waitFor("the screen closing") { controller.get().isFinishing.takeIf { it } }
            assertEquals("found789", backend.account(mobile)!!.password)
            TestApp.started(PhoneVerifyCodeLoginActivity::class.java)
        }
    }

    @Test
    fun theRealNameAndDeletionRowsOpenThePagesTheServersStatusNames() {
        val (mobile, mine) = mine()
        // Set before the safety screen loads, so the row reads 查看 and the row opens the real-name
        // page.
        backend.account(mobile)!!.authStatus = 1
        mine.binding.rl5.performClick()
        TestApp.open(UserSafetyActivity::class.java).use { controller ->
            val b = controller.get().binding
            waitFor("the real-name status") { b.wyUsersafetyRealname.takeIf { it.text.toString() == "查看" } }
            b.rlRealname.performClick()
            assertTrue(pageOpened().endsWith(HttpAddress.goToRealName))
            b.rlRemoveuser.performClick()
            // Unlike the real-name row, this lookup is wrapped in waitFor.
            assertTrue(waitFor("the deletion page") { pageOpened() }.endsWith(HttpAddress.removeUser))
        }
    }

    @Test
    fun theSettingsSwitchesAreKept() {
        main = TestApp.start().get()
        main.binding.mineLayout.performClick()
        main.shown<MyFragment>().binding.rl6.performClick()
        TestApp.open(UserSettingActivity::class.java).use { controller ->
            val b = controller.get().binding
            // s1 is tapped once and s3 twice, so only s1 ends up changed; two taps return s3's
            // setting to where it began.
            b.s1Switch.performClick()
            b.s3Switch.performClick()
            b.s3Switch.performClick()
            val kept = SettingUtils.getInstance().get()
            assertTrue(kept.isSpeedsUpAfterStarting)
            assertFalse(kept.isDualChannelAcceleration)
            assertFalse(kept.isCleanAfterInstallation)
        }
        // The old settings screen shows the kept value too: on, so a tap turns it off and the next one on again.
        Robolectric.buildActivity(WYUserSetting_aty::class.java).setup().use { controller ->
            val s1 = controller.get().findViewById<View>(R.id.s1_switch)
            s1.performClick()
            assertFalse(SettingUtils.getInstance().get().isSpeedsUpAfterStarting)
            // The second tap sets it back on, so the newer screen reopened below starts from on.
            s1.performClick()
        }
        main.shown<MyFragment>().binding.rl6.performClick()
        TestApp.open(UserSettingActivity::class.java).use { controller ->
            controller.get().binding.s1Switch.performClick()
            assertFalse("reopened, the switch shows on and a tap turns it off", SettingUtils.getInstance().get().isSpeedsUpAfterStarting)
        }
    }

    @Test
    fun clearingTheRemovedGamesAsksAgainAtTheNextRemoval() {
        main = TestApp.start().get()
        // Seeds a non-empty removed-games record so that clearing it from row rl4 has something to
        // remove.
        DBMMKV.getInstance().put(WyParamsKey.DB_removemygame, "[1]")
        main.binding.mineLayout.performClick()
        main.shown<MyFragment>().binding.rl6.performClick()
        TestApp.open(UserSettingActivity::class.java).get().binding.rl4.performClick()
        assertTrue(GameModel.isFirstRemoveMyGame())
    }

    @Test
    fun aPhoneIsUnboundWithACodeToTheOldNumberThenANewOneIsBound() {
        val (old, mine) = mine()
        // The account name is kept because the mobile number changes; lookups after the unbind use
        // it instead.
        val account = backend.account(old)!!.account
        val new = TestApp.newMobile()
        mine.binding.rl5.performClick()
        TestApp.open(UserSafetyActivity::class.java).get().binding.rl2.performClick()
        TestApp.open(UserChangephoneActivity::class.java).use { controller ->
            val b = controller.get().binding
            b.piccodeLayout.wyCaptcha.setText(TestApp.captcha(WyParamsKey.MSG_UNBIND_MOBILE))
            b.g3367ForgetpwBtnYzm.performClick()
            b.g3367ForgetpwEdtyzm.setText(TestApp.smsCode(old, 1))
            // Confirming the unbind code leads to the bind screen, and by then the backend record
            // has no mobile.
            b.wyOkBtn.performClick()
            TestApp.open(UserBindphoneActivity::class.java).use { bind ->
                assertNull(backend.account(account)!!.mobile)
                val b2 = bind.get().binding
                b2.wyEdtmobils.setText(new)
                b2.piccodeLayout.wyCaptcha.setText(TestApp.captcha(WyParamsKey.MSG_BIND_PHONE))
                b2.wyBtnGetyzm.performClick()
                b2.wyEdtyzm.setText(TestApp.smsCode(new))
                b2.wyBtnPhonersg.performClick()
                // The bind returns to the safety screen. The new number is then held both by the
                // backend and by the local user info.
                TestApp.started(UserSafetyActivity::class.java)
                assertEquals(new, backend.account(account)!!.mobile)
                assertEquals(new, UserModel.getInstance().userInfo.mobile)
            }
        }
    }

    @Test
    fun accountTimeIsStartedAndPaused() {
        main = TestApp.start().get()
        val mobile = TestApp.signInNewAccount()
        // The backend grants no time; an hour bought stands in here, in the test alone.
        backend.account(mobile)!!.diffTime = 3_600_000
        main.binding.mineLayout.performClick()
        val button = main.shown<MyFragment>().binding.userfmTop.canStopBtn
        // Once the account's time has loaded, the button shows lq_speedbtn_recovery. A tap
        // switches it to lq_speedbtn_stop and sets metering on the backend.
        waitFor("the time to start") { button.takeIf { it.text == main.getString(R.string.lq_speedbtn_recovery) } }
        button.performClick()
        waitFor("the clock running") { button.takeIf { it.text == main.getString(R.string.lq_speedbtn_stop) } }
        assertTrue(backend.account(mobile)!!.metering)
        Thread.sleep(2100) // the button takes one tap in 2 s
        button.performClick()
        // The pause is confirmed first by its toast text and then by the backend no longer
        // metering.
        waitFor("the clock paused") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "已暂停计时!" } }
        assertFalse(backend.account(mobile)!!.metering)
    }

    @Test
    fun withNoAccountTimeTheButtonOpensTheRechargePage() {
        val (_, mine) = mine()
        val button = mine.binding.userfmTop.canStopBtn
        // With no time on the account, the button shows the charge label and opens the recharge
        // web page.
        waitFor("the charge label") { button.takeIf { it.text == main.getString(R.string.lq_speedbtn_charge) } }
        button.performClick()
        assertTrue(pageOpened().endsWith(HttpAddress.wy_web_recharge))
    }

    @Test
    fun theRedDotShowsUntilTheNoticesAreRead() {
        val (_, mine) = mine()
        // The dot and its text on the fourth row appear once the notices have loaded.
        waitFor("the red dot") { mine.binding.g3367Redbot4.takeIf { it.visibility == View.VISIBLE } }
        assertEquals("港澳台线路维护中", mine.binding.g3367Redbottv4.text.toString())
        mine.binding.rl4.performClick()
        TestApp.open(NavHostActivity::class.java).use { controller ->
            val page = waitFor("the notice page") {
                // The web page is a child fragment inside the NavHostActivity's fragments, so each
                // fragment's children are searched.
                controller.get().supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                    .firstOrNull { it is WYBuyWebFragment && it.view != null } as WYBuyWebFragment?
            }
            // "全部已读" on the notice page.
            page.binding.titleLayout.tvRight.performClick()
            // The account is looked up by the signed-in mobile from UserModel, since mine's number
            // was discarded. Two notices must be marked read.
            waitFor("all read") { backend.account(UserModel.getInstance().userInfo.mobile)!!.readNotices.takeIf { it.size == 2 } }
        }
        // Leaving the tab and coming back re-reads the notice state, which hides the dot once
        // every notice is read.
        main.binding.speedLayout.performClick()
        main.binding.mineLayout.performClick()
        waitFor("no red dot") { mine.binding.g3367Redbot4.takeIf { it.visibility == View.GONE } }
    }

    @Test
    fun logoutEndsTheSessionOnTheServerAndInTheApp() {
        val (_, mine) = mine()
        // The token is kept before logout so its removal from the backend's token map can be
        // checked.
        val token = TokenDataUtils.getInstance().get()
        mine.binding.rl6.performClick()
        TestApp.open(UserSettingActivity::class.java).use { controller ->
            val screen = controller.get()
            screen.binding.outBtn.performClick()
            // Logout asks first, and confirming the TipDialog carries it out.
            ok(screen.shown<TipDialog>())
            waitFor("the signing out") { screen.isFinishing.takeIf { it && !UserModel.islogin() } }
            assertFalse(backend.tokens().containsKey(token))
            assertEquals(screen.getString(R.string.lq_setting_btn_out), ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun theUpdateCheckSaysWhenCurrentAndOffersDownloadsAndInstallsANewerVersion() {
        main = TestApp.start().get()
        main.binding.mineLayout.performClick()
        main.shown<MyFragment>().binding.rl6.performClick()
        TestApp.open(UserSettingActivity::class.java).use { controller ->
            val screen = controller.get()
            screen.binding.rl6.performClick()
            waitFor("the answer") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "你已经是最新版本了" } }
            // A newer version on the backend makes the second check open the update dialog instead
            // of showing the toast.
            backend.latestVersion(20230601)
            screen.binding.rl6.performClick()
            val dialog = screen.shown<AppUpdateDialog>()
            val button = dialog.requireView().findViewById<TextView>(R.id.but_1)
            // but_1 starts the download. Its label turns to 安装 once the file is ready, and the
            // same button then installs.
            button.performClick()
            waitFor("the download") { button.takeIf { it.text.toString() == "安装" } }
            // Grants the install-unknown-apps permission on the shadow package manager before the
            // second tap.
            shadowOf(TestApp.app.packageManager).setCanRequestPackageInstalls(true)
            button.performClick()
            val install = waitFor("the installer") {
                // Drains the started intents until an ACTION_VIEW one appears, skipping any others
                // the tap started.
                generateSequence { shadowOf(TestApp.app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
            }
            assertEquals("application/vnd.android.package-archive", install.type)
            assertTrue(install.data.toString().endsWith(".apk"))
        }
    }
}
