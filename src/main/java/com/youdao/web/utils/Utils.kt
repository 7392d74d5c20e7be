/*
 * Hides an activity's action bar through the support bar for AppCompatActivity and the framework
 * bar otherwise, doing nothing when none exists.
 */
package com.youdao.web.utils

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity

object Utils {

    /**
     * 隐藏页面的 ActionBar
     */
    fun hideActionBar(activity: Activity) {
        if (activity is AppCompatActivity) {
            activity.supportActionBar?.hide()
        } else {
            activity.actionBar?.hide()
        }
    }
}
