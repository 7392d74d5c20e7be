/*
 * Holds the update-check payload that CheckUpdator parses from the server's data JSON with Gson;
 * version is read as an integer and compared with the running version code.
 */
package com.youdao.aicommon.updator

class AppInfo {
    var version: String? = null
    var versionName: String? = null
    var description: ArrayList<String>? = null
    var packageSize: Long = 0
    var downloadUrl: String? = null
    var isPrompt: Int = 0
    var lowestHardwareVersion: String? = null
    var needForceUpdate: Boolean = false
    var size: String = ""
    /**
     * 强制升级的版本
     * 1. 可以强升的版本号，如果当前版本号在此列表里，则强制升级，弹窗不可关闭
     * 2. 传 "all" 的话，所有版本号都强制升级
     */
    var forceVersion : ArrayList<String>? = null
}
