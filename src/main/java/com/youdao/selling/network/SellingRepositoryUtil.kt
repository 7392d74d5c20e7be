/*
 * Gives callers the shared repository wired to SellingNetWork's singleton.
 */
package com.youdao.selling.network

object SellingRepositoryUtil {
    fun getRepository(): SellingRepository {
        return SellingRepository.getInstance(SellingNetWork.netWork)
    }
}
