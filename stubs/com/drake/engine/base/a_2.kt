// Stand-in for the Engine library's activity tracker (not served): the activity in front is the last one
// resumed, until it is destroyed.
package com.drake.engine.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference

object a_2 : Application.ActivityLifecycleCallbacks {

    private var front = WeakReference<FragmentActivity>(null)

    /** The activity in front, or null. */
    @JvmStatic
    fun c(): FragmentActivity? = front.get()

    override fun onActivityResumed(activity: Activity) {
        front = WeakReference(activity as? FragmentActivity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (front.get() === activity) front.clear()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
