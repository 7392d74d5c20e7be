/*
 * Hosts a three-step plan-creation flow in a ViewPager2 that users cannot swipe; callers move
 * between steps through goToStep and nextStep. While a plan is generated, showGeneratingOverlay
 * blocks back navigation and runs looping animations. onStudyPlanGenerated then fetches an AI
 * summary, removes the overlay and replaces the pager with a standalone fragment in
 * generatePlanContainer. currentStep decides what back does and how the step indicator looks;
 * updateStepView styles each step. Each call to finish first sets an OK result carrying a refresh
 * flag, and does so at most once.
 */
package com.youdao.study.ui.activity

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.youdao.seniorbase.base.BaseActivity
import com.youdao.seniorbase.base.NoViewModel
import com.youdao.study.R
import com.youdao.study.databinding.StudyActivityCreatePlanBinding
import com.youdao.study.network.StudyRepository
import com.youdao.study.network.StudyRepositoryUtil
import com.youdao.study.ui.fragment.GeneratePlanFragment
import com.youdao.study.ui.fragment.LearningInfoFragment
import com.youdao.study.ui.fragment.PlanPointsFragment
import kotlinx.coroutines.launch

@Route(path = "/study/activity/CreatePlanActivity")
class CreatePlanActivity : BaseActivity<NoViewModel, StudyActivityCreatePlanBinding>() {

    companion object {
        /**
         * Extra key in the result Intent; ensureRefreshResult only ever sets it to true.
         */
        private const val KEY_REFRESH_HOME = "study_plan_need_refresh_home"
    }

    /**
     * Created on first use, which is the summary request in onStudyPlanGenerated.
     */
    private val repo: StudyRepository by lazy { StudyRepositoryUtil.getRepository() }

    // 以下字段由 CreatePlanActivity$$ARouter$$Autowired 从 Intent 注入
    @JvmField
    var quarterId: Long = 0L

    @JvmField
    var classId: Long = 0L

    /**
     * Read only when building PlanPointsFragment at pager position 1.
     */
    @JvmField
    var planStatus: Int = 0

    /**
     * Visible step, 0 to 2. goToStep keeps it in line with the pager, but onStudyPlanGenerated
     * sets it to 2 without moving the pager.
     */
    private var currentStep = 0
    /**
     * True between showGeneratingOverlay(true) and showGeneratingOverlay(false); while set,
     * handleBack ignores back presses.
     */
    private var isGeneratingPlan = false
    /**
     * Guards setResult so that repeated finish calls do not rebuild the result.
     */
    private var hasSetRefreshResult = false
    private val stepCount = 3

    private var robotFloatAnimator: ObjectAnimator? = null
    private var descBreathAnimator: ObjectAnimator? = null
    private var dividerShimmerAnimator: ObjectAnimator? = null

    override fun layoutId(): Int = R.layout.study_activity_create_plan

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before the pager creates its fragments; otherwise they receive the field
        // defaults of 0.
        ARouter.getInstance().inject(this)
        initTitleBar()
        initViewPager()
        initBackPressed()
        updateStepIndicator(0)
    }

    override fun initData() {
    }

    override fun statusBarColorId(): Int = 0

    override fun isActivityDarkMode(): Boolean = false

    private fun initTitleBar() {
        mBinding.titleBar.setOnLeftClickListener {
            handleBack()
        }
    }

    private fun initViewPager() {
        // Position 0 maps to LearningInfoFragment and position 1 to PlanPointsFragment. Position
        // 2, and any other position, gets a GeneratePlanFragment without arguments. The ids are
        // read when each fragment is created.
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = stepCount

            override fun createFragment(position: Int): androidx.fragment.app.Fragment {
                return when (position) {
                    0 -> LearningInfoFragment.newInstance(quarterId = quarterId, classId = classId)
                    1 -> PlanPointsFragment.newInstance(quarterId, classId, planStatus)
                    2 -> GeneratePlanFragment.newInstance()
                    else -> GeneratePlanFragment.newInstance()
                }
            }
        }
        // With swiping off, the page changes only through goToStep, so currentStep and the
        // indicator stay matched to the shown page.
        mBinding.viewPager.isUserInputEnabled = false
        mBinding.viewPager.offscreenPageLimit = 1
    }

    private fun initBackPressed() {
        // This callback is enabled from the start and tied to the activity's lifecycle, so system
        // back and the title bar's left button share handleBack.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBack()
            }
        })
    }

    private fun handleBack() {
        if (isGeneratingPlan) {
            // 生成过程中不允许返回
            return
        }

        // From step 1, back returns to step 0; from step 0 or 2 it finishes the activity; any
        // other value does nothing.
        when (currentStep) {
            0 -> {
                finish()
            }

            1 -> {
                goToStep(0)
            }

            2 -> {
                finish()
            }
        }
    }

    override fun finish() {
        // The result has to be set before super.finish so that it reaches the caller.
        ensureRefreshResult()
        super.finish()
    }

    private fun ensureRefreshResult() {
        if (hasSetRefreshResult) return
        hasSetRefreshResult = true
        // The caller receives RESULT_OK with the refresh flag whichever step the user leaves from.
        setResult(RESULT_OK, Intent().putExtra(KEY_REFRESH_HOME, true))
    }

    fun goToStep(step: Int) {
        // Out-of-range steps are ignored; for example, goToStep(3) with stepCount 3 returns
        // without changing anything.
        if (step < 0 || step >= stepCount) return

        currentStep = step
        mBinding.viewPager.setCurrentItem(step, true)
        updateStepIndicator(step)
    }

    fun nextStep() {
        // At the last step (2) this does nothing, so it never walks past the end.
        if (currentStep < stepCount - 1) {
            goToStep(currentStep + 1)
        }
    }

    fun showGeneratingOverlay(show: Boolean) {
        // The flag is set before the views change, so back presses are blocked at once.
        isGeneratingPlan = show
        mBinding.layoutGeneratingOverlay.visibility =
            if (show) android.view.View.VISIBLE else android.view.View.GONE
        // INVISIBLE hides the indicator but keeps its layout space, so the content below does not
        // shift.
        mBinding.stepIndicator.visibility =
            if (show) android.view.View.INVISIBLE else android.view.View.VISIBLE

        if (show) {
            startGeneratingAnimation()
        } else {
            stopGeneratingAnimation()
        }
    }

    fun onStudyPlanGenerated(scheduleId: Long) {
        // 拿摘要，用于给 GeneratePlanFragment 传入 AI 总结
        lifecycleScope.launch {
            // An exception, a failed response or missing data all give a blank summary, so the
            // generated plan is still shown.
            val aiSummary = runCatching { repo.getAiSummary(scheduleId) }
                .getOrNull()
                ?.takeIf { it.isSuccess() }
                ?.data()
                .orEmpty()
                .trim()
            // The coroutine may resume after the user has left; in that case the views are not
            // touched.
            if (isFinishing || isDestroyed) return@launch
            showGeneratingOverlay(false)
            // 直接在 Activity 层面替换独立 fragment，不切 ViewPager2
            currentStep = 2
            // With step 2, updateStepView marks all three steps as completed. The pager itself
            // stays on its old page.
            updateStepIndicator(2)
            showIsolatedGeneratePlan(scheduleId, aiSummary)
        }
    }

    private fun updateStepIndicator(currentStep: Int) {
        // step=3 页面背景改为 F5F7FC
        if (currentStep == 2) {
            mBinding.root.setBackgroundColor(Color.parseColor("#F5F7FC"))
            mBinding.viewGradientBg.setBackgroundResource(R.drawable.create_bg_frame_header_gradient_step3)
        } else {
            mBinding.root.setBackgroundColor(Color.parseColor("#FFFFFF"))
            mBinding.viewGradientBg.setBackgroundResource(R.drawable.create_bg_frame_header_gradient)
        }

        // 步骤1
        updateStepView(
            mBinding.step1Bg,
            mBinding.step1Circle,
            mBinding.tvStep1Number,
            mBinding.ivStep1Check,
            mBinding.tvStep1,
            mBinding.divider1,
            0,
            currentStep
        )

        // 步骤2
        updateStepView(
            mBinding.step2Bg,
            mBinding.step2Circle,
            mBinding.tvStep2Number,
            mBinding.ivStep2Check,
            mBinding.tvStep2,
            mBinding.divider2,
            1,
            currentStep
        )

        // 步骤3
        updateStepView(
            mBinding.step3Bg,
            mBinding.step3Circle,
            mBinding.tvStep3Number,
            mBinding.ivStep3Check,
            mBinding.tvStep3,
            null,
            2,
            currentStep
        )
    }

    private fun updateStepView(
        haloBgView: View,
        circleView: android.widget.FrameLayout,
        numberView: TextView,
        checkView: ImageView,
        textView: TextView,
        dividerAfter: View?,
        stepIndex: Int,
        currentStep: Int
    ) {
        // Example: with currentStep 1, step 0 is completed, step 1 is current and step 2 is
        // pending. With currentStep 2, all three count as completed, because step 2 is included
        // explicitly.
        if (stepIndex < currentStep || (currentStep == 2 && stepIndex == 2)) {
            // 已完成
            haloBgView.setBackgroundColor(Color.TRANSPARENT)
            numberView.visibility = android.view.View.GONE
            checkView.visibility = android.view.View.VISIBLE
            textView.setTextColor(ContextCompat.getColor(this, R.color.study_step_text_completed))
            circleView.setBackgroundColor(Color.TRANSPARENT)
        } else if (stepIndex == currentStep) {
            // 当前页
            haloBgView.setBackgroundResource(R.drawable.create_plan_step_bg)
            numberView.visibility = android.view.View.VISIBLE
            numberView.setTextColor(ContextCompat.getColor(this, android.R.color.white))
            circleView.setBackgroundResource(R.drawable.bg_step_current)
            checkView.visibility = android.view.View.GONE
            textView.setTextColor(ContextCompat.getColor(this, R.color.study_step_text_current))
        } else {
            // 未完成
            haloBgView.setBackgroundColor(Color.TRANSPARENT)
            numberView.visibility = android.view.View.VISIBLE
            numberView.setTextColor(ContextCompat.getColor(this, R.color.study_step_text_pending))
            circleView.setBackgroundResource(R.drawable.bg_step_pending)
            checkView.visibility = android.view.View.GONE
            textView.setTextColor(ContextCompat.getColor(this, R.color.study_step_text_pending))
        }
    }

    private fun startGeneratingAnimation() {
        // Each animator is built once and reused on later shows; cancel leaves it ready to start
        // again.
        if (robotFloatAnimator == null) {
            // Floats the robot 12 pixels up and back every 1.8 seconds, without end.
            robotFloatAnimator = ObjectAnimator.ofFloat(mBinding.ivGeneratingRobot, View.TRANSLATION_Y, 0f, -12f, 0f).apply {
                duration = 1800
                repeatCount = ObjectAnimator.INFINITE
                interpolator = AccelerateDecelerateInterpolator()
            }
        }

        if (descBreathAnimator == null) {
            // Fades the description to 45% opacity and back every 1.6 seconds.
            descBreathAnimator = ObjectAnimator.ofFloat(mBinding.tvGeneratingDesc, View.ALPHA, 1f, 0.45f, 1f).apply {
                duration = 1600
                repeatCount = ObjectAnimator.INFINITE
                interpolator = AccelerateDecelerateInterpolator()
            }
        }

        startDividerShimmerAnimation()
        robotFloatAnimator?.start()
        descBreathAnimator?.start()
    }

    private fun startDividerShimmerAnimation() {
        // Posted so that the widths are read after layout. If either width is still 0, no shimmer
        // runs.
        mBinding.layoutGeneratingDivider.post {
            val trackWidth = mBinding.layoutGeneratingDivider.width.toFloat()
            val shimmerWidth = mBinding.viewGeneratingDividerShimmer.width.toFloat()
            if (trackWidth <= 0f || shimmerWidth <= 0f) return@post

            // Cancels any earlier shimmer first so that only one animator moves the view.
            dividerShimmerAnimator?.cancel()
            dividerShimmerAnimator = ObjectAnimator
                .ofFloat(mBinding.viewGeneratingDividerShimmer, View.TRANSLATION_X, -shimmerWidth, trackWidth)
                .apply {
                    duration = 1400
                    repeatCount = ObjectAnimator.INFINITE
                    interpolator = AccelerateDecelerateInterpolator()
                    start()
                }
        }
    }

    private fun stopGeneratingAnimation() {
        robotFloatAnimator?.cancel()
        descBreathAnimator?.cancel()
        dividerShimmerAnimator?.cancel()
        // cancel leaves properties at mid-animation values, so they are reset here to the resting
        // position and full opacity.
        mBinding.ivGeneratingRobot.translationY = 0f
        mBinding.tvGeneratingDesc.alpha = 1f
        mBinding.viewGeneratingDividerShimmer.translationX = 0f
    }

    override fun onDestroy() {
        stopGeneratingAnimation()
        // Detaching the adapter releases the pager's fragments before the activity is destroyed.
        mBinding.viewPager.adapter = null
        super.onDestroy()
    }

    private fun showIsolatedGeneratePlan(scheduleId: Long, aiSummary: String) {
        // 隐藏 ViewPager2 相关视图
        mBinding.viewPager.adapter = null
        mBinding.viewPager.visibility = android.view.View.GONE
        mBinding.generatePlanContainer.visibility = android.view.View.VISIBLE
        // 装载独立的 GeneratePlanFragment
        supportFragmentManager.beginTransaction()
            .replace(R.id.generatePlanContainer, GeneratePlanFragment.newInstance(scheduleId, aiSummary))
            .commitNowAllowingStateLoss()
    }
}
