/*
 * Loads essay explanation history for one yyyyMM month, page by page, and posts each page to
 * pageData, tagged as a refresh or an append. refresh resets the month, page index and hasNext
 * before it requests. loadMore is ignored while a request is running or when no page remains. A
 * sequence number drops results from superseded requests. The page index only advances when the
 * server reports more items.
 */
package com.youdao.study.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.youdao.seniorbase.base.BaseViewModel
import com.youdao.study.network.StudyRepository
import com.youdao.study.network.StudyRepositoryUtil

import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * 作文讲解历史列表：按自然月分页拉取，不显示加载态。
 */
class EssayHistoryViewModel : BaseViewModel() {

    private val repo: StudyRepository by lazy { StudyRepositoryUtil.getRepository() }

    val pageData = MutableLiveData<EssayHistoryPageUiState>()

    /** 当前查询月 yyyyMM，默认为当月 */
    private var currentMonth: String = defaultMonthQuery()
    private var pageIndex: Int = FIRST_PAGE
    private var hasNext: Boolean = true
    private var loading: Boolean = false
    /**
     * Incremented on every request. Callbacks that captured an older value are discarded and leave
     * loading untouched.
     */
    private var requestSeq: Int = 0

    /**
     * 刷新历史数据。
     * @param month 自然月 yyyyMM；不传则用当前查询月
     */
    fun refresh(month: String = currentMonth, showNetError: Boolean = true) {
        currentMonth = month
        pageIndex = FIRST_PAGE
        hasNext = true
        requestPage(isRefresh = true, showNetError = showNetError)
    }

    fun loadMore() {
        if (loading || !hasNext) return
        requestPage(isRefresh = false, showNetError = false)
    }

    private fun requestPage(isRefresh: Boolean, showNetError: Boolean) {
        // Only guards load-more: a refresh supersedes any page in flight, whose result is
        // then ignored.
        if (loading && !isRefresh) return
        loading = true
        val seq = ++requestSeq

        // hasNext comes from the response. With pageIndex 2, pageSize 20 and totalCount 45, 40 <
        // 45, so another page exists and pageIndex becomes 3. A non-positive pageSize falls back
        // to PAGE_SIZE, and a null body only clears loading.
        launchResult(
            block = {
                repo.getEssayHistoryPage(
                    month = currentMonth,
                    pageSize = PAGE_SIZE,
                    pageIndex = pageIndex,
                )
            },
            error = {
                if (seq == requestSeq) loading = false
            },
            isShowDialog = false,
            isShowErrorNet = showNetError,
            success = { data ->
                if (seq != requestSeq) return@launchResult
                loading = false
                if (data == null) return@launchResult
                val list = data.list
                val curSize = data.pageSize.takeIf { it > 0 } ?: PAGE_SIZE
                val loadedCount = data.pageIndex * curSize
                val next = loadedCount < data.totalCount
                pageData.postValue(
                    EssayHistoryPageUiState(
                        list = list,
                        isRefresh = isRefresh,
                        hasNext = next,
                        totalCount = data.totalCount,
                    )
                )
                hasNext = next
                if (next) pageIndex = (data.pageIndex.takeIf { it > 0 } ?: pageIndex) + 1
            },
        )
    }

    /**
     * Formats today's local date with MONTH_QUERY_PATTERN, giving the month used at construction.
     */
    private fun defaultMonthQuery(): String =
        LocalDate.now().format(DateTimeFormatter.ofPattern(MONTH_QUERY_PATTERN))

    companion object {
        private const val PAGE_SIZE = 20
        private const val FIRST_PAGE = 1
        const val ALL_MONTH_QUERY = "1"
        const val MONTH_QUERY_PATTERN = "yyyyMM"
    }
}
