package com.youdao.commoninfo

import android.content.Context
import android.text.TextUtils

class Agent(context: Context?, name: String?, pdt: String?, flavor: String?, vendor: String?, client: String?) {
    private var commonInfo: String? = null

    val commonInfoWithoutKeyForm: String
        get() = ""

    /**
     * Never returns null: a null or empty cached value is replaced with "" before it is returned.
     */
    fun getCommonInfo(): String? {
        if (TextUtils.isEmpty(commonInfo)) {
            commonInfo = ""
        }
        return commonInfo
    }

    fun getCommonInfoMap(): Map<String, String>? {
        val commonInfoMap: MutableMap<String, String> = HashMap()
        return commonInfoMap
    }
}
