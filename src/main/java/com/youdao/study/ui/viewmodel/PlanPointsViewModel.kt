/*
 * Backs a screen where a study plan is assembled by choosing videos from a tree of outlines,
 * sub-outlines, exam points and videos. Two repository loads feed it: step-2 info (quota, quarter,
 * last-schedule stats, cached suggestion) and the video package that becomes sourceOutlines. Each
 * selection or expansion change edits a set of ids and then calls buildUiState, which rebuilds
 * both node trees and all summaries from scratch. While a draft is open, selection edits go to the
 * draft copy, and generateStudyPlan sends only the committed set. AI suggestion requests carry a
 * version counter so that late replies are ignored.
 */
package com.youdao.study.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.youdao.seniorbase.base.BaseViewModel
import com.youdao.study.bean.studyplan.GenerateStudyPlanReq
import com.youdao.study.bean.studyplan.LastQuarterReviewSummary
import com.youdao.study.bean.studyplan.PlanExamPointDTO
import com.youdao.study.bean.studyplan.PlanOutlineDTO
import com.youdao.study.bean.studyplan.PlanPointCardStyle
import com.youdao.study.bean.studyplan.PlanPointExamNode
import com.youdao.study.bean.studyplan.PlanPointModuleNode
import com.youdao.study.bean.studyplan.PlanPointNode
import com.youdao.study.bean.studyplan.PlanPointVideoNode
import com.youdao.study.bean.studyplan.PlanPointsDialogState
import com.youdao.study.bean.studyplan.PlanPointsPageInfo
import com.youdao.study.bean.studyplan.PlanPointsSelectionSummary
import com.youdao.study.bean.studyplan.PlanSubOutlineDTO
import com.youdao.study.bean.studyplan.PlanVideoDTO
import com.youdao.study.bean.studyplan.QuarterDTO
import com.youdao.study.bean.studyplan.StudyPlanStep2InfoDTO
import com.youdao.study.network.StudyRepository
import com.youdao.study.network.StudyRepositoryUtil
import com.youdao.study.ui.adapter.planpoints.PlanPointsStyleMode
import kotlin.collections.ArrayList
import kotlin.collections.LinkedHashSet
import kotlin.collections.emptyList
import kotlin.collections.toList
import kotlin.collections.toMutableList
import kotlin.collections.setOf
import kotlin.collections.mapTo
import kotlin.collections.flatMapTo
import kotlin.collections.mapNotNull
import kotlin.ranges.coerceAtLeast
import kotlin.text.trim
import kotlin.lazy

class PlanPointsViewModel : BaseViewModel() {

    /**
     * Holds the default PlanPointsPageInfo until step-2 info has loaded, because publishPageData
     * posts nothing while step2Info is null.
     */
    val pageData = MutableLiveData(PlanPointsPageInfo())
    /**
     * The dialog tree of modules, exam points and videos is rebuilt whole on every buildUiState,
     * and its checks follow the draft selection when one is open.
     */
    val dialogNodes = MutableLiveData<List<BaseNode>>()
    /**
     * Same tree limited to not-learned, last-quarter-planned videos; it is empty unless planStatus
     * equals PLAN_STATUS_UPDATE.
     */
    val recommendNodes = MutableLiveData<List<BaseNode>>()
    /**
     * Counts the committed selection only; dialogSelectionSummary below counts the draft when one
     * exists, so the two differ while the dialog is editing.
     */
    val selectionSummary = MutableLiveData(PlanPointsSelectionSummary())
    val dialogSelectionSummary = MutableLiveData(PlanPointsSelectionSummary())
    val reviewSummary = MutableLiveData(LastQuarterReviewSummary())
    val dialogState = MutableLiveData(PlanPointsDialogState.NORMAL)
    val selectionConfirmed = MutableLiveData(false)
    val loadingCompleted = MutableLiveData(false)
    val generatingPlan = MutableLiveData(false)
    /**
     * generateStudyPlan only posts positive schedule ids, and consumeGeneratedScheduleId posts 0
     * to mark the id handled.
     */
    val generatedScheduleId = MutableLiveData<Long?>(null)
    val aiSuggestText = MutableLiveData<String>()
    val aiSuggestLoading = MutableLiveData(false)

    private val repo: StudyRepository by lazy { StudyRepositoryUtil.getRepository() }

    /**
     * Null until the first successful step-2 load; page data, the video quota and the last-quarter
     * review all read from it.
     */
    private var step2Info: StudyPlanStep2InfoDTO? = null
    /**
     * Sorted by order. Below each outline come sub-outlines, then exam points, then videos. Every
     * tree and count is recomputed from this list.
     */
    private var sourceOutlines: List<PlanOutlineDTO> = emptyList()
    /**
     * Committed selection; the LinkedHashSet keeps insertion order, which getSelectedVideoIds
     * passes on to the plan request.
     */
    private val selectedVideoIds = linkedSetOf<Long>()
    /**
     * Non-null only between startSelectionDraft and a confirm, cache or discard; while set, every
     * selection edit lands here instead of in the committed set.
     */
    private var draftSelectedVideoIds: LinkedHashSet<Long>? = null
    /**
     * Each tree keeps its own expanded ids, so collapsing a row in one tree leaves the other
     * alone; both sets are refilled with every id on each package load.
     */
    private val normalExpandedNodeIds = linkedSetOf<Long>()
    private val recommendExpandedNodeIds = linkedSetOf<Long>()
    /**
     * step2Loading and videoPackageLoading drop repeated calls while a request is in flight and
     * are cleared on both success and error.
     */
    private var step2Loading = false
    private var videoPackageLoading = false
    private var aiSuggestLoadingInternal = false
    /**
     * Bumped whenever the suggestion is invalidated or replaced; a fetch remembers the value it
     * started with and ignores its reply if the counter moved. Example: a fetch starts at 4,
     * invalidateAiSuggest makes it 5, and the late reply is dropped.
     */
    private var aiSuggestVersion = 0
    /**
     * Set when a network fetch starts and read once by consumePendingAiSuggestAnimation; a cached
     * suggestion clears it, so that text shows without animation.
     */
    private var pendingAiSuggestAnimation = false
    private var planStatus: Int = 0

    fun setPlanStatus(status: Int) {
        // Non-positive input falls back to 1: 0 or -2 become 1, while 3 stays 3. Only page data is
        // reposted here; the recommend tree and dialog state, which also depend on planStatus,
        // change on the next buildUiState.
        planStatus = status.takeIf { it > 0 } ?: 1
        publishPageData()
    }

    fun loadData(quarterId: Long, classId: Long) {
        refreshStep2Info(quarterId, classId)
    }

    fun refreshStep2Info(quarterId: Long, classId: Long) {
        // Invalid ids and a load already running are ignored, not queued.
        if (quarterId <= 0 || classId <= 0 || step2Loading) return
        step2Loading = true
        // On success the UI is rebuilt first, and then the AI suggestion is resolved, since that
        // step reads step2Info.suggest.
        launchResult(
            block = { repo.getStep2Info(quarterId, classId) },
            error = {
                step2Loading = false
                defUI.toastEvent.postValue(it.errMsg)
            },
            false,
            success = { info ->
                step2Loading = false
                step2Info = info
                buildUiState()
                refreshAiSuggestByStep2Suggest(quarterId, classId)
            }
        )
    }

    /**
     * Prefers the suggestion shipped with step-2 info: a non-blank value is shown at once, and the
     * version bump drops any fetch still running. Otherwise the old text is cleared first, because
     * refreshAiSuggest returns early while aiSuggestText is non-blank.
     */
    private fun refreshAiSuggestByStep2Suggest(quarterId: Long, classId: Long) {
        val cachedSuggest = step2Info?.suggest.orEmpty().trim()
        if (cachedSuggest.isNotEmpty()) {
            aiSuggestVersion += 1
            aiSuggestLoadingInternal = false
            pendingAiSuggestAnimation = false
            // Assigned with value rather than postValue, so the text is set before this call
            // returns; LiveData allows setValue only on the main thread.
            aiSuggestLoading.value = false
            aiSuggestText.value = cachedSuggest
            return
        }
        invalidateAiSuggest()
        refreshAiSuggest(quarterId, classId)
    }

    fun refreshVideoPackage(quarterId: Long, classId: Long) {
        if (quarterId <= 0 || classId <= 0 || videoPackageLoading) return
        videoPackageLoading = true
        // Tells observers the package is not ready before the request starts; the flag turns true
        // only after a successful rebuild.
        loadingCompleted.postValue(false)
        // On success both selection sets are pruned to ids in the new package, so counts never
        // include vanished videos. Every outline, sub-outline and exam point is then expanded,
        // which discards earlier collapse choices in both trees.
        launchResult(
            block = { repo.getPlanVideoPackage(quarterId, classId) },
            error = {
                videoPackageLoading = false
                loadingCompleted.postValue(false)
                defUI.toastEvent.postValue(it.errMsg)
            },
            false,
            success = { info ->
                videoPackageLoading = false
                sourceOutlines = info?.videoPackageItems?.outlines.orEmpty().sortedBy { it.order }
                val allSelectableIds = collectAllVideos(sourceOutlines).mapTo(mutableSetOf()) { it.id }
                selectedVideoIds.retainAll(allSelectableIds)
                draftSelectedVideoIds?.retainAll(allSelectableIds)
                val allExpandableIds = collectAllExpandableIds(sourceOutlines)
                normalExpandedNodeIds.clear()
                normalExpandedNodeIds += allExpandableIds
                recommendExpandedNodeIds.clear()
                recommendExpandedNodeIds += allExpandableIds
                buildUiState()
                loadingCompleted.postValue(true)
            }
        )
    }

    fun refreshAiSuggest(quarterId: Long, classId: Long) {
        // Callers that want a fresh suggestion while one is showing must call invalidateAiSuggest
        // first.
        if (quarterId <= 0 || classId <= 0 || aiSuggestLoadingInternal) return
        if (!aiSuggestText.value.isNullOrBlank()) return
        // Captured so that the callbacks can tell whether invalidateAiSuggest or a cached
        // suggestion replaced this request in the meantime.
        val requestVersion = aiSuggestVersion
        aiSuggestLoadingInternal = true
        aiSuggestLoading.value = true
        pendingAiSuggestAnimation = true
        // A stale error or reply is ignored entirely, leaving the flags to whoever bumped the
        // version; a null result shows as empty text.
        launchResult(
            block = { repo.getAiSuggest(quarterId, classId) },
            error = {
                if (requestVersion != aiSuggestVersion) return@launchResult
                aiSuggestLoadingInternal = false
                aiSuggestLoading.postValue(false)
                pendingAiSuggestAnimation = false
            },
            false,
            false,
            success = { suggest ->
                if (requestVersion != aiSuggestVersion) return@launchResult
                aiSuggestLoadingInternal = false
                aiSuggestLoading.value = false
                aiSuggestText.value = suggest.orEmpty()
            }
        )
    }

    /**
     * Cuts off any running fetch by bumping the version and empties the text, which lets
     * refreshAiSuggest run again; showLoadingPlaceholder lets the caller show the loading state
     * before a new request starts.
     */
    fun invalidateAiSuggest(showLoadingPlaceholder: Boolean = false) {
        aiSuggestVersion += 1
        aiSuggestLoadingInternal = false
        pendingAiSuggestAnimation = false
        aiSuggestLoading.value = showLoadingPlaceholder
        aiSuggestText.value = ""
    }

    /**
     * One-shot read: returns true at most once per fetch start, so re-observing does not replay
     * the animation.
     */
    fun consumePendingAiSuggestAnimation(): Boolean {
        val shouldAnimate = pendingAiSuggestAnimation
        pendingAiSuggestAnimation = false
        return shouldAnimate
    }

    fun toggleExpand(nodeId: Long, styleMode: PlanPointsStyleMode) {
        val targetSet = when (styleMode) {
            PlanPointsStyleMode.NORMAL -> normalExpandedNodeIds
            PlanPointsStyleMode.RECOMMEND -> recommendExpandedNodeIds
        }
        // add returns false when the id is already present, so one call flips the state: expanded
        // ids are removed and collapsed ones added.
        if (!targetSet.add(nodeId)) {
            targetSet.remove(nodeId)
        }
        // A full rebuild is needed because card styles depend on which descendants are visible.
        buildUiState()
    }

    fun startSelectionDraft() {
        // A copy rather than a reference, so the draft can be discarded without touching the
        // committed set.
        draftSelectedVideoIds = LinkedHashSet(selectedVideoIds)
        buildUiState()
    }

    fun discardSelectionDraft() {
        // With no draft open nothing changes, so no rebuild is done.
        if (draftSelectedVideoIds == null) return
        draftSelectedVideoIds = null
        buildUiState()
    }

    fun selectGroup(videoIds: Set<Long>) {
        if (videoIds.isEmpty()) return
        val currentSelectedIds = currentSelectedIds()
        // Works like a tri-state checkbox: the ids are removed only when all are already selected,
        // otherwise the missing ones are added. Example: group {1,2} with selection {1} gives
        // {1,2}; with selection {1,2,3} it gives {3}.
        if (videoIds.all(currentSelectedIds::contains)) {
            currentSelectedIds.removeAll(videoIds)
        } else {
            currentSelectedIds.addAll(videoIds)
        }
        buildUiState()
    }

    fun toggleVideo(videoId: Long) {
        // Edits the draft when one is open, else the committed set.
        val currentSelectedIds = currentSelectedIds()
        if (!currentSelectedIds.add(videoId)) {
            currentSelectedIds.remove(videoId)
        }
        buildUiState()
    }

    fun selectAllUnlearned() {
        // Update mode only; adds every not-learned, last-quarter-planned video and never removes
        // existing picks.
        if (!isQuarterUpdate()) return
        val videoIds = collectAllVideos(sourceOutlines)
            .filter { !it.learned && it.lastQuarterPlanned }
            .mapTo(linkedSetOf()) { it.id }
        if (videoIds.isEmpty()) return
        currentSelectedIds().addAll(videoIds)
        buildUiState()
    }

    fun confirmSelection() {
        // With no draft open the committed set stays as it is, but the UI is still rebuilt and the
        // confirmation still posted.
        draftSelectedVideoIds?.let {
            selectedVideoIds.clear()
            selectedVideoIds.addAll(it)
        }
        draftSelectedVideoIds = null
        buildUiState()
        selectionConfirmed.postValue(true)
    }

    /**
     * Commits the draft like confirmSelection but does not raise selectionConfirmed, so observers
     * of that flag are not triggered.
     */
    fun cacheSelectionDraft() {
        draftSelectedVideoIds?.let {
            selectedVideoIds.clear()
            selectedVideoIds.addAll(it)
        }
        draftSelectedVideoIds = null
        buildUiState()
    }

    fun consumeSelectionConfirmed() {
        selectionConfirmed.postValue(false)
    }

    fun getSelectionSummaryValue(): PlanPointsSelectionSummary {
        // Falls back to an all-default summary before the first post.
        return selectionSummary.value ?: PlanPointsSelectionSummary()
    }

    /**
     * Committed ids only, in insertion order; an open draft is not included, so it must be
     * committed before a plan is generated.
     */
    fun getSelectedVideoIds(): List<Long> = selectedVideoIds.toList()

    fun generateStudyPlan(quarterId: Long, classId: Long) {
        val videoIds = getSelectedVideoIds()
        // Nothing is sent without valid ids and at least one committed video.
        if (quarterId <= 0 || classId <= 0 || videoIds.isEmpty()) return
        generatingPlan.postValue(true)
        launchResult(
            block = {
                repo.generateStudyPlan(
                    GenerateStudyPlanReq(
                        quarterId = quarterId,
                        classId = classId,
                        planVideoPackageContentIds = videoIds
                    )
                )
            },
            error = {
                generatingPlan.postValue(false)
                defUI.toastEvent.postValue(it.errMsg)
            },
            false,
            success = { result ->
                val scheduleId = result?.scheduleId ?: 0L
                if (scheduleId > 0L) {
                    generatedScheduleId.postValue(scheduleId)
                } else {
                    // A missing result or a non-positive id counts as failure: the busy flag is
                    // cleared and a fixed message is shown as a toast.
                    generatingPlan.postValue(false)
                    defUI.toastEvent.postValue("生成学习计划失败，请稍后重试")
                }
            }
        )
    }

    fun consumeGeneratedScheduleId() {
        generatedScheduleId.postValue(0L)
    }

    /**
     * Rebuilds every derived LiveData from sourceOutlines, the selection sets and step2Info; each
     * selection or expansion change goes through here, so no partial update path exists.
     */
    private fun buildUiState() {
        publishPageData()
        dialogNodes.postValue(buildNodes())
        recommendNodes.postValue(buildRecommendNodes())
        val summary = buildSummary(selectedVideoIds)
        // This draft-aware summary also decides the dialog state below.
        val dialogSummary = buildSummary(currentSelectedIds())
        selectionSummary.postValue(summary)
        dialogSelectionSummary.postValue(dialogSummary)
        reviewSummary.postValue(buildLastQuarterReview())
        dialogState.postValue(
            when {
                // Being over quota outranks UPDATE_QUARTER, which needs update mode and at least
                // one not-learned, last-quarter-planned video.
                dialogSummary.isExceeded -> PlanPointsDialogState.EXCEEDED
                hasLastQuarterRecommendation() -> PlanPointsDialogState.UPDATE_QUARTER
                else -> PlanPointsDialogState.NORMAL
            }
        )
    }

    private fun hasLastQuarterRecommendation(): Boolean {
        if (!isQuarterUpdate()) return false
        return collectAllVideos(sourceOutlines).any { !it.learned && it.lastQuarterPlanned }
    }

    private fun buildSummary(currentSelectedIds: Set<Long>): PlanPointsSelectionSummary {
        // Two levels down from the outlines: first sub-outlines, then their exam points.
        val examPoints = sourceOutlines.flatMap { it.subOutlines.orEmpty() }.flatMap { it.subOutlines.orEmpty() }
        // An exam point counts once if any of its videos is selected; a video shared by two exam
        // points counts toward both.
        val examKeySelectedCount = examPoints.count { examPoint ->
            collectVideoIds(examPoint).any(currentSelectedIds::contains)
        }
        val selectedVideoCount = currentSelectedIds.size
        val availableVideoCount = step2Info?.canVideoCount ?: 0
        // Clamped so that being under quota yields 0. Example: 12 selected with canVideoCount 10
        // gives 2, and 8 selected gives 0. Without step-2 info the quota is 0, so any selection
        // exceeds it.
        val exceedCount = (selectedVideoCount - availableVideoCount).coerceAtLeast(0)
        return PlanPointsSelectionSummary(
            selectedExamPointCount = examKeySelectedCount,
            selectedVideoCount = selectedVideoCount,
            availableVideoCount = availableVideoCount,
            exceedCount = exceedCount
        )
    }

    /**
     * Sub-outlines become the top-level rows, and the outline level has no node. Sorting happens
     * within each outline, so the outline order from sourceOutlines is kept.
     */
    private fun buildNodes(): MutableList<BaseNode> {
        return sourceOutlines.flatMap { outline ->
            outline.subOutlines.orEmpty().sortedBy { it.order }.map(::toTopLevelNode)
        }
            .onEach { node ->
                if (node is PlanPointModuleNode) assignModuleCardStyle(node)
            }
            .toMutableList()
    }

    private fun buildRecommendNodes(): List<BaseNode> {
        // Recommendations exist only in update mode; modules with nothing to recommend are dropped
        // by mapNotNull.
        if (!isQuarterUpdate()) return ArrayList()
        return sourceOutlines.flatMap { outline ->
            outline.subOutlines.orEmpty().sortedBy { it.order }.mapNotNull(::toTopLevelRecommendNode)
        }.onEach { node ->
            if (node is PlanPointModuleNode) assignModuleCardStyle(node)
        }.toMutableList()
    }

    /**
     * Styles rows as one card. A module with no visible descendants is SINGLE; otherwise the
     * module is TOP, its last visible descendant BOTTOM and the rest MIDDLE. Example: an expanded
     * module with one expanded exam point holding two videos gives TOP, MIDDLE, MIDDLE, BOTTOM.
     */
    private fun assignModuleCardStyle(moduleNode: PlanPointModuleNode) {
        val descendants = collectVisibleDescendants(moduleNode)
        if (descendants.isEmpty()) {
            moduleNode.cardStyle = PlanPointCardStyle.SINGLE
            return
        }
        moduleNode.cardStyle = PlanPointCardStyle.TOP
        descendants.forEachIndexed { index, descendant ->
            descendant.cardStyle = if (index == descendants.lastIndex) PlanPointCardStyle.BOTTOM else PlanPointCardStyle.MIDDLE
        }
    }

    /**
     * Pre-order walk in display order. A collapsed node contributes nothing, children that are not
     * PlanPointNode are skipped, and only expanded children are descended into.
     */
    private fun collectVisibleDescendants(node: BaseNode): List<PlanPointNode> {
        val result = mutableListOf<PlanPointNode>()
        if (node is BaseExpandNode && !node.isExpanded) {
            return result
        }
        node.childNode.orEmpty().forEach { child ->
            if (child !is PlanPointNode) return@forEach
            result.add(child)
            if (child is BaseExpandNode && child.isExpanded) {
                result.addAll(collectVisibleDescendants(child))
            }
        }
        return result
    }

    private fun toTopLevelNode(dto: PlanSubOutlineDTO): BaseNode {
        val childNodes = dto.subOutlines.orEmpty().sortedBy { it.order }.map(::toNode).toMutableList()
        // Takes every video under the sub-outline, so checking the module selects all of them.
        val allVideoIds = collectVideoIds(dto)
        val stats = buildSelectionStats(allVideoIds)
        // checked when all of a non-empty set are selected, halfChecked when some but not all are:
        // 2 of 5 is half, 5 of 5 is checked, and 0 of 0 is neither.
        return PlanPointModuleNode(
            nodeId = dto.id,
            titleText = dto.title.orEmpty(),
            checked = stats.totalCount > 0 && stats.selectedCount == stats.totalCount,
            halfChecked = stats.selectedCount in 1 until stats.totalCount,
            selectableVideoIds = allVideoIds,
            children = childNodes,
            defaultExpanded = normalExpandedNodeIds.contains(dto.id)
        )
    }

    private fun toNode(dto: PlanExamPointDTO): BaseNode {
        val orderedVideos = dto.videos.orEmpty().sortedBy { it.order }
        val childNodes = orderedVideos.mapIndexed { index, video ->
            toNode(
                dto = video,
                checked = currentSelectedIds().contains(video.id),
                showDivider = index != orderedVideos.lastIndex
            )
        }.toMutableList()
        val allVideoIds = orderedVideos.mapTo(linkedSetOf()) { it.id }
        val stats = buildSelectionStats(allVideoIds)
        return PlanPointExamNode(
            nodeId = dto.id,
            titleText = dto.title.orEmpty(),
            checked = stats.totalCount > 0 && stats.selectedCount == stats.totalCount,
            halfChecked = stats.selectedCount in 1 until stats.totalCount,
            selectableVideoIds = allVideoIds,
            children = childNodes,
            defaultExpanded = normalExpandedNodeIds.contains(dto.id)
        )
    }

    private fun toTopLevelRecommendNode(dto: PlanSubOutlineDTO): BaseNode? {
        val childNodes = dto.subOutlines.orEmpty().sortedBy { it.order }
            .mapNotNull(::toRecommendNode)
            .toMutableList()
        // Ids come from the filtered children, so in this tree a module covers only recommended
        // videos, unlike in the normal tree.
        val allVideoIds = collectSelectableVideoIds(childNodes)
        // A sub-outline with no recommended video gets no row.
        if (allVideoIds.isEmpty()) return null
        val stats = buildSelectionStats(allVideoIds)
        return PlanPointModuleNode(
            nodeId = dto.id,
            titleText = dto.title.orEmpty(),
            checked = stats.totalCount > 0 && stats.selectedCount == stats.totalCount,
            halfChecked = stats.selectedCount in 1 until stats.totalCount,
            selectableVideoIds = allVideoIds,
            children = childNodes,
            defaultExpanded = recommendExpandedNodeIds.contains(dto.id)
        )
    }

    private fun toRecommendNode(dto: PlanExamPointDTO): BaseNode? {
        // Only not-learned videos planned last quarter qualify; an exam point with none of them
        // returns null.
        val videos = dto.videos.orEmpty()
            .filter { !it.learned && it.lastQuarterPlanned }
            .sortedBy { it.order }
        if (videos.isEmpty()) return null
        val childNodes = videos.mapIndexed { index, video ->
            toNode(
                dto = video,
                checked = currentSelectedIds().contains(video.id),
                showDivider = index != videos.lastIndex
            )
        }.toMutableList()
        val allVideoIds = videos.mapTo(linkedSetOf()) { it.id }
        val stats = buildSelectionStats(allVideoIds)
        return PlanPointExamNode(
            nodeId = dto.id,
            titleText = dto.title.orEmpty(),
            checked = stats.totalCount > 0 && stats.selectedCount == stats.totalCount,
            halfChecked = stats.selectedCount in 1 until stats.totalCount,
            selectableVideoIds = allVideoIds,
            children = childNodes,
            defaultExpanded = recommendExpandedNodeIds.contains(dto.id)
        )
    }

    /**
     * Leaf rows are never half-checked and each selects only its own id; showDivider is false for
     * the last video of an exam point.
     */
    private fun toNode(dto: PlanVideoDTO, checked: Boolean, showDivider: Boolean): BaseNode {
        return PlanPointVideoNode(
            nodeId = dto.id,
            titleText = dto.title.orEmpty(),
            checked = checked,
            halfChecked = false,
            selectableVideoIds = setOf(dto.id),
            difficulty = dto.difficulty,
            learned = dto.learned,
            curQuarterPlanned = dto.curQuarterPlanned,
            lastQuarterPlanned = dto.lastQuarterPlanned,
            showDivider = showDivider
        )
    }

    private fun buildLastQuarterReview(): LastQuarterReviewSummary {
        // Without last-schedule stats the default summary is returned, with hasLastQuarterData
        // left at its default.
        val lastSchedule = step2Info?.lastScheduleStat ?: return LastQuarterReviewSummary()
        val totalVideoCount = lastSchedule.doneVideoCount + lastSchedule.todoVideoCount
        // Integer percent, truncated: 3 done and 1 to do gives 75, while 2 and 1 gives 66. With no
        // videos at all it reports 100.
        val learningProgressPercent = if (totalVideoCount > 0) {
            lastSchedule.doneVideoCount * 100 / totalVideoCount
        } else {
            100
        }
        return LastQuarterReviewSummary(
            hasLastQuarterData = true,
            allCompleted = lastSchedule.todoTopicCount == 0 &&
                lastSchedule.todoExamKeyCount == 0 &&
                lastSchedule.todoVideoCount == 0,
            completedExamPointCount = lastSchedule.doneExamKeyCount,
            completedVideoCount = lastSchedule.doneVideoCount,
            unfinishedTopicCount = lastSchedule.todoTopicCount,
            unfinishedExamPointCount = lastSchedule.todoExamKeyCount,
            unfinishedVideoCount = lastSchedule.todoVideoCount,
            unfinishedExamPointNames = lastSchedule.todoExamKeyList.orEmpty().filter { it.isNotBlank() },
            completionRate = learningProgressPercent,
            evaluate = lastSchedule.evaluate.orEmpty()
        )
    }

    /**
     * Counts against the draft when one is open, so node checks in the dialog follow the draft.
     */
    private fun buildSelectionStats(videoIds: Set<Long>): SelectionStats {
        val currentSelectedIds = currentSelectedIds()
        val selectedCount = videoIds.count(currentSelectedIds::contains)
        return SelectionStats(selectedCount = selectedCount, totalCount = videoIds.size)
    }

    private fun currentSelectedIds(): LinkedHashSet<Long> {
        return draftSelectedVideoIds ?: selectedVideoIds
    }

    private fun collectVideoIds(dto: PlanOutlineDTO): Set<Long> {
        return dto.subOutlines.orEmpty().flatMapTo(linkedSetOf()) { collectVideoIds(it) }
    }

    private fun collectVideoIds(dto: PlanSubOutlineDTO): Set<Long> {
        return dto.subOutlines.orEmpty().flatMapTo(linkedSetOf()) { collectVideoIds(it) }
    }

    private fun collectVideoIds(dto: PlanExamPointDTO): Set<Long> {
        return dto.videos.orEmpty().mapTo(linkedSetOf()) { it.id }
    }

    private fun collectAllVideos(outlines: List<PlanOutlineDTO>): List<PlanVideoDTO> {
        return outlines.flatMap { outline ->
            outline.subOutlines.orEmpty().flatMap { subOutline ->
                subOutline.subOutlines.orEmpty().flatMap { it.videos.orEmpty() }
            }
        }
    }

    /**
     * All three levels share one set, so an id value that appears on two levels shares one
     * expansion state.
     */
    private fun collectAllExpandableIds(outlines: List<PlanOutlineDTO>): Set<Long> {
        val ids = linkedSetOf<Long>()
        outlines.forEach { outline ->
            ids += outline.id
            outline.subOutlines.orEmpty().forEach { subOutline ->
                ids += subOutline.id
                subOutline.subOutlines.orEmpty().forEach { examPoint ->
                    ids += examPoint.id
                }
            }
        }
        return ids
    }

    /**
     * Only PlanPointNode instances contribute, and their ids are merged without duplicates.
     */
    private fun collectSelectableVideoIds(nodes: Collection<BaseNode>): Set<Long> {
        val ids = linkedSetOf<Long>()
        nodes.forEach { node ->
            if (node is PlanPointNode) {
                ids.addAll(node.selectableVideoIds)
            }
        }
        return ids
    }

    private fun publishPageData() {
        // Does nothing until step-2 info has loaded.
        val info = step2Info ?: return
        val quarter = info.quarter
        pageData.postValue(
            PlanPointsPageInfo(
                planStatus = planStatus,
                gradeName = info.grade?.name.orEmpty(),
                subjectName = info.subject?.name.orEmpty(),
                quarterName = quarter?.name.orEmpty(),
                quarterTypeName = quarter?.type?.name.orEmpty(),
                quarterMatchText = buildQuarterMatchText(quarter),
                classCount = info.classCount.coerceAtLeast(1),
                canVideoCount = info.canVideoCount,
                suggestVideoMinCount = info.suggestVideoMinCount,
                suggestVideoMaxCount = info.suggestVideoMaxCount,
                suggestExamKeyMinCount = info.suggestExamKeyMinCount,
                suggestExamKeyMaxCount = info.suggestExamKeyMaxCount,
                suggest = info.suggest.orEmpty()
            )
        )
    }

    private fun buildQuarterMatchText(quarter: QuarterDTO?): String {
        // Empty text when no quarter is known; otherwise the start year, month range and type name
        // are filled into a fixed phrase.
        if (quarter == null) return ""
        val typeName = quarter.type?.name.orEmpty()
        return "已匹配 ${quarter.startYear}年${quarter.startMonth}~${quarter.endMonth}月${typeName} 学习节奏"
    }

    private fun isQuarterUpdate(): Boolean {
        // Update mode gates selectAllUnlearned, the recommend tree and the UPDATE_QUARTER dialog
        // state.
        return planStatus == PLAN_STATUS_UPDATE
    }

    /**
     * Selected and total id counts for one node, from which its checked and halfChecked flags are
     * derived.
     */
    private data class SelectionStats(
        val selectedCount: Int,
        val totalCount: Int
    )

    private fun <T> Iterable<T>.sumOfCompat(selector: (T) -> Int): Int {
        var sum = 0
        for (element in this) {
            sum += selector(element)
        }
        return sum
    }

    companion object {
        private const val PLAN_STATUS_UPDATE = 3
    }
}
