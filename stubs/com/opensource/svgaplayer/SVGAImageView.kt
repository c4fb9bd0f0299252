// Stand-in for SVGAPlayer's view (not served), rendering nothing: startAnimation() plays for a second, then
// reports onFinished; stopAnimation() stops; with autoPlay in its layout it plays once attached.
package com.opensource.svgaplayer

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

interface SVGACallback {
    fun onFinished()
    fun onPause()
    fun onRepeat()
    fun onStep(frame: Int, percentage: Double)
}

class SVGAImageView(context: Context, attrs: AttributeSet? = null) : ImageView(context, attrs) {

    var callback: SVGACallback? = null

    private val autoPlay = context.obtainStyledAttributes(attrs, R.styleable.SVGAImageView).run {
        getBoolean(R.styleable.SVGAImageView_autoPlay, false).also { recycle() }
    }

    private val finish = Runnable { callback?.onFinished() }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (autoPlay) startAnimation()
    }

    fun startAnimation() {
        stopAnimation()
        postDelayed(finish, 1000)
    }

    fun stopAnimation() {
        removeCallbacks(finish)
    }
}
