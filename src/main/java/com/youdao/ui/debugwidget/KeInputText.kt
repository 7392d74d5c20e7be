/*
 * Builds a column of text fields from hint and initial-text pairs, plus a confirm button that
 * hands every field's current text back in field order.
 */
package com.youdao.ui.debugwidget

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.view.children
import com.youdao.ui.databinding.UiViewDevInputTextBinding
import kotlin.Pair

class KeInputText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding = UiViewDevInputTextBinding.inflate(LayoutInflater.from(context), this, true)

    fun setHints(hints: List<Pair<String, String>>) {
        // Fields are appended, not replaced, so calling this twice leaves both sets in the layout;
        // each field's id is its index within this call.
        for (i in hints.indices) {
            val editText = EditText(context).apply {
                hint = SpannableString(hints[i].first).apply {
                    // The hint is drawn at 15dp (the true flag makes the size density-independent)
                    // over its whole length.
                    setSpan(
                        AbsoluteSizeSpan(15, true),
                        0,
                        length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                setText(hints[i].second)
                onEditorAction(EditorInfo.IME_NULL)
                id = i
            }
            binding.llInput.addView(editText)
        }
    }


    fun setOnConfirmedClickListener(onConfirmedClickListener: ((List<String>, view: View) -> Unit)?) {
        binding.btnConfirm.setOnClickListener { view ->
            val inputContent = mutableListOf<String>()
            // Every child of llInput is cast to EditText, so the container must hold only these
            // fields; e.g. untouched hints [("host","a"),("port","80")] give ["a","80"].
            binding.llInput.children.forEachIndexed { index, view ->
                inputContent.add((view as EditText).text.toString())
            }
            // The view passed on is the confirm button, because the loop's parameter only shadows
            // it inside the loop.
            onConfirmedClickListener?.invoke(inputContent, view)
        }
    }
}
