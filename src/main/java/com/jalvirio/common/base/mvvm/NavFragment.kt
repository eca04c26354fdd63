package com.jalvirio.common.base.mvvm

import android.content.Context
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.jalvirio.common.model.NavAttr

/**
 * The navigation host of NavHostActivity: it loads the graph of its NavAttr and starts at the
 * NavAttr's destination with its bundle as arguments.
 */
class NavFragment : NavHostFragment() {

    private var defaultNavHost = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // As the primary navigation fragment the host receives the system back presses.
        if (defaultNavHost) {
            parentFragmentManager.beginTransaction().setPrimaryNavigationFragment(this).commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navAttr = requireArguments().getParcelable<NavAttr>(KEY_NAV_ATTR)!!
        val graph = navController.navInflater.inflate(navAttr.graphRes)
        graph.startDestination = navAttr.navId
        navController.setGraph(graph, navAttr.bundle)
    }

    fun setmDefaultNavHost(defaultNavHost: Boolean): NavFragment {
        this.defaultNavHost = defaultNavHost
        return this
    }

    companion object {
        private const val KEY_NAV_ATTR = "NavAttr"

        fun create(navAttr: NavAttr): NavFragment {
            val fragment = NavFragment()
            fragment.arguments = Bundle().apply { putParcelable(KEY_NAV_ATTR, navAttr) }
            return fragment
        }
    }
}
