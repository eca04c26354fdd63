package com.game.acceleration

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.game.acceleration.bean.LoginBody
import com.game.acceleration.moudle.AppBaseMoudle
import com.game.acceleration.moudle.UserModel
import com.game.acceleration.service.GameHelper
import com.game.acceleration.ui.MainActivity
import com.game.acceleration.ui.splash.SplashActivity
import com.game.acceleration.ui.user.UserViewModel
import com.game.backend.Backend
import com.game.basehttplib.HttpAddress
import com.game.baseutilslib.APPUUID
import com.game.baseutilslib.TokenDataUtils
import java.net.URL
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowVpnService

/** The host's part for the tests: the backend replacement, the install's channel, and the app started from its launcher. */
object TestApp {
    /** One backend for the test JVM: the app's Retrofit keeps the first host it is built with. */
    val backend: Backend by lazy { Backend.start() }
    val app: Application get() = RuntimeEnvironment.getApplication()

    /** Points the install's channel at the backend and grants what the user would grant. */
    fun host(channel: String = backend.channel()) {
        System.setProperty("vasdolly.channel", channel)
        shadowOf(app).grantPermissions("android.permission.ACCESS_NOTIFICATION_POLICY")
        ShadowVpnService.setPrepareResult(null)
    }

    /** Runs the splash with the privacy terms accepted and returns the MainActivity it opens. */
    fun start(): ActivityController<MainActivity> {
        host()
        AppBaseMoudle.setConsentAgreement()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        return Robolectric.buildActivity(MainActivity::class.java, started(MainActivity::class.java)).setup()
    }

    /** The next intent that starts the given activity, from any screen. */
    fun started(activity: Class<*>): Intent = waitFor("${activity.simpleName} to start") {
        shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == activity.name }
    }

    /** Builds and shows the activity the app started last for this class. */
    fun <T : Activity> open(activity: Class<T>): ActivityController<T> =
        Robolectric.buildActivity(activity, started(activity)).setup()

    /** The dialog or fragment of this type once the activity shows it. */
    inline fun <reified T : Fragment> FragmentActivity.shown(): T =
        waitFor(T::class.java.simpleName) { supportFragmentManager.fragments.lastOrNull { it is T && it.view != null } as T? }

    /** The image captcha a screen loaded for codeType (UserModel.onImgCaptcha fetches one when the screen opens). */
    fun captcha(codeType: Int): String = waitFor("the captcha image") { backend.captcha(APPUUID.getInstance().get(), codeType) }

    /** Runs the main looper, its clock moving on, until value gives something: requests answer from other threads. */
    fun <T> waitFor(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /** Lays the whole list out, as a tall screen would show it. */
    fun layOut(list: RecyclerView) {
        val width = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY)
        list.measure(width, View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 8000)
    }

    /** The row at this adapter position, after laying the whole list out. */
    fun row(list: RecyclerView, position: Int): View {
        layOut(list)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The texts of the views with this id in the list's rows, after laying the whole list out. */
    fun texts(list: RecyclerView, id: Int): List<String> {
        layOut(list)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
    }

    fun newMobile() = "139" + (10_000_000..99_999_999).random()

    /** The SMS code the backend sent a number last, once it has sent more than [before]. */
    fun smsCode(mobile: String, before: Int = 0): String =
        waitFor("an SMS code to $mobile") { backend.smsCodes(mobile).takeIf { it.size > before }?.last() }

    /**
     * A new number signed in with an SMS code through UserViewModel, as the code login screen does it,
     * given a password, with its member info loaded; returns the number.
     */
    fun signInNewAccount(password: String = "secret123"): String {
        val mobile = newMobile()
        val uuid = APPUUID.getInstance().get()
        URL(backend.baseUrl() + HttpAddress.getPicCode + "?codeType=1&uuid=" + uuid + "&appId=1").readBytes()
        val model = UserViewModel()
        model.sendSms(mobile, backend.captcha(uuid, 1), "1")
        model.userLogin(mobile, "", smsCode(mobile), "1", "1")
        val login = waitFor("the login") { model.userLogin.value as? LoginBody }
        TokenDataUtils.getInstance().save(login.token)
        GameHelper.getMemberInfo()
        waitFor("the member info") { UserModel.getInstance().userInfo.mobile?.takeIf { it == mobile } }
        model.setPwd(mobile, password)
        waitFor("the password") { backend.account(mobile)?.password?.takeIf { it == password } }
        return mobile
    }
}
