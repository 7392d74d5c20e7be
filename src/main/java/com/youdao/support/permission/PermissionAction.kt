package com.youdao.support.permission

import android.app.Activity

/**
 * Both callbacks receive the requesting Activity, which they are expected to finish, and report
 * the result through the listener.
 */
interface PermissionAction {
    /**
     * 解释为什么需要这个权限
     * @param context 上下文, 需要结束该Activity
     * @param reason 解释原因
     * @param requestCode 请求码
     * @param listener 权限请求监听
     */
    fun onExplain(context: Activity, reason: String?, requestCode: Int, listener: PermissionRequestListener?)

    /**
     * 前往设置界面
     * @param context 上下文, 需要结束该Activity
     * @param settingTitle 设置标题
     * @param settingDesc 设置描述
     * @param requestCode 请求码
     * @param listener 权限请求监听
     */
    fun onSettingGuide(context: Activity, settingTitle: String?, settingDesc: String?, requestCode: Int, listener: PermissionRequestListener?)
}
