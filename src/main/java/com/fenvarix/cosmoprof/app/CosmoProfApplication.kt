/*
 * Keeps a process-wide count of activities that have started but not yet stopped. The count is
 * updated only by the two lifecycle callbacks below. When it falls to zero after a stop, no
 * activity of this process is currently started.
 */
package com.fenvarix.cosmoprof.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import dagger.hilt.android.HiltAndroidApp

/**
 * The application: Hilt's root, and the count of started activities that BottomActivity reads.
 */
@HiltAndroidApp(Application::class)
class CosmoProfApplication : Hilt_CosmoProfApplication() {

    companion object {
        /**
         * For example, A starts (1), B starts (2), then A stops (1). The count is changed only
         * from lifecycle callbacks, which run on the main thread.
         */
        var activityReferences: Int = 0
    }

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                activityReferences++
            }

            override fun onActivityStopped(activity: Activity) {
                activityReferences--
            }

            // Left empty because only the started and stopped events change the count.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
