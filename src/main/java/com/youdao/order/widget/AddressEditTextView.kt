/*
 * Turns one inflated layout, merged into this LinearLayout, into a labelled address input. init
 * reads label and hint from the AddressEdit styleable. onFinishInflate then writes them to the
 * views, so they take effect when the view is built from XML. Callers reach the inner field
 * through editText, text and setText.
 */
package com.youdao.order.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.youdao.order.R
import com.youdao.order.databinding.ViewAddressTextEditBinding

class AddressEditTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        LinearLayout(context, attrs, defStyle) {

    /**
     * View.inflate with this as root attaches the layout's children to this view before bind looks
     * them up by id.
     */
    private val mBinding = ViewAddressTextEditBinding.bind(View.inflate(context, R.layout.view_address_text_edit, this))

    private var mLabel: String? = null
    private var mHint: String? = null
    init {
        context.obtainStyledAttributes(attrs, R.styleable.AddressEdit).apply {
            mLabel = getString(R.styleable.AddressEdit_label)
            mHint = getString(R.styleable.AddressEdit_hint)
            recycle()
        }
    }
    override fun onFinishInflate() {
        super.onFinishInflate()
        mBinding.label.text = mLabel
        mBinding.editText.hint = mHint
    }
    fun setEditTextMaxLength(length: Int) {
        // A length of zero or less changes nothing. A positive length replaces every existing
        // filter with a single length limit.
        if (length > 0)
            mBinding.editText.filters = arrayOf(InputFilter.LengthFilter(length))
    }
    val editText: EditText get() = mBinding.editText
    val text: Editable get() = mBinding.editText.text
    fun setText(text: CharSequence?) {
        mBinding.editText.setText(text)
    }
}
