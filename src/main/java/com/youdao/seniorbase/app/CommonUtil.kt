/*
 * Holds the GlobalConfig that can be swapped out. BaseViewModel reads config.globalExceptionHandle
 * each time a request fails, so assigning a new config changes how later failures are converted.
 * The default delegates to the shared ViewModelFactory and to ExceptionHandle.
 */
package com.youdao.seniorbase.app

import androidx.lifecycle.ViewModelProvider
import com.youdao.seniorbase.base.ViewModelFactory
import com.youdao.seniorbase.error.ExceptionHandle
import com.youdao.seniorbase.error.ResponseThrowable

/**
 * 基础库的全局配置
 */
interface GlobalConfig {
    /**
     * 创建 ViewModel 的工厂，返回 null 时使用页面默认的工厂
     */
    fun viewModelFactory(): ViewModelProvider.Factory?

    /**
     * 把任意异常转换为 ResponseThrowable
     */
    fun globalExceptionHandle(e: Throwable): ResponseThrowable
}

object CommonUtil {

    var config: GlobalConfig = object : GlobalConfig {
        override fun viewModelFactory(): ViewModelProvider.Factory = ViewModelFactory.getInstance()

        override fun globalExceptionHandle(e: Throwable): ResponseThrowable =
            ExceptionHandle.handleException(e)
    }
}
