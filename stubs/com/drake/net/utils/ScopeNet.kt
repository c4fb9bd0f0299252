// Stand-in for the Net library's scope (not served): the block runs on the main thread after the caller
// returns; catch gets what it throws.
package com.drake.net.utils

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner

class NetLifeScope {

    internal var onError: ((Throwable) -> Unit)? = null

    fun catch(block: (Throwable) -> Unit) = also { onError = block }
}

/**
 * Ignores the owner; Net cancels this scope when the owner is destroyed.
 */
fun LifecycleOwner.scopeNetLife(block: () -> Unit) = NetLifeScope().also { scope ->
    Handler(Looper.getMainLooper()).post {
        try {
            block()
        } catch (e: Throwable) {
            scope.onError?.invoke(e)
        }
    }
}
