/*
 * Shows a single-choice list of URL radio buttons with a tappable text below for a custom value.
 * Each button's id equals its index in urls, and checkedIndex mirrors the checked id, with -1 for
 * none. setUrls rebuilds the buttons. setDefaultValue picks a button by fixed index or by
 * normalized match, or else shows the raw value as the current address. setOnCheckedChangeListener
 * keeps checkedIndex in sync and forwards real selections.
 */
package com.youdao.ui.debugwidget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.youdao.ui.databinding.UiViewDevRadioGroupBinding

class KeRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    val binding = UiViewDevRadioGroupBinding.inflate(LayoutInflater.from(context), this, true)

    private var urls: List<String> = arrayListOf()

    private var checkedIndex = -1
    /**
     * When set and in range, this index wins over any URL match in setDefaultValue.
     */
    private var defaultCheckedIndex: Int? = null
    private var checkedChangeListener: ((RadioGroup, Int) -> Unit)? = null

    init {
        initView()
    }

    private fun initView() {
        binding.rgSelector.setOnCheckedChangeListener { _, checkedIndex ->
            this.checkedIndex = checkedIndex
        }
        refreshRadioGroup()
        refreshChecked()
    }


    fun setTitle(title: String) {
        binding.tvTitle.text = title
        // The custom-value text gets a prompt reading "tap to enter" plus the title.
        refreshSetUrlHint("点击输入${title}")
    }

    fun setUrls(urls: List<String>) {
        this.urls = urls
        // Dropping the handler keeps the rebuild's clearCheck from reaching a callback, but taps
        // then stop updating checkedIndex until setOnCheckedChangeListener runs again, so that
        // call must follow setUrls.
        binding.rgSelector.setOnCheckedChangeListener(null)
        refreshRadioGroup()
    }

    fun setDefaultCheckedIndex(index: Int?) {
        defaultCheckedIndex = index
    }


    /**
     * 外部代码主动设置哪一个被选中
     *
     * @param baseUrl 需要选中的值
     */
    fun setDefaultValue(baseUrl: String?) {
        if (baseUrl.isNullOrBlank()) {
            // Blank input selects the first entry, or nothing when urls is empty, since
            // refreshChecked treats 0 >= size as out of range.
            checkedIndex = 0
            refreshChecked()
            return
        }
        val targetIndex = (defaultCheckedIndex
            ?.takeIf { it in urls.indices }) ?: run {
            val targetUrl = normalizedUrl(baseUrl)
            urls.indexOfFirst { normalizedUrl(it) == targetUrl }
        }
        if (targetIndex != -1) {
            checkedIndex = targetIndex
            refreshChecked()
            binding.tvSetUrl.text = ""
        } else {
            binding.tvSetUrl.text = "当前地址：${baseUrl}"
            checkedIndex = -1
            // With a handler installed this fires it with -1, which leaves the current-address
            // text just written in place.
            binding.rgSelector.clearCheck()
        }
    }

    private fun refreshRadioGroup() {
        binding.rgSelector.clearCheck()
        binding.rgSelector.removeAllViews()
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        for (i in urls.indices) {
            val child = RadioButton(context).apply {
                text = this@KeRadioGroup.urls[i]
                this.layoutParams = layoutParams
                id = i
            }
            binding.rgSelector.addView(child)
        }
    }

    private fun refreshChecked() {
        if (checkedIndex == -1 || checkedIndex >= urls.size) {
            binding.rgSelector.clearCheck()
        } else {
            (binding.rgSelector.getChildAt(checkedIndex) as RadioButton).isChecked = true
        }
    }

    private fun refreshSetUrlHint(hint: String) {
        binding.tvSetUrl.hint = hint
    }

    fun setEditTextListener(listener: ((editText: TextView, RadioGroup) -> Unit)?) {
        binding.tvSetUrl.setOnClickListener {
            listener?.invoke(binding.tvSetUrl, binding.rgSelector)
        }
    }

    fun setOnCheckedChangeListener(listener: ((RadioGroup, Int) -> Unit)?) {
        checkedChangeListener = listener
        binding.rgSelector.setOnCheckedChangeListener { group, checkedId ->
            checkedIndex = checkedId
            // Skipping -1 matters: the clearCheck in setDefaultValue would otherwise erase the
            // current-address text.
            if (checkedId != -1) {
                //值为选择的RadioButton时，输入框的内容应为空，否则会导致混乱
                binding.tvSetUrl.text = ""
                checkedChangeListener?.invoke(group, checkedId)
            }
        }
    }

    private fun normalizedUrl(url: String): String {
        return url.trim().trimEnd('/')
    }

}
