package com.example.obs.player.ui.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.example.obs.player.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LiveScreenErrorDialogTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val calls = mutableListOf<Pair<String, Dialog>>()

    private val rightOnly = object : LiveScreenErrorDialog.TipOnClickListener {
        override fun onRightListener(dialog: Dialog) {
            calls += "right" to dialog
        }
    }

    private fun LiveScreenErrorDialog.click(id: Int) = findViewById<View>(id)!!.performClick()

    private fun LiveScreenErrorDialog.visibility(id: Int) = findViewById<View>(id)!!.visibility

    @Test
    fun showsItsTextsAndTheButtonsCallTheListenerWithTheDialog() {
        val dialog = LiveScreenErrorDialog(activity).setTitle("Signal lost").setLeftBtText("Leave").setRightBtText("Retry")
        dialog.show()
        assertEquals("Signal lost", dialog.findViewById<TextView>(R.id.dialog_tip_title)!!.text.toString())
        assertEquals("Leave", dialog.findViewById<TextView>(R.id.dialog_left_bt)!!.text.toString())
        assertEquals("Retry", dialog.findViewById<TextView>(R.id.dialog_right_bt)!!.text.toString())

        dialog.click(R.id.dialog_right_bt)
        assertTrue(dialog.isShowing)

        dialog.setTipOnClickListener(rightOnly)
        dialog.click(R.id.dialog_left_bt)
        dialog.click(R.id.dialog_right_bt)
        dialog.setTipOnClickListener(object : LiveScreenErrorDialog.TipOnClickListener {
            override fun onRightListener(dialog: Dialog) {}
            override fun onLeftListener(dialog: Dialog) {
                calls += "left" to dialog
            }
        })
        dialog.click(R.id.dialog_left_bt)
        assertEquals(listOf("right" to dialog, "left" to dialog), calls)
        assertTrue(dialog.isShowing)
    }

    @Test
    fun closeDismissesWithoutTheListenerAndTheChainSetsVisibility() {
        val dialog = LiveScreenErrorDialog(activity).setTipOnClickListener(rightOnly).hideLeftBt()
            .setImgCloseVisibility(View.INVISIBLE)
        dialog.show()
        assertEquals(View.GONE, dialog.visibility(R.id.dialog_left_bt))
        assertEquals(View.GONE, dialog.visibility(R.id.lin))
        assertEquals(View.INVISIBLE, dialog.visibility(R.id.img_close))
        dialog.showLeftBt(true)
        assertEquals(View.VISIBLE, dialog.visibility(R.id.dialog_left_bt))
        assertEquals(View.VISIBLE, dialog.visibility(R.id.lin))
        dialog.showLeftBt(false)
        assertEquals(View.GONE, dialog.visibility(R.id.dialog_left_bt))
        assertEquals(View.GONE, dialog.visibility(R.id.lin))

        dialog.click(R.id.img_close)
        assertFalse(dialog.isShowing)
        assertTrue(calls.isEmpty())
    }
}
