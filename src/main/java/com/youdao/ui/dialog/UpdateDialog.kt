/*
 * Shows an update prompt from the dialog_update layout, with a version label, an optional main
 * button, a close button and an optional custom view. The setters only store values. initViews
 * copies them into the views once, when the dialog is created, so callers must set them before the
 * first show. The class implements IWindow so it can be shown from an activity and can report its
 * dismissal to a listener.
 */
package com.youdao.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.youdao.ui.R
import com.youdao.ui.dialog.window.IWindow
import com.youdao.ui.dialog.window.OnWindowDismissListener

open class UpdateDialog : Dialog, IWindow {

    private var btnMsg: CharSequence = ""
    private var versionInfo: String = ""

    private var tvVersion : TextView? = null
    private var customContainer : FrameLayout? = null
    var btn: TextView? = null
    var close: TextView? = null

    private var customView: View? = null
    private var btnSet: Boolean = false
    private var showClose = true
    private var mContext : Context

    private var onWindowDismissListener: OnWindowDismissListener? = null

    constructor(context: Context) : super(context, R.style.uploadDialog){
        mContext = context
    }

    constructor(context: Context, theme: Int) : super(context, theme) {
        mContext = context
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_update)
        initViews()
    }

    protected fun initViews() {
        customContainer = findViewById<View>(R.id.custom_view) as FrameLayout?
        tvVersion = findViewById<View>(R.id.update_dialog_version) as TextView?
        tvVersion?.text = versionInfo
        btn = findViewById<View>(R.id.btn) as TextView?
        close = findViewById<View>(R.id.btn_dismiss) as TextView?
        if(TextUtils.isEmpty(btnMsg).not()){
            btn?.text = btnMsg
            btn?.visibility = View.VISIBLE
        }
        // Only setBtn sets btnSet, and it also sets btnMsg. So the main button is visible only
        // after setBtn and is hidden otherwise, though its click listener is attached either way.
        if (btnSet) {
            btn?.visibility = View.VISIBLE
        } else {
            btn?.visibility = View.GONE
        }
        btn?.setOnClickListener(btnListener)

        // A custom view replaces whatever the container already holds. Nothing is added unless
        // setCustomView was given a non-null view.
        customView?.let {
            customContainer?.removeAllViews()
            customContainer?.addView(it)
        }


        close?.visibility = if (showClose) View.VISIBLE else View.GONE

        // Closing runs the negative callback, if one was set, before dismissing the dialog.
        close?.setOnClickListener {
            cancelBtnOnClick?.onClick()
            dismiss()
        }
    }

    fun setShowClose(show : Boolean){
        showClose = show
    }

    /**
     * Null is ignored, so this cannot clear a view that was set earlier.
     */
    fun setCustomView(view: View?) {
        if (null != view) {
            customView = view
        }
    }

    fun setVersionText(version: String) {
        versionInfo = version
    }

    private var btnOnClick: CustomOnClick? = null
    private var cancelBtnOnClick: CustomOnClick? = null

    private val btnListener = View.OnClickListener {
        if (btnOnClick != null) {
            btnOnClick?.onClick()
        }
    }

    fun setBtn(text: CharSequence, positiveOnClick: CustomOnClick?) {
        btnSet = true
        btnMsg = text
        btnOnClick = positiveOnClick
    }

    fun setNegativeBtn(negativeOnClick: CustomOnClick?) {
        cancelBtnOnClick = negativeOnClick
    }


    /**
     * 自定义按钮列表监听事件
     */
    interface CustomOnClick {
        fun onClick()
    }

    override fun getClassName(): String {
        return "UpdateDialog"
    }

    /**
     * Shows the dialog only while the activity is neither finishing nor destroyed; otherwise the
     * call does nothing.
     */
    override fun show(activity: Activity, manager: FragmentManager) {
        if(activity.isFinishing.not() && activity.isDestroyed.not()) {
            this.show()
        }
    }

    /**
     * Replaces any dismiss listener set earlier on the Dialog. Every dismissal, including one from
     * the close button, is forwarded to the given listener.
     */
    override fun setOnWindowDismissListener(listener: OnWindowDismissListener) {
        onWindowDismissListener = listener
        setOnDismissListener {
            onWindowDismissListener?.onDismiss()
        }
    }
}
