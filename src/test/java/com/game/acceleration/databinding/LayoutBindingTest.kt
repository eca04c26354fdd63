package com.game.acceleration.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import com.game.acceleration.R
import com.game.baseuilib.title.TitleAction
import com.game.baseutilslib.ResourceUtils
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app's layouts against the view bindings and the lookups that the screens make in them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutBindingTest {

    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    )

    /** Each binding in the build inflates its layout and finds every view it names, with its type. */
    @Test
    fun everyBindingBindsItsLayout() {
        // The package folder of the app's classes; the tests' own folder of that name comes too.
        val bindings = javaClass.classLoader!!.getResources("com/game/acceleration/databinding").toList()
            .flatMap { File(it.toURI()).list()!!.toList() }.filter { it.endsWith("Binding.class") }.distinct()
        assertTrue(bindings.contains("TitlelayoutBinding.class"))
        val failed = bindings.mapNotNull { name ->
            val binding = Class.forName("com.game.acceleration.databinding." + name.removeSuffix(".class"))
            try {
                binding.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
                null
            } catch (e: Exception) {
                name + ": " + (e.cause ?: e)
            }
        }
        assertEquals(emptyList<String>(), failed)
    }

    /** The screens that set their title through TitleAction(binding.main) find the title bar there,
     *  and a column list's head row holds the first game's row. */
    @Test
    fun screensFindTheViewsTheyLookUpOutsideTheirBindings() {
        ResourceUtils.getInstance().init(RuntimeEnvironment.getApplication())
        val mains = listOf(
            AccountLoginBinding.inflate(inflater).main, LqPhoneloginLayoutBinding.inflate(inflater).main,
            LqBindphoneLayoutBinding.inflate(inflater).main, LqChangephoneLayoutBinding.inflate(inflater).main,
            LqUserForgetpwLayoutBinding.inflate(inflater).main, LqSafetyChangepwLayoutBinding.inflate(inflater).main,
            LqSafetyLayoutBinding.inflate(inflater).main, LqUserinfoLayoutBinding.inflate(inflater).main,
            UserSettingBinding.inflate(inflater).main, LqTypeGamelistLayoutBinding.inflate(inflater).main,
            LqLocalGamelistBinding.inflate(inflater).llMain, LqWebViewBinding.inflate(inflater).main,
            WywebviewBinding.inflate(inflater).main
        )
        for (main in mains) {
            val title = TitleAction(main).setTvtitle("t")
            assertNotNull(title.llback)
            assertEquals(View.VISIBLE, title.setTvright("r", null).tvright.visibility)
        }
        val head = LqTypegameBannerLayoutBinding.inflate(inflater).root
        for (id in intArrayOf(R.id.img, R.id.itme_name, R.id.itme_type, R.id.item_btn, R.id.item)) {
            assertNotNull(head.findViewById(id))
        }
    }
}
