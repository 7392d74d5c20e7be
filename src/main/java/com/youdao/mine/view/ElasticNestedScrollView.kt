/*
 * Lets the content be dragged past the top or bottom edge by moving its children's translationY
 * instead of scrolling, then springs them back on release. onInterceptTouchEvent claims a move
 * that passes the touch slop at an edge, or any such move while content is already displaced, and
 * onTouchEvent turns finger deltas into damped translation. The targets are the direct children of
 * the first child, except the one with id mine_background. The first target's translationY holds
 * the shared offset. A new ACTION_DOWN cancels any running rebound, so the drag resumes from the
 * current offset.
 */
package com.youdao.mine.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.core.widget.NestedScrollView
import com.youdao.mine.R
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * NestedScrollView with elastic overscroll at the top and bottom.
 */
class ElasticNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    /**
     * Intercept only sets this on down, so its delta is the distance since down; onTouchEvent
     * updates it on every move, so its delta is per step.
     */
    private var lastTouchY = 0f
    /**
     * Set once a move has applied elastic translation, so up or cancel knows to rebound and
     * consume the event.
     */
    private var elasticDragging = false
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    // 120dp converted to pixels
    private val maxElasticDistance = (120 *
            Resources.getSystem().displayMetrics.density
            ).roundToInt().toFloat()

    init {
        // The platform edge effect is turned off so only the elastic translation shows at the
        // edges.
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchY = event.y
                cancelRebound()
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaY = event.y - lastTouchY
                // Steals the gesture from children only past the slop, and only when pulling
                // beyond an edge or while an elastic offset is still present.
                if (abs(deltaY) > touchSlop &&
                    (
                        (!canScrollVertically(-1) && deltaY > 0f) ||
                            (!canScrollVertically(1) && deltaY < 0f) ||
                            elasticTranslation() != 0f
                        )
                ) {
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchY = event.y
                cancelRebound()
            }
            MotionEvent.ACTION_MOVE -> {
                // With no targets there is nothing to translate, so plain scrolling applies.
                if (elasticTargets().isEmpty()) {
                    return super.onTouchEvent(event)
                }

                val deltaY = event.y - lastTouchY
                lastTouchY = event.y
                val currentTranslation = elasticTranslation()
                val isOverTop = !canScrollVertically(-1) && deltaY > 0f
                val isOverBottom = !canScrollVertically(1) && deltaY < 0f
                // Example: translation 50 with a finger move of -10 gives a negative product, so
                // the drag is pulling the content back toward rest.
                val isReversingElastic = currentTranslation != 0f && currentTranslation * deltaY < 0f

                // Inside the scroll range and with no offset, the move is handled as a normal
                // scroll.
                if (!isOverTop && !isOverBottom && !isReversingElastic) {
                    return super.onTouchEvent(event)
                }

                val nextTranslation = when {
                    isReversingElastic -> (currentTranslation + deltaY).let {
                        // Example: 5 plus -12 is -7, and 5 times -7 is at most 0, so the offset
                        // snaps to 0 rather than jumping to the other side in one step.
                        if (currentTranslation * it <= 0f) 0f else it
                    }
                    else -> {
                        // Example: max 360px and current 180 give progress 0.5 and resistance 0.5,
                        // so a 10px move adds 10×0.5×0.42 = 2.1px. Near the max, the 0.16 floor
                        // gives about 0.67px. The result is clamped to ±max.
                        val distanceProgress = abs(currentTranslation) / maxElasticDistance
                        val resistance = (1f - distanceProgress).coerceIn(MIN_RESISTANCE_FACTOR, 1f)
                        (currentTranslation + deltaY * (resistance * ELASTIC_RESISTANCE))
                            .coerceIn(-maxElasticDistance, maxElasticDistance)
                    }
                }
                setElasticTranslation(nextTranslation)
                elasticDragging = true
                return true
            }
            // Up or cancel is consumed only after an elastic drag; otherwise the superclass
            // handles it, including flings.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (elasticDragging) {
                    rebound()
                    elasticDragging = false
                    return true
                }
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Animates every target back to 0, with a slight overshoot past rest.
     */
    private fun rebound() {
        elasticTargets().forEach { target ->
            target.animate()
                .translationY(0f)
                .setDuration(REBOUND_DURATION_MS)
                .setInterpolator(OvershootInterpolator(REBOUND_TENSION))
                .start()
        }
    }

    private fun cancelRebound() {
        elasticTargets().forEach { target ->
            target.animate().cancel()
        }
    }

    /**
     * Reading only the first target is enough because setElasticTranslation writes the same value
     * to all of them.
     */
    private fun elasticTranslation(): Float {
        return elasticTargets().firstOrNull()?.translationY ?: 0f
    }

    private fun setElasticTranslation(value: Float) {
        elasticTargets().forEach { target ->
            target.translationY = value
        }
    }

    /**
     * Rebuilt on every call. It is empty when there is no first child or the first child is not a
     * ViewGroup.
     */
    private fun elasticTargets(): List<View> {
        val content = (getChildAt(0) as? ViewGroup) ?: return emptyList()
        val targets = mutableListOf<View>()
        for (index in 0 until content.childCount) {
            val child = content.getChildAt(index)
            if (child.id != R.id.mine_background) {
                targets.add(child)
            }
        }
        return targets
    }

    private companion object {
        const val ELASTIC_RESISTANCE = 0.42f
        const val MIN_RESISTANCE_FACTOR = 0.16f
        const val REBOUND_DURATION_MS = 320L
        const val REBOUND_TENSION = 0.45f
    }
}
