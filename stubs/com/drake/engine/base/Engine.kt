// Stand-in for the Engine library's base classes (not served): ActivityTracker.front() is the activity last
// resumed, until it is destroyed; BindingDialog.setContentView(layoutId) fills binding, then calls initView()
// and initData().
package com.drake.engine.base

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity

open class App : Application() {

    override fun onCreate() {
        super.onCreate()
        app = this
        registerActivityLifecycleCallbacks(ActivityTracker)
    }

    companion object {
        private lateinit var app: App

        fun get(): App = app
    }
}

object ActivityTracker : Application.ActivityLifecycleCallbacks {

    private var front: FragmentActivity? = null

    fun front() = front

    override fun onActivityResumed(activity: Activity) {
        front = activity as? FragmentActivity
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (front === activity) front = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}

abstract class BindingDialog<B : ViewDataBinding>(context: Context, themeResId: Int) : Dialog(context, themeResId) {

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
