// Stand-in for the Channel event bus (not served): an event goes to each receiver of its type that names its tag
// or none, until the receiver's owner is destroyed; p sends a tag as a String event of itself.
package com.drake.channel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

object c_2 {

    @PublishedApi
    internal val receivers = mutableListOf<(Any, String?) -> Unit>()

    fun o(event: Any, tag: String?, mask: Int, marker: Any?) = receivers.toList().forEach { it(event, tag) }

    fun p(tag: String) = o(tag, tag, 0, null)
}

inline fun <reified T : Any> LifecycleOwner.receiveEvent(vararg tags: String, noinline block: (T) -> Unit) {
    val receiver = { event: Any, tag: String? -> if (event is T && (tags.isEmpty() || tag in tags)) block(event) }
    c_2.receivers += receiver
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) c_2.receivers -= receiver
    })
}
