/*
 * Builds the shared repository on top of the shared network singleton.
 */
package com.youdao.web.network

object InjectorUtil {
    fun getHomeRepository(): WebRepository {
        return WebRepository.getInstance(WebNetWork.getInstance())
    }
}
