package com.youdao.ui.textview

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.youdao.ui.R

/**
 * Shows an amount after a currency prefix (mtv_prefix, "¥" by default). The prefix has its own
 * colour and size (mtv_prefixColor, mtv_prefixSize); the amount has mtv_moneyColor. Both colours
 * default to the text colour and the prefix size to the text size.
 */
class MoneyTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val prefix: String
    private val prefixSize: Int
    private var prefixColor: Int
    private var moneyColor: Int
    private var money: CharSequence? = null

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MoneyTextView)
        prefix = ta.getString(R.styleable.MoneyTextView_mtv_prefix) ?: "¥"
        prefixSize = ta.getDimensionPixelSize(R.styleable.MoneyTextView_mtv_prefixSize, textSize.toInt())
        prefixColor = ta.getColor(R.styleable.MoneyTextView_mtv_prefixColor, currentTextColor)
        moneyColor = ta.getColor(R.styleable.MoneyTextView_mtv_moneyColor, currentTextColor)
        ta.recycle()
    }

    /**
     * Shows prefix + money, e.g. "¥19.90"; empty money clears the text.
     */
    fun setMoneyText(money: CharSequence?) {
        this.money = money
        render()
    }

    fun setMoneyColor(color: Int) {
        moneyColor = color
        render()
    }

    fun setPrefixColor(color: Int) {
        prefixColor = color
        render()
    }

    private fun render() {
        val value = money
        if (value.isNullOrEmpty()) {
            text = ""
            return
        }
        val builder = SpannableStringBuilder()
        builder.append(prefix)
        builder.setSpan(ForegroundColorSpan(prefixColor), 0, prefix.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(AbsoluteSizeSpan(prefixSize), 0, prefix.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val start = builder.length
        builder.append(value)
        builder.setSpan(ForegroundColorSpan(moneyColor), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text = builder
    }
}
