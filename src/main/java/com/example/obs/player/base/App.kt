/*
 * Stores the running app in application, then initializes MMKV before any settings are read.
 */
package com.example.obs.player.base

import com.tencent.mmkv.MMKV

class App : com.drake.engine.base.App() {

    override fun onCreate() {
        super.onCreate()
        application = this
        MMKV.initialize(this)
    }

    companion object {
        lateinit var application: App
    }
}
