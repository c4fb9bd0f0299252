/*
 * Reports screen width and height in pixels from the context's current display metrics.
 */
package com.example.obs.player.ui.widget.qmui.helper

import android.content.Context

object DisplayHelper {

    fun getScreenWidthPix(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeightPix(context: Context): Int = context.resources.displayMetrics.heightPixels
}
