/*
 * Shared view of every plan point node: id, depth level, title, check flags, reassignable card
 * style and selectable video ids.
 */
package com.youdao.study.bean.studyplan

interface PlanPointNode {
    val nodeId: Long
    val level: Int
    val titleText: String
    val checked: Boolean
    val halfChecked: Boolean
    var cardStyle: PlanPointCardStyle
    val selectableVideoIds: Set<Long>
}
