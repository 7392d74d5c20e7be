/*
 * Binds each study-plan video row through a fixed series of helpers: subject tag and exam key,
 * title, difficulty stars, learned badge, watch progress, then click handlers. The subject label
 * and tag colors come from StudyPlanSubjectHelper.styleOf. Progress converts both duration fields
 * from milliseconds to whole seconds and formats them as MM:SS or HH:MM:SS. Play taps and row taps
 * go to separate optional callbacks.
 */
package com.youdao.study.ui.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.youdao.seniorbase.singleclick.setOnSingleClickListener
import com.youdao.study.R
import com.youdao.study.bean.studyplan.StudyPlanVideoDTO
import com.youdao.study.databinding.ItemStudyPlanVideoBinding
import com.youdao.study.util.StudyPlanSubjectHelper

class StudyPlanVideoAdapter(
    private val onPlayClick: ((StudyPlanVideoDTO) -> Unit)? = null,
    private val onItemClick: ((StudyPlanVideoDTO) -> Unit)? = null
) : BaseQuickAdapter<StudyPlanVideoDTO, BaseDataBindingHolder<ItemStudyPlanVideoBinding>>(
    R.layout.item_study_plan_video
) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemStudyPlanVideoBinding>,
        item: StudyPlanVideoDTO
    ) {
        val binding = holder.dataBinding ?: return
        bindSubject(binding, item)
        bindTitle(binding, item)
        bindDifficulty(binding, item)
        bindLearned(binding, item)
        bindProgress(binding, item)
        bindClick(binding, item)
    }

    private fun bindSubject(binding: ItemStudyPlanVideoBinding, item: StudyPlanVideoDTO) {
        val style = StudyPlanSubjectHelper.styleOf(item.subject?.id, item.subject?.name)
        binding.tvSubjectTag.text = style.displayName

        // ifBlank maps "" or whitespace to "-", and the elvis operator maps null to "-", so the
        // subtitle is never empty.
        binding.tvSubTitle.text = item.examKeyName?.ifBlank { "-" } ?: "-"
        binding.tvSubjectTag.applySubjectStyle(style)
    }

    private fun bindTitle(binding: ItemStudyPlanVideoBinding, item: StudyPlanVideoDTO) {
        binding.tvTitle.text = item.videoName?.ifBlank { "-" } ?: "-"
    }

    private fun bindDifficulty(binding: ItemStudyPlanVideoBinding, item: StudyPlanVideoDTO) {
        binding.ratingView.setRating(convertDifficultyToStar(item.difficulty))
    }

    private fun bindLearned(binding: ItemStudyPlanVideoBinding, item: StudyPlanVideoDTO) {
        // Both states are set on every bind, so a recycled row can't keep a badge from another
        // video.
        binding.tvLearned.visibility = if (item.learned) View.VISIBLE else View.GONE
    }

    private fun bindProgress(binding: ItemStudyPlanVideoBinding, item: StudyPlanVideoDTO) {
        // 65500 ms becomes 65 s and 3725000 ms becomes 3725 s, so the text reads "01:05/01:02:05".
        val accumulative = normalizeDurationToSeconds(item.accumulativeDuration)
        val total = normalizeDurationToSeconds(item.duration)
        binding.tvProgress.text = "${formatDuration(accumulative)}/${formatDuration(total)}"
    }

    private fun bindClick(binding: ItemStudyPlanVideoBinding, item: StudyPlanVideoDTO) {
        // Listeners are replaced on each bind and capture this row's item, so a recycled view
        // reports the video it currently shows.
        binding.ivPlay.setOnSingleClickListener {
            onPlayClick?.invoke(item)
        }
        binding.root.setOnSingleClickListener {
            onItemClick?.invoke(item)
        }
    }

    /**
     * 难度值限制在 0-4 之间。
     */
    private fun convertDifficultyToStar(difficulty: Int): Int {
        // A difficulty of 7 shows 4 stars, and -1 shows 0.
        return difficulty.coerceIn(0, 4)
    }

    private fun TextView.applySubjectStyle(style: StudyPlanSubjectHelper.SubjectStyle) {
        setBackgroundResource(style.tagBgRes)
        setTextColor(style.tagTextColor)
    }

    /**
     * 时间格式：
     * <= 0: 00:00
     * < 1 小时: MM:SS
     * >= 1 小时: HH:MM:SS
     */
    private fun formatDuration(seconds: Long): String {
        if (seconds <= 0) return "00:00"
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val secs = seconds % 60
        // Below 3600 seconds, hours is 0, so the two-part form tops out at 59:59.
        return if (hours > 0) {
            "%02d:%02d:%02d".format(hours, minutes, secs)
        } else {
            "%02d:%02d".format(minutes, secs)
        }
    }

    /**
     * 毫秒转换为秒，负值按 0 处理。
     */
    private fun normalizeDurationToSeconds(rawDuration: Long): Long {
        // Integer division truncates, so 1999 ms gives 1 s and -500 ms gives 0.
        return rawDuration.coerceAtLeast(0L) / 1000
    }
}
