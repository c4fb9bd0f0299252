/*
 * Runs an endless highlight sweep on a TextView by installing a gradient shader on its paint and
 * moving it every frame.
 */
package com.example.obs.player.utils

import android.animation.ValueAnimator
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Shader
import android.view.animation.LinearInterpolator
import android.widget.TextView

/**
 * 文字流光动画工具。
 * 原理：给 LinearGradient 加一个移动的 Matrix，让高光带从左到右周期扫过。
 */
object ShineAnimator {

    fun startShineSweep(textView: TextView, duration: Long = 1800L) {
        // Posting waits for layout to give the view a width; zero width returns without installing
        // anything.
        textView.post {
            val w = textView.width.toFloat()
            if (w == 0f) return@post

            // 高光带：从透明 → 白色半透明 → 透明，宽度占文字宽的一半
            val shader = LinearGradient(
                -w / 2, 0f, 0f, 0f,
                intArrayOf(0x00000000, 0x80FFFFFF.toInt(), 0x00000000),
                floatArrayOf(0f, 0.5f, 1f),
                Shader.TileMode.CLAMP
            )
            textView.paint.shader = shader

            val matrix = Matrix()
            val animator = ValueAnimator.ofFloat(0f, w * 2f).apply {
                this.duration = duration
                interpolator = LinearInterpolator()
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.RESTART
                addUpdateListener {
                    // Stops the loop when another shader has replaced this one or the view has
                    // left the window.
                    if (textView.paint.shader !== shader || !textView.isAttachedToWindow) it.cancel()
                    val offset = it.animatedValue as Float
                    // The band spans -w/2 to 0, so translating by offset - w moves it over a
                    // cycle; with w = 200 it goes from -300..-200 to 100..200, ending on the
                    // text's right half.
                    matrix.setTranslate(offset - w, 0f)
                    shader.setLocalMatrix(matrix)
                    textView.invalidate()
                }
            }
            animator.start()
        }
    }
}
