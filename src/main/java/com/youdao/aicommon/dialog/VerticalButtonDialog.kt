/*
 * Builds a dialog with an optional title, an optional message and up to two stacked buttons, from
 * a view binding that either constructor sets as content. The setters only record text, colors,
 * listeners, gravity and animation in fields. No view changes until onCreate calls initViews, so
 * the setters must be called before the dialog is first shown. initViews hides the title or
 * message when its text is empty, and it shows the buttons and spacer according to which button
 * setters were called. The getters expose the bound views for direct edits.
 */
package com.youdao.aicommon.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import com.youdao.aicommon.R
import com.youdao.aicommon.databinding.CommonDialogVerticalBinding

class VerticalButtonDialog : Dialog {

    /**
     * The binding is inflated by a field initializer, which runs after the superclass constructor
     * and before either constructor body, so both context and the getters work as soon as the
     * dialog exists.
     */
    private var rootBinding: CommonDialogVerticalBinding? =
        CommonDialogVerticalBinding.inflate(
            LayoutInflater.from(context),
            null,
            false,
        )

    private var mTitle: CharSequence? = null
    private var mMessage: CharSequence? = null
    private var mTopBtnText: CharSequence? = null
    private var mTopBtnTextColor: Int? = null
    private var mTopBtnBackgroundColor: Int? = null
    private var mBottomBtnText: CharSequence? = null
    private var mBottomBtnTextColor: Int? = null
    private var mBottomBtnBackgroundColor: Int? = null
    private var mTopBtnClickListener: View.OnClickListener? = null
    private var mBottomBtnClickListener: View.OnClickListener? = null
    /**
     * These flags record whether a setTopBtn or setBottomBtn overload was called. They alone
     * decide button visibility, even when the recorded text is empty.
     */
    private var mTopSet = false
    private var mBottomSet = false
    /**
     * When this is null, initViews uses Gravity.CENTER. When mAnim is null, the window animations
     * stay unchanged.
     */
    private var mGravity: Int? = null
    private var mAnim: Int? = null

    constructor(context: Context) : super(context, R.style.VerticalButtonDialog) {
        setContentView(rootBinding!!.root)
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        setContentView(rootBinding!!.root)
    }

    /**
     * A caller may edit the returned view directly, but initViews can later overwrite its text and
     * visibility when onCreate runs.
     */
    val title: TextView?
        get() = rootBinding?.tvTitle

    val message: TextView?
        get() = rootBinding?.tvMessage

    val topBtn: TextView?
        get() = rootBinding?.tvTopBtn

    val bottomBtn: TextView?
        get() = rootBinding?.tvBottomBtn

    /**
     * The resource is resolved right away with context.getText, so the text is fixed at call time.
     */
    fun setTitleText(titleId: Int) {
        mTitle = context.getText(titleId)
    }

    fun setTitleText(title: CharSequence) {
        mTitle = title
    }

    fun setMessageText(contentId: Int) {
        mMessage = context.getText(contentId)
    }

    fun setMessageText(content: CharSequence) {
        mMessage = content
    }

    fun setTopBtn(
        textId: Int,
        clickListener: View.OnClickListener
    ) {
        mTopSet = true
        mTopBtnText = context.getText(textId)
        mTopBtnClickListener = clickListener
    }

    fun setTopBtn(
        text: CharSequence,
        clickListener: View.OnClickListener
    ) {
        mTopSet = true
        mTopBtnText = text
        mTopBtnClickListener = clickListener
    }

    /**
     * The colors go to setTextColor and setBackgroundColor, so they are color ints, not resource
     * ids. A background color replaces the button's drawable background with a plain color.
     */
    fun setTopBtn(
        text: CharSequence,
        textColor: Int,
        backgroundColor: Int,
        clickListener: View.OnClickListener
    ) {
        mTopSet = true
        mTopBtnText = text
        mTopBtnTextColor  = textColor
        mTopBtnBackgroundColor = backgroundColor
        mTopBtnClickListener = clickListener
    }

    fun setBottomBtn(
        textId: Int,
        clickListener: View.OnClickListener
    ) {
        mBottomSet = true
        mBottomBtnText = context.getText(textId)
        mBottomBtnClickListener = clickListener
    }

    fun setBottomBtn(
        text: CharSequence,
        clickListener: View.OnClickListener
    ) {
        mBottomSet = true
        mBottomBtnText = text
        mBottomBtnClickListener = clickListener
    }

    fun setBottomBtn(
        text: CharSequence,
        textColor: Int,
        backgroundColor: Int,
        clickListener: View.OnClickListener
    ) {
        mBottomSet = true
        mBottomBtnText = text
        mBottomBtnTextColor = textColor
        mBottomBtnBackgroundColor = backgroundColor
        mBottomBtnClickListener = clickListener
    }

    fun setGravity(gravity: Int) {
        mGravity = gravity
    }

    fun setAnim(anim: Int) {
        mAnim = anim
    }

    /**
     * This runs once, before the dialog is first shown. It is the only point where the recorded
     * values reach the views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews(rootBinding)
    }

    private fun initViews(mBinding: CommonDialogVerticalBinding?) {
        if (!TextUtils.isEmpty(mTitle)) {
            mBinding?.tvTitle?.text = mTitle
            mBinding?.tvTitle?.visibility = View.VISIBLE
        } else {
            mBinding?.tvTitle?.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(mMessage)) {
            mBinding?.tvMessage?.visibility = View.VISIBLE
            mBinding?.tvMessage?.text = mMessage
        } else {
            mBinding?.tvMessage?.visibility = View.GONE
        }

        // When the text is empty or was never set, the button keeps the text from the layout.
        if (!TextUtils.isEmpty(mTopBtnText)) {
            mBinding?.tvTopBtn?.text = mTopBtnText
        }
        if (mTopBtnTextColor != null) {
            mBinding?.tvTopBtn?.setTextColor(mTopBtnTextColor!!)
        }
        if (mTopBtnBackgroundColor != null) {
            mBinding?.tvTopBtn?.setBackgroundColor(mTopBtnBackgroundColor!!)
        }
        // The listener is set even when null, which removes any listener the view had.
        mBinding?.tvTopBtn?.setOnClickListener(mTopBtnClickListener)

        if (!TextUtils.isEmpty(mBottomBtnText)) {
            mBinding?.tvBottomBtn?.text = mBottomBtnText
        }
        if (mBottomBtnTextColor != null) {
            mBinding?.tvBottomBtn?.setTextColor(mBottomBtnTextColor!!)
        }
        if (mBottomBtnBackgroundColor != null) {
            mBinding?.tvBottomBtn?.setBackgroundColor(mBottomBtnBackgroundColor!!)
        }
        mBinding?.tvBottomBtn?.setOnClickListener(mBottomBtnClickListener)

        // For example, if only setTopBtn was called, the top button shows and the spacer and
        // bottom button are gone. If neither setter was called, no branch runs and the visibility
        // from the layout stays.
        if (mTopSet && mBottomSet) {
            mBinding?.tvTopBtn?.visibility = View.VISIBLE
            mBinding?.viewOccupy?.visibility = View.VISIBLE
            mBinding?.tvBottomBtn?.visibility = View.VISIBLE
        } else if (mTopSet) {
            mBinding?.tvTopBtn?.visibility = View.VISIBLE
            mBinding?.viewOccupy?.visibility = View.GONE
            mBinding?.tvBottomBtn?.visibility = View.GONE
        } else if (mBottomSet) {
            mBinding?.tvTopBtn?.visibility = View.GONE
            mBinding?.viewOccupy?.visibility = View.GONE
            mBinding?.tvBottomBtn?.visibility = View.VISIBLE
        }

        val window: Window? = window
        var lp: WindowManager.LayoutParams? = window?.attributes
        if (mAnim != null && window != null) {
            window.setWindowAnimations(mAnim!!)
        }
        if (lp != null) {
            // Assigning the attributes back to the window is what makes it apply the changed
            // gravity.
            lp.gravity = mGravity ?: Gravity.CENTER
        }
        window?.attributes = lp
    }
}
