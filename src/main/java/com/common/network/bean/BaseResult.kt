/*
 * Carries a server reply's success flag, error code, message and payload behind IBaseResponse.
 */
package com.common.network.bean

data class BaseResult<T>(
    val success: Boolean,
    val errMessage: String?,
    val errCode: String,
    val data: T?
) : IBaseResponse<T> {
    override fun code(): String {
        return errCode
    }

    override fun msg(): String {
        // A null message becomes an empty string.
        return errMessage ?: ""
    }

    override fun data(): T? {
        return data
    }

    override fun isSuccess(): Boolean {
        return success
    }
}
