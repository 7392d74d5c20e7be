/*
 * Registers a LogInterface with YDCommonLogManager and sends crash text to MobclickAgent. Each
 * logging entry point puts an action into the caller's map, or leaves the map as it is, then calls
 * dealMap. dealMap adds userid, username, login status, province, exam year and VIP fields to that
 * same map in place. Session resume and pause reach MobclickAgent only once Constss.passedPrivacy
 * is true. initLogTrackerFirst must run before shared code logs through YDCommonLogManager.
 */
package com.quanevan.pilotage.init

import android.content.Context
import android.os.Build
import com.umeng.analytics.MobclickAgent
import com.youdao.aicommon.consts.Constss
import com.youdao.aicommon.manager.CommonParamsManager
import com.youdao.commoninfo.info.YDAccountInfoManager
import com.youdao.commoninfo.info.YDCommonLogManager
import com.youdao.commoninfo.interfaces.LogInterface
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

object LogInit {
    val logInterface = object : LogInterface {
        override fun logWithServerKeyAndActionName(context: Context?, serverKey: String, actionName: String, map: MutableMap<String, String?>) {
            // Events with an empty server key or action name are dropped, and the map is left
            // unchanged.
            if (serverKey.isNullOrEmpty() || actionName.isNullOrEmpty())
                return

            map["action"] = actionName
            dealMap(map)
        }

        override fun logWithActionName(context: Context?, actionName: String, map: MutableMap<String, String?>) {
            // An empty map is dropped, so an action with no parameters is never stamped here, and
            // logOnlyName covers that case.
            if(map.size==0)
                return
            map["action"] = actionName
            dealMap(map)
        }

        override fun logMap(context: Context?, map: MutableMap<String, String?>) {
            dealMap(map)
        }

        override fun logOnlyName(context: Context?, action: String) {
            val map = HashMap<String, String?>()
            map["action"] = action
            dealMap(map)
        }

        override fun logStrings(context: Context?, action1: String, action2: String) {
            val map = HashMap<String, String?>()
            // The first argument becomes the key and the second the value, and no action entry is
            // added.
            map[action1] = action2
            dealMap(map)
        }

        override fun logOnResume(context: Context?) {
            // The == true check skips the call unless the flag is exactly true.
            if (Constss.passedPrivacy == true) {
                MobclickAgent.onResume(context)
            }
        }

        override fun logOnPause(context: Context?) {
            if (Constss.passedPrivacy == true) {
                MobclickAgent.onPause(context)
            }
        }

        private fun dealMap(map: MutableMap<String, String?>) {
            // With no account info registered, the user fields become null and login_status
            // becomes the string "null", because toString runs on a null Boolean.
            map["userid"] = YDAccountInfoManager.getInstance()?.userId
            map["username"] = YDAccountInfoManager.getInstance()?.nickName
            map["login_status"] = YDAccountInfoManager.getInstance()?.isLogin().toString()
            map["province"] = CommonParamsManager.getGkProvince()
            map["exam_year"] = CommonParamsManager.getGkYear()
            map["VIP"] = CommonParamsManager.getVip()
            map["EXP"] = CommonParamsManager.getVipExp()
        }
    }

    fun initLogTrackerFirst() {
        YDCommonLogManager.setYDLogInterface(logInterface)
    }
    /**
     * Builds a report from a dated banner, the optional log file's full text, the device model,
     * user id and nickname, then the error string, and sends it with the title via
     * MobclickAgent.reportError. The date shows only year, month and day. Any failure is printed
     * and swallowed.
     */
    fun reportCustomizeError(context: Context?, title: String, errorStr: String, filePath: String?) {
        try {
            val sb = StringBuilder()
            val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            sb.append("\n\n************* Crash INFO AT ")
                .append(formatter.format(Date(System.currentTimeMillis()))).append("*************\n")
            // 追加 异常log
            try {
                // A null or empty path, or a read error, leaves out the file text, and the report
                // is still sent without it.
                filePath?.let {
                    if(it.isNotEmpty()) {
                        val fis = FileInputStream(filePath)
                        val buf = ByteArray(1024)
                        var len = 0
                        val bos = ByteArrayOutputStream()
                        // Copies in 1024-byte chunks until read returns -1 at end of file, then
                        // decodes the bytes as UTF-8.
                        while (fis.read(buf).also { len = it } > 0) {
                            bos.write(buf, 0, len)
                        }
                        sb.append(String(bos.toByteArray()))
                        fis.close()
                    }
                }
            } catch (e: Exception) {
            }
            MobclickAgent.reportError(
                context 
                ,"$title \n$sb\nbrand = ${Build.MODEL}\nuserid = ${YDAccountInfoManager.getInstance()?.userId}\nusername = ${YDAccountInfoManager.getInstance()?.nickName}\n\n $errorStr")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both helpers below have empty bodies.
     */
    private fun updateLogUserServerParams(){
    }
    fun initLogTrackerUnsafe( context:  Context){
    }

}
