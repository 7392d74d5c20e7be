/*
 * Drives an essay explanation screen whose state comes from EssayExplainViewModel: page load
 * state, a full UiState and one-shot events are observed, and each UiState is rendered into the
 * page list with annotations, the text panel, the bottom bar and the audio player, in that order.
 * Audio progress is polled by a coroutine that feeds positions back to the view model, and a
 * watchdog retries a stalled section once before reporting it as completed. Tapping a page opens a
 * preview, either of raw image URLs or of annotated files generated off the main thread and cached
 * by a key. The screen can also export report images for upload and host a feedback web page whose
 * JS bridge closes the dialog. readIntent must fill requestId before initView, which wires the
 * player callbacks before it observes and loads.
 */
package com.youdao.study.ui.activity

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Outline
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.core.view.ViewCompat
import androidx.core.view.doOnLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import com.quanevan.manager.UserInfoManager
import com.youdao.aicommon.bean.OrderSourceBean
import com.youdao.aicommon.dialog.HorizontalButtonDialog
import com.youdao.aicommon.dialog.OptionDialogHelper
import com.youdao.aicommon.dialog.OptionItem
import com.youdao.aicommon.manager.JumpManager
import com.youdao.aicommon.view.picture.ImageItem
import com.youdao.aicommon.view.picture.ImagePreviewPagerOverlay
import com.youdao.jssdk.YDKManager
import com.youdao.jssdk.common.util.JsonUtils
import com.youdao.jssdk.jsbridge.JsBridgeInterface
import com.youdao.jssdk.jsbridge.entity.Message
import com.youdao.jssdk.jsbridge.handler.BaseJsHandler
import com.youdao.seniorbase.base.BaseActivity
import com.youdao.seniorbase.utils.ToastUtils
import com.youdao.study.R
import com.youdao.study.bean.essay.EssayImageInfoBean
import com.youdao.study.bean.essay.EssayMarkBoxBean
import com.youdao.study.databinding.StudyActivityEssayExplainBinding
import com.youdao.study.player.EssayAudioDiagnostics
import com.youdao.study.player.EssayAudioPlayerController
import com.youdao.study.ui.adapter.EssayPageAdapter
import com.youdao.study.ui.viewmodel.BottomBarType
import com.youdao.study.ui.viewmodel.EssayExplainEvent
import com.youdao.study.ui.viewmodel.EssayExplainViewModel
import com.youdao.study.ui.viewmodel.EssayPageLoadState
import com.youdao.study.ui.viewmodel.EssayUiState
import com.youdao.study.ui.viewmodel.ExplainStep
import com.youdao.study.view.essay.EssayAnnotationBuilder
import com.youdao.study.view.essay.EssayAnnotationItem
import com.youdao.study.view.essay.EssayAnnotationType
import com.youdao.seniorbase.utils.DensityUtils
import com.youdao.web.WebviewActivity
import com.youdao.web.inter.JsBridgeCallBack
import com.youdao.web.ydk.CourseHandlerCallback
import com.youdao.web.ydk.CourseYDKManager
import com.youdao.web.ydk.YDKExtraApi
import java.io.File
import kotlin.math.abs
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 作文讲解页面
 */
@Route(path = "/study/activity/EssayExplainActivity")
class EssayExplainActivity :
    BaseActivity<EssayExplainViewModel, StudyActivityEssayExplainBinding>() {

    /**
     * Thumbnail taps hand the tapped view and its page index to showBigImagePreview, which decides
     * whether a preview may open at all.
     */
    private val pageAdapter = EssayPageAdapter { view, index ->
        showBigImagePreview(view, index)
    }
    /**
     * Created on first use; initView assigns its callbacks before any state can reach syncAudio.
     */
    private val audioController by lazy { EssayAudioPlayerController(this) }
    /**
     * A blank id makes initView finish the activity at once; the same id is reused for every retry
     * of load.
     */
    private var requestId: String = ""
    private var preferSummaryWhenLoaded: Boolean = false
    /**
     * When true, back finishes the screen directly and skips the view model's previous-step or
     * exit-confirmation flow.
     */
    private var finishDirectlyOnBack: Boolean = false
    /**
     * When true, an OpenReport event only finishes this screen and does not open the report page
     * again.
     */
    private var launchedFromReport: Boolean = false
    /**
     * Set by exportReport and cleared by an OpenReport or Toast event or by an empty export; while
     * true, renderBottomBar shows REPORT_GENERATING_TEXT and disables the status button.
     */
    private var reportGenerating: Boolean = false
    /**
     * Clips rvPages to a rounded rectangle the size of the view; updateContentLayout installs it
     * only for the topic layout and invalidates the outline.
     */
    private val topicImageOutlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(
                0,
                0,
                view.width,
                view.height,
                dp(TOPIC_IMAGE_CORNER_RADIUS_DP).toFloat()
            )
        }
    }
    /**
     * Step of the last rendered state; a change marks a module switch in renderState, which resets
     * all per-step scroll and focus bookkeeping.
     */
    private var lastRenderedStep: ExplainStep? = null
    /**
     * animationIndex of the annotation last auto-scrolled to, so scrollToActiveAnnotation scrolls
     * once per annotation; -1 means none yet in this step.
     */
    private var lastAutoScrolledAnnotationIndex: Int = -1
    private var lastAutoScrolledTextStep: ExplainStep? = null
    /**
     * Visible character count seen at the last text auto-scroll; a drop below it is read as a
     * restarted reveal.
     */
    private var lastAutoScrolledTextCount: Int = 0
    /**
     * Step whose one-shot topic focus has finished or was given up; it stops
     * focusTopicAnnotationAreaOnce from running again and lets keepQuestionAnnotationVisible start
     * following.
     */
    internal var topicAnnotationFocusStep: ExplainStep? = null
    /**
     * True while a pre-draw listener is installed and waiting to focus the topic area; cleared
     * only by clearTopicAnnotationPreDrawListener.
     */
    private var topicAnnotationFocusPending: Boolean = false
    private var topicAnnotationPreDrawListener: ViewTreeObserver.OnPreDrawListener? = null
    /**
     * Question index already brought into view during question analysis, so each question is
     * followed at most once.
     */
    private var lastFollowedQuestionGlobalIndex: Int = -1
    /**
     * Highest annotation progress in the current step; it only grows until playback position
     * returns to zero or the step changes.
     */
    private var lastAnnotationProgress: Float = 0f
    /**
     * The content layout is rebuilt only when the step differs from this value.
     */
    private var lastContentLayoutStep: ExplainStep? = null
    /**
     * The step, URL and section start form the identity of the prepared audio section; syncAudio
     * compares them to choose between play/pause and a fresh prepare.
     */
    private var lastAudioStep: ExplainStep? = null
    private var lastAudioUrl: String? = null
    private var lastAudioSectionStartMs: Long = -1L
    private var lastAudioPlaying: Boolean = false
    /**
     * Single polling coroutine; startAudioProgressSync does not launch a second one while this is
     * active.
     */
    private var audioProgressJob: Job? = null
    /**
     * Watchdog key of the section being watched; when the current state's key differs,
     * trackAudioProgress resets the watchdog instead of checking for a stall.
     */
    private var audioWatchdogKey: String = ""
    /**
     * Position at which progress was last seen and the elapsed-realtime time it was seen; no
     * advance for AUDIO_STALL_TIMEOUT_MS counts as a stall.
     */
    private var audioWatchdogPositionMs: Long = -1L
    private var audioWatchdogAdvancedAtMs: Long = 0L
    /**
     * Retries used for the current section; reset to 0 by resetAudioWatchdog, limited by
     * AUDIO_MAX_RETRY_COUNT.
     */
    private var audioRecoveryCount: Int = 0
    /**
     * Key of the section already reported complete by the fallback path, so the same section is
     * not reported twice.
     */
    private var audioEndedFallbackKey: String = ""
    /**
     * Elapsed-realtime of the last heartbeat log; 0 makes the next playing tick log at once.
     */
    private var lastAudioHeartbeatAtMs: Long = 0L
    /**
     * Generated preview files, their cache key and a guard flag; the files are deleted whenever
     * the cache is cleared or a newer key replaces them.
     */
    private var previewCacheFiles: List<File> = emptyList()
    private var previewCacheKey: String? = null
    private var previewGenerating: Boolean = false
    /**
     * Non-null while a feedback dialog is open; showFeedbackDialog refuses to open a second one
     * and onDismiss resets it.
     */
    private var feedbackDialog: BottomDialog? = null
    private var feedbackWebView: WebView? = null
    private var feedbackYdkManager: YDKManager? = null
    private var feedbackYdkApi: EssayFeedbackYdkApi? = null
    /**
     * Set once the feedback flow has been finished, so the close, finish and back handlers
     * together complete it only once.
     */
    private var feedbackCompletionHandled: Boolean = false
    /**
     * Registered while the activity is constructed, as the activity result API requires
     * registration before the activity is started; the picked Uri goes to the feedback API
     * currently open, or is dropped when none is.
     */
    private val feedbackOpenAlbumLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            feedbackYdkApi?.handleAlbumPickResult(uri)
        }
    /**
     * Most recent rendered state; asynchronous jobs and callbacks read it to decide whether their
     * result still applies.
     */
    internal var latestState: EssayUiState? = null
    /**
     * Read by the custom layout manager in initList; updateContentLayout sets it back to true on
     * each step change.
     */
    internal var pagesCanScroll: Boolean = true

    override fun layoutId(): Int = R.layout.study_activity_essay_explain

    override fun isActivityDarkMode(): Boolean = false

    override fun statusBarColorId(): Int = 0

    override fun readIntent() {
        // Missing extras fall back to an empty id and false flags.
        requestId = intent.getStringExtra("ai_camera_request_id").orEmpty()
        preferSummaryWhenLoaded = intent.getBooleanExtra("ai_essay_explain_prefer_summary", false)
        finishDirectlyOnBack = intent.getBooleanExtra("ai_essay_explain_history_status_three", false)
        launchedFromReport = intent.getBooleanExtra("ai_essay_explain_from_report", false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Without a request id there is nothing to load, so the screen closes before any view or
        // player setup.
        if (requestId.isBlank()) {
            finish()
            return
        }

        // The screen stays on while the explanation is open; onDestroy clears the flag.
        updateKeepScreenOn(true)
        // runCatching makes a failed package lookup log an empty version instead of throwing.
        EssayAudioDiagnostics.d(
            "sessionStart manufacturer=${Build.MANUFACTURER} model=${Build.MODEL} sdk=${Build.VERSION.SDK_INT} appVersion=${runCatching { packageManager.getPackageInfo(packageName, 0).versionName }.getOrNull().orEmpty()}"
        )
        initList()
        initActions()
        mBinding.imagePreview.attachToActivity(this)
        bindBottomBackgroundHeight()
        // The completed URL is passed along so the view model can match it to the section it
        // belongs to.
        audioController.onCompletion = { url, _, _ ->
            EssayAudioDiagnostics.d(
                "completionCallback url=${EssayAudioDiagnostics.shortUrl(url)} ui=${latestState?.audioSectionStartMs}/${latestState?.audioSectionPositionMs}"
            )
            mViewModel.onAudioPlaybackCompleted(url)
        }
        // The player reports each prepared duration so the view model can size the current
        // section.
        audioController.onPreparedDuration = { url, durationMs ->
            EssayAudioDiagnostics.d(
                "preparedDuration url=${EssayAudioDiagnostics.shortUrl(url)} duration=$durationMs"
            )
            mViewModel.updateAudioDuration(url, durationMs)
        }
        // Player errors go through the same recovery path as detected stalls: one retry, then
        // treat the section as completed.
        audioController.onError = { url, throwable ->
            EssayAudioDiagnostics.e(
                "activityPlayerError url=${EssayAudioDiagnostics.shortUrl(url)} code=${throwable.errorCodeName}",
                throwable
            )
            handleAudioPlaybackIssue(url)
        }
        // Observers are registered before load so the first published states are rendered.
        observeViewModel()
        mViewModel.load(requestId, preferSummaryWhenLoaded)
    }

    override fun initData() {
    }

    override fun onBackPressed() {
        handleBackAction()
    }

    /**
     * Polling stops before the pause so no further position is pushed to the view model after the
     * player stops; pauseBySystem then updates the state to not playing.
     */
    override fun onPause() {
        super.onPause()
        stopAudioProgressSync()
        audioController.pause()
        mViewModel.pauseBySystem()
    }

    /**
     * The pre-draw listener, polling job, player, generated preview files and feedback web view
     * are all released before the superclass teardown.
     */
    override fun onDestroy() {
        clearTopicAnnotationPreDrawListener()
        updateKeepScreenOn(false)
        stopAudioProgressSync()
        audioController.release()
        clearPreviewCache()
        feedbackDialog?.dismiss()
        clearFeedbackWebView()
        super.onDestroy()
    }

    private fun initList() {
        // Vertical scrolling needs both pagesCanScroll and the default permission.
        mBinding.rvPages.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return pagesCanScroll && super.canScrollVertically()
            }
        }
        // Without an item animator, the frequent annotation resubmits do not run item change
        // animations.
        mBinding.rvPages.itemAnimator = null
        mBinding.rvPages.adapter = pageAdapter
    }

    private fun initActions() {
        mBinding.ivBack.setOnClickListener { handleBackAction() }
        // Playback is paused before the skip confirmation opens; choosing to continue does not
        // resume it here.
        mBinding.ivSkip.setOnClickListener {
            mViewModel.pauseBySystem()
            showSkipDialog()
        }
        mBinding.speedContainer.setOnClickListener {
            showSpeedDialog()
        }
        mBinding.playContainer.setOnClickListener {
            mViewModel.togglePlay()
        }
        mBinding.muteContainer.setOnClickListener {
            mViewModel.toggleMute()
        }
        mBinding.statusContainer.setOnClickListener {
            mViewModel.onPrimaryAction()
        }
    }

    /**
     * The history-status flag from the intent bypasses the view model; otherwise it decides
     * whether to go back a step or raise ConfirmExit.
     */
    private fun handleBackAction() {
        if (finishDirectlyOnBack) {
            finish()
            return
        }
        mViewModel.goPreviousOrExit()
    }

    private fun observeViewModel() {
        // Retrying from the error view repeats the original load with the same request id and
        // summary preference.
        mViewModel.pageState.observe(this) { state ->
            when (state) {
                EssayPageLoadState.LOADING -> mBinding.pageStateView.showLoading("正在加载作文讲解…")
                EssayPageLoadState.CONTENT -> mBinding.pageStateView.showContent()
                EssayPageLoadState.ERROR -> mBinding.pageStateView.showError {
                    mViewModel.load(requestId, preferSummaryWhenLoaded)
                }
            }
        }

        mViewModel.uiState.observe(this) { state ->
            renderState(state)
        }

        mViewModel.event.observe(this) { event ->
            when (event) {
                EssayExplainEvent.ConfirmExit -> showExitDialog()
                EssayExplainEvent.ExportReport -> exportReport()
                is EssayExplainEvent.OpenReport -> {
                    if (reportGenerating) {
                        reportGenerating = false
                        latestState?.let { renderBottomBar(it) }
                    }
                    if (!launchedFromReport) {
                        JumpManager.startFullScreenWebViewActivity(event.url)
                    }
                    finish()
                }

                is EssayExplainEvent.ShowFeedback -> showFeedbackDialog(event.url)
                is EssayExplainEvent.Toast -> {
                    if (reportGenerating) {
                        reportGenerating = false
                        latestState?.let { renderBottomBar(it) }
                    }
                    ToastUtils.showToast(event.message)
                }
            }
        }
    }

    private fun renderState(state: EssayUiState) {
        latestState = state
        // A step change deletes cached previews, resets all per-step auto-scroll and focus
        // bookkeeping and scrolls the text back to the top before anything is drawn.
        val isModuleSwitched = lastRenderedStep != state.step
        if (isModuleSwitched) {
            clearPreviewCache()
            lastRenderedStep = state.step
            lastAutoScrolledAnnotationIndex = -1
            lastAutoScrolledTextStep = null
            lastAutoScrolledTextCount = 0
            lastAnnotationProgress = 0f
            clearTopicAnnotationPreDrawListener()
            topicAnnotationFocusStep = null
            lastFollowedQuestionGlobalIndex = -1
            mBinding.textScroll.scrollTo(0, 0)
            // Summary resets the page list twice, now and again from a posted task; topic-layout
            // steps reset once, immediately; other steps keep their scroll position.
            when {
                state.step == ExplainStep.SUMMARY -> resetPagesToTop()
                usesTopicLayout(state.step) -> resetPagesToTop(deferReset = false)
            }
        }
        // The layout runs before renderPages, so the page list already has its size and
        // orientation when pages and annotations are submitted.
        updateContentLayout(state)
        updatePagesTopMargin(state.module?.id)
        mBinding.tvTitle.text = if (usesTopicLayout(state.step)) {
            "作文题目解析"
        } else {
            "作文讲解"
        }
        mBinding.ivSkip.visibility = if (state.showSkip) View.VISIBLE else View.GONE
        // formatSpeed keeps one decimal for whole speeds, so 1f is shown as 1.0.
        mBinding.tvSpeed.text = getString(
            R.string.study_essay_explain_speed_value,
            formatSpeed(state.speed)
        )
        renderPages(state)
        renderText(state)
        renderBottomBar(state)
        // Audio is synced last, once every view reflects the same state.
        syncAudio(state)
    }

    private fun updateKeepScreenOn(keepScreenOn: Boolean) {
        if (keepScreenOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            return
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun renderPages(state: EssayUiState) {
        val usesTopicLayout = usesTopicLayout(state.step)
        // Topic-layout steps show only the topic image, with its size fallback applied; the other
        // steps show the content pages.
        val pages = if (usesTopicLayout) {
            listOfNotNull(state.detail?.topicImage?.withTopicSizeFallback())
        } else {
            state.detail?.contentImageList.orEmpty()
        }
        pageAdapter.setShowPreviewTip(!usesTopicLayout)
        // The final false argument is passed to submitPages as is.
        pageAdapter.submitPages(pages, shouldRotateLegacyGuideTopic(state), false)
        val annotations = EssayAnnotationBuilder.build(
            state.detail,
            state.step,
            state.module,
            state.questionGlobalIndex,
            state.questionClearProgress
        )
        // Question analysis always passes full progress; the builder receives the question index
        // and clear progress for its own reveal.
        val annotationProgress = if (state.step == ExplainStep.QUESTION_ANALYSIS) {
            1f
        } else {
            resolveAnnotationAnimationProgress(state, annotations)
        }
        // Auto-scrolling between pages applies only to content pages outside the summary.
        if (state.step != ExplainStep.SUMMARY && !usesTopicLayout) {
            scrollToActiveAnnotation(
                annotations = annotations,
                progress = annotationProgress,
                isPlaying = state.isPlaying
            )
        }
        // Annotations are submitted after the possible scroll, so the new reveal is drawn on the
        // page being scrolled to.
        pageAdapter.submitAnnotations(annotations, annotationProgress)
        focusTopicAnnotationAreaOnce(state)
        keepQuestionAnnotationVisible(state, annotations)
    }

    /** 讲解题目时把正在出现的标注区域带入视口，避免题目图高于视口时标注不可见。 */
    private fun keepQuestionAnnotationVisible(
        state: EssayUiState,
        annotations: List<EssayAnnotationItem>
    ) {
        // Following applies only while question analysis is playing.
        if (state.step != ExplainStep.QUESTION_ANALYSIS || !state.isPlaying) {
            return
        }
        val questionIndex = state.questionGlobalIndex
        // Each question index is followed once; a negative index means no current question.
        if (questionIndex < 0 || questionIndex == lastFollowedQuestionGlobalIndex) {
            return
        }
        // Waits until the one-shot topic focus for this step has finished, so the two scrolls do
        // not compete.
        if (topicAnnotationFocusStep != ExplainStep.QUESTION_ANALYSIS || topicAnnotationFocusPending) {
            return
        }
        // While the list is moving, nothing is recorded, so the same question is tried again on
        // the next state.
        if (mBinding.rvPages.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            return
        }

        // Page 0 is the topic image in the topic layout.
        val pageView = findPageThumbView(0) ?: return
        val pageVisibleHeight = mBinding.rvPages.height
        if (pageVisibleHeight <= 0) {
            return
        }

        // A topic image no taller than the viewport is always fully visible, so the question is
        // marked as followed without scrolling.
        if (pageView.height <= pageVisibleHeight) {
            lastFollowedQuestionGlobalIndex = questionIndex
            return
        }

        val topicImageInfo = state.detail?.topicImage ?: return
        val topicWidth = topicImageInfo.width?.takeIf { it > 0 } ?: TOPIC_FALLBACK_WIDTH
        // Converts image pixels to view pixels; for a 364 px wide topic image shown 728 px wide,
        // the scale is 2.
        val scale = pageView.width.toFloat() / topicWidth.toFloat().coerceAtLeast(1f)
        // 优先跟随仍在动画中的标注
        val activeAnimatingAnnotations = annotations.filter { item ->
            val progress = item.revealProgress ?: 1f
            progress > 0f && progress < 1f && item.alpha > 0f
        }
        // Among several annotations still animating, the lowest target wins, because maxOrNull
        // picks the largest Y.
        val targetAnnotations = activeAnimatingAnnotations.ifEmpty {
            // 没有动画中的标注时，退回到最后一条可见标注
            annotations.filter { it.alpha > 0f }.takeLast(1)
        }
        val targetY = targetAnnotations.mapNotNull { resolveQuestionAnnotationTargetY(it) }.maxOrNull()

        // With no usable coordinates the question is still marked as followed, so it is not
        // retried on every state.
        if (targetY == null) {
            lastFollowedQuestionGlobalIndex = questionIndex
            return
        }

        // Example: page top at -100, target Y 400 and scale 2 put the target at 700; with a 600 px
        // viewport and a 144 px bottom margin the safe bottom is 456, so the list scrolls down by
        // 244.
        val contentYOnScreen = pageView.top + targetY * scale
        val safeTop = dp(TOPIC_FOLLOW_SAFE_TOP_DP)
        val safeBottom = pageVisibleHeight - dp(TOPIC_FOLLOW_SAFE_BOTTOM_DP)
        val deltaY = when {
            contentYOnScreen > safeBottom.toFloat() -> contentYOnScreen - safeBottom
            contentYOnScreen < safeTop.toFloat() -> contentYOnScreen - safeTop
            else -> 0f
        }
        // Shifts smaller than TOPIC_FOLLOW_MIN_SCROLL_DP are skipped, so the list does not jitter
        // on tiny corrections.
        if (kotlin.math.abs(deltaY) >= dp(TOPIC_FOLLOW_MIN_SCROLL_DP)) {
            mBinding.rvPages.smoothScrollBy(0, deltaY.toInt())
        }
        lastFollowedQuestionGlobalIndex = questionIndex
    }

    private fun resolveQuestionAnnotationTargetY(item: EssayAnnotationItem): Float? {
        // Only boxes on the first image count; a box without an image index is treated as image 0.
        val firstPageBoxes = item.boxes.filter { (it.imageIndex ?: 0) == 0 }
        if (firstPageBoxes.isEmpty()) return null
        val progress = (item.revealProgress ?: 1f).coerceIn(0f, 1f)
        // The reveal is split evenly over the boxes. Example: 3 boxes at progress 0.5 give 1.5, so
        // box index 1 is active with local progress 0.5; progress 0 gives ceil 0 minus 1, which is
        // clamped to box 0.
        val perBoxProgress = progress * firstPageBoxes.size
        val activeBoxIndex = (ceil(perBoxProgress).toInt() - 1).coerceIn(0, firstPageBoxes.lastIndex)
        val localProgress = (perBoxProgress - activeBoxIndex).coerceIn(0f, 1f)
        val activeBox = firstPageBoxes[activeBoxIndex]

        // boxCenterY is the mean of y1 and y4 and boxBottomY the mean of y2 and y3; without y1 and
        // y4 the item yields no target.
        val boxCenterY = averageOrNull(listOfNotNull(activeBox.y1, activeBox.y4)) ?: return null
        val boxBottomY = averageOrNull(listOfNotNull(activeBox.y2, activeBox.y3)) ?: boxCenterY
        return when (item.type) {
            // For the label background the target moves from boxCenterY toward boxBottomY as the
            // active box reveals; every other type uses the mean of the box's four Y values.
            EssayAnnotationType.QUESTION_LABEL_BACKGROUND -> {
                boxCenterY + ((boxBottomY - boxCenterY) * localProgress)
            }

            else -> {
                averageOrNull(listOfNotNull(activeBox.y1, activeBox.y2, activeBox.y3, activeBox.y4))
                    ?: boxCenterY
            }
        }
    }

    /**
     * Returns null for an empty list, so callers can fall back or skip.
     */
    private fun averageOrNull(values: List<Int>): Float? {
        if (values.isEmpty()) {
            return null
        }
        return values.sum().toFloat() / values.size.toFloat()
    }

    /**
     * 进入题目理解与讲题环节时，只聚焦一次题干区域。
     */
    private fun focusTopicAnnotationAreaOnce(state: EssayUiState) {
        // Only the guide and question-analysis steps focus the topic, and only when this step has
        // not been focused yet and no listener is pending.
        val isTopicModule = state.step == ExplainStep.GUIDE || state.step == ExplainStep.QUESTION_ANALYSIS
        if (!isTopicModule || topicAnnotationFocusStep == state.step || topicAnnotationFocusPending) {
            return
        }
        // 导读环节借用题目解析模块的题干区域
        val questionAnalysis = when (state.step) {
            ExplainStep.QUESTION_ANALYSIS -> state.module?.questionAnalysis
            ExplainStep.GUIDE -> state.detail?.aiStreamResult.orEmpty().firstOrNull {
                it.id == ExplainStep.QUESTION_ANALYSIS.moduleId
            }?.questionAnalysis

            else -> null
        } ?: return
        // Material and keyword boxes together define the area to focus, limited to image 0.
        val focusBoxes = buildList<EssayMarkBoxBean> {
            addAll(questionAnalysis.materialAddr?.boxes.orEmpty())
            questionAnalysis.keywordAddr.orEmpty().forEach {
                addAll(it.boxes.orEmpty())
            }
        }.filter { (it.imageIndex ?: 0) == 0 }
        // 只取第一页（题目图）上的坐标
        val coordinates = focusBoxes.flatMap {
            listOfNotNull(it.y1, it.y2, it.y3, it.y4)
        }
        // With no coordinates the method returns without marking the step, so a later render can
        // try again.
        val topY = coordinates.minOrNull()?.toFloat() ?: return
        val bottomY = coordinates.maxOrNull()?.toFloat() ?: return

        val topicImageInfo = state.detail?.topicImage ?: return
        val topicWidth = topicImageInfo.width?.takeIf { it > 0 } ?: TOPIC_FALLBACK_WIDTH
        val topicHeight = topicImageInfo.height?.takeIf { it > 0 } ?: TOPIC_FALLBACK_HEIGHT
        // Pending is set before the listener is added, so renders arriving before the next draw do
        // not install a second listener.
        topicAnnotationFocusPending = true
        val expectedStep = state.step
        var attempts = 0
        // Each pre-draw counts one attempt; the focus waits until the topic image is laid out and
        // its top is within TOPIC_LAYOUT_READY_TOLERANCE_PX of the list top, that is, after
        // resetPagesToTop has taken effect.
        val listener = object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                attempts += 1
                val pageView = findPageThumbView(0)
                val viewportHeight = mBinding.rvPages.height
                // 等待题目图完成布局并回到顶部后再计算聚焦位置
                if (pageView == null || pageView.width <= 0 || pageView.height <= 0 || viewportHeight <= 0 ||
                    abs(pageView.top) > TOPIC_LAYOUT_READY_TOLERANCE_PX
                ) {
                    // Returning false cancels this frame and asks for another; after
                    // TOPIC_FOCUS_MAX_PRE_DRAW_ATTEMPTS the wait gives up, marks the step as
                    // focused and lets the frame draw.
                    if (waitForTopicAnnotationLayout(attempts)) {
                        topicAnnotationFocusStep = expectedStep
                        return true
                    }
                    return false
                }
                // A topic image that fits the viewport needs no scroll, but the step is still
                // marked as focused.
                if (pageView.height > viewportHeight) {
                    val scale = pageView.width / topicWidth.toFloat().coerceAtLeast(1f)
                    val edgePadding = dp(TOPIC_ANNOTATION_EDGE_PADDING_DP)
                    // Box Y values are capped at the image height before scaling, and the area
                    // grows by the edge padding above and below.
                    val areaTop = pageView.top + topY.coerceAtMost(topicHeight.toFloat()) * scale - edgePadding
                    val areaBottom = pageView.top + bottomY.coerceAtMost(topicHeight.toFloat()) * scale + edgePadding
                    val deltaY = when {
                        // When the area overflows at the bottom, the scroll is the smaller of the
                        // overflow and the area top, so the area's top never leaves the viewport.
                        // Example: top 200, bottom 900 and viewport 600 give min(200, 300) = 200.
                        areaBottom > viewportHeight -> minOf(areaTop, areaBottom - viewportHeight)
                        areaTop < 0f -> areaTop
                        else -> 0f
                    }
                    if (abs(deltaY) >= dp(TOPIC_FOLLOW_MIN_SCROLL_DP)) {
                        // An immediate scrollBy within the pre-draw moves the list before this
                        // frame is drawn.
                        mBinding.rvPages.scrollBy(0, deltaY.toInt())
                    }
                }
                topicAnnotationFocusStep = expectedStep
                clearTopicAnnotationPreDrawListener()
                return true
            }
        }
        topicAnnotationPreDrawListener = listener
        mBinding.rvPages.viewTreeObserver.addOnPreDrawListener(listener)
        // Requests a frame so the pre-draw listener runs even when nothing else invalidates the
        // list.
        mBinding.rvPages.postInvalidateOnAnimation()
    }

    /**
     * Returns true only once the attempts are used up, after the listener has been removed;
     * earlier attempts request another frame and return false.
     */
    internal fun waitForTopicAnnotationLayout(attempts: Int): Boolean {
        if (attempts < TOPIC_FOCUS_MAX_PRE_DRAW_ATTEMPTS) {
            mBinding.rvPages.postInvalidateOnAnimation()
            return false
        }
        clearTopicAnnotationPreDrawListener()
        return true
    }

    internal fun clearTopicAnnotationPreDrawListener() {
        val listener = topicAnnotationPreDrawListener
        if (listener != null) {
            val viewTreeObserver = mBinding.rvPages.viewTreeObserver
            // A ViewTreeObserver that is no longer alive throws when used, so removal is skipped
            // in that case; the field and the pending flag are cleared either way.
            if (viewTreeObserver.isAlive) {
                viewTreeObserver.removeOnPreDrawListener(listener)
            }
        }
        topicAnnotationPreDrawListener = null
        topicAnnotationFocusPending = false
    }

    private fun resetPagesToTop(deferReset: Boolean = true) {
        val layoutManager = mBinding.rvPages.layoutManager as? LinearLayoutManager ?: return
        mBinding.rvPages.stopScroll()
        // Puts item 0 at offset 0 right away.
        layoutManager.scrollToPositionWithOffset(0, 0)
        if (!deferReset) {
            return
        }
        // The posted pass repeats the reset after the work already queued on the main thread has
        // run; it looks the layout manager up again in case it was replaced.
        mBinding.rvPages.post {
            val deferredLayoutManager = mBinding.rvPages.layoutManager as? LinearLayoutManager ?: return@post
            mBinding.rvPages.stopScroll()
            deferredLayoutManager.scrollToPositionWithOffset(0, 0)
        }
    }

    private fun updatePagesTopMargin(moduleId: Int?) {
        // The summary module has no top margin; every other module leaves
        // SCORE_STAMP_TOP_OVERFLOW_DP above the list.
        val topMargin = if (moduleId == SUMMARY_MODULE_ID) 0 else dp(SCORE_STAMP_TOP_OVERFLOW_DP)
        val params = mBinding.rvPages.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        // Layout params are reassigned only on a change, so renders that leave the margin as it is
        // do not request a new layout.
        if (params.topMargin == topMargin) {
            return
        }
        params.topMargin = topMargin
        mBinding.rvPages.layoutParams = params
    }

    private fun renderText(state: EssayUiState) {
        // The panel draws the module's sections revealed up to visibleCharCount.
        mBinding.textPanel.render(
            state.step,
            state.module?.sections.orEmpty(),
            state.visibleCharCount
        )
        keepLatestTextVisible(state)
    }

    private fun keepLatestTextVisible(state: EssayUiState) {
        val visibleCharCount = state.visibleCharCount
        // Nothing follows while paused, or when the count is Int.MAX_VALUE.
        if (!state.isPlaying || visibleCharCount == Int.MAX_VALUE) {
            return
        }
        // The first playing render of a step only records a baseline and does not scroll.
        if (lastAutoScrolledTextStep != state.step) {
            lastAutoScrolledTextStep = state.step
            lastAutoScrolledTextCount = visibleCharCount
            return
        }
        // A smaller count than before is read as a restarted reveal, so the text jumps back to the
        // top.
        if (visibleCharCount < lastAutoScrolledTextCount) {
            lastAutoScrolledTextCount = visibleCharCount
            mBinding.textScroll.scrollTo(0, 0)
            return
        }
        if (visibleCharCount <= lastAutoScrolledTextCount) {
            return
        }
        lastAutoScrolledTextCount = visibleCharCount
        // Posted so the panel has been measured with the new text; the scroll range is panel
        // height minus viewport height, clamped at zero, and scrolling only goes down.
        mBinding.textScroll.post {
            val maxScrollY = (mBinding.textPanel.height - mBinding.textScroll.height).coerceAtLeast(0)
            if (maxScrollY > mBinding.textScroll.scrollY) {
                mBinding.textScroll.smoothScrollTo(0, maxScrollY)
            }
        }
    }

    private fun renderBottomBar(state: EssayUiState) {
        val bottomBarState = state.bottomBarState
        // While a report is generating, the fixed generating text and a disabled button replace
        // the view model's bar state.
        if (reportGenerating) {
            mBinding.tvStatus.text = REPORT_GENERATING_TEXT
            mBinding.statusContainer.isEnabled = false
            mBinding.statusContainer.alpha = 1f
        } else {
            mBinding.tvStatus.text = bottomBarState.text
            mBinding.statusContainer.isEnabled = bottomBarState.clickable
            mBinding.statusContainer.alpha =
                if (bottomBarState.clickable) 1f else 0.88f
        }
        // Text is dimmed to 70% white while explaining, while loading the next part or while
        // generating the report.
        mBinding.tvStatus.setTextColor(
            if (reportGenerating || bottomBarState.type == BottomBarType.EXPLAINING || bottomBarState.type == BottomBarType.LOADING_NEXT) {
                "#B3FFFFFF".toColorInt()
            } else {
                Color.WHITE
            }
        )
        mBinding.ivStatusRetry.visibility = if (bottomBarState.showRetry) View.VISIBLE else View.GONE
        mBinding.ivStatusLoading.visibility =
            if (reportGenerating || bottomBarState.showLoading) View.VISIBLE else View.GONE
        mBinding.ivStatusLoading.alpha =
            if (!reportGenerating && bottomBarState.type == BottomBarType.EXPLAINING) 0.7f else 1f
        // When no loading icon shows, Glide is cleared for the view, so any running GIF stops and
        // its resources are freed.
        if (!reportGenerating && !bottomBarState.showLoading) {
            Glide.with(mBinding.ivStatusLoading).clear(mBinding.ivStatusLoading)
            mBinding.ivStatusLoading.setImageDrawable(null)
        } else {
            // The explaining state shows the saying GIF; every other loading state shows the
            // generic loading GIF.
            val loadingResId = when (bottomBarState.type) {
                BottomBarType.EXPLAINING -> R.drawable.study_explain_saying
                else -> R.drawable.study_explain_loading
            }
            Glide.with(mBinding.ivStatusLoading)
                .asGif()
                .load(loadingResId)
                .into(mBinding.ivStatusLoading)
        }
        mBinding.ivPlay.setImageResource(
            if (state.isPlaying) R.drawable.study_explain_btn_pause else R.drawable.study_explain_btn_play
        )
        mBinding.ivMute.setImageResource(
            if (state.isMuted) R.drawable.study_essay_explain_mute_on else R.drawable.study_essay_explain_mute_off
        )
    }

    private fun syncAudio(state: EssayUiState) {
        val audioUrl = state.audioUrl
        // Speed and mute are applied on every render, even when the section did not change.
        audioController.setSpeed(state.speed)
        audioController.setMuted(state.isMuted)
        // Polling stops whenever there is no URL or playback is paused, before either branch below
        // runs.
        if (audioUrl.isNullOrBlank() || !state.isPlaying) {
            stopAudioProgressSync()
        }
        // The same step, URL and section start mean the same prepared section, so only play and
        // pause transitions are handled.
        if (
            lastAudioStep == state.step &&
            lastAudioUrl == audioUrl &&
            lastAudioSectionStartMs == state.audioSectionStartMs
        ) {
            if (state.isPlaying && !lastAudioPlaying) {
                EssayAudioDiagnostics.d(
                    "resume step=${state.step.moduleId} start=${state.audioSectionStartMs} position=${state.audioSectionPositionMs} url=${EssayAudioDiagnostics.shortUrl(audioUrl)}"
                )
                // On resume the player seeks only when it has drifted more than
                // AUDIO_RESUME_SEEK_TOLERANCE_MS from the state's section position.
                if (abs(audioController.currentPosition() - state.audioSectionPositionMs) > AUDIO_RESUME_SEEK_TOLERANCE_MS) {
                    audioController.seekTo(state.audioSectionPositionMs)
                }
                audioController.play()
                if (!audioUrl.isNullOrBlank()) {
                    startAudioProgressSync()
                }
            } else if (!state.isPlaying && lastAudioPlaying) {
                EssayAudioDiagnostics.d(
                    "pauseByState step=${state.step.moduleId} position=${state.audioSectionPositionMs}"
                )
                audioController.pause()
                stopAudioProgressSync()
            }
            lastAudioPlaying = state.isPlaying
            return
        }
        EssayAudioDiagnostics.d(
            "sectionSwitch step=${state.step.moduleId} start=${state.audioSectionStartMs} position=${state.audioSectionPositionMs} duration=${state.durationMs} url=${EssayAudioDiagnostics.shortUrl(audioUrl)} playing=${state.isPlaying}"
        )
        // A new section: its identity is stored and the watchdog reset before preparing, so a
        // stall check never compares against the old section.
        lastAudioStep = state.step
        lastAudioUrl = audioUrl
        lastAudioSectionStartMs = state.audioSectionStartMs
        resetAudioWatchdog(state)
        // Prepares the URL at the state's section position and starts playing only when the state
        // says playing.
        audioController.prepare(
            audioUrl,
            state.isPlaying,
            state.audioSectionPositionMs
        )
        if (state.isPlaying && !audioUrl.isNullOrBlank()) {
            startAudioProgressSync()
        }
        lastAudioPlaying = state.isPlaying
    }

    private fun startAudioProgressSync() {
        // Only one polling loop runs at a time.
        if (audioProgressJob?.isActive == true) {
            return
        }
        audioProgressJob = lifecycleScope.launch {
            // Each tick reads latestState anew; the loop ends when the job is cancelled or the
            // lifecycle scope ends.
            while (isActive) {
                val state = latestState
                val sectionStartMs = state?.audioSectionStartMs ?: 0L
                val audioKey = state?.let { buildAudioWatchdogKey(it) }.orEmpty()
                // A player that has ended while the state still says playing is reported complete
                // once per watchdog key; the position is not synced on that tick.
                if (state?.isPlaying == true && !state.audioUrl.isNullOrBlank() && audioController.isEnded()) {
                    if (audioEndedFallbackKey != audioKey) {
                        audioEndedFallbackKey = audioKey
                        EssayAudioDiagnostics.d("endedFallback key=$audioKey ${audioController.diagnosticState()}")
                        mViewModel.onAudioPlaybackCompleted(state.audioUrl)
                    }
                } else {
                    val globalPositionMs = audioController.currentPosition()
                    // Positions are passed as global player positions together with the section
                    // start, so the view model can derive the section-relative position.
                    mViewModel.syncAudioPosition(globalPositionMs, sectionStartMs)
                    trackAudioProgress(state, globalPositionMs)
                }
                delay(AUDIO_PROGRESS_TICK_MS)
            }
        }
    }

    /**
     * Watches only while the state is playing with a URL.
     */
    private fun trackAudioProgress(state: EssayUiState?, globalPositionMs: Long) {
        if (state?.isPlaying != true || state.audioUrl.isNullOrBlank()) {
            return
        }
        val audioKey = buildAudioWatchdogKey(state)
        val nowMs = SystemClock.elapsedRealtime()
        // A diagnostic heartbeat is written at most once per AUDIO_HEARTBEAT_INTERVAL_MS.
        if (nowMs - lastAudioHeartbeatAtMs >= AUDIO_HEARTBEAT_INTERVAL_MS) {
            lastAudioHeartbeatAtMs = nowMs
            EssayAudioDiagnostics.d(
                "heartbeat key=$audioKey uiPosition=${state.audioSectionPositionMs} ${audioController.diagnosticState()}"
            )
        }
        // A new section restarts the watchdog without checking for a stall on this tick.
        if (audioKey != audioWatchdogKey) {
            resetAudioWatchdog(state)
            return
        }
        // Moving back, or at least AUDIO_PROGRESS_MIN_ADVANCE_MS forward, counts as progress and
        // restarts the stall timer.
        if (globalPositionMs < audioWatchdogPositionMs ||
            globalPositionMs - audioWatchdogPositionMs >= AUDIO_PROGRESS_MIN_ADVANCE_MS
        ) {
            audioWatchdogPositionMs = globalPositionMs
            audioWatchdogAdvancedAtMs = nowMs
            return
        }
        // With 80 ms ticks, a position stuck at the same value for five seconds triggers recovery
        // after about 63 ticks.
        if (nowMs - audioWatchdogAdvancedAtMs >= AUDIO_STALL_TIMEOUT_MS) {
            EssayAudioDiagnostics.d(
                "stallDetected key=$audioKey position=$globalPositionMs stalledFor=${nowMs - audioWatchdogAdvancedAtMs}"
            )
            handleAudioPlaybackIssue(state.audioUrl)
        }
    }

    private fun handleAudioPlaybackIssue(audioUrl: String?) {
        // Issues are ignored when playback is paused or when the URL no longer matches the current
        // state's section.
        val state = latestState ?: return
        if (!state.isPlaying) {
            return
        }
        if (audioUrl.isNullOrBlank() || state.audioUrl != audioUrl) {
            return
        }
        // The first issue per section retries from the state's section position and restarts the
        // stall timer, so a second stall needs another full timeout.
        if (audioRecoveryCount < AUDIO_MAX_RETRY_COUNT) {
            audioRecoveryCount += 1
            EssayAudioDiagnostics.d(
                "recoverRetry count=$audioRecoveryCount key=${buildAudioWatchdogKey(state)} ${audioController.diagnosticState()}"
            )
            audioWatchdogPositionMs = audioController.currentPosition()
            audioWatchdogAdvancedAtMs = SystemClock.elapsedRealtime()
            audioController.retry(true, state.audioSectionPositionMs)
            return
        }
        EssayAudioDiagnostics.e(
            "recoverSkip key=${buildAudioWatchdogKey(state)} ${audioController.diagnosticState()}"
        )
        // Once retries are used up, the section is marked as reported so the ended fallback in the
        // polling loop will not report it again, and the view model is told it completed.
        audioEndedFallbackKey = buildAudioWatchdogKey(state)
        mViewModel.onAudioPlaybackCompleted(audioUrl)
    }

    /**
     * Resets all watchdog state to the given section: its key, its section position as the last
     * seen position, a fresh timer, no retries, no fallback report and an immediate next
     * heartbeat.
     */
    private fun resetAudioWatchdog(state: EssayUiState) {
        audioWatchdogKey = buildAudioWatchdogKey(state)
        audioWatchdogPositionMs = state.audioSectionPositionMs
        audioWatchdogAdvancedAtMs = SystemClock.elapsedRealtime()
        audioRecoveryCount = 0
        audioEndedFallbackKey = ""
        lastAudioHeartbeatAtMs = 0L
    }

    private fun buildAudioWatchdogKey(state: EssayUiState): String {
        // Identifies a section by module id, section start and URL, for example "12|3000|url"; a
        // missing URL becomes an empty last part.
        return "${state.step.moduleId}|${state.audioSectionStartMs}|${state.audioUrl.orEmpty()}"
    }

    private fun stopAudioProgressSync() {
        audioProgressJob?.cancel()
        audioProgressJob = null
    }

    private fun showSpeedDialog() {
        // Each option's code is the Float's string form, such as "0.75" or "2.0", and is parsed
        // back when chosen.
        val speedList = listOf(0.5f, 0.75f, 1.0f, 1.2f, 1.5f, 2.0f)
        val items = speedList.map { value ->
            OptionItem(
                "${formatSpeed(value)}x",
                value.toString()
            )
        }
        OptionDialogHelper.buildOptionDialog(
            "语速设置",
            items,
            mBinding.tvSpeed.text.removeSuffix("x").toString()
        ) { item ->
            item.code.toFloatOrNull()?.let { mViewModel.setSpeed(it) }
        }.setMaxHeight((DensityUtils.getScreenHeight(this) * 0.3f).toInt())
            .show()
    }

    private fun showFeedbackDialog(url: String) {
        // A blank URL or an already open dialog makes this a no-op.
        if (url.isBlank() || feedbackDialog != null) {
            return
        }
        feedbackCompletionHandled = false
        // Minimum and maximum height are both 90% of the screen, so the sheet keeps a fixed
        // height.
        val dialogHeight = (DensityUtils.getScreenHeight(this) * 0.9f).toInt()
        feedbackDialog = BottomDialog.build()
            .setCancelable(false)
            .setScrollableWhenContentLargeThanVisibleRange(false)
            .setAllowInterceptTouch(false)
            .setRadius(16f * Resources.getSystem().displayMetrics.density)
            .setMinHeight(dialogHeight)
            .setMaxHeight(dialogHeight)
            .setCustomView(object : OnBindView<BottomDialog>(R.layout.study_dialog_essay_feedback) {
                override fun onBind(dialog: BottomDialog, rootView: View) {
                    (dialog.dialogImpl.txtDialogTitle.parent as? View)?.setPadding(0, 0, 0, 0)
                    // Views are bound here because they exist only once the dialog inflates its
                    // custom layout.
                    val webView = rootView.findViewById<WebView>(R.id.webViewFeedback)
                    val progressView = rootView.findViewById<ProgressBar>(R.id.progressFeedback)
                    feedbackWebView = webView
                    webView.settings.javaScriptEnabled = true
                    webView.settings.domStorageEnabled = true
                    // Appends an app identifier with the version name, empty when the lookup
                    // fails, and a jsbridge tag to the default user agent.
                    webView.settings.userAgentString = webView.settings.userAgentString +
                        "pilotage/${runCatching {
                            packageManager.getPackageInfo(packageName, 0).versionName
                        }.getOrDefault("")} (jsbridge/1.0)"
                    webView.isHorizontalScrollBarEnabled = false
                    webView.isVerticalScrollBarEnabled = false
                    CookieManager.getInstance().setAcceptCookie(true)
                    CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
                    // The progress bar is shown when a page starts loading and hidden when it
                    // finishes.
                    webView.webViewClient = object : WebViewClient() {
                        override fun onPageStarted(view: WebView?, pageUrl: String?, favicon: Bitmap?) {
                            super.onPageStarted(view, pageUrl, favicon)
                            progressView.visibility = View.VISIBLE
                        }

                        override fun onPageFinished(view: WebView?, pageUrl: String?) {
                            super.onPageFinished(view, pageUrl)
                            progressView.visibility = View.GONE
                        }
                    }
                    // Both the bridge back press and the JS API finish requests end in
                    // finishFeedback with this dialog.
                    val jsBridgeCallBack = EssayFeedbackJsBridgeCallback(webView) {
                        this@EssayExplainActivity.finishFeedback(dialog)
                    }
                    val ydkApi = EssayFeedbackYdkApi(
                        activity = this@EssayExplainActivity,
                        jsBridgeCallback = jsBridgeCallBack,
                        webView = webView,
                        openAlbumLauncher = feedbackOpenAlbumLauncher
                    ) {
                        this@EssayExplainActivity.finishFeedback(dialog)
                    }
                    feedbackYdkApi = ydkApi
                    val ydkManager = CourseYDKManager(
                        this@EssayExplainActivity,
                        ydkApi,
                        webView
                    )
                    ydkManager.setHandlerCallback(
                        CourseHandlerCallback(this@EssayExplainActivity, ydkManager)
                    )
                    // Handlers are registered by name before the page loads, so the page can call
                    // them from its first script.
                    registerFeedbackJsHandlers(ydkManager, ydkApi)
                    feedbackYdkManager = ydkManager
                    // The token cookie is set before loadUrl so the first request carries it.
                    syncFeedbackCookies(webView, url)
                    webView.loadUrl(url)
                }
            })
            .setDialogLifecycleCallback(object : DialogLifecycleCallback<BottomDialog?>() {
                // Dismissal frees the slot for another dialog and tears down the web view and
                // bridge.
                override fun onDismiss(dialog: BottomDialog?) {
                    super.onDismiss(dialog)
                    feedbackDialog = null
                    clearFeedbackWebView()
                }
            }).also {
                it.show()
            }
    }

    private fun syncFeedbackCookies(webView: WebView?, url: String?) {
        val targetWebView = webView ?: return
        val targetUrl = url ?: return
        if (targetUrl.isBlank()) {
            return
        }
        // The host comes from Uri parsing; if that yields null the text before the first slash is
        // used, and a blank result stops here.
        val host = runCatching { Uri.parse(targetUrl).host }.getOrNull() ?: targetUrl.substringBefore("/")
        if (host.isBlank()) {
            return
        }
        CookieSyncManager.createInstance(targetWebView.context)
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(targetWebView, true)
        // Writes a cookie named LHBX_TOKEN with the current user's local token for the host, then
        // flushes so it is persisted before loading.
        val tokenCookie = String.format(
            "%s=%s;",
            "LHBX_TOKEN",
            UserInfoManager.mUserInfo?.localToken
        )
        cookieManager.setCookie(host, tokenCookie)
        cookieManager.flush()
    }

    private fun registerFeedbackJsHandlers(
        ydkManager: YDKManager,
        ydkApi: EssayFeedbackYdkApi
    ) {
        // Each name is looked up as a public no-argument method on the API object, including
        // inherited ones. The method needs a JsBridgeInterface annotation and must return a
        // BaseJsHandler, which is registered under the same name. A name without such a method
        // throws, is logged, and is skipped.
        FEEDBACK_JS_API_LIST.forEach { methodName ->
            try {
                val method = ydkApi::class.java.getMethod(methodName)
                method.getAnnotation(JsBridgeInterface::class.java) ?: return@forEach
                val handler = method.invoke(ydkApi) as? BaseJsHandler ?: return@forEach
                handler.setYdkManager(ydkManager)
                ydkManager.addHandler(methodName, handler)
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
        }
    }

    private fun finishFeedback(dialog: BottomDialog) {
        // Ignores repeat calls and calls that belong to a dialog other than the one currently
        // open.
        if (feedbackCompletionHandled || feedbackDialog != dialog) {
            return
        }
        feedbackCompletionHandled = true
        dialog.dismiss()
        // The view model is told only after the dismiss has been requested.
        mViewModel.onFeedbackFinished()
    }

    private fun clearFeedbackWebView() {
        // The bridge manager goes first, then the web view is stopped, blanked, emptied of child
        // views and destroyed; both fields end null.
        feedbackYdkManager?.onDestroy()
        feedbackYdkManager = null
        feedbackYdkApi = null
        feedbackWebView?.run {
            stopLoading()
            loadUrl("about:blank")
            clearHistory()
            removeAllViews()
            destroy()
        }
        feedbackWebView = null
    }

    private fun scrollToActiveAnnotation(
        annotations: List<EssayAnnotationItem>,
        progress: Float,
        isPlaying: Boolean
    ) {
        // Auto-scroll runs only while playing and only when there are annotations.
        if (!isPlaying || annotations.isEmpty()) {
            return
        }
        val activeAnnotation = resolveActiveAnnotation(annotations, progress) ?: return
        // Each annotation triggers at most one scroll, so scrolling back by hand is not undone on
        // every tick.
        if (activeAnnotation.animationIndex == lastAutoScrolledAnnotationIndex) {
            return
        }
        val targetPage = activeAnnotation.pageIndex
        val layoutManager = mBinding.rvPages.layoutManager as? LinearLayoutManager ?: return
        // A target page that is already fully visible records the index without moving the list.
        if (!isPageCompletelyVisible(layoutManager, targetPage)) {
            mBinding.rvPages.stopScroll()
            // Snapping to start puts the target page at the top of the list.
            val smoothScroller = object : LinearSmoothScroller(this) {
                override fun getVerticalSnapPreference(): Int = SNAP_TO_START
            }
            smoothScroller.targetPosition = targetPage
            layoutManager.startSmoothScroll(smoothScroller)
        }
        lastAutoScrolledAnnotationIndex = activeAnnotation.animationIndex
    }

    private fun isPageCompletelyVisible(layoutManager: LinearLayoutManager, page: Int): Boolean {
        val firstPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        val lastPosition = layoutManager.findLastCompletelyVisibleItemPosition()
        // Either position is NO_POSITION when no item is fully visible, which counts as not
        // visible.
        return firstPosition != RecyclerView.NO_POSITION &&
            lastPosition != RecyclerView.NO_POSITION &&
            page in firstPosition..lastPosition
    }

    private fun resolveActiveAnnotation(
        annotations: List<EssayAnnotationItem>,
        progress: Float
    ): EssayAnnotationItem? {
        // Annotations are ordered by animationStart; full progress picks the last one.
        val sortedAnnotations = annotations.sortedBy { it.animationStart }
        if (progress >= 1f) {
            return sortedAnnotations.lastOrNull()
        }
        // Progress is mapped onto the summed weights. Example: weights 1, 2 and 1 start at 0, 1
        // and 3; progress 0.5 of total 4 gives 2, inside the second annotation's range [1, 3).
        val currentWeight = totalAnimationWeight(annotations) * progress
        val activeItem = sortedAnnotations.firstOrNull { annotation ->
            currentWeight >= annotation.animationStart &&
                currentWeight < annotation.animationStart + annotation.animationWeight
        }
        // When no range contains the weight, the last annotation that has started is used, or null
        // before any has started.
        return activeItem ?: sortedAnnotations.lastOrNull { annotation ->
            currentWeight >= annotation.animationStart
        }
    }

    private fun resolveAnnotationAnimationProgress(
        state: EssayUiState,
        annotations: List<EssayAnnotationItem>
    ): Float {
        // Summary always shows everything.
        if (state.step == ExplainStep.SUMMARY) {
            lastAnnotationProgress = 1f
            return lastAnnotationProgress
        }
        // Position zero resets the monotonic progress, so a replayed section animates again.
        if (state.currentPositionMs <= 0L) {
            lastAnnotationProgress = 0f
        }
        // No annotations, no known duration or a position at or past the end all mean the
        // annotations are fully shown.
        if (annotations.isEmpty() || state.durationMs <= 0L || state.currentPositionMs >= state.durationMs) {
            lastAnnotationProgress = 1f
            return lastAnnotationProgress
        }
        // The animation lasts weight times 2100 ms but at least 8000 ms and at most the audio
        // duration. Example: total weight 3 gives 6300 ms, raised to 8000 ms; at 4000 ms the
        // progress is 0.5.
        val animationDurationMs = maxOf(
            MIN_ANNOTATION_ANIMATION_MS,
            (totalAnimationWeight(annotations) * ANNOTATION_WEIGHT_UNIT_DURATION_MS).toLong()
        ).coerceAtMost(state.durationMs).coerceAtLeast(1L)
        val progress = (state.currentPositionMs.toFloat() / animationDurationMs.toFloat())
            .coerceIn(0f, 1f)
        // Progress never moves backward within a section, even if the position jumps back above
        // zero.
        lastAnnotationProgress = maxOf(lastAnnotationProgress, progress)
        return lastAnnotationProgress
    }

    private fun updateContentLayout(state: EssayUiState) {
        // The layout is rebuilt once per step; later renders of the same step leave it alone.
        if (lastContentLayoutStep == state.step) {
            return
        }
        lastContentLayoutStep = state.step
        val usesTopicLayout = usesTopicLayout(state.step)
        pagesCanScroll = true
        mBinding.rvPages.isNestedScrollingEnabled = true
        // The topic layout clips and rounds the list and raises it slightly; content layout draws
        // unclipped, so the score stamp can overflow the top margin.
        mBinding.contentContainer.clipChildren = usesTopicLayout
        mBinding.contentContainer.clipToPadding = usesTopicLayout
        mBinding.rvPages.clipChildren = usesTopicLayout
        mBinding.rvPages.clipToPadding = usesTopicLayout
        mBinding.rvPages.clipToOutline = usesTopicLayout
        mBinding.rvPages.outlineProvider = if (usesTopicLayout) {
            topicImageOutlineProvider
        } else {
            ViewOutlineProvider.BACKGROUND
        }
        mBinding.rvPages.invalidateOutline()
        mBinding.textScroll.clipChildren = true
        mBinding.textScroll.clipToPadding = true
        mBinding.rvPages.elevation = if (usesTopicLayout) 1f else 0f
        mBinding.textScroll.elevation = 0f
        // The topic layout stacks image over text; content layout puts pages and text side by
        // side.
        mBinding.contentContainer.orientation = if (usesTopicLayout) {
            LinearLayout.VERTICAL
        } else {
            LinearLayout.HORIZONTAL
        }
        if (usesTopicLayout) {
            val topicImage = state.detail?.topicImage
            val topicWidth = topicImage?.width?.takeIf { it > 0 } ?: TOPIC_FALLBACK_WIDTH
            val topicHeight = topicImage?.height?.takeIf { it > 0 } ?: TOPIC_FALLBACK_HEIGHT
            val shouldRotateLegacyGuideTopic = shouldRotateLegacyGuideTopic(state)
            // A rotated legacy image swaps width and height for the aspect ratio.
            val imageWidth = if (shouldRotateLegacyGuideTopic) topicHeight else topicWidth
            val imageHeight = if (shouldRotateLegacyGuideTopic) topicWidth else topicHeight
            val contentWidth = mBinding.contentContainer.width -
                mBinding.contentContainer.paddingLeft -
                mBinding.contentContainer.paddingRight
            // Before the first layout the width is estimated from the screen width minus 32 dp.
            val availableWidth = contentWidth.takeIf { it > 0 }
                ?: (resources.displayMetrics.widthPixels - dp(32)).coerceAtLeast(1)
            // Example: 1000 px available with the 364 by 153 fallback gives 420 px; with a 1500 px
            // container the one-third cap is 500, so the list gets 420 px.
            val pageHeight = (availableWidth * imageHeight / imageWidth.toFloat())
                .toInt().coerceAtLeast(1)
            // 容器尚未完成布局时回退到按屏幕高度估算
            val containerHeight = mBinding.contentContainer.height
                .takeIf { it > 0 }
                ?: (resources.displayMetrics.heightPixels - dp(160)).coerceAtLeast(1)
            val topicPageHeight = resolveTopicImageViewportHeight(pageHeight, containerHeight)
            // The image row has a fixed height and no weight; the text below takes the remaining
            // height.
            mBinding.rvPages.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                topicPageHeight
            ).apply {
                topMargin = dp(12)
                weight = 0f
            }
            mBinding.textScroll.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                0,
                1f
            ).apply {
                topMargin = dp(14)
                marginStart = 0
            }
            // Once the container is laid out the height is recomputed from its real size, and
            // params are reassigned only when the value changed.
            mBinding.contentContainer.doOnLayout { container ->
                val currentContentWidth = container.width -
                    container.paddingLeft -
                    container.paddingRight
                if (currentContentWidth > 0) {
                    val currentHeight = (
                        currentContentWidth *
                            imageHeight /
                            imageWidth.toFloat()
                        ).toInt().coerceAtLeast(1)
                    val currentPageHeight = resolveTopicImageViewportHeight(
                        currentHeight,
                        container.height
                    )
                    val layoutParams = mBinding.rvPages.layoutParams
                    if (layoutParams.height != currentPageHeight) {
                        layoutParams.height = currentPageHeight
                        mBinding.rvPages.layoutParams = layoutParams
                    }
                }
            }
        } else {
            // Pages and text share the width 3 to 2.
            mBinding.rvPages.layoutParams = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.MATCH_PARENT,
                3f
            )
            mBinding.textScroll.layoutParams = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.MATCH_PARENT,
                2f
            ).apply {
                marginStart = dp(8)
                topMargin = dp(12)
            }
        }
    }

    /** 题目图高度最多占内容区域的三分之一。 */
    internal fun resolveTopicImageViewportHeight(naturalHeight: Int, contentHeight: Int): Int {
        // Example: natural height 900 with content 1500 gives the cap 500, so 500; a zero content
        // height still leaves a cap of 1.
        return naturalHeight.coerceAtMost((contentHeight * TOPIC_MAX_HEIGHT_RATIO).toInt().coerceAtLeast(1))
    }

    /** 导读环节中题目图高远大于宽时视为旧版横置图，需要旋转展示。 */
    private fun shouldRotateLegacyGuideTopic(state: EssayUiState): Boolean {
        // Only the guide step rotates, and only when both dimensions are known and positive.
        if (state.step != ExplainStep.GUIDE) {
            return false
        }
        val topicImage = state.detail?.topicImage ?: return false
        val topicWidth = topicImage.width?.takeIf { it > 0 } ?: return false
        val topicHeight = topicImage.height?.takeIf { it > 0 } ?: return false
        // Example: 1000 wide by 1600 high gives 1600 > 1500, so the image is rotated; 1000 by 1400
        // is not.
        return topicHeight.toFloat() > topicWidth.toFloat() * LEGACY_TOPIC_ROTATE_RATIO
    }

    private fun showBigImagePreview(thumbView: View, startIndex: Int) {
        val currentState = latestState ?: return
        // Preview shows the same pages as renderPages for this step.
        val pages = if (usesTopicLayout(currentState.step)) {
            listOfNotNull(currentState.detail?.topicImage?.withTopicSizeFallback())
        } else {
            currentState.detail?.contentImageList.orEmpty()
        }
        if (pages.isEmpty()) {
            return
        }
        // Dynamic means a known duration with the position not yet at the end.
        val isDynamicPreview = currentState.durationMs > 0 &&
            currentState.currentPositionMs < currentState.durationMs
        // Preview is refused while explaining, while a section is mid-playback, and throughout
        // question analysis until its audio ends.
        if (currentState.bottomBarState.type == BottomBarType.EXPLAINING ||
            (currentState.currentPositionMs > 0 && isDynamicPreview) ||
            (currentState.step == ExplainStep.QUESTION_ANALYSIS && isDynamicPreview)
        ) {
            ToastUtils.showToast("讲解中，暂不可查看")
            return
        }
        // A finished or silent section previews annotated images rendered to files; the dynamic
        // branch below shows the raw image URLs instead.
        if (!isDynamicPreview) {
            if (shouldRotateLegacyGuideTopic(currentState)) {
                showRotatedLegacyGuidePreview(thumbView, currentState)
                return
            }
            val annotations = EssayAnnotationBuilder.build(
                currentState.detail,
                currentState.step,
                currentState.module,
                currentState.questionGlobalIndex,
                currentState.questionClearProgress
            )
            val cacheKey = buildPreviewCacheKey(currentState, pages, annotations)
            // The cached files are reused only for the same key, with one file per page, each
            // still on disk.
            val cachedFiles = previewCacheFiles.takeIf {
                previewCacheKey == cacheKey && it.size == pages.size && it.all { file -> file.exists() }
            }
            if (cachedFiles != null) {
                showBigImgPreview(
                    thumbView,
                    cachedFiles.map { ImageItem(it.absolutePath) },
                    startIndex
                )
                return
            }
            // Only one generation runs at a time; taps during it only show a toast.
            if (previewGenerating) {
                ToastUtils.showToast("图片生成中，请稍候")
                return
            }
            previewGenerating = true
            lifecycleScope.launch {
                // Files are rendered at least as wide as the screen.
                val targetWidth = maxOf(
                    mBinding.rvPages.width,
                    resources.displayMetrics.widthPixels
                )
                val previewFiles = withContext(Dispatchers.IO) {
                    exportPreviewFiles(
                        pages,
                        annotations,
                        targetWidth,
                        currentState
                    )
                }
                previewGenerating = false
                // The key is rebuilt from the newest state; if the step, pages or annotations
                // changed during generation, the files are deleted and nothing is shown.
                val latestPreviewState = latestState
                val latestPages = if (latestPreviewState != null && usesTopicLayout(latestPreviewState.step)) {
                    listOfNotNull(latestPreviewState.detail?.topicImage?.withTopicSizeFallback())
                } else {
                    latestPreviewState?.detail?.contentImageList.orEmpty()
                }
                val latestAnnotations = latestPreviewState?.let {
                    EssayAnnotationBuilder.build(
                        it.detail,
                        it.step,
                        it.module,
                        it.questionGlobalIndex,
                        it.questionClearProgress
                    )
                }.orEmpty()
                val latestCacheKey = latestPreviewState?.let {
                    buildPreviewCacheKey(
                        currentState = it,
                        pages = latestPages,
                        annotations = latestAnnotations
                    )
                }
                if (latestCacheKey != cacheKey) {
                    previewFiles.forEach { it.delete() }
                    return@launch
                }
                if (previewFiles.isEmpty()) {
                    ToastUtils.showToast("图片生成失败，请重试")
                    return@launch
                }
                // Older cached files are deleted before the new ones take their place.
                clearPreviewCache()
                previewCacheKey = cacheKey
                previewCacheFiles = previewFiles
                showBigImgPreview(
                    thumbView,
                    previewFiles.map { ImageItem(it.absolutePath) },
                    startIndex
                )
            }
            return
        }
        if (shouldRotateLegacyGuideTopic(currentState)) {
            showRotatedLegacyGuidePreview(thumbView, currentState)
            return
        }
        val images = pages.mapNotNull { page ->
            page.imageUrl?.takeIf { it.isNotBlank() }?.let { ImageItem(it) }
        }
        showBigImgPreview(thumbView, images, startIndex)
    }

    /** 旧版横置的题目图预览时先生成旋转后的图片。 */
    private fun showRotatedLegacyGuidePreview(thumbView: View, state: EssayUiState) {
        val topicImage = state.detail?.topicImage ?: return
        val imageUrl = topicImage.imageUrl?.takeIf { it.isNotBlank() } ?: return
        // The key depends on the request id and the URL's hash, so the rotated file is reused for
        // the same image.
        val cacheKey = "legacy_topic_${state.requestId}_${imageUrl.hashCode()}"
        previewCacheFiles.firstOrNull()
            ?.takeIf { previewCacheKey == cacheKey && it.exists() }
            ?.let { cachedFile ->
                showBigImgPreview(thumbView, listOf(ImageItem(cachedFile.absolutePath)), 0)
                return
            }
        if (previewGenerating) {
            ToastUtils.showToast("图片生成中，请稍候")
            return
        }
        previewGenerating = true
        lifecycleScope.launch {
            val previewFile = withContext(Dispatchers.IO) {
                loadRotatedLegacyGuideFile(
                    imageUrl,
                    cacheKey
                )
            }
            previewGenerating = false
            val newestState = latestState
            // A null file, or a state that no longer needs rotation, discards the result and shows
            // the failure toast.
            if (
                previewFile == null ||
                newestState == null ||
                !shouldRotateLegacyGuideTopic(newestState)
            ) {
                previewFile?.delete()
                ToastUtils.showToast("图片生成失败，请重试")
                return@launch
            }
            clearPreviewCache()
            previewCacheKey = cacheKey
            previewCacheFiles = listOf(previewFile)
            showBigImgPreview(thumbView, listOf(ImageItem(previewFile.absolutePath)), 0)
        }
    }

    private fun exportReport() {
        // The bar switches to its generating state before the files are produced.
        reportGenerating = true
        latestState?.let { renderBottomBar(it) }
        lifecycleScope.launch {
            val state = latestState
            val detail = state?.detail
            // Without a state or detail nothing is exported, which ends in the failure toast.
            val reportFiles = if (state != null && detail != null) {
                withContext(Dispatchers.IO) {
                    exportReportFiles(detail, state)
                }
            } else {
                emptyList()
            }
            if (reportFiles.isEmpty()) {
                reportGenerating = false
                latestState?.let { renderBottomBar(it) }
                ToastUtils.showToast("报告图片生成失败，请重试")
                return@launch
            }
            // On success the flag stays set; a later OpenReport or Toast event clears it.
            mViewModel.uploadAndSubmitReport(reportFiles)
        }
    }

    private fun showBigImgPreview(
        thumbView: View,
        imageItems: List<ImageItem>,
        startIndex: Int
    ) {
        // An empty list opens nothing; the start index is clamped into range.
        if (imageItems.isEmpty()) {
            return
        }
        // The animation starts from the page's image view when present, otherwise from the whole
        // item.
        val thumbImageView = thumbView.findViewById<View>(R.id.ivPage) ?: thumbView
        mBinding.imagePreview.showFromThumb(
            thumbImageView,
            imageItems,
            startIndex.coerceIn(0, imageItems.lastIndex),
            ImagePreviewPagerOverlay.ThumbScaleType.FIT_CENTER
        ) { index ->
            val pageView = findPageThumbView(index)
            pageView?.findViewById<View>(R.id.ivPage) ?: pageView
        }
    }

    internal fun findPageThumbView(index: Int): View? {
        val layoutManager = mBinding.rvPages.layoutManager as? LinearLayoutManager
        // The layout manager lookup is tried first, then the view holder for the adapter position.
        val layoutManagerView = layoutManager?.findViewByPosition(index)
        if (layoutManagerView != null) {
            return layoutManagerView
        }
        val holder = mBinding.rvPages.findViewHolderForAdapterPosition(index)
        return holder?.itemView
    }

    private fun buildPreviewCacheKey(
        currentState: EssayUiState,
        pages: List<EssayImageInfoBean>,
        annotations: List<EssayAnnotationItem>
    ): String {
        // The key combines request, module, each page's URL and size, and each annotation's type,
        // page, label, score, start and box hash, so any change in what would be drawn gives a new
        // key.
        val pageKey = pages.joinToString("|") { "${it.imageUrl}_${it.width}_${it.height}" }
        val annotationKey = annotations.joinToString("|") {
            "${it.type}_${it.pageIndex}_${it.label}_${it.score}_${it.start}_${it.boxes.hashCode()}"
        }
        return "${currentState.requestId}_${currentState.step.moduleId}_${pageKey}_${annotationKey}"
    }

    private fun clearPreviewCache() {
        // Deletes the files and also resets previewGenerating, so a new generation may start while
        // an older job is still running; that job's result is then checked against the newest key.
        previewCacheFiles.forEach { it.delete() }
        previewCacheFiles = emptyList()
        previewCacheKey = null
        previewGenerating = false
    }

    private fun formatSpeed(speed: Float): String {
        // Whole speeds keep one decimal: 1f gives "1.0" and 2f gives "2.0"; other values use
        // Float.toString, so 0.75f gives "0.75".
        return if (speed % 1f == 0f) "${speed.toInt()}.0" else speed.toString()
    }

    private fun bindBottomBackgroundHeight() {
        // Either view's layout changes resize the bottom background.
        mBinding.contentLayout.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            syncBottomBackgroundHeight()
        }
        mBinding.holderStatusBarBg.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            syncBottomBackgroundHeight()
        }
        // If the root is already laid out the size is synced at once; otherwise a one-shot
        // listener removes itself after the first layout.
        mBinding.root.let { rootView ->
            if (ViewCompat.isLaidOut(rootView) && !rootView.isLayoutRequested) {
                syncBottomBackgroundHeight()
            } else {
                rootView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        syncBottomBackgroundHeight()
                    }
                })
            }
        }
    }

    private fun syncBottomBackgroundHeight() {
        // Height is the content's bottom padding plus the holder's height, never negative; params
        // are reassigned only on change.
        val targetHeight = (
            mBinding.contentLayout.paddingBottom +
                mBinding.holderStatusBarBg.height
            ).coerceAtLeast(0)
        val params = mBinding.statusBarBg.layoutParams
        if (params.height == targetHeight) {
            return
        }
        params.height = targetHeight
        mBinding.statusBarBg.layoutParams = params
    }

    internal fun dp(value: Int): Int {
        // Rounds to the nearest pixel; at density 2.75, 12 dp gives 33.5, truncated to 33.
        return (value * resources.displayMetrics.density + 0.5f).toInt()
    }

    private fun showExitDialog() {
        // Only leaving finishes the activity; continuing dismisses the dialog, and touching
        // outside does not close it.
        val activity: Context = this
        val dialog = HorizontalButtonDialog(activity)
        dialog.setTitleText("确认退出讲解吗?")
        dialog.setMessageText("退出后，可在首页“查看所有批改结果”中找到记录哦")
        dialog.setLeftBtn("退出") {
            dialog.dismiss()
            finish()
        }
        dialog.setRightBtn("继续查看讲解") {
            dialog.dismiss()
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        // Message centering and button styling are applied after show().
        dialog.message?.gravity = Gravity.CENTER
        dialog.leftBtn?.apply {
            setTextColor("#1F242E".toColorInt())
            background = ContextCompat.getDrawable(
                activity,
                R.drawable.bg_plan_points_exceeded_btn_secondary
            )
        }
        dialog.rightBtn?.apply {
            setTextColor(Color.WHITE)
            background = ContextCompat.getDrawable(
                activity,
                R.drawable.bg_plan_points_exceeded_btn_primary
            )
        }
    }

    private fun showSkipDialog() {
        val activity: Context = this
        val dialog = HorizontalButtonDialog(activity)
        dialog.setTitleText("确认跳过讲解吗?")
        dialog.setMessageText("跳过后，可在报告页点击“重看讲解”\n后重新观看")
        // Skipping asks the view model to jump to the summary; continuing only closes the dialog
        // and does not resume playback.
        dialog.setLeftBtn("跳过") {
            dialog.dismiss()
            mViewModel.skipToSummary()
        }
        dialog.setRightBtn("继续查看") {
            dialog.dismiss()
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        dialog.message?.gravity = Gravity.CENTER
        dialog.leftBtn?.apply {
            setTextColor("#1F242E".toColorInt())
            background = ContextCompat.getDrawable(
                activity,
                R.drawable.bg_plan_points_exceeded_btn_secondary
            )
        }
        dialog.rightBtn?.apply {
            setTextColor(Color.WHITE)
            background = ContextCompat.getDrawable(
                activity,
                R.drawable.bg_plan_points_exceeded_btn_primary
            )
        }
    }

    /**
     * Most bridge callbacks are no-ops inside the dialog; reload, URL replacement and back act on
     * the feedback web view.
     */
    private class EssayFeedbackJsBridgeCallback(
        private val webView: WebView,
        private val onFinished: () -> Unit
    ) : JsBridgeCallBack {
        /**
         * Holds one bridge message until it is read or cleared.
         */
        private var kqMessage: Message? = null

        override fun setTitle(title: String?) = Unit

        override fun setFinishLoad() = Unit

        override fun reloadCurrent() {
            webView.reload()
        }

        /**
         * Replacing clears history first, so back from the new page leaves the dialog instead of
         * returning.
         */
        override fun replaceUrl(url: String?) {
            if (!url.isNullOrBlank()) {
                webView.clearHistory()
                webView.loadUrl(url)
            }
        }

        /**
         * Back walks the web history first and finishes the feedback only when there is none left.
         */
        override fun backPress() {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                onFinished()
            }
        }

        override fun hideShare() = Unit

        override fun hideToolBar() = Unit

        override fun showLoadFail() {
            ToastUtils.showToast("页面加载失败")
        }

        override fun initKeyBoardListener() = Unit

        override fun getKQMessage(): Message? {
            return kqMessage
        }

        override fun cleanKQMessage() {
            kqMessage = null
        }

        override fun setKQMessage(message: Message) {
            kqMessage = message
        }

        override fun setOrderSureData(productId: Long?, orderSource: OrderSourceBean?) = Unit

        override fun registerScreenOrientationListener(listener: WebviewActivity.ScreenOrientationListener?) = Unit
    }

    /**
     * Extends the shared JS API with handlers that close the feedback dialog; each finish is
     * posted through the web view onto the UI thread.
     */
    class EssayFeedbackYdkApi(
        activity: EssayExplainActivity,
        jsBridgeCallback: JsBridgeCallBack,
        private val webView: WebView,
        openAlbumLauncher: ActivityResultLauncher<String>,
        private val onFinished: () -> Unit
    ) : YDKExtraApi(
        activity,
        jsBridgeCallback,
        openAlbumLauncher
    ) {
        @JsBridgeInterface
        fun finishEssayFeedback(): BaseJsHandler {
            return object : BaseJsHandler() {
                override fun handle(message: Message) {
                    mYdkManager.response(message, JsonUtils.makeOkJsonObject())
                    webView.post { onFinished() }
                }
            }
        }

        @JsBridgeInterface
        override fun close(): BaseJsHandler? {
            return object : BaseJsHandler() {
                override fun handle(message: Message) {
                    mYdkManager.response(message, JsonUtils.makeOkJsonObject())
                    webView.post { onFinished() }
                }
            }
        }

        @JsBridgeInterface
        override fun back(): BaseJsHandler? {
            return object : BaseJsHandler() {
                override fun handle(message: Message) {
                    if (webView.canGoBack()) {
                        webView.post { webView.goBack() }
                    } else {
                        webView.post { onFinished() }
                    }
                }
            }
        }
    }

    private companion object {
        /**
         * Annotation timing: each unit of weight lasts 2100 ms, with at least 8000 ms for the
         * whole animation.
         */
        private const val MIN_ANNOTATION_ANIMATION_MS = 8000L
        private const val ANNOTATION_WEIGHT_UNIT_DURATION_MS = 2100L
        private const val SUMMARY_MODULE_ID = 4180
        private const val LEGACY_TOPIC_ROTATE_RATIO = 1.5f
        private const val SCORE_STAMP_TOP_OVERFLOW_DP = 12
        private const val REPORT_GENERATING_TEXT = "报告生成中..."
        /**
         * The topic image takes at most one third of the content height, and the fallback size is
         * used when its width or height is missing.
         */
        private const val TOPIC_MAX_HEIGHT_RATIO = 1f / 3f
        private const val TOPIC_FALLBACK_WIDTH = 364
        private const val TOPIC_FALLBACK_HEIGHT = 153
        /**
         * Focus waits up to 30 pre-draws for layout, with a 3 px tolerance for the list being back
         * at its top.
         */
        private const val TOPIC_FOCUS_MAX_PRE_DRAW_ATTEMPTS = 30
        private const val TOPIC_ANNOTATION_EDGE_PADDING_DP = 16
        private const val TOPIC_LAYOUT_READY_TOLERANCE_PX = 3
        private const val TOPIC_IMAGE_CORNER_RADIUS_DP = 7
        /** 追高时视口上下各保留的安全边距（避免标注贴边）。 */
        private const val TOPIC_FOLLOW_SAFE_TOP_DP = 24
        private const val TOPIC_FOLLOW_SAFE_BOTTOM_DP = 48
        private const val TOPIC_FOLLOW_MIN_SCROLL_DP = 4
        /**
         * The poll runs every 80 ms; a 20 ms advance counts as progress, and five seconds without
         * progress counts as a stall.
         */
        private const val AUDIO_PROGRESS_TICK_MS = 80L
        private const val AUDIO_PROGRESS_MIN_ADVANCE_MS = 20L
        private const val AUDIO_RESUME_SEEK_TOLERANCE_MS = 500L
        private const val AUDIO_STALL_TIMEOUT_MS = 5_000L
        private const val AUDIO_HEARTBEAT_INTERVAL_MS = 1_000L
        /**
         * Each section gets one retry before it is treated as completed.
         */
        private const val AUDIO_MAX_RETRY_COUNT = 1
        /**
         * Names looked up by reflection on EssayFeedbackYdkApi; names without a matching annotated
         * handler method are skipped during registration.
         */
        val FEEDBACK_JS_API_LIST = listOf(
            "back",
            "setTitle",
            "hideLoading",
            "downloadImgToLocal",
            "hideShare",
            "setHorizontalScreen",
            "setFullScreen",
            "close",
            "vibrate",
            "toast",
            "jumpToVideo",
            "openEssayExplain",
            "downloadFile",
            "openAlbum",
            "showShareDialog",
            "getStatusBarHeight",
            "getNavigationBarHeight",
            "setStatusBarIconColor",
            "openPdf",
            "openWeb",
            "showLoadFail",
            "getDebugState",
            "gotoAfterSaleDetail",
            "logEvent",
            "finishEssayFeedback"
        )
    }
}
