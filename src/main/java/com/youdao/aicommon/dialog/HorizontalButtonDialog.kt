/*
 * Builds a themed dialog with an optional title, an optional message and up to two side-by-side
 * buttons, all from one view binding inflated in the constructor. The setters only store values in
 * fields. onCreate then pushes every stored value onto the views in one pass through initViews, so
 * the setters must run before the dialog is first created, normally before show(). A back press
 * runs mOnBackPressListener first, then the normal dialog back handling.
 */
package com.youdao.aicommon.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import com.youdao.aicommon.R
import com.youdao.aicommon.databinding.CommonDialogHorizontalBinding

class HorizontalButtonDialog @JvmOverloads constructor(
    context: Context,
    themeId: Int = R.style.HorizontalButtonDialog
) : Dialog(context, themeId) {
    /**
     * Returns the live title view. initViews later resets its visibility from mTitle, so direct
     * visibility changes made before onCreate are overwritten.
     */
    fun getTitle(): TextView? {
        return rootBinding?.tvTitle
    }

    val message: TextView?
        get() = rootBinding?.tvMessage

    /**
     * Both button views are returned even while hidden; initViews decides their visibility from
     * mLeftSet and mRightSet.
     */
    val leftBtn: TextView?
        get() = rootBinding?.tvLeftBtn

    val rightBtn: TextView?
        get() = rootBinding?.tvRightBtn

    private var mTitle: CharSequence? = null


    private var mMessage: CharSequence? = null


    private var mLeftBtnText: CharSequence? = null

    private var mLeftBtnClickListener: View.OnClickListener? = null

    /**
     * Null means the layout's own text color is kept. A boxed Int separates "unset" from any real
     * color, including 0.
     */
    private var mLeftBtnTextColor: Int? = null

    private var mLeftBtnBackgroundColor: Int? = null


    private var mRightBtnText: CharSequence? = null

    private var mRightBtnClickListener: View.OnClickListener? = null

    private var mRightBtnTextColor: Int? = null

    private var mRightBtnBackgroundColor: Int? = null

    private var mGravity: Int? = null

    private var mAnim: Int? = null

    /**
     * Any setLeftBtn/setRightBtn overload sets these flags. initViews uses the flags, not the
     * button text, to decide which buttons show.
     */
    private var mLeftSet = false
    private var mRightSet = false

    /**
     * Nullable in type, but assigned once in init and never cleared, so the null-safe calls below
     * only satisfy the type.
     */
    private val rootBinding: CommonDialogHorizontalBinding?

    init {
        // Inflated in the constructor rather than in onCreate, so the view getters above return
        // real views before show().
        rootBinding = CommonDialogHorizontalBinding.inflate(LayoutInflater.from(context), null, false)
        setContentView(rootBinding!!.root)
    }

    fun setTitleText(@StringRes titleId: Int) {
        // Resolved at once with the dialog's context, so the text reflects that context's
        // configuration at call time.
        mTitle = context.getText(titleId)
    }

    fun setTitleText(title: CharSequence) {
        mTitle = title
    }

    fun setMessageText(@StringRes contentId: Int) {
        mMessage = context.getText(contentId)
    }

    fun setMessageText(content: CharSequence) {
        mMessage = content
    }

    fun setLeftBtn(
        @StringRes textId: Int,
        clickListener: View.OnClickListener
    ) {
        mLeftSet = true
        mLeftBtnText = context.getText(textId)
        mLeftBtnClickListener = clickListener
    }

    fun setLeftBtn(
        text: CharSequence,
        clickListener: View.OnClickListener
    ) {
        mLeftSet = true
        mLeftBtnText = text
        mLeftBtnClickListener = clickListener
    }

    /**
     * Only these full overloads write the color fields. The shorter overloads leave them as they
     * were, so colors from an earlier call persist.
     */
    fun setLeftBtn(
        text: CharSequence,
        @ColorInt
        textColor: Int,
        @ColorInt
        backgroundColor: Int,
        clickListener: View.OnClickListener
    ) {
        mLeftSet = true
        mLeftBtnText = text
        mLeftBtnTextColor = textColor
        mLeftBtnBackgroundColor = backgroundColor
        mLeftBtnClickListener = clickListener
    }

    fun setRightBtn(
        @StringRes textId: Int,
        clickListener: View.OnClickListener
    ) {
        mRightSet = true
        mRightBtnText = context.getText(textId)
        mRightBtnClickListener = clickListener
    }

    fun setRightBtn(
        text: CharSequence,
        clickListener: View.OnClickListener
    ) {
        mRightSet = true
        mRightBtnText = text
        mRightBtnClickListener = clickListener
    }

    fun setRightBtn(
        text: CharSequence,
        @ColorInt
        textColor: Int,
        @ColorInt
        backgroundColor: Int,
        clickListener: View.OnClickListener
    ) {
        mRightSet = true
        mRightBtnText = text
        mRightBtnTextColor = textColor
        mRightBtnBackgroundColor = backgroundColor
        mRightBtnClickListener = clickListener
    }

    /**
     * Takes Gravity flags. It stays null until set, and initViews then falls back to
     * Gravity.CENTER.
     */
    fun setGravity(gravity: Int) {
        mGravity = gravity
    }

    /**
     * A style resource of window animations, handed to Window.setWindowAnimations in initViews.
     */
    fun setAnim(@StyleRes animId: Int) {
        mAnim = animId
    }

    /**
     * Dialog runs onCreate only on first creation, so stored settings are applied a single time.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews(rootBinding)
    }

    private fun initViews(mBinding: CommonDialogHorizontalBinding?) {
        // TextUtils.isEmpty treats a null or zero-length title alike: the view is hidden instead
        // of showing a blank line.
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

        // Empty button text keeps the layout's default label rather than blanking it.
        if (!TextUtils.isEmpty(mLeftBtnText)) {
            mBinding?.tvLeftBtn?.text = mLeftBtnText
        }
        mLeftBtnTextColor?.let {
            mBinding?.tvLeftBtn?.setTextColor(it)
        }
        mLeftBtnBackgroundColor?.let {
            mBinding?.tvLeftBtn?.setBackgroundColor(it)
        }
        // The listener is set even when null, which replaces any earlier one. Nothing here
        // dismisses the dialog on click, so the listener must do that itself if needed.
        mBinding?.tvLeftBtn?.setOnClickListener(mLeftBtnClickListener)

        if (!TextUtils.isEmpty(mRightBtnText)) {
            mBinding?.tvRightBtn?.text = mRightBtnText
        }
        mRightBtnTextColor?.let {
            mBinding?.tvRightBtn?.setTextColor(it)
        }
        mRightBtnBackgroundColor?.let {
            mBinding?.tvRightBtn?.setBackgroundColor(it)
        }
        mBinding?.tvRightBtn?.setOnClickListener(mRightBtnClickListener)

        // If both buttons are set, both show along with the spacer viewOccupy. If only one is set,
        // just that button shows and the spacer hides. If neither is set, no branch runs and the
        // layout's own visibilities stay.
        if (mLeftSet && mRightSet) {
            mBinding?.tvLeftBtn?.visibility = View.VISIBLE
            mBinding?.viewOccupy?.visibility = View.VISIBLE
            mBinding?.tvRightBtn?.visibility = View.VISIBLE
        } else if (mLeftSet) {
            mBinding?.tvLeftBtn?.visibility = View.VISIBLE
            mBinding?.viewOccupy?.visibility = View.GONE
            mBinding?.tvRightBtn?.visibility = View.GONE
        } else if (mRightSet) {
            mBinding?.tvLeftBtn?.visibility = View.GONE
            mBinding?.viewOccupy?.visibility = View.GONE
            mBinding?.tvRightBtn?.visibility = View.VISIBLE
        }

        // The window params are read, changed and then written back, because changes to the
        // returned params take effect only through setAttributes.
        val window = window
        val lp = window?.attributes

        mAnim?.let {
            window?.setWindowAnimations(it)
        }

        // For example, setGravity(Gravity.BOTTOM) places the dialog at the bottom edge; without
        // that call it is centered.
        lp?.gravity = mGravity ?: Gravity.CENTER
        window?.attributes = lp
    }

    /**
     * Runs before the default back handling, which cancels the dialog when it is cancelable.
     */
    var mOnBackPressListener: (() -> Unit)? = null

    override fun onBackPressed() {
        mOnBackPressListener?.invoke()
        super.onBackPressed()
    }
}
