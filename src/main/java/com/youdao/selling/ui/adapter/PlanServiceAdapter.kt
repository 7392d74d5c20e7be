/*
 * Binds service tool tiles with an icon, a title and a per-item background color, and records a
 * click-tracking event that carries the tile title. The row's original background state is cached
 * on the view, so each bind recolors a fresh copy of the layout default.
 */
package com.youdao.selling.ui.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youdao.selling.R
import com.youdao.selling.bean.detail.SellingServiceTools
import com.youdao.selling.bean.map.SellingMapBean
import com.youdao.selling.manager.SellingMapManager
import com.youdao.seniorbase.singleclick.determineTriggerSingleClick

class PlanServiceAdapter(data: MutableList<SellingServiceTools>) :
    BaseQuickAdapter<SellingServiceTools, BaseViewHolder>(R.layout.selling_item_plan_service, data)  {

    override fun convert(holder: BaseViewHolder, item: SellingServiceTools) {
        val clItem = holder.getView<ConstraintLayout>(R.id.cl_item)
        val ivIcon = holder.getView<ImageView>(R.id.iv_icon)
        val tvName = holder.getView<TextView>(R.id.tv_name)

        // On the first bind, the layout's background state is stored as a tag keyed by
        // R.id.cl_item. Later binds reuse that stored state, because by then the view's current
        // background is a recolored copy from an earlier item.
        val bgState = clItem.getTag(R.id.cl_item) as? Drawable.ConstantState
            ?: clItem.background.constantState.also { clItem.setTag(R.id.cl_item, it) }
        // mutate keeps setColor from reaching other drawables built from the same state. The cast
        // throws if the layout background is not a GradientDrawable.
        val drawable = bgState.newDrawable().mutate() as GradientDrawable
        clItem.background = drawable
        // A null bgColor keeps the layout's default color. A malformed string makes parseColor
        // throw.
        item.bgColor?.let {
            drawable.setColor(Color.parseColor(it))
        }
        Glide.with(ivIcon).load(item.icon).into(ivIcon)
        tvName.text = item.title

        // The tracking call runs inside determineTriggerSingleClick. The event uses the detail
        // page name as page and the tile title as click location.
        clItem.setOnClickListener {
            it.determineTriggerSingleClick {
                SellingMapManager.getInstance(context).trackWithClickEvent(context, SellingMapBean().apply {
                    pageName = context.getString(R.string.selling_detail_page)
                    clickLocation = item.title
                })
            }
        }
    }
}
