/*
 * Shows a study-plan header card whose layout switches between a no-course, a pending and a
 * completed state. setTaskData turns a raw task response and a student name into a
 * StudyPlanHeaderBean, and setData stores that bean, updates currentState, binds the header texts
 * and visibility, and hands the plan items to the list adapter. Clicks from the list rows and from
 * the primary button are forwarded to listeners that callers register separately, and they may do
 * so before or after data arrives.
 */
package com.youdao.homepage.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.youdao.homepage.adapter.StudyPlanHeaderAdapter
import com.youdao.homepage.databinding.HeadStudyPlanBinding
import com.youdao.homepage.model.StudyPlanHeadState
import com.youdao.homepage.model.StudyPlanHeaderBean
import com.youdao.homepage.model.StudyPlanItemBean
import com.youdao.homepage.model.StudyPlanQuarterBean
import com.youdao.homepage.model.StudyPlanTaskBean
import com.youdao.homepage.model.StudyPlanTaskResponse

class StudyPlanViewHead @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this view as parent attaches the layout directly inside the FrameLayout.
     */
    private val binding = HeadStudyPlanBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The lambdas read the listener fields at click time, so a listener set after the adapter is
     * created still receives clicks.
     */
    private val adapter by lazy {
        StudyPlanHeaderAdapter(
            onActionClick = { item -> actionClickListener?.invoke(item) },
            onItemClick = { item -> itemClickListener?.invoke(item) }
        )
    }

    private var currentBean: StudyPlanHeaderBean? = null
    private var actionClickListener: ((StudyPlanItemBean) -> Unit)? = null
    private var itemClickListener: ((StudyPlanItemBean) -> Unit)? = null
    private var primaryActionClickListener: (() -> Unit)? = null

    /**
     * Only setData changes this value, and a null bean maps to NO_COURSE.
     */
    var currentState: StudyPlanHeadState = StudyPlanHeadState.NO_COURSE
        private set

    val data: StudyPlanHeaderBean?
        get() = currentBean

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // With no item animator, replacing the list in setData does not animate the rows.
        binding.recyclerView.itemAnimator = null
        // The rows do not take part in nested scrolling, so scroll gestures go to the surrounding
        // scrolling parent.
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.btnPrimaryAction.setOnClickListener {
            primaryActionClickListener?.invoke()
        }
    }

    fun setTaskData(response: StudyPlanTaskResponse?, studentName: String?) {
        val bean = buildHeaderBean(response, studentName)
        setData(bean)
    }

    fun setStudyPlanContentVisible(isVisible: Boolean) {
        binding.studyCard.isVisible = isVisible
    }

    fun setData(bean: StudyPlanHeaderBean?) {
        currentBean = bean
        currentState = bean?.state ?: StudyPlanHeadState.NO_COURSE
        bindHeader(bean)
        // The adapter always receives the plans, even when bindHeader has hidden the list because
        // the state is not PENDING.
        adapter.setList(bean?.plans ?: emptyList())
    }

    fun setOnActionClickListener(block: ((StudyPlanItemBean) -> Unit)?) {
        actionClickListener = block
    }

    fun setOnItemClickListener(block: ((StudyPlanItemBean) -> Unit)?) {
        itemClickListener = block
    }

    fun setOnPrimaryActionClickListener(block: (() -> Unit)?) {
        primaryActionClickListener = block
    }

    private fun bindHeader(bean: StudyPlanHeaderBean?) {
        val state = bean?.state ?: StudyPlanHeadState.NO_COURSE
        val isNoCourse = state == StudyPlanHeadState.NO_COURSE
        val isPending = state == StudyPlanHeadState.PENDING
        val isCompleted = state == StudyPlanHeadState.COMPLETED

        binding.layoutNoCourse.isVisible = isNoCourse
        binding.layoutPending.isVisible = isPending
        binding.layoutCompleted.isVisible = isCompleted

        // The term label shows only outside NO_COURSE and only when it has non-blank text; its
        // text is still set below while it is hidden.
        binding.tvTermLabel.isVisible = !isNoCourse && bean?.termLabel?.isNotBlank() == true
        binding.tvTermLabel.text = bean?.termLabel ?: ""
        binding.tvHello.text = bean?.greeting ?: ""
        binding.tvWelcome.text = bean?.desc ?: ""
        // Two views each receive the greeting and the description, so whichever state layout is
        // visible shows the same text.
        binding.tvWelcome.paint.isFakeBoldText = true
        binding.tvGreeting.text = bean?.greeting ?: ""
        binding.tvDesc.text = bean?.desc ?: ""
        binding.tvDesc.paint?.isFakeBoldText = true
        // For example, a PENDING bean with an empty plan list hides the list but keeps the pending
        // layout visible.
        binding.recyclerView.isVisible = isPending && bean?.plans?.isNotEmpty() == true
        binding.tvCenterDesc.text = bean?.desc ?: ""
        binding.tvPrimaryAction.text = bean?.primaryActionText ?: ""
    }

    private fun buildHeaderBean(
        response: StudyPlanTaskResponse?,
        studentName: String?
    ): StudyPlanHeaderBean {
        val taskList = response?.taskList.orEmpty()
        // The state is derived from the response alone, so studentName never changes which branch
        // is built.
        val state = StudyPlanHeadState.from(response)
        // When the response has no quarter of its own, the first task's quarter supplies the term
        // label.
        val quarter = response?.quarter ?: taskList.firstOrNull()?.quarter
        // A null or blank name becomes empty, so the greeting keeps its fixed text and simply has
        // no name in it.
        val displayName = studentName?.takeIf { it.isNotBlank() } ?: ""

        // The when is used as an expression with no else branch, so each state needs its own
        // branch here.
        return when (state) {
            StudyPlanHeadState.NO_COURSE -> StudyPlanHeaderBean(
                state = state,
                greeting = "你好，${displayName}同学",
                desc = "欢迎进入领航甄选自主学习系统",
                primaryActionText = ""
            )
            StudyPlanHeadState.PENDING -> {
                // Only the PENDING branch builds plan items, which is why the other states bind an
                // empty list.
                val plans = taskList.map(::buildStudyPlanItem)
                StudyPlanHeaderBean(
                    state = state,
                    termLabel = quarter?.fullName ?: "",
                    greeting = "你好，${displayName}同学",
                    desc = "开始定制你的学习计划吧",
                    plans = plans
                )
            }
            // COMPLETED is the only state given primary action text, and its greeting is left
            // empty.
            StudyPlanHeadState.COMPLETED -> StudyPlanHeaderBean(
                state = state,
                termLabel = quarter?.fullName ?: "",
                greeting = "",
                desc = "您已完成所有学习计划的制定~",
                primaryActionText = "去学习"
            )
        }
    }

    private fun buildStudyPlanItem(task: StudyPlanTaskBean): StudyPlanItemBean {
        val subjectClasses = task.classList.orEmpty()
        // Missing subject, quarter or status ids become 0, and a non-positive classId is stored as
        // 0.
        return StudyPlanItemBean(
            moduleId = task.subject?.id ?: 0,
            moduleName = task.subject?.name ?: "",
            title = task.taskName ?: "",
            subTitle = formatQuarterRange(task.quarter),
            actionText = "去定制",
            quarterId = task.quarter?.id ?: 0L,
            classOptions = subjectClasses,
            selectedClassId = task.classId.takeIf { it > 0L } ?: 0L,
            planStatus = task.status?.id ?: 0
        )
    }

    // Returns "" unless both start and end month are positive.
    private fun formatQuarterRange(quarter: StudyPlanQuarterBean?): String {
        if (quarter == null) return ""
        // For example, endYear 0 falls back to startYear, and startMonth 9 with endMonth 12 gives
        // the year, the term name and the range 9～12.
        val year = quarter.endYear.takeIf { it > 0 } ?: quarter.startYear
        val termName = quarter.type?.name ?: ""
        val startMonth = quarter.startMonth.takeIf { it > 0 } ?: return ""
        val endMonth = quarter.endMonth.takeIf { it > 0 } ?: return ""
        return "${year}年${termName}｜${startMonth}～${endMonth}月"
    }
}
