/*
 * Shows a centred, non-cancelable dialog that lists sensitive words as tags in a flexbox, with one
 * button that closes it and then runs onBackModify. In onCreate, the comma-separated sensitiveInfo
 * string is split into distinct trimmed words. Each word becomes a padded single-line TextView
 * with a tag background and 6dp left and top margins.
 */
package com.youdao.study.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import com.youdao.aicommon.R
import com.youdao.study.databinding.StudyDialogEssaySensitiveWordsBinding

class EssaySensitiveWordsDialog(
    context: Context,
    private val sensitiveInfo: String,
    private val onBackModify: () -> Unit
) : Dialog(context, R.style.HorizontalButtonDialog) {

    private val binding = StudyDialogEssaySensitiveWordsBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow()
        setupSensitiveWords()
        binding.tvBackModify.setOnClickListener {
            dismiss()
            onBackModify.invoke()
        }
    }

    /**
     * Leaving this empty, together with the non-cancelable settings in init, means the dialog
     * offers only the back-modify button as its own way to close.
     */
    override fun onBackPressed() {
    }

    private fun setupWindow() {
        window?.attributes = window?.attributes?.apply {
            gravity = Gravity.CENTER
        }
    }

    private fun setupSensitiveWords() {
        // Both ASCII and full-width commas separate words. For example, "a, b，a,," yields ["a",
        // "b"] after trimming and dropping blanks and duplicates.
        val items = sensitiveInfo.split(",", "，")
            .map { it.trim() }
            .filter { it.isNotBlank() }
            .distinct()

        binding.flexSensitiveWords.removeAllViews()
        // An input with no words hides the flexbox entirely.
        binding.flexSensitiveWords.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        items.forEach { word ->
            binding.flexSensitiveWords.addView(createWordTag(word))
        }
    }

    private fun createWordTag(word: String): TextView {
        return TextView(context).apply {
            text = word
            textSize = 14f
            setTextColor(Color.BLACK)
            gravity = Gravity.CENTER
            setSingleLine()
            setPadding(dp(18), dp(5), dp(18), dp(5))
            background = this.context.getDrawable(com.youdao.study.R.drawable.bg_essay_sensitive_word_tag)
            layoutParams = FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                FlexboxLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                leftMargin = dp(6)
                topMargin = dp(6)
            }
        }
    }

    private fun dp(value: Int): Int {
        // Adding 0.5 rounds to the nearest pixel. At density 2.75, 18dp gives 49.5 + 0.5 = 50 px.
        return (value * context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
