/*
 * Renders a home-page header with a monthly writing-practice report card and a writing-correction
 * card, based on a HomeAiLearningToolBean and the current login status. setData turns null input
 * into empty beans, stores them in fields, and picks one of three display states. renderState then
 * applies that state to texts, colors, drawables and the badge gradient. Click handlers registered
 * in init read the stored fields when a click happens. Login is read again on each setData and
 * each correction click, so a login change only restyles the view after setData is called again.
 */
package com.youdao.homepage.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.quanevan.manager.UserInfoManager
import com.youdao.homepage.R
import com.youdao.homepage.databinding.HeadAiLearningToolBinding
import com.youdao.homepage.model.home.HomeAiLearningToolBean
import com.youdao.homepage.model.home.HomeAiWritingCorrectionBean
import com.youdao.homepage.model.home.HomeAiWritingReportBean
import com.youdao.seniorbase.utils.ToastUtils

class AiLearningToolViewHead @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Login is checked first and then the finished count, so a logged-out user gets LOGGED_OUT
     * whatever the count.
     */
    private enum class AiLearningToolState {
        LOGGED_OUT,
        LOGGED_IN_EMPTY,
        LOGGED_IN_WITH_CORRECTION
    }

    /**
     * Hex color stops spread into setColorsHex: two stops for the inactive badge count, three for
     * the active one.
     */
    private val badgeCountInactiveGradient = arrayOf("#96A5B8", "#657B9D")

    private val badgeCountActiveGradient = arrayOf("#00BAF2", "#008BB9", "#00465D")

    /**
     * Passing this as the parent attaches the inflated layout directly to this FrameLayout.
     */
    private val binding = HeadAiLearningToolBinding.inflate(LayoutInflater.from(context), this)
    private var currentReport: HomeAiWritingReportBean? = null
    private var currentCorrection: HomeAiWritingCorrectionBean? = null
    private var currentData: HomeAiLearningToolBean? = null
    private var reportClickListener: ((HomeAiWritingReportBean) -> Unit)? = null
    private var correctionClickListener: ((HomeAiWritingCorrectionBean) -> Unit)? = null

    /**
     * Before setData runs, currentReport is null, so report taps do nothing. The correction card
     * and its button share one handler, so both follow the same availability check.
     */
    init {
        binding.reportActionLayout.setOnClickListener {
            currentReport?.let { reportClickListener?.invoke(it) }
        }
        binding.correctionCard.setOnClickListener {
            handleCorrectionClick()
        }
        binding.tvCorrectionAction.setOnClickListener {
            handleCorrectionClick()
        }
    }

    /**
     * Examples: logged in with finished = 3 gives LOGGED_IN_WITH_CORRECTION; logged in with
     * finished null counts as 0 and gives LOGGED_IN_EMPTY; logged out gives LOGGED_OUT with any
     * count.
     */
    fun setData(data: HomeAiLearningToolBean?) {
        val safeData = data ?: HomeAiLearningToolBean()
        val isLoggedIn = UserInfoManager.isLogin()
        val correctionCount = safeData.finished ?: 0
        val state = when {
            !isLoggedIn -> AiLearningToolState.LOGGED_OUT
            correctionCount > 0 -> AiLearningToolState.LOGGED_IN_WITH_CORRECTION
            else -> AiLearningToolState.LOGGED_IN_EMPTY
        }
        val report = safeData.report ?: HomeAiWritingReportBean()
        val correction = safeData.correction ?: HomeAiWritingCorrectionBean()
        // These fields must be set before renderState, because renderState reads currentData
        // through isCorrectionUnavailable and the usage text, and click handlers read all three
        // later.
        currentData = safeData
        currentReport = report
        currentCorrection = correction

        // A null or blank server value falls back to the built-in default text.
        binding.tvReportTag.text = report.tagText?.takeIf { it.isNotBlank() } ?: "作文练习月报"
        binding.tvCorrectionTitle.text =
            correction.title?.takeIf { it.isNotBlank() } ?: "高考语文作文批改"

        binding.tvCorrectionDesc.text = correction.description.orEmpty().ifBlank {
            "随学随练，有效提升，拍照上传后即可生成批改结果。"
        }

        renderState(state, correctionCount, correction)
        // Both cards are made visible on every call, including calls with null data.
        binding.reportCard.visibility = View.VISIBLE
        binding.correctionCard.visibility = View.VISIBLE
    }

    private fun renderState(
        state: AiLearningToolState,
        correctionCount: Int,
        correction: HomeAiWritingCorrectionBean
    ) {
        // Computed once and shared by both logged-in branches.
        val isUnavailable = isCorrectionUnavailable()
        // For example, remaining 2 and total 5 give "可用 2/5". Null remaining or total shows as 0,
        // and a null currentData gives an empty string.
        val usageText = currentData?.let(::usageTextOrDefault).orEmpty()
        when (state) {
            // When logged out, the correction button always uses the unavailable drawable,
            // whatever remaining is, and the usage tag is hidden.
            AiLearningToolState.LOGGED_OUT -> {
                binding.tvReportTitle.text = "登录后查看作文练习月报"
                binding.tvReportDesc.text = "同步你的作文批改记录，点亮专属微章记录每一次成长。"
                binding.tvReportAction.text = "查看所有批改结果"
                binding.tvReportAction.setTextColor(Color.parseColor("#B8C9D1"))
                binding.ivReportArrow.setImageResource(R.drawable.ic_home_ai_tool_arrow_un)

                binding.tvCorrectionAction.setBackgroundResource(R.drawable.bg_home_ai_tool_login_button_un)

                binding.tvCorrectionAction.text = "登录后可用"

                binding.badgeLayout.setBackgroundResource(R.drawable.bg_home_ai_tool_badge_un)
                binding.tvBadgeCount.text = "0"
                applyBadgeCountGradient(false)
                binding.ivReportCardBg.setImageResource(R.drawable.bg_home_ai_tool_badge_un_bg)
                binding.badgeTip.setBackgroundResource(R.drawable.bg_home_ai_badge_tip_un)
                binding.tvBadgeStatus.setBackgroundResource(R.drawable.bg_home_ai_tool_badge_status_un)
                binding.tvBadgeStatus.text = "登录解锁徽章"
                binding.tvBadgeStatus.setTextColor(Color.parseColor("#677C9E"))
                binding.tvUsageTag.isVisible = false
            }

            AiLearningToolState.LOGGED_IN_WITH_CORRECTION -> {
                binding.tvReportTitle.text = "本月已完成 $correctionCount 篇作文练习"
                binding.tvReportDesc.text = "作文批改记录会自动沉淀，方便你持续复盘表达问题。"
                binding.tvReportAction.text = "查看所有批改结果"
                binding.tvReportAction.setTextColor(Color.parseColor("#00639E"))
                binding.ivReportArrow.setImageResource(R.drawable.ic_home_ai_tool_arrow)

                // The button style depends on remaining: when it is 0 or below, the greyed
                // drawable is used. The label still comes from the server or the default.
                applyCorrectionActionStyle(isUnavailable, correction)

                binding.badgeLayout.setBackgroundResource(R.drawable.bg_home_ai_tool_badge_act)
                binding.tvBadgeCount.text = "$correctionCount"
                applyBadgeCountGradient(true)
                binding.ivReportCardBg.setImageResource(R.drawable.bg_home_ai_tool_badge_act_bg)
                binding.badgeTip.setBackgroundResource(R.drawable.bg_home_ai_badge_tip)
                binding.tvBadgeStatus.setBackgroundResource(R.drawable.bg_home_ai_tool_badge_status)
                binding.tvBadgeStatus.text = "作文徽章已点亮"
                binding.tvBadgeStatus.setTextColor(Color.parseColor("#00A3E3"))
                binding.tvUsageTag.text = usageText
                binding.tvUsageTag.isVisible = true
            }

            // The empty state uses the active report-link colors but the inactive badge
            // background, count and gradient, so the badge shows 0 unlit.
            AiLearningToolState.LOGGED_IN_EMPTY -> {
                binding.tvReportTitle.text = "本月还没有作文批改记录"
                binding.tvReportDesc.text = "完成本月第1次作文批改后，即可点亮专属微章，记录你的成长！"
                binding.tvReportAction.text = "查看所有批改结果"
                binding.tvReportAction.setTextColor(Color.parseColor("#00639E"))
                binding.ivReportArrow.setImageResource(R.drawable.ic_home_ai_tool_arrow)

                applyCorrectionActionStyle(isUnavailable, correction)

                binding.badgeLayout.setBackgroundResource(R.drawable.bg_home_ai_tool_badge_un)
                binding.tvBadgeCount.text = "0"
                applyBadgeCountGradient(false)
                binding.ivReportCardBg.setImageResource(R.drawable.bg_home_ai_tool_badge_un_bg)
                binding.badgeTip.setBackgroundResource(R.drawable.bg_home_ai_badge_tip)
                binding.tvBadgeStatus.setBackgroundResource(R.drawable.bg_home_ai_tool_badge_status)
                binding.tvBadgeStatus.text = "批改可点亮徽章"
                binding.tvBadgeStatus.setTextColor(Color.parseColor("#677C9E"))
                binding.tvUsageTag.text = usageText
                binding.tvUsageTag.isVisible = true
            }
        }
    }

    /**
     * When logged in with remaining at 0, null or negative, a toast is shown and the listener is
     * not called. When logged out, the check passes and the listener receives currentCorrection,
     * so any login prompt must come from the listener.
     */
    private fun handleCorrectionClick() {
        if (isCorrectionUnavailable()) {
            ToastUtils.showToast("批改次数已用完")
            return
        }
        currentCorrection?.let { correctionClickListener?.invoke(it) }
    }

    private fun applyCorrectionActionStyle(
        isUnavailable: Boolean,
        correction: HomeAiWritingCorrectionBean
    ) {
        // The unavailable case reuses the same drawable as the logged-out button.
        binding.tvCorrectionAction.setBackgroundResource(
            if (isUnavailable) R.drawable.bg_home_ai_tool_login_button_un else R.drawable.bg_home_ai_tool_black_button
        )
        binding.tvCorrectionAction.text = correction.buttonText?.takeIf { it.isNotBlank() } ?: "拍照批改"
    }

    /**
     * The angle is set on every call before the colors, so switching between states always uses
     * the same vertical direction.
     */
    private fun applyBadgeCountGradient(isActive: Boolean) {
        binding.tvBadgeCount.setAngle(90f)
        if (isActive) {
            binding.tvBadgeCount.setColorsHex(*badgeCountActiveGradient)
        } else {
            binding.tvBadgeCount.setColorsHex(*badgeCountInactiveGradient)
        }
    }

    /**
     * Logged-out users never count as unavailable. A missing currentData or a null remaining
     * counts as 0, which blocks logged-in users.
     */
    private fun isCorrectionUnavailable(): Boolean {
        val isLoggedIn = UserInfoManager.isLogin()
        return isLoggedIn && (currentData?.remaining ?: 0) <= 0
    }

    private fun usageTextOrDefault(bean: HomeAiLearningToolBean): String {
        val remaining = bean.remaining ?: 0
        val total = bean.total ?: 0
        return "可用 $remaining/$total"
    }

    /**
     * Replaces any earlier listener, and passing null clears it.
     */
    fun setOnReportClickListener(block: ((HomeAiWritingReportBean) -> Unit)?) {
        reportClickListener = block
    }

    /**
     * Replaces any earlier listener. The listener only runs after the availability check in
     * handleCorrectionClick.
     */
    fun setOnCorrectionClickListener(block: ((HomeAiWritingCorrectionBean) -> Unit)?) {
        correctionClickListener = block
    }
}
