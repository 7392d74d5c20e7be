/*
 * Turns a list of shipments into full-size items, each showing carrier and tracking id, goods,
 * status and product name, plus a nested RecyclerView of tracking history. onBindViewHolder
 * flattens each shipment's history into LogisticsHistory rows: the receive address first, then one
 * status row per history detail, followed by that detail's extra entries. It hands that one list
 * both to a LogisticsItemDecoration and to LogisticsDialogItemAdapter. setData fills the backing
 * list that getItemCount and onBindViewHolder read.
 */
package com.youdao.order.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.youdao.order.bean.order.LogisticsHistory
import com.youdao.order.bean.order.LogisticsHistoryInfo
import com.youdao.order.bean.order.LogisticsInfo
import com.youdao.order.databinding.OrderLogisticsDialogVpViewBinding
import com.youdao.order.widget.LogisticsItemDecoration

class LogisticsDialogAdapter(private var mContext: Context) : RecyclerView.Adapter<LogisticsDialogAdapter.VpViewHolder>() {

    class VpViewHolder(var mBinding: OrderLogisticsDialogVpViewBinding) : RecyclerView.ViewHolder(mBinding.root)

    private val mList: MutableList<LogisticsInfo> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VpViewHolder {
        /**
         * The binding is inflated without a parent, so its root gets no LayoutParams from the XML.
         * Match-parent params are set here so each item fills the container.
         */
        val mBinding = OrderLogisticsDialogVpViewBinding.inflate(LayoutInflater.from(parent.context))
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mBinding.root.layoutParams = layoutParams
        return VpViewHolder(mBinding)
    }

    override fun onBindViewHolder(holder: VpViewHolder, position: Int) {
        val logisticsInfo = mList[position]
        // With no company the line is hidden and its text cleared, so a reused holder cannot keep
        // showing the previous shipment's carrier.
        if (TextUtils.isEmpty(logisticsInfo.expressCompany)) {
            holder.mBinding.tvExpressName.visibility = View.GONE
            holder.mBinding.tvExpressName.text = ""
        } else {
            holder.mBinding.tvExpressName.visibility = View.VISIBLE
            // The shown text is the company, a colon, two spaces, then the tracking id.
            holder.mBinding.tvExpressName.text = logisticsInfo.expressCompany + ":  " + logisticsInfo.expressId
        }
        holder.mBinding.tvGoodsName.text = logisticsInfo.goodsName
        holder.mBinding.tvLogisticsStatus.text = logisticsInfo.status.desc
        holder.mBinding.tvProductName.text = logisticsInfo.productName
        val historyDetails = logisticsInfo.historyDetails
        // Holders are reused, so decorations from an earlier bind are removed first. Without this,
        // each rebind would stack another LogisticsItemDecoration on the same nested list.
        while (holder.mBinding.rvLogistics.itemDecorationCount > 0) {
            holder.mBinding.rvLogistics.removeItemDecorationAt(0)
        }
        if (historyDetails != null && historyDetails.isNotEmpty()) {
            val list = ArrayList<LogisticsHistory>()
            //收货地址
            val addressHistory = LogisticsHistory()
            addressHistory.type = LogisticsHistory.TYPE_ADDRESS
            addressHistory.item = LogisticsHistoryInfo(logisticsInfo.receiveAddress)
            list.add(addressHistory)
            // Example: detail A with three history items and detail B with none give five rows.
            // They are the address, A's status row built from its first item, A's items 1 and 2 as
            // plain rows, then B's status row with empty content and no time.
            for (i in historyDetails.indices) {
                val statusRow = LogisticsHistory()
                statusRow.type = LogisticsHistory.TYPE_STATUS
                val historyItems = historyDetails[i].historyItems
                if (historyItems != null && historyItems.isNotEmpty()) {
                    statusRow.item = LogisticsHistoryInfo(historyItems[0].statusTxt, historyDetails[i].status, historyDetails[i].statusTxt, historyItems[0].updateTime)
                    list.add(statusRow)
                    for (k in 1 until historyItems.size) {
                        val itemRow = LogisticsHistory()
                        itemRow.type = LogisticsHistory.TYPE_NO
                        itemRow.item = LogisticsHistoryInfo(historyItems[k].statusTxt)
                        list.add(itemRow)
                    }
                } else {
                    statusRow.item = LogisticsHistoryInfo("", historyDetails[i].status, historyDetails[i].statusTxt)
                    list.add(statusRow)
                }
            }
            // A new layout manager, decoration and item adapter are created on every bind. The
            // decoration receives the same list instance as the adapter, so both work on identical
            // rows in identical order.
            holder.mBinding.rvLogistics.layoutManager = LinearLayoutManager(mContext)
            val itemDecoration = LogisticsItemDecoration(mContext)
            itemDecoration.setList(list)
            holder.mBinding.rvLogistics.addItemDecoration(itemDecoration)
            val adapter = LogisticsDialogItemAdapter(list)
            holder.mBinding.rvLogistics.adapter = adapter
        } else {
            // With null or empty history the nested list gets no adapter. No decoration is added
            // in this branch, since all were removed above.
            holder.mBinding.rvLogistics.adapter = null
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Replaces the backing list's contents with the given items; it issues no change notification
     * itself.
     */
    fun setData(list: List<LogisticsInfo>) {
        mList.clear()
        mList.addAll(list)
    }
}
