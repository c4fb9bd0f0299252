// Stand-in for the Engine library's BindingDialog (not served): setContentView(layoutId) inflates the
// layout's binding into binding, then calls initView() and initData().
package com.drake.engine.base

import android.app.Dialog
import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BindingDialog<B : ViewDataBinding>(context: Context, themeResId: Int = 0) : Dialog(context, themeResId) {

    lateinit var binding: B

    abstract fun initView()

    abstract fun initData()

    override fun setContentView(layoutResID: Int) {
        binding = DataBindingUtil.inflate(layoutInflater, layoutResID, null, false)!!
        setContentView(binding.root)
        initView()
        initData()
    }
}
