/*
 * Compound header that inflates a section title layout into itself and lets callers set the title
 * text and, in dp, the top padding of the title's container.
 */
package com.youdao.homepage.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.youdao.homepage.databinding.HeadHomeSectionTitleBinding
import kotlin.math.roundToInt

class HomeSectionTitleHead @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: HeadHomeSectionTitleBinding =
        HeadHomeSectionTitleBinding.inflate(LayoutInflater.from(context), this)

    fun setTitle(title: String) {
        binding.tvSectionTitle.text = title
    }

    fun setTopSpacingDp(spacing: Float) {
        val parent = binding.tvSectionTitle.parent as View
        // Converts dp to px with rounding, e.g. 8dp at density 2.75 gives 22px; only the top
        // padding changes and the other three sides are kept.
        val spacingPx = (spacing * resources.displayMetrics.density).roundToInt()
        parent.setPadding(parent.paddingLeft, spacingPx, parent.paddingRight, parent.paddingBottom)
    }
}
