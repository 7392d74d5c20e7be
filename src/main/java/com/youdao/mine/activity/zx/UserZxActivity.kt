/*
 * Entry screen for account cancellation. Tapping settingZx opens a KeDialogShort warning that
 * cancelling deletes the account, with two choices. Choosing sign-out opens a second dialog whose
 * confirm button calls UserInfoManager.signOut and then starts the main activity. Choosing to
 * cancel anyway opens the cancellation page only when NetWorkUtils reports a network, and
 * otherwise shows the weak-network toast.
 */
package com.youdao.mine.activity.zx

import android.os.Bundle
import com.quanevan.manager.UserInfoManager
import com.youdao.aicommon.utils.ToastCustomUtils
import com.youdao.keuirepos.dialog.KeDialogShort
import com.youdao.mine.R
import com.youdao.mine.databinding.UserActivityZxBinding
import com.youdao.mine.manager.IntentManager
import com.youdao.seniorbase.base.BaseActivity
import com.youdao.seniorbase.base.NoViewModel
import com.youdao.tools.NetWorkUtils

class UserZxActivity : BaseActivity<NoViewModel, UserActivityZxBinding>() {
    override fun statusBarColorId(): Int {
        return R.color.white
    }

    override fun layoutId(): Int {
        return R.layout.user_activity_zx
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.toolbarName
        setListeners()
    }

    private fun setListeners() {
        val activity = this
        mBinding.settingZx.setOnClickListener {
            val dialog = KeDialogShort(activity)
            dialog.setTitle("注意！注销功能会删除您的当前账号，而不是退出登录或者解除绑定哦！")
            // On this warning dialog, the positive button leads to sign-out and the negative
            // button continues to cancellation.
            dialog.setPositiveButton("我要退出登录") {
                // The nested dialog is built from the first dialog's context, and it runs no
                // handler when "再想想" is tapped.
                val confirmDialog = KeDialogShort(dialog.context)
                confirmDialog.setTitle("确定退出登录吗？")
                confirmDialog.setPositiveButton("再想想") {

                }
                // Sign-out sits on the negative button here, so swapping the buttons would swap
                // which label triggers the sign-out.
                confirmDialog.setNegativeButton(R.string.confirm) {
                    // 退出登录的逻辑
                    UserInfoManager.signOut(activity)
                    IntentManager.startMainActivity()
                }
                confirmDialog.show()
            }
            dialog.setNegativeButton("仍要注销账户") {
                //  注销账户的逻辑
                if (NetWorkUtils.isNetworkAvailable(dialog.context)) {
                    IntentManager.startAccountCancelActivity(dialog.context)
                } else ToastCustomUtils.toastCustom(dialog.context, getString(R.string.info_weak_network))

            }

            dialog.show()
        }
    }

    override fun initData() {
    }

    override fun isActivityDarkMode(): Boolean {
        return false
    }

    companion object {}
}
