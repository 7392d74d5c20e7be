/*
 * Swaps each tab of the bound TabLayout for an inflated title view and keeps the title's text size
 * and bold weight matched to selection. bind builds these views in a posted block, sets their
 * starting style from the selected position, and sends taps on each tab container to
 * studyTabListener. setSelectedListener then restyles tabs as selection changes.
 */
package com.youdao.study.view.customtablayout

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.google.android.material.tabs.TabLayout
import com.youdao.study.R

class StudyTabView(private val studyTabListener: (index: Int) -> Unit) : BaseCustomView() {

    override fun bind() {
        // Posted, so the block runs later on the UI thread, and tabs added before bind are counted
        // in tabCount.
        tabLayout?.post {
            tabLayout?.apply {
                for (index in 0 until tabCount) {
                    getTabAt(index)?.apply {
                        val customTabView =
                            LayoutInflater.from(context).inflate(R.layout.study_filter_item_tab, tabLayout, false)
                        val tvTitle = customTabView.findViewById<TextView>(R.id.tv_title)
                        tvTitle.textSize = if (selectedTabPosition == index) selectTextSize else normalTextSize
                        tvTitle.text = text
                        if (selectedTabPosition == index) {
                            tvTitle.paint?.isFakeBoldText = true
                        } else {
                            tvTitle.paint?.isFakeBoldText = false
                        }
                        // This is a colour state list, so colour follows selection by itself; only
                        // size and bold need the listener.
                        tvTitle.setTextColor(tabTextColors)
                        customView = customTabView
                        // Clicks on the whole tab container are reported with the tab index
                        (customView?.parent as? View)?.setOnClickListener {
                            studyTabListener.invoke(index)
                        }
                    }
                }
            }
        }
    }

    fun setSelectedListener() {
        // Clearing first keeps repeated calls from stacking listeners, but it also removes every
        // other listener on this TabLayout.
        tabLayout?.clearOnTabSelectedListeners()
        tabLayout?.apply {
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) = Unit
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.let { unselectedTab ->
                        unselectedTab.customView?.findViewById<TextView>(R.id.tv_title)?.apply {
                            text = unselectedTab.text
                            textSize = normalTextSize
                            paint?.isFakeBoldText = false
                        }
                    }
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    onSelected(tab)
                }
            })
        }
    }

    private fun onSelected(tab: TabLayout.Tab?) {
        tab?.let { selectedTab ->
            selectedTab.customView?.findViewById<TextView>(R.id.tv_title)?.apply {
                text = selectedTab.text
                textSize = selectTextSize
                paint?.isFakeBoldText = true
            }
        }
    }
}
