/*
 * Provides common-info getters that always yield empty values; the constructor arguments are
 * neither stored nor read.
 */
package com.youdao.commoninfo

import android.content.Context
import android.text.TextUtils

class Agent(context: Context?, name: String?, pdt: String?, flavor: String?, vendor: String?, client: String?) {
    private var mCommonInfo: String? = null

    val commonInfoWithoutKeyForm: String
        get() = ""

    val commonInfo: String?
        get() {
            // A null or empty cache is replaced with an empty string, so this getter never returns
            // null despite its nullable type.
            if (TextUtils.isEmpty(mCommonInfo)) {
                mCommonInfo = ""
            }
            return mCommonInfo
        }

    val commonInfoMap: MutableMap<String, String>
        get() = HashMap()
}
