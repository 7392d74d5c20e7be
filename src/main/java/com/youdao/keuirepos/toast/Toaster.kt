/*
 * Shows custom-view toasts through one shared object and keeps at most one on screen. Every show
 * path goes through showToast, which cancels the toast held by the weak reference before it
 * creates and shows a new one. Layout-based calls inflate the resource with the application
 * context, and an optional action can fill in the view before it is shown.
 */
package com.youdao.keuirepos.toast

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import java.lang.ref.WeakReference

object Toaster {
    /**
     * Weak, so the object does not keep a finished toast alive; if the toast has been collected,
     * get returns null and nothing is cancelled.
     */
    private var currentToastRef: WeakReference<Toast>? = null

    fun show(context: Context, layoutRes: Int) {
        show(context, layoutRes, null)
    }

    fun show(context: Context, view: View) {
        showToast(context, view)
    }

    fun showOnMid(context: Context, view: View) {
        showToast(context, view, Gravity.CENTER)
    }

    fun show(context: Context, layoutRes: Int, action: ((View) -> Unit)?) {
        val appCtx = appContext(context)
        val view = (appCtx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(layoutRes, null)
        action?.invoke(view)
        showToast(appCtx, view)
    }

    private fun showToast(context: Context, view: View, gravity: Int? = null) {
        currentToastRef?.get()?.cancel()
        val toast = Toast(appContext(context)).apply {
            setView(view)
            gravity?.also {
                setGravity(it, 0, 0)
            }
        }
        currentToastRef = WeakReference(toast)
        toast.show()
    }

    private fun appContext(context: Context): Context {
        return context.applicationContext ?: context
    }
}
