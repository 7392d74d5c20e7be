/*
 * Adapts a response with an integer code to IBaseResponse; code() returns the code as text, and
 * success means code 0.
 */
package com.youdao.aicommon

import com.common.network.bean.IBaseResponse

data class BaseAnotherResult<T>(
    val code: Int,
    val msg: String,
    val description: Any?,
    val data: T
) : IBaseResponse<T> {
    override fun code(): String = code.toString()
    override fun data(): T? = data
    override fun msg(): String = msg
    override fun isSuccess() = code == 0
}
