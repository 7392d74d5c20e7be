/*
 * Runs a step-by-step essay explanation screen. It loads a correction detail, keys its AI modules
 * by id, and walks the user through the ExplainStep values in order, driving a playback position
 * for each step from audio callbacks or a local clock. Every state change ends in emitState, which
 * derives the revealed character count, the question highlight and the bottom-bar mode from the
 * position and duration, then posts one EssayUiState. When the next step's module is absent, a
 * token-guarded polling loop fetches it and merges it into both the module map and the detail.
 * Per-step positions are kept as snapshots so that going back restores them, and the report flow
 * first passes a feedback gate and then either exports or opens the report.
 */
package com.youdao.study.ui.viewmodel

import android.graphics.BitmapFactory
import androidx.lifecycle.MutableLiveData
import com.quanevan.repository.ComInjectorUtil
import com.quanevan.repository.ComRepository
import com.youdao.aicommon.consts.HttpConsts
import com.youdao.seniorbase.base.BaseViewModel
import com.youdao.seniorbase.event.SingleLiveEvent
import com.youdao.study.bean.essay.EssayAiStreamResultBean
import com.youdao.study.bean.essay.EssayCorrectDetailBean
import com.youdao.study.bean.essay.EssayCorrectStatusBean
import com.youdao.study.bean.essay.EssayModuleViewReq
import com.youdao.study.bean.essay.EssayReportGenerateReq
import com.youdao.study.bean.essay.EssayReportImageMetaDTO
import com.youdao.study.bean.essay.EssaySectionBean
import com.youdao.study.bean.essay.EssaySectionWordBean
import com.youdao.study.network.StudyRepository
import com.youdao.study.network.StudyRepositoryUtil
import com.youdao.study.player.EssayAudioDiagnostics
import java.io.File
import kotlin.math.abs
import kotlin.math.max
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * All mutable state is plain fields with no locking, read and written from the callbacks of
 * launchResult and launchUI and from the public entry points.
 */
class EssayExplainViewModel : BaseViewModel() {

    /**
     * uiState and event deliver each value once, while pageState keeps the coarse loading, content
     * or error state and starts at LOADING.
     */
    val uiState = SingleLiveEvent<EssayUiState>()
    val event = SingleLiveEvent<EssayExplainEvent>()
    val pageState = MutableLiveData(EssayPageLoadState.LOADING)

    private val repo by lazy { StudyRepositoryUtil.getRepository() }
    private val commonRepository by lazy { ComInjectorUtil.getComRepository() }

    /**
     * Stays blank until load receives a non-blank id, and the report and summary paths return
     * early while it is blank.
     */
    private var requestId: String = ""
    private var detail: EssayCorrectDetailBean? = null
    private var detailLoadFailed = false
    var currentStep = ExplainStep.GUIDE
        private set
    /**
     * Module per module id. Whether a key is present is what marks a step as loaded for
     * nextMissingStepToShow, hasAllModulesLoaded and enterNextStep.
     */
    private val moduleData = mutableMapOf<Int, EssayAiStreamResultBean>()
    private data class StepSnapshot(val positionMs: Long)

    /**
     * Last position per step. saveSnapshot writes it on every pause, finish and step change, and
     * enterStep reads it only when restore is true.
     */
    private val stepSnapshot = mutableMapOf<ExplainStep, StepSnapshot>()

    private var speed = 1.0f
    private var isMuted = false
    private var isPlaying = false
    /**
     * Also set by pauseBySystem, so a system pause shows the same paused bottom bar as a user
     * pause.
     */
    private var isPausedByUser = false
    private var currentStepUsesAudio = false
    /**
     * A non-null pendingStep means the UI is waiting for that step's module, and pendingStepRetry
     * switches the bar from loading to retry.
     */
    private var pendingStep: ExplainStep? = null
    private var pendingStepRetry = false
    private var reportGenerated = false
    /**
     * Once feedback has finished, later report taps skip the feedback page for the rest of this
     * ViewModel's life.
     */
    private var feedbackGatePassed = false
    /**
     * Holds the request id whose summary view was already reported, so the report is sent at most
     * once per id.
     */
    private var summaryViewedRequestId: String? = null
    private var supportsQuestionAnalysis = false
    private var currentPositionMs = 0L
    private var durationMs = 0L
    private var lastVisibleCharCount = 0
    /**
     * Keyed by (module id, section index). A duration measured by the player replaces the declared
     * one in the timeline, in the revealed-character count and in the cursor sums.
     */
    private val audioDurationOverrides = mutableMapOf<Pair<Int, Int>, Long>()
    /**
     * Places one audio section on the step's concatenated timeline. For sections of 3000 ms, no
     * audio and 2000 ms, the entries are index 0 at 0–3000 and index 2 at 3000–5000.
     */
    private data class SectionAudioTiming(
        val section: EssaySectionBean,
        val sectionIndex: Int,
        val startMs: Long,
        val endMs: Long
    )
    /**
     * Half-open character range of one word inside its section's plain text.
     */
    private data class WordPlainOffset(
        val start: Int,
        val end: Int
    )
    /**
     * Both caches are keyed by buildWordCacheKey, so a section with the same id, text and word
     * timings reuses earlier results; nothing in the shown code clears them.
     */
    private val sectionWordOffsetsCache = mutableMapOf<String, List<WordPlainOffset>>()
    private val sectionWordDisplayTimesCache = mutableMapOf<String, List<Long?>>()

    private var playbackJob: Job? = null
    private var pollingJob: Job? = null
    /**
     * Bumped whenever a step is entered or polling restarts. Each poll captures it and drops its
     * response once it no longer matches.
     */
    private var pollRequestToken = 0

    val currentDetail: EssayCorrectDetailBean?
        get() = detail

    val currentModule: EssayAiStreamResultBean?
        get() = moduleData[currentStep.moduleId]

    /**
     * Ignores a blank id. An error with TOKEN_EXPIRED_CODE leaves the page in its current state;
     * any other error or a null body shows the detail retry state.
     */
    fun load(requestId: String, preferSummaryWhenLoaded: Boolean = false) {
        if (requestId.isBlank()) return
        this.requestId = requestId
        pageState.value = EssayPageLoadState.LOADING
        launchResult({
            repo.getEssayDetail(requestId)
        }, { error ->
            if (error.code != TOKEN_EXPIRED_CODE) {
                showDetailRetryState()
            }
        }, false, false) { detailBean ->
            if (detailBean == null) {
                showDetailRetryState()
                return@launchResult
            }
            detailLoadFailed = false
            detail = detailBean
            pageState.value = EssayPageLoadState.CONTENT
            // Cleared first so that a reload cannot keep modules from an earlier detail. Modules
            // with a null id are not stored.
            moduleData.clear()
            detailBean.aiStreamResult.orEmpty().forEach { module ->
                module.id?.let { moduleId -> moduleData[moduleId] = module }
            }
            // Must be set before enterStep, because activeSteps, and so nextStep and previousStep,
            // read it.
            supportsQuestionAnalysis = moduleData.containsKey(ExplainStep.QUESTION_ANALYSIS.moduleId)
            if (preferSummaryWhenLoaded && moduleData.containsKey(ExplainStep.SUMMARY.moduleId)) {
                // forceCompleted puts the position at the step's end with no autoplay. Marking
                // every step completed makes going back show each earlier step at its end.
                enterStep(ExplainStep.SUMMARY, restore = false, autoPlay = false, forceCompleted = true)
                markAllExplainStepsCompleted()
                emitState()
            } else {
                enterStep(ExplainStep.GUIDE, restore = false, autoPlay = true)
            }
        }
    }

    /**
     * Dispatches on the same bottom-bar state the UI shows, so the action matches the label. RETRY
     * reloads the detail when the detail failed, and otherwise restarts polling for the pending
     * step.
     */
    fun onPrimaryAction() {
        when (buildBottomBarState().type) {
            BottomBarType.GUIDE_NEXT, BottomBarType.NEXT -> enterNextStep()
            BottomBarType.REPORT -> openOrExportReport()
            BottomBarType.RETRY -> if (detailLoadFailed || detail == null) {
                load(requestId)
            } else {
                retryPendingStep()
            }
            else -> Unit
        }
    }

    fun togglePlay() {
        if (isPlaying) pauseByUser() else resumeOrReplay()
    }

    fun setSpeed(newSpeed: Float) {
        speed = newSpeed
        emitState()
    }

    fun toggleMute() {
        isMuted = !isMuted
        emitState()
    }

    /**
     * On GUIDE it pauses and asks the UI to confirm exit. Otherwise it moves back with restore and
     * no autoplay, falling back to GUIDE when there is no previous step.
     */
    fun goPreviousOrExit() {
        if (currentStep == ExplainStep.GUIDE) {
            pauseBySystem()
            event.postValue(EssayExplainEvent.ConfirmExit)
            return
        }
        pauseBySystem()
        enterStep(previousStep(currentStep) ?: ExplainStep.GUIDE, restore = true, autoPlay = false)
    }

    /**
     * Does nothing until every active step's module has arrived.
     */
    fun skipToSummary() {
        if (!hasAllModulesLoaded()) return
        pauseBySystem()
        enterStep(ExplainStep.SUMMARY, restore = false, autoPlay = false, forceCompleted = true)
        markAllExplainStepsCompleted()
        emitState()
    }

    /**
     * A no-op when not playing, which keeps an already stopped step's snapshot untouched.
     */
    fun pauseBySystem() {
        if (!isPlaying) return
        isPausedByUser = true
        isPlaying = false
        playbackJob?.cancel()
        saveSnapshot()
        emitState()
    }

    /**
     * When the position is at or past the end, it rewinds to zero so that a tap replays the step.
     */
    fun resumeOrReplay() {
        isPausedByUser = false
        if (currentPositionMs >= durationMs) {
            currentPositionMs = 0L
            lastVisibleCharCount = 0
        }
        startPlayback()
    }

    fun pauseByUser() {
        isPausedByUser = true
        isPlaying = false
        playbackJob?.cancel()
        saveSnapshot()
        emitState()
    }

    /**
     * The player reports a position relative to its section, so it is offset by the section start
     * and clamped. With a section starting at 3000 and a report of 1200, the position becomes
     * 4200. This only applies while an audio step is playing, and reaching the duration finishes
     * the step.
     */
    fun syncAudioPosition(positionMs: Long, sectionStartMs: Long = 0L) {
        if (!isPlaying || !currentStepUsesAudio) return
        val targetPositionMs = (sectionStartMs + positionMs.coerceAtLeast(0L))
            .coerceIn(0L, durationMs)
        if (targetPositionMs == currentPositionMs) return
        currentPositionMs = targetPositionMs
        if (currentPositionMs >= durationMs) {
            onStepPlaybackFinished()
        } else {
            emitState()
        }
    }

    /**
     * Finds the timeline section that the finished URL belongs to. Because one URL can occur in
     * several sections, the one whose end is nearest the current position wins.
     */
    fun onAudioPlaybackCompleted(audioUrl: String?) {
        if (!currentStepUsesAudio) {
            EssayAudioDiagnostics.d("vmCompletionIgnored reason=noAudio step=${currentStep.moduleId}")
            return
        }
        val sections = buildAudioTimeline(moduleData[currentStep.moduleId])
        val matchedSections = sections.filter { it.section.audioUrl == audioUrl }
        EssayAudioDiagnostics.d(
            "vmCompletion step=${currentStep.moduleId} current=$currentPositionMs " +
                "duration=$durationMs url=${EssayAudioDiagnostics.shortUrl(audioUrl)} " +
                "candidates=${matchedSections.joinToString { "${it.sectionIndex}:${it.startMs}-${it.endMs}" }}"
        )
        val matchedSection = matchedSections.minByOrNull { abs(it.endMs - currentPositionMs) }
            ?: run {
                EssayAudioDiagnostics.e("vmCompletionIgnored reason=noMatchingUrl")
                return
            }
        // Drops the completion when the position is more than the tolerance outside the section.
        // For a section at 3000–5000 with a tolerance of 1500, a position of 1000 is ignored and
        // 4700 is accepted.
        if (currentPositionMs < matchedSection.startMs - AUDIO_COMPLETION_POSITION_TOLERANCE_MS ||
            currentPositionMs > matchedSection.endMs + AUDIO_COMPLETION_POSITION_TOLERANCE_MS
        ) {
            EssayAudioDiagnostics.e(
                "vmCompletionIgnored reason=positionOutOfRange current=$currentPositionMs " +
                    "matched=${matchedSection.sectionIndex}:${matchedSection.startMs}-${matchedSection.endMs}"
            )
            return
        }
        // Jumps forward to the section end and never moves back. In the example above, 4700
        // becomes 5000, so the next section starts exactly at its timeline start.
        currentPositionMs = max(currentPositionMs, matchedSection.endMs)
            .coerceAtMost(durationMs)
        EssayAudioDiagnostics.d(
            "vmCompletionAdvanced section=${matchedSection.sectionIndex} nextPosition=$currentPositionMs"
        )
        if (currentPositionMs >= durationMs) {
            onStepPlaybackFinished()
        } else {
            emitState()
        }
    }

    /**
     * Only the section active at the current position may override its duration, and only when the
     * reported URL matches and the length is positive. The override feeds every later timeline
     * build.
     */
    fun updateAudioDuration(audioUrl: String?, audioDurationMs: Long) {
        if (!currentStepUsesAudio || audioDurationMs <= 0L) return
        val activeSection = resolveActiveAudioTiming(
            moduleData[currentStep.moduleId],
            currentPositionMs
        ) ?: return
        if (activeSection.section.audioUrl != audioUrl) return
        EssayAudioDiagnostics.d(
            "vmDurationOverride step=${currentStep.moduleId} section=${activeSection.sectionIndex} " +
                "declared=${resolveSectionDurationMs(activeSection.section)} actual=$audioDurationMs " +
                "url=${EssayAudioDiagnostics.shortUrl(audioUrl)}"
        )
        audioDurationOverrides[currentStep.moduleId to activeSection.sectionIndex] = audioDurationMs
        // With the override in place, the total is the new end of the last audio section. A
        // section declared at 2000 ms starting at 3000 that reports 2500 moves a total of 5000 to
        // 5500 when it is the last section.
        val resolvedDurationMs = resolveDurationMs(moduleData[currentStep.moduleId])
        if (resolvedDurationMs != durationMs) {
            durationMs = resolvedDurationMs
            currentPositionMs = currentPositionMs.coerceIn(0L, durationMs)
            emitState()
            return
        }
        // When the recomputed total did not change, the duration still grows if this section would
        // now end past it.
        val nextDurationMs = max(durationMs, activeSection.startMs + audioDurationMs)
        if (nextDurationMs == durationMs) return
        durationMs = nextDurationMs
        currentPositionMs = currentPositionMs.coerceIn(0L, durationMs)
        emitState()
    }

    /**
     * Reads every image's bounds before uploading, and aborts if any file cannot be read.
     */
    fun uploadAndSubmitReport(files: List<File>) {
        if (requestId.isBlank() || files.isEmpty()) {
            event.postValue(EssayExplainEvent.Toast("报告图片生成失败，请重试"))
            return
        }
        val imageSizes = files.mapNotNull { file -> readImageSize(file)?.let { file to it } }
        if (imageSizes.size != files.size) {
            event.postValue(EssayExplainEvent.Toast("报告图片读取失败，请重试"))
            return
        }
        launchResult({
            commonRepository.multiUploadFiles(files)
        }, {
            event.postValue(EssayExplainEvent.Toast("报告图片上传失败，请重试"))
        }, false, false) { uploadList ->
            val imageUrls = uploadList.orEmpty().mapNotNull { it.url?.takeIf { url -> url.isNotBlank() } }
            if (imageUrls.size != files.size) {
                event.postValue(EssayExplainEvent.Toast("报告图片上传失败，请重试"))
                return@launchResult
            }
            val metaList = imageUrls.mapIndexed { index, url ->
                val (width, height) = imageSizes[index].second
                EssayReportImageMetaDTO(imageUrl = url, width = width, height = height)
            }
            submitReport(metaList)
        }
    }

    /**
     * Captures requestId before launching, so a success opens the report of the request that was
     * submitted.
     */
    private fun submitReport(imageMetaDTOList: List<EssayReportImageMetaDTO>) {
        val currentRequestId = requestId
        if (currentRequestId.isBlank() || imageMetaDTOList.isEmpty()) {
            event.postValue(EssayExplainEvent.Toast("报告图片生成失败，请重试"))
            return
        }
        launchResult({
            repo.generateEssayReport(
                EssayReportGenerateReq(
                    requestId = currentRequestId,
                    markedTextUrls = imageMetaDTOList
                )
            )
        }, {
            event.postValue(EssayExplainEvent.Toast("报告生成失败，请重试"))
        }, false, false) {
            // Later report taps then open the report instead of asking the UI to export it.
            reportGenerated = true
            event.postValue(EssayExplainEvent.OpenReport(buildReportUrl(currentRequestId)))
        }
    }

    private fun openOrExportReport() {
        val currentRequestId = requestId
        if (currentRequestId.isBlank()) return
        // Unless the detail's feedback flag is true or feedback already finished here, the
        // feedback page is shown first, and onFeedbackFinished resumes the flow.
        if (!(detail?.feedbackFlag == true) && !feedbackGatePassed) {
            event.postValue(EssayExplainEvent.ShowFeedback(HttpConsts.buildEssayFeedbackH5Url(currentRequestId)))
            return
        }
        continueReportFlow(currentRequestId)
    }

    fun onFeedbackFinished() {
        val currentRequestId = requestId
        if (currentRequestId.isBlank()) return
        feedbackGatePassed = true
        continueReportFlow(currentRequestId)
    }

    private fun continueReportFlow(currentRequestId: String) {
        // Without a PDF URL or a report generated in this session the UI is asked to export.
        // Otherwise the report page opens.
        if (detail?.pdfUrl.isNullOrBlank() && !reportGenerated) {
            event.postValue(EssayExplainEvent.ExportReport)
        } else {
            event.postValue(EssayExplainEvent.OpenReport(buildReportUrl(currentRequestId)))
        }
    }

    /**
     * Does nothing on the last step. A missing module starts polling instead of entering the step.
     */
    private fun enterNextStep() {
        val nextStep = nextStep(currentStep) ?: return
        if (moduleData[nextStep.moduleId] != null) {
            enterStep(nextStep, restore = false, autoPlay = true)
        } else {
            startPollingNextStep(nextStep)
        }
    }

    /**
     * The order matters. The outgoing step's snapshot is saved before currentStep changes, and
     * polling is cancelled with a token bump so that a late response for the old pending step is
     * dropped.
     */
    private fun enterStep(
        step: ExplainStep,
        restore: Boolean,
        autoPlay: Boolean,
        forceCompleted: Boolean = false
    ) {
        saveSnapshot()
        pollingJob?.cancel()
        pollRequestToken++
        pendingStep = null
        pendingStepRetry = false
        currentStep = step
        val snapshot = if (restore) stepSnapshot[step] else null
        // The duration is recomputed because overrides may have changed it. A restored snapshot is
        // clamped to it, a forced completion sits at it, and otherwise playback starts at zero.
        durationMs = resolveDurationMs(moduleData[step.moduleId])
        currentPositionMs = if (forceCompleted) {
            durationMs
        } else {
            snapshot?.positionMs?.coerceIn(0L, durationMs) ?: 0L
        }
        lastVisibleCharCount = 0
        isPausedByUser = false
        isPlaying = false
        playbackJob?.cancel()
        // Emits the new step at rest before startPlayback emits again as playing.
        emitState()
        reportSummaryViewedIfNeeded(step)
        if (autoPlay && !forceCompleted) {
            startPlayback()
        }
    }

    /**
     * Only for SUMMARY with a request id. The id is recorded before the call, so a failed request
     * is not sent again, and the result is ignored.
     */
    private fun reportSummaryViewedIfNeeded(step: ExplainStep) {
        val currentRequestId = requestId
        if (step != ExplainStep.SUMMARY || currentRequestId.isBlank()) return
        if (summaryViewedRequestId == currentRequestId) return
        summaryViewedRequestId = currentRequestId
        launchResult({
            repo.reportEssayModuleViewed(
                EssayModuleViewReq(
                    requestId = currentRequestId,
                    modulesId = ExplainStep.SUMMARY.moduleId
                )
            )
        }, {}, false, false) {}
    }

    /**
     * Recomputes the duration and the audio flag from the current module each time playback
     * starts.
     */
    private fun startPlayback() {
        playbackJob?.cancel()
        isPausedByUser = false
        durationMs = resolveDurationMs(moduleData[currentStep.moduleId])
        currentStepUsesAudio = hasAudio(moduleData[currentStep.moduleId])
        // A module without audio sections has an empty timeline and a duration of zero, so it
        // finishes at once.
        if (durationMs <= 0L) {
            currentPositionMs = durationMs
            onStepPlaybackFinished()
            return
        }
        isPlaying = true
        emitState()
        // For audio steps this job only idles while playing. The position is moved by
        // syncAudioPosition and onAudioPlaybackCompleted.
        if (currentStepUsesAudio) {
            playbackJob = launchUI {
                while (isActive && isPlaying) {
                    delay(TICK_MS)
                }
            }
            return
        }
        // Local clock: each tick adds TICK_MS scaled by speed, clamped to the duration. At 1.5x
        // that is 300 ms per 200 ms tick.
        playbackJob = launchUI {
            while (isActive && isPlaying && currentPositionMs < durationMs) {
                delay(TICK_MS)
                currentPositionMs = (currentPositionMs + (TICK_MS * speed).toLong()).coerceAtMost(durationMs)
                emitState()
            }
            if (currentPositionMs >= durationMs) {
                onStepPlaybackFinished()
            }
        }
    }

    /**
     * GUIDE never polls when it finishes. For other steps, a missing next module starts polling at
     * once, so the bar shows loading instead of a next button, and startPollingNextStep emits on
     * its own.
     */
    private fun onStepPlaybackFinished() {
        isPausedByUser = false
        isPlaying = false
        playbackJob?.cancel()
        saveSnapshot()
        val nextMissing = if (currentStep == ExplainStep.GUIDE) null else nextMissingStepToShow()
        if (nextMissing != null) {
            startPollingNextStep(nextMissing)
        } else {
            emitState()
        }
    }

    /**
     * Marks the step pending, stops playback and shows the loading bar, then invalidates any
     * earlier poll before sending the first request.
     */
    private fun startPollingNextStep(step: ExplainStep) {
        pendingStep = step
        pendingStepRetry = false
        isPausedByUser = false
        isPlaying = false
        playbackJob?.cancel()
        emitState()
        pollingJob?.cancel()
        pollRequestToken++
        pollNextStepOnce(step)
    }

    /**
     * SUCCESS with a matching module merges it and clears pending, but does not enter the step;
     * the user taps next. SUCCESS without a module, or any other status, polls again after
     * POLL_DELAY_MS, while FAILED or SENSITIVE show retry.
     */
    private fun pollNextStepOnce(step: ExplainStep) {
        val token = pollRequestToken
        launchResult({
            repo.getEssayCorrectResult(requestId, step.moduleId.toString())
        }, { error ->
            if (token == pollRequestToken && error.code != TOKEN_EXPIRED_CODE) {
                showPendingStepRetryState()
            }
        }, false, false) { statusBean ->
            if (token != pollRequestToken) return@launchResult
            when (statusBean?.correctStatus) {
                CORRECT_STATUS_SUCCESS -> {
                    val polledModule = findPolledModule(step, statusBean!!)
                    if (polledModule != null) {
                        mergePolledModule(step, polledModule)
                        pendingStep = null
                        pendingStepRetry = false
                        pollingJob?.cancel()
                        pollingJob = null
                        emitState()
                    } else {
                        scheduleNextStepPoll(step)
                    }
                }

                CORRECT_STATUS_FAILED, CORRECT_STATUS_SENSITIVE -> {
                    showPendingStepRetryState()
                }

                else -> {
                    scheduleNextStepPoll(step)
                }
            }
        }
    }

    /**
     * Replaces any earlier delayed poll, so only one timer exists. Cancelling pollingJob, as
     * enterStep does, stops the wait.
     */
    private fun scheduleNextStepPoll(step: ExplainStep) {
        pollingJob?.cancel()
        pollingJob = launchUI {
            delay(POLL_DELAY_MS)
            if (isActive) {
                pollNextStepOnce(step)
            }
        }
    }

    /**
     * Falls back to the immediate next missing step, and does nothing when neither exists.
     */
    private fun retryPendingStep() {
        val target = pendingStep ?: nextMissingStepToShow() ?: return
        startPollingNextStep(target)
    }

    /**
     * Sets the failure flag that both buildBottomBarState and onPrimaryAction check to turn RETRY
     * into a reload.
     */
    private fun showDetailRetryState() {
        detailLoadFailed = true
        pageState.postValue(EssayPageLoadState.ERROR)
        emitState()
    }

    /**
     * Keeps pendingStep, so the bar shows retry and retryPendingStep restarts polling for the same
     * step.
     */
    private fun showPendingStepRetryState() {
        pollingJob?.cancel()
        pollingJob = null
        pendingStepRetry = true
        event.postValue(EssayExplainEvent.Toast("网络出现问题，点击下方按钮重试"))
        emitState()
    }

    /**
     * Prefers a module whose id matches the step. Otherwise, if exactly one module came back, it
     * is accepted, and a null id is replaced with the step's id.
     */
    private fun findPolledModule(
        step: ExplainStep,
        status: EssayCorrectStatusBean
    ): EssayAiStreamResultBean? {
        val list = status.aiStreamDataList.orEmpty()
        return list.firstOrNull { it.id == step.moduleId }
            ?: list.singleOrNull()?.also { module ->
                if (module.id == null) {
                    module.id = step.moduleId
                }
            }
    }

    /**
     * The module is always stored under the step's id, and the detail's list gets the same module
     * so that currentDetail reflects it.
     */
    private fun mergePolledModule(step: ExplainStep, module: EssayAiStreamResultBean) {
        if (module.id == null) {
            module.id = step.moduleId
        }
        moduleData[step.moduleId] = module
        detail?.aiStreamResult = mergeModuleList(detail?.aiStreamResult.orEmpty(), module)
    }

    /**
     * A new module with a null id leaves the list unchanged. Otherwise any entry with the same id
     * is replaced and the list is sorted by id.
     */
    private fun mergeModuleList(
        oldList: List<EssayAiStreamResultBean>,
        newModule: EssayAiStreamResultBean
    ): List<EssayAiStreamResultBean> {
        val moduleId = newModule.id ?: return oldList
        return (oldList.filterNot { it.id == moduleId } + newModule).sortedBy { it.id }
    }

    private fun saveSnapshot() {
        stepSnapshot[currentStep] = StepSnapshot(currentPositionMs)
    }

    /**
     * Sets each active step's snapshot to its full duration, so going back restores it at its end.
     */
    private fun markAllExplainStepsCompleted() {
        activeSteps().forEach { step ->
            stepSnapshot[step] = StepSnapshot(resolveDurationMs(moduleData[step.moduleId]))
        }
    }

    /**
     * Looks only at the immediate next step, and returns null on the last step or when that module
     * is already loaded.
     */
    private fun nextMissingStepToShow(): ExplainStep? {
        val next = nextStep(currentStep) ?: return null
        return if (moduleData[next.moduleId] == null) next else null
    }

    /**
     * Enum order, dropping QUESTION_ANALYSIS unless the loaded detail had that module.
     */
    private fun activeSteps(): List<ExplainStep> =
        ExplainStep.values().filter { supportsQuestionAnalysis || it != ExplainStep.QUESTION_ANALYSIS }

    /**
     * A step missing from the list has index -1, so nextStep then returns the first active step
     * and previousStep returns null.
     */
    private fun nextStep(step: ExplainStep): ExplainStep? =
        activeSteps().getOrNull(activeSteps().indexOf(step) + 1)

    private fun previousStep(step: ExplainStep): ExplainStep? =
        activeSteps().getOrNull(activeSteps().indexOf(step) - 1)

    /**
     * The audio section is resolved while playing or when the step has audio. Its URL and
     * section-relative position let the UI player seek: a position of 4200 in a section starting
     * at 3000 gives 1200.
     */
    private fun emitState(bottomBarOverride: BottomBarState? = null) {
        val module = moduleData[currentStep.moduleId]
        val activeAudioSection = if (!isPlaying && !currentStepUsesAudio) {
            null
        } else {
            resolveActiveAudioTiming(module, currentPositionMs)
        }
        val activeAudioUrl = activeAudioSection?.section?.audioUrl
        val rawVisibleCount = resolveVisibleCharCount(module, currentPositionMs, durationMs)
        val stableVisibleCount = stabilizeVisibleCharCount(rawVisibleCount)
        val progress = resolveProgress(currentPositionMs, durationMs)
        val question = if (currentStep == ExplainStep.QUESTION_ANALYSIS) {
            resolveQuestionPlayback(module, currentPositionMs, durationMs)
        } else {
            QuestionPlayback()
        }
        val sectionCursorMs = activeAudioSection?.startMs ?: 0L
        val sectionCurrentPositionMs = (currentPositionMs - sectionCursorMs).coerceAtLeast(0L)
        uiState.postValue(
            EssayUiState(
                requestId = requestId,
                detail = detail,
                step = currentStep,
                module = module,
                speed = speed,
                isMuted = isMuted,
                isPlaying = isPlaying,
                currentPositionMs = currentPositionMs,
                durationMs = durationMs,
                audioUrl = activeAudioUrl,
                audioSectionStartMs = sectionCursorMs,
                audioSectionPositionMs = sectionCurrentPositionMs,
                visibleCharCount = stableVisibleCount,
                annotationProgress = progress,
                questionGlobalIndex = question.globalIndex,
                questionClearProgress = question.clearProgress,
                showSkip = hasAllModulesLoaded() && currentStep != ExplainStep.SUMMARY,
                bottomBarState = bottomBarOverride ?: buildBottomBarState()
            )
        )
    }

    private fun stabilizeVisibleCharCount(rawVisibleCount: Int): Int {
        // 直接使用原始可见字数，让高亮跟随当前朗读进度。
        lastVisibleCharCount = rawVisibleCount
        return rawVisibleCount
    }

    /**
     * Priority order: pending step (retry or loading), detail failure, paused, playing, guide,
     * last step (report), then loading when the step has finished and the next module is missing,
     * else next. Finishing step 2 of 4 with step 3 not yet loaded shows loading.
     */
    private fun buildBottomBarState(): BottomBarState {
        if (pendingStep != null) {
            return if (pendingStepRetry) {
                BottomBarState.retry("重试")
            } else {
                BottomBarState.loading("正在批改下个部分...")
            }
        }
        if (detailLoadFailed) {
            return BottomBarState.retry("重试")
        }
        if (isPausedByUser) return BottomBarState.paused()
        if (isPlaying) return BottomBarState.explaining()
        if (currentStep == ExplainStep.GUIDE) return BottomBarState.guideNext("开始讲解")
        nextStep(currentStep) ?: return BottomBarState.report("查看批改报告")
        return if (nextMissingStepToShow() != null && currentPositionMs >= durationMs) {
            BottomBarState.loading("正在批改下个部分...")
        } else {
            BottomBarState.next(currentStep.nextButtonText)
        }
    }

    private fun hasAllModulesLoaded(): Boolean {
        return activeSteps().all { moduleData.containsKey(it.moduleId) }
    }

    /**
     * The step duration is the end of the last audio section, or zero when there is none.
     */
    private fun resolveDurationMs(module: EssayAiStreamResultBean?): Long {
        val timeline = buildAudioTimeline(module)
        return timeline.lastOrNull()?.endMs ?: 0L
    }

    private fun hasAudio(module: EssayAiStreamResultBean?): Boolean {
        return module?.sections.orEmpty().any { !it.audioUrl.isNullOrBlank() }
    }

    /**
     * Counts revealed plain-text characters. Empty text gives 0, and a position at or past the end
     * gives Int.MAX_VALUE, which stands for all text.
     */
    private fun resolveVisibleCharCount(
        module: EssayAiStreamResultBean?,
        positionMs: Long,
        durationMs: Long
    ): Int {
        val sections = module?.sections.orEmpty()
        val total = sections.sumOf { plainTextLength(it.text.orEmpty()) }
        if (total == 0) return 0
        if (positionMs >= durationMs) return Int.MAX_VALUE
        var cursorMs = 0L
        var visibleChars = 0
        // Walks the sections in order. With a 10-character section without audio followed by a
        // 20-character section of 2000 ms, position 1000 gives 10 plus the second section's count
        // at 1000 ms.
        sections.forEachIndexed { index, section ->
            val length = plainTextLength(section.text.orEmpty())
            if (length == 0) return@forEachIndexed
            // 无音频的段落直接全部显示，不占用时间轴
            if (section.audioUrl.isNullOrBlank()) {
                visibleChars += length
                return@forEachIndexed
            }
            // Uses the same duration choice as buildAudioTimeline, so the text cursor and the
            // audio timeline agree.
            val sectionDurationMs = module?.id?.let { moduleId -> audioDurationOverrides[moduleId to index] }
                ?: resolveSectionDurationMs(section)
            val sectionEndMs = cursorMs + sectionDurationMs
            if (positionMs < sectionEndMs) {
                // At the exact start of a section, none of its characters show yet.
                if (positionMs <= cursorMs) return visibleChars
                return visibleChars + resolveSectionVisibleCharCount(
                    section = section,
                    positionMs = positionMs - cursorMs,
                    sectionDurationMs = sectionDurationMs
                )
            }
            visibleChars += length
            cursorMs = sectionEndMs
        }
        return visibleChars
    }

    /**
     * Returns the section whose half-open range holds the position, else the first one starting at
     * or after it. With ranges 0–3000 and 3000–5000, position 3000 gives the second section and
     * 5000 gives null.
     */
    private fun resolveActiveAudioTiming(
        module: EssayAiStreamResultBean?,
        positionMs: Long
    ): SectionAudioTiming? {
        val timeline = buildAudioTimeline(module)
        return timeline.firstOrNull { positionMs in it.startMs until it.endMs } ?: timeline.firstOrNull {
            positionMs <= it.startMs
        }
    }

    /**
     * Only audio sections are laid back to back. sectionIndex keeps the original index, so
     * override keys and section lookups line up.
     */
    private fun buildAudioTimeline(module: EssayAiStreamResultBean?): List<SectionAudioTiming> {
        val sections = module?.sections.orEmpty()
        var cursorMs = 0L
        return sections.mapIndexedNotNull { index, section ->
            if (section.audioUrl.isNullOrBlank()) {
                return@mapIndexedNotNull null
            }
            val durationMs = module?.id?.let { audioDurationOverrides[it to index] }
                ?: resolveSectionDurationMs(section)
            SectionAudioTiming(
                section = section,
                sectionIndex = index,
                startMs = cursorMs,
                endMs = cursorMs + durationMs
            ).also {
                cursorMs += durationMs
            }
        }
    }

    /**
     * Uses a positive declared audioDuration. Otherwise it takes the larger of the last word end
     * time and 70 ms per plain character with a 1200 ms floor: 10 characters without words give
     * 1200, and 30 characters with words ending at 1800 give 2100.
     */
    private fun resolveSectionDurationMs(section: EssaySectionBean): Long {
        val audioDurationMs = section.audioDuration?.takeIf { it > 0 }
        if (audioDurationMs != null) {
            return audioDurationMs.toLong()
        }
        val wordsDurationMs = section.words.orEmpty()
            .mapNotNull { it.endTime }
            .maxOrNull()
            ?.toLong()
            ?: 0L
        val fallbackDurationMs = max(
            plainTextLength(section.text.orEmpty()).coerceAtLeast(1) * 70L,
            1200L
        )
        return max(wordsDurationMs, fallbackDurationMs)
    }

    /**
     * Without words, characters are revealed in proportion to elapsed time in the section.
     */
    private fun resolveSectionVisibleCharCount(
        section: EssaySectionBean,
        positionMs: Long,
        sectionDurationMs: Long
    ): Int {
        val words = section.words.orEmpty()
        if (words.isEmpty()) {
            return (plainTextLength(section.text.orEmpty()) * resolveProgress(positionMs, sectionDurationMs))
                .toInt()
                .coerceAtLeast(0)
        }
        val wordsDurationMs = resolveWordsDurationMs(section)
        // Maps the section position onto the word-timestamp span. A 4000 ms section whose last
        // word time is 2000 maps position 1000 to 500.
        val audioRelativePositionMs = if (wordsDurationMs > 0L && sectionDurationMs > 0L) {
            positionMs * wordsDurationMs / sectionDurationMs
        } else {
            positionMs
        }
        val wordOffsets = resolveWordPlainOffsets(section)
        val wordDisplayTimes = resolveWordDisplayTimes(section)
        var resolvedAnyTimedWord = false
        // Each word whose display time has passed reveals up to its end offset, and max keeps the
        // count from falling when offsets go backwards.
        return words.indices.fold(0) { visibleCount, wordIndex ->
            val offset = wordOffsets.getOrNull(wordIndex) ?: return@fold visibleCount
            val revealTime = wordDisplayTimes.getOrNull(wordIndex) ?: return@fold visibleCount
            resolvedAnyTimedWord = true
            if (audioRelativePositionMs >= revealTime) {
                max(visibleCount, offset.end)
            } else {
                visibleCount
            }
        }.let { visibleCount ->
            if (resolvedAnyTimedWord) {
                visibleCount
            } else {
                (plainTextLength(section.text.orEmpty()) * resolveProgress(positionMs, sectionDurationMs))
                    .toInt()
                    .coerceAtLeast(0)
            }
        }
    }

    /**
     * Finds each word in the plain text, searching onward from the previous match and then from
     * the start. A word found nowhere is placed at the cursor with its own length, and a blank
     * word takes zero width at the cursor.
     */
    private fun resolveWordPlainOffsets(section: EssaySectionBean): List<WordPlainOffset> {
        val source = plainText(section.text.orEmpty())
        val words = section.words.orEmpty()
        if (words.isEmpty()) return emptyList()
        val cacheKey = buildWordCacheKey(section)
        sectionWordOffsetsCache[cacheKey]?.let { return it }
        var searchStart = 0
        return words.map { word ->
            val wordText = plainText(word.text.orEmpty())
            if (wordText.isBlank()) {
                WordPlainOffset(searchStart, searchStart)
            } else {
                val foundStart = source.indexOf(wordText, startIndex = searchStart).takeIf { it >= 0 }
                    ?: source.indexOf(wordText, startIndex = 0).takeIf { it >= 0 }
                    ?: searchStart
                val foundEnd = (foundStart + wordText.length).coerceAtMost(source.length)
                searchStart = foundEnd.coerceAtLeast(foundStart)
                WordPlainOffset(foundStart, searchStart)
            }
        }.also { sectionWordOffsetsCache[cacheKey] = it }
    }

    /**
     * Each word's raw time is its endTime, else its beginTime, and words with neither stay null.
     */
    private fun resolveWordDisplayTimes(section: EssaySectionBean): List<Long?> {
        val words = section.words.orEmpty()
        if (words.isEmpty()) return emptyList()
        val cacheKey = buildWordCacheKey(section)
        sectionWordDisplayTimesCache[cacheKey]?.let { return it }

        val rawTimes = words.map { word ->
            (word.endTime ?: word.beginTime)?.toLong()
        }
        val displayTimes = MutableList<Long?>(rawTimes.size) { null }
        var previousDisplayTime: Long? = null
        var index = 0
        var hasIdenticalTimestampRun = false

        while (index < rawTimes.size) {
            val rawTime = rawTimes[index]
            if (rawTime == null) {
                index += 1
                continue
            }

            var runEnd = index + 1
            while (runEnd < rawTimes.size && rawTimes[runEnd] == rawTime) {
                runEnd += 1
            }
            // A run of at least SAME_TIMESTAMP_SPREAD_MIN_COUNT equal consecutive times is spread
            // SAME_TIMESTAMP_SPREAD_GAP_MS apart. Four words at 1000 become 1000, 1080, 1160 and
            // 1240.
            val spreadSameTimestampRun = runEnd - index >= SAME_TIMESTAMP_SPREAD_MIN_COUNT
            hasIdenticalTimestampRun = hasIdenticalTimestampRun || spreadSameTimestampRun

            for (wordIndex in index until runEnd) {
                var displayTime = if (spreadSameTimestampRun) {
                    rawTime + (wordIndex - index) * SAME_TIMESTAMP_SPREAD_GAP_MS
                } else {
                    rawTime
                }
                // A time earlier than the previous one becomes the previous time plus 40, and
                // after any spread run every later word is pushed to at least that. In the
                // example, a following word at 1100 becomes 1280, while raw 500 then 400 with no
                // run gives 500 then 540.
                previousDisplayTime?.let { previousTime ->
                    displayTime = when {
                        displayTime < previousTime -> previousTime + SAME_TIMESTAMP_MIN_NEXT_GAP_MS
                        hasIdenticalTimestampRun -> maxOf(
                            displayTime,
                            previousTime + SAME_TIMESTAMP_MIN_NEXT_GAP_MS
                        )
                        else -> displayTime
                    }
                }
                displayTimes[wordIndex] = displayTime
                previousDisplayTime = displayTime
            }
            index = runEnd
        }

        return displayTimes.also { sectionWordDisplayTimesCache[cacheKey] = it }
    }

    /**
     * Includes the id (or -1), the text, and each word's text and times, so any change to these
     * produces a new cache entry.
     */
    private fun buildWordCacheKey(section: EssaySectionBean): String {
        return buildString {
            append(section.id ?: -1)
            append('|')
            append(section.text.orEmpty())
            append('|')
            section.words.orEmpty().forEach { word ->
                append(word.text.orEmpty())
                append('@')
                append(word.beginTime ?: -1)
                append('-')
                append(word.endTime ?: -1)
                append(';')
            }
        }
    }

    /**
     * Unlike resolveSectionDurationMs, this falls back to beginTime for a word without endTime. It
     * returns 0 when no word has a time.
     */
    private fun resolveWordsDurationMs(section: EssaySectionBean): Long {
        return section.words.orEmpty().mapNotNull { word ->
            (word.endTime ?: word.beginTime)
        }.maxOrNull()?.toLong() ?: 0L
    }

    /**
     * globalIndex is the last global character index reached in the section whose labelTag matches
     * the green tag: -1 before it and its maximum after it. clearProgress ramps from 0 to 1 over
     * QUESTION_CLEAR_ANIMATION_MS from the start of the keyword section.
     */
    private fun resolveQuestionPlayback(
        module: EssayAiStreamResultBean?,
        positionMs: Long,
        stepDurationMs: Long
    ): QuestionPlayback {
        val sections = module?.sections.orEmpty()
        if (sections.isEmpty()) return QuestionPlayback()
        val timeline = buildAudioTimeline(module)
        val introTiming = timeline.firstOrNull { it.section.labelTag == QUESTION_GREEN_BACKGROUND_TAG }
        val sectionGlobalIndex = if (introTiming != null) {
            val words = introTiming.section.words.orEmpty()
            when {
                positionMs >= introTiming.endMs -> maxGlobalIndex(words)
                positionMs < introTiming.startMs -> -1
                else -> {
                    val sectionProgress = positionMs - introTiming.startMs
                    val sectionDuration = introTiming.endMs - introTiming.startMs
                    val wordsDurationMs = resolveWordsDurationMs(introTiming.section)
                    val audioRelativePositionMs = if (wordsDurationMs > 0L && sectionDuration > 0L) {
                        sectionProgress * wordsDurationMs / sectionDuration
                    } else {
                        sectionProgress
                    }
                    val wordDisplayTimes = resolveWordDisplayTimes(introTiming.section)
                    words.mapIndexedNotNull { wordIndex, word ->
                        val revealTime = wordDisplayTimes.getOrNull(wordIndex) ?: return@mapIndexedNotNull null
                        if (audioRelativePositionMs < revealTime) return@mapIndexedNotNull null
                        val start = word.globalBeginIndex ?: return@mapIndexedNotNull null
                        val end = word.globalEndIndex
                            ?: (start + visiblePlainTextLength(word.text.orEmpty()))
                        // The end is exclusive, so subtracting 1 gives the last character.
                        // coerceAtLeast keeps a zero-length word at its start index.
                        end.coerceAtLeast(start + 1) - 1
                    }.maxOrNull() ?: -1
                }
            }
        } else {
            -1
        }
        // The keyword section is found by its name, or by the title font tag together with text
        // containing the title.
        val keywordSectionIndex = sections.indexOfFirst { section ->
            section.name?.trim()?.contains(QUESTION_IDEA_TITLE) == true ||
                (section.fontTag == QUESTION_TITLE_FONT_TAG &&
                    plainText(section.text.orEmpty()).contains(QUESTION_IDEA_TITLE))
        }
        if (keywordSectionIndex < 0) return QuestionPlayback(globalIndex = sectionGlobalIndex)
        val keywordTiming = timeline.firstOrNull { it.sectionIndex == keywordSectionIndex }
        // A keyword section without audio is not in the timeline, so its start is taken as the
        // audio time that came before it.
        val sectionStartMs = keywordTiming?.startMs ?: resolveAudioCursorBeforeSection(module, keywordSectionIndex)
        // Once the step end is reached with a positive duration, progress is 1. With the keyword
        // section starting at 6000, position 6250 gives 0.5.
        val clearProgress = when {
            positionMs >= stepDurationMs && stepDurationMs > 0L -> 1f
            positionMs < sectionStartMs -> 0f
            else -> ((positionMs - sectionStartMs) / QUESTION_CLEAR_ANIMATION_MS).coerceIn(0f, 1f)
        }
        return QuestionPlayback(
            globalIndex = sectionGlobalIndex,
            clearProgress = clearProgress
        )
    }

    /**
     * Adds up the durations of audio sections before the index, giving the start time that section
     * would have.
     */
    private fun resolveAudioCursorBeforeSection(
        module: EssayAiStreamResultBean?,
        sectionIndex: Int
    ): Long {
        val sections = module?.sections.orEmpty()
        if (sectionIndex <= 0 || sections.isEmpty()) return 0L
        var cursorMs = 0L
        sections.take(sectionIndex).forEachIndexed { index, section ->
            if (!section.audioUrl.isNullOrBlank()) {
                cursorMs += module?.id?.let { audioDurationOverrides[it to index] }
                    ?: resolveSectionDurationMs(section)
            }
        }
        return cursorMs
    }

    /**
     * Words without globalBeginIndex give -1, and the end is exclusive, so the result is the last
     * covered index.
     */
    private fun maxGlobalIndex(words: List<EssaySectionWordBean>): Int {
        return words.map { word ->
            val start = word.globalBeginIndex ?: return@map -1
            val end = word.globalEndIndex ?: (start + visiblePlainTextLength(word.text.orEmpty()))
            end - 1
        }.maxOrNull() ?: -1
    }

    /**
     * Turns literal backslash-n into a newline and strips the ts tags and ** markers, the same
     * steps as plainTextLength, so offsets and lengths agree. "**ab**{ts1}c{/ts1}" gives "abc".
     */
    private fun plainText(source: String): String =
        source.replace("\\n", "\n")
            .replace(Regex("""\{/?ts\d*\}"""), "")
            .replace("**", "")

    /**
     * A token that is only a ** marker or a ts tag counts as zero, whatever lies between its
     * braces.
     */
    private fun visiblePlainTextLength(source: String): Int {
        if (source == "**" ||
            (source.startsWith("{ts") && source.endsWith("}")) ||
            (source.startsWith("{/ts") && source.endsWith("}"))
        ) {
            return 0
        }
        return plainTextLength(source)
    }

    private fun plainTextLength(source: String): Int =
        source.replace("\\n", "\n")
            .replace(Regex("""\{/?ts\d*\}"""), "")
            .replace("**", "")
            .length

    /**
     * A zero or negative duration counts as complete.
     */
    private fun resolveProgress(positionMs: Long, durationMs: Long): Float {
        if (durationMs <= 0L) return 1f
        return (positionMs.toFloat() / durationMs.toFloat()).coerceIn(0f, 1f)
    }

    private data class QuestionPlayback(
        val globalIndex: Int = -1,
        val clearProgress: Float = 0f
    )

    /**
     * Decodes only the bounds, so no pixels are loaded, and a failed decode leaves non-positive
     * sizes, which return null.
     */
    private fun readImageSize(file: File): Pair<Int, Int>? {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(file.absolutePath, options)
        val width = options.outWidth
        val height = options.outHeight
        return if (width > 0 && height > 0) width to height else null
    }

    /**
     * Stops both the playback loop and any pending poll delay before the scope is cleared.
     */
    override fun onCleared() {
        playbackJob?.cancel()
        pollingJob?.cancel()
        super.onCleared()
    }

    private fun buildReportUrl(requestId: String): String {
        return HttpConsts.buildEssayReportH5Url(requestId)
    }

    private companion object {
        const val TICK_MS = 200L
        const val POLL_DELAY_MS = 2000L
        const val MIN_STEP_DURATION_MS = 1200L
        const val AUDIO_COMPLETION_POSITION_TOLERANCE_MS = 1500L
        /**
         * Used only by resolveWordDisplayTimes to decide when a run of equal timestamps is spread
         * out.
         */
        const val SAME_TIMESTAMP_SPREAD_MIN_COUNT = 4
        const val SAME_TIMESTAMP_SPREAD_GAP_MS = 80L
        const val SAME_TIMESTAMP_MIN_NEXT_GAP_MS = 40L
        const val QUESTION_IDEA_TITLE = "关键词与立意"
        const val QUESTION_TITLE_FONT_TAG = "6"
        const val QUESTION_GREEN_BACKGROUND_TAG = 1
        const val QUESTION_CLEAR_ANIMATION_MS = 500f
        /**
         * Compared with error.code in load and pollNextStepOnce to skip the retry state, and the
         * status values are matched against correctStatus in pollNextStepOnce.
         */
        const val TOKEN_EXPIRED_CODE = "12010"
        const val CORRECT_STATUS_SUCCESS = 2
        const val CORRECT_STATUS_SENSITIVE = 3
        const val CORRECT_STATUS_FAILED = 4
    }
}
