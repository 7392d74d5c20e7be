/*
 * Holds app-wide identity settings in one lazily built instance, which callers read and assign
 * through getInstance().
 */
package com.youdao.aicommon.bean

import com.youdao.aicommon.R
import com.youdao.seniorbase.base.BaseApplication
import kotlin.LazyThreadSafetyMode

/**重要 子app 要接入的时候需要赋值
 * com.youdao.aicommon.bean.ConstConfig.appId,
 * ConstConfig.appName，
 * */
class ConstConfig private constructor(){
    var appId: Int = 0
    /**
     * Read from the app_name resource when the instance is first built, so
     * BaseApplication.mApplication must be set before then.
     */
    var appName: String = BaseApplication.mApplication.getString(R.string.app_name)
    companion object {
        private val INSTANCE: ConstConfig by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ConstConfig() }

        @JvmStatic
        fun getInstance(): ConstConfig = INSTANCE
    }
}
