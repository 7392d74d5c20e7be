/*
 * Binds logistics entries into banner pages. Each page shows the goods name, the status
 * description, an optional latest-status line, and an icon and background picked from the status
 * code. Tapping a page opens a LogisticsDialog with the adapter's whole list mList and that page's
 * position. getLayoutId gives one layout for every view type.
 */
package com.youdao.order.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.youdao.order.R
import com.youdao.order.bean.order.LogisticsInfo
import com.youdao.order.databinding.OrderLogisticsItemViewBinding
import com.youdao.order.dialog.LogisticsDialog
import com.youdao.seniorbase.singleclick.determineTriggerSingleClick
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class LogisticsAdapter(val context: Context) : BaseBannerAdapter<LogisticsInfo>() {
    /**
     * Reassigned on every bindData call, so it holds only the most recently bound page. Each call
     * uses the binding it has just created.
     */
    private lateinit var mBinding: OrderLogisticsItemViewBinding
    override fun bindData(holder: BaseViewHolder<LogisticsInfo>, data: LogisticsInfo?, position: Int, pageSize: Int) {
        // Null data returns before any view or click listener is touched.
        data ?: return
        mBinding = OrderLogisticsItemViewBinding.bind(holder.itemView)
        mBinding.tvGoodsName.text = data.goodsName
        mBinding.tvLogisticsStatus.text = data.status.desc
        // Empty or null text hides the line and clears it, so a recycled page does not keep the
        // previous entry's status.
        if (TextUtils.isEmpty(data.status.latestStatusTxt)) {
            mBinding.tvStatusContent.visibility = View.GONE
            mBinding.tvStatusContent.text = ""
        } else {
            mBinding.tvStatusContent.visibility = View.VISIBLE
            mBinding.tvStatusContent.text = data.status.latestStatusTxt
        }
        // Codes 1, 2 to 5 and 6 share the first background and differ only by icon. Code 7 uses
        // the second background. Any other code sets neither, so the views keep whatever an
        // earlier binding left.
        when (data.status.code) {
            1 -> {
                mBinding.viewLogisticsStatus.setBackgroundResource(R.drawable.order_itransport_bg)
                mBinding.ivLogisticsStatus.setImageResource(R.drawable.order_icon_stay_delivery)
            }
            2, 3, 4, 5 -> {
                mBinding.viewLogisticsStatus.setBackgroundResource(R.drawable.order_itransport_bg)
                mBinding.ivLogisticsStatus.setImageResource(R.drawable.order_icon_transport_ing)
            }
            6 -> {
                mBinding.viewLogisticsStatus.setBackgroundResource(R.drawable.order_itransport_bg)
                mBinding.ivLogisticsStatus.setImageResource(R.drawable.order_icon_has_sign)
            }
            7 -> {
                mBinding.viewLogisticsStatus.setBackgroundResource(R.drawable.order_itransport_bg2)
                mBinding.ivLogisticsStatus.setImageResource(R.drawable.order_icon_has_sign_error)
            }
        }
        holder.itemView.setOnClickListener { v ->
            v.determineTriggerSingleClick {
                // The dialog receives the full list together with this page's position rather than
                // only this entry.
                LogisticsDialog(context).also { dialog ->
                    dialog.showLogistics(mList, position)
                    dialog.showPopupWindow()
                }
            }
        }
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.order_logistics_item_view

}
