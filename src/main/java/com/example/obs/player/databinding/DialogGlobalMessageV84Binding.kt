package com.example.obs.player.databinding

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.example.obs.player.R
import com.example.obs.player.enums.GlobalMessageTypeEnum
import com.opensource.svgaplayer.SVGAImageView

/**
 * Written by hand in place of the class that data binding generates for dialog_global_message_v84.
 */
class DialogGlobalMessageV84Binding(root: View) : ViewDataBinding(root) {
    val btnConfirm: Button = root.findViewById(R.id.btn_confirm)!!
    val ctlOne: ConstraintLayout = root.findViewById(R.id.ctl_one)!!
    val ctlPopRvRewardBg: ConstraintLayout = root.findViewById(R.id.ctl_pop_rv_reward_bg)!!
    val ctlRvRewardBg: ConstraintLayout = root.findViewById(R.id.ctl_rv_reward_bg)!!
    val imgClose: ImageView = root.findViewById(R.id.img_close)!!
    val imgIcon: ImageView = root.findViewById(R.id.img_icon)!!
    val rvReward: RecyclerView = root.findViewById(R.id.rv_reward)!!
    val svgaRewardBox: SVGAImageView = root.findViewById(R.id.svga_reward_box)!!
    val svgaRewardEffect: SVGAImageView = root.findViewById(R.id.svga_reward_effect)!!
    val tvContent: TextView = root.findViewById(R.id.tv_content)!!
    val viewWhiteLightning: View = root.findViewById(R.id.view_white_lightning)!!

    var messageType: GlobalMessageTypeEnum? = null
}
