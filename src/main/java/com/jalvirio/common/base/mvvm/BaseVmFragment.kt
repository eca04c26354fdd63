/*
 * Mirrors the activity base for fragments. onCreateView inflates the shared layout and puts the
 * subclass binding inside its status view. onViewCreated then gets the ViewModel, hides the title
 * bar, calls observe, and finally calls init with the binding's root. The ViewModel comes from the
 * host activity's ViewModelProvider, so fragments of one activity that ask for the same class
 * share one instance with it.
 */
package com.jalvirio.common.base.mvvm

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.jalvirio.common.R
import com.jalvirio.common.base.app.AppLifecycleCallbacks
import com.jalvirio.common.databinding.LayoutCommonActBinding
import com.jalvirio.common.widget.CommonTitle
import com.jalvirio.common.widget.ProgressDialogFragment
import com.jalvirio.common.widget.StatusView
import com.umeng.analytics.MobclickAgent

abstract class BaseVmFragment<T : ViewBinding, VM : BaseViewModel> : Fragment() {
    open fun getStatusColor() = R.color.color_2A2934
    var dialogFragment: ProgressDialogFragment? = null
    lateinit var binding: T

    protected lateinit var parentBinding: LayoutCommonActBinding
    private var statusView: StatusView? = null

    var titleView: CommonTitle? = null
    lateinit var mViewModel: VM


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        parentBinding = LayoutCommonActBinding.inflate(inflater, container, false)
        // getViewBinding runs before onViewCreated, so it must not rely on mViewModel, which is
        // still unset here.
        binding = getViewBinding()
        statusView = parentBinding.statusView
        titleView = parentBinding.commonTitle
        statusView?.setContentView(binding.root)
        // The shell's root is returned, not binding.root, so the title bar and status view wrap
        // the content.
        return parentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initial must come before observe and init, because both may read mViewModel.
        initial()
        observe()
        val rootView = binding.root
        init(rootView, savedInstanceState)
    }



    open fun observe(){

    }

    abstract fun init(view: View, savedInstanceState: Bundle?)

    private fun initial() {
        mViewModel = ViewModelProvider(requireActivity()).get(viewModelClass())
        titleView?.setBgColor(ContextCompat.getColor(requireContext(), R.color.color_191A1D))
        titleView?.setBackIcon(CommonTitle.BackIconType.BACK)
        // The title bar starts hidden; a subclass must make titleView visible to use it.
        titleView?.visibility = View.GONE
    }

    /**
     * 获取根视图布局的ViewBinding
     */
    abstract fun getViewBinding(): T

    abstract fun viewModelClass(): Class<VM>

    override fun onPause() {
        super.onPause()
        // Page tracking uses the concrete subclass's class name, so each fragment type is counted
        // as its own page.
        MobclickAgent.onPageEnd(this::class.java.name)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart(this::class.java.name)
    }

    open fun getStringExtra(key: String): String? {
        return arguments?.getString(key)
    }
    open fun getIntExtra(key: String): Int {
        // Returns 0 both when there are no arguments and when the key is absent.
        return arguments?.getInt(key) ?: 0
    }

    open fun <T : Parcelable?> getParcelableExtra(key: String): T? {
        return arguments?.getParcelable(key)
    }
    open fun showErr() {
        statusView?.showError()
    }

    /**
     * Same rule as the activity: returns while an existing dialog is showing or not yet created,
     * and shows it on the top activity's fragment manager.
     */
    fun showLoading() {
        if (dialogFragment != null){
            val dialog = dialogFragment?.dialog
            if (dialog == null || dialog.isShowing) return
        }
        dialogFragment = ProgressDialogFragment.newInstance()
        dialogFragment!!.show((AppLifecycleCallbacks.getTopActivity() as BaseVmActivity<*, *>).supportFragmentManager,R.string.loading,false)
    }

    fun hideLoading() {
        // Uses dismiss rather than dismissAllowingStateLoss. The field is cleared so showLoading
        // builds a new dialog next time.
        dialogFragment?.dismiss()
        dialogFragment = null
    }

    open fun setOnRetryClickListener(onRetryClickListener: View.OnClickListener?) {
        statusView?.setOnRetryClickListener(onRetryClickListener)
    }

    open fun showEmpty() {
        statusView?.showEmpty()
    }

    open fun showNoNetwork() {
        statusView?.showNoNetwork()
    }

    open fun showContent() {
        statusView?.showContent()
    }


}
