/*
 * Binds each Hardware entry to a user_item_hardware row through BaseQuickAdapter, which gets a
 * mutable copy of the given list. For every row it loads the icon with Glide, shows the name and
 * styles the row by bind status.
 */
package com.youdao.mine.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youdao.mine.R
import com.youdao.mine.model.Hardware

class HardwareItemAdapter(data: List<Hardware>) :
    BaseQuickAdapter<Hardware, BaseViewHolder>(R.layout.user_item_hardware, data.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: Hardware) {
        val ivHardware = holder.getView<ImageView>(R.id.iv_hardware)
        val tvName = holder.getView<TextView>(R.id.tv_hardware_name)
        val llMsg = holder.getView<LinearLayout>(R.id.ll_hardware_detail_msg)
        val tvHardwareSn = holder.getView<TextView>(R.id.tv_hardware_sn)
        val tvHardwareStatus = holder.getView<TextView>(R.id.tv_hardware_status)
        Glide.with(ivHardware).load(item.icon).into(ivHardware)

        tvName.text = item.name

        // Only a bindStatus of 1 counts as bound; 0 or any other code takes the else branch, which
        // hides the detail area and leaves tvHardwareSn untouched. Both branches set the name
        // colour, status text and status colour, so a recycled row never keeps the previous item's
        // look.
        if (item.bindStatus == 1) {
            tvName.setTextColor(Color.parseColor("#1F242E"))
            llMsg.visibility = View.VISIBLE
            tvHardwareSn.text = item.sn
            tvHardwareStatus.setTextColor(Color.parseColor("#006CFC"))
            tvHardwareStatus.text = "已绑定"
        } else {
            tvName.setTextColor(Color.parseColor("#828B94"))
            llMsg.visibility = View.GONE
            tvHardwareStatus.text = "未绑定"
            tvHardwareStatus.setTextColor(Color.parseColor("#7C88B4"))
        }
    }
}
