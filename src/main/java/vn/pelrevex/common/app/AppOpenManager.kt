/*
 * Listens to every activity lifecycle in the application, registering itself when constructed, and
 * keeps the most recently created, started or resumed activity in activity.
 */
package vn.pelrevex.common.app

import android.app.Activity
import android.app.Application
import android.app.Application.ActivityLifecycleCallbacks
import android.os.Bundle

class AppOpenManager(myApplication: Application) : ActivityLifecycleCallbacks {

    /**
     * The pause, stop and destroy callbacks leave this unchanged, so it keeps holding the last
     * activity even after that activity is destroyed.
     */
    var activity: Activity? = null
        private set

    init {
        myApplication.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        this.activity = activity
    }

    override fun onActivityStarted(activity: Activity) {
        this.activity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        this.activity = activity
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
