/*
 * A linear layout manager whose vertical scrolling can be switched off through the activity's
 * pagesCanScroll flag, which is read on each check.
 */
package com.youdao.study.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager

private class PagesLayoutManager(
    private val activity: EssayExplainActivity
) : LinearLayoutManager(activity) {
    override fun canScrollVertically(): Boolean {
        return activity.pagesCanScroll && super.canScrollVertically()
    }
}
