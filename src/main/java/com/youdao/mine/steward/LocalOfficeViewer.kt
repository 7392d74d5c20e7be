/*
 * Extends r for StewardLocalOfficeActivity and supplies the text for the loading dialog. After o()
 * it inspects the rendered view. For a k view, it zooms the view to fit the width once. For an i
 * view, it removes the ImageView just after that view and passes it to onSlidesReady.
 * cancelWordFit is the only handle for removing the pending pre-draw listener, and dispose calls
 * it before the superclass disposes.
 */
package com.youdao.mine.steward

import a.a.a.f.b.i
import a.a.a.h.r
import a.a.a.k.a.k
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import com.youdao.mine.R

internal class LocalOfficeViewer(
    private val host: StewardLocalOfficeActivity,
    private val onSlidesReady: (a.a.a.f.b.i) -> Unit,
) : r(host) {
    private var cancelWordFit: (() -> Unit)? = null

    private companion object {
        const val WORD_CONTINUOUS_MODE = 0

        const val WORD_PRINT_MODE = 2

        const val WORD_ZOOM_ACTION = 0x20000005
    }

    /**
     * The key DIALOG_LOADING maps to the host's steward_word_loading string; every other key goes
     * to the superclass.
     */
    override fun a(key: String): String = when (key) {
        "DIALOG_LOADING" -> host.getString(R.string.steward_word_loading)
        else -> super.a(key)
    }

    override fun u(): Boolean = false

    override fun o() {
        super.o()
        // Returns early so that no view work runs on an activity that is closing.
        if (host.isFinishing || host.isDestroyed) return
        val rendered = (d?.n() as? View) ?: return
        if (rendered is k) {
            // 文档首次完成布局后缩放到适配宽度，只执行一次。
            fitWordToWidthOnce(rendered)
            return
        }
        val slides = (rendered as? i) ?: return
        val parent = c ?: return
        val slidesIndex = parent.indexOfChild(slides)
        // Returns if the view is not a child of c; the next step needs its index.
        if (slidesIndex < 0) return
        (parent.getChildAt(slidesIndex + 1) as? ImageView)?.let(parent::removeView)
        onSlidesReady(slides)
    }

    private fun fitWordToWidthOnce(word: k) {
        // Drops any earlier pending listener so that at most one stays registered.
        cancelWordFit?.invoke()
        val listener = ViewTreeObserver.OnPreDrawListener {
            when (word.getCurrentRootType()) {
                WORD_PRINT_MODE -> {
                    val listView = word.getPrintWord()?.getListView()
                    if (listView != null && listView.width > 0 && listView.getCurrentPageView() != null) {
                        cancelWordFit?.invoke()
                        word.setFitSize(1)
                    }
                }
                WORD_CONTINUOUS_MODE -> {
                    val visibleWidth = word.width
                    val physicalWidth = word.getWordWidth()
                    if (visibleWidth > 0 && physicalWidth > 0 && word.getPageCount() > 0) {
                        cancelWordFit?.invoke()
                        // The result is capped at 3, then scaled by 10000 with a minimum of 1. For
                        // example, 1080/1440 gives 0.75, so 7500 is sent.
                        val fitFactor = (visibleWidth / physicalWidth.toFloat()).coerceAtMost(3f)
                        word.getControl().b(WORD_ZOOM_ACTION, intArrayOf((fitFactor * 10000).toInt().coerceAtLeast(1), 0, 0))
                    }
                }
                else -> cancelWordFit?.invoke()
            }
            // Returning true lets each frame draw even before the fit is applied.
            true
        }
        cancelWordFit = {
            word.viewTreeObserver.takeIf { it.isAlive }?.removeOnPreDrawListener(listener)
            cancelWordFit = null
        }
        word.viewTreeObserver.addOnPreDrawListener(listener)
    }

    override fun dispose() {
        // Without this call, the listener would stay on the view's observer after disposal.
        cancelWordFit?.invoke()
        super.dispose()
    }
}
