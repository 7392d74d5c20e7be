/*
 * Renders essay history rows in one of two states chosen from skipType: a locked row with a lock
 * label, or an unlocked row showing a score and a level badge. The right-hand hint text is chosen
 * from skipType and correctTime. Level numbers 1 to 5 map to a label, text colour and background.
 * Any other level, including null, falls back to the same label and background as the locked
 * state. Implementing LoadMoreModule gives the adapter the library's load-more support for paging.
 */
package com.youdao.study.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youdao.study.R
import com.youdao.study.bean.essay.EssayHistoryBean

class EssayHistoryAdapter : BaseQuickAdapter<EssayHistoryBean, BaseViewHolder>(
    R.layout.study_item_essay_history
), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: EssayHistoryBean) {
        holder.setText(R.id.tvTitle, item.title.orEmpty())
        holder.setText(R.id.tvRightHint, resolveRightHint(item))

        val locked = isLockedState(item)
        val scoreContainer = holder.getView<View>(R.id.scoreContainer)
        val lockContainer = holder.getView<View>(R.id.lockContainer)
        val tvScore = holder.getView<TextView>(R.id.tvScore)
        val tvLevel = holder.getView<TextView>(R.id.tvLevel)
        val tvLockState = holder.getView<TextView>(R.id.tvLockState)

        // Exactly one of the two containers is visible, and it is set on every bind because rows
        // are recycled.
        scoreContainer.isVisible = !locked
        lockContainer.isVisible = locked
        if (locked) {
            tvLockState.text = "待解锁"
            tvLockState.setTextColor(Color.parseColor("#435199"))
            tvLockState.setBackgroundResource(R.drawable.bg_essay_history_level_locked)
        } else {
            // A null score is shown as "0".
            tvScore.text = (item.score ?: 0).toString()
            tvLevel.text = levelText(item.level)
            tvLevel.setBackgroundResource(levelBg(item.level))
            tvLevel.setTextColor(levelTextColor(item.level))
        }
    }

    /**
     * Only skipType 1 and 2 lock a row. Other values, including 3 and null, show the score view.
     */
    private fun isLockedState(item: EssayHistoryBean): Boolean {
        return item.skipType == 1 || item.skipType == 2
    }

    /**
     * Order matters: the lock check comes first, then skipType 3, then correctTime. For example,
     * skipType 0 with a blank correctTime falls to else and gets the same unlock hint as a locked
     * row. skipType 3 never shows the correction time, even when one is set.
     */
    private fun resolveRightHint(item: EssayHistoryBean): String {
        val hasCorrectTime = !item.correctTime.isNullOrBlank()
        return when {
            isLockedState(item) -> "完成讲解即可解锁完整批改报告"
            item.skipType == 3 -> "你的作文分析报告待领取"
            hasCorrectTime -> "批改时间：${item.correctTime}"
            else -> "完成讲解即可解锁完整批改报告"
        }
    }

    private fun levelText(level: Int?): String {
        return when (level) {
            1 -> "一类"
            2 -> "二类"
            3 -> "三类"
            4 -> "四类"
            5 -> "五类"
            else -> "待解锁"
        }
    }

    /**
     * Levels 2 and 3 share one text colour and differ only by background.
     */
    private fun levelTextColor(level: Int?): Int {
        return when (level) {
            1 -> Color.parseColor("#FFCBA5")
            2 -> Color.parseColor("#4C2900")
            3 -> Color.parseColor("#4C2900")
            4 -> Color.parseColor("#1D444A")
            5 -> Color.parseColor("#1F3865")
            else -> Color.parseColor("#435199")
        }
    }

    private fun levelBg(level: Int?): Int {
        return when (level) {
            1 -> R.drawable.bg_essay_history_level_1
            2 -> R.drawable.bg_essay_history_level_2
            3 -> R.drawable.bg_essay_history_level_3
            4 -> R.drawable.bg_essay_history_level_4
            5 -> R.drawable.bg_essay_history_level_5
            else -> R.drawable.bg_essay_history_level_locked
        }
    }
}
