/*
 * A titled row that appends a horizontal run of equal-width buttons, each with its own label and
 * optional click action.
 */
package com.youdao.ui.debugwidget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.youdao.ui.databinding.UiViewDevSimpleButtonBinding
import kotlin.Pair

class KeSimpleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding = UiViewDevSimpleButtonBinding.inflate(LayoutInflater.from(context), this, true)


    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    fun addButtons(data: List<Pair<String, ((view: View) -> Unit)?>>) {
        // All buttons share this params object: zero width with weight 1 splits the row evenly
        // among them.
        var bLayoutParams = LinearLayout.LayoutParams(
            0,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        bLayoutParams.weight = 1f
        // 10dp converted to pixels for the current screen, e.g. 20px at density 2.0; it serves as
        // both start margin and padding.
        val margin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            10f,
            context.resources.displayMetrics
        ).toInt()
        bLayoutParams.marginStart = margin

        data.forEach {
            val button = Button(context).apply {
                layoutParams = bLayoutParams
                text = it.first
                // A null action leaves the button without a click listener.
                setOnClickListener(it.second?.let {listener->
                    OnClickListener {
                        listener(it)
                    }
                })
                setPadding(margin, margin, margin, margin)
            }
            // Buttons are appended, so repeated calls add to the existing ones.
            binding.llButtons.addView(button)
        }
    }

}
