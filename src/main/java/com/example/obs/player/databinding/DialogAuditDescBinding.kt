package com.example.obs.player.databinding

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.example.obs.player.R

/**
 * Written by hand in place of the class that data binding generates for dialog_audit_desc.
 */
class DialogAuditDescBinding(root: View) : ViewDataBinding(root) {
    val btnOk: Button = root.findViewById(R.id.btn_ok)!!
    val closeImageview: ImageView = root.findViewById(R.id.close_imageview)!!
    val message: TextView = root.findViewById(R.id.message)!!
}
