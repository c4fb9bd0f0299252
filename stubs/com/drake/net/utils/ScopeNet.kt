// Stand-in for the Net library's scopes (not served): scopeNetLife runs its block on the main thread after the
// caller returns, unless the owner is destroyed by then; catch receives what the block throws.
package com.drake.net.utils

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class NetLifeScope {

    internal var onError: ((Throwable) -> Unit)? = null

    fun catch(block: (Throwable) -> Unit): NetLifeScope {
        onError = block
        return this
    }
}

fun LifecycleOwner.scopeNetLife(block: () -> Unit): NetLifeScope {
    val scope = NetLifeScope()
    Handler(Looper.getMainLooper()).post {
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return@post
        try {
            block()
        } catch (e: Throwable) {
            scope.onError?.invoke(e)
        }
    }
    return scope
}
