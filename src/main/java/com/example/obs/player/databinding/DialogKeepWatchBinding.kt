package com.example.obs.player.databinding

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.example.obs.player.R

/**
 * Written by hand in place of the class that data binding generates for dialog_keep_watch.
 */
class DialogKeepWatchBinding(root: View) : ViewDataBinding(root) {
    val dialogLeftBt: Button = root.findViewById(R.id.dialog_left_bt)!!
    val dialogRightBt: Button = root.findViewById(R.id.dialog_right_bt)!!
    val dialogTipTitle: TextView = root.findViewById(R.id.dialog_tip_title)!!
    val imgClose: ImageView = root.findViewById(R.id.img_close)!!
    val lin: View = root.findViewById(R.id.lin)!!
}
