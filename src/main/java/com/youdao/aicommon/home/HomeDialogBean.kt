/*
 * Mutable state record for one dialog type: its fetched data plus loaded, shown, failed and
 * requesting flags; a new bean starts requesting, unloaded and unshown.
 */
package com.youdao.aicommon.home

/**
 * 营销弹窗数据类
 */
class HomeDialogBean(
    val type: DialogType,
    var data: Any? = null,            // 接口返回的弹窗数据
    var isLoaded: Boolean = false,    // 是否已加载完成数据
    var isShown: Boolean = false,     // 是否已展示过
    var loadFailed: Boolean = false,  // 接口请求是否失败
    var isRequesting: Boolean = true  // 是否正在请求接口
) {
    override fun toString(): String {
        return "HomeDialogBean(type=$type, data=$data, isLoaded=$isLoaded, isShown=$isShown, loadFailed=$loadFailed, isRequesting=$isRequesting)"
    }
}
