/*
 * Scrolls an outer RecyclerView to a row, then scrolls the RecyclerView nested in that row's item
 * view to a given position and focuses the target item. Both public entry points end in
 * scrollOuterAndLocateInner. It starts the outer scroll and waits for the next global layout. Once
 * the row's view exists, the caller's getInnerRecycler lambda extracts the inner list and
 * locateInnerRecyclerView scrolls it. Both lists must use LinearLayoutManager, or
 * IllegalArgumentException is thrown, and out-of-range positions end the work silently.
 */
package com.youdao.study.util

import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

object NestedRecyclerLocator {

    /**
     * 滑动到外层列表的指定位置，并定位到内层列表的指定 item
     * @param outerRecyclerView 外层 RecyclerView
     * @param outerPosition 外层目标位置
     * @param innerPosition 内层目标位置
     * @param getInnerRecycler 从外层 item View 获取内层 RecyclerView 的 lambda
     * @param smoothScroll 是否平滑滑动（默认 true）
     */
    fun scrollToInnerItem(
        outerRecyclerView: RecyclerView,
        outerPosition: Int,
        innerPosition: Int,
        getInnerRecycler: (View) -> RecyclerView,
        smoothScroll: Boolean = true
    ) {
        scrollOuterAndLocateInner(outerRecyclerView, outerPosition, innerPosition, getInnerRecycler, smoothScroll)
    }

    /**
     * 根据 ID 查找并定位（适用于数据动态变化的场景）
     * @param outerRecyclerView 外层 RecyclerView
     * @param outerTargetId 外层目标 ID
     * @param innerTargetId 内层目标 ID
     * @param findOuterPosition 通过 ID 查找外层位置的 lambda (Long -> Int)
     * @param findInnerPosition 通过外层位置和 ID 查找内层位置的 lambda ((Int, Long) -> Int)
     * @param getInnerRecycler 从外层 item View 获取内层 RecyclerView
     */
    fun scrollToInnerItemById(
        outerRecyclerView: RecyclerView,
        outerTargetId: Long,
        innerTargetId: Long,
        findOuterPosition: (Long) -> Int,
        findInnerPosition: (Int, Long) -> Int,
        getInnerRecycler: (View) -> RecyclerView
    ) {
        val outerPosition = findOuterPosition(outerTargetId)
        // The inner lookup receives the outer position even when it is -1, so findInnerPosition
        // must accept -1.
        val innerPosition = findInnerPosition(outerPosition, innerTargetId)

        Log.d("StudyDetailFragment", "scrollToInnerItemById: outerPos=$outerPosition, innerPos=$innerPosition")

        // A -1 from either lambda means not found, and nothing scrolls; otherwise the call uses
        // the default smoothScroll of true.
        if (outerPosition != -1 && innerPosition != -1) {
            scrollToInnerItem(outerRecyclerView, outerPosition, innerPosition, getInnerRecycler)
        }
    }

    private fun scrollOuterAndLocateInner(
        outerRecyclerView: RecyclerView,
        outerPosition: Int,
        innerPosition: Int,
        getInnerRecycler: (View) -> RecyclerView,
        smoothScroll: Boolean
    ) {
        val outerLayoutManager = outerRecyclerView.layoutManager as? LinearLayoutManager
            ?: throw IllegalArgumentException("Outer RecyclerView must use LinearLayoutManager")

        // 检查有效性
        val itemCount = outerRecyclerView.adapter?.itemCount ?: 0
        // A missing adapter counts as zero items, so the range is empty and the method returns
        // without scrolling.
        if (outerPosition !in 0 until itemCount) return

        // 滑动到外层目标位置
        if (smoothScroll) {
            outerRecyclerView.smoothScrollToPosition(outerPosition)
        } else {
            outerRecyclerView.scrollToPosition(outerPosition)
        }

        // 等待滑动完成后定位内层
        outerRecyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first, so it runs once per call; each retry
                // registers a new one.
                outerRecyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                val targetView = outerLayoutManager.findViewByPosition(outerPosition)
                // The row may not be laid out yet, for example during a smooth scroll, so the
                // whole outer step, including the scroll call, is repeated after 100 ms.
                if (targetView == null) {
                    // ViewHolder 尚未创建，延迟重试
                    outerRecyclerView.postDelayed({
                        scrollOuterAndLocateInner(outerRecyclerView, outerPosition, innerPosition, getInnerRecycler, smoothScroll)
                    }, 100)
                    return
                }

                // A failing getInnerRecycler, such as a wrong child cast, has its stack trace
                // printed and ends the locate step.
                val innerRecyclerView = try {
                    getInnerRecycler(targetView)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }
                locateInnerRecyclerView(innerRecyclerView, innerPosition, smoothScroll)
            }
        })
    }

    private fun locateInnerRecyclerView(
        innerRecyclerView: RecyclerView,
        innerPosition: Int,
        smoothScroll: Boolean
    ) {
        val innerLayoutManager = innerRecyclerView.layoutManager as? LinearLayoutManager
            ?: throw IllegalArgumentException("InnerRecyclerView must use LinearLayoutManager")

        val itemCount = innerRecyclerView.adapter?.itemCount ?: 0
        // Same bounds rule as the outer list: a null adapter or a position outside 0 until
        // itemCount does nothing.
        if (innerPosition !in 0 until itemCount) return

        innerRecyclerView.adapter?.notifyDataSetChanged()

        if (smoothScroll) {
            innerRecyclerView.smoothScrollToPosition(innerPosition)
        } else {
            innerRecyclerView.scrollToPosition(innerPosition)
        }

        // 等待滑动完成后设置焦点
        innerRecyclerView.post {
            // Runs on a later main-thread pass after the scroll call; if the item is not laid out
            // by then, findViewByPosition returns null and no focus is requested.
            val innerTargetView = innerLayoutManager.findViewByPosition(innerPosition)
            innerTargetView?.requestFocus()
        }
    }

}
