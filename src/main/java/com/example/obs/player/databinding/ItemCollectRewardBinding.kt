package com.example.obs.player.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.example.obs.player.R
import com.example.obs.player.model.CollectRewardModel

/**
 * Written by hand in place of the class that data binding generates for item_collect_reward; its one variable
 * is the row's model.
 */
class ItemCollectRewardBinding(root: View) : ViewDataBinding(root) {
    val tvContent: TextView = root.findViewById(R.id.tv_content)!!

    var model: CollectRewardModel.Details? = null
        set(value) {
            field = value
            tvContent.text = value?.disPlayStr
        }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        model = value as CollectRewardModel.Details?
        return true
    }
}
