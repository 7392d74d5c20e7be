/*
 * Compile-time constants that match the values AppConfig assigns to Constss.
 */
package com.quanevan.pilotage.config

object ConstssConfig {
    const val UPGRADE_APK_NAME = "quanevan_teacher_offical.apk"
    const val CLIENT_SERVER_PHONE = "13000000000"

}
