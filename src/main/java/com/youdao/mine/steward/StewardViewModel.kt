/*
 * Holds the steward screen's filters and paged resource list as LiveData, fetched from the API in
 * viewModelScope. refreshResources must run first: it picks the reports or materials source, keeps
 * or replaces the ResourceState by type and subject, and requests page 1. loadResourcePage then
 * appends later pages. Each result is copied from the state captured when its request began.
 */
package com.youdao.mine.steward

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.youdao.seniorbase.base.BaseViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class StewardViewModel : BaseViewModel() {
    private val api by lazy { stewardApi() }

    private val filterState = MutableLiveData<MaterialFilters>()
    internal val filterData: LiveData<MaterialFilters> = filterState
    private val filterFailure = MutableLiveData<Boolean>()
    internal val filterError: LiveData<Boolean> = filterFailure
    private val resourceState = MutableLiveData<ResourceState>()
    internal val resources: LiveData<ResourceState> = resourceState

    private var filterJob: Job? = null
    private var pageJob: Job? = null
    /**
     * Source chosen by the last refreshResources call; requestPage reads it when the page
     * coroutine runs, so later pages use the same API.
     */
    private var reports = false

    internal suspend fun introduction() = checked(api.introduction())

    internal suspend fun record() = checked(api.record())

    /**
     * liked is the current state, so true sends unlike and false sends like.
     */
    internal suspend fun toggleLike(id: String, liked: Boolean): LikeState? =
            checked(if (liked) api.unlike(id) else api.like(id))

    internal fun loadResourceFilters(reports: Boolean) {
        // A call made while filters are loading is dropped, even if it passes a different reports
        // flag.
        if (filterJob?.isActive == true) return
        filterJob = viewModelScope.launch {
            try {
                filterState.value = if (reports) {
                    MaterialFilters(checked(api.reportFilters()), null)
                } else {
                    checked(api.materialFilters()) ?: MaterialFilters(null, null)
                }
                filterFailure.value = false
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                filterFailure.value = true
            }
        }
    }

    internal fun refreshResources(reports: Boolean, type: Long?, subject: Long?) {
        this.reports = reports
        // Cancelling first stops an older page response from overwriting the refreshed state.
        pageJob?.cancel()
        // Items stay on screen during a refresh only when type and subject are both unchanged.
        val state = resourceState.value?.takeIf { it.type == type && it.subject == subject }
                ?: ResourceState(type, subject)
        val refreshing = state.copy(refreshing = true, error = false, refreshError = false)
        resourceState.value = refreshing
        requestPage(refreshing, page = 1)
    }

    internal fun loadResourcePage() {
        val state = resourceState.value ?: return
        // Skips while a refresh or page load is running, or when no more pages exist, so requests
        // never overlap.
        if (state.refreshing || !state.hasNext || pageJob?.isActive == true) return
        requestPage(state, state.nextPage)
    }

    private fun requestPage(state: ResourceState, page: Int) {
        pageJob = viewModelScope.launch {
            try {
                val result = checked(if (reports) {
                    api.reports(page, PAGE_SIZE, state.type)
                } else {
                    api.materials(page, PAGE_SIZE, state.type, state.subject)
                })
                val loaded = result?.list.orEmpty()
                resourceState.value = state.copy(
                        items = if (page == 1) loaded else state.items + loaded,
                        total = result?.totalCount ?: (if (page == 1) loaded.size else state.items.size + loaded.size).toLong(),
                        nextPage = page + 1,
                        hasNext = result?.hasNext == true && loaded.isNotEmpty(),
                        refreshing = false,
                        error = false,
                        refreshError = false
                )
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                // Items already shown stay. refreshError is set only when page 1 fails.
                resourceState.value = state.copy(refreshing = false, error = true, refreshError = page == 1)
            }
        }
    }

    companion object {
        private const val PAGE_SIZE = 10
    }
}
