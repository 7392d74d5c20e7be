/*
 * Shows a message in a centered toast inflated from common_toast_custom. A weak reference to the
 * last toast lets a new toast or cancelCurrentToast cancel the one still on screen. The Toast is
 * always built from BaseApplication.mApplication.
 */
package com.youdao.seniorbase.utils

import android.annotation.SuppressLint
import android.app.Application
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.youdao.seniorbase.R
import com.youdao.seniorbase.base.BaseApplication
import java.lang.ref.WeakReference

object ToastUtils{
    @SuppressLint("StaticFieldLeak")
    private var currentToastRef: WeakReference<Toast?>? = null
    private fun getAppContext(): Application {
       return  BaseApplication.mApplication
    }
    fun showToast(msg:String){
        showToast(getAppContext(), msg)
    }

    fun showToast(context: Application, msg: String) {
        showOnMid(
            View.inflate(context.applicationContext ?: context, R.layout.common_toast_custom, null).also { toastView ->
                toastView as TextView
                toastView.text = msg
            }
        )
    }

    private fun showOnMid(view: View) {
        currentToastRef?.get()?.cancel()
        Toast(getAppContext().applicationContext ?: getAppContext()).apply {
            this.view = view

            setGravity(Gravity.CENTER, 0, 0)

            currentToastRef = WeakReference(this)
        }.show()
    }

    fun cancelCurrentToast() {
        currentToastRef?.get()?.cancel()
        currentToastRef = null
    }
}
