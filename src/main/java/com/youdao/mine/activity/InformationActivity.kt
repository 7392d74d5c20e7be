/*
 * Shows a public-information screen with three rows that open web pages. The companyCert and
 * personThird rows open fixed pages. The companyThird row opens the personal information
 * collection list, but only for a logged-in account. Without a login, the click starts login for a
 * result under REQUEST_ACCOUNT, and onActivityResult opens the same page once login returns
 * RESULT_OK. initView makes the row titles bold before it attaches the listeners.
 */
package com.youdao.mine.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import com.youdao.aicommon.consts.HttpConsts
import com.youdao.aicommon.manager.JumpManager
import com.youdao.commoninfo.info.YDAccountInfoManager
import com.youdao.mine.R
import com.youdao.mine.databinding.UserActivityInformationBinding
import com.youdao.mine.manager.IntentManager
import com.youdao.seniorbase.base.BaseActivity
import com.youdao.seniorbase.base.NoViewModel

class InformationActivity : BaseActivity<NoViewModel, UserActivityInformationBinding>() {

    override fun statusBarColorId(): Int {
        return R.color.white
    }

    override fun layoutId(): Int {
        return R.layout.user_activity_information
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.toolbarName
        mBinding.companyCert.titleView.typeface = Typeface.DEFAULT_BOLD
        mBinding.companyThird.titleView.typeface = Typeface.DEFAULT_BOLD
        mBinding.personThird.titleView.typeface = Typeface.DEFAULT_BOLD
        setListeners()
    }

    override fun initData() {

    }

    private fun setListeners() {
        mBinding.companyCert.setOnClickListener {
            IntentManager.startWebViewActivity(
                this@InformationActivity,
                HttpConsts.YDLS_YYZZ
            )
        }
        mBinding.companyThird.setOnClickListener {
            // getInstance can give null here; both a null manager and a logged-out account fall
            // through to the login screen.
            val instance = YDAccountInfoManager.getInstance()
            if (instance != null && instance.isLogin) {
                IntentManager.startWebViewActivity(
                    this@InformationActivity,
                    HttpConsts.YDLS_GRXX,
                    "个人信息收集与使用清单",
                    false
                )
            } else {
                JumpManager.startLoginActivityForResult(
                    this@InformationActivity,
                    REQUEST_ACCOUNT,
                    "信息公示页"
                )
            }
        }
        mBinding.personThird.setOnClickListener {
            IntentManager.startWebViewActivity(
                this@InformationActivity,
                HttpConsts.YDLS_SFGXQD
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result for this request code opens the page; super still runs for
        // every result.
        if (resultCode == RESULT_OK && requestCode == REQUEST_ACCOUNT) {
            IntentManager.startWebViewActivity(
                this@InformationActivity,
                HttpConsts.YDLS_GRXX,
                "个人信息收集与使用清单",
                false
            )
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun isActivityDarkMode(): Boolean {
        return false
    }

    companion object {
        /**
         * Request code that onActivityResult matches to tell this login's result apart from any
         * other result.
         */
        const val REQUEST_ACCOUNT = 2191
    }

}
