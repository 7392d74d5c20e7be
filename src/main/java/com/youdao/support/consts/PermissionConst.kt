package com.youdao.support.consts

/**
 * @Description 权限管理，请求码
 */
object PermissionConst {
    /**
     * 悬浮窗权限请求代码
     */
    const val PERMISSIONS_FLOAT = 0x01
    /**
     * 定位权限请求代码
     */
    const val PERMISSIONS_LOCATION = 0x02
    /**
     * 存储权限请求代码
     */
    const val PERMISSIONS_STORAGE = 0x03
    /**
     * 相机权限请求代码
     */
    const val PERMISSIONS_CAMERA = 0x04
    /**
     * 录制音频权限请求代码
     */
    const val PERMISSIONS_RECORD = 0x05
    /**
     * 日历权限请求代码
     */
    const val PERMISSIONS_CALENDAR = 0x06
}
