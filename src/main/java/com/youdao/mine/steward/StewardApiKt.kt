@file:JvmName("StewardApiKt")

package com.youdao.mine.steward

import com.common.network.RetrofitClient
import com.common.network.bean.BaseResult

private const val ROOT = "api/cqx-main/app/study-manager/"

fun stewardApi() = RetrofitClient.getInstance().create(StewardApi::class.java)

/** 请求失败时抛出服务端错误信息，信息为空时使用默认加载失败文案。 */
fun <T> checked(result: BaseResult<T>): T? {
    // A blank errMessage counts as missing, so the default failure text is thrown.
    if (!result.success) error(result.errMessage?.takeIf(String::isNotBlank) ?: "加载失败，请重试")
    return result.data
}
