/*
 * Slides an ExoPlayer StyledPlayerView's bottom bar, and in fullscreen a custom top bar, in and
 * out on top of the view's own showController and hideController. The flag shown holds the wanted
 * state: show slides the bar up over 200 ms and schedules an auto-hide after 3 s, while hide
 * slides it down over 180 ms and only then hides the controller. Scrubbing the progress bar
 * cancels the pending auto-hide and reschedules it when scrubbing stops. Callers use toggle for
 * taps, setFullscreen on mode changes and scheduleHide after other interaction.
 */
package com.youdao.mine.steward

import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.view.ViewCompat
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.R
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.ui.TimeBar

internal class StewardControlSlide(private val view: StyledPlayerView) {
    private val bar: View = this.view.findViewById(R.id.exo_bottom_bar)
    private val topBar: View = this.view.findViewById(com.youdao.mine.R.id.stewardVideoTopBar)

    private var shown = false
    private var fullscreen = false

    /**
     * One Runnable instance so removeCallbacks can cancel exactly the pending auto-hide.
     */
    private val autoHide = Runnable { hide() }

    init {
        this.view.findViewById<DefaultTimeBar>(R.id.exo_progress).addListener(object : TimeBar.OnScrubListener {
            override fun onScrubStart(timeBar: TimeBar, position: Long) {
                this@StewardControlSlide.view.removeCallbacks(autoHide)
            }

            override fun onScrubMove(timeBar: TimeBar, position: Long) {
            }

            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                scheduleHide()
            }
        })
    }

    fun toggle() {
        if (shown) hide() else show()
    }

    /**
     * The top bar appears only while fullscreen and shown; leaving fullscreen hides it at once
     * without animation.
     */
    fun setFullscreen(enabled: Boolean) {
        fullscreen = enabled
        if (enabled && shown) showTopBar()
        else resetTopBar()
    }

    private fun show() {
        shown = true
        bar.animate().cancel()
        // When the controller is already fully visible the bar is not moved back down; only the
        // cancelled slide resumes toward 0.
        val wasVisible = view.isControllerFullyVisible
        if (!wasVisible) {
            // Before the first layout the bar height is 0, so the view height is used to push it
            // off screen; with a 0 bar in a 600 px view it starts 600 below.
            val h = bar.height.takeIf { it > 0 } ?: view.height
            bar.translationY = h.toFloat()
            view.showController()
        }
        val applyTranslation = {
            if (shown) {
                // After layout the real height is known, so the start is reset to exactly one bar
                // height below.
                if (!wasVisible) bar.translationY = bar.height.toFloat()
                bar.animate().translationY(0f).setDuration(200).setInterpolator(DecelerateInterpolator()).start()
            }
        }
        // Animates now only if laid out; otherwise a one-shot listener that removes itself waits
        // for the next layout.
        if (ViewCompat.isLaidOut(bar) && !bar.isLayoutRequested) applyTranslation()
        else bar.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(view: android.view.View?, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
                bar.removeOnLayoutChangeListener(this)
                applyTranslation()
            }
        })
        if (fullscreen) showTopBar()
        scheduleHide()
    }

    private fun showTopBar() {
        val wasVisible = topBar.visibility == View.VISIBLE
        topBar.animate().cancel()
        if (!wasVisible) topBar.translationY = -topBar.layoutParams.height.toFloat()
        topBar.visibility = View.VISIBLE
        val applyTranslation = {
            if (shown && fullscreen) {
                topBar.animate().translationY(0f).setDuration(200).setInterpolator(DecelerateInterpolator()).start()
            }
        }
        if (ViewCompat.isLaidOut(topBar) && !topBar.isLayoutRequested) applyTranslation()
        else topBar.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(view: android.view.View?, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
                topBar.removeOnLayoutChangeListener(this)
                applyTranslation()
            }
        })
    }

    private fun resetTopBar() {
        topBar.animate().cancel()
        topBar.visibility = View.GONE
        topBar.translationY = 0f
    }

    fun scheduleHide() {
        view.removeCallbacks(autoHide)
        // Always clears the earlier post, so repeated calls restart the 3 s window; nothing is
        // posted while hidden.
        if (shown) view.postDelayed(autoHide, 3000L)
    }

    fun hide(animate: Boolean = true) {
        shown = false
        view.removeCallbacks(autoHide)
        bar.animate().cancel()
        // Animates only when the controller is fully visible and the bar measured; otherwise
        // everything is hidden immediately.
        if (animate && view.isControllerFullyVisible && bar.height > 0) {
            if (topBar.visibility == View.VISIBLE) {
                topBar.animate().cancel()
                topBar.animate().translationY(-topBar.height.toFloat()).setDuration(180).setInterpolator(AccelerateInterpolator()).start()
            }
            bar.animate().translationY(bar.height.toFloat()).setDuration(180).setInterpolator(AccelerateInterpolator())
                .withEndAction {
                    // Leaves the controls up if show() ran again during the 180 ms slide.
                    if (!shown) {
                        resetTopBar()
                        view.hideController()
                    }
                }.start()
        } else {
            resetTopBar()
            view.hideController()
        }
    }
}
