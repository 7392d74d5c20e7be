/*
 * Shows text with ** markers as bold text, either all at once or revealed one character at a time
 * on the main thread. Each animation is stored under a caller-chosen key, and every entry point
 * first cancels whatever task holds that key. stop leaves the partly typed text as it is, while
 * complete cancels and shows the full text. Parsing and span building are shared, so both paths
 * style text the same way.
 */
package com.youdao.study.util

import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.widget.TextView
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

object MarkdownTypewriterHelper {

    private data class RunningTask(
        val job: Job,
        val textView: TextView,
        val segments: List<Segment>
    )

    private data class Segment(
        val text: String,
        val bold: Boolean
    )

    /**
     * SupervisorJob keeps one failed task from cancelling the others, and Main.immediate keeps
     * every text update on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * One entry per key; it is removed by stop, by complete, or when the animation finishes.
     */
    private val runningTasks = ConcurrentHashMap<Any, RunningTask>()

    fun setMarkdown(taskKey: Any, textView: TextView, markdown: String?) {
        stop(taskKey)
        val segments = parseSegments(markdown)
        textView.text = buildSpannable(segments = segments, maxVisibleChars = Int.MAX_VALUE)
    }

    fun startTypewriter(
        taskKey: Any,
        textView: TextView,
        markdown: String?,
        charDelayMillis: Long = 28L
    ) {
        stop(taskKey)
        val segments = parseSegments(markdown)
        // Counts visible characters only; the ** markers are excluded.
        val totalLength = segments.sumOf { it.text.length }
        if (totalLength <= 0) {
            textView.text = ""
            return
        }

        textView.text = ""
        // LAZY start makes sure the map entry exists before the coroutine runs; with an immediate
        // dispatcher a one-character text could otherwise finish and remove its key before it was
        // stored.
        val job = scope.launch(start = CoroutineStart.LAZY) {
            var visibleChars = 0
            // Each step rebuilds the whole text with one more character, so bold spans grow along
            // with the text.
            while (isActive && visibleChars < totalLength) {
                visibleChars++
                textView.text = buildSpannable(
                    segments = segments,
                    maxVisibleChars = visibleChars.coerceAtMost(totalLength)
                )
                // No delay follows the last character, so the task ends as soon as the text is
                // complete.
                if (visibleChars < totalLength) {
                    delay(charDelayMillis)
                }
            }
            // A finished task removes its own entry, so a later complete for this key returns
            // without changing the text.
            runningTasks.remove(taskKey)
        }
        runningTasks[taskKey] = RunningTask(job, textView, segments)
        job.start()
    }

    fun stop(taskKey: Any) {
        runningTasks.remove(taskKey)?.job?.cancel()
    }

    fun complete(taskKey: Any) {
        val task = runningTasks.remove(taskKey) ?: return
        task.job.cancel()
        // The stored segments let the full text be shown without parsing again.
        task.textView.text = buildSpannable(task.segments, Int.MAX_VALUE)
    }

    /**
     * Splits on paired markers; for example, "a **b** c" gives plain "a ", bold "b", plain " c".
     * An unclosed ** stays in the text as plain characters, and empty pairs like **** are dropped.
     */
    private fun parseSegments(markdown: String?): List<Segment> {
        if (markdown.isNullOrBlank()) {
            return emptyList()
        }

        val segments = mutableListOf<Segment>()
        var index = 0
        while (index < markdown.length) {
            val start = markdown.indexOf("**", startIndex = index)
            if (start < 0) {
                segments += Segment(markdown.substring(index), bold = false)
                break
            }
            if (start > index) {
                segments += Segment(markdown.substring(index, start), bold = false)
            }
            val end = markdown.indexOf("**", startIndex = start + 2)
            if (end < 0) {
                segments += Segment(markdown.substring(start), bold = false)
                break
            }
            val boldText = markdown.substring(start + 2, end)
            if (boldText.isNotEmpty()) {
                segments += Segment(boldText, bold = true)
            }
            index = end + 2
        }
        return segments
    }

    private fun buildSpannable(
        segments: List<Segment>,
        maxVisibleChars: Int
    ): CharSequence {
        val spannable = SpannableStringBuilder()
        // A character budget is spent across segments in order; for example, a budget of 3 over "a
        // " and bold "bc" gives "a " plus a bold "b".
        var remaining = maxVisibleChars
        for (segment in segments) {
            if (remaining <= 0) {
                break
            }
            val visibleText = segment.text.take(remaining)
            if (visibleText.isEmpty()) {
                continue
            }
            val start = spannable.length
            spannable.append(visibleText)
            if (segment.bold) {
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    spannable.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            remaining -= visibleText.length
        }
        return spannable
    }
}
