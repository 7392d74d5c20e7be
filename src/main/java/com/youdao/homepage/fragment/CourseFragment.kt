/*
 * Builds the home screen list: the view model's home data is turned into a header, product and
 * footer layout in one adapter, and the fragment reacts to taps on those sections. Study plan and
 * base-info actions are held in pendingAfterSetupAction, then getUserInfo is called. The user info
 * observer either runs the action or opens a grade and province setup dialog, whose confirm saves
 * the choices; the success observer then runs the action. Startup popups go through the shared
 * HomeDialogManager: the fragment marks the update and grade dialogs as requested, registers their
 * data later, and shows them when the manager calls back.
 */
package com.youdao.homepage.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.toColorInt
import androidx.core.view.isGone
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.quanevan.bean.AreaInfo
import com.quanevan.inner.CommonItemClickListener
import com.quanevan.bean.Grade
import com.quanevan.manager.UserInfoManager
import com.youdao.aicommon.consts.HttpConsts
import com.youdao.aicommon.databinding.BaseViewEmptyBinding
import com.youdao.aicommon.dialog.OptionDialogHelper
import com.youdao.aicommon.dialog.OptionItem
import com.youdao.aicommon.event.BackGroundEvent
import com.youdao.aicommon.home.DialogShowCallback
import com.youdao.aicommon.home.DialogType
import com.youdao.aicommon.home.HomeDialogManager
import com.youdao.aicommon.log.AliLogHelper
import com.youdao.aicommon.manager.JumpManager
import com.youdao.aicommon.updator.ApkDownloadUtil
import com.youdao.aicommon.updator.AppInfo
import com.youdao.aicommon.updator.CheckUpdator
import com.youdao.aicommon.updator.UpdateListener
import com.youdao.aicommon.view.ry.HeaderItemDecoration
import com.youdao.commoninfo.info.YDAccountInfoManager
import com.youdao.homepage.R
import com.youdao.homepage.adapter.CourseAdapter
import com.youdao.homepage.constants.ChooseConsts
import com.youdao.homepage.databinding.FragmentCourseBinding
import com.youdao.homepage.manager.IntentManager
import com.youdao.homepage.model.StudyPlanClassBean
import com.youdao.homepage.model.StudyPlanHeadState
import com.youdao.homepage.model.StudyPlanItemBean
import com.youdao.homepage.model.home.HomePageEntity
import com.youdao.homepage.model.home.HomeProductEntity
import com.youdao.homepage.model.shouldShowOnHome
import com.youdao.seniorbase.utils.ViewUtils
import com.youdao.homepage.viewmodel.CourseFragmentViewModel
import com.youdao.homepage.widget.AiLearningToolViewHead
import com.youdao.homepage.widget.HomeSectionTitleHead
import com.youdao.homepage.widget.StudyManagerViewHead
import com.youdao.homepage.widget.StudyPlanViewHead
import com.youdao.seniorbase.base.BaseFragment
import com.youdao.seniorbase.event.ErrorEvent
import com.youdao.seniorbase.singleclick.determineTriggerSingleClick
import com.youdao.seniorbase.utils.ToastUtils
import com.youdao.seniorbase.utils.DensityUtils
import com.youdao.tools.PreferenceUtil
import com.youdao.tools.Toaster
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements DialogShowCallback so the popup manager can ask this fragment to show the grade
 * chooser or the update dialog once the view is attached.
 */
@Route(path = "/homepage/fragment/CourseFragment")
class CourseFragment : BaseFragment<CourseFragmentViewModel, FragmentCourseBinding>(),
    DialogShowCallback {

    /**
     * Reset to 0 on every list rebuild in setRecyclerViewData.
     */
    private var mScrollY = 0

    /**
     * Starts with an empty list. Products arrive through setList in setRecyclerViewData, and item
     * clicks go to the listener from createCommonItemClickListener.
     */
    private val mAdapter: CourseAdapter by lazy {
        CourseAdapter(ArrayList(), createCommonItemClickListener())
    }

    /**
     * The header views are created once and reused on every rebuild. removeAllHeaderView only
     * detaches them, so the listeners set once in initView stay attached.
     */
    private val mStudyPlanHeadView: StudyPlanViewHead by lazy {
        StudyPlanViewHead(requireContext())
    }
    /**
     * Each section title needs its own instance, because one View can sit in only one place in the
     * adapter at a time.
     */
    private val mStudyPlanTitleHeadView: HomeSectionTitleHead by lazy {
        HomeSectionTitleHead(requireContext())
    }

    private val mStudyManagerHeadView: StudyManagerViewHead by lazy {
        StudyManagerViewHead(requireContext())
    }

    private val mAiLearningToolHeadView: AiLearningToolViewHead by lazy {
        AiLearningToolViewHead(requireContext())
    }

    private val mAiLearningTitleHeadView: HomeSectionTitleHead by lazy {
        HomeSectionTitleHead(requireContext())
    }

    private val mRecommendTitleHeadView: HomeSectionTitleHead by lazy {
        HomeSectionTitleHead(requireContext())
    }

    /**
     * Placeholder added as an extra header only when there are no recommended products. Its text
     * tells the user to switch grade.
     */
    private val mHalfEmptyView: View by lazy {
        BaseViewEmptyBinding.inflate(layoutInflater).run {
            tvBtnTitle.text = "此处没有内容，\n请尝试更换年级。"
            root
        }
    }

    /**
     * Kept so the update-success observer can dismiss it and
     * continueShowStudyPlanSetupDialogIfReady can check whether it is already showing.
     */
    private var studyPlanSetupDialog: CustomDialog? = null
    /**
     * True while the setup dialog is waiting for the grade and province option lists. It is
     * cleared when the dialog opens, when options fail to load, or when the dialog is found
     * already open.
     */
    private var waitingForUserOptions = false
    /**
     * Runs once user info has both a grade and a province. Each new tap replaces it, so only the
     * latest action runs. It is cleared after it runs or when user info fails to load.
     */
    private var pendingAfterSetupAction: (() -> Unit)? = null
    /**
     * Score picked in the AI score dialog, held until initEssay emits a request id. While it is
     * null, request ids are ignored.
     */
    private var pendingAiCameraScore: Int? = null

    /**
     * Grade and province chosen in the setup dialog. They start from the user's current values and
     * are copied into local user info after a successful save.
     */
    private var pendingSelectedGrade: OptionItem? = null
    private var pendingSelectedProvince: OptionItem? = null

    /**
     * Latest home data, including a null emission. The correction tap reads its remaining count.
     */
    private var homePageData: HomePageEntity? = null

    val popupManager = HomeDialogManager.getInstance()

    override fun layoutId(): Int = R.layout.fragment_course

    /**
     * Observers are registered on viewLifecycleOwner, and header listeners are attached once
     * before any data arrives. The popup manager is initialised with the current login state.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        updateEnvironmentBadge()
        initStatusBar()
        initBackGround()

        initEvent()
        initRecyclerView()
        initRefreshView()
        initStudyPlanHeader()
        initAiLearningToolHeader()

        // 初始化弹窗管理器
        popupManager.init(YDAccountInfoManager.getInstance()?.isLogin == true)
        // Cleared again in onDestroyView, so the manager never calls back into a destroyed view.
        popupManager.setDialogShowCallback(this)

    }

    /**
     * Pull-to-refresh reloads home data; the spinner is turned off by the homeData observer.
     */
    private fun initRefreshView() {
        mBinding.refreshView.apply {
            setColorSchemeResources(R.color.homepage_refresh_blue4)
            setOnRefreshListener {
                requestData()
            }
        }
    }

    /**
     * Loads home data, starts the popup check, and forces a fresh load of the grade and province
     * options so the setup dialog can usually open without waiting.
     */
    override fun initData() {
        requestData()
        processPopDialogs()
        mViewModel.loadUserOptions(forceRefresh = true)
    }

    /**
     * determineTriggerSingleClick filters repeated taps, so the grade chooser is not launched
     * twice.
     */
    override fun setListener() {
        mBinding.flGradeLayout.setOnClickListener {
            it.determineTriggerSingleClick {
                showChooseGrade()
            }
        }
    }

    /**
     * Action taps and item taps both go through prepareCreatePlan, which first makes sure grade
     * and province are set.
     */
    private fun initStudyPlanHeader() {
        mStudyPlanHeadView
            .setOnActionClickListener { item ->
                prepareCreatePlan(item)
            }
        mStudyPlanHeadView.setOnItemClickListener { item ->
            prepareCreatePlan(item)
        }
        // The primary button acts only in COMPLETED (open the study plan) and NO_COURSE (check
        // base info); every other state does nothing.
        mStudyPlanHeadView.setOnPrimaryActionClickListener {
            when (mStudyPlanHeadView.currentState) {
                StudyPlanHeadState.COMPLETED -> JumpManager.startStudyPlan()
                StudyPlanHeadState.NO_COURSE -> ensureUserBaseInfo()
                else -> Unit
            }
        }

    }

    /**
     * Both AI tool buttons send logged-out users to login first.
     */
    private fun initAiLearningToolHeader() {
        mAiLearningToolHeadView
            .setOnReportClickListener {
                if (!UserInfoManager.isLogin()) {
                    JumpManager.startLoginActivityForResult(requireActivity())
                    return@setOnReportClickListener
                }
                ARouter.getInstance().build("/study/activity/EssayHistoryActivity").navigation()
            }
        mAiLearningToolHeadView
            .setOnCorrectionClickListener {
                if (!UserInfoManager.isLogin()) {
                    JumpManager.startLoginActivityForResult(requireActivity())
                    return@setOnCorrectionClickListener
                }
                // Only an explicit 0 blocks the dialog. If home data or remaining is null, the
                // comparison is false and the score dialog still opens.
                if (homePageData?.homeAiToolResp?.remaining == 0) {
                    ToastUtils.showToast("批改次数已用完")
                    return@setOnCorrectionClickListener
                }
                showAiScoreSelectDialog()
            }
    }

    /**
     * The corner radius is 16dp converted with the system density; for example, density 3 gives
     * 48px.
     */
    private fun showAiScoreSelectDialog() {
        BottomDialog.build()
            .setCancelable(true)
            .setScrollableWhenContentLargeThanVisibleRange(false)
            .setAllowInterceptTouch(false)
            .setRadius(16f * Resources.getSystem().displayMetrics.density)
            .setCustomView(object : OnBindView<BottomDialog>(R.layout.dialog_home_ai_score_select) {
                override fun onBind(dialog: BottomDialog, rootView: View) {
                    (dialog.dialogImpl.txtDialogTitle.parent as? View)?.setPadding(0, 0, 0, 0)
                    bindAiScoreSelectDialog(dialog, rootView)
                }
            })
            .show()
    }

    /**
     * Each score is paired with the area value passed to initEssay: 50 with 1, 60 with 0, 70 with
     * 2. selectedScore lives in this call and is shared by the click closures. It starts as null,
     * so the start button begins disabled.
     */
    private fun bindAiScoreSelectDialog(dialog: BottomDialog, rootView: View) {
        val options = listOf(
            ScoreOptionViews(
                score = 50,
                area = 1,
                container = rootView.findViewById(R.id.layoutScore50),
                scoreText = rootView.findViewById(R.id.tvScore50),
                areaText = rootView.findViewById(R.id.tvArea50)
            ),
            ScoreOptionViews(
                score = 60,
                area = 0,
                container = rootView.findViewById(R.id.layoutScore60),
                scoreText = rootView.findViewById(R.id.tvScore60),
                areaText = rootView.findViewById(R.id.tvArea60)
            ),
            ScoreOptionViews(
                score = 70,
                area = 2,
                container = rootView.findViewById(R.id.layoutScore70),
                scoreText = rootView.findViewById(R.id.tvScore70),
                areaText = rootView.findViewById(R.id.tvArea70)
            )
        )
        val btnStartCamera = rootView.findViewById<TextView>(R.id.tvStartCamera)
        var selectedScore: Int? = null

        // Redraws all three options from selectedScore, so selecting one automatically clears the
        // highlight on the previous one.
        fun renderSelection() {
            options.forEach { item ->
                val selected = item.score == selectedScore
                item.container.setBackgroundResource(
                    if (selected) R.drawable.bg_home_ai_score_option_selected
                    else R.drawable.bg_home_ai_score_option_normal
                )
                item.scoreText.setTextColor(Color.parseColor(if (selected) "#0195F0" else "#071D39"))
                item.areaText.setTextColor(Color.parseColor(if (selected) "#0195F0" else "#1F242E"))
                item.areaText.paint.isFakeBoldText = selected
            }
            // Enabled state and background both follow selectedScore, so the button looks active
            // only when a score is chosen.
            btnStartCamera.isEnabled = selectedScore != null
            btnStartCamera.setBackgroundResource(
                if (selectedScore != null) R.drawable.bg_next_step_enabled
                else R.drawable.bg_common_btn_enable_gray
            )
        }

        options.forEach { item ->
            item.container.setOnClickListener {
                selectedScore = item.score
                renderSelection()
            }
        }
        rootView.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dialog.dismiss()
        }
        // The score is stored before initEssay is called, so the essayInitRequestId observer can
        // pair the returned id with this score.
        btnStartCamera.setOnClickListener {
            val item = options.firstOrNull { option -> option.score == selectedScore } ?: return@setOnClickListener
            dialog.dismiss()
            pendingAiCameraScore = item.score
            mViewModel.initEssay(item.score, item.area)
        }
        renderSelection()
    }

    /**
     * Opens the camera screen with the chosen score and the request id from initEssay as extras.
     */
    private fun startAiCamera(score: Int, requestId: String) {
        ARouter.getInstance()
            .build("/study/activity/CameraQuestionActivity")
            .withInt("ai_camera_score", score)
            .withString("ai_camera_request_id", requestId)
            .navigation()
    }

    /**
     * Opens the grade chooser with source "home" and the cached region. If nothing is cached, the
     * default "选择地区" is used.
     */
    private fun showChooseGrade() {
        requireActivity().run {
            IntentManager.startChooseGradeActivityForResult(
                this,
                "home",
                PreferenceUtil.getString("choose_region_cache", "选择地区"),
                ChooseConsts.REQUEST_CHOOSE_GRADE
            )
        }
    }

    /**
     * Every observer uses viewLifecycleOwner, so none of them fire after the view is destroyed.
     */
    private fun initEvent() {
        mViewModel.homeData.observe(viewLifecycleOwner) {
            // The spinner stops and homePageData is replaced even when the result is null; only
            // the list rebuild is skipped in that case.
            mBinding.refreshView.isRefreshing = false
            homePageData = it
            if (it == null) return@observe
            setRecyclerViewData(it)
            mBinding.refreshView.visibility = View.VISIBLE
        }
        // A null bean counts as missing both fields, so it opens the setup dialog instead of
        // running the pending action.
        mViewModel.userInfoData.observe(viewLifecycleOwner) { bean ->
            val hasGrade = bean?.currentGrade != null
            val hasProvince = bean?.currentProvince != null
            if (hasGrade && hasProvince) {
                pendingAfterSetupAction?.invoke()
                pendingAfterSetupAction = null
            } else {
                showStudyPlanSetupDialog()
            }
        }
        // A blank id is ignored but the pending score is kept, so a later non-blank id still opens
        // the camera.
        mViewModel.essayInitRequestId.observe(viewLifecycleOwner) { requestId ->
            val score = pendingAiCameraScore ?: return@observe
            if (requestId.isBlank()) return@observe
            pendingAiCameraScore = null
            startAiCamera(score, requestId)
        }
        // Drops the pending action, so a failed lookup does not run it later on another emission.
        mViewModel.userInfoRequestFailed.observe(viewLifecycleOwner) { failed ->
            if (failed == true) {
                pendingAfterSetupAction = null
                ToastUtils.showToast("个人信息加载失败，请稍后重试")
            }
        }

        // Local user info is updated before the pending action runs, so the action sees the new
        // grade and province.
        mViewModel.updateBaseInfoSuccess.observe(viewLifecycleOwner) { success ->
            if (success == true) {
                updateLocalUserInfo()
                studyPlanSetupDialog?.dismiss()
                studyPlanSetupDialog = null
                pendingAfterSetupAction?.invoke()
                pendingAfterSetupAction = null
            }
        }

        // Either option list finishing can end the wait; the helper checks that both lists are
        // non-empty.
        mViewModel.gradeOptions.observe(viewLifecycleOwner) {
            continueShowStudyPlanSetupDialogIfReady()
        }

        mViewModel.provinceOptions.observe(viewLifecycleOwner) {
            continueShowStudyPlanSetupDialogIfReady()
        }

        // The failure toast appears only when the setup dialog is actually waiting for these
        // options.
        mViewModel.userOptionsLoadFailed.observe(viewLifecycleOwner) { failed ->
            if (failed == true && waitingForUserOptions) {
                waitingForUserOptions = false
                ToastUtils.showToast("基础选项加载失败，请稍后重试")
            }
        }
    }

    /**
     * Rebuilds the whole list from scratch. Headers, in order: study manager, then the plan title
     * and plan when shown, then the recommend title, then the empty placeholder when there are no
     * products. Footers: the AI tool title and the tool view. The empty-enable flags keep headers
     * and footers visible when the product list is empty.
     */
    private fun setRecyclerViewData(data: HomePageEntity) {
        mScrollY = 0
        // 1. 显示 RecyclerView，隐藏网络错误界面
        mBinding.run {
            rv.visibility = View.VISIBLE
            nvNetWork.visibility = View.GONE
        }
        // 2. 清理所有 header/footer
        mAdapter.run {
            removeAllHeaderView()
            removeAllFooterView()
            headerWithEmptyEnable = true
            footerWithEmptyEnable = true
        }

        //===============Header===============
        // 3. 学习管家数据
        mStudyManagerHeadView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The study manager header is always added and gets the login state and nickname.
        val isLogin = UserInfoManager.isLogin()
        mStudyManagerHeadView.bindData(
            isLogin,
            data.studyManagerServicePeriod,
            UserInfoManager.mUserInfo?.nickName
        )
        // 4. 添加学习管家头部
        mAdapter.addHeaderView(mStudyManagerHeadView)

        // 5. 待办数据
        val isUserLogin = UserInfoManager.isLogin()
        // Logged-out users get null task data and nickname. The plan section is added only when
        // shouldShowOnHome is true.
        val shouldShowOnHome = data.pendingTaskList.shouldShowOnHome(isUserLogin)
        mStudyPlanHeadView.setTaskData(
            if (isUserLogin) data.pendingTaskList else null,
            if (isUserLogin) UserInfoManager.mUserInfo?.nickName else null
        )
        mStudyPlanHeadView.setStudyPlanContentVisible(shouldShowOnHome)
        if (shouldShowOnHome) {
            mStudyPlanTitleHeadView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            mStudyPlanTitleHeadView.setTitle("学习计划")
            mStudyPlanTitleHeadView.setTopSpacingDp(10f)
            mAdapter.addHeaderView(mStudyPlanTitleHeadView)
            mStudyPlanHeadView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            mAdapter.addHeaderView(mStudyPlanHeadView)
        }

        //===============Footer===============
        val aiTool = data.homeAiToolResp?.takeIf { (it.total ?: 0) > 0 }
        // The AI section appears only when total is above 0, and a null total counts as 0. For
        // example, total 0 or null adds no footers.
        if (aiTool != null) {
            mAiLearningTitleHeadView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // A null or blank section title falls back to "学习工具".
            mAiLearningTitleHeadView.setTitle(aiTool.sectionTitle?.takeIf { it.isNotBlank() } ?: "学习工具")
            mAdapter.addFooterView(mAiLearningTitleHeadView)
            mAiLearningToolHeadView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            mAiLearningToolHeadView.setData(aiTool)
            mAdapter.addFooterView(mAiLearningToolHeadView)
        }

        //===============Header===============
        mRecommendTitleHeadView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mRecommendTitleHeadView.setTitle("热门推荐")
        // Added after the plan headers, so it sits directly above the products.
        mAdapter.addHeaderView(mRecommendTitleHeadView)

        //===============Recommend Products===============
        // 6. 推荐课程数据
        val recommendProductList =
            data.recommendProducts?.run { products }.orEmpty()
        // If there are no products, the placeholder gets 50dp of top padding, is added as the last
        // header, and the list is cleared.
        if (recommendProductList.isNotEmpty()) {
            mAdapter.setList(recommendProductList)
        } else {
            mHalfEmptyView.setPadding(0, DensityUtils.dpToPx(mHalfEmptyView.context, 50f), 0, 0)
            mAdapter.addHeaderView(mHalfEmptyView)
            mAdapter.setList(emptyList())
        }
        // 7. 移除旧的 ItemDecoration，添加新的
        (mBinding.rv.tag as? RecyclerView.ItemDecoration)?.run(mBinding.rv::removeItemDecoration)
        // Built after all headers are added, so headerLayoutCount includes the optional plan
        // headers and the placeholder.
        val productItemDecoration = HeaderItemDecoration(
            0,
            mAdapter.headerLayoutCount,
            2,
            DensityUtils.dpToPx(context, 14F),
            DensityUtils.dpToPx(context, 14F),
            DensityUtils.dpToPx(context, 12F),
            DensityUtils.dpToPx(context, 12F),
            true,
            0
        )
        // The previous wrapper is kept in the view's tag and removed above, so rebuilds do not
        // stack decorations. Offsets apply only to product positions. For example, with 4 headers
        // and 6 products, positions 4 to 9 get offsets, while headers, footers and NO_POSITION
        // (-1) get zero.
        mBinding.rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // 重置偏移量
                outRect.set(0, 0, 0, 0)
                val childAdapterPosition = parent.getChildAdapterPosition(view)
                val headerLayoutCount = mAdapter.headerLayoutCount
                if (childAdapterPosition < headerLayoutCount
                    || childAdapterPosition >= (headerLayoutCount + mAdapter.data.size)
                ) {
                    return
                }
                // 应用ItemDecoration逻辑
                productItemDecoration.getItemOffsets(outRect, view, parent, state)
            }
        }.also { mBinding.rv.tag = it })
    }

    /**
     * The action is only stored here and runs after getUserInfo confirms grade and province. Cases
     * are checked in order: no classes shows a toast; a preselected class id above 0 is used; a
     * single class is used directly; otherwise the class dialog opens. For example, id 0 with two
     * classes opens the dialog.
     */
    private fun prepareCreatePlan(item: StudyPlanItemBean) {
        pendingAfterSetupAction = {
            val classOptions = item.classOptions
            when {
                classOptions.isEmpty() -> ToastUtils.showToast("当前暂无可用班级")
                item.selectedClassId > 0L -> {
                    IntentManager.startCreatePlanActivityForResult(
                        this,
                        REQUEST_CREATE_PLAN,
                        item.quarterId,
                        item.selectedClassId,
                        item.moduleName,
                        item.planStatus
                    )
                }
                classOptions.size == 1 -> {
                    val single = classOptions.first()
                    IntentManager.startCreatePlanActivityForResult(
                        this,
                        REQUEST_CREATE_PLAN,
                        item.quarterId,
                        single.classId,
                        item.moduleName,
                        item.planStatus
                    )
                }
                else -> showStudyPlanClassDialog(item)
            }
        }
        // Its result arrives in the userInfoData observer, which either runs the stored action or
        // opens the setup dialog.
        mViewModel.getUserInfo()
    }

    /**
     * If base info is already complete, only a toast shows. Otherwise the setup dialog opens, and
     * the toast shows after a successful save.
     */
    private fun ensureUserBaseInfo() {
        pendingAfterSetupAction = {
            Toaster.showMsg(requireContext(), "基础信息已完善")
        }
        mViewModel.getUserInfo()
    }

    /**
     * The initial choice is the preselected id if above 0, else the first option's id, else 0. The
     * science option sets id 1 and the arts option sets id 0. Confirm accepts only an id present
     * in classOptions. For example, options [0, 1] with no preselection start at 0, which
     * highlights arts.
     */
    private fun showStudyPlanClassDialog(item: StudyPlanItemBean) {
        val classOptions = item.classOptions
        var selectedClassId = item.selectedClassId.takeIf { it > 0L } ?: classOptions.firstOrNull()?.classId ?: 0L
        CustomDialog.build()
            .setMaskColor("#89000000".toColorInt())
            .setCancelable(false)
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_study_plan_subject_select) {
                // The dialog cannot be cancelled, so only close, cancel or a valid confirm
                // dismisses it.
                override fun onBind(dialog: CustomDialog, v: View) {
                    val tvScience = v.findViewById<TextView>(R.id.tv_dialog_subject_science)
                    val tvArt = v.findViewById<TextView>(R.id.tv_dialog_subject_arts)
                    fun renderSelection() {
                        bindSubjectOptionState(tvScience, selectedClassId == 1L)
                        bindSubjectOptionState(tvArt, selectedClassId == 0L)
                    }
                    tvScience.setOnClickListener {
                        selectedClassId = 1L
                        renderSelection()
                    }
                    tvArt.setOnClickListener {
                        selectedClassId = 0L
                        renderSelection()
                    }
                    v.findViewById<View>(R.id.iv_dialog_subject_close).setOnClickListener {
                        dialog.dismiss()
                    }
                    v.findViewById<View>(R.id.tv_dialog_subject_cancel).setOnClickListener {
                        dialog.dismiss()
                    }
                    v.findViewById<View>(R.id.tv_dialog_subject_confirm).setOnClickListener {
                        val isAvailable = classOptions.any { option: StudyPlanClassBean -> option.classId == selectedClassId }
                        if (!isAvailable) {
                            ToastUtils.showToast("请选择可用科目")
                            return@setOnClickListener
                        }
                        dialog.dismiss()
                        IntentManager.startCreatePlanActivityForResult(
                            this@CourseFragment,
                            REQUEST_CREATE_PLAN,
                            item.quarterId,
                            selectedClassId,
                            item.moduleName,
                            item.planStatus
                        )
                    }
                    renderSelection()
                }
            }).show()
    }

    /**
     * Selected and normal states change both the background and the text colour.
     */
    internal fun bindSubjectOptionState(view: TextView, selected: Boolean) {
        view.setBackgroundResource(
            if (selected) R.drawable.bg_study_plan_subject_option_selected
            else R.drawable.bg_study_plan_subject_option_normal
        )
        view.setTextColor(Color.parseColor(if (selected) "#00639E" else "#1F242E"))
    }

    /**
     * Groups one option's score, area value and views so that selection and click handling can
     * loop over the options.
     */
    private data class ScoreOptionViews(
        val score: Int,
        val area: Int,
        val container: View,
        val scoreText: TextView,
        val areaText: TextView,
    )

    /**
     * The application context is taken before launching, so the IO block does not hold the
     * fragment's context. The coroutine is cancelled with the view lifecycle. After the IO step it
     * returns to the main dispatcher, where the update check runs.
     */
    private fun processPopDialogs() {
        // 启动后异步检查 pop 数据，不阻塞界面
        val appContext = requireContext().applicationContext
        viewLifecycleOwner.lifecycleScope.launch {
            // 异步加载 pop 数据缓存
            withContext(Dispatchers.IO) {
                loadPopDialogData(appContext)
            }

            // 数据加载完成后，检查并显示更新弹窗
            showUpdatePop(createUpdateListener(this@CourseFragment))
        }
    }

    private fun createCommonItemClickListener(): CommonItemClickListener<HomeProductEntity> =
        CourseFragmentMAdapterListener()

    private fun createUpdateListener(fragment: CourseFragment): UpdateListener =
        CourseFragmentPopDialogUpdateListener(fragment)

    /**
     * 标记版本更新与年级选择弹窗正在请求：两者的结果由更新检查的回调和 setGradeAndRegion 登记，
     * 登记前弹窗管理器不展示低优先级的弹窗。
     */
    private fun loadPopDialogData(appContext: Context) {
        popupManager.requestDialogData(DialogType.VERSION_UPDATE)
        popupManager.requestDialogData(DialogType.GRADE_SELECTION)
    }

    /**
     * The update result goes to the listener from createUpdateListener.
     */
    private fun showUpdatePop(listener: UpdateListener) {
        CheckUpdator.getInstance().checkUpdate(requireActivity(), false, listener)
    }

    /**
     * Refreshes the badge and the login state on each resume. The download status is checked only
     * until ischecked becomes true.
     */
    override fun onResume() {
        super.onResume()
        updateEnvironmentBadge()

        // 更新登录状态
        popupManager.updateLoginStatus(YDAccountInfoManager.getInstance()?.isLogin == true)

        // 未检查过时，检查安装包下载状态
        if (!ApkDownloadUtil.getInstance(context).ischecked) {
            ApkDownloadUtil.getInstance(context).checkStatus(requireContext())
        }

        // The first resume skips reloading because initData has already requested home data. Later
        // resumes re-read the cached grade and reload without a loading dialog.
        if (skipResumeRefreshOnce) {
            skipResumeRefreshOnce = false
        } else {
            setGradeAndRegion(false)
            mViewModel.getHomeData(PreferenceUtil.getInt("choose_grade_code_cache", -1), false)
        }
        // The page-enter log is sent only once a grade has been cached.
        if (PreferenceUtil.getString("choose_grade_cache", "").isNotBlank()) {
            AliLogHelper.pageEnter("首页")
        }
    }

    /**
     * The badge is hidden for "正式环境". Otherwise it shows the name without the "环境" suffix, so
     * "X环境" displays "X", and the full name goes into contentDescription.
     */
    private fun updateEnvironmentBadge() = mBinding.run {
        val environmentName = HttpConsts.serverEnvironmentName()
        tvEnvironmentBadge.isGone = environmentName == "正式环境"
        tvEnvironmentBadge.text = environmentName.removeSuffix("环境")
        tvEnvironmentBadge.contentDescription = "当前为$environmentName"
    }


    /**
     * Starts true so that only the first onResume skips the reload.
     */
    private var skipResumeRefreshOnce = true

    /**
     * Two-column grid; headers and footers come from the adapter.
     */
    private fun initRecyclerView() {
        mBinding.rv.apply {
            // 设置2列网格布局
            layoutManager = GridLayoutManager(this@CourseFragment.context, 2)
            adapter = mAdapter
        }
    }

    /**
     *   初始化   年级，地区
     */
    fun setGradeAndRegion(isFirst: Boolean) {
        // With a cached grade, the stored base URL is compared with the current one. If they
        // match, the grade is shown and GRADE_SELECTION is registered with null. If they differ,
        // the grade dialog is requested and the stored URL is updated, so the next call matches.
        // Exceptions are printed and ignored. Without a cached grade, isFirst decides what is
        // registered.
        val grade = PreferenceUtil.getString("choose_grade_cache", "")
        val region = PreferenceUtil.getString("choose_region_cache", "选择地区")
        if (grade.isNullOrEmpty() == false) {
            try {
                val environmentCache = PreferenceUtil.getString("aicourse_before_dev_mode_base_url", "")
                val environment = PreferenceUtil.getString("aicourse_dev_mode_base_url", "")
                if (environmentCache.contentEquals(environment)) {
                    setGradeAndRegion(grade, region)
                    popupManager.registerDialogData(DialogType.GRADE_SELECTION, null)
                } else {
                    setChooseGradeActivity(true)
                    Toaster.showMsg(requireContext(), "已检测到您切换服务环境，请重新选择年级阶段！")
                    PreferenceUtil.putString("aicourse_before_dev_mode_base_url", environment)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            setChooseGradeActivity(isFirst)
        }
    }

    private fun setGradeAndRegion(grade: String, region: String) {
        //设置年级地区
        mBinding.tvGrade.text = grade
    }

    /**
     * isFirst registers non-null data for GRADE_SELECTION; otherwise it registers null.
     */
    private fun setChooseGradeActivity(isFirst: Boolean) {
        if (isFirst) {
            popupManager.registerDialogData(DialogType.GRADE_SELECTION, "年级")
        } else {
            popupManager.registerDialogData(DialogType.GRADE_SELECTION, null)
        }
    }

    /**
     * Swaps the list for the error view; the retry button reloads with the loading dialog enabled.
     */
    override fun showNetError(event: ErrorEvent) {
        super.showNetError(event)
        if (event.isShowErrorNet) {
            mBinding.nvNetWork.visibility = View.VISIBLE
            mBinding.rv.visibility = View.GONE
            mBinding.refreshView.visibility = View.GONE
            mBinding.nvNetWork.showNetFailView()
            mBinding.nvNetWork.setBtnOnClick {
                requestData(true)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CREATE_PLAN && resultCode == Activity.RESULT_OK && data != null) {
            data.getBooleanExtra("study_plan_need_refresh_home", false)
        }
    }

    /**
     * The callback is cleared before super, while this instance is still attached.
     */
    override fun onDestroyView() {
        // 清除回调，避免内存泄漏
        popupManager.clearDialogShowCallback(this)
        super.onDestroyView()
    }

    // ==================== DialogShowCallback ====================
    override fun showDialog(type: DialogType, data: Any?): Boolean {
        //防止 Fragment 未 attach 时强行 show 弹窗导致崩溃
        val activity = if (isAdded) activity else null
        // Returns false without showing anything when the fragment is not added.
        if (activity == null) return false

        when (type) {
            // Uses source "app1st", unlike "home" in showChooseGrade.
            DialogType.GRADE_SELECTION -> {
                IntentManager.startChooseGradeActivityForResult(
                    activity, "app1st",
                    PreferenceUtil.getString("choose_region_cache", "选择地区"), ChooseConsts.REQUEST_CHOOSE_GRADE
                )
                return true
            }

            DialogType.VERSION_UPDATE -> {
                // Returns true even when data is not an AppInfo and nothing is shown.
                val appInfo = data as? AppInfo
                if (appInfo != null) {
                    CheckUpdator.getInstance().showUpdateDialog(activity, appInfo.needForceUpdate, appInfo)
                }
                return true
            }
        }
    }

    /**
     * Nothing to do on dismissal.
     */
    override fun onDialogDismissed(type: DialogType) {
    }

    /**
     * The spinner turns on before the request; the homeData observer turns it off. The grade code
     * defaults to -1 when nothing is cached.
     */
    private fun requestData(isShowDialog: Boolean = false) {
        // 显示刷新loading
        mBinding.refreshView.isRefreshing = true
        // 请求首页数据
        mViewModel.getHomeData(PreferenceUtil.getInt("choose_grade_code_cache", -1), isShowDialog)
    }

    /**
     * Each event re-reads the preference, so the grey effect can be switched on or off at runtime.
     */
    private fun initBackGround() {
        LiveEventBus.get("BackGroundKey", BackGroundEvent::class.java)
            .observe(viewLifecycleOwner) {
                setBackGround()
            }
    }

    private fun setBackGround() {

        // When the flag is off, the hardware layer is set with no paint, which removes any earlier
        // grey filter.
        val isBackground = PreferenceUtil.getBoolean("client_server_back_ground", false)
        if (!isBackground) {
            mBinding.root.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            return
        }
        // 灰色背景
        val paint = Paint()
        val colorMatrix = ColorMatrix()
        // Saturation 0 turns every colour of the rendered layer into grey.
        colorMatrix.setSaturation(0f)
        paint.setColorFilter(ColorMatrixColorFilter(colorMatrix))
        mBinding.root.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }


    private fun initStatusBar() {
        // Sizes the spacer to the status bar height so the content starts below it.
        val statusBarHeight = ViewUtils.getStatusBarHeight(requireContext())
        mBinding.spaceStatusBar.layoutParams = mBinding.spaceStatusBar.layoutParams.apply {
            height = statusBarHeight
        }
    }

    /**
     * If either option list is empty, the dialog is deferred: the flag is set and the options are
     * reloaded, and an options observer calls back here.
     */
    private fun showStudyPlanSetupDialog() {
        val grades = mViewModel.gradeOptions.value.orEmpty()
        val provinces = mViewModel.provinceOptions.value.orEmpty()
        if (grades.isEmpty() || provinces.isEmpty()) {
            waitingForUserOptions = true
            mViewModel.loadUserOptions(forceRefresh = true)
            return
        }

        // Preselects by comparing the user's id as text with each option code. For example, grade
        // id 12 matches code "12"; no match leaves the selection empty.
        waitingForUserOptions = false
        val currentGradeCode = UserInfoManager.mUserInfo?.currentGrade?.id?.toString()
        pendingSelectedGrade = currentGradeCode?.let { code ->
            grades.firstOrNull { it.code == code }
        }
        val currentProvinceCode = UserInfoManager.mUserInfo?.currentProvince?.areaCode?.toString()
        pendingSelectedProvince = currentProvinceCode?.let { code ->
            provinces.firstOrNull { it.code == code }
        }

        // The dialog cannot be cancelled and confirm does not dismiss it. It closes only in the
        // update-success observer.
        studyPlanSetupDialog = CustomDialog.build()
            .setMaskColor("#89000000".toColorInt())
            .setCancelable(false)
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_study_plan_setup) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    val tvGradeValue = v.findViewById<TextView>(R.id.tv_dialog_grade_value)
                    val tvProvinceValue = v.findViewById<TextView>(R.id.tv_dialog_province_value)
                    val layoutGrade = v.findViewById<View>(R.id.rl_dialog_grade)
                    val layoutProvince = v.findViewById<View>(R.id.rl_dialog_province)
                    val btnConfirm = v.findViewById<View>(R.id.tv_dialog_confirm)

                    tvGradeValue.text = pendingSelectedGrade?.name.orEmpty()
                    tvProvinceValue.text = pendingSelectedProvince?.name.orEmpty()

                    layoutGrade.setOnClickListener {
                        // The grade picker is capped at 30% of screen height and the province
                        // picker at 50%. For example, on a 2000px screen that is 600px and 1000px.
                        OptionDialogHelper.buildOptionDialog(
                            "请选择年级",
                            grades,
                            pendingSelectedGrade?.code,
                            arrowImg = v.findViewById(R.id.iv_dialog_grade_arrow)
                        ) { option ->
                            pendingSelectedGrade = option
                            tvGradeValue.text = option.name
                        }
                            .setMaxHeight((DensityUtils.getScreenHeight(requireContext()) * 0.3f).toInt())
                            .show()
                    }

                    layoutProvince.setOnClickListener {
                        OptionDialogHelper.buildOptionDialog(
                            "请选择高考省份",
                            provinces,
                            pendingSelectedProvince?.code,
                            arrowImg = v.findViewById(R.id.iv_dialog_province_arrow)
                        ) { option ->
                            pendingSelectedProvince = option
                            tvProvinceValue.text = option.name
                        }
                            .setMaxHeight((DensityUtils.getScreenHeight(requireContext()) * 0.5f).toInt())
                            .show()
                    }

                    // Both choices are required. Codes are converted with toIntOrNull, so a
                    // non-numeric code is sent as null.
                    btnConfirm.setOnClickListener {
                        val selectedGrade = pendingSelectedGrade
                        val selectedProvince = pendingSelectedProvince
                        if (selectedGrade == null) {
                            ToastUtils.showToast("请选择年级")
                            return@setOnClickListener
                        }
                        if (selectedProvince == null) {
                            ToastUtils.showToast("请选择高考省份")
                            return@setOnClickListener
                        }
                        val requestBody = hashMapOf<String, Any?>(
                            "currentGradeId" to selectedGrade.code.toIntOrNull(),
                            "currentProvinceCode" to selectedProvince.code.toIntOrNull()
                        )
                        // The result arrives through updateBaseInfoSuccess, which saves locally,
                        // dismisses the dialog and runs the pending action.
                        mViewModel.updateAccountInfo(requestBody as Map<String, Any>)
                    }
                }
            })
        studyPlanSetupDialog?.show()
    }

    /**
     * Acts only while waiting. If the dialog is already open, it just clears the flag instead of
     * opening a second dialog.
     */
    private fun continueShowStudyPlanSetupDialogIfReady() {
        if (!waitingForUserOptions) {
            return
        }
        val grades = mViewModel.gradeOptions.value.orEmpty()
        val provinces = mViewModel.provinceOptions.value.orEmpty()
        // Both lists must be non-empty, so the first of the two emissions usually returns without
        // doing anything.
        if (grades.isNotEmpty() && provinces.isNotEmpty()) {
            if (studyPlanSetupDialog?.isShow == true) {
                waitingForUserOptions = false
                return
            }
            showStudyPlanSetupDialog()
        }
    }

    private fun updateLocalUserInfo() {
        // Without a cached user nothing is written. Each field changes only if a choice was made
        // in the setup dialog.
        val userInfo = UserInfoManager.mUserInfo ?: return
        pendingSelectedGrade?.let { option ->
            userInfo.currentGrade = Grade(option.code.toIntOrNull(), option.name)
        }
        pendingSelectedProvince?.let { option ->
            userInfo.currentProvince = AreaInfo(option.code.toIntOrNull(), 0, option.name, "PROVINCE")
        }
        UserInfoManager.updateUserInfo(userInfo)
    }

    companion object {
        /**
         * Matched in onActivityResult against results from the create-plan screen.
         */
        internal const val REQUEST_CREATE_PLAN = 10086
    }
}
