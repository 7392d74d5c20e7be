/*
 * Renders the flattened logistics history in three layouts chosen by each row's item type: an
 * address row, a status row with state, content and time, and a plain follow-up row. Status rows
 * at layout position 0 or 1 are highlighted, with the FA4B3E colour for a SIGNFAIL status and
 * 006CFC otherwise. In those rows, strings returned by OrderUtils.checkStrPhone become tappable.
 * Status rows further down, and all follow-up rows, use the greyed A9B1B8 colour.
 */
package com.youdao.order.adapter

import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youdao.aicommon.utils.CommonDateUtils
import com.youdao.order.R
import com.youdao.order.bean.order.LogisticsHistory
import com.youdao.order.utils.OrderUtils
import com.youdao.order.widget.customSpan

class LogisticsDialogItemAdapter(data: MutableList<LogisticsHistory>) : BaseMultiItemQuickAdapter<LogisticsHistory, BaseViewHolder>(data) {

    companion object {
        /**
         * Item types that rows must report; init maps each of the three to one layout.
         */
        private const val TYPE_ADDRESS = 0

        private const val TYPE_NORMAL1 = 1

        private const val TYPE_NORMAL2 = 2
    }

    init {
        addItemType(TYPE_ADDRESS, R.layout.order_item_logistics_dialog_view3);
        addItemType(TYPE_NORMAL2, R.layout.order_item_logistics_dialog_view2);
        addItemType(TYPE_NORMAL1, R.layout.order_item_logistics_dialog_view);
    }

    override fun convert(holder: BaseViewHolder, item: LogisticsHistory) {
        when (holder.itemViewType) {
            TYPE_ADDRESS -> {
                val tvContent = holder.getView<TextView>(R.id.tv_content)
                // Address text gets a fixed prefix label and is always drawn in the dark 1F242E
                // colour.
                tvContent.text = "[收货地址]" + item.item.statusContent
                tvContent.setTextColor(ContextCompat.getColor(context, R.color.order_color_1F242E))
            }
            TYPE_NORMAL1 -> {
                val tvContent = holder.getView<TextView>(R.id.tv_content)
                val tvState = holder.getView<TextView>(R.id.tv_status)
                val tvTime = holder.getView<TextView>(R.id.tv_time)
                // State text is set even when empty. Content is shown only when statusTxt is
                // non-empty, so a row with content but no statusTxt hides its content.
                tvState.text = item.item.statusTxt
                if (!TextUtils.isEmpty(item.item.statusTxt)) {
                    tvContent.text = item.item.statusContent
                    tvContent.visibility = View.VISIBLE
                } else {
                    tvContent.visibility = View.GONE
                }
                // A null updateTime hides the time view; this is the case for rows built without
                // one. Otherwise the time is formatted by CommonDateUtils.getDate5.
                if (item.item.updateTime != null) {
                    tvTime.text = item.item.updateTime?.let { CommonDateUtils.getDate5(it) }
                    tvTime.visibility = View.VISIBLE
                } else {
                    tvTime.visibility = View.GONE
                }
                // layoutPosition counts from the top of this nested list. Positions 0 and 1 keep
                // the highlighted colours, and every row from position 2 onward is greyed, later
                // status rows included.
                if (holder.layoutPosition > 1) {
                    tvContent.setTextColor(ContextCompat.getColor(context, R.color.order_color_A9B1B8))
                    tvState.setTextColor(ContextCompat.getColor(context, R.color.order_color_A9B1B8))
                    tvTime.setTextColor(ContextCompat.getColor(context, R.color.order_color_A9B1B8))
                } else {
                    tvContent.setTextColor(ContextCompat.getColor(context, R.color.order_color_1F242E))
                    // Only a status exactly equal to SIGNFAIL switches state and time to FA4B3E;
                    // any other value, null included, uses 006CFC.
                    if (item.item.status == "SIGNFAIL") {
                        tvState.setTextColor(ContextCompat.getColor(context, R.color.order_color_FA4B3E))
                        tvTime.setTextColor(ContextCompat.getColor(context, R.color.order_color_FA4B3E))
                    } else {
                        tvState.setTextColor(ContextCompat.getColor(context, R.color.order_color_006CFC))
                        tvTime.setTextColor(ContextCompat.getColor(context, R.color.order_color_006CFC))
                    }
                    // Highlighted rows with content rebuild it as a SpannableStringBuilder. Each
                    // string from OrderUtils.checkStrPhone gets a customSpan whose click passes
                    // that string to OrderUtils.call. This replaces the plain text set above, even
                    // when tvContent was hidden.
                    if (item.item.statusContent.isNullOrEmpty().not()) {
                        val stringList = OrderUtils.checkStrPhone(item.item.statusContent)
                        val spannable = SpannableStringBuilder(item.item.statusContent)
                        for (j in stringList.indices) {
                            spannable.customSpan(stringList[j]) {
                                OrderUtils.call(context, stringList[j])
                            }
                        }
                        tvContent.text = spannable
                        // LinkMovementMethod lets the clickable spans receive taps; without it the
                        // text renders but the spans do not react.
                        tvContent.movementMethod = LinkMovementMethod.getInstance()
                    }
                }
            }
            TYPE_NORMAL2 -> {
                val tvContent = holder.getView<TextView>(R.id.tv_content)
                // Follow-up rows show only their content and are always greyed.
                tvContent.text = item.item.statusContent
                tvContent.setTextColor(ContextCompat.getColor(context, R.color.order_color_A9B1B8))
            }
        }
    }
}
