/*
 * Polls the essay correction result for a request id until the status is success, sensitive or
 * failed, then posts one CorrectResultEvent. Replies that are not final, and most errors, go
 * through scheduleNextPoll, which waits POLL_DELAY and calls pollCorrectResultOnce again.
 * pollGeneration is bumped on every start and stop, and each request uses it to drop replies from
 * an older run.
 */
package com.youdao.study.ui.viewmodel

import com.youdao.seniorbase.base.BaseViewModel
import com.youdao.seniorbase.event.SingleLiveEvent
import com.youdao.study.network.StudyRepository
import com.youdao.study.network.StudyRepositoryUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class EssayCorrectLoadingViewModel : BaseViewModel() {

    private val repo: StudyRepository by lazy { StudyRepositoryUtil.getRepository() }

    val correctEvent = SingleLiveEvent<CorrectResultEvent>()

    private var pollJob: Job? = null

    private var pollGeneration = 0

    fun startPollingCorrectResult(requestId: String) {
        if (requestId.isBlank()) {
            return
        }
        // Cancels any pending delayed poll so that a restart never leaves two loops running.
        pollJob?.cancel()
        pollGeneration++
        pollCorrectResultOnce(requestId)
    }

    fun stopPollingCorrectResult() {
        pollGeneration++
        pollJob?.cancel()
        pollJob = null
    }

    override fun onCleared() {
        stopPollingCorrectResult()
        super.onCleared()
    }

    private fun pollCorrectResultOnce(requestId: String) {
        // The request itself is not held in pollJob, so this captured value is what discards a
        // late reply: a request captures 1, a stop makes it 2, and the reply is ignored.
        val generation = pollGeneration
        launchResult(
            block = { repo.getEssayCorrectResult(requestId, STEP_ID_FIRST) },
            error = {
                if (generation == pollGeneration && it.code != TOKEN_EXPIRED_CODE) {
                    // A token-expired error or a stale generation ends polling without posting any
                    // event.
                    scheduleNextPoll(requestId)
                }
            },
            isShowErrorNet = false,
            isShowDialog = false
        ) {
            if (generation != pollGeneration) return@launchResult
            when (it?.correctStatus) {
                CORRECT_STATUS_SENSITIVE -> {
                    // Stopping before posting bumps the generation, so no pending poll or late
                    // reply can post a second event.
                    stopPollingCorrectResult()
                    correctEvent.postValue(CorrectResultEvent.Sensitive(it.sensitiveInfo ?: ""))
                }
                CORRECT_STATUS_FAILED -> {
                    stopPollingCorrectResult()
                    correctEvent.postValue(CorrectResultEvent.Failed)
                }
                CORRECT_STATUS_SUCCESS -> {
                    stopPollingCorrectResult()
                    correctEvent.postValue(CorrectResultEvent.Success)
                }
                else -> {
                    // A null result, or any status other than the three final ones, counts as
                    // still in progress.
                    scheduleNextPoll(requestId)
                }
            }
        }
    }

    private fun scheduleNextPoll(requestId: String) {
        pollJob?.cancel()
        pollJob = launchUI {
            delay(POLL_DELAY)
            if (isActive) {
                pollCorrectResultOnce(requestId)
            }
        }
    }

    private companion object {
        const val POLL_DELAY = 2000L               // 2秒
        const val TOKEN_EXPIRED_CODE = "12010"     // token过期错误码
        const val STEP_ID_FIRST = "4100,4210"      // 第一个批改状态

        // correctStatus
        const val CORRECT_STATUS_SUCCESS = 2       // 批改成功
        const val CORRECT_STATUS_SENSITIVE = 3     // 敏感拦截
        const val CORRECT_STATUS_FAILED = 4        // 批改失败
    }
}
