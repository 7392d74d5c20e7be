/*
 * Tracks the current Activity through callbacks that have to be registered with the Application.
 * Until they are, and after the tracked Activity is destroyed, currentActivity is null.
 */
package com.youdao.commoninfo.current

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * 通过 lifeCycleCallback 记录当前处于前台（最近一次 resume）的 Activity。
 */
object CurrentActivityManager {
    /**
     * A weak reference, so tracking never keeps an Activity alive; get() may return null once that
     * Activity has been collected.
     */
    private var mCurrentActivity: WeakReference<Activity>? = null

    val currentActivity: Activity?
        get() = mCurrentActivity?.get()

    val lifeCycleCallback = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // A newly created Activity becomes current even before it resumes.
            mCurrentActivity = WeakReference(activity)
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
            mCurrentActivity = WeakReference(activity)
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            // Only the tracked Activity clears the field; destroying any other Activity leaves the
            // current one in place.
            if (mCurrentActivity?.get() === activity) {
                mCurrentActivity = null
            }
        }
    }
}
