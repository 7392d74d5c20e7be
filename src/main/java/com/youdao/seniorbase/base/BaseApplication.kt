/*
 * Publishes the Application before super.onCreate. BaseViewModel's default argument and MMKVUtils
 * read it, and reading it any earlier throws.
 */
package com.youdao.seniorbase.base

import android.app.Application

/**
 * class：BaseApplication
 *
 * fun: 应用基类，保存全局 Application
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        mApplication = this
        super.onCreate()
    }

    companion object {
        lateinit var mApplication: Application
    }
}
