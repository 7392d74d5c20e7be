/*
 * Binds collected video rows whose root is a SlideLayout that can reveal options. Actions are not
 * handled here but posted on LiveEventBus, each event carrying the row's bean. A delete tap posts
 * a CollectCancelEvent under "COLLECT_CANCEL", and a content tap posts a StartCollectVideoEvent
 * under "COLLECT_START_VIDEO". Any change to a row's options state is passed to openSlide together
 * with that row's SlideLayout.
 */
package com.youdao.study.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.youdao.aicommon.utils.CommonDateUtils
import com.youdao.seniorbase.singleclick.determineTriggerSingleClick
import com.youdao.study.R
import com.youdao.study.bean.collect.CollectDetailBean
import com.youdao.study.event.CollectCancelEvent
import com.youdao.study.event.StartCollectVideoEvent
import com.youdao.study.view.SlideLayout

class CollectDetailAdapter(data: MutableList<CollectDetailBean>, private val openSlide: (SlideLayout) -> Unit) :
    BaseQuickAdapter<CollectDetailBean, BaseViewHolder>(R.layout.study_item_collect_detail, data) {

    override fun convert(holder: BaseViewHolder, item: CollectDetailBean) {
        bindRow(holder, item)
    }

    private fun bindRow(
        holder: BaseViewHolder,
        item: CollectDetailBean
    ) {
        // The cast requires the item layout's root to be a SlideLayout; any other root makes
        // binding throw ClassCastException.
        val slideLayout = holder.itemView as SlideLayout
        val tvName = holder.getView<TextView>(R.id.tv_video_name)
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        // A duration is converted to Long and formatted by getTimeNoHour. A null duration clears
        // the text, so a recycled row does not keep an earlier time.
        item.duration?.let {
            tvTime.setText(CommonDateUtils.getTimeNoHour(it.toLong()))
        } ?: tvTime.setText("")
        tvName.setText(item.title)
        // The callback receives only this row's SlideLayout, not the new state, so the owner must
        // ask the layout if it needs the state.
        slideLayout.setOnOptionsStateChangeListener {
            openSlide.invoke(slideLayout)
        }
        // One listener dispatches child clicks by view id; ids other than tv_delete and cl_content
        // are ignored.
        slideLayout.setOnChildClickListener { view ->
            when (view.id) {
                R.id.tv_delete -> {
                    view.determineTriggerSingleClick {
                        LiveEventBus.get(
                            "COLLECT_CANCEL",
                            CollectCancelEvent::class.java
                        ).post(CollectCancelEvent(item))
                    }
                }
                R.id.cl_content -> {
                    view.determineTriggerSingleClick {
                        LiveEventBus.get(
                            "COLLECT_START_VIDEO",
                            StartCollectVideoEvent::class.java
                        ).post(StartCollectVideoEvent(item))
                    }
                }
            }
        }
    }


}
