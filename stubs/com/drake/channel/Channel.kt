// Stand-in for the Channel event bus (not served): an event goes to each receiver of its type that names its tag
// or none, until the receiver's owner is destroyed; sendTag sends a tag as a String event of itself.
package com.drake.channel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

@PublishedApi
internal val receivers = mutableListOf<(Any, String?) -> Unit>()

fun sendEvent(event: Any, tag: String? = null) = receivers.toList().forEach { it(event, tag) }

fun sendTag(tag: String) = sendEvent(tag, tag)

inline fun <reified T : Any> LifecycleOwner.receiveEvent(vararg tags: String, noinline block: (T) -> Unit) {
    val receiver = { event: Any, tag: String? -> if (event is T && (tags.isEmpty() || tag in tags)) block(event) }
    receivers += receiver
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) receivers -= receiver
    })
}
