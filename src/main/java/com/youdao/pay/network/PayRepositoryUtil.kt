/*
 * Gives code inside the module the repository singleton built on the shared PayNetWork.
 */
package com.youdao.pay.network

internal object PayRepositoryUtil {
    /**
     * Calls getInstance on every read, which after the first read just returns the stored
     * repository.
     */
    val repository: PayRepository
        get() = PayRepository.getInstance(PayNetWork.netWork)
}
