/*
 * Thin wrappers that route every register, unregister and post to the single default EventBus of
 * the process.
 */
package com.jalvirio.common.event

import org.greenrobot.eventbus.EventBus

object EventUtils {

    fun register(subscriber: Any) {
        EventBus.getDefault().register(subscriber)
    }

    fun unregister(subscriber: Any) {
        EventBus.getDefault().unregister(subscriber)
    }

    fun post(event: EventMessage) {
        EventBus.getDefault().post(event)
    }
}
