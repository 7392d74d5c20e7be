/*
 * Renders goods as order-product cards in three screen modes chosen by FromSource, loading the
 * cover with Glide and nesting a horizontal CommonTeacherAdapter list of each goods' teachers.
 * convert hides null entries, then decides whether the goods is a study-manager item; that swaps
 * the teacher strip for a service-period line in ORDER_DETAIL and rewires the price and
 * bottom-divider constraints. setOrderStatus fills the price and status badges, either in a
 * neutral style or by orderGoodsStatus. updateData replaces the click callback and skips setList
 * when handed the same list instance; an optional shared RecycledViewPool lets every nested
 * teacher list reuse item views.
 */
package com.quanevan.adapter

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.util.getItemView
import com.youdao.aicommon.R
import com.youdao.aicommon.bean.GoodsBean
import com.youdao.aicommon.databinding.CommonItemOrderProductDetailBinding
import com.youdao.utils.MoneyUtils

/**
 * datas may hold null entries, which bind as hidden rows; clickItem is a single callback for all
 * rows and receives neither the position nor the item.
 */
class CommonProductAdapter(
    datas: List<GoodsBean?>?,
    private val fromSource: FromSource,
    private var clickItem: () -> Unit = {},
    private val teacherViewPool: RecyclerView.RecycledViewPool? = null
) : BaseQuickAdapter<GoodsBean?, CommonProductViewHolder>(
    R.layout.common_item_order_product_detail, data = datas?.toMutableList(),
), LoadMoreModule {

    // Holds the list instance last shown so updateData can compare by reference; a different list
    // with equal contents still triggers setList.
    private var lastGoodsList: List<GoodsBean?>? = datas

    // Inflates the item layout and creates its binding once per holder, so convert reads a ready
    // binding instead of binding again.
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): CommonProductViewHolder {
        val binding = CommonItemOrderProductDetailBinding.bind(parent.getItemView(R.layout.common_item_order_product_detail))
        return CommonProductViewHolder(binding)
    }

    fun updateData(items: List<GoodsBean?>?, clickItem: () -> Unit) {
        // The callback is replaced even when the list below turns out to be the same instance.
        this.clickItem = clickItem
        if (items === lastGoodsList) return
        lastGoodsList = items
        // A null list is shown as an empty list.
        setList(items ?: emptyList())
    }

    override fun convert(holder: CommonProductViewHolder, goods: GoodsBean?) {
        val binding = holder.binding
        // Null goods keep their slot but hide the root view; the VISIBLE set below restores
        // recycled rows that an earlier null hid.
        if (goods == null) {
            binding.root.visibility = View.GONE
            return
        }
        binding.root.visibility = View.VISIBLE
        // Null or blank image URLs become null, so Glide shows the fallback drawable.
        val beforeSaleImg = goods.beforeSaleImg?.takeIf { it.isNotBlank() }


        // dontAnimate makes Glide set the image without its default transition.
        Glide.with(binding.ivProductImg)
            .load(beforeSaleImg)
            .placeholder(R.drawable.common_ic_order_product_default)
            .error(R.drawable.common_ic_order_product_default)
            .fallback(R.drawable.common_ic_order_product_default)
            .dontAnimate()
            .into(binding.ivProductImg)

        binding.tvProductTitle.text = goods.name
        // Study-manager handling applies on every screen except order confirmation; isStudyManager
        // true gives true in ORDER_LIST or ORDER_DETAIL but false in ORDER_SURE.
        val isStudyManagerView = goods.isStudyManager && fromSource != FromSource.ORDER_SURE
        binding.rlTeacher.isVisible = !isStudyManagerView
        binding.ivAuthorMask.isVisible = !isStudyManagerView

        // Setup runs once per inner RecyclerView, detected by its missing layout manager, so
        // rebinding a recycled holder keeps the existing manager and pool.
        if (!isStudyManagerView && binding.rlTeacher.layoutManager == null) {
            binding.rlTeacher.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false).apply {
                initialPrefetchItemCount = 4
            }
            binding.rlTeacher.isNestedScrollingEnabled = false
            binding.rlTeacher.setHasFixedSize(true)
            // Shares the caller's pool, when given, across the teacher lists of every card.
            teacherViewPool?.let(binding.rlTeacher::setRecycledViewPool)
        }
        // The elvis branch runs only when the inner list has no CommonTeacherAdapter yet;
        // otherwise the existing adapter gets the new teachers.
        if (!isStudyManagerView) {
            (binding.rlTeacher.adapter as? CommonTeacherAdapter)?.updateData(goods.teachers) ?: run {
                binding.rlTeacher.adapter = CommonTeacherAdapter(goods.teachers)
            }
        }
        // Both values are shown through toString, the video count with a fixed suffix.
        binding.tvVideoContent.text = goods.videoCount.toString() + "节视频"
        binding.tvTimeContent.text = goods.companionServiceEnd.toString()

        // Each branch sets every view it touches to a definite state because recycled holders
        // carry state from earlier bindings.
        when (fromSource) {
            FromSource.ORDER_SURE -> {
                binding.groupDetailInfo.visibility = View.VISIBLE
                binding.viewLine.visibility = View.VISIBLE
                binding.spaceRightPadding.visibility = View.VISIBLE
                binding.spaceLeftPadding.visibility = View.VISIBLE
                binding.tvProductTitle.maxLines = 4
                binding.viewBottom.visibility = View.GONE
                setOrderStatus(binding, goods, true)
            }

            FromSource.ORDER_LIST -> {
                binding.groupDetailInfo.visibility = View.GONE
                binding.viewLine.visibility = View.GONE
                binding.spaceRightPadding.visibility = View.GONE
                binding.spaceLeftPadding.visibility = View.GONE
                // Study-manager cards get two title lines here, others one.
                binding.tvProductTitle.maxLines = if (isStudyManagerView) 2 else 1
                binding.viewBottom.visibility = View.GONE
                setOrderStatus(binding, goods, true)
            }

            FromSource.ORDER_DETAIL -> {
                binding.groupDetailInfo.visibility = View.VISIBLE
                // The divider line shows only when the order has one entry; data.size also counts
                // null entries.
                binding.viewLine.visibility = if (data.size > 1) View.GONE else View.VISIBLE
                binding.spaceRightPadding.visibility = View.VISIBLE
                binding.spaceLeftPadding.visibility = View.VISIBLE
                binding.tvProductTitle.maxLines = if (isStudyManagerView) 2 else 4
                // Only the last position hides the bottom separator; with three goods, position 2
                // hides it.
                if (holder.layoutPosition == data.size - 1) {
                    binding.viewBottom.visibility = View.GONE
                } else {
                    binding.viewBottom.visibility = View.VISIBLE
                }
                // Only detail mode passes false, so status badges and refund colors appear only on
                // this screen.
                setOrderStatus(binding, goods, false)
            }
        }
        // Service info shows only for study-manager goods in detail mode. It overrides the
        // detail-group and line visibility set in the when above, so this block must run after it.
        val showManagerService = isStudyManagerView && fromSource == FromSource.ORDER_DETAIL
        binding.groupManagerServiceInfo.isVisible = showManagerService
        if (showManagerService) {
            binding.groupDetailInfo.visibility = View.GONE
            binding.viewLine.visibility = View.GONE
            // The trimmed period name and a positive day count are each optional: both present
            // join with " · ", one alone is shown by itself, and neither falls back to the
            // placeholder string.
            val serviceTitle = goods.periodName?.trim()?.takeIf { it.isNotEmpty() }
            val daysText = goods.periodDays?.takeIf { it > 0 }?.let {
                context.getString(R.string.common_order_manager_service_days, it)
            }
            binding.tvServicePeriodContent.text = listOfNotNull(serviceTitle, daysText)
                .joinToString(" · ")
                .ifEmpty {
                    context.getString(R.string.common_order_manager_period_placeholder)
                }
        }

        // Study-manager cards put the price under the title with its bottom tied to the cover
        // image; other cards put it under the teacher strip with no bottom anchor.
        val priceLp = binding.tvItemPrice.layoutParams as ConstraintLayout.LayoutParams
        val priceTopRef = if (isStudyManagerView) binding.tvProductTitle.id else binding.rlTeacher.id
        val priceBottomRef = if (isStudyManagerView) binding.ivProductImg.id else ConstraintLayout.LayoutParams.UNSET
        // Layout params are reassigned only when an anchor changed, so a rebind with the same
        // anchors does not request a new layout.
        if (priceLp.topToBottom != priceTopRef || priceLp.bottomToBottom != priceBottomRef) {
            priceLp.topToBottom = priceTopRef
            priceLp.bottomToBottom = priceBottomRef
            // A bias of 1 pushes the price to the bottom of the space between its anchors.
            priceLp.verticalBias = 1f
            binding.tvItemPrice.layoutParams = priceLp
        }

        val bottomDividerLp = binding.viewBottom.layoutParams as ConstraintLayout.LayoutParams
        // The bottom divider sits under the service-period text when that text is shown, and under
        // the time title otherwise.
        val bottomDividerTopRef = if (showManagerService) binding.tvServicePeriodContent.id else binding.tvTimeTitle.id
        if (bottomDividerLp.topToBottom != bottomDividerTopRef) {
            bottomDividerLp.topToBottom = bottomDividerTopRef
            binding.viewBottom.layoutParams = bottomDividerLp
        }

        // The lambda reads the clickItem property when clicked, so a callback passed later through
        // updateData also applies to rows already bound.
        holder.itemView.setOnClickListener { clickItem.invoke() }
    }

    // When hideOrderStatus is true, both badges are hidden and the goods amount is shown in the
    // neutral color whatever the status holds. Otherwise the status code chooses: 6 and 7 show a
    // flow badge with the goods amount, 11 and 12 show refund tips with the refund amount in the
    // theme color, and any other code is styled like the neutral case.
    private fun setOrderStatus(binding: CommonItemOrderProductDetailBinding, item: GoodsBean, hideOrderStatus: Boolean) {
        if (hideOrderStatus) {
            item.goodsAmount?.let {
                binding.tvItemPrice.setMoneyText(MoneyUtils.formatAmount(it))
            }
            binding.tvOrderFlow.visibility = View.GONE
            binding.tvRefundTips.visibility = View.GONE
            binding.tvItemPrice.setPrefixColor(context.getColor(R.color.common_color_1F242E))
            binding.tvItemPrice.setMoneyColor(context.getColor(R.color.common_color_1F242E))
            binding.tvItemPrice.setTextColor(context.getColor(R.color.common_color_1F242E))
            return
        }
        when (item.orderGoodsStatus) {
            6 -> { //已流出
                item.goodsAmount?.let {
                    binding.tvItemPrice.setMoneyText(MoneyUtils.formatAmount(it))
                }
                binding.tvOrderFlow.visibility = View.VISIBLE
                binding.tvOrderFlow.setBackgroundResource(R.drawable.common_bg_order_flow_status_no)
                binding.tvOrderFlow.text = "已流出"
                binding.tvRefundTips.visibility = View.GONE
                binding.tvItemPrice.setPrefixColor(context.getColor(R.color.common_color_1F242E))
                binding.tvItemPrice.setMoneyColor(context.getColor(R.color.common_color_1F242E))
                binding.tvItemPrice.setTextColor(context.getColor(R.color.common_color_1F242E))
            }
            7 -> { // 已流入
                item.goodsAmount?.let {
                    binding.tvItemPrice.setMoneyText(MoneyUtils.formatAmount(it))
                }
                binding.tvOrderFlow.visibility = View.VISIBLE
                binding.tvOrderFlow.setBackgroundResource(R.drawable.common_bg_order_flow_status_yes)
                binding.tvOrderFlow.text = "已流入"
                binding.tvRefundTips.visibility = View.GONE
                binding.tvItemPrice.setPrefixColor(context.getColor(R.color.common_color_1F242E))
                binding.tvItemPrice.setMoneyColor(context.getColor(R.color.common_color_1F242E))
                binding.tvItemPrice.setTextColor(context.getColor(R.color.common_color_1F242E))
            }
            11 -> { //退款中
                // Refund states show refundAmount instead of goodsAmount.
                item.refundAmount?.let {
                    binding.tvItemPrice.setMoneyText(MoneyUtils.formatAmount(it))
                }
                binding.tvOrderFlow.visibility = View.GONE
                binding.tvRefundTips.visibility = View.VISIBLE
                binding.tvRefundTips.text = "退款中"
                binding.tvRefundTips.setTextColor(context.getColor(R.color.common_theme_color))
                binding.tvItemPrice.setPrefixColor(context.getColor(R.color.common_theme_color))
                binding.tvItemPrice.setMoneyColor(context.getColor(R.color.common_theme_color))
                binding.tvItemPrice.setTextColor(context.getColor(R.color.common_theme_color))
            }
            12 -> { //已退款
                item.refundAmount?.let {
                    binding.tvItemPrice.setMoneyText(MoneyUtils.formatAmount(it))
                }
                binding.tvOrderFlow.visibility = View.GONE
                binding.tvRefundTips.visibility = View.VISIBLE
                binding.tvRefundTips.text = "退款完成"
                binding.tvRefundTips.setTextColor(context.getColor(R.color.common_theme_color))
                binding.tvItemPrice.setPrefixColor(context.getColor(R.color.common_theme_color))
                binding.tvItemPrice.setMoneyColor(context.getColor(R.color.common_theme_color))
                binding.tvItemPrice.setTextColor(context.getColor(R.color.common_theme_color))
            }

            else -> {
                // Any unlisted status code hides both badges and keeps the neutral color.
                item.goodsAmount?.let {
                    binding.tvItemPrice.setMoneyText(MoneyUtils.formatAmount(it))
                }
                binding.tvOrderFlow.visibility = View.GONE
                binding.tvRefundTips.visibility = View.GONE
                binding.tvItemPrice.setPrefixColor(context.getColor(R.color.common_color_1F242E))
                binding.tvItemPrice.setMoneyColor(context.getColor(R.color.common_color_1F242E))
                binding.tvItemPrice.setTextColor(context.getColor(R.color.common_color_1F242E))
            }
        }
    }
}
