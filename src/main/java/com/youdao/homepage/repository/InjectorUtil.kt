/*
 * Builds the shared HomeRepository on the shared HomeNetWork.
 */
package com.youdao.homepage.repository

object InjectorUtil {
    fun getHomeRepository(): HomeRepository {
        return HomeRepository.getInstance(HomeNetWork.getInstance())
    }
}
