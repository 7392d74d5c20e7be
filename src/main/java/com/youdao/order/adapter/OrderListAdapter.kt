/*
 * Shows a load-more order list in which OrderListRow.flatten turns each order into a header row,
 * one product row per goods item and a footer row. submitOrders replaces or appends rows and
 * collects groups still payable into pendingGroups. countdownRunnable then ticks once a second on
 * the main thread: it writes the remaining time into each order, re-binds only visible headers and
 * footers through a payload marker, and drops groups as they expire. destroy stops that loop and
 * empties pendingGroups. release is final: it also detaches the tracked RecyclerView and its
 * nested lists, and later submitOrders calls return at once.
 */
package com.youdao.order.adapter

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quanevan.adapter.CommonTeacherAdapter
import com.youdao.aicommon.log.AliLogHelper
import com.youdao.aicommon.manager.JumpManager
import com.youdao.order.R
import com.youdao.order.bean.order.OrderListInfoBean
import com.youdao.order.databinding.OrderItemListFooterBinding
import com.youdao.order.databinding.OrderItemListHeaderBinding
import com.youdao.order.databinding.OrderItemListProductBinding
import com.youdao.order.utils.OrderUtils
import com.youdao.pay.event.OrderStatusEvent
import com.youdao.pay.manager.PayIntentManager
import com.youdao.seniorbase.singleclick.determineTriggerSingleClick
import com.youdao.utils.MoneyUtils

private const val PAYLOAD_EXPIRE_UPDATE = 17

private class OrderHeaderHolder(val binding: OrderItemListHeaderBinding) : BaseViewHolder(binding.root)

private class OrderProductHolder(val binding: OrderItemListProductBinding) : BaseViewHolder(binding.root)

private class OrderFooterHolder(val binding: OrderItemListFooterBinding) : BaseViewHolder(binding.root)

// 订单列表适配器 - 多类型 item（头部/商品/尾部）+ 每秒刷新可付款订单的倒计时。
internal class OrderListAdapter : BaseMultiItemQuickAdapter<OrderListRow, BaseViewHolder>(), LoadMoreModule {

    /**
     * One pool is shared by every product row's nested teachers list, so teacher item views move
     * between rows. Up to 24 views of view type 0 are kept.
     */
    private val teacherViewPool = RecyclerView.RecycledViewPool().apply {
        setMaxRecycledViews(0, 24)
    }
    /**
     * Posting to the main looper keeps countdown ticks and their notifyItemChanged calls on the UI
     * thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Groups that were payable when submitted. The runnable removes a group once its remaining
     * time reaches 0, and destroy clears them all.
     */
    private val pendingGroups = mutableListOf<OrderRowGroup>()
    /**
     * Set while attached to a RecyclerView; the countdown reads its layout manager to find visible
     * rows.
     */
    private var attachedRecyclerView: RecyclerView? = null
    /**
     * Once true, it stays true: submitOrders becomes a no-op and recycled product rows drop their
     * teacher adapters.
     */
    private var released = false

    // 每秒刷新可付款订单的剩余时间：到期的组移出待刷新列表并刷新尾部，列表为空后不再调度。
    private val countdownRunnable = object : Runnable {
        override fun run() {
            // Uses the same elapsedRealtime clock that anchored each group's deadline, so
            // wall-clock changes do not shift the countdown.
            val now = SystemClock.elapsedRealtime()
            val recyclerView = attachedRecyclerView
            val layoutManager = recyclerView?.layoutManager as? LinearLayoutManager
            // With no attached list or no LinearLayoutManager, both bounds are NO_POSITION.
            // Nothing is notified, but expireTime and pendingGroups still advance.
            val first = layoutManager?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION
            val last = layoutManager?.findLastVisibleItemPosition() ?: RecyclerView.NO_POSITION
            var shouldRefresh = false
            val iterator = pendingGroups.iterator()
            while (iterator.hasNext()) {
                val group = iterator.next()
                val remaining = group.remaining(now)
                // The bean now holds the milliseconds left at this tick. Example: an order
                // submitted with 5000 reads about 2000 after the third tick.
                group.order.expireTime = remaining
                notifyVisible(group.headerPosition, first, last) // 头部刷新倒计时文案
                // On the expiring tick the header has already been notified with 0 left, so it
                // re-binds as expired. The group is then dropped and its footer re-bound, where
                // canPay is now false.
                if (remaining == 0L) {
                    iterator.remove()
                    notifyVisible(group.footerPosition, first, last) // 尾部切换为「查看详情」
                    shouldRefresh = true
                }
            }
            // The chain reschedules itself only while a group is pending. Once the last one
            // expires, no further ticks run until the next submitOrders.
            if (pendingGroups.isNotEmpty()) {
                mainHandler.postDelayed(this, 1000L)
            }
            // 有订单到期时发送订单状态事件。
            if (shouldRefresh) {
                // At most one event is posted per tick, however many orders expired in it.
                LiveEventBus.get<OrderStatusEvent>("orderStatus").post(OrderStatusEvent())
            }
        }
    }

    init {
        addItemType(OrderListRow.TYPE_HEADER, R.layout.order_item_list_header)
        addItemType(OrderListRow.TYPE_PRODUCT, R.layout.order_item_list_product)
        addItemType(OrderListRow.TYPE_FOOTER, R.layout.order_item_list_footer)
    }

    // append=false 时先 destroy 再整体 setList；append=true 时追加到已有数据之后。
    fun submitOrders(orders: List<OrderListInfoBean>, append: Boolean = false) {
        // After release, new data is ignored entirely.
        if (released) return
        if (!append) {
            // A full replace first drops every pending group. Groups carry flat positions from the
            // old list and must not be ticked against new rows.
            destroy()
        }
        val now = SystemClock.elapsedRealtime()
        // Appended rows start at the current data size, so stored header and footer positions stay
        // flat indexes into data. Example: with 7 rows present, an order with two goods gets
        // header 7, products 8 and 9, and footer 10.
        val rows = OrderListRow.flatten(
            orders,
            now,
            if (append) data.size else 0,
        )
        if (append) {
            addData(rows)
        } else {
            setList(rows)
        }
        // 把头部中"可付款"的组纳入待刷新列表。
        rows.filterIsInstance<OrderListRow.Header>().forEach { header ->
            if (header.group.canPay(now)) {
                pendingGroups += header.group
            }
        }
        // Removing first keeps a single tick chain when submits repeat. With append, older pending
        // groups are kept and ticking restarts one second from now.
        mainHandler.removeCallbacks(countdownRunnable)
        if (pendingGroups.isNotEmpty()) {
            mainHandler.postDelayed(countdownRunnable, 1000L)
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Each layout is wrapped in a typed holder carrying its binding; both convert overloads
        // cast to these types. Other view types fall through to the base class.
        return when (viewType) {
            OrderListRow.TYPE_HEADER -> OrderHeaderHolder(
                OrderItemListHeaderBinding.bind(parent.getItemView(R.layout.order_item_list_header))
            )
            OrderListRow.TYPE_PRODUCT -> OrderProductHolder(
                OrderItemListProductBinding.bind(parent.getItemView(R.layout.order_item_list_product))
            )
            OrderListRow.TYPE_FOOTER -> OrderFooterHolder(
                OrderItemListFooterBinding.bind(parent.getItemView(R.layout.order_item_list_footer))
            )
            else -> super.onCreateDefViewHolder(parent, viewType)
        }
    }

    // 全量绑定入口：BaseQuickAdapter 首次渲染/setList/addData 都走这里。
    override fun convert(holder: BaseViewHolder, item: OrderListRow) {
        when (item) {
            is OrderListRow.Header -> bindHeader((holder as OrderHeaderHolder).binding, item.group)
            is OrderListRow.Product -> bindProduct((holder as OrderProductHolder).binding, item)
            is OrderListRow.Footer -> bindFooter((holder as OrderFooterHolder).binding, item.group)
        }
        // 整卡点击进入对应订单详情。
        holder.itemView.setOnClickListener {
            // The listener is replaced on every full bind, so it always opens the order bound to
            // this row.
            it.determineTriggerSingleClick { openDetail(item.group.order) }
        }
    }

    // payload 视图刷新入口：payload 全为倒计时刷新标记（PAYLOAD_EXPIRE_UPDATE）时只重绑 header/footer；
    // 含其他 payload 时回退到全量 convert。
    override fun convert(holder: BaseViewHolder, item: OrderListRow, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            convert(holder, item)
            return
        }
        // PAYLOAD_EXPIRE_UPDATE is the marker sent by notifyVisible. Any other payload falls back
        // to a full bind, and product rows ignore the marker.
        if (payloads.any { it != PAYLOAD_EXPIRE_UPDATE }) {
            convert(holder, item)
            return
        }
        when (item) {
            is OrderListRow.Header -> bindHeader((holder as OrderHeaderHolder).binding, item.group)
            is OrderListRow.Footer -> bindFooter((holder as OrderFooterHolder).binding, item.group)
            is OrderListRow.Product -> Unit
        }
    }

    // 头部：订单号 + 状态文本/颜色/字重（可付款时显示倒计时并加粗；退款中为红色，其余为灰色）。
    private fun bindHeader(binding: OrderItemListHeaderBinding, group: OrderRowGroup) {
        val order = group.order
        val now = SystemClock.elapsedRealtime()
        // Payability is recomputed at bind time. Status 1 with time left shows the countdown text;
        // status 1 past its deadline shows the expired string, like status 4.
        val payable = group.canPay(now)
        binding.orderNumber.text = "订单号：" + order.orderNo
        binding.orderStatus.text = when (order.orderStatus) {
            1 -> if (payable) {
                OrderUtils.getTime(group.remaining(now)) + " 待支付"
            } else {
                context.getString(R.string.order_expired)
            }
            2 -> context.getString(R.string.order_is_cancel)
            3 -> "已支付"
            4 -> context.getString(R.string.order_expired)
            5 -> "退款中..."
            6 -> "退款成功"
            else -> ""
        }
        // Colour priority: payable wins, then status 5 gets FF2414, and everything else gets
        // 828B94.
        val colorId = if (payable) {
            R.color.order_status_txt
        } else if (order.orderStatus == 5) {
            R.color.order_color_FF2414
        } else {
            R.color.order_color_828B94
        }
        binding.orderStatus.setTextColor(ContextCompat.getColor(context, colorId))
        // Fake bold is set on both branches, so a recycled header does not stay bold after its
        // order expires.
        binding.orderStatus.paint.isFakeBoldText = payable
    }

    private fun bindProduct(binding: OrderItemListProductBinding, row: OrderListRow.Product) {
        val goods = row.goods
        // A null or blank image URL is passed as null, which makes Glide show the fallback
        // drawable instead of attempting a load.
        Glide.with(binding.productImage)
            .load(goods.beforeSaleImg?.takeIf { it.isNotBlank() })
            .placeholder(com.youdao.aicommon.R.drawable.common_ic_order_product_default)
            .error(com.youdao.aicommon.R.drawable.common_ic_order_product_default)
            .fallback(com.youdao.aicommon.R.drawable.common_ic_order_product_default)
            .dontAnimate()
            .into(binding.productImage)
        binding.productTitle.apply {
            text = goods.name
            // Study-manager goods get two title lines and no teacher list; other goods get one
            // line and the list.
            maxLines = if (goods.isStudyManager) 2 else 1
        }
        binding.productPrice.setMoneyText(
            MoneyUtils.formatAmount(goods.goodsAmount)
        )
        binding.teachers.isVisible = !goods.isStudyManager
        binding.teacherMask.isVisible = !goods.isStudyManager
        if (goods.isStudyManager) {
            binding.teachers.adapter = null
        } else {
            // Layout manager, fixed size and the shared pool are set once per holder. The nested
            // list keeps them across rebinds.
            if (binding.teachers.layoutManager == null) {
                binding.teachers.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false).apply {
                    initialPrefetchItemCount = 2
                }
                binding.teachers.isNestedScrollingEnabled = false
                binding.teachers.setHasFixedSize(true)
                binding.teachers.setRecycledViewPool(teacherViewPool)
            }
            // An existing CommonTeacherAdapter is refilled with updateData rather than replaced,
            // keeping its views in the shared pool.
            val currentAdapter = binding.teachers.adapter as? CommonTeacherAdapter
            if (currentAdapter == null) {
                binding.teachers.adapter = CommonTeacherAdapter(goods.teachers)
            } else {
                currentAdapter.updateData(goods.teachers)
            }
            // Resets the horizontal scroll, so a reused holder does not open at the previous row's
            // offset.
            binding.teachers.scrollToPosition(0)
        }
        val layoutParams = binding.productPrice.layoutParams as ConstraintLayout.LayoutParams
        // 随学业管家的价格顶在 title 下方、贴到商品图底部；普通商品的价格顶在 teachers 下方、不贴底。
        val targetTopToBottom = if (goods.isStudyManager) binding.productTitle.id else binding.teachers.id
        val targetBottomToBottom = if (goods.isStudyManager) binding.productImage.id else ConstraintLayout.LayoutParams.UNSET
        // Layout params are reassigned only when a constraint actually changes, so most rebinds do
        // not trigger a new layout request.
        if (layoutParams.topToBottom != targetTopToBottom || layoutParams.bottomToBottom != targetBottomToBottom) {
            layoutParams.topToBottom = targetTopToBottom
            layoutParams.bottomToBottom = targetBottomToBottom
            layoutParams.verticalBias = 1f
            binding.productPrice.layoutParams = layoutParams
        }
    }

    private fun bindFooter(binding: OrderItemListFooterBinding, group: OrderRowGroup) {
        val order = group.order
        // 品牌券/代金券两行只在金额非空且非 0 时显示。
        binding.couponRow.isVisible = (order.bundleDiscountAmount ?: 0L) != 0L
        // The amount text is set even when the row is hidden, so it is already correct if a later
        // bind shows the row.
        binding.couponPrice.setMoneyText("-" + MoneyUtils.formatAmount(order.bundleDiscountAmount))
        binding.voucherRow.isVisible = (order.voucherAmount ?: 0L) != 0L
        binding.voucherPrice.setMoneyText("-" + MoneyUtils.formatAmount(order.voucherAmount))
        // 实付金额同样用 MoneyUtils.formatAmount 格式化。
        binding.paidPrice.setMoneyText(MoneyUtils.formatAmount(order.payAmount))
        // Payability is evaluated when the footer binds. The countdown re-binds the footer when
        // the order expires, switching it to the see-detail style.
        val paymentEnabled = group.canPay(SystemClock.elapsedRealtime())
        binding.action.setText(if (paymentEnabled) R.string.order_continue_pay else R.string.order_see_detail)
        binding.action.setBackgroundResource(if (paymentEnabled) R.drawable.bg_order_list_btn else R.drawable.bg_order_list_btn_left)
        // The non-payable text colour is a fixed ARGB value, not a colour resource.
        binding.action.setTextColor(if (paymentEnabled) ContextCompat.getColor(context, R.color.common_theme_color) else 0xFF303030.toInt())
        binding.action.setOnClickListener {
            it.determineTriggerSingleClick {
                // Payability is checked again at tap time. A footer still showing continue-pay
                // after the deadline opens the detail instead of the payment page.
                val current = SystemClock.elapsedRealtime()
                if (group.canPay(current)) {
                    pay(order)
                } else {
                    openDetail(order)
                }
            }
        }
    }

    // 跳转订单详情并打点。
    private fun openDetail(order: OrderListInfoBean) {
        JumpManager.startOrderDetailActivity(order.orderNo)
        AliLogHelper.clickLog("我的订单", "查看详情")
    }

    // 继续支付：透传订单号/总金额/商品信息（含随学业管家标识）到支付页，再打点。
    private fun pay(order: OrderListInfoBean) {
        // Only the first goods item's sku, name, spu, teacher names and business type reach the
        // payment page. Calling toString on a null nullable gives the text "null".
        val first = order.goodsList?.firstOrNull()
        val context = context
        val orderNo = order.orderNo
        val totalAmount = order.payAmount
        // A null hasStudyManager counts as false. The flag is still true if any goods item is a
        // study-manager item.
        val hasStudyManager = order.hasStudyManager == true ||
            (order.goodsList ?: emptyList()).any { it.isStudyManager }
        PayIntentManager.startPayActivity(
            context,
            orderNo,
            totalAmount,
            first?.skuId,
            first?.name.toString(),
            first?.spuId.toString(),
            first?.teachers?.mapNotNull { it.name }?.joinToString("、").toString(),
            first?.businessType?.name.toString(),
            hasStudyManager,
        )
        AliLogHelper.clickLog("我的订单", "继续支付")
    }

    // 仅当 dataPosition+header 落在当前可视范围内时才 notifyItemChanged，避免无谓重绘。
    private fun notifyVisible(dataPosition: Int, first: Int, last: Int) {
        // headerLayoutCount turns a data index into an adapter position. Example: data index 3
        // with one header view gives position 4.
        val adapterPosition = dataPosition + headerLayoutCount
        if (first == RecyclerView.NO_POSITION || adapterPosition !in first..last) {
            return
        }
        notifyItemChanged(adapterPosition, PAYLOAD_EXPIRE_UPDATE)
    }

    // 仅清理倒计时 runnable + pendingGroups，下次 submitOrders 可继续复用。
    fun destroy() {
        mainHandler.removeCallbacks(countdownRunnable)
        pendingGroups.clear()
    }

    // 完整释放入口：停止倒计时，并解绑 RecyclerView 及其嵌套列表、清空缓存池。
    fun release() {
        // Repeated calls return immediately, so release can be called more than once.
        if (released) {
            return
        }
        released = true
        destroy()
        val recyclerView = attachedRecyclerView
        recyclerView?.stopScroll()
        recyclerView?.itemAnimator?.endAnimations()
        // Nested lists are released while the parent still holds its children, before the parent
        // adapter is removed.
        recyclerView?.let { releaseNestedLists(it) }
        // The parent adapter is detached only if it is still this instance, leaving a different
        // adapter set later untouched.
        if (recyclerView?.adapter === this) {
            recyclerView?.adapter = null
        }
        recyclerView?.recycledViewPool?.clear()
        attachedRecyclerView = null
        // The shared teacher pool is cleared last, after every nested list that used it has been
        // detached.
        teacherViewPool.clear()
    }

    // 深度遍历 RV 树，把所有 nested RecyclerView 的 adapter 解绑、ViewPool 清空。
    private fun releaseNestedLists(parent: ViewGroup) {
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            if (child is ViewGroup) {
                // The recursion runs before the RecyclerView check. A RecyclerView is also a
                // ViewGroup, so lists nested inside it are cleared before it is.
                releaseNestedLists(child)
            }
            if (child is RecyclerView) {
                child.stopScroll()
                child.adapter = null
                child.recycledViewPool.clear()
            }
        }
    }

    // 商品封面取消 Glide 加载；已 release 时同时解绑老师列表 adapter。
    override fun onViewRecycled(holder: BaseViewHolder) {
        if (holder is OrderProductHolder) {
            // Clearing through the application context cancels any pending cover load for the
            // recycled ImageView.
            Glide.with(holder.binding.productImage.context.applicationContext).clear(holder.binding.productImage)
            if (released) {
                // Before release the teacher adapter is kept so the next bind can reuse it via
                // updateData; after release it is detached.
                holder.binding.teachers.adapter = null
            }
        }
        super.onViewRecycled(holder)
    }

    // attach/detach 跟踪 RV 引用，供倒计时遍历可视区用。
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        attachedRecyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Only the tracked list is forgotten, so detaching from some other RecyclerView leaves the
        // countdown's reference in place.
        if (attachedRecyclerView === recyclerView) {
            attachedRecyclerView = null
        }
        super.onDetachedFromRecyclerView(recyclerView)
    }
}
