// Stand-in for the Channel library (not served): an event bus. An event goes, with its tag, to each receiver of
// its type that names that tag or names none; receivers are dropped when their owner is destroyed.
package com.drake.channel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ChannelReceiver(val type: Class<*>, val tags: Array<out String>, val block: (Any) -> Unit)

object c_2 {

    @PublishedApi
    internal val receivers = mutableListOf<ChannelReceiver>()

    /** Sends [event] with [tag]; the last two are the default-argument mask and marker of the caller's form. */
    @JvmStatic
    fun o(event: Any, tag: String?, mask: Int, marker: Any?) {
        for (r in receivers.toList()) {
            if (r.type.isInstance(event) && (r.tags.isEmpty() || tag in r.tags)) r.block(event)
        }
    }

    /** Sends a tag alone: a String event of the tag itself. */
    @JvmStatic
    fun p(tag: String) = o(tag, tag, 0, null)
}

inline fun <reified T : Any> LifecycleOwner.receiveEvent(vararg tags: String, noinline block: (T) -> Unit) {
    val receiver = ChannelReceiver(T::class.java, tags) { block(it as T) }
    c_2.receivers += receiver
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) c_2.receivers -= receiver
    })
}
