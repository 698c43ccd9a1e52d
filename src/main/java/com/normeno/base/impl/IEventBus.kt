/*
 * Opt-in link to the default EventBus: register and unregister act only when isRegisterEventBus,
 * false by default, returns true; both empty handlers run on the main thread.
 */
package com.normeno.base.impl

import com.normeno.base.eventbus.Event
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

interface IEventBus {
    fun isRegisterEventBus(): Boolean {
        return false
    }

    fun registerEventBus(subscriber: Any) {
        if (isRegisterEventBus()) {
            EventBus.getDefault().register(subscriber)
        }
    }

    fun unregisterEventBus(subscriber: Any) {
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(subscriber)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun <T> onEvent(event: Event<T>) {
    }

    /**
     * Also receives the last posted sticky event at registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun <T> onEventSticky(event: Event<T>) {
    }
}
