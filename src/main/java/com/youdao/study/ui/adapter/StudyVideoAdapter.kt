/*
 * Binds each VideoNode into a row that shows the title, time, learned and last-played markers, an
 * optional class tag and difficulty stars, and sets a click handler. What the row shows depends on
 * serviceStatus. Status 2 displays only the total duration with a fixed title colour and icon,
 * while other statuses show watched over total time. The spacing views and the divider depend on
 * the row's place in the list, and clicking a status-1 row posts an event on LiveEventBus instead
 * of opening a screen here.
 */
package com.youdao.study.ui.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.youdao.aicommon.utils.CommonDateUtils
import com.youdao.aicommon.utils.ToastCustomUtils
import com.youdao.seniorbase.singleclick.determineTriggerSingleClick
import com.youdao.study.R
import com.youdao.study.bean.video.VideoNode
import com.youdao.study.event.StartVideoPlayerEvent
import com.youdao.study.util.StudyUtils
import com.youdao.study.view.DifficultyView
import com.youdao.tools.PreferenceUtil

class StudyVideoAdapter(data: MutableList<VideoNode>) : BaseQuickAdapter<VideoNode, BaseViewHolder>(R.layout.study_item_kv_video, data) {

    override fun convert(holder: BaseViewHolder, item: VideoNode) {
        bindRow(holder, item)
    }

    private fun bindRow(helper: BaseViewHolder, entity: VideoNode) {
        PreferenceUtil.getBoolean("dev_is_show_product_id", false)
        val tv_video_name: TextView = helper.getView(R.id.tv_video_name)
        val tv_time: TextView = helper.getView(R.id.tv_time)
        val tv_last: TextView = helper.getView(R.id.tv_last)
        val tv_learned: TextView = helper.getView(R.id.tv_learned)
        val iv_go_video: ImageView = helper.getView(R.id.iv_go_video)
        val view_line: View = helper.getView(R.id.view_line)
        val tv_video_id: TextView = helper.getView(R.id.tv_video_id)
        val difficulty_star: DifficultyView = helper.getView(R.id.difficulty_star)
        val tvClassType: TextView = helper.getView(R.id.tv_class_type)
        val viewSpaceTop: View = helper.getView(R.id.view_space_top)
        val viewSpaceBottom: View = helper.getView(R.id.view_space_bottom)

        // The tag appears only when layerExclusive is set and className is non-empty. classColor
        // drives both the background and the text colour, and Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse.
        if (entity.layerExclusive && !TextUtils.isEmpty(entity.className)) {
            tvClassType.visibility = View.VISIBLE
            tvClassType.text = entity.className
            entity.classColor?.let {
                tvClassType.background = StudyUtils.getDrawable(context, it)
                tvClassType.setTextColor(Color.parseColor(it))
            }
        } else {
            tvClassType.visibility = View.GONE
            // The text is cleared as well as hidden, so a recycled row carries no label from an
            // earlier item.
            tvClassType.text = ""
        }

        tv_learned.visibility = if (entity.isLearned) View.VISIBLE else View.GONE

        tv_video_name.text = entity.title

        if (entity.serviceStatus == 2) {
            tv_time.text = CommonDateUtils.getTimeNoHour(entity.duration)
            tv_last.visibility = View.GONE
            tv_video_name.setTextColor(ContextCompat.getColor(context, R.color.study_color_1F242E))
            iv_go_video.setImageResource(R.drawable.study_play_default)
        } else {
            if (entity.isLastPlay) {
                tv_last.visibility = View.VISIBLE
            } else {
                tv_last.visibility = View.GONE
            }
            // Both values go through getTimeNoHour and are joined with a slash, watched time first
            // and total duration second.
            tv_time.text =
                CommonDateUtils.getTimeNoHour(entity.accumulativeDuration) + "/" + CommonDateUtils.getTimeNoHour(entity.duration)
        }

        val index = helper.layoutPosition
        val size = data!!.size
        // A single row gets both top and bottom spacing and no divider. Otherwise, with three rows
        // for example, row 0 gets top spacing and a divider, row 1 only a divider, and row 2
        // bottom spacing without a divider.
        if (size == 1) {
            viewSpaceTop.visibility = View.VISIBLE
            view_line.visibility = View.GONE
            viewSpaceBottom.visibility = View.VISIBLE
        } else {
            val firstItem = index == 0
            val endItem = index == size - 1
            viewSpaceTop.visibility = if (firstItem) View.VISIBLE else View.GONE
            view_line.visibility = if (endItem) View.GONE else View.VISIBLE
            viewSpaceBottom.visibility = if (endItem) View.VISIBLE else View.GONE
        }
        // A difficulty of zero or below hides the stars and is never passed to setDifficulty.
        if (entity.difficulty > 0) {
            difficulty_star.setDifficulty(entity.difficulty)
            difficulty_star.visibility = View.VISIBLE
        } else {
            difficulty_star.visibility = View.GONE
        }

        tv_time.visibility = View.VISIBLE

        // The listener is replaced on every bind and captures this entity. A click on a row whose
        // status is not 1, 2 or 3 does nothing.
        helper.itemView.setOnClickListener {
            it.determineTriggerSingleClick {
                // 1: playable, 2: no video, 3: expired
                when (entity.serviceStatus) {
                    1 -> {
                        startVideoActivity(entity)
                    }
                    2 -> {
                        ToastCustomUtils.toastCustom(context, context.getString(R.string.study_no_video))
                    }
                    3 -> {
                        ToastCustomUtils.toastCustom(context,  "视频已过期~")
                    }
                }
            }
        }
    }

    private fun startVideoActivity(entity: VideoNode) {
        // The event carries the whole VideoNode and TYPE_ONLINE on the "videoPlayer" key. Any
        // observer registered for that key with StartVideoPlayerEvent receives it.
        LiveEventBus.get("videoPlayer", StartVideoPlayerEvent::class.java).post(StartVideoPlayerEvent(entity, StartVideoPlayerEvent.TYPE_ONLINE))
    }
}
