/*
 * Shared binding logic for plan point tree rows. The topic and video providers call bindGroupRow
 * or bindVideoRow, which set text, selection and expand state and size padding by level, then hand
 * off to applyCardStyle for margins, background and shadow. All dp values are scaled by the system
 * display density and rounded, so 16dp becomes 44px at density 2.75. Each property is written in
 * both of its states because row views are recycled. The helper keeps no state of its own.
 */
package com.youdao.study.ui.adapter.planpoints

import android.content.res.Resources
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.youdao.study.R
import com.youdao.study.bean.studyplan.PlanPointCardStyle
import com.youdao.study.bean.studyplan.PlanPointNode
import com.youdao.study.bean.studyplan.PlanPointVideoNode
import com.youdao.ui.shdow.ShadowLayout
import kotlin.math.roundToInt

internal object PlanPointsProviderHelper {

    fun bindGroupRow(
        root: View,
        titleView: TextView,
        expandView: ImageView,
        actionView: TextView,
        node: PlanPointNode,
        expanded: Boolean,
        showLevelOneExpand: Boolean,
        styleMode: PlanPointsStyleMode
    ) {
        titleView.text = node.titleText
        // Levels 1 and 2 are clamped to two lines ending in an ellipsis, and any other level shows
        // the full title; both branches set both properties so a recycled view never keeps the
        // other level's limits.
        if (node.level != 1 && node.level != 2) {
            titleView.maxLines = Integer.MAX_VALUE
            titleView.ellipsize = null
        } else {
            titleView.maxLines = 2
            titleView.ellipsize = TextUtils.TruncateAt.END
        }
        val selected = node.checked
        // A checked node shows the selected label, chip and text colour; otherwise the row shows
        // the select-all label on the plain chip.
        actionView.text = if (selected) "已选" else "全选"
        actionView.setBackgroundResource(if (selected) R.drawable.bg_plan_points_action_chip_selected else R.drawable.bg_plan_points_action_chip)
        actionView.setTextColor(if (selected) 0xFFFFFFFF.toInt() else 0xFF00639E.toInt())
        // Every level resolves to 16dp, for example 48px at density 3.0, and the value becomes the
        // container's start padding.
        val startPadding = when (node.level) {
            1 -> (16 * Resources.getSystem().displayMetrics.density).roundToInt()
            2 -> (16 * Resources.getSystem().displayMetrics.density).roundToInt()
            3 -> (16 * Resources.getSystem().displayMetrics.density).roundToInt()
            else -> (16 * Resources.getSystem().displayMetrics.density).roundToInt()
        }
        styleGroupContainer(root.findViewById(R.id.groupContainer), node, startPadding)
        titleView.setTextColor(-14736338)
        applyCardStyle(root, node.cardStyle, node.level == 1, styleMode)
        // The divider is optional in the layout. When present, it shows only for TOP cards, and
        // only its top margin is reset, to 0.
        root.findViewById<View?>(R.id.vRootDivider)?.let { divider ->
            divider.visibility = if (node.cardStyle == PlanPointCardStyle.TOP) View.VISIBLE else View.GONE
            divider.updateMargins(marginTop = 0)
        }
        bindExpandIcon(expandView, expanded, showLevelOneExpand)
    }

    /**
     * Level one rows use their own arrow drawable; a collapsed row turns the arrow -90 degrees and
     * an expanded row leaves it unrotated.
     */
    private fun bindExpandIcon(expandView: ImageView, expanded: Boolean, showLevelOneExpand: Boolean) {
        expandView.setImageResource(if (showLevelOneExpand) R.drawable.dialog_expand_leve_one else R.drawable.dialog_expand_leve_two)
        expandView.rotation = if (expanded) 0f else -90f
    }

    fun bindVideoRow(
        root: View,
        titleView: TextView,
        selectView: ImageView,
        learnedView: TextView,
        node: PlanPointVideoNode,
        styleMode: PlanPointsStyleMode
    ) {
        titleView.text = node.titleText
        // Video rows never pass a half-checked state, so the icon is either selected or unselected
        // at full opacity.
        bindCheck(selectView, node.checked, false)
        val container = root.findViewById<View>(R.id.videoContainer)
        // 46dp, or 92px at density 2.0, indents the video under its group and is reused as the
        // divider's start margin so the line starts with the text.
        val startPadding = (46 * Resources.getSystem().displayMetrics.density).roundToInt()
        container.setPaddingRelative(
            startPadding,
            (12 * Resources.getSystem().displayMetrics.density).roundToInt(),
            container.paddingEnd,
            (12 * Resources.getSystem().displayMetrics.density).roundToInt()
        )
        root.findViewById<View?>(R.id.vVideoDivider)?.let { divider ->
            divider.visibility = if (node.showDivider) View.VISIBLE else View.GONE
            divider.updateMargins(startPadding, 0, (10 * Resources.getSystem().displayMetrics.density).roundToInt(), 0)
        }
        applyCardStyle(root, node.cardStyle, false, styleMode)
        learnedView.visibility = if (node.learned) View.VISIBLE else View.GONE
    }

    /**
     * Wrap-content height lets the minimum height set the floor: 72dp for level 1, 48dp for level
     * 2, none deeper. Deeper rows get 12dp top and bottom padding instead.
     */
    private fun styleGroupContainer(container: View, node: PlanPointNode, startPadding: Int) {
        // Mutates the existing, non-null params, then reassigns them so the view requests a new
        // layout.
        container.layoutParams = container.layoutParams.apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        container.minimumHeight = when (node.level) {
            1 -> (72 * Resources.getSystem().displayMetrics.density).roundToInt()
            2 -> (48 * Resources.getSystem().displayMetrics.density).roundToInt()
            else -> 0
        }
        val topPadding = if (node.level == 3) (12 * Resources.getSystem().displayMetrics.density).roundToInt() else 0
        val bottomPadding = if (node.level == 3) (12 * Resources.getSystem().displayMetrics.density).roundToInt() else 0
        container.setPaddingRelative(startPadding, topPadding, container.paddingEnd, bottomPadding)
    }

    /**
     * RECOMMEND mode lays rows edge to edge on a flat fill and returns before cardStyle is read.
     * NORMAL mode insets rows by 10dp per side and picks one of four group drawables from
     * cardStyle.
     */
    private fun applyCardStyle(
        root: View,
        cardStyle: PlanPointCardStyle,
        isModule: Boolean,
        styleMode: PlanPointsStyleMode
    ) {
        val sidePadding = if (styleMode == PlanPointsStyleMode.RECOMMEND) 0 else (10 * Resources.getSystem().displayMetrics.density).roundToInt()
        (root.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // The hard cast needs the parent to supply MarginLayoutParams, or it throws.
            marginStart = sidePadding
            marginEnd = sidePadding
            topMargin = if (isModule && styleMode == PlanPointsStyleMode.NORMAL) (10 * Resources.getSystem().displayMetrics.density).roundToInt() else 0
            bottomMargin = 0
        }.also { root.layoutParams = it }
        if (styleMode == PlanPointsStyleMode.RECOMMEND) {
            if (isModule) {
                root.findViewById<ShadowLayout?>(R.id.shadowContainer)?.setShadowHiddenBottom(true)
                root.findViewById<View?>(R.id.groupContainer)?.setBackgroundColor(0xFFFFFFFF.toInt())
            } else {
                findContentTarget(root, false)?.setBackgroundColor(0xFFFFFFFF.toInt())
            }
            return
        }
        // The when is exhaustive, so a new PlanPointCardStyle value will not compile until it gets
        // a drawable.
        val background = when (cardStyle) {
            PlanPointCardStyle.SINGLE -> R.drawable.bg_plan_points_group_single
            PlanPointCardStyle.TOP -> R.drawable.bg_plan_points_group_top
            PlanPointCardStyle.MIDDLE -> R.drawable.bg_plan_points_group_middle
            PlanPointCardStyle.BOTTOM -> R.drawable.bg_plan_points_group_bottom
        }
        if (isModule) {
            val shadowContainer = root.findViewById<ShadowLayout?>(R.id.shadowContainer)
            // 主模块隐藏底部及左右两侧阴影。
            shadowContainer?.setShadowHiddenBottom(true)
            shadowContainer?.setShadowHiddenLeft(true)
            shadowContainer?.setShadowHiddenRight(true)
            root.findViewById<View?>(R.id.groupContainer)?.setBackgroundResource(background)
        } else {
            findContentTarget(root, false)?.setBackgroundResource(background)
        }
    }

    /**
     * With isModule false it prefers videoItemRoot and falls back to groupContainer, so one call
     * serves both layouts; the result is null if neither id exists.
     */
    private fun findContentTarget(root: View, isModule: Boolean): View? {
        return if (isModule) root.findViewById<View?>(R.id.groupContainer)
        else root.findViewById<View?>(R.id.videoItemRoot) ?: root.findViewById<View?>(R.id.groupContainer)
    }

    /**
     * A half-checked state shows the selected drawable at 0.55 alpha; checked always wins with
     * full opacity.
     */
    private fun bindCheck(view: ImageView, checked: Boolean, halfChecked: Boolean) {
        view.setImageResource(if (checked || halfChecked) R.drawable.dialog_plan_select else R.drawable.dialog_plan_unselect)
        view.alpha = if (halfChecked && !checked) 0.55f else 1.0f
    }

    /**
     * Each default reads the current margin, so callers pass only the sides they change; when the
     * params are not MarginLayoutParams, the call does nothing.
     */
    private fun View.updateMargins(
        marginStart: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0,
        marginTop: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
        marginEnd: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0,
        marginBottom: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
    ) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            params.marginStart = marginStart
            params.topMargin = marginTop
            params.marginEnd = marginEnd
            params.bottomMargin = marginBottom
            this.layoutParams = params
        }
    }
}
