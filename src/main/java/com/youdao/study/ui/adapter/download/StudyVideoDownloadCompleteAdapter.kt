/*
 * Lists finished downloads in rows whose root view is a SlideLayout. Each row shows the title,
 * total length, difficulty stars and the same first/last spacer rules as the download list. A
 * child click handler on the slide layout posts a DeleteEvent for the delete button, or a
 * StartPlayerEvent on "PlayerOffline" for the content area.
 */
package com.youdao.study.ui.adapter.download

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.youdao.aicommon.utils.CommonDateUtils
import com.youdao.seniorbase.singleclick.determineTriggerSingleClick
import com.youdao.study.R
import com.youdao.study.bean.video.VideoNode
import com.youdao.study.event.DeleteEvent
import com.youdao.study.event.StartPlayerEvent
import com.youdao.study.view.DifficultyView
import com.youdao.study.view.SlideLayout

/**
 * 缓存完成列表数据的适配器
 */
class StudyVideoDownloadCompleteAdapter(data: MutableList<VideoNode>) :
    BaseQuickAdapter<VideoNode, BaseViewHolder>(R.layout.study_item_kv_video_delete, data) {
    override fun convert(holder: BaseViewHolder, item: VideoNode) {
        bindRow(holder, item)
    }

    private fun bindRow(helper: BaseViewHolder, entity: VideoNode) {
        val tvVideoName = helper.getView<TextView>(R.id.tv_video_name)
        val tvTime = helper.getView<TextView>(R.id.tv_time)
        val viewLine = helper.getView<View>(R.id.view_line)
        val difficultyView = helper.getView<DifficultyView>(R.id.difficulty_star)
        // The cast throws if the item layout's root is not a SlideLayout.
        val slideLayout = helper.itemView as SlideLayout
        val vTop = helper.getView<View>(R.id.view_space_top)
        val vBottom = helper.getView<View>(R.id.view_space_bottom)

        tvVideoName.text = entity.title
        // Only the total length is shown here, not watched time.
        tvTime.text = CommonDateUtils.getTimeNoHour(entity.duration)
        val position = helper.layoutPosition
        val size = data.size
        // With 2 items, row 0 gets the top spacer and the divider, and row 1 only the bottom
        // spacer. A single item gets both spacers and no divider.
        if (size == 1) {
            vTop.visibility = View.VISIBLE
            viewLine.visibility = View.GONE
            vBottom.visibility = View.VISIBLE
        } else {
            val isFirst = position == 0
            val isLast = position == size - 1
            vTop.visibility = if (isFirst) View.VISIBLE else View.GONE
            viewLine.visibility = if (isLast) View.GONE else View.VISIBLE
            vBottom.visibility = if (isLast) View.VISIBLE else View.GONE
        }

        if (entity.difficulty > 0) {
            difficultyView.setDifficulty(entity.difficulty)
            difficultyView.visibility = View.VISIBLE
        } else {
            difficultyView.visibility = View.GONE
        }

        // Set anew on each bind so the handler captures this row's entity. Clicks from children
        // with other ids do nothing.
        slideLayout.setOnChildClickListener {
            when (it.id) {
                R.id.tv_delete -> {
                    it.determineTriggerSingleClick {
                        LiveEventBus.get("delete", DeleteEvent::class.java).post(DeleteEvent(entity))
                    }
                }
                R.id.cl_content -> {
                    it.determineTriggerSingleClick {
                        LiveEventBus.get("PlayerOffline", StartPlayerEvent::class.java).post(StartPlayerEvent(entity))
                    }
                }
            }
        }
    }

}
