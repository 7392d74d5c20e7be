/*
 * Plays one audio track, loaded through the view model for the request id, and reveals the essay
 * text in step with playback. When a state arrives, the audio is prepared with autoplay and a
 * coroutine reads the player position every 50 ms. renderPosition turns that position into a count
 * of visible characters using per-word timestamps, and it redraws the text panel only when that
 * count changes. The seek bar listener, the play button, the player callbacks and onPause all
 * share the playing, dragging and resumeAfterDragging flags. The polling loop ends as soon as
 * playing becomes false.
 */
package com.youdao.study.ui.activity

import android.os.Bundle
import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import com.youdao.seniorbase.base.BaseActivity
import com.youdao.seniorbase.utils.ToastUtils
import com.youdao.study.R
import com.youdao.study.bean.essay.EssaySectionBean
import com.youdao.study.databinding.StudyActivityEssayDemoBinding
import com.youdao.study.player.EssayAudioPlayerController
import com.youdao.study.ui.viewmodel.EssayDemoState
import com.youdao.study.ui.viewmodel.EssayDemoViewModel
import com.youdao.study.ui.viewmodel.ExplainStep
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class DemoActivity : BaseActivity<EssayDemoViewModel, StudyActivityEssayDemoBinding>() {

    companion object {
        private const val PROGRESS_INTERVAL_MS = 50L
    }

    private val audioController by lazy { EssayAudioPlayerController(this) }
    private var requestId: String = ""
    private var demoState: EssayDemoState? = null
    private var playing = false
    private var dragging = false
    private var resumeAfterDragging = false
    /**
     * -1 means nothing has been drawn yet. The first renderPosition call therefore always draws,
     * and keepLatestTextVisible treats -1 as having no previous count.
     */
    private var renderedVisibleCharCount = -1
    /**
     * Upper bound that renderPosition clamps to. The observer sets it first, and updateDuration
     * then replaces it with the clamped value.
     */
    private var playbackDurationMs: Long = 0L
    private var progressJob: Job? = null

    override fun isActivityDarkMode() = false

    override fun statusBarColorId() = 0

    override fun layoutId() = R.layout.study_activity_essay_demo

    override fun readIntent() {
        requestId = intent.getStringExtra("ai_camera_request_id").orEmpty()
    }

    override fun initData() = Unit

    override fun initView(savedInstanceState: Bundle?) {
        // With no request id there is nothing to load, so the screen closes before any listener or
        // load is set up.
        if (requestId.isBlank()) {
            finish()
            return
        }
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.tvPlay.setOnClickListener { togglePlayback() }
        initSeekBar()
        observeData()
        // On completion the position is rendered at the full duration, so the whole text shows and
        // the seek bar sits at its end.
        audioController.onCompletion = { _, _, _ ->
            runOnUiThread {
                playing = false
                resumeAfterDragging = false
                stopProgressUpdates()
                renderPosition(playbackDurationMs)
                renderPlayButton()
            }
        }
        audioController.onError = { _, _ ->
            runOnUiThread {
                playing = false
                resumeAfterDragging = false
                stopProgressUpdates()
                renderPlayButton()
                ToastUtils.showToast("音频播放失败，请稍后重试")
            }
        }
        mViewModel.load(requestId)
    }

    private fun observeData() {
        mViewModel.state.observe(this) { state ->
            demoState = state
            // Reset so the new sections are drawn even if their count happens to equal the old
            // one.
            renderedVisibleCharCount = -1
            playbackDurationMs = state.durationMs
            // Must run before renderPosition so the clamp uses the new duration.
            updateDuration(state.durationMs)
            renderPosition(0L)
            // Set before startProgressUpdates because the loop checks playing; if it were false,
            // the loop would exit at once.
            playing = true
            renderPlayButton()
            audioController.prepare(state.audioUrl, autoPlay = true)
            startProgressUpdates()
        }
        mViewModel.loadFailed.observe(this) {
            mBinding.textPanel.render(
                step = ExplainStep.QUESTION_ANALYSIS,
                sections = listOf(EssaySectionBean(text = "未获取到 4210 整段音频实验数据")),
                visibleCharCount = Int.MAX_VALUE,
            )
            ToastUtils.showToast("实验数据加载失败")
        }
    }

    private fun initSeekBar() {
        mBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags move the clock and text here. The seek bar is left alone because
                // it is the source of the value.
                if (fromUser) renderPosition(progress.toLong(), updateSeekBar = false)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                dragging = true
                // Remembers whether to resume when the drag ends. Pausing also stops the poller so
                // it doesn't move the thumb during the drag.
                resumeAfterDragging = playing
                if (playing) {
                    audioController.pause()
                    playing = false
                    stopProgressUpdates()
                    renderPlayButton()
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // The seek bar max equals the duration, so progress is already a position in
                // milliseconds.
                val target = seekBar?.progress?.toLong() ?: 0L
                audioController.seekTo(target)
                dragging = false
                renderPosition(target)
                if (resumeAfterDragging) {
                    audioController.play()
                    playing = true
                    startProgressUpdates()
                }
                resumeAfterDragging = false
                renderPlayButton()
            }
        })
    }

    private fun togglePlayback() {
        val state = demoState ?: return
        if (playing) {
            audioController.pause()
            playing = false
            stopProgressUpdates()
        } else {
            // Restarts from zero when playback has ended or reached the duration. For example,
            // with a duration of 60000 and a position of 60000, play seeks to 0 first.
            if (audioController.isEnded() || audioController.currentPosition() >= state.durationMs) {
                audioController.seekTo(0L)
                renderPosition(0L)
            }
            audioController.play()
            playing = true
            startProgressUpdates()
        }
        renderPlayButton()
    }

    private fun startProgressUpdates() {
        // Cancelling first ensures only one polling loop runs.
        progressJob?.cancel()
        progressJob = lifecycleScope.launch {
            while (isActive && playing) {
                if (!dragging) {
                    renderPosition(audioController.currentPosition())
                }
                delay(PROGRESS_INTERVAL_MS)
            }
        }
    }

    private fun stopProgressUpdates() {
        progressJob?.cancel()
        progressJob = null
    }

    private fun updateDuration(durationMs: Long) {
        // SeekBar max is an Int, so the duration is clamped to 0..Int.MAX_VALUE. For example, -5
        // becomes 0.
        val safeMax = durationMs.coerceAtLeast(0L).coerceAtMost(Int.MAX_VALUE.toLong())
        playbackDurationMs = safeMax
        mBinding.seekBar.max = safeMax.toInt()
        mBinding.tvDuration.text = formatTime(safeMax)
    }

    private fun renderPosition(positionMs: Long, updateSeekBar: Boolean = true) {
        val state = demoState ?: return
        // For example, a position of 70000 with a duration of 60000 is shown as 60000.
        val safePosition = positionMs.coerceIn(0L, playbackDurationMs)
        if (updateSeekBar) {
            mBinding.seekBar.progress = safePosition.coerceAtMost(mBinding.seekBar.max.toLong()).toInt()
        }
        mBinding.tvPosition.text = formatTime(safePosition)
        val visibleCharCount = visibleCharCountAt(state.sections, safePosition)
        // Most 50 ms ticks fall inside the same word, so this skips redundant redraws.
        if (visibleCharCount != renderedVisibleCharCount) {
            val previousVisibleCharCount = renderedVisibleCharCount
            renderedVisibleCharCount = visibleCharCount
            mBinding.textPanel.render(
                step = ExplainStep.QUESTION_ANALYSIS,
                sections = state.sections,
                visibleCharCount = visibleCharCount,
            )
            keepLatestTextVisible(previousVisibleCharCount, visibleCharCount)
        }
    }

    /**
     * Adds up cleaned text lengths section by section. A section with no timed words counts in
     * full. The count stops at the first section starting after the position, and a section in
     * progress adds only its partial count. For example, A is 100 chars (0–5000) and B starts at
     * 5000; at 6000 the result is 100 plus B's partial count.
     */
    private fun visibleCharCountAt(sections: List<EssaySectionBean>, positionMs: Long): Int {
        // 这里用 word 时间戳把文本逐词推进。
        var visibleCharCount = 0
        sections.forEach { section ->
            val words = section.words.orEmpty()
                .filter { it.beginTime != null || it.endTime != null }
            if (words.isEmpty()) {
                visibleCharCount += plainTextLength(section.text.orEmpty())
                return@forEach
            }
            // The start falls back to the earliest word time, then to 0.
            val start = section.wordsBeginTime?.toLong()
                ?: words.mapNotNull { it.beginTime ?: it.endTime }.minOrNull()?.toLong() ?: 0L
            // Returning here hides every later section, including untimed ones.
            if (positionMs < start) return visibleCharCount
            val end = section.wordsEndTime?.toLong()
                ?: words.mapNotNull { it.endTime ?: it.beginTime }.maxOrNull()?.toLong() ?: start
            // At or after end, the whole section is counted.
            if (positionMs < end) {
                return visibleCharCount + visibleCharsInSection(section, positionMs)
            }
            visibleCharCount += plainTextLength(section.text.orEmpty())
        }
        return visibleCharCount
    }

    /**
     * Finds each word's first match after the previous match in the cleaned text. visible becomes
     * the furthest match end among words timed at or before the position. A word that isn't found
     * leaves searchFrom unchanged. For example, in "hello world" with hello@0 and world@500,
     * position 600 gives 11.
     */
    private fun visibleCharsInSection(section: EssaySectionBean, positionMs: Long): Int {
        val sectionText = plainText(section.text.orEmpty())
        var visible = 0
        var searchFrom = 0
        section.words.orEmpty().forEach { word ->
            val raw = plainText(word.text.orEmpty())
            if (raw.isEmpty()) return@forEach
            val index = sectionText.indexOf(raw, searchFrom)
            if (index >= 0) searchFrom = (index + raw.length).coerceAtMost(sectionText.length)
            val time = word.beginTime ?: word.endTime
            if (time != null && positionMs >= time) {
                visible = maxOf(visible, searchFrom)
            }
        }
        return visible.coerceIn(0, sectionText.length)
    }

    private fun plainTextLength(text: String) = plainText(text).length

    /**
     * Counts use cleaned text: a literal backslash-n becomes a newline, and ts tags and ** are
     * removed. For example, "**a**{ts1}b" becomes "ab", with length 2.
     */
    private fun plainText(text: String) = text
        .replace("\\n", "\n")
        .replace(Regex("\\{/?ts\\d*\\}"), "")
        .replace("**", "")

    private fun keepLatestTextVisible(previousVisibleCharCount: Int, visibleCharCount: Int) {
        // A smaller count means a backward seek or a replay, so the view returns to the top.
        if (previousVisibleCharCount >= 0 && visibleCharCount < previousVisibleCharCount) {
            mBinding.textScroll.scrollTo(0, 0)
            return
        }
        if (visibleCharCount <= previousVisibleCharCount) return

        // Posted so heights are measured after the new text is laid out. The view only scrolls
        // down, never back up past the user's position.
        mBinding.textScroll.post {
            val bottomDistance = (mBinding.textPanel.height - mBinding.textScroll.height).coerceAtLeast(0)
            val previousScrollY = mBinding.textScroll.scrollY
            if (bottomDistance > previousScrollY) {
                mBinding.textScroll.smoothScrollTo(0, bottomDistance)
            }
        }
    }

    private fun renderPlayButton() {
        mBinding.tvPlay.text = if (playing) "暂停" else "播放"
    }

    private fun formatTime(timeMs: Long): String {
        // For example, 125400 ms is 125 s, shown as "02:05". Minutes are not capped, so 3600 s
        // shows "60:00".
        val totalSeconds = timeMs.coerceAtLeast(0L) / 1000L
        return "%02d:%02d".format(totalSeconds / 60, totalSeconds % 60)
    }

    override fun onPause() {
        super.onPause()
        // Playback is not resumed automatically when the screen returns.
        resumeAfterDragging = false
        if (playing) {
            audioController.pause()
            playing = false
            stopProgressUpdates()
            renderPlayButton()
        }
    }

    override fun onDestroy() {
        // The poller stops first so the loop no longer queries the player after it is released.
        stopProgressUpdates()
        audioController.release()
        super.onDestroy()
    }
}
