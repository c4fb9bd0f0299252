/*
 * View holders for three dialog layouts and one reward row. Each looks up its views by id once,
 * when built from the layout's root view, and the dialog or adapter code then works on these
 * fields. DataBindingUtil.bind picks the class from the root's layout tag and calls its
 * single-View constructor.
 */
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
import com.example.obs.player.model.CollectRewardModel
import com.opensource.svgaplayer.SVGAImageView

// Hand-written in place of generated data bindings.

class DialogGlobalMessageV84Binding(root: View) : ViewDataBinding(root) {
    /**
     * Every lookup ends in !!, so a root missing any of these ids throws at construction. A root
     * tagged layout/dialog_global_message_v84_0 resolves to this class: the prefix and the _0 go,
     * each underscore part is capitalised and Binding is added.
     */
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

    /**
     * Not tied to any view; it stays null until the dialog's code sets it.
     */
    var messageType: GlobalMessageTypeEnum? = null
}

class DialogAuditDescBinding(root: View) : ViewDataBinding(root) {
    val btnOk: Button = root.findViewById(R.id.btn_ok)!!
    val closeImageview: ImageView = root.findViewById(R.id.close_imageview)!!
    val message: TextView = root.findViewById(R.id.message)!!
}

class DialogKeepWatchBinding(root: View) : ViewDataBinding(root) {
    val dialogLeftBt: Button = root.findViewById(R.id.dialog_left_bt)!!
    val dialogRightBt: Button = root.findViewById(R.id.dialog_right_bt)!!
    val dialogTipTitle: TextView = root.findViewById(R.id.dialog_tip_title)!!
    val imgClose: ImageView = root.findViewById(R.id.img_close)!!
    val lin: View = root.findViewById(R.id.lin)!!
}

class ItemCollectRewardBinding(root: View) : ViewDataBinding(root) {
    val tvContent: TextView = root.findViewById(R.id.tv_content)!!

    /**
     * Ignores variableId and casts value to Details: null empties the text, and a value of another
     * type throws ClassCastException. The result is always true.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        tvContent.text = (value as CollectRewardModel.Details?)?.disPlayStr
        return true
    }
}
