/*
 * Renders essay sections as a vertical stack of text views, showing only the first
 * visibleCharCount plain characters across all sections so a caller can reveal text a little at a
 * time. Each render call clears and rebuilds the children. Sections that are empty once markup is
 * stripped are dropped, and a shared character budget is then spent section by section. Each shown
 * section becomes plain or gradient text, or a span-styled string from buildRichText, where
 * {ts}…{/ts} and ** pairs turn bold and redAddr ranges turn red through a raw-to-display index
 * map. The step picks the panel background and a corner icon that dispatchDraw paints under the
 * children.
 */
package com.youdao.study.view.essay

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.youdao.study.R
import com.youdao.study.bean.essay.EssaySectionBean
import com.youdao.study.ui.viewmodel.ExplainStep
import com.youdao.study.view.DashLineView
import com.youdao.study.view.GradientTextView
import kotlin.LazyThreadSafetyMode
import kotlin.math.roundToInt

class SyncTextPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Codes compared against EssaySectionBean.fontTag; a tag not listed here falls through to the
     * default size and colour branches.
     */
    private companion object {
        const val FONT_TAG_GRADIENT = "1"
        const val FONT_TAG_BLUE = "2"
        const val FONT_TAG_YELLOW = "3"
        const val FONT_TAG_RED = "4"
        const val FONT_TAG_LIGHT_GREEN = "6"

        /**
         * Sections with these tags get a dashed divider above them, unless they are first or last
         * in the filtered list.
         */
        val DIVIDER_FONT_TAGS = setOf(FONT_TAG_BLUE, FONT_TAG_YELLOW, FONT_TAG_RED)
    }

    /**
     * Not synchronized, since it is read only from buildTextView during render.
     * ResourcesCompat.getFont can return null, which buildTextView replaces with Typeface.DEFAULT.
     */
    private val highlightTypeface by lazy(LazyThreadSafetyMode.NONE) {
        ResourcesCompat.getFont(context, R.font.dingtalkjinbuti_regular)
    }

    /**
     * Set on every render and read in dispatchDraw; null for steps without a module icon.
     */
    private var moduleBgDrawable: Drawable? = null
    /**
     * A 48dp square, converted with the system display density rather than the context's, as are
     * all dp values in this class.
     */
    private val moduleBgSize = (48 * Resources.getSystem().displayMetrics.density).roundToInt()

    init {
        orientation = VERTICAL
        val p = (12 * Resources.getSystem().displayMetrics.density).roundToInt()
        setPadding(p, p, p, (12 * Resources.getSystem().displayMetrics.density).roundToInt())
        // ViewGroups are set not to draw by default; clearing the flag lets the view draw even
        // when render leaves background null.
        setWillNotDraw(false)
    }

    /**
     * visibleCharCount is a budget of markup-free characters shared across sections, and
     * Int.MAX_VALUE shows everything. Example: stripped lengths 5 and 8 with a budget of 7 show
     * all 5 of the first section and 2 of the second. A negative budget is coerced to 0, so
     * nothing is shown.
     */
    fun render(step: ExplainStep, sections: List<EssaySectionBean>, visibleCharCount: Int) {
        // Cleared first so that a render with no visible text leaves no panel; it is set again at
        // the end only if some section was added.
        background = null
        moduleBgDrawable = resolveModuleBgDrawable(step)
        removeAllViews()
        // Filtering on stripped text drops sections made only of markup, such as "{ts}**{/ts}".
        // Divider indices below refer to this filtered list.
        val nonBlankSections = sections.filter { section ->
            val text = stripMarkup(section.text.orEmpty())
            text.isNotBlank()
        }
        var remainingVisibleChars = visibleCharCount
        var hasVisibleText = false
        nonBlankSections.forEachIndexed { index, section ->
            val fullText = stripMarkup(section.text.orEmpty())
            val showLength = if (visibleCharCount == Int.MAX_VALUE) {
                fullText.length
            } else {
                remainingVisibleChars.coerceIn(0, fullText.length)
            }
            remainingVisibleChars -= showLength
            if (showLength > 0) {
                // Gradient sections without red ranges use the truncated plain string, because
                // buildTextView gives them a GradientTextView. The same condition is checked
                // there, so the two places must stay in step.
                val renderedText = if (section.fontTag == FONT_TAG_GRADIENT) {
                    // 无红色标注的渐变文本直接显示去除标记后的纯文本
                    if (section.redAddr.isNullOrEmpty()) {
                        fullText.take(showLength)
                    } else {
                        buildRichText(section, showLength)
                    }
                } else {
                    buildRichText(section, showLength)
                }
                // The divider is added only with a shown section, so during a reveal it appears
                // together with that section's first character.
                if (shouldAddDivider(section, index, nonBlankSections.lastIndex)) {
                    addView(buildDividerView())
                }
                addView(buildTextView(section, renderedText))
                hasVisibleText = true
            }
        }
        if (hasVisibleText) {
            background = buildBackground(step)
        }
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Drawn before super.dispatchDraw so the children's text paints over the icon. It sits 6dp
        // in from the right and top edges.
        moduleBgDrawable?.let { drawable ->
            val right = width - (6 * Resources.getSystem().displayMetrics.density).roundToInt()
            val left = right - moduleBgSize
            val top = (6 * Resources.getSystem().displayMetrics.density).roundToInt()
            drawable.setBounds(left, top, left + moduleBgSize, top + moduleBgSize)
            drawable.draw(canvas)
        }
        super.dispatchDraw(canvas)
    }

    private fun buildTextView(section: EssaySectionBean, text: CharSequence): TextView {
        // Gradient text is used only for the plain-string case chosen in render, because rich text
        // with red spans needs per-span colours.
        val useGradientText = section.fontTag == FONT_TAG_GRADIENT && section.redAddr.isNullOrEmpty()
        val tv = if (useGradientText) {
            GradientTextView(context).apply {
                setTextColor(Color.BLACK)
                alpha = 1f
                setGradientColors(
                    intArrayOf(
                        Color.parseColor("#2FD592"),
                        Color.parseColor("#0BB6FA"),
                        Color.parseColor("#9099F6")
                    )
                )
                setGradientAngle(45f)
            }
        } else {
            TextView(context)
        }
        tv.text = text
        // The value is in sp: 17 for light-green and gradient, 16 for the divider tags, and 15 for
        // all other tags.
        tv.textSize = when (section.fontTag) {
            FONT_TAG_LIGHT_GREEN, FONT_TAG_GRADIENT -> 17f
            FONT_TAG_BLUE, FONT_TAG_YELLOW, FONT_TAG_RED -> 16f
            else -> 15f
        }
        tv.includeFontPadding = false
        tv.setLineSpacing(
            (4 * Resources.getSystem().displayMetrics.density).roundToInt().toFloat(),
            1f
        )
        // Gradient views keep the colour set in their apply block.
        if (!useGradientText) {
            tv.setTextColor(resolveTextColor(section.fontTag))
        }
        // Only these five tags use the highlight font; other sections keep TextView's default
        // typeface.
        if (section.fontTag in setOf(FONT_TAG_GRADIENT, FONT_TAG_BLUE, FONT_TAG_YELLOW, FONT_TAG_RED, FONT_TAG_LIGHT_GREEN)) {
            tv.typeface = highlightTypeface ?: Typeface.DEFAULT
        }
        tv.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            bottomMargin = (10 * Resources.getSystem().displayMetrics.density).roundToInt()
        }
        return tv
    }

    private fun shouldAddDivider(section: EssaySectionBean, index: Int, lastIndex: Int): Boolean {
        // Example: shown sections tagged [2, 2, 3, 6] put dividers before index 1 and index 2
        // only. Index 0 is first, and index 3 is last and not a divider tag.
        return section.fontTag in DIVIDER_FONT_TAGS && index != 0 && index != lastIndex
    }

    private fun buildDividerView(): DashLineView {
        val dividerView = DashLineView(context)
        dividerView.setBgColor(Color.parseColor("#D8E0EA"))
        dividerView.setDashStyle(
            (3 * Resources.getSystem().displayMetrics.density).roundToInt(),
            (3 * Resources.getSystem().displayMetrics.density).roundToInt(),
            (1 * Resources.getSystem().displayMetrics.density).roundToInt(),
            DashLineView.ORIENTATION_HORIZONTAL
        )
        // A 1dp-tall strip with 5dp above and 15dp below.
        dividerView.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            (1 * Resources.getSystem().displayMetrics.density).roundToInt()
        ).apply {
            topMargin = (5 * Resources.getSystem().displayMetrics.density).roundToInt()
            bottomMargin = (15 * Resources.getSystem().displayMetrics.density).roundToInt()
        }
        dividerView.setLayerType(LAYER_TYPE_SOFTWARE, null)
        return dividerView
    }

    private fun resolveTextColor(fontTag: String?): Int {
        // Null or unknown tags fall back to the gray default.
        return when (fontTag) {
            FONT_TAG_LIGHT_GREEN -> Color.parseColor("#00B47E")
            FONT_TAG_BLUE -> Color.parseColor("#2352D8")
            FONT_TAG_YELLOW -> Color.parseColor("#D67A00")
            FONT_TAG_RED -> Color.parseColor("#E0422D")
            else -> Color.parseColor("#4D535C")
        }
    }

    /**
     * Produces exactly the characters buildRichText would display. The literal two-character
     * sequence backslash-n becomes a newline, and {ts}, {/ts} and numbered forms like {ts3} are
     * removed along with **. Example: "a{ts1}b**c**" gives "abc". These lengths drive the budget
     * in render.
     */
    private fun stripMarkup(source: String): String {
        return source
            .replace("\\n", "\n")
            .replace(Regex("\\{/?ts\\d*\\}"), "")
            .replace("**", "")
    }

    /**
     * Copies raw characters into the builder until maxPlainChars have been copied, while markup is
     * consumed without using the budget. Example: "ab**cd**e" with 3 gives "abc". The opening **
     * starts bold at display index 2, the budget runs out after c, and the closing step bolds "c".
     */
    private fun buildRichText(section: EssaySectionBean, maxPlainChars: Int): CharSequence {
        val text = section.text.orEmpty().replace("\\n", "\n")
        val builder = SpannableStringBuilder()
        var pos = 0
        var remaining = maxPlainChars
        var tsStart = -1
        var boldStart = -1
        // Colour given to {ts} and ** highlights.
        val defaultTextColor = if (section.fontTag == FONT_TAG_LIGHT_GREEN) {
            Color.parseColor("#00B47E")
        } else {
            Color.parseColor("#1F242E")
        }
        // 原始文本下标到显示文本下标的映射，-1 表示尚未映射
        val rawToDisplay = IntArray(text.length + 1) { -1 }

        fun markRawToDisplay(from: Int, to: Int, displayIndex: Int) {
            val safeFrom = from.coerceAtLeast(0)
            val safeTo = to.coerceAtMost(text.length)
            // The inclusive range also marks the index just after a tag. That entry is then
            // overwritten when the character there is copied.
            for (i in safeFrom..safeTo) {
                rawToDisplay[i] = displayIndex
            }
        }

        fun highlight(start: Int, color: Int) {
            // Skipped when no span is open (-1) or nothing was appended since it opened, so empty
            // spans are never set.
            if (start < 0 || start >= builder.length) {
                return
            }
            builder.setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                builder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.setSpan(
                ForegroundColorSpan(color),
                start,
                builder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        fun startBoldHighlight() {
            // Keeps an already open start, so repeated openers extend from the earliest one.
            if (boldStart < 0) {
                boldStart = builder.length
            }
        }

        fun endBoldHighlight() {
            highlight(boldStart, defaultTextColor)
            boldStart = -1
        }

        fun startTsHighlight() {
            if (tsStart < 0) {
                tsStart = builder.length
            }
        }

        fun endTsHighlight() {
            highlight(tsStart, defaultTextColor)
            tsStart = -1
        }
        while (pos < text.length && remaining > 0) {
            when {
                text.startsWith("{/ts", pos) -> {
                    // indexOf finds the first '}' anywhere after pos, so everything up to it
                    // counts as the tag. With no closing brace, the '{' is copied as an ordinary
                    // character and uses budget.
                    val endIdx = text.indexOf('}', pos)
                    if (endIdx >= 0) {
                        markRawToDisplay(pos, endIdx + 1, builder.length)
                        pos = endIdx + 1
                        endTsHighlight()
                        continue
                    }
                    rawToDisplay[pos] = builder.length
                    builder.append(text[pos])
                }

                text.startsWith("{ts", pos) -> {
                    val endIdx = text.indexOf('}', pos)
                    if (endIdx >= 0) {
                        markRawToDisplay(pos, endIdx + 1, builder.length)
                        pos = endIdx + 1
                        startTsHighlight()
                        continue
                    }
                    rawToDisplay[pos] = builder.length
                    builder.append(text[pos])
                }

                else -> {
                    // Each ** toggles bold, so a pair bolds the text between them.
                    if (text.startsWith("**", pos)) {
                        markRawToDisplay(pos, pos + 2, builder.length)
                        pos += 2
                        if (boldStart >= 0) {
                            endBoldHighlight()
                        } else {
                            startBoldHighlight()
                        }
                        continue
                    }

                    rawToDisplay[pos] = builder.length
                    builder.append(text[pos])
                }
            }
            // Reached only for copied characters, because the markup branches continue past this.
            remaining--
            pos++
        }
        // Maps the unrevealed tail to the final display length, so red ranges that reach past the
        // cut-off are clamped to the visible end.
        markRawToDisplay(pos, text.length, builder.length)
        // Closes any span still open at the cut-off, so a partly revealed highlight is already
        // styled.
        endTsHighlight()
        endBoldHighlight()
        applyRedAddressSpans(builder, section, rawToDisplay)
        return builder
    }

    private fun applyRedAddressSpans(
        builder: SpannableStringBuilder,
        section: EssaySectionBean,
        rawToDisplay: IntArray
    ) {
        // Range ends are raw-text indices, including markup, and are converted through
        // rawToDisplay. A null start or end skips that range. Example: in "a{ts}bc", range 5..7
        // maps to display 1..3, which is "bc".
        section.redAddr.orEmpty().forEach { range ->
            val start = range.start ?: return@forEach
            val end = range.end ?: return@forEach
            val safeStart = resolveDisplayIndex(rawToDisplay, start, forward = true).coerceAtMost(builder.length)
            val safeEnd = resolveDisplayIndex(rawToDisplay, end, forward = false).coerceAtMost(builder.length)
            // Ranges that fall wholly in the unrevealed tail collapse to an empty span and are
            // skipped.
            if (safeEnd > safeStart) {
                builder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    safeStart,
                    safeEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                builder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#D73A31")),
                    safeStart,
                    safeEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    /**
     * Negative entries mean unmapped. A start searches forward and, failing that, takes the last
     * mapped entry. An end searches backward. If nothing is mapped the result is 0.
     */
    private fun resolveDisplayIndex(rawToDisplay: IntArray, rawIndex: Int, forward: Boolean): Int {
        val safeIndex = rawIndex.coerceIn(0, rawToDisplay.lastIndex)
        if (rawToDisplay[safeIndex] >= 0) {
            return rawToDisplay[safeIndex]
        }
        if (forward) {
            for (index in safeIndex..rawToDisplay.lastIndex) {
                if (rawToDisplay[index] >= 0) {
                    return rawToDisplay[index]
                }
            }
            for (index in rawToDisplay.lastIndex downTo 0) {
                if (rawToDisplay[index] >= 0) {
                    return rawToDisplay[index]
                }
            }
            return 0
        }
        for (index in safeIndex downTo 0) {
            if (rawToDisplay[index] >= 0) {
                return rawToDisplay[index]
            }
        }
        return 0
    }

    private fun buildBackground(step: ExplainStep): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // GradientDrawable reads these as x,y pairs for top-left, top-right, bottom-right and
            // bottom-left, so only the top-left corner is 4dp and the other three are 16dp.
            cornerRadii = floatArrayOf(
                (4 * Resources.getSystem().displayMetrics.density).roundToInt().toFloat(),
                (4 * Resources.getSystem().displayMetrics.density).roundToInt().toFloat(),
                (16 * Resources.getSystem().displayMetrics.density).roundToInt().toFloat(),
                (16 * Resources.getSystem().displayMetrics.density).roundToInt().toFloat(),
                (16 * Resources.getSystem().displayMetrics.density).roundToInt().toFloat(),
                (16 * Resources.getSystem().displayMetrics.density).roundToInt().toFloat(),
                (16 * Resources.getSystem().displayMetrics.density).roundToInt().toFloat(),
                (16 * Resources.getSystem().displayMetrics.density).roundToInt().toFloat()
            )
            // The three scored steps get a top-to-bottom two-colour gradient, and any other step
            // gets a flat colour.
            when (step) {
                ExplainStep.SCORE -> {
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    colors = intArrayOf(
                        Color.parseColor("#EDF5FF"),
                        Color.parseColor("#FAFCFF")
                    )
                }

                ExplainStep.BONUS -> {
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    colors = intArrayOf(
                        Color.parseColor("#FFF7F0"),
                        Color.parseColor("#FFFBF7")
                    )
                }

                ExplainStep.DEDUCTION -> {
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    colors = intArrayOf(
                        Color.parseColor("#FFF2F0"),
                        Color.parseColor("#FFFAFC")
                    )
                }

                else -> {
                    setColor(Color.parseColor("#F7F8FC"))
                }
            }
        }
    }

    private fun resolveModuleBgDrawable(step: ExplainStep): Drawable? {
        // Returning null here leaves dispatchDraw with nothing to paint. A fresh drawable is
        // loaded on each render.
        val resId = when (step) {
            ExplainStep.SCORE -> R.drawable.study_view_model_1
            ExplainStep.BONUS -> R.drawable.study_view_model_2
            ExplainStep.DEDUCTION -> R.drawable.study_view_model_3
            else -> return null
        }
        return context.getDrawable(resId)
    }
}
