/*
 * Holds one page of reports plus the server's paging data, and decides whether another page should
 * be loaded.
 */
package com.youdao.mine.model

/**
 * 评测报告分页
 */
data class PlanReportPage (
    // 评测报告列表
    val list: List<PlanReport>? = null,
    // 评测报告总数
    val totalCount: Long? = null,
    // 评测报告当前页码
    val pageIndex: Int? = null,
    // 评测报告分页数目
    val pageSize: Int? = null,
    // 是否有下一页
    val hasNext: Boolean? = null
) {
    /**
     * Server hasNext wins, then totalCount: with page 2, size 10 and total 25, 20 < 25 gives true;
     * without a total, a full page implies more.
     */
    fun hasNextPage(requestedPage: Int, requestedSize: Int): Boolean {
        if (list.isNullOrEmpty()) return false
        // 优先考虑服务返回的是否有下一页信息
        hasNext?.let { return it }

        // 服务端没有页面大小信息，使用客户端页面大小
        val ps = pageSize?.takeIf { it > 0 } ?: requestedSize

        // 服务端有总数信息，使用总数信息计算
        return totalCount?.let { requestedPage.toLong() * ps < it } ?: (list.size >= ps)
    }
}
