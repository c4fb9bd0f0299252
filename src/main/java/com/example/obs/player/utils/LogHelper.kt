/*
 * Forwards debug messages to Android's Log.d unchanged.
 */
package com.example.obs.player.utils

import android.util.Log

object LogHelper {

    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
