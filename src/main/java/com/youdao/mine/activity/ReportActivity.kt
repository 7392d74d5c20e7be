/*
 * Shows the report and contact screen with a customer-service phone number and a mail address. The
 * number is read from preferences in initView, falling back to Constss.CLIENT_SERVER_PHONE, and is
 * both displayed and handed to openDialer when tapped. Tapping the mail view copies its current
 * text to the clipboard and confirms with a long toast. initData is empty, so all setup happens in
 * initView.
 */
package com.youdao.mine.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.youdao.aicommon.consts.Constss
import com.youdao.aicommon.utils.openDialer
import com.youdao.mine.R
import com.youdao.mine.databinding.UserActivityReportBinding
import com.youdao.seniorbase.base.BaseActivity
import com.youdao.seniorbase.base.NoViewModel
import com.youdao.tools.PreferenceUtil
import com.youdao.tools.Toaster

class ReportActivity : BaseActivity<NoViewModel, UserActivityReportBinding>() {
    /**
     * Holds the constant only until initView replaces it with the stored preference value.
     */
    private var clientServerPhone = Constss.CLIENT_SERVER_PHONE // 默认电话

    override fun statusBarColorId(): Int {
        return R.color.white
    }

    override fun layoutId(): Int {
        return R.layout.user_activity_report
    }

    override fun initView(savedInstanceState: Bundle?) {
        val activity = this
        mBinding.toolbarName.setBackgroundColor(ContextCompat.getColor(activity, R.color.white))
        // The click lambda reads this field at tap time, not at registration, so any later
        // assignment would change the number that is dialed.
        clientServerPhone = PreferenceUtil.getString("client_server_phone", Constss.CLIENT_SERVER_PHONE)
        mBinding.contentPhone.text = clientServerPhone
        mBinding.contentPhone.setOnClickListener { activity.openDialer(clientServerPhone) }
        // Copies whatever text the view shows at click time under the label "mail", so the address
        // comes from the layout rather than from code.
        mBinding.contentMail.setOnClickListener {
            // 获取剪贴板管理器
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // 创建剪贴板数据
            val clip = ClipData.newPlainText("mail", mBinding.contentMail.text.toString())
            // 将数据设置到剪贴板
            clipboard.setPrimaryClip(clip)
            // 显示复制成功的提示
            Toaster.toastLong(activity, "邮箱已复制到剪贴板")
        }
    }

    override fun initData() {

    }

    override fun isActivityDarkMode(): Boolean {
        return false
    }
}
