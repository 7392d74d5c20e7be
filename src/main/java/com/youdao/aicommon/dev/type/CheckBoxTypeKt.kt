@file:JvmName("CheckBoxTypeKt")

package com.youdao.aicommon.dev.type

/**
 * Runs init on a fresh Builder, then builds, for example CheckBoxType("t") { setContent("c") }.
 */
inline fun CheckBoxType(title: String, init: CheckBoxType.Builder.() -> Unit) : CheckBoxType {
    return CheckBoxType.Builder(title).apply(init).build()
}
