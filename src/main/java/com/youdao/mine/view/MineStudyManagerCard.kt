/*
 * Fills a card view with a study-manager service period: a fixed title, the start–end range or a
 * benefit text, the remaining days or a serving text, and the manager avatar with its
 * accessibility label. The layout is inflated into this FrameLayout on construction. bindData can
 * be called again to rebind the same views.
 */
package com.youdao.mine.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.youdao.aicommon.bean.StudyManagerServicePeriod
import com.youdao.mine.R
import com.youdao.mine.databinding.ViewMineStudyManagerCardBinding
import java.time.format.DateTimeFormatter

class MineStudyManagerCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewMineStudyManagerCardBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Formats start and end as month-day and 24-hour time, with no year.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("MM-dd HH:mm")

    fun bindData(period: StudyManagerServicePeriod) {
        binding.tvTitle.setText(R.string.user_study_manager_high_school)
        val start = period.startAt()
        val end = period.endAt()
        // The range is shown only when both ends exist; otherwise a generic benefit text is used.
        binding.tvPeriod.text = if (start != null && end != null) {
            context.getString(
                R.string.user_study_manager_period,
                start.format(dateFormatter),
                end.format(dateFormatter),
            )
        } else {
            context.getString(R.string.user_study_manager_benefit)
        }
        val remainingDays = period.remainingDays()
        // Zero, negative or missing remaining days all show the serving text instead of a count.
        binding.tvRemaining.text = if (remainingDays != null && remainingDays > 0) {
            context.getString(R.string.user_study_manager_remaining, remainingDays)
        } else {
            context.getString(R.string.user_study_manager_serving)
        }
        val avatarView: ImageView = binding.ivManager
        // A blank URL becomes null, so Glide shows the fallback drawable instead of trying to load
        // it.
        val avatar = period.managerAvatar?.takeIf { it.isNotBlank() }
        val request: RequestBuilder<Drawable> = Glide.with(avatarView).load(avatar)
        request.placeholder(com.youdao.aicommon.R.drawable.common_study_manager_default_avatar)
        request.error(com.youdao.aicommon.R.drawable.common_study_manager_default_avatar)
        request.fallback(com.youdao.aicommon.R.drawable.common_study_manager_default_avatar)
        request.centerCrop()
        request.into(avatarView)
        // A blank or missing name falls back to a generic label for accessibility.
        binding.ivManager.contentDescription = period.managerName
            ?.takeIf { it.isNotBlank() }
            ?: context.getString(R.string.user_study_manager)
    }
}
