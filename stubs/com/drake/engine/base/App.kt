// Stand-in for the Engine library's Application base (not served): keeps its instance and follows the
// activity in front (a_2).
package com.drake.engine.base

import android.app.Application

open class App : Application() {

    override fun onCreate() {
        super.onCreate()
        app = this
        registerActivityLifecycleCallbacks(a_2)
    }

    companion object {
        private lateinit var app: App

        @JvmStatic
        fun get(): App = app
    }
}
