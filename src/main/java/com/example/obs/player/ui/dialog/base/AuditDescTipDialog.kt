/*
 * Shows a tip dialog that any of its close icon or OK button dismisses, with a scrollable message
 * and a window width taken from the screen's shorter side.
 */
package com.example.obs.player.ui.dialog.base

import android.content.Context
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import com.drake.engine.base.App
import com.drake.engine.base.BindingDialog
import com.drake.engine.utils.SizeUtils
import com.example.obs.player.R
import com.example.obs.player.databinding.DialogAuditDescBinding

class AuditDescTipDialog(context: Context, themeResId:Int= 0) :
    BindingDialog<DialogAuditDescBinding>(context,themeResId) {
    override fun initView() {
        binding.closeImageview.setOnClickListener {
            dismiss()
        }
        binding.btnOk.setOnClickListener {
            dismiss()
        }
    }

    override fun initData() {
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_audit_desc)
        window?.apply {
            val wlp = attributes
            val dm = App.get().resources.displayMetrics
            // Width follows the shorter screen side minus a 30dp margin
            val minSide = minOf(dm.widthPixels, dm.heightPixels) - SizeUtils.dp2px(30)
            // For example, a 1080×2340 screen at density 3 gives 1080 - 90 = 990px, and the same
            // width in landscape.
            wlp.width = minSide
            attributes = wlp
        }
        // Lets the message scroll inside its own bounds when the text is taller than the view.
        binding.message.movementMethod = ScrollingMovementMethod.getInstance()
        window?.setBackgroundDrawableResource(R.drawable.bg_radius_8dp)
    }

}
