/*
 * Runs work for a page and reports back through callbacks and the defUI events that BaseActivity
 * and BaseFragment observe. The public launch methods differ only in how they adapt the block:
 * network responses pass through unwrap, while local tasks pass through unchanged. All of them end
 * in the private launch, which shows the dialog and runs the block on Dispatchers.IO inside
 * viewModelScope. Back on the main thread, it calls success, or on a non-cancellation failure sets
 * showNetError and calls error. Afterwards it dismisses the dialog and calls complete.
 */
package com.youdao.seniorbase.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.viewModelScope
import com.common.network.bean.IBaseResponse
import com.youdao.seniorbase.app.CommonUtil
import com.youdao.seniorbase.error.ResponseThrowable
import com.youdao.seniorbase.event.ErrorEvent
import com.youdao.seniorbase.event.SingleLiveEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * class：BaseViewModel
 *
 * fun: 基础 ViewModel。请求在 IO 线程执行，回调在主线程执行；
 * 通过 defUI 通知页面弹 toast、显示/关闭加载框、显示网络错误
 */
open class BaseViewModel(application: Application = BaseApplication.mApplication) :
    AndroidViewModel(application), DefaultLifecycleObserver {

    val defUI: UIChange by lazy { UIChange() }

    /**
     * 在 viewModelScope 的主线程启动协程
     */
    fun launchUI(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch { block() }

    /**
     * 网络请求，成功时把 data（可能为 null）交给 success
     *
     * @param block 请求体
     * @param error 失败回调，默认 toast 错误信息
     * @param isShowDialog 请求期间是否显示加载框
     * @param isShowErrorNet 失败时页面是否显示网络错误页（见 [ErrorEvent.isShowErrorNet]）
     * @param success 成功回调
     */
    fun <T> launchResult(
        block: suspend CoroutineScope.() -> IBaseResponse<T>,
        error: (ResponseThrowable) -> Unit = { defUI.toastEvent.postValue(it.errMsg) },
        isShowDialog: Boolean = true,
        isShowErrorNet: Boolean = false,
        success: (T?) -> Unit
    ) {
        // launchResult has no completion hook, since it passes an empty complete, and its success
        // callback may receive null data.
        launch({ unwrap(block()) }, success, error, {}, isShowDialog, isShowErrorNet)
    }

    /**
     * 网络请求，成功时只把 data 交给 success
     *
     * @param block 请求体
     * @param success 成功回调
     * @param error 失败回调，默认 toast 错误信息
     * @param complete 成功或失败之后都会执行
     * @param isShowDialog 请求期间是否显示加载框
     * @param isShowErrorNet 失败时页面是否显示网络错误页（见 [ErrorEvent.isShowErrorNet]）
     */
    fun <T> launchOnlyresult(
        block: suspend CoroutineScope.() -> IBaseResponse<T>,
        success: (T) -> Unit,
        error: (ResponseThrowable) -> Unit = { defUI.toastEvent.postValue(it.errMsg) },
        complete: () -> Unit = {},
        isShowDialog: Boolean = true,
        isShowErrorNet: Boolean = false
    ) {
        @Suppress("UNCHECKED_CAST")
        launch({ unwrap(block()) as T }, success, error, complete, isShowDialog, isShowErrorNet)
    }

    /**
     * 本地任务（数据库、文件等），block 的返回值直接交给 success
     */
    fun <T> launchOnlyResultLocal(
        block: suspend CoroutineScope.() -> T,
        success: (T) -> Unit,
        error: (ResponseThrowable) -> Unit = { defUI.toastEvent.postValue(it.errMsg) },
        complete: () -> Unit = {},
        isShowDialog: Boolean = true,
        isShowErrorNet: Boolean = false
    ) {
        launch(block, success, error, complete, isShowDialog, isShowErrorNet)
    }

    /**
     * 不成功的回包转换为 ResponseThrowable 抛出
     */
    private fun <T> unwrap(response: IBaseResponse<T>): T? {
        // An unsuccessful response is thrown here so that it reaches the same catch as network
        // exceptions and passes through globalExceptionHandle.
        if (!response.isSuccess()) {
            throw ResponseThrowable(response)
        }
        return response.data()
    }

    private fun <T> launch(
        block: suspend CoroutineScope.() -> T,
        success: (T) -> Unit,
        error: (ResponseThrowable) -> Unit,
        complete: () -> Unit,
        isShowDialog: Boolean,
        isShowErrorNet: Boolean
    ) {
        // call() uses setValue, so these entry points must be invoked on the main thread. Its null
        // value makes the page show the default dialog text.
        if (isShowDialog) {
            defUI.showDialog.call()
        }
        launchUI {
            try {
                val result = try {
                    withContext(Dispatchers.IO) { block() }
                } catch (e: CancellationException) {
                    // Cancellation, such as when viewModelScope is cancelled on clearing, is
                    // rethrown rather than reported as a failure; the finally block still runs.
                    throw e
                } catch (e: Throwable) {
                    val responseThrowable = CommonUtil.config.globalExceptionHandle(e)
                    // showNetError is set on every failure. isShowErrorNet only travels inside the
                    // event and tells the page whether to show its error page.
                    defUI.showNetError.value =
                        ErrorEvent(responseThrowable.dataType, isShowErrorNet, responseThrowable.error)
                    error(responseThrowable)
                    return@launchUI
                }
                // success sits outside the inner try, so an exception it throws is not passed to
                // error; it propagates after the finally block has run.
                success(result)
            } finally {
                if (isShowDialog) {
                    defUI.dismissDialog.call()
                }
                complete()
            }
        }
    }

    /**
     * 页面需要响应的通用 UI 事件
     */
    inner class UIChange {
        /** 显示加载框，值为提示文字（null 用默认文字） */
        val showDialog by lazy { SingleLiveEvent<String?>() }

        /** 关闭加载框 */
        val dismissDialog by lazy { SingleLiveEvent<Void?>() }

        /** toast 文字 */
        val toastEvent by lazy { SingleLiveEvent<String>() }

        /** 请求失败 */
        val showNetError by lazy { SingleLiveEvent<ErrorEvent>() }
    }
}
