package com.youdao.aicommon.utils

import android.content.Context

object NavigationBarUtils {

    fun isHaveNavigationBar(context: Context): Boolean {
        val resources = context.resources
        val id = resources.getIdentifier("config_showNavigationBar", "bool", "android")
        var result = id > 0 && resources.getBoolean(id)
        // The property is read by reflection because SystemProperties is hidden. An unset
        // property, any other value, or a reflection failure leaves the resource value.
        try {
            // "0" 表示有虚拟导航栏
            val clazz = Class.forName("android.os.SystemProperties")
            val method = clazz.getMethod("get", String::class.java)
            val invoke = method.invoke(clazz, "qemu.hw.mainkeys")
            val sNavBarOverride = invoke as String
            if ("1" == sNavBarOverride) {
                result = false
            } else if ("0" == sNavBarOverride) {
                result = true
            }
        } catch (e: Exception) {
        }

        return result
    }

}
