/*
 * Describes one list entry that shows a titled RadioGroup built from a list of URL strings, with
 * an optional default choice (by URL or by index) and two optional callbacks; it names the layout
 * to inflate and wraps the inflated view in a RadioGroupViewHolder.
 */
package com.youdao.aicommon.dev.type

import android.view.View
import android.widget.RadioGroup
import android.widget.TextView

import com.youdao.aicommon.R
import com.youdao.aicommon.dev.BaseViewHolder
import com.youdao.aicommon.dev.TypeInterface
import com.youdao.aicommon.dev.holder.RadioGroupViewHolder

/**
 * 用于展示RadioGroup
 *
 */
class RadioGroupType(
    val title: String,
    val urls: List<String>,
    // 默认选择的Url
    var defaultBaseUrl: String? = null,
    // radioGroup选项变化的监听
    val checkedChangeListener: ((group: RadioGroup, checkedId: Int) -> Unit)? = null,
    // 选中选项后看详细信息的监听
    val clickListener: ((devType: TextView, radioGroup: RadioGroup) -> Unit)? = null,
    // 默认选择的Index
    var defaultCheckedIndex: Int? = null
) : TypeInterface {

    override fun getLayoutId(): Int = R.layout.item_dev_radio_group

    override fun onCreateViewHolder(itemView: View): BaseViewHolder<*> =
        RadioGroupViewHolder(itemView)

    /**
     * Lets callers give only the change listener, positionally or as a trailing lambda; the
     * default URL and click listener become null, and the default index keeps its null default.
     */
    constructor(
        title: String,
        urls: List<String>,
        checkedChangeListener: ((group: RadioGroup, checkedId: Int) -> Unit)? = null
    ) : this(title, urls, null, checkedChangeListener, null)
}
