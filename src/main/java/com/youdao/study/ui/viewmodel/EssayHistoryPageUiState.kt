package com.youdao.study.ui.viewmodel

import com.youdao.study.bean.essay.EssayHistoryBean

/** 历史列表页数据。 */
data class EssayHistoryPageUiState(
    val list: List<EssayHistoryBean>,
    /** 是否为刷新（第一页）的结果 */
    val isRefresh: Boolean,
    /** 是否仍有下一页 */
    val hasNext: Boolean,
    val totalCount: Int,
)
