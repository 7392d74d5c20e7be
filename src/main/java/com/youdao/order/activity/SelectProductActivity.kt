/*
 * Lets the user choose which refundable products of one order to return, then opens the
 * return-apply screen with the chosen ids. readIntent reads the order id, initData requests the
 * order's products only when an id was given, and initView wires the clicks and the LiveData
 * observer. The observer builds the adapter and counts refundable items. Row taps and the
 * select-all icon both edit productIds and isAll, and each path enables submit only while
 * productIds is non-empty.
 */
package com.youdao.order.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.youdao.order.R
import com.youdao.order.adapter.SelectProductAdapter
import com.youdao.order.bean.order.SelectProductInfo
import com.youdao.order.databinding.OrderActivitySelectProductBinding
import com.youdao.order.manager.IntentManager
import com.youdao.order.viewmodel.SelectProductViewModel
import com.youdao.seniorbase.base.BaseDialogActivity

class SelectProductActivity : BaseDialogActivity<SelectProductViewModel, OrderActivitySelectProductBinding>() {
    /**
     * -1 means the "orderId" extra was absent, and initData then skips the product request.
     */
    private var orderId: Long = -1
    private val productIds: MutableList<Long> = ArrayList()
    /**
     * True while every refundable item is selected; the select-all icon reads it to decide whether
     * to clear or fill the selection.
     */
    private var isAll: Boolean = false
    private lateinit var adapter: SelectProductAdapter
    /**
     * Added to by the observer for each refundable item; row taps compare productIds.size with it
     * to set isAll.
     */
    private var canRefundCount: Int = 0

    override fun readIntent() {
        super.readIntent()
        orderId = intent.getLongExtra("orderId", -1L)
    }

    override fun initData() {
        if (orderId != -1L) {
            mViewModel.selectProduct(orderId)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initClick()
        initLiveData()
    }

    private fun initClick() {
        mBinding.ivClose.setOnClickListener { finish() }
        mBinding.viewEmpty.setOnClickListener { finish() }
        mBinding.tvSubmit.setOnClickListener {
            // Ids go over in the order they were selected, then this dialog closes.
            IntentManager.startReturnApplyActivity(this, orderId, productIds.toLongArray())
            finish()
        }
        mBinding.ivSelect.setOnClickListener {
            // adapter is lateinit and only created by the first LiveData emission, so taps before
            // then do nothing.
            if (!::adapter.isInitialized) return@setOnClickListener
            if (isAll) {
                productIds.clear()
                adapter.data.forEach {
                    it.isSelect = false
                }
                adapter.notifyDataSetChanged()
                isAll = false
                mBinding.ivSelect.setImageResource(R.drawable.order_select_reason_normal)
                mBinding.tvSubmit.isEnabled = false
                mBinding.tvSubmit.setBackgroundResource(R.drawable.order_refund_btn_bg)
            } else {
                // Clearing first keeps ids from being added twice when some rows were already
                // tapped. For example, with three rows of which one cannot be refunded, productIds
                // ends with two ids.
                productIds.clear()
                adapter.data.forEachIndexed { index, _ ->
                    if (adapter.data[index].productRefundOption.canRefund) {
                        adapter.data[index].isSelect = true
                        productIds.add(adapter.data[index].id)
                    }
                }
                adapter.notifyDataSetChanged()
                isAll = true
                mBinding.ivSelect.setImageResource(R.drawable.order_select_reason_select)
                // If no row is refundable, productIds stays empty, so submit stays disabled
                // although the icon shows selected.
                mBinding.tvSubmit.isEnabled = productIds.isNotEmpty()
                mBinding.tvSubmit.setBackgroundResource(if (productIds.isNotEmpty()) R.drawable.order_btn_pay_bg else R.drawable.order_refund_btn_bg)
            }
        }
    }

    private fun initLiveData() {
        mBinding.tvSubmit.isEnabled = false
        mBinding.tvSubmit.setBackgroundResource(R.drawable.order_refund_btn_bg)
        mBinding.rvList.scheduleLayoutAnimation()
        (mBinding.rvList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mViewModel.selectProductLiveData.observe(this) { list ->
            list.forEach {
                if (it.productRefundOption.canRefund) {
                    canRefundCount += 1
                }
            }
            // Each emission installs a new layout manager and a new adapter built from a copy of
            // the list.
            mBinding.rvList.layoutManager = LinearLayoutManager(this)
            adapter = SelectProductAdapter(list.toMutableList())
            adapter.setOnItemClickListener { adapter, _, position ->
                val data = adapter.data as MutableList<SelectProductInfo>
                // Rows that cannot be refunded ignore taps and never enter productIds.
                if (!data[position].productRefundOption.canRefund) return@setOnItemClickListener
                data[position].isSelect = !data[position].isSelect
                if (data[position].isSelect) {
                    productIds.add(data[position].id)
                } else {
                    productIds.remove(data[position].id)
                }
                if (productIds.size > 0) {
                    mBinding.tvSubmit.isEnabled = true
                    mBinding.tvSubmit.setBackgroundResource(R.drawable.order_btn_pay_bg)
                } else {
                    mBinding.tvSubmit.isEnabled = false
                    mBinding.tvSubmit.setBackgroundResource(R.drawable.order_refund_btn_bg)
                }
                // With canRefundCount 2, selecting the second refundable row makes the size 2 and
                // turns isAll and the icon on. Deselecting either row turns them off again.
                if (productIds.size == canRefundCount) {
                    isAll = true
                    mBinding.ivSelect.setImageResource(R.drawable.order_select_reason_select)
                } else {
                    isAll = false
                    mBinding.ivSelect.setImageResource(R.drawable.order_select_reason_normal)
                }
                // Only the tapped row is rebound.
                adapter.notifyItemChanged(position)
            }
            mBinding.rvList.adapter = adapter
        }
    }


}
