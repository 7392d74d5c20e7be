package com.youdao.aicommon.home

/**
 * 首页弹窗的接口
 */
interface HomeDialogInterface {
    /**
     * 展示弹窗
     */
    fun showDialog(popup: HomeDialogBean)
}
