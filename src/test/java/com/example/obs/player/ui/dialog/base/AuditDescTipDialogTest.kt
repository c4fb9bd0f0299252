package com.example.obs.player.ui.dialog.base

import android.app.Activity
import android.text.method.ScrollingMovementMethod
import android.widget.TextView
import com.drake.engine.utils.SizeUtils
import com.example.obs.player.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AuditDescTipDialogTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun showsTheScrollingMessageOnARoundedWindowAndCloseOrOkDismiss() {
        for (id in listOf(R.id.close_imageview, R.id.btn_ok)) {
            val dialog = AuditDescTipDialog(activity)
            dialog.show()
            val message = dialog.findViewById<TextView>(R.id.message)!!
            assertEquals(activity.getString(R.string.audit_desc), message.text.toString())
            assertTrue(message.movementMethod is ScrollingMovementMethod)
            val dm = activity.resources.displayMetrics
            assertEquals(minOf(dm.widthPixels, dm.heightPixels) - SizeUtils.dp2px(30), dialog.window!!.attributes.width)
            assertEquals(R.drawable.bg_radius_8dp, shadowOf(shadowOf(dialog.window).backgroundDrawable).createdFromResId)
            dialog.findViewById<android.view.View>(id)!!.performClick()
            assertFalse(dialog.isShowing)
        }
    }
}
