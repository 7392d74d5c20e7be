/*
 * Loads the essay detail for a request id and picks the module whose id is DEMO_MODULE_ID. It
 * posts that module's audio url, duration and sections as one EssayDemoState. It signals
 * loadFailed instead on a blank id, a request error, or a module with no audio url or no sections.
 */
package com.youdao.study.ui.viewmodel

import com.youdao.seniorbase.base.BaseViewModel
import com.youdao.seniorbase.event.SingleLiveEvent
import com.youdao.study.network.StudyRepository
import com.youdao.study.network.StudyRepositoryUtil

/**
 * 范文听力数据加载 ViewModel
 */
class EssayDemoViewModel : BaseViewModel() {

    private val repo: StudyRepository by lazy { StudyRepositoryUtil.getRepository() }

    val state = SingleLiveEvent<EssayDemoState>()
    val loadFailed = SingleLiveEvent<Unit>()

    /**
     * 范文听力模块id
     */
    companion object {
        private const val DEMO_MODULE_ID = 4210
    }

    fun load(requestId: String) {
        if (requestId.isBlank()) {
            loadFailed.call()
            return
        }

        launchResult(
            block = { repo.getEssayDetail(requestId) },
            isShowErrorNet = true,
            isShowDialog = true,
            error = { loadFailed.call() }
        ) {
            val demoModule = it?.aiStreamResult.orEmpty().firstOrNull {
                it.id == DEMO_MODULE_ID
            }

            val demoAudioUrl = demoModule?.demoAudioUrl.orEmpty()
            val demoSections = demoModule?.demoSections.orEmpty()
            if (demoAudioUrl.isBlank() || demoSections.isEmpty()) {
                loadFailed.call()
                return@launchResult
            }

            // Each section's end time is wordsEndTime, or else its largest word endTime, with 0
            // when neither is present; for example, sections ending at 3000 and 5200 give 5200. A
            // sent demoAudioDuration replaces this value. maxOf relies on the non-empty check
            // above.
            val durationMs = demoSections.maxOf {
                it.wordsEndTime ?: it.words?.maxOfOrNull { it.endTime ?: 0 } ?: 0
            }.toLong().let {
                demoModule?.demoAudioDuration?.toLong() ?: it
            }

            state.postValue(
                EssayDemoState(
                    audioUrl = demoAudioUrl,
                    durationMs = durationMs,
                    sections = demoSections
                )
            )
        }
    }
}
