/*
 * Scrolls a RecyclerView so that a given adapter position sits flush with the top edge. Targets
 * above, inside and below the visible range are each handled differently. Only layouts whose class
 * is exactly LinearLayoutManager are handled.
 */
package com.youdao.order.dialog.region

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.scrollToPositionAtTop(position: Int) {
    val itemCount = adapter?.itemCount
    if (position < 0 || position >= itemCount!!) return
    // The exact class check means subclasses such as GridLayoutManager do nothing.
    if (layoutManager!!.javaClass == LinearLayoutManager::class.java) {
        val lm = layoutManager as LinearLayoutManager
        val firstVisibleItemPosition: Int = lm.findFirstVisibleItemPosition()
        val lastVisibleItemPosition: Int = lm.findLastVisibleItemPosition()
        if (position <= firstVisibleItemPosition) {
            scrollToPosition(position);
        } else if (position <= lastVisibleItemPosition) {
            val child: View = lm.findViewByPosition(position)!!
            // The child's top offset is the distance to scroll: a top of 240 scrolls 240 px.
            scrollBy(0, child.getTop());
        } else if (position > lastVisibleItemPosition) {
            scrollToPosition(position);
            // After the target comes into view, align it to the top once
            var enabled: Boolean = true;
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (enabled) {
                        // Cleared first because the scrollBy below fires onScrolled again.
                        enabled = false;
                        recyclerView.removeOnScrollListener(this);
                        var top: Int = lm.findViewByPosition(position)!!.getTop();
                        scrollBy(0, top);
                    }
                }
            });
        }
    }
}
