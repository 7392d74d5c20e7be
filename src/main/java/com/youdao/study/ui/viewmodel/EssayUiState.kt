/*
 * Holds one immutable snapshot of the essay explanation screen: the current step with its module
 * data, audio playback values in milliseconds, text and annotation reveal progress, and bottom bar
 * state.
 */
package com.youdao.study.ui.viewmodel

import com.youdao.study.bean.essay.EssayAiStreamResultBean
import com.youdao.study.bean.essay.EssayCorrectDetailBean

/**
 * No field has a default, so building a state means supplying all eighteen values.
 */
data class EssayUiState(
    val requestId: String,
    val detail: EssayCorrectDetailBean?,
    val step: ExplainStep,
    val module: EssayAiStreamResultBean?,
    val speed: Float,
    val isMuted: Boolean,
    val isPlaying: Boolean,
    val currentPositionMs: Long,
    val durationMs: Long,
    val audioUrl: String?,
    val audioSectionStartMs: Long,
    val audioSectionPositionMs: Long,
    val visibleCharCount: Int,
    val annotationProgress: Float,
    val questionGlobalIndex: Int,
    val questionClearProgress: Float,
    val showSkip: Boolean,
    val bottomBarState: BottomBarState,
)
