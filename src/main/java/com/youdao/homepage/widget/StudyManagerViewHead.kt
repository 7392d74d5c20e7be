/*
 * A home-page header view that shows the six fixed study-manager benefit rows, a consult button
 * and the current service state. The init block builds the static rows once. bindData then maps
 * login status, the service period and the student name onto the greeting, avatar, status badge
 * and summary. StudyManagerState.resolve picks the branch for the badge and summary text. Its
 * period is dropped when logged out, so stale manager data never shows. The consult and
 * service-record clicks open routes through ARouter.
 */
package com.youdao.homepage.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.youdao.aicommon.bean.StudyManagerServicePeriod
import com.youdao.homepage.R
import com.youdao.homepage.databinding.HeadStudyManagerBinding
import com.youdao.homepage.databinding.ItemHomeManagerBenefitBinding
import com.youdao.homepage.model.home.StudyManagerState
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.roundToInt

class StudyManagerViewHead @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating with this as parent attaches the header layout straight to the FrameLayout, so the
     * bound views exist before init runs.
     */
    private val binding = HeadStudyManagerBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Assigned in init only after the benefit rows are added, so the button always sits below them
     * in layoutBenefits.
     */
    private val consult: TextView

    init {
        // The order of this list is the display order; each Triple holds the icon, title and
        // description resources of one row.
        listOf(
            Triple(R.drawable.home_manager_assessment, R.string.home_manager_assessment_title, R.string.home_manager_assessment_desc),
            Triple(R.drawable.home_manager_exam, R.string.home_manager_exam_title, R.string.home_manager_exam_desc),
            Triple(R.drawable.home_manager_qa, R.string.home_manager_qa_title, R.string.home_manager_qa_desc),
            Triple(R.drawable.home_manager_writing, R.string.home_manager_writing_title, R.string.home_manager_writing_desc),
            Triple(R.drawable.home_manager_materials, R.string.home_manager_materials_title, R.string.home_manager_materials_desc),
            Triple(R.drawable.home_manager_feedback, R.string.home_manager_feedback_title, R.string.home_manager_feedback_desc),
        ).forEachIndexed { index, (iconRes, titleRes, descriptionRes) ->
            val benefit = ItemHomeManagerBenefitBinding.inflate(
                LayoutInflater.from(context),
                binding.layoutBenefits,
                false,
            )
            // The rows are inflated with the parent but without attaching, which gives the root
            // LinearLayout.LayoutParams for the margin cast. Index 5 is the sixth and last row, so
            // only it gets no bottom margin. Adding a row means changing that check.
            benefit.ivIcon.setImageResource(iconRes)
            benefit.tvTitle.setText(titleRes)
            benefit.tvDescription.setText(descriptionRes)
            (benefit.root.layoutParams as LinearLayout.LayoutParams).bottomMargin =
                if (index == 5) 0 else dp(12)
            binding.layoutBenefits.addView(benefit.root)
        }
        // The consult button is built in code. textSize 16f is in sp, and setTypeface keeps the
        // current family while making it bold.
        consult = TextView(context).apply {
            text = "服务咨询"
            gravity = Gravity.CENTER
            minHeight = dp(44)
            setTextColor(Color.WHITE)
            textSize = 16f
            setTypeface(typeface, Typeface.BOLD)
            setBackgroundResource(com.youdao.aicommon.R.drawable.bg_steward_primary_button)
            setOnClickListener {
                ARouter.getInstance()
                    .build("/steward/introduction")
                    .navigation(context)
            }
        }
        // Added after the loop, so it lands below the last row with a 14dp gap.
        binding.layoutBenefits.addView(
            consult,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
            ).apply { topMargin = dp(14) },
        )
        binding.tvServiceRecord.setOnClickListener {
            ARouter.getInstance()
                .build("/steward/record")
                .navigation(context)
        }
    }

    /**
     * This is safe to call again on each refresh, since every view it touches is set on every
     * path. When isLoggedIn is false, the period is ignored everywhere except in resolve.
     */
    fun bindData(
        isLoggedIn: Boolean,
        period: StudyManagerServicePeriod?,
        studentName: String?,
    ) {
        val activePeriod = period.takeIf { isLoggedIn }
        val state = StudyManagerState.resolve(isLoggedIn, period)
        // The nullable `in` check is false for a null activePeriod or a null stage, so stage 4, or
        // no period at all, hides the record link.
        val canViewRecords = isLoggedIn && activePeriod?.stage in 1..3
        binding.tvServiceRecord.isVisible = canViewRecords
        // Hidden once a logged-in user has a service period.
        consult.isVisible = !(isLoggedIn && period != null)

        // Trimming before orEmpty turns a null, empty or whitespace-only name into "", which the
        // blank check below rejects.
        val normalizedStudentName = studentName
            ?.trim()
            .orEmpty()
        // A name that already ends with the suffix is used as is. Any other name is first wrapped
        // by the student-name format, so the suffix is not doubled.
        binding.tvGreeting.text = if (isLoggedIn && normalizedStudentName.isNotBlank()) {
            context.getString(
                R.string.home_manager_greeting,
                if (normalizedStudentName.endsWith("同学")) {
                    normalizedStudentName
                } else {
                    context.getString(R.string.home_manager_student_name, normalizedStudentName)
                },
            )
        } else {
            context.getString(R.string.home_manager_default_greeting)
        }

        // A null or blank avatar URL loads null, which shows the fallback drawable. A failed load
        // shows the same image through error.
        Glide.with(binding.ivManagerAvatar)
            .load(activePeriod?.managerAvatar?.takeIf { it.isNotBlank() })
            .placeholder(com.youdao.aicommon.R.drawable.common_study_manager_default_avatar)
            .error(com.youdao.aicommon.R.drawable.common_study_manager_default_avatar)
            .fallback(com.youdao.aicommon.R.drawable.common_study_manager_default_avatar)
            .centerCrop()
            .into(binding.ivManagerAvatar)
        // Screen readers hear the manager's name only when it is non-blank. Otherwise they get the
        // generic description.
        binding.ivManagerAvatar.contentDescription =
            activePeriod?.managerName?.takeIf { it.isNotBlank() }
                ?.let { managerName ->
                    context.getString(R.string.home_manager_named_avatar_description, managerName)
                }
                ?: context.getString(R.string.home_manager_avatar_description)

        val isExpired = state == StudyManagerState.EXPIRED
        // The badge is hidden for NOT_PURCHASED and LOGGED_OUT. The else branch below in practice
        // only supplies the SERVING text.
        binding.tvServiceStatus.isVisible = state == StudyManagerState.SERVING ||
            state == StudyManagerState.WAITING ||
            isExpired
        binding.tvServiceStatus.setText(
            when (state) {
                StudyManagerState.WAITING -> R.string.home_manager_waiting
                StudyManagerState.EXPIRED -> R.string.home_manager_expired
                else -> R.string.home_manager_serving
            },
        )
        // A null tint restores the background drawable's own color after an earlier bind set the
        // expired grey.
        binding.tvServiceStatus.backgroundTintList = if (isExpired) {
            ColorStateList.valueOf(Color.rgb(193, 214, 221))
        } else {
            null
        }
        binding.tvServiceStatus.setTextColor(
            if (isExpired) Color.rgb(121, 128, 136) else Color.rgb(154, 61, 0),
        )
        binding.viewServiceSummaryBackground.setBackgroundResource(
            if (isExpired) {
                R.drawable.bg_home_manager_summary_expired
            } else {
                R.drawable.bg_home_manager_summary
            },
        )
        binding.tvServiceSummary.setTextColor(
            if (isExpired) Color.rgb(121, 128, 136) else Color.rgb(154, 61, 0),
        )
        updateSummarySpacing(
            isWaiting = state == StudyManagerState.WAITING,
            showRecord = canViewRecords,
        )

        // requireNotNull throws if the state is SERVING or WAITING while activePeriod is null.
        // These branches rely on resolve returning them only for a logged-in user with a period.
        binding.tvServiceSummary.text = when (state) {
            StudyManagerState.SERVING -> serviceSummary(requireNotNull(activePeriod))
            StudyManagerState.WAITING -> waitingSummary(requireNotNull(activePeriod))
            StudyManagerState.EXPIRED -> context.getString(R.string.home_manager_expired_summary)
            StudyManagerState.NOT_PURCHASED,
            StudyManagerState.LOGGED_OUT,
            -> context.getString(R.string.home_manager_companion)
        }
    }

    /**
     * For example, WAITING with the record link visible gives 4dp end and 12dp top and bottom
     * padding. Start padding is always kept as it was.
     */
    private fun updateSummarySpacing(isWaiting: Boolean, showRecord: Boolean) {
        val endPadding = dp(if (isWaiting) 4 else 12)
        val verticalPadding = dp(if (showRecord) 12 else 8)
        with(binding.tvServiceSummary) {
            if (
                paddingEnd != endPadding ||
                paddingTop != verticalPadding ||
                paddingBottom != verticalPadding
            ) {
                setPaddingRelative(paddingStart, verticalPadding, endPadding, verticalPadding)
            }
        }
    }

    /**
     * A null or non-positive remaining-day count falls back to the plain service label. Otherwise
     * only the day number is enlarged.
     */
    private fun serviceSummary(period: StudyManagerServicePeriod): CharSequence {
        val baseText = serviceLabel()
        val days = period.remainingDays()
        if (days == null || days <= 0) return baseText

        val daysText = days.toString()
        val text = context.getString(R.string.home_manager_service_remaining, days)
        // lastIndexOf targets the final occurrence of the digits in the formatted text. If the
        // format does not contain them, the text is returned unstyled.
        val daysStart = text.lastIndexOf(daysText)
        if (daysStart < 0) return text

        // The scale is 18dp in pixels over defaultTextSizePx. For example, at density 3 that is
        // 54px, and against a value of 36 this gives 1.5.
        val scale = 18f.times(resources.displayMetrics.density).div(binding.tvServiceSummary.defaultTextSizePx)
        return SpannableString(text).apply {
            setSpan(
                RelativeSizeSpan(scale),
                daysStart,
                daysStart + daysText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
    }

    /**
     * Without a start time from the period, the message that has no time is used.
     */
    private fun waitingSummary(period: StudyManagerServicePeriod): String {
        return period.startAt()?.let { startAt ->
            context.getString(
                R.string.home_manager_service_waiting,
                startAt.format(waitingTimeFormat),
            )
        } ?: context.getString(R.string.home_manager_service_waiting_no_time)
    }

    private fun serviceLabel(): String = context.getString(R.string.home_manager_service)

    /**
     * Converts dp to pixels with rounding. For example, 12dp at density 2.75 is 33px.
     */
    private fun dp(value: Int): Int = (value * resources.displayMetrics.density).roundToInt()

    private companion object {
        // DateTimeFormatter is immutable and thread-safe, so one shared instance serves every
        // bind. The locale is fixed to CHINA regardless of the device setting.
        val waitingTimeFormat: DateTimeFormatter = DateTimeFormatter.ofPattern(
            "M月d日HH:mm",
            Locale.CHINA,
        )

    }
}
