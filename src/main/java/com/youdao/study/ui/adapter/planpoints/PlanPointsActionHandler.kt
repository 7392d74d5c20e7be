/*
 * Callbacks that plan-point row providers call when a user taps a row.
 */
package com.youdao.study.ui.adapter.planpoints

/**
 * 页面动作分发接口。
 */
interface PlanPointsActionHandler {
    fun onToggleExpand(nodeId: Long, styleMode: PlanPointsStyleMode)
    fun onSelectGroup(videoIds: Set<Long>)
    fun onToggleVideo(nodeId: Long)
}
