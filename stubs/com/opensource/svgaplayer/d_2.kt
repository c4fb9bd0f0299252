// Stand-in for SVGAPlayer's callback (not served).
package com.opensource.svgaplayer

interface d_2 {
    fun onFinished()
    fun onPause()
    fun onRepeat()
    fun onStep(frame: Int, percentage: Double)
}
