/*
 * Shows a bottom popup that slides in and out vertically and lets the user pick at most one coupon
 * from a list. After construction, initDialog must be called. It binds the coupons to a
 * CouponAdapter that has an empty view, and it seeds a shared CouponInfo from the coupon at the
 * given position. Item clicks replace that CouponInfo, and the confirm button hands its current
 * value to the caller's CouponItemClickListener.
 */
package com.youdao.selling.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.youdao.selling.R
import com.youdao.selling.bean.order.AvailableDetailBean
import com.youdao.selling.bean.order.CouponInfo
import com.youdao.selling.ui.adapter.CouponAdapter
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class CouponDialog(context: Context) : BasePopupWindow(context) {
    init {
        setPopupGravity(Gravity.BOTTOM)
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.selling_dialog_coupon)
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

    /**
     * The position must index an existing entry in coupons, because the starting result is read
     * from coupons[position] before any click.
     */
    fun initDialog(position: Int,coupons:MutableList<AvailableDetailBean>,clickListener: CouponItemClickListener) {
        val adapter = CouponAdapter(coupons)
        val rl_coupon = findViewById<RecyclerView>(R.id.rl_coupon)
        val tv_sure = findViewById<TextView>(R.id.tv_sure)
        val close_image = findViewById<ImageView>(R.id.iv_close)
        // This starting value is what confirm reports if the user never taps a row.
        var couponInfo:CouponInfo? = CouponInfo(coupons[position].outerId,coupons[position].exempt,coupons.size)
        rl_coupon.layoutManager = LinearLayoutManager(context)
        //  空的布局的设置
        val emptyView: View = LayoutInflater.from(context).inflate(R.layout.item_coupon_empty_view, rl_coupon, false)
        adapter.setEmptyView(emptyView)
        rl_coupon.adapter = adapter

        // The lambda's position shadows the method parameter and refers to the tapped row.
        adapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val data = adapter.data as MutableList<AvailableDetailBean>
            val size = data.size //获取集合长度
            //逻辑单选框
            for (i in 0 until size) {
                if (i == position) {
                    data[i].isSelect = !data[i].isSelect
                } else {
                    data[i].isSelect = false
                }
            }
            couponInfo = if (data[position].isSelect){
                CouponInfo(data[position].outerId,data[position].exempt,data.size)
            }else{
                // When nothing is selected, the id and exempt fields are null but the list size is
                // still reported.
                CouponInfo(null,null,data.size)
            }
            // The whole list is refreshed because any row's flag may have changed.
            adapter.notifyDataSetChanged()
        }
        // Confirm does not dismiss the popup, so closing after a choice is left to the listener.
        tv_sure.setOnClickListener {
            clickListener.click(couponInfo)
        }
        close_image.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Receives the chosen coupon's outerId and exempt value, or nulls when no row is selected.
     */
    interface CouponItemClickListener {
        fun click(couponInfo: CouponInfo?)
    }
}
