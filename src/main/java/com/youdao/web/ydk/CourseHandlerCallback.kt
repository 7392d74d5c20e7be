/*
 * Passes two requests from web pages, share and login, on to the hosting activity. The activity is
 * held through a weak reference, and both handlers return quietly once it is gone. share also
 * keeps the last message it received, which the host can read back with getShareMessage.
 */
package com.youdao.web.ydk

import androidx.appcompat.app.AppCompatActivity
import com.youdao.aicommon.manager.JumpManager
import com.youdao.commoninfo.info.YDAccountInfoManager
import com.youdao.jssdk.YDKManager
import com.youdao.jssdk.common.util.YDKMsgUtils
import com.youdao.jssdk.jsbridge.entity.Message
import com.youdao.jssdk.model.ShareInfo
import com.youdao.seniorbase.utils.ToastUtils
import com.youdao.web.R
import com.youdao.web.WebviewActivity
import java.lang.ref.WeakReference

class CourseHandlerCallback(val activity: AppCompatActivity, ydkManager: YDKManager):
    CourseBaseHandlerCallback(activity, ydkManager) {

    private val mWRActivity: WeakReference<AppCompatActivity>? = WeakReference(activity)
    private var mMessage: Message? = null

    /**
     * The message is stored before any check, even when info is null or the activity is gone. The
     * hideJumpWxConfirm flag defaults to false, and its negation is what goes to the activity.
     */
    override fun share(message: Message, info: ShareInfo?) {
        try {
            mMessage = message
            val hideJumpWxConfirm =
                YDKMsgUtils.optBoolean(message, "hideJumpWxConfirm", false)
            if (!isActivityValid() || info == null) {
                return
            }
            // Silent shares only store the info; otherwise the share is triggered right away
            if (info.isSilence) {
                (mWRActivity!!.get() as WebviewActivity).setShareInfo(
                    info,
                    !hideJumpWxConfirm
                )
            } else {
                (mWRActivity!!.get() as WebviewActivity).share(info, !hideJumpWxConfirm)
            }
        } catch (e: Exception) {
            // Any failure here is only printed, such as a cast error when the activity is not a
            // WebviewActivity.
            e.printStackTrace()
        }
    }

    override fun login(msg: Message) {
        val activity = mWRActivity?.get()
        if (activity == null || !isActivityValid()) {
            return
        }
        val iLoginInfo = YDAccountInfoManager.getInstance()
        // A null account manager is treated as logged out, so the login screen is opened.
        if (iLoginInfo != null && iLoginInfo.isLogin) {
            ToastUtils.showToast(activity.getString(R.string.web_setting_logined))
        } else {
            JumpManager.startLoginActivityForResult(activity, WebviewActivity.LOGIN_CODE)
        }
    }

    private fun isActivityValid(): Boolean {
        val activity = mWRActivity?.get()
        return activity != null
    }

    fun getShareMessage(): Message? {
        return mMessage
    }

}
