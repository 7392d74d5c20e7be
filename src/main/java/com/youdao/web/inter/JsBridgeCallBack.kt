/*
 * Lists what the JS bridge can ask of its host web screen: page chrome, reloading and load state,
 * keyboard and orientation listening, order results, URL replacement, and a stored Message that is
 * set, read and cleaned.
 */
package com.youdao.web.inter

import com.youdao.aicommon.bean.OrderSourceBean
import com.youdao.jssdk.jsbridge.entity.Message
import com.youdao.web.WebviewActivity

/**
 * @DESC 绑定webview 相关的
 */
interface JsBridgeCallBack {
    fun setTitle(title: String?)
    fun backPress()
    fun hideToolBar()
    fun hideShare()

    fun reloadCurrent()
    fun setFinishLoad()
    fun initKeyBoardListener()
    fun showLoadFail()
    fun registerScreenOrientationListener(
        listener: WebviewActivity.ScreenOrientationListener?
    )
    fun setKQMessage(message: Message)
    fun getKQMessage(): Message?
    fun cleanKQMessage()
    // 下单成功
    fun setOrderSureData(productId: Long?, orderSourceBean: OrderSourceBean?)
    // 替换url
    fun replaceUrl(url: String?)
}
