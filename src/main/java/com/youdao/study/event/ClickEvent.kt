/*
 * Carries a click's parent id, id and level (default 1), plus a constant key.
 */
package com.youdao.study.event

/**
 * 用户点击事件
 *
 */
class ClickEvent(var parentId: Long?, var id: Long?, var level: Int = 1) {
    companion object {
        const val KEY = "click"
    }
}
