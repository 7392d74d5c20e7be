/*
 * Keeps a RecyclerView and a TabLayout in sync, with one tab per list position. A touch marks
 * scrolling as manual, and while that holds each scroll selects the tab at the first visible item;
 * tapping a tab instead scrolls the list so that item sits at the top. mSelectTabFlag tells the
 * listener whether a selection came from the scroll sync, so that such a selection does not scroll
 * the list back. setupWithTabLayout must be called first, and the layout manager must be a
 * LinearLayoutManager or the casts throw.
 */
package com.youdao.selling.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout

class CustomRecyclerView : RecyclerView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    //滑动标志
    private var isManualScroll = false
    //标签选中监听
    var mTabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            // A tap arrives with the flag false, flips it to true and scrolls. A selection made by
            // setSelectedTab arrives with it true, flips it to false and only keeps manual-scroll
            // mode on. Either way the flag ends false.
            override fun onTabSelected(tab: TabLayout.Tab) {
                oldPosition = tab.position
                isManualScroll = false
                mSelectTabFlag = !mSelectTabFlag
                if (mSelectTabFlag) {
                    (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(oldPosition, 0)
                } else {
                    //由滑动触发的选中，不再滚动列表
                    isManualScroll = true
                }
                mSelectTabFlag = false
            }
        }
    private var mTabLayout: TabLayout? = null //tab控件
    private var mSelectTabFlag = false        //由Tab控件选中标记
    private var oldPosition = 0               //标签控件原先选中标签的位置



    /**
     * Only ACTION_DOWN switches manual mode on. Picking a tab switches it off, so the programmatic
     * scroll that follows does not move the selection.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            isManualScroll = true
        }
        return super.dispatchTouchEvent(ev)
    }

        override fun onScrolled(dx: Int, dy: Int) {
            super.onScrolled(dx, dy)
            if (isManualScroll) {
                //让tablayout选中当前滑动位置
                setSelectedTab((layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
            }
        }

     private fun setSelectedTab(position: Int) {
         val tabLayout = mTabLayout ?: return
         // Skipping unchanged positions avoids reselecting the same tab on every scroll callback.
         if (position != oldPosition) {
             oldPosition = position
             tabLayout.getTabAt(position)?.run {
                 mSelectTabFlag = true
                 select()
             }
         }
    }

    fun setupWithTabLayout(tabLayout: TabLayout?) {
        tabLayout?.apply {
            mTabLayout = this
            addOnTabSelectedListener(mTabSelectedListener)
        }
    }
}
