/*
 * Collects helpers for the order screens: view and status-bar measuring, duration and
 * remaining-time text, phone masking, finding phone numbers in text, dialing, the after-sales
 * rules popup and MoneyTextView tinting. checkStrPhone feeds one shared list through
 * checkCellphone and then checkTelephone. Both call overloads pass through the private
 * isTelephonyEnabled check and show a toast through toastCustom when it fails. The only state is
 * the private clientServerPhone, which the one-argument call dials.
 */
package com.youdao.order.utils

import android.content.Context
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.youdao.aicommon.consts.Constss
import com.youdao.aicommon.utils.ToastCustomUtils
import com.youdao.aicommon.utils.openDialer
import com.youdao.order.R
import com.youdao.order.dialog.AfterRulesDialog
import com.youdao.ui.textview.MoneyTextView
import java.util.regex.Pattern

object OrderUtils {
    /**
     * 获取view控件高度
     */
    fun getMeasureHeight(view: View): Int {
        // Both specs are unconstrained, so the view reports the height its content wants whatever
        // its parent allows. This overwrites the view's measured size until the next layout pass.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            ),
            View.MeasureSpec.makeMeasureSpec(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )
        )
        return view.measuredHeight
    }

    /**
     * 状态栏的高度
     */
    fun getStatusBarHeight(context: Context): Int {
        var result = 0
        // The framework dimen is looked up by name at runtime; getIdentifier returns 0 when it is
        // missing, so the method then returns 0.
        val resourceId =
            context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = context.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    // 将毫秒时长转换为 时:分:秒
    fun getTime(time: Long): String {
        // Integer division drops leftover milliseconds. For example, 3,725,000 ms is 3725 s,
        // giving hour 1, minute 125/60 = 2 and second 5, so the result is "01:02:05". Hours do not
        // wrap at 24, so 90,000,000 ms gives "25:00:00".
        var hour = time / 1000 / 3600
        var minute = time / 1000 % 3600 / 60
        var second = time / 1000 % 3600 % 60
        return String.format("%02d:%02d:%02d", hour, minute, second)
    }

    /**
     * 剩余时间
     */
    fun getTime2(time: Long): String {
        // Input under 1000 ms truncates to 0 seconds and yields an empty string.
        var seconds = time / 1000
        if (seconds == 0L) {
            return ""
        } else {
            // Any value from 1 to 60 seconds, and any negative input, shows one minute. Longer
            // times round down: 150,000 ms is 150 s, which shows 2 minutes, not 3.
            if (seconds <= 60) {
                return "剩余1分钟"
            } else if (seconds > 60) {
                return "剩余" + seconds / 60 + "分钟"
            }
        }
        return ""
    }

    /**
     * 自定义Toas
     */
    fun toastCustom(context: Context, msg: String) {
        ToastCustomUtils.toastCustom(context, msg)
    }

    /**
     * 隐藏中间几位手机号
     */
    fun markPhoneMiddle(phone: String): String {
        // Keeps the first three characters and everything from index 7, so "13812345678" becomes
        // "138****5678". Null-safe emptiness is checked first, and strings of 8 characters or
        // fewer come back unchanged.
        if (!TextUtils.isEmpty(phone) && phone.length > 8) {
            return (phone.substring(0, 3) + "****" + phone.substring(7, phone.length))
        } else {
            return phone
        }
    }

    /**
     * Mobile matches are added before landline matches, so the list is grouped by kind, not by
     * position in the text. Duplicates are kept, and text with no numbers gives an empty list.
     */
    fun checkStrPhone(str: String): MutableList<String> {
        val phones = mutableListOf<String>()
        checkCellphone(str, phones)
        checkTelephone(str, phones)
        return phones
    }

    fun checkCellphone(str: String, phoneList: MutableList<String>) {
        /**
         * 匹配以13、14、15、18号段开头的11位手机号
         */
        val regex = "((13[0-9])|(14[5|7])|(15([0-3]|[5-9]))|(18[0,5-9]))\\d{8}"
        val p = Pattern.compile(regex)
        val m = p.matcher(str)
        // find() is unanchored, so each 11-character match can come from inside a longer digit
        // run. Matches do not overlap.
        while (m.find()) {
            val phone = m.group()
            phoneList.add(phone)
        }
    }

    fun checkTelephone(str: String, phoneList: MutableList<String>) {
        /**
         * 匹配的格式：
         * 1. 开头是0
         * 2. 紧接着是2－3个0至9的数字
         * 3. 紧接着是短横-
         * 4. 紧接着是7至8个0至9的数字
         * 5.紧接着是短横-（可选）
         * 6.紧接着是任意1到4个数字（可选）
         */
        val regex = "(0\\d{2}-\\d{8}(-\\d{1,4})?)|(0\\d{3}-\\d{7,8}(-\\d{1,4})?)"
        // There are two alternatives: a 0 plus 2 digits with an 8-digit number, or a 0 plus 3
        // digits with a 7–8 digit number. Either may take a 1–4 digit extension, so
        // "010-12345678-123" matches whole.
        val p = Pattern.compile(regex)
        val m = p.matcher(str)
        while (m.find()) {
            val phone = m.group()
            phoneList.add(phone)
        }
    }

    /**
     * Starts from Constss.CLIENT_SERVER_PHONE and is used only by the one-argument call.
     */
    private var clientServerPhone = Constss.CLIENT_SERVER_PHONE

    fun call(context: Context) {
        // The dialer opens only when a SIM reports READY; otherwise the user sees the
        // order_device_unable_dial toast instead.
        if (context.isTelephonyEnabled()) {
            context.openDialer(clientServerPhone)
        } else {
            toastCustom(
                context,
                context.getString(R.string.order_device_unable_dial)
            )
        }
    }

    fun call(context: Context, phone: String) {
        if (context.isTelephonyEnabled()) {
            context.openDialer(phone)
        } else {
            toastCustom(
                context,
                context.getString(R.string.order_device_unable_dial)
            )
        }
    }


    /**
     * 是否能打电话
     */
    private fun Context.isTelephonyEnabled(): Boolean {
        // The safe cast turns a missing service into false. Any SIM state other than
        // SIM_STATE_READY, such as absent or locked, also returns false.
        val tm = getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        return tm?.let {
            tm.simState == TelephonyManager.SIM_STATE_READY
        } ?: false
    }

    /**
     * 售后规则
     */
    fun showAfterRulesDialog(context: Context, view: View, isExpand: Boolean = false) {
        // initView runs before the popup is shown. The ARGB value has zero alpha, so the popup's
        // own background is fully transparent, and the popup is anchored to the passed view.
        AfterRulesDialog(context, isExpand).apply {
            initView()
            setBackgroundColor(0x00000000)
            setPopupGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
        }.showPopupWindow(view)
    }

    fun setMoneyTextColor(
        context: Context,
        moneyTextView: MoneyTextView,
        isExpansion: Boolean = false
    ) {
        // Expanded mode tints both the amount and its prefix with order_status_txt; otherwise both
        // use order_color_1F242E, so the two parts always share one color.
        if (isExpansion) {
            moneyTextView.setMoneyColor(
                ContextCompat.getColor(
                    context,
                    R.color.order_status_txt
                )
            )
            moneyTextView.setPrefixColor(
                ContextCompat.getColor(
                    context,
                    R.color.order_status_txt
                )
            )
        } else {
            moneyTextView.setMoneyColor(
                ContextCompat.getColor(
                    context,
                    R.color.order_color_1F242E
                )
            )
            moneyTextView.setPrefixColor(
                ContextCompat.getColor(
                    context,
                    R.color.order_color_1F242E
                )
            )
        }
    }

}
