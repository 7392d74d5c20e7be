/*
 * Lists return reasons, showing each reason's desc with a checked or unchecked icon taken from its
 * isSelect flag. Selection state lives on the Status items, so changing it needs the rows rebound
 * to show.
 */
package com.youdao.order.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youdao.order.R
import com.youdao.order.bean.order.Status

/**
 * 描述  ：退页原因
 */
internal class ReturnReasonAdapter(data: MutableList<Status>) : BaseQuickAdapter<Status, BaseViewHolder>(
    R.layout.order_item_return_reason, data){
    /**
     * Looks up views by id on the plain holder rather than through a data binding.
     */
    override fun convert(holder: BaseViewHolder, item: Status) {
        val tv_reason = holder.getView<TextView>(R.id.tv_reason)
        val iv_select = holder.getView<ImageView>(R.id.iv_select)
        tv_reason.text = item.desc
        // Both states set an image so that a recycled row never keeps the previous item's icon.
        if (item.isSelect){
            iv_select.setImageResource(R.drawable.order_select_reason_select)
        } else {
            iv_select.setImageResource(R.drawable.order_select_reason_normal)
        }
    }
}
