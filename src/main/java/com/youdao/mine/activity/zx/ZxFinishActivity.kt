/*
 * Shown after a successful account deletion. The toolbar's left button and btnLogin both call
 * goMainActivityAndLogin, which only starts the main activity through IntentManager.
 */
package com.youdao.mine.activity.zx

import android.os.Bundle
import com.youdao.mine.R
import com.youdao.mine.databinding.UserActivityZxFinishBinding
import com.youdao.mine.manager.IntentManager
import com.youdao.seniorbase.base.BaseActivity
import com.youdao.seniorbase.base.NoViewModel

class ZxFinishActivity : BaseActivity<NoViewModel, UserActivityZxFinishBinding>() {
    override fun statusBarColorId(): Int {
        return R.color.white
    }

    override fun initView(savedInstanceState: Bundle?) {
        setListeners()
    }

    private fun setListeners() {
        mBinding.toolbar.setOnLeftClickListener {
            goMainActivityAndLogin()
        }
        mBinding.btnLogin.setOnClickListener {
            goMainActivityAndLogin()
        }
    }

    /**
     * Both entry points route through this method, so changing the destination here changes it for
     * the back button and for the login button alike.
     */
    private fun goMainActivityAndLogin() {
        IntentManager.startMainActivity()
    }

    override fun initData() {
    }

    override fun isActivityDarkMode(): Boolean {
        return false
    }
}
