/*
 * Same response shape as BaseAnotherResult plus an optional AdmissionObj; isSuccess() is true only
 * when code is 0.
 */
package com.youdao.aicommon

import com.common.network.bean.IBaseResponse

data class BaseVolunteerQueryResult<T>(
    val code: Int,
    val msg: String,
    val description: Any?,
    val data: T,
    val admissionObj: AdmissionObj?
) : IBaseResponse<T> {
    override fun code(): String = code.toString()
    override fun data(): T? = data
    override fun msg(): String = msg
    override fun isSuccess() = code == 0
}
