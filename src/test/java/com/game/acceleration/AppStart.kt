package com.game.acceleration

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.game.acceleration.dialog.PrivacyThatTipDialog
import com.game.backend.Backend
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVpnService

/**
 * The README's start command (`mvn -B test -Dtest=AppStart`; the normal test run leaves it out). It
 * does the host's part of a start and no more: starts the backend replacement on a loopback port,
 * points the install's channel at it (system property vasdolly.channel), lets Robolectric create
 * GameApplication and launch the launcher activity, grants the permission the splash asks for and
 * the VPN consent MainActivity asks for, taps "agree" on the privacy dialog as the user, launches
 * each activity the app starts, and saves a picture of each screen into target/start-N-*.png while
 * printing the texts it shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class AppStart {

    @Test
    fun start() {
        val backend = Backend.start()
        println("[start] backend replacement at ${backend.baseUrl()}")
        System.setProperty("vasdolly.channel", backend.channel())
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions("android.permission.ACCESS_NOTIFICATION_POLICY")
        ShadowVpnService.setPrepareResult(null) // the user has allowed the app's VPN
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var previous: ActivityController<out Activity>? = null
        var screen = 0
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<out Activity>
            println("[start] launching ${cls.simpleName}")
            val controller = Robolectric.buildActivity(cls, intent).setup()
            previous?.takeIf { it.get().isFinishing }?.pause()?.stop()?.destroy()
            previous = controller
            val activity = controller.get() as FragmentActivity
            intent = null
            // Waits for what the app does next: a dialog for the user, or another activity. When
            // neither comes, this screen is where the start ends.
            var quiet = System.currentTimeMillis() + 8_000
            while (intent == null && System.currentTimeMillis() < quiet) {
                settle(500)
                val privacy = activity.supportFragmentManager.fragments.firstOrNull { it is PrivacyThatTipDialog && it.view != null }
                if (privacy != null) {
                    show(++screen, activity)
                    println("[start] agreeing to the privacy terms")
                    privacy.requireView().findViewById<View>(R.id.tip_btn_ok).performClick()
                    quiet = System.currentTimeMillis() + 20_000
                }
                intent = shadowOf(app).nextStartedActivity
            }
            if (intent == null) show(++screen, activity)
        }
        backend.stop()
    }

    /** Runs the main looper, its clock moving on, while requests answer on other threads. */
    private fun settle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** Saves the screen's picture (its dialogs over it, dimmed behind) and prints the texts it shows. */
    private fun show(n: Int, activity: FragmentActivity) {
        val roots = listOf(activity.window.decorView) + activity.supportFragmentManager.fragments
            .filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }
        val screen = roots.first()
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        screen.draw(canvas)
        for (dialog in roots.drop(1)) {
            canvas.drawColor(0x99000000.toInt())
            canvas.save()
            canvas.translate((screen.width - dialog.width) / 2f, (screen.height - dialog.height) / 2f)
            dialog.draw(canvas)
            canvas.restore()
        }
        val file = File("target/start-$n-${activity.javaClass.simpleName}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[start] screen $n: ${activity.javaClass.simpleName}, picture ${file.path}")
        roots.flatMap { texts(it) }.forEach { println("[start]    $it") }
        ShadowToast.getTextOfLatestToast()?.let { println("[start]    toast: $it") }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
