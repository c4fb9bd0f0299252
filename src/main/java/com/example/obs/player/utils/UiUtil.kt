/*
 * Tells whether the current configuration is landscape; portrait and undefined both give false.
 */
package com.example.obs.player.utils

import android.content.Context
import android.content.res.Configuration

object UiUtil {

    fun isLandscape(context: Context): Boolean =
        context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}
