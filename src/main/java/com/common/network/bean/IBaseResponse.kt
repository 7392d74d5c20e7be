/*
 * Gives callers one view of code, message, payload and success for any reply body.
 */
package com.common.network.bean

interface IBaseResponse<T> {
    fun code(): String

    fun msg(): String

    fun data(): T?

    fun isSuccess(): Boolean
}
