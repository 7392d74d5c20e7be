/*
 * Binds a CheckBoxType to the KeCheckBox in its item view. findView looks the widget up once, and
 * setViewData then pushes the title, the input, selector and content parts, and finally the toggle
 * state and the listeners. The part flags come from CheckBoxType's init block. Both listeners are
 * cleared before setCheckBox applies the default state, and the item's own listeners are attached
 * only after it. As a result, setting the initial state cannot reach the new item's callbacks.
 */
package com.youdao.aicommon.dev.holder

import android.content.Context
import android.view.View
import com.youdao.aicommon.R
import com.youdao.aicommon.dev.BaseViewHolder
import com.youdao.aicommon.dev.type.CheckBoxType
import com.youdao.ui.debugwidget.KeCheckBox

/**
 * dev检查框的拓展
 */
class CheckBoxViewHolder(itemView: View): BaseViewHolder<CheckBoxType>(itemView) {

    /**
     * Stays null until findView runs; every call below uses ?., so binding before findView does
     * nothing.
     */
    private var keCheckBox: KeCheckBox? = null

    override fun findView() {
        // The non-null cast throws if the lookup returns null or a view that is not a KeCheckBox.
        keCheckBox = getViewById(R.id.kcb_check_box) as KeCheckBox
    }

    override fun setViewData(data: CheckBoxType, context: Context?) {
        keCheckBox?.setTitle(data.title)

        // 设置inputPart组件
        keCheckBox?.setHasInputPart(data.hasInputPart)
        keCheckBox?.setInputHints(data.inputPartHints)
        keCheckBox?.setOnConfirmedClickListener(data.inputPartConfirmedListener)

        // 设置urlSelector组件
        keCheckBox?.setHasSelectorPart(data.hasSelectorPart)
        keCheckBox?.setUrls(data.selectorUrls)
        keCheckBox?.setDefaultSelected(data.selectorDefaultUrl)
        keCheckBox?.setSelectorCheckedChangeListener(data.selectorCheckedChangeListener)
        keCheckBox?.setSelectorBottomClickListener(data.selectorBottomClickListener)

        // 设置contentPart的文本显示和点击
        keCheckBox?.setHasContentPart(data.hasContentPart)
        keCheckBox?.setContent(data.content)

        // 设置整体的状态
        keCheckBox?.setListener(null)
        // The parameter is non-null; a no-op keeps the part toggling and drops the old callback.
        keCheckBox?.setCheckedChangeListener { _, _ -> }
        // At this point the old content listener is null and the toggle callback is a no-op, so
        // applying the state reaches neither this item's callbacks nor those of an earlier bind.
        keCheckBox?.setCheckBox(data.defaultToggleState)
        // When this item has no listener, the cleared one stays, so an earlier item's callback is
        // not carried over.
        if (data.contentListener != null) {
            keCheckBox?.setListener(data.contentListener)
        }
        if (data.checkedChangeListener != null) {
            keCheckBox?.setCheckedChangeListener(data.checkedChangeListener)
        }

    }

}
