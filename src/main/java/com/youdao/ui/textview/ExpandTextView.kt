/*
 * A text view that shows its string either cut to a set number of lines ending in a clickable
 * "...查看更多" link, or in full ending in a clickable "收起" link. setContent stores the raw string and
 * resets the measuring state. Each onMeasure reads the line count of the current layout and,
 * depending on collapsed, puts the trimmed or the full spannable in place before measuring.
 * Tapping either link flips collapsed, which requests a new layout, and reports a height
 * difference to the listener.
 */
package com.youdao.ui.textview

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.youdao.ui.R

class ExpandTextView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * The raw text from setContent. The displayed text may be a trimmed or extended copy, so both
     * spannables are rebuilt from this field and not from getText.
     */
    private var content: String = ""
    /**
     * 是否需要折叠，=false代表完整显示
    */
    var collapsed: Boolean = true
        set(value) {
            // Only a real change requests layout, so onMeasure runs again and swaps the displayed
            // text.
            if (field != value) {
                field = value
                requestLayout()
            }
        }

    /**
     * Number of lines kept when collapsed. The attribute default is 3.
     */
    private var collapsedMaxLine = 0
    /**
     * 折叠颜色
     */
    private var collapsedColor = Color.BLACK
    /**
     * 是否有下划线
     */
    private var collapsedUnderLine = false

    /**
     * Set when the current layout has more than collapsedMaxLine lines. In expanded mode it
     * decides whether the full text with the "收起" link is set.
     */
    private var hasMore = false

    /**
     * The height captured the first time a layout exceeds collapsedMaxLine after setContent, while
     * the untrimmed text is still laid out. isFirstMeasure stops later, trimmed layouts from
     * overwriting it.
     */
    private var totalContentHeight = 0;

    private var firstContentHeight = 0;

    private var isFirstMeasure = false

    /**
     * lateinit: tapping a link before setExpandTextViewListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var expandListener: ExpandTextViewListener

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ExpandTextView_Community)
        collapsed = a.getBoolean(R.styleable.ExpandTextView_Community_collapsed, true)
        collapsedMaxLine = a.getInt(R.styleable.ExpandTextView_Community_collapsedMaxLine, 3)
        collapsedColor = a.getColor(R.styleable.ExpandTextView_Community_collapsedColor, Color.BLACK)
        collapsedUnderLine = a.getBoolean(R.styleable.ExpandTextView_Community_collapsedUnderLine, false)
        a.recycle()
        // Needed so that taps reach the ClickableSpan links.
        movementMethod = LinkMovementMethod.getInstance()
    }

    fun setExpandTextViewListener(listener: ExpandTextViewListener) {
        expandListener = listener;
    }

    interface ExpandTextViewListener {
        /**
         * 展开
         */
        fun expanding(height: Int)

        /**
         * 收起
         */
        fun compress(height: Int)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //没有内容或还未布局时不处理
        if (TextUtils.isEmpty(content) || layout == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        //行数超过最大显示行，表示还没展开
        if (layout.lineCount > collapsedMaxLine) {
            hasMore = true
            if (!isFirstMeasure) {
                totalContentHeight = layout.height;
                isFirstMeasure = true;
            }
        }
        if (collapsed) {
            // Updated on every collapsed measure. After the text is trimmed, it holds the
            // collapsed layout's height.
            firstContentHeight = layout.height;
            if (layout.lineCount > collapsedMaxLine) {
                //设置折叠后的文字
                maxLines = collapsedMaxLine
                super.setText(getCollapsedContent(layout.getLineEnd(collapsedMaxLine - 1)))
            }
        } else {
            //需要是展开的时候更新
            if (hasMore) {
                maxLines = Integer.MAX_VALUE
                super.setText(getAllContent())
                hasMore = false
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * 获得折叠后的文字,需要显示...和 查看更多
     */
    private fun getCollapsedContent(maxEnd: Int): SpannableStringBuilder {
        // Example: maxEnd 60 keeps content[0,55) and appends 7 characters, giving length 62. The
        // span from 58 to 62 covers exactly "查看更多". coerceAtLeast keeps the cut index from going
        // negative when maxEnd is below 5.
        val text = SpannableStringBuilder(content.substring(0, (maxEnd - 5).coerceAtLeast(0)))
                .append("...查看更多")
        text.setSpan(ClickableColorSpan(collapsedColor, collapsedUnderLine)
        {
            collapsed = !collapsed
            expandListener.expanding(totalContentHeight - firstContentHeight);
        },
                text.length - 4,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }

    /**
     * 获得全部的文字,需要多显示一个 收起文字
     */
    private fun getAllContent(): SpannableStringBuilder {
        // The span covers the last 2 characters, which are exactly "收起".
        val text =  SpannableStringBuilder(content)
                .append("  收起")
        text.setSpan(ClickableColorSpan(collapsedColor, collapsedUnderLine) {
            collapsed = !collapsed
            expandListener.compress(totalContentHeight - firstContentHeight)
            },
                text.length - 2,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }


    fun setContent(content: String) {
        this.content = content
        // maxLines and the flags are reset so the next measure sees the full text and records
        // totalContentHeight again. collapsed is left as it is.
        super.setText(content)
        maxLines = Integer.MAX_VALUE;
        hasMore = false;
        isFirstMeasure = false
    }

    /**
     * Draws the link in the given color, with an optional underline and always fake-bold, and runs
     * the lambda on tap.
     */
    class ClickableColorSpan(private val color: Int, private val underLine: Boolean, private val click: () -> Unit) : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = underLine
            ds.isFakeBoldText = true
        }

        override fun onClick(widget: View) {
            click()
        }
    }
}
