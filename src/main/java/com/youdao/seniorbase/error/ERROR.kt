/*
 * Pairs each failure kind with a code and a user-facing message; the codes are strings, not
 * numbers.
 */
package com.youdao.seniorbase.error

/**
 * 错误类型：key 为错误码，value 为提示文字
 */
enum class ERROR(val key: String, val value: String) {
    PARSE_ERROR("1001", "数据解析错误"),
    NETWORD_ERROR("1002", "网络连接失败，请检查网络"),
    HTTP_ERROR("1003", "网络错误，请稍后重试"),
    REQUEST_FAILED("1004", "请求失败，请稍后重试"),
    LOGIN_FAIL("12010", "登录信息已过期，请重新登录")
}
