/*
 * Turns the correction result for one explain step into the list of page items to draw. build
 * picks the helpers for the step, and each helper feeds positions and boxes into one shared
 * Collector, whose list is returned in the order items were added. That Collector keeps an
 * animation cursor, an animation index and an offset counter across all helpers in a call, so the
 * order of the add calls inside build sets the play order and the number stacking. A new Collector
 * is made on every call, so no animation or offset state carries over from one build to the next.
 */
package com.youdao.study.view.essay

import com.youdao.study.bean.essay.EssayAiStreamResultBean
import com.youdao.study.bean.essay.EssayCorrectDetailBean
import com.youdao.study.bean.essay.EssayMarkBoxBean
import com.youdao.study.bean.essay.EssayMarkedSentenceBean
import com.youdao.study.bean.essay.EssayScoreDimensionBean
import com.youdao.study.bean.essay.EssayScoreGroupBean
import com.youdao.study.ui.viewmodel.ExplainStep

/**
 * 把批改结果中当前讲解环节的标注数据（题干、关键词、分级句、亮点、扣分、得分）
 * 转成按页绘制的 [EssayAnnotationItem] 列表。
 *
 * 一条标注的框跨多页时，按页拆成多条。动画按列表顺序依次播放：每条占 1 个权重单位，
 * animationStart 为它之前所有动画条目的权重之和；常驻条目（得分印章）不参与动画。
 */
internal object EssayAnnotationBuilder {

    /**
     * @param questionGlobalIndex 题干朗读到的最后一个字的下标（含），题干底色随之展开；
     *  默认为全部读完
     * @param questionClearProgress 进入“关键词与立意”后题干底色淡出、关键词圈出的进度（0~1）；
     *  默认为已完成
     */
    fun build(
        detail: EssayCorrectDetailBean?,
        step: ExplainStep,
        module: EssayAiStreamResultBean?,
        questionGlobalIndex: Int = Int.MAX_VALUE,
        questionClearProgress: Float = 1f
    ): List<EssayAnnotationItem> {
        // A null detail gives an empty list even for steps that only read module, such as
        // QUESTION_ANALYSIS and SUMMARY.
        if (detail == null) return emptyList()
        // A fresh Collector means animationIndex and animationStart count from 0 for every build.
        val collector = Collector()
        when (step) {
            // The guide step draws no annotation at all.
            ExplainStep.GUIDE -> Unit
            // This is the only step that uses questionGlobalIndex and questionClearProgress.
            ExplainStep.QUESTION_ANALYSIS -> addQuestion(collector, module, questionGlobalIndex, questionClearProgress)
            ExplainStep.SCORE -> {
                // The stamp goes in first, but it is persistent and takes no animation time, so
                // the underlines after it still start at cursor 0.
                addScoreStamp(collector, detail, module)
                addLevelAndKeywords(collector, module)
            }
            ExplainStep.BONUS -> {
                addScoreStamp(collector, detail, module)
                addBonus(collector, module?.scoreExtract?.bonus)
            }
            ExplainStep.DEDUCTION -> {
                addScoreStamp(collector, detail, module)
                addDeduction(collector, module?.scoreExtract?.deduction)
            }
            // Same underlines as SCORE, but without the stamp.
            ExplainStep.SUMMARY -> addLevelAndKeywords(collector, module)
        }
        // Within each helper, entries are sorted by their comparator before adding, so this list
        // follows step order first and comparator order second.
        return collector.items
    }

    /**
     * 题干：素材原文铺绿色底（随朗读展开，进入关键词环节后淡出），关键词画圈（随之淡入）。
     */
    private fun addQuestion(
        collector: Collector,
        module: EssayAiStreamResultBean?,
        questionGlobalIndex: Int,
        questionClearProgress: Float
    ) {
        // Without questionAnalysis neither the background nor the keyword circles are drawn.
        val analysis = module?.questionAnalysis ?: return
        // Clamping keeps the background alpha, 1 - clearProgress, inside 0..1.
        val clearProgress = questionClearProgress.coerceIn(0f, 1f)
        analysis.materialAddr?.let { material ->
            val start = material.start ?: 0
            // end is at least start + 1, so the divisor end - start is never 0. Example: start 10,
            // end 20, questionGlobalIndex 14 gives (14 + 1 - 10) / 10 = 0.5. The Long sum keeps
            // the default Int.MAX_VALUE from overflowing on + 1, and the clamp then turns it into
            // 1.
            val end = (material.end ?: start).coerceAtLeast(start + 1)
            // 读到 start 之前为 0，读完 end-1 为 1
            val reveal = ((questionGlobalIndex.toLong() + 1 - start).toFloat() / (end - start)).coerceIn(0f, 1f)
            // With the default clearProgress of 1 the background has alpha 0 and is fully faded
            // out, while the keyword circles below are fully shown.
            collector.add(
                type = EssayAnnotationType.QUESTION_LABEL_BACKGROUND,
                boxes = material.boxes.orEmpty(),
                start = start,
                end = end,
                revealProgress = reveal,
                alpha = 1f - clearProgress
            )
        }
        // The fallback to keywordAddr happens only when keywordAddrUnique is null; an empty unique
        // list still wins and no circles are drawn.
        val keywords = analysis.keywordAddrUnique ?: analysis.keywordAddr
        keywords.orEmpty()
            .sortedWith(EssayAnnotationBuilderQuestionComparator<EssayMarkedSentenceBean>())
            .forEach { keyword ->
                val start = keyword.start ?: 0
                // Both the circle's reveal and its alpha follow clearProgress, so the circles fade
                // in as the background fades out.
                collector.add(
                    type = EssayAnnotationType.QUESTION_KEYWORD_CIRCLE,
                    boxes = keyword.boxes.orEmpty(),
                    label = keyword.number,
                    start = start,
                    end = (keyword.end ?: start).coerceAtLeast(start + 1),
                    revealProgress = clearProgress,
                    alpha = clearProgress
                )
            }
    }

    /**
     * 得分印章：画在第一页右上角，后续环节一直保留。
     */
    private fun addScoreStamp(
        collector: Collector,
        detail: EssayCorrectDetailBean,
        module: EssayAiStreamResultBean?
    ) {
        // The module passed in is used only when it carries scoreInfo. Otherwise the score module
        // is looked up by id in detail.aiStreamResult, which lets the BONUS and DEDUCTION steps
        // stamp the same score.
        val scoreModule = if (module?.scoreInfo != null) {
            module
        } else {
            detail.aiStreamResult.orEmpty().firstOrNull { it.id == ExplainStep.SCORE.moduleId }
        }
        // Falls back to detail.score. When both are null, no stamp is added.
        val score = scoreModule?.scoreInfo?.score ?: detail.score ?: return
        // With no boxes, the persistent path gives pageIndex 0.
        collector.add(
            type = EssayAnnotationType.SCORE_STAMP,
            boxes = emptyList(),
            score = score,
            persistent = true
        )
    }

    /**
     * 分级句用蓝色编号下划线，关键词用绿色下划线。
     */
    private fun addLevelAndKeywords(collector: Collector, module: EssayAiStreamResultBean?) {
        // Null boxes are filtered out. A sentence left with no boxes is dropped by the Collector
        // and takes no animation time.
        module?.levelExtract.orEmpty()
            .sortedWith(EssayAnnotationBuilderScoreSentenceComparator<Any>())
            .forEach { sentence ->
                val start = sentence.start ?: 0
                collector.add(
                    type = EssayAnnotationType.NUMBERED_BLUE_LINE,
                    boxes = sentence.boxes.orEmpty().filterNotNull(),
                    label = sentence.number,
                    start = start,
                    end = (sentence.end ?: start).coerceAtLeast(start + 1)
                )
            }
        // Words from every keyword group are flattened and sorted together, so their play order
        // ignores which group they came from.
        module?.keywordExtract.orEmpty()
            .flatMap { it.words.orEmpty().filterNotNull() }
            .sortedWith(EssayAnnotationBuilderScoreKeywordComparator<Any>())
            .forEach { word ->
                val start = word.start ?: 0
                collector.add(
                    type = EssayAnnotationType.KEYWORD_LINE,
                    boxes = word.boxes.orEmpty().filterNotNull(),
                    start = start,
                    end = (word.end ?: start).coerceAtLeast(start + 1)
                )
            }
    }

    /**
     * 亮点句：黄色编号波浪线。
     */
    private fun addBonus(collector: Collector, bonus: EssayScoreGroupBean?) {
        // Sentences from all non-null dimensions are pooled, in dimensions() order, before
        // sorting. No duplicates are removed: a sentence listed under two dimensions is drawn
        // twice, and the second copy gets the next offsetIndex.
        bonus.dimensions()
            .flatMap { it.sentences.orEmpty() }
            .sortedWith(EssayAnnotationBuilderBonusComparator<Any>())
            .forEach { sentence ->
                val start = sentence.start ?: 0
                collector.add(
                    type = EssayAnnotationType.NUMBERED_YELLOW_WAVE,
                    boxes = sentence.boxes.orEmpty(),
                    label = sentence.number,
                    start = start,
                    end = (sentence.end ?: start).coerceAtLeast(start + 1)
                )
            }
    }

    /**
     * 扣分点：问题句用红色编号下划线，错别字圈出并写上正确的字。
     */
    private fun addDeduction(collector: Collector, deduction: EssayScoreGroupBean?) {
        // Computed once and read twice. All problem-sentence lines are added, and so animated,
        // before any wrong-word circle.
        val dimensions = deduction.dimensions()
        dimensions
            .flatMap { it.sentences.orEmpty() }
            .sortedWith(EssayAnnotationBuilderDeductionSentenceComparator<Any>())
            .forEach { sentence ->
                val start = sentence.start ?: 0
                collector.add(
                    type = EssayAnnotationType.RED_NUMBERED_LINE,
                    boxes = sentence.boxes.orEmpty(),
                    label = sentence.number,
                    start = start,
                    end = (sentence.end ?: start).coerceAtLeast(start + 1)
                )
            }
        dimensions
            .flatMap { it.words.orEmpty() }
            .sortedWith(EssayAnnotationBuilderDeductionWordComparator<Any>())
            .forEach { word ->
                val start = word.start ?: 0
                // correctWord is passed through so the drawing can write the right character next
                // to the circle.
                collector.add(
                    type = EssayAnnotationType.RED_WRONG_WORD,
                    boxes = word.boxes.orEmpty(),
                    label = word.number,
                    correctWord = word.correctWord,
                    start = start,
                    end = (word.end ?: start).coerceAtLeast(start + 1)
                )
            }
    }

    /**
     * Returns up to 14 dimensions in this fixed order, skipping null fields. A null group gives an
     * empty list.
     */
    private fun EssayScoreGroupBean?.dimensions(): List<EssayScoreDimensionBean> {
        if (this == null) return emptyList()
        return listOfNotNull(
            thinking, struct, expression, material, novelty, quote, vocabulary, neat,
            missingTitle, deviateQuestion, passiveValue, wrongWritten, wordSize, scrawled
        )
    }

    /**
     * 收集标注：按页拆分、编排动画顺序，并给落在同一行起点的编号错开位置。
     */
    private class Collector {
        /**
         * Filled in add order; build returns it as is.
         */
        val items = mutableListOf<EssayAnnotationItem>()
        /**
         * Goes up by one per page piece, so an annotation spread over two pages takes two indices
         * in a row.
         */
        private var animationIndex = 0
        /**
         * Sum of the weights given out so far. Each non-persistent add with boxes moves it forward
         * by 1 in total.
         */
        private var animationCursor = 0f
        /**
         * Counts how many pieces have already started at the same page and first-box position.
         */
        private val offsetCounter = mutableMapOf<String, Int>()

        fun add(
            type: EssayAnnotationType,
            boxes: List<EssayMarkBoxBean>,
            label: Int? = null,
            score: Int? = null,
            correctWord: String? = null,
            start: Int = 0,
            end: Int = start + 1,
            revealProgress: Float? = null,
            alpha: Float = 1f,
            persistent: Boolean = false
        ) {
            // Persistent items skip the empty-boxes check below, which is why the stamp survives
            // with no boxes.
            if (persistent) {
                // 常驻条目不占动画时间
                items += EssayAnnotationItem(
                    type = type,
                    pageIndex = boxes.firstOrNull()?.imageIndex ?: 0,
                    boxes = boxes,
                    label = label,
                    score = score,
                    correctWord = correctWord,
                    start = start,
                    end = end,
                    revealProgress = revealProgress,
                    alpha = alpha,
                    persistent = true,
                    animationIndex = -1,
                    animationStart = 0f,
                    animationWeight = 0f
                )
                // Returns before any cursor or offset update, so persistent items never shift
                // later animations.
                return
            }
            // A non-persistent annotation without boxes is dropped completely: no item, no index,
            // no time.
            if (boxes.isEmpty()) return
            // A box with a null imageIndex counts as page 0. groupBy keeps the boxes in their
            // original order within each page.
            val boxesByPage = boxes.groupBy { it.imageIndex ?: 0 }
            // Pieces are emitted in this page order, and each takes the next animation index.
            val pages = boxesByPage.keys.sortedWith(EssayAnnotationBuilderPageItemsComparator<Int>(naturalOrder()))
            // 跨页的标注按页拆开，各页按框数分摊这 1 个权重单位
            pages.forEach { page ->
                val pageBoxes = boxesByPage.getValue(page)
                // Example: 5 boxes, 3 on page 0 and 2 on page 1, with the cursor at 2. Page 0
                // starts at 2 with weight 0.6, page 1 starts at 2.6 with weight 0.4, and the
                // cursor ends at 3.
                val weight = pageBoxes.size.toFloat() / boxes.size
                val firstBox = pageBoxes.first()
                // The key comes from the first box of this page's group, so only pieces that start
                // at the same corner share a counter.
                val offsetKey = "${page}_${firstBox.y1}_${firstBox.x1}"
                // The first piece at a key gets 0, the next 1, and so on, across every annotation
                // type in this build.
                val offsetIndex = offsetCounter[offsetKey] ?: 0
                offsetCounter[offsetKey] = offsetIndex + 1
                items += EssayAnnotationItem(
                    type = type,
                    pageIndex = page,
                    boxes = pageBoxes,
                    label = label,
                    score = score,
                    correctWord = correctWord,
                    start = start,
                    end = end,
                    revealProgress = revealProgress,
                    alpha = alpha,
                    offsetIndex = offsetIndex,
                    animationIndex = animationIndex++,
                    animationStart = animationCursor,
                    animationWeight = weight
                )
                // Advancing after each piece makes the next piece, on this page or the next
                // annotation, start where this one ends.
                animationCursor += weight
            }
        }
    }
}
