/*
 * Caches study plan schedules by date for a calendar, fetching them from the repository in
 * contiguous month ranges and signalling observers through requestSuccess and requestError.
 * loadAroundMonth picks which of a month and its two neighbours still need loading and hands the
 * span from the earliest to the latest of them to loadMonthRange. loadMonthRange skips a range
 * that already has a request pending under the same key. A response replaces the cached dates in
 * its range and marks every month in the range loaded. clearCache drops all cached state and bumps
 * a generation counter, so responses to requests started before it are discarded.
 */
package com.youdao.study.ui.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.youdao.seniorbase.base.BaseViewModel
import com.youdao.study.bean.studyplan.StudyPlanScheduleDTO
import com.youdao.study.network.StudyRepository
import com.youdao.study.network.StudyRepositoryUtil

import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter

class StudyPlanViewModel : BaseViewModel() {

    // Bumped by clearCache so that responses of earlier requests are ignored
    private var cacheGeneration = 0

    private val repo: StudyRepository by lazy { StudyRepositoryUtil.getRepository() }
    private val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

    val requestSuccess = MutableLiveData<Unit>()
    val requestError = MutableLiveData<Unit>()

    /**
     * Entries are kept in insertion order, not date order, which is why schedulesOfMonth sorts
     * them before returning.
     */
    private val dateScheduleMap: LinkedHashMap<LocalDate, StudyPlanScheduleDTO> = linkedMapOf()
    /**
     * Holds every month of each range that loaded successfully, plus the month of any returned
     * date, even one outside the requested range.
     */
    private val loadedMonths: LinkedHashSet<YearMonth> = linkedSetOf()
    private val loadingKeys = linkedSetOf<String>()

    fun isMonthLoaded(month: YearMonth): Boolean {
        return loadedMonths.contains(month)
    }

    /**
     * A loaded month answers true for all its days, so a null from scheduleOf on such a day means
     * there is no plan, not that it was never fetched.
     */
    fun isDateLoaded(date: LocalDate): Boolean {
        return loadedMonths.contains(YearMonth.from(date))
    }

    fun clearCache() {
        cacheGeneration++
        dateScheduleMap.clear()
        loadedMonths.clear()
        loadingKeys.clear()
    }

    fun scheduleOf(date: LocalDate): StudyPlanScheduleDTO? {
        return dateScheduleMap[date]
    }

    fun schedulesOfMonth(month: YearMonth): List<StudyPlanScheduleDTO> {
        return dateScheduleMap.filterKeys {
            YearMonth.from(it) == month
        }.toSortedMap().values.toList()
    }

    fun loadAroundMonth(
        month: YearMonth,
        showDialog: Boolean = false,
        forceRefresh: Boolean = false
    ) {
        val targetMonths = linkedSetOf(
            month.minusMonths(1),
            month,
            month.plusMonths(1)
        )

        val needLoadMonths = if (forceRefresh) {
            targetMonths.toList()
        } else {
            targetMonths.filterNot { loadedMonths.contains(it) }
        }

        // When every month is already cached, success is still posted so observers can redraw from
        // the cache.
        if (needLoadMonths.isEmpty()) {
            requestSuccess.postValue(Unit)
            return
        }

        // The range runs from the earliest to the latest needed month, so if only the previous and
        // next months are missing, the loaded middle month is fetched again too.
        val startMonth = needLoadMonths.minOrNull()!!
        val endMonth = needLoadMonths.maxOrNull()!!
        loadMonthRange(startMonth, endMonth, showDialog)
    }

    fun loadMonthRange(
        startMonth: YearMonth,
        endMonth: YearMonth,
        showDialog: Boolean = false
    ) {
        val key = "$startMonth-$endMonth"
        // A repeat call for the same range while a request is pending returns without posting
        // anything, but an overlapping range with different ends is not blocked.
        if (loadingKeys.contains(key)) return
        loadingKeys.add(key)
        // The generation is captured before launching, so the callbacks can tell whether
        // clearCache ran in the meantime.
        val generation = cacheGeneration

        launchResult(
            block = {
                val start = startMonth.atDay(1).format(formatter)
                val end = endMonth.atEndOfMonth().format(formatter)
                repo.getStudyPlanCalendar(
                    startDate = start,
                    endDate = end
                )
            },
            error = {
                if (generation == cacheGeneration) {
                    // Freeing the key lets the same range be requested again; when the generation
                    // is stale, clearCache has already emptied the key set.
                    loadingKeys.remove(key)
                    Log.e("StudyPlanVM", "loadMonthRange error: ${it.errMsg}")
                    requestError.postValue(Unit)
                }
            },
            isShowDialog = showDialog,
            isShowErrorNet = false,
            success = { res ->
                if (generation != cacheGeneration) return@launchResult
                loadingKeys.remove(key)

                val list = res?.scheduleList ?: emptyList()

                dateScheduleMap.keys.removeAll {
                    // Old entries in the range are removed first, so dates the server no longer
                    // returns drop out of the cache.
                    val ym = YearMonth.from(it)
                    ym >= startMonth && ym <= endMonth
                }

                Log.d("StudyPlanVM", "loadMonthRange success: scheduleList.size=${list.size}")
                list.forEach { dto ->
                    Log.d("StudyPlanVM", "  date=${dto.date}, stats=${dto.scheduleStatList?.size ?: 0}")
                    // A date that fails to parse is skipped without error, and its schedule is not
                    // cached.
                    val date = runCatching { LocalDate.parse(dto.date, formatter) }.getOrNull()
                    if (date != null) {
                        dateScheduleMap[date] = dto
                        loadedMonths.add(YearMonth.from(date))
                    }
                }

                var month = startMonth
                while (month <= endMonth) {
                    // Every month in the range is marked loaded, even one with no returned
                    // schedules, so it is not fetched again unless forceRefresh is set or
                    // clearCache runs.
                    loadedMonths.add(month)
                    month = month.plusMonths(1)
                }

                Log.d("StudyPlanVM", "dateScheduleMap.size=${dateScheduleMap.size}, keys=${dateScheduleMap.keys}")
                requestSuccess.postValue(Unit)
            }
        )
    }

    companion object {
        private const val TAG = "StudyPlanVM"
    }
}
