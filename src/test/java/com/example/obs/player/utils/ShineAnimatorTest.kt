package com.example.obs.player.utils

import android.app.Activity
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class ShineAnimatorTest {

    @Test
    fun aLaidOutTextGetsARepeatingSweepAndAZeroWidthOneNone() {
        // Frames then come only as the test moves the clock on
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val text = TextView(activity)
        val empty = TextView(activity)
        ShineAnimator.startShineSweep(text)
        ShineAnimator.startShineSweep(empty)
        activity.setContentView(LinearLayout(activity).apply {
            addView(text, 200, 40)
            addView(empty, 0, 40)
        })
        // About a quarter into the second sweep (the first frames go to layout): 0.25 * 400 - 200
        repeat((1800 + 450) / 10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)) }
        val matrix = Matrix().also { (text.paint.shader as LinearGradient).getLocalMatrix(it) }
        val values = FloatArray(9).also { matrix.getValues(it) }
        assertEquals(-100f, values[Matrix.MTRANS_X], 25f)
        assertNull(empty.paint.shader)
    }
}
