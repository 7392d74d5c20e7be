/*
 * A text view that loads the al_regular font in its constructor. This runs after the base
 * constructor has applied the XML attributes, so any typeface set there is replaced.
 */
package com.youdao.aicommon.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.youdao.aicommon.R

class CustomPageTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyle) {
    init {
        initFont()
    }

    private fun initFont() {
        this.typeface = resources.getFont(R.font.al_regular)
    }
}
