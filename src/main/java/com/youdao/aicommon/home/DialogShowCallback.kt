package com.youdao.aicommon.home

/**
 * 弹窗展示回调接口
 */
interface DialogShowCallback {
    /**
     * 展示弹窗
     * @return 是否展示成功
     */
    fun showDialog(type: DialogType, data: Any?): Boolean
    
    /**
     * 弹窗被关闭时回调
     */
    fun onDialogDismissed(type: DialogType)
}
