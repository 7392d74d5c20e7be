/*
 * A debug-panel row whose checkbox, when checked, reveals up to three optional parts below it: an
 * input area, a single-choice selector and a clickable content text. The three has-part flags
 * choose which parts take part, and each checked-state change sets every part's visibility to its
 * flag AND the checked state. Callers set the flags and part data first, then call setCheckBox or
 * let the user tap. A flag changed later only takes effect on the next check change. Input and
 * selector calls are passed straight to the embedded child views.
 */
package com.youdao.ui.debugwidget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import com.youdao.ui.databinding.UiViewDevCheckBoxBinding
import kotlin.Pair

class KeCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding = UiViewDevCheckBoxBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each flag only gates visibility; setting it shows or hides nothing until the checked state
     * next changes.
     */
    private var hasInputPart = false
    private var hasSelectorPart = false
    private var hasContentPart = false

    private var singleChoiceItems: List<String> = arrayListOf()

    init {
        initView()
    }

    private fun initView() {
        // Default handler: a part shows only when its flag is set and the box is checked, e.g.
        // hasSelectorPart true while unchecked keeps the selector hidden.
        binding.cbCheckBox.setOnCheckedChangeListener { _, isChecked ->
            showInputPartView(hasInputPart && isChecked)
            showSelectorPartView(hasSelectorPart && isChecked)
            showContentPartView(hasContentPart && isChecked)
        }
        // Tapping the title flips the box, which runs whichever checked-change handler is
        // installed, so the parts follow as well.
        binding.tvTitle.setOnClickListener {
            binding.cbCheckBox.isChecked = !binding.cbCheckBox.isChecked
        }
        // The selector's own title row is hidden so only this row's title shows.
        binding.krgSelectorPart.binding.tvTitle.visibility = View.GONE
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    fun setCheckBox(toggle: Boolean) {
        // CompoundButton only notifies on an actual change, so passing the current state leaves
        // part visibility as it is.
        binding.cbCheckBox.isChecked = toggle
    }


    fun setCheckedChangeListener(listener: (buttonView: CompoundButton, isChecked: Boolean) -> Unit) {
        // This replaces the handler set in initView, so the visibility logic is repeated here;
        // without it, parts would stop appearing when checked. The caller's listener runs after
        // visibility is updated.
        binding.cbCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            showInputPartView(hasInputPart && isChecked)
            showSelectorPartView(hasSelectorPart && isChecked)
            showContentPartView(hasContentPart && isChecked)
            listener(buttonView, isChecked)
        }
    }

    fun setHasInputPart(hasInputPart: Boolean) {
        this.hasInputPart = hasInputPart
    }

    private fun showInputPartView(show: Boolean) {
        if (show) {
            binding.kitInputPart.visibility = View.VISIBLE
        } else {
            binding.kitInputPart.visibility = View.GONE
        }
    }


    /**
     * @param hints:  <hint, initial text>
     */
    fun setInputHints(hints: List<Pair<String, String>>) {
        binding.kitInputPart.setHints(hints)
    }

    fun setOnConfirmedClickListener(listener: ((List<String>, view: View) -> Unit)?) {
        binding.kitInputPart.setOnConfirmedClickListener(listener)
    }

    // -----------------------------------selector part-----------------------------------------
    fun setHasSelectorPart(hasSelectorPart: Boolean) {
        this.hasSelectorPart = hasSelectorPart
    }

    private fun showSelectorPartView(show: Boolean) {
        if (show) {
            binding.krgSelectorPart.visibility = View.VISIBLE
        } else {
            binding.krgSelectorPart.visibility = View.GONE
        }
    }

    /***
     * 设置可供选择的值
     */
    fun setUrls(singleChoiceItems: List<String>) {
        this.singleChoiceItems = singleChoiceItems
        binding.krgSelectorPart.setUrls(singleChoiceItems)
    }

    /**
     * 设置默认选中的值
     *  该值在列表中存在时选中对应项，否则显示为当前地址
     */
    fun setDefaultSelected(selectedUrl: String) {
        binding.krgSelectorPart.setDefaultValue(selectedUrl)
    }

    fun setSelectorCheckedChangeListener(listener: ((RadioGroup, Int) -> Unit)?) {
        binding.krgSelectorPart.setOnCheckedChangeListener { group, checkedId ->
            listener?.invoke(group, checkedId)
        }
    }

    /**
     * 底部 tvSetUrl 点击事件
     * 回调TextView与RadioGroup, 供外部设置自选值
     */
    fun setSelectorBottomClickListener(listener: ((editText: TextView, RadioGroup) -> Unit)?) {
        binding.krgSelectorPart.setEditTextListener(listener)
    }

    // -----------------------------------content part-----------------------------------------
    fun setHasContentPart(hasContentPart: Boolean) {
        this.hasContentPart = hasContentPart
    }

    private fun showContentPartView(show: Boolean) {
        if (show) {
            binding.tvContentPart.visibility = View.VISIBLE
        } else {
            binding.tvContentPart.visibility = View.GONE
        }
    }


    fun setContent(content: String) {
        binding.tvContentPart.text = content
    }

    /**
     * A null listener clears the content text's click handler; otherwise each click is passed on
     * with the clicked view.
     */
    fun setListener(listener: ((view: View) -> Unit)?) {
        binding.tvContentPart.setOnClickListener(listener?.let {
            OnClickListener {
                listener(it)
            }
        })
    }

}
