/*
 * Confirms account cancellation before deleting the account on the server. The cancel button works
 * only after the agreement view has been toggled on; otherwise the page scrolls to the bottom,
 * reveals a reminder and shows a toast. Once agreed, a lazily created AccountCancelDialog asks for
 * a second confirmation, and its listener dismisses the dialog and calls closeAccount.
 * closeAccount runs deleteAccount in lifecycleScope and opens either the finish page or the fail
 * page, then closes this activity in both cases.
 */
package com.youdao.mine.activity.zx

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ScrollView
import androidx.lifecycle.lifecycleScope
import com.quanevan.manager.UserInfoManager
import com.quanevan.repository.ComInjectorUtil
import com.youdao.aicommon.consts.Constss
import com.youdao.aicommon.consts.HttpConsts
import com.youdao.aicommon.utils.ToastCustomUtils
import com.youdao.aicommon.utils.openDialer
import com.youdao.mine.R
import com.youdao.mine.databinding.UserActivityRealZxBinding
import com.youdao.mine.dialog.AccountCancelDialog
import com.youdao.mine.manager.IntentManager
import com.youdao.seniorbase.base.BaseActivity
import com.youdao.seniorbase.base.NoViewModel
import com.youdao.tools.PreferenceUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class RealZxActivity : BaseActivity<NoViewModel, UserActivityRealZxBinding>() {
    /**
     * Mirrors keAgreement's checked state and is updated only in its click listener, so the cancel
     * button trusts this copy rather than querying the view.
     */
    private var isAgreementChecked = false
    private var clientServerPhone = Constss.CLIENT_SERVER_PHONE // 默认电话
    /**
     * Built on the first cancel attempt and reused afterwards, so the confirm listener is created
     * once.
     */
    private var accountCancelDialog: AccountCancelDialog? = null
    override fun statusBarColorId(): Int {
        return R.color.white
    }

    override fun layoutId(): Int {
        return R.layout.user_activity_real_zx
    }

    override fun initView(savedInstanceState: Bundle?) {
        clientServerPhone = PreferenceUtil.getString("client_server_phone", Constss.CLIENT_SERVER_PHONE)
        mBinding.tvCall.text = clientServerPhone
        setListeners()
    }

    private fun setListeners() {
        val activity = this
        mBinding.keAgreement.setOnClickListener {
            // The listener toggles the view itself before reading isChecked, and the reminder is
            // hidden on every tap, whether the view becomes checked or unchecked.
            mBinding.keAgreement.toggle()
            isAgreementChecked = mBinding.keAgreement.isChecked
            mBinding.tvCheckRemind.visibility = View.GONE
        }

        mBinding.btnCancel.setOnClickListener {
            if (isAgreementChecked) {
                showCancelDialog()
            } else {
                // Posted to the main looper so the scroll and the reminder run after the current
                // click has been handled, while the toast shows immediately.
                Handler(Looper.getMainLooper()).post {
                    // 滚动 ScrollView 到底部
                    mBinding.scrollView.fullScroll(ScrollView.FOCUS_DOWN)
                    mBinding.tvCheckRemind.visibility = View.VISIBLE
                }
                ToastCustomUtils.toastCustom(activity, "请先同意注销须知")
            }
        }
        mBinding.tvCall.setOnClickListener {
            activity.openDialer(clientServerPhone)
        }
        mBinding.tvMustKnow.setOnClickListener { IntentManager.startWebViewActivity(activity, HttpConsts.YDLS_ZXTZ, "账户注销须知", false) }
    }

    private fun showCancelDialog() {
        // The null check keeps one dialog instance, so repeated taps re-show the same dialog
        // instead of stacking new ones.
        if (accountCancelDialog == null) {
            accountCancelDialog = AccountCancelDialog(this, object : AccountCancelDialog.OnSecondConfirmListener {
                override fun onSecondConfirmed() {
                    // 在第二次确认后的处理逻辑
                    accountCancelDialog?.dismiss()
                    closeAccount()
                }
            })
        }
        accountCancelDialog?.show()
    }

    /**
     * 注销账户：成功时清除本地登录信息并进入注销完成页，失败时进入注销失败页。
     */
    private fun closeAccount() {
        // lifecycleScope ties the request to this activity, so the coroutine is cancelled if the
        // activity is destroyed mid-request.
        lifecycleScope.launch {
            // Any exception other than cancellation counts as failure and leads to the fail page.
            // CancellationException is rethrown so that a cancelled scope stops instead of being
            // reported as a failed deletion.
            val success = try {
                ComInjectorUtil.getComRepository().deleteAccount().isSuccess()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                false
            }
            if (success) {
                UserInfoManager.logoutWithoutFinish(this@RealZxActivity)
                IntentManager.startAccountFinishActivity(this@RealZxActivity)
            } else {
                IntentManager.startAccountFailActivity(this@RealZxActivity)
            }
            // Runs after either branch, so the user cannot navigate back to this confirmation page
            // once a result page has been opened.
            finish()
        }
    }

    override fun initData() {

    }

    override fun isActivityDarkMode(): Boolean {
        return false
    }
}
