/*
 * Common contract that lets a dialog be shown from an activity, dismissed, identified by name and
 * observed when it is dismissed.
 */
package com.youdao.ui.dialog.window

import android.app.Activity
import androidx.fragment.app.FragmentManager

interface IWindow {
    fun show(activity: Activity, manager: FragmentManager)
    fun dismiss()
    fun isShowing(): Boolean
    fun getClassName(): String
    fun setOnWindowDismissListener(listener: OnWindowDismissListener)
}
