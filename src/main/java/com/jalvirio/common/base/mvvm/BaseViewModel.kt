package com.jalvirio.common.base.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvirio.common.base.app.AppLifecycleCallbacks

open class BaseViewModel : ViewModel() {

    /** Set when the server reports that the login is no longer valid; BaseVmActivity observes it. */
    val loginStatusInvalid = MutableLiveData<Boolean>()

    /** Shows the progress dialog of the top activity while a request runs. */
    fun showLoading() {
        (AppLifecycleCallbacks.getTopActivity() as? BaseVmActivity<*, *>)?.showLoading()
    }

    fun dismissLoading() {
        (AppLifecycleCallbacks.getTopActivity() as? BaseVmActivity<*, *>)?.hideLoading()
    }
}
