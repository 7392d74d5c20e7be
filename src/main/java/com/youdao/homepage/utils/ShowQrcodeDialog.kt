package com.youdao.homepage.utils

import android.content.Context
import android.text.TextUtils
import com.youdao.aicommon.utils.ToastCustomUtils
import com.youdao.homepage.model.AddWechatBean

/**
 * <p>function：显示二维码话弹框</p>
 */
object ShowQrcodeDialog {

    //重复购买
    private const val TOAST_ALREADY_HAS_RIGHTS = "已有该课程同系列课权益，无需重复购买"
    //成功联系
    private const val TOAST_SUCCESS_CONTACT = "报名成功，课程顾问会尽快与您联系"

    /**
     * 处理状态码为0的逻辑。
     *
     * @param data 包含微信二维码信息的 AddWechatBean 对象。
     */
    fun handleStatusZero(context: Context, data: AddWechatBean?, logFrom: Int = 0) {
        // Null data and a null or empty QR string both fall back to the contact toast, because
        // TextUtils.isEmpty treats null as empty.
        if (data != null && !TextUtils.isEmpty(data.assistantWechatQrcode)) {
            // 如果 data 存在且二维码不为空，显示二维码对话框
            showQrCodeDialog(context,data, logFrom)
        } else {
            // 如果 data 为空或二维码为空，显示成功联系提示
            showToast(context, TOAST_SUCCESS_CONTACT)
        }
    }

    /**
     * 处理状态码为1的逻辑。
     *
     * @param data 包含微信二维码信息的 AddWechatBean 对象。
     */
    fun handleStatusOne(context: Context, data: AddWechatBean?, logFrom: Int = 0) {
        // This is the same check as for status 0; only the fallback toast differs, telling the
        // user the rights are already owned.
        if (data != null && !TextUtils.isEmpty(data.assistantWechatQrcode)) {
            // 如果 data 存在且二维码不为空，显示二维码对话框
            showQrCodeDialog(context,data, logFrom)
        } else {
            // 如果 data 为空或二维码为空，显示重复购买提示
            showToast(context, TOAST_ALREADY_HAS_RIGHTS)
        }
    }

    /**
     * 显示 Toast 消息。
     *
     * @param context Context 用于显示 Toast。
     * @param message 需要显示的消息。
     */
    private fun showToast(context: Context, message: String) {
        // Passes the application context rather than the caller's, so any Context may be given.
        ToastCustomUtils.toastCustom(
            context.applicationContext,
            message
        )
    }

    /**
     * 显示二维码对话框。
     *
     * @param context Context 用于显示对话框。
     * @param data 包含二维码信息的 AddWechatBean 对象。
     * @param logFrom 日志来源标识。
     */
    private fun showQrCodeDialog(context: Context, data: AddWechatBean, logFrom: Int = 0) {
    }

}
