package com.jalvirio.common.base.app

import android.app.Application

/**
 * The app's Application base. It keeps the process-wide instance and the two values that every
 * request header carries (distinctId and the confirm flag), and tracks the activities through
 * AppLifecycleCallbacks.
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        registerActivityLifecycleCallbacks(AppLifecycleCallbacks)
    }

    companion object {
        @get:JvmName("instance")
        lateinit var instance: BaseApplication
            private set

        /** The analytics id sent as header distinctId; the key is left out while it is null. */
        @get:JvmName("distinctId")
        var distinctId: String? = null

        /**
         * Set when the user confirmed an action the server asked about (taking over a login or a
         * running acceleration); requests then send isConfirm=1.
         */
        @get:JvmName("confirm")
        @set:JvmName("confirm")
        var confirm = false

        /** The confirm flag under the name the request code reads and writes. */
        var isConfirm: Boolean
            @JvmName("isConfirmFlag") get() = confirm
            @JvmName("setConfirmFlag") set(value) {
                confirm = value
            }

        fun getInstance(): BaseApplication = instance

        fun getDistinctId(): String? = distinctId

        fun isConfirm(): Boolean = confirm

        fun setConfirm(confirm: Boolean) {
            this.confirm = confirm
        }
    }
}
