/*
 * Builds a centered dialog from a data-binding layout and lets callers configure it through
 * chained setters that each return the same dialog. The two button taps go to an optional listener
 * along with the dialog, so the listener decides whether to dismiss; only the close icon dismisses
 * directly. The click lambdas read the listener field at tap time, so setTipOnClickListener works
 * whether called before or after showing.
 */
package com.example.obs.player.ui.widget.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.example.obs.player.R
import com.example.obs.player.databinding.DialogKeepWatchBinding
import com.example.obs.player.ui.dialog.base.CenterDialog

class LiveScreenErrorDialog(context: Context) : CenterDialog(context) {

    private var tipOnClickListener: TipOnClickListener? = null
    private var binding:DialogKeepWatchBinding
    init {
        // Inflated without a parent and then bound; the !! throws during construction if the
        // layout yields no binding.
        binding = DataBindingUtil.bind<DialogKeepWatchBinding>(
            LayoutInflater.from(context).inflate(R.layout.dialog_keep_watch, null, false)
        )!!
        binding.dialogRightBt.setOnClickListener { tipOnClickListener?.onRightListener(this) }
        binding.dialogLeftBt.setOnClickListener { tipOnClickListener?.onLeftListener(this) }
        binding.imgClose.setOnClickListener { dismiss() }
        setContentView(binding.root)
    }
    /**
     * 点击事件
     */
    interface TipOnClickListener {

        fun onRightListener(dialog: Dialog)

        /**
         * The empty default body means implementers only have to handle the right button.
         */
        fun onLeftListener(dialog: Dialog) {}

    }


    fun hideLeftBt(): LiveScreenErrorDialog {
        binding.dialogLeftBt.visibility = View.GONE
        // The lin view is hidden together with the left button, and showLeftBt toggles the same
        // pair, so they always change visibility together.
        binding.lin.visibility = View.GONE
        return this
    }

    fun showLeftBt(show: Boolean): LiveScreenErrorDialog {
        binding.dialogLeftBt.visibility = if (show) View.VISIBLE else View.GONE
        binding.lin.visibility = if (show) View.VISIBLE else View.GONE
        return this
    }



    fun setImgCloseVisibility(visibility: Int): LiveScreenErrorDialog {
        binding.imgClose.visibility = visibility
        return this
    }

    /**
     * 设置取消的字
     *
     * @param text
     * @return
     */
    fun setLeftBtText(text: String?): LiveScreenErrorDialog {
        binding.dialogLeftBt.text = text
        return this
    }

    /**
     * 设置确认字
     *
     * @param yesText
     * @return
     */
    fun setRightBtText(yesText: String?): LiveScreenErrorDialog {
        binding.dialogRightBt.text = yesText
        return this
    }



    /**
     * 设置点击
     *
     * @param tipOnClickListener
     */
    fun setTipOnClickListener(tipOnClickListener: TipOnClickListener?): LiveScreenErrorDialog {
        this.tipOnClickListener = tipOnClickListener
        return this
    }

    /**
     * 设置标题
     *
     * @param title
     * @return
     */
    fun setTitle(title: String?): LiveScreenErrorDialog {
        binding.dialogTipTitle.text = title
        return this
    }


}
