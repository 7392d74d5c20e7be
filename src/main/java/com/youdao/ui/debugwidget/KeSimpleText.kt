/*
 * A plain title-and-detail text row whose two texts callers set directly.
 */
package com.youdao.ui.debugwidget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.youdao.ui.databinding.UiViewDevSimpleTextBinding

class KeSimpleText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * The binding is public, so callers can reach the title and detail views beyond these setters.
     */
    val binding = UiViewDevSimpleTextBinding.inflate(LayoutInflater.from(context), this, true)


    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    fun setDetail(detail: String) {
        binding.tvDetail.text = detail
    }
}
