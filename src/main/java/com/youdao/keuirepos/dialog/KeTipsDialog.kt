/*
 * Shows a centred tips dialog built from one inflated layout, whose binding backs every setter and
 * getter. initView inflates and binds the layout, makes the dialog non-cancelable and turns on
 * link clicks in the subtitle. The setters fill in the title, subtitle and button texts, and the
 * getters hand out the views so callers can attach listeners or images. setContentParams swaps in
 * a freshly inflated layout, so it must run before any text is set or any view is fetched.
 */
package com.youdao.keuirepos.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.youdao.ui.R
import com.youdao.ui.databinding.KeDialogTipsBinding

//简单的Tips弹框
open class KeTipsDialog : Dialog {
    private lateinit var mContext: Context
    /**
     * This is nullable, so every accessor uses safe calls: while it is null, setters do nothing
     * and getters return null.
     */
    private var mBinding: KeDialogTipsBinding? = null
    var permissionType = -1
    val imageView: ImageView?
        get() = mBinding?.keIvImage

    @JvmOverloads
    constructor(context: Context, themeResId: Int = R.style.ImageDialog) : super(context, themeResId) {
        mContext = context
        initView()
    }

    /**
     * Unlike the other constructor, this one replaces initView's non-cancelable default with the
     * given flag and shows the dialog at once, so anything configured afterwards applies to a
     * dialog that is already visible.
     */
    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener) {
        mContext = context
        initView()
        setCancelable(cancelable)
        show()
    }

    private fun initView() {
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.ke_dialog_tips, null, false)
        setCanceledOnTouchOutside(false)
        // By default, back press and outside touches are both ignored, so only code, such as a button
        // listener, can dismiss it.
        setCancelable(false)
        mBinding = DataBindingUtil.bind(contentView)
        setContentView(contentView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        window?.setGravity(Gravity.CENTER)
        // LinkMovementMethod lets clickable spans in text passed to setContent or setSubTitleText
        // respond to taps.
        mBinding?.keTvSubTitle?.movementMethod = LinkMovementMethod.getInstance()
    }

    fun getKEImageView():ImageView? {
        return mBinding?.keIvImage
    }
    fun setContentParams(contentWidth: Int, contentHeight : Int) {
        // Inflates a new layout and replaces mBinding, so texts set and views fetched before this
        // call belong to the discarded layout. The new content takes the given size instead of
        // full width.
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.ke_dialog_tips, null, false)
        mBinding = DataBindingUtil.bind(contentView)
        mBinding?.keTvSubTitle?.movementMethod = LinkMovementMethod.getInstance()
        setContentView(contentView, ViewGroup.LayoutParams(contentWidth,contentHeight))
    }

    fun setContent(msg: CharSequence) {
        mBinding?.keTvSubTitle?.text =msg
    }

    fun setTitleText(text: String) {
        mBinding?.keTvTitle?.setText(text)
    }

    /**
     * A null text hides the subtitle, and any non-null text, even an empty one, shows it again.
     */
    fun setSubTitleText(text: String?) {
        if (text == null) {
            mBinding?.keTvSubTitle?.visibility = View.GONE
        } else {
            mBinding?.keTvSubTitle?.visibility = View.VISIBLE
            mBinding?.keTvSubTitle?.text =text
        }
    }

    fun setPosBtnText(text: String) {
        mBinding?.tvTipsPositive?.setText(text)
    }

    fun setNegBtnText(text: String) {
        mBinding?.tvTipsNegative?.setText(text)
    }

    fun getPosBtn(): TextView? {
        return mBinding?.tvTipsPositive
    }

    fun getNegBtn(): TextView? {
        return mBinding?.tvTipsNegative
    }

    fun getSubText(): TextView? = mBinding?.keTvSubTitle
}
