package com.quaritec.core.ui.common.extension

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Calls back with the activity that becomes current: each one as it is created, and again as it
 * comes back to the front.
 */
fun Application.registerActivityLifecycle(callback: (Activity) -> Unit) {
    registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = callback(activity)
        override fun onActivityResumed(activity: Activity) = callback(activity)
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    })
}
