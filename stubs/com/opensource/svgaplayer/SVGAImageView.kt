// Stand-in for SVGAPlayer's view (not served); it renders no SVGA. A view whose layout sets autoPlay plays once
// attached; a play lasts PLAY_MILLIS and then reports onFinished.
package com.opensource.svgaplayer

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

class SVGAImageView(context: Context, attrs: AttributeSet? = null) : ImageView(context, attrs) {

    var callback: d_2? = null

    private val autoPlay = context.obtainStyledAttributes(attrs, R.styleable.SVGAImageView).run {
        getBoolean(R.styleable.SVGAImageView_autoPlay, false).also { recycle() }
    }

    private val finish = Runnable { callback?.onFinished() }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (autoPlay) z()
    }

    /** Starts playing. */
    fun z() {
        removeCallbacks(finish)
        postDelayed(finish, PLAY_MILLIS)
    }

    /** Stops playing, with no onFinished. */
    fun F() {
        removeCallbacks(finish)
    }

    companion object {
        const val PLAY_MILLIS = 1000L
    }
}
