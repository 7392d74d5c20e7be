/*
 * Hosts two child pages in a ViewPager2 under a two-label tab bar, and keeps the bar's underline,
 * label sizes, label colors and page background in step with the pager. Scroll callbacks feed
 * updateIndicatorPosition with a 0..1 progress so the underline follows the finger, and page
 * selection runs switchTab to snap the underline and restyle both labels. Tab clicks, the
 * "open_study_plan_tab" bus event and the optional "study_frame_tab" argument all steer the pager
 * through setCurrentItem, so each route ends in the same callbacks. After layout, the tab bar's
 * touch area is split at the midpoint between the two labels to widen their click targets.
 */
package com.youdao.study.ui.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.youdao.aicommon.event.OpenStudyPlanTabEvent
import com.youdao.seniorbase.base.BaseFragment
import com.youdao.seniorbase.base.NoViewModel
import com.youdao.seniorbase.binding.MyFragmentAdapter
import com.youdao.seniorbase.utils.ViewUtils
import com.youdao.study.R
import com.youdao.study.databinding.StudyFragmentStudyFrameBinding

/**
 * 学习框架页，包含 ViewPager2 切换
 * - Tab0 = StudyPlanFragment
 * - Tab1 = StudyFragment
 *
 * 支持通过 Fragment Arguments 传递 "study_frame_tab" 参数来指定初始 Tab
 * 例如：arguments.putInt("study_frame_tab", 1) 可直接进入 Tab1
 */
@Route(path = "/study/fragment/StudyFrameFragment")
class StudyFrameFragment : BaseFragment<NoViewModel, StudyFragmentStudyFrameBinding>() {

    // Tab 缩放比例：非选中 17dp / 选中 19dp
    private val unselectedScale: Float =
        (17f * Resources.getSystem().displayMetrics.density) /
                (19f * Resources.getSystem().displayMetrics.density)

    override fun layoutId(): Int = R.layout.study_fragment_study_frame

    /**
     * The pager is configured before the tab clicks and the event observer that steer it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initStatusBar()
        initViewPager()
        initTabClick()
        bindEvents()
    }

    /**
     * Observing with viewLifecycleOwner ties the subscription to the view, so it stops when the
     * view is destroyed and is registered again on the next initView.
     */
    private fun bindEvents() {
        // 监听跳转学习计划 Tab 事件
        LiveEventBus.get("open_study_plan_tab", OpenStudyPlanTabEvent::class.java)
            .observe(viewLifecycleOwner) { event ->
                if (mBinding.vpStudyFrame.currentItem != event.tabIndex) {
                    // Jumps without animation, and the guard skips the call when the pager already
                    // shows the requested page.
                    mBinding.vpStudyFrame.setCurrentItem(event.tabIndex, false)
                }
            }
    }

    private fun initStatusBar() {
        // 只设置状态栏占位高度
        val statusBarHeight = ViewUtils.getStatusBarHeight(requireContext())
        // Assigning layoutParams again, rather than only changing the height field, requests a new
        // layout so the placeholder actually resizes.
        mBinding.spaceStatusBar.layoutParams = mBinding.spaceStatusBar.layoutParams.apply {
            height = statusBarHeight
        }
    }

    /**
     * The initial-tab argument is honored only for 0 or 1; absent arguments, or the -1 default,
     * leave the pager on page 0.
     */
    private fun initViewPager() {
        val fragments = listOf(StudyPlanFragment(), StudyFragment())
        val adapter = MyFragmentAdapter(childFragmentManager, lifecycle, fragments)
        mBinding.vpStudyFrame.adapter = adapter
        // With a limit of 2, both pages are created and kept alive, so swiping never recreates
        // either fragment.
        mBinding.vpStudyFrame.offscreenPageLimit = fragments.size
        // 支持左右滑动切换
        mBinding.vpStudyFrame.isUserInputEnabled = true
        mBinding.vpStudyFrame.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Example: dragging from page 0 gives position 0 and an offset such as 0.4, so
            // progress is 0.4; on page 1 position is 1 and offset 0, so progress is 1, and
            // clamping keeps any other sum inside 0..1.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // 实时更新下划线位置，跟手跟随
                val progress = (position + positionOffset).coerceIn(0f, 1f)
                updateIndicatorPosition(progress)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                switchTab(position)
            }
        })

        // 读取 Fragment Arguments 中的初始 Tab 参数
        arguments?.getInt("study_frame_tab", -1)?.takeIf { it in 0 until fragments.size }?.let { initialTab ->
            mBinding.vpStudyFrame.setCurrentItem(initialTab, false)
        }
    }

    private fun initTabClick() {
        // Smooth scrolling fires onPageScrolled for each frame, so a click also slides the
        // underline rather than jumping it.
        mBinding.tvTabPlan.setOnClickListener { mBinding.vpStudyFrame.setCurrentItem(0, true) }
        mBinding.tvTabCourse.setOnClickListener { mBinding.vpStudyFrame.setCurrentItem(1, true) }

        // 用 TouchDelegate 把 tab 栏的左右两半分别作为 tabPlan 和 tabCourse 的点击热区
        // 需要在 layout 完成后才能获取子 View 的 hit rect，因此延迟执行
        val clTabBar = mBinding.clTabBar
        // Hit rects are only valid after layout, so the delegates are built now if the bar is
        // already measured, otherwise on its next layout pass.
        if (clTabBar.isLaidOut && !clTabBar.isLayoutRequested) {
            setTouchDelegates(clTabBar)
        } else {
            clTabBar.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // The listener removes itself, so the delegates are built once; later size
                    // changes of the bar do not rebuild them.
                    v?.removeOnLayoutChangeListener(this)
                    if (v != null) setTouchDelegates(v)
                }
            })
        }
    }

    /**
     * Example: if the plan label's hit rect ends at x=200 and the course label's starts at x=260,
     * divideX is 230, so touches in 0..230 go to tvTabPlan and those from 230 to the bar's width
     * go to tvTabCourse.
     */
    private fun setTouchDelegates(parent: View) {
        val planRect = Rect()
        mBinding.tvTabPlan.getHitRect(planRect)

        val courseRect = Rect()
        mBinding.tvTabCourse.getHitRect(courseRect)

        // 分界线 = tabPlan 右边与 tabCourse 左边的中点
        val divideX = (planRect.right + courseRect.left) / 2

        val leftRect = Rect(0, 0, divideX, parent.height)
        val rightRect = Rect(divideX, 0, parent.width, parent.height)

        // A view holds a single touchDelegate, so both halves are wrapped in one composite.
        parent.touchDelegate = CompositeTouchDelegate(
            parent,
            listOf(
                TouchDelegate(leftRect, mBinding.tvTabPlan),
                TouchDelegate(rightRect, mBinding.tvTabCourse)
            )
        )
    }

    /**
     * 简单的组合 TouchDelegate，依次把事件交给各个 TouchDelegate，直到有一个处理为止。
     */
    private class CompositeTouchDelegate(
        delegateView: View,
        private val delegates: List<TouchDelegate>
    ) : TouchDelegate(Rect(), delegateView) {

        /**
         * The composite's own bounds are an empty Rect and are never consulted; a child delegate
         * claims a gesture on ACTION_DOWN inside its rect and keeps receiving that gesture's later
         * events, while the others return false.
         */
        override fun onTouchEvent(event: MotionEvent): Boolean {
            // 遍历所有 delegate，第一个返回 true 就接管
            for (delegate in delegates) {
                if (delegate.onTouchEvent(event)) return true
            }
            return false
        }
    }

    /**
     * Position 0 is the plan page: it shows the gradient view, a light gray background and the
     * dark, full-size plan label.
     */
    private fun switchTab(position: Int) {
        val isPlanTab = position == 0
        mBinding.viewGradientBg.visibility = if (isPlanTab) View.VISIBLE else View.GONE
        // Tab1 显示渐变背景与浅灰底色，Tab2 为白色背景
        mBinding.flStudyFrameRoot.setBackgroundColor(
            if (isPlanTab) Color.parseColor("#ECEEF5") else Color.WHITE
        )
        // 下划线位置在 updateIndicatorPosition 中实时更新，这里只做最终对齐
        updateIndicatorPosition(if (isPlanTab) 0f else 1f)
        // Tab1 选中时 scale=1，颜色深色；未选中时 scale=17f/19f，颜色浅灰
        animateScale(mBinding.tvTabPlan, if (isPlanTab) 1f else unselectedScale)
        // The unselected scale is 17/19, about 0.895, because the density factor cancels out.
        animateScale(mBinding.tvTabCourse, if (isPlanTab) unselectedScale else 1f)
        mBinding.tvTabPlan.setTextColor(
            if (isPlanTab) Color.parseColor("#FF1F242E")
            else Color.parseColor("#FF828B94")
        )
        mBinding.tvTabCourse.setTextColor(
            if (isPlanTab) Color.parseColor("#FF828B94")
            else Color.parseColor("#FF1F242E")
        )
    }

    private fun animateScale(view: View, targetScale: Float) {
        // Only scaleX is compared, since both axes are always animated together to the same value;
        // this avoids restarting an animation on repeated selection.
        if (view.scaleX == targetScale) return
        val scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, view.scaleX, targetScale)
        val scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, view.scaleY, targetScale)
        AnimatorSet().apply {
            playTogether(scaleX, scaleY)
            // Runs for 200 ms, starting from the current scale, so an interrupted animation
            // continues smoothly from where it stopped.
            duration = 200
            interpolator = DecelerateInterpolator()
            start()
        }
    }

    /**
     * 根据滑动进度实时更新下划线位置，跟手跟随。
     * progress: 0f = 选中 Tab1（下划线在 Tab1 下方），1f = 选中 Tab2（下划线在 Tab2 下方）
     */
    private fun updateIndicatorPosition(progress: Float) {
        val indicator = mBinding.indicatorPlan
        val tvPlan = mBinding.tvTabPlan
        val tvCourse = mBinding.tvTabCourse

        // 检查 layout 是否已完成，避免计算出错误的位置
        if (tvPlan.width > 0 && tvCourse.width > 0) {
            // 计算 Tab1 和 Tab2 中心点在父布局中的横坐标
            val tab1CenterX = tvPlan.left + tvPlan.width / 2f
            // Example: tab centers at x=100 and x=300 with progress 0.5 give translationX 100,
            // halfway between the labels.
            val tab2CenterX = tvCourse.left + tvCourse.width / 2f
            // translationX：从 Tab1 位置开始，向 Tab2 方向偏移
            // translationX = (tab2CenterX - tab1CenterX) * progress
            val targetOffset = (tab2CenterX - tab1CenterX) * progress.coerceIn(0f, 1f)
            indicator.translationX = targetOffset
        } else {
            // layout 未完成，等布局后重试（监听器只触发一次）
            val clTabBar = mBinding.clTabBar
            if (clTabBar.isLaidOut && !clTabBar.isLayoutRequested) {
                updateIndicatorPosition(progress)
            } else {
                // Retries on the next layout pass with the same progress value.
                clTabBar.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?, left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        v?.removeOnLayoutChangeListener(this)
                        // The listener removes itself first, so the retry happens once per
                        // deferred call.
                        updateIndicatorPosition(progress)
                    }
                })
            }
        }
    }

    override fun initData() {
    }
}
