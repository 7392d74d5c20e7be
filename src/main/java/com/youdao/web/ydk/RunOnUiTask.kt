/*
 * Calls the stored callback with its activity once, printing and swallowing any Exception so the
 * caller never sees it.
 */
package com.youdao.web.ydk

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity

internal class RunOnUiTask(
    private val unit: (Activity) -> Unit,
    private val activity: AppCompatActivity,
) {
    fun execute() {
        try {
            unit(activity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
