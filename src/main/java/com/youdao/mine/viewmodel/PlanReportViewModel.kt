/*
 * Loads plan reports page by page from the repository into LiveData: refresh restarts at page 1
 * and loadMore fetches the next page. Each refresh bumps a generation counter, and callbacks from
 * requests of an older generation change nothing, while the loading flag allows one request per
 * generation at a time.
 */
package com.youdao.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.youdao.mine.model.PlanReportPage
import com.youdao.mine.reposity.InjectorUtil
import com.youdao.mine.reposity.MineRepository
import com.youdao.seniorbase.base.BaseViewModel

class PlanReportViewModel : BaseViewModel() {

    private val repository: MineRepository by lazy { InjectorUtil.getMineRepository() }
    val pageData = MutableLiveData<PlanReportPageState>()
    val loadError = MutableLiveData<PlanReportLoadError>()
    val refreshing = MutableLiveData(false)
    private var nextPage = 1
    private var hasNext = true
    private var loading = false
    /**
     * A request keeps the value it started with, so a page-3 load begun at 0 is ignored once
     * refresh makes it 1.
     */
    private var generation = 0

    fun refresh() {
        generation += 1
        // Cleared so requestPage is not blocked by a request of the old generation still in
        // flight.
        loading = false
        refreshing.value = true
        requestPage(1, true)
    }

    fun loadMore() {
        if (!loading && hasNext) {
            requestPage(nextPage, false)
        }
    }

    private fun requestPage(page: Int, refresh: Boolean) {
        if (loading) return
        loading = true
        val requestGeneration = generation
        launchOnlyresult(
            { repository.getPlanReports(page, PAGE_SIZE) },
            { data: PlanReportPage? ->
                // Results of a request superseded by a later refresh are dropped.
                if (requestGeneration != generation) return@launchOnlyresult
                val list = data?.list ?: emptyList()
                hasNext = data?.hasNextPage(page, PAGE_SIZE) == true
                // Advanced from the page just received, so after a refresh of page 1 the next
                // loadMore asks for page 2.
                nextPage = page + 1
                pageData.value = PlanReportPageState(list, refresh, hasNext)
            },
            { throwable ->
                if (requestGeneration == generation) {
                    loadError.value = PlanReportLoadError(refresh, throwable.errMsg, hasNext)
                }
            },
            {
                if (requestGeneration == generation) {
                    loading = false
                    refreshing.value = false
                }
            },
            false,
            false
        )
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
