/*
 * Keeps the application context and InitConfig in process-wide fields and builds the shared Agent
 * from them, rebuilding it on demand from the saved config.
 */
package com.youdao.commoninfo

import android.content.Context
import com.youdao.commoninfo.interfaces.InitConfig

/**
 * 公共参数环境：init 保存应用的产品、渠道与客户端信息并生成 Agent；initUnsafe 在用户同意隐私协议后用同一份配置重新生成 Agent。
 */
object Env {
    private var mContext: Context? = null
    private var mInitConfig: InitConfig? = null
    private lateinit var mAgent: Agent

    @JvmStatic
    fun init(context: Context, initConfig: InitConfig) {
        mContext = context.applicationContext ?: context
        mInitConfig = initConfig
        // mContext is assigned first because createAgent reads it.
        mAgent = createAgent(initConfig)
    }

    @JvmStatic
    fun initUnsafe() {
        // Before init there is no saved config, so this does nothing.
        mInitConfig?.let { mAgent = createAgent(it) }
    }

    /**
     * init 之前调用会抛出 UninitializedPropertyAccessException。
     */
    @JvmStatic
    fun agent(): Agent = mAgent

    private fun createAgent(config: InitConfig): Agent {
        return Agent(
            mContext,
            config.getProductName(),
            config.getPdt(),
            config.getMkt(),
            config.getVendor(),
            config.getClient()
        )
    }
}
