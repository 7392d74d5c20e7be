/*
 * Shows a centered popup that pages through logistics entries with a ViewPager2 and a row of dots
 * marking the current page. showLogistics may be called repeatedly: it rebuilds the dots, swaps
 * the page callback, installs a fresh adapter and jumps to the requested page. The dot list is
 * captured by the current callback, so dots and callback are always replaced together.
 */
package com.youdao.order.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.viewpager2.widget.ViewPager2

import com.youdao.order.R
import com.youdao.order.adapter.LogisticsDialogAdapter
import com.youdao.order.bean.order.LogisticsInfo
import com.youdao.order.databinding.OrderDialogLogisticsBinding
import com.youdao.seniorbase.utils.DensityUtils

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

class LogisticsDialog(context: Context) : BasePopupWindow(context) {
    private lateinit var mBinding: OrderDialogLogisticsBinding
    /**
     * Kept so the next showLogistics call can unregister it; otherwise old callbacks would keep
     * repainting dot lists no longer on screen.
     */
    private var mPageCallback: ViewPager2.OnPageChangeCallback? = null

    init {
        setPopupGravity(Gravity.CENTER)
    }

    override fun onCreateContentView(): View {
        mBinding = OrderDialogLogisticsBinding.bind(createPopupById(R.layout.order_dialog_logistics))
        return mBinding.root
    }

    override fun onCreateShowAnimation(): Animation? {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow()
    }

    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toDismiss()
    }

    fun showLogistics(
        logisticsInfoList: List<LogisticsInfo>,
        curr: Int = 0
    ) {
        mBinding.llPoints.removeAllViews()
        val adapter = LogisticsDialogAdapter(context)
        val list = mutableListOf<ImageView>()
        for (index in logisticsInfoList.indices) {
            val image = ImageView(context)
            // The first dot starts selected; when another page is selected, the callback repaints
            // every dot.
            if (index == 0) {
                image.setImageResource(R.drawable.order_item_point_selected)
            } else {
                image.setImageResource(R.drawable.order_item_point_disable)
            }
            val layoutParams = LinearLayout.LayoutParams(
                WRAP_CONTENT,
                WRAP_CONTENT
            )
            // 3dp on each side gives 6dp between neighbouring dots.
            layoutParams.leftMargin = DensityUtils.dp2px(context, 3f)
            layoutParams.rightMargin = DensityUtils.dp2px(context, 3f)
            list.add(image)
            mBinding.llPoints.addView(image, layoutParams)
        }
        mPageCallback?.let { mBinding.vpLogistics.unregisterOnPageChangeCallback(it) }
        mPageCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Only the dot whose index equals the new position is drawn selected; e.g.
                // position 2 of 4 selects the third dot and disables the rest.
                list.indices.forEach {
                    if (it == position) {
                        list[it].setImageResource(R.drawable.order_item_point_selected)
                    } else {
                        list[it].setImageResource(R.drawable.order_item_point_disable)
                    }
                }
            }
        }.also { mBinding.vpLogistics.registerOnPageChangeCallback(it) }
        adapter.setData(logisticsInfoList)
        mBinding.vpLogistics.adapter = adapter
        val params = mBinding.vpLogistics.layoutParams
        // Integer math, multiplied first: a 2030px screen gives 2030*141/203 = 1410px.
        params.height = DensityUtils.getScreenHeight(context) * 141 / 203
        mBinding.vpLogistics.layoutParams = params
        // A limit equal to the page count keeps every entry's page built rather than recreated
        // while swiping.
        mBinding.vpLogistics.offscreenPageLimit = logisticsInfoList.size
        mBinding.vpLogistics.setCurrentItem(curr, false)
        mBinding.ivClose.setOnClickListener { dismiss() }
    }


}
