/*
 * Holds one page of essay history records with paging counts, defaulting to zero and empty.
 */
package com.youdao.study.bean.essay

data class EssayHistoryResult(
        val totalCount: Int = 0,
        val pageIndex: Int = 0,
        val pageSize: Int = 0,
        val list: List<EssayHistoryBean> = emptyList()
)
