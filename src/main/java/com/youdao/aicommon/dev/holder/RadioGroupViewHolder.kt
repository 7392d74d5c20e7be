/*
 * Binds a RadioGroupType to a KeRadioGroup. The checked-change listener writes the chosen text and
 * index back into the data object, so a later rebind of the same item restores the user's choice
 * instead of the original default.
 */
package com.youdao.aicommon.dev.holder

import android.content.Context
import android.view.View
import android.widget.RadioButton
import com.youdao.aicommon.R
import com.youdao.aicommon.dev.BaseViewHolder
import com.youdao.aicommon.dev.type.RadioGroupType
import com.youdao.ui.debugwidget.KeRadioGroup

/**
 * dev radioButton拓展
 */
class RadioGroupViewHolder(itemView: View): BaseViewHolder<RadioGroupType>(itemView){

    var keRadioGroup: KeRadioGroup? = null

    override fun findView() {
        // 获取到view并赋值
        keRadioGroup = getViewById(R.id.krg_radio_group) as KeRadioGroup
    }

    override fun setViewData(data: RadioGroupType, context: Context?) {
        keRadioGroup?.setUrls(data.urls)
        keRadioGroup?.setTitle(data.title)
        keRadioGroup?.setDefaultCheckedIndex(data.defaultCheckedIndex)
        keRadioGroup?.setDefaultValue(data.defaultBaseUrl)
        keRadioGroup?.setEditTextListener(data.clickListener)
        // The code uses index as a child position, so the group's children must be RadioButtons in
        // the same order as the urls.
        keRadioGroup?.setOnCheckedChangeListener { radioGroup, index ->
            val rb = radioGroup.getChildAt(index) as RadioButton
            // Both fields are updated before the caller's listener runs, so that listener already
            // sees the new selection in data.
            data.defaultBaseUrl = rb.text.toString()
            data.defaultCheckedIndex = index
            data.checkedChangeListener?.invoke(radioGroup, index)
        }
    }

}
