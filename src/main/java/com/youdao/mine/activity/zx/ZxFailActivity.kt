/*
 * Shown when account deletion fails; it offers the customer-service number as the way forward. The
 * number comes from preferences in initView, with Constss.CLIENT_SERVER_PHONE as the fallback, and
 * is displayed in tvCall. Both tvAsk and tvCall pass the same field to openDialer, so they always
 * dial the same number.
 */
package com.youdao.mine.activity.zx

import android.os.Bundle
import com.youdao.aicommon.consts.Constss
import com.youdao.aicommon.utils.openDialer
import com.youdao.mine.R
import com.youdao.mine.databinding.UserActivityZxFailBinding
import com.youdao.seniorbase.base.BaseActivity
import com.youdao.seniorbase.base.NoViewModel
import com.youdao.tools.PreferenceUtil

class ZxFailActivity : BaseActivity<NoViewModel, UserActivityZxFailBinding>() {

    private var clientServerPhone = Constss.CLIENT_SERVER_PHONE // 默认电话

    override fun statusBarColorId(): Int {
        return R.color.white
    }

    override fun layoutId(): Int {
        return R.layout.user_activity_zx_fail
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This is read before the listeners are set, and the lambdas read the field at tap time.
        clientServerPhone = PreferenceUtil.getString("client_server_phone", Constss.CLIENT_SERVER_PHONE)
        mBinding.tvCall.text = clientServerPhone
        setListeners()
    }

    private fun setListeners() {
        val activity = this
        mBinding.tvAsk.setOnClickListener {
            activity.openDialer(clientServerPhone)
        }
        mBinding.tvCall.setOnClickListener {
            activity.openDialer(clientServerPhone)
        }
    }

    override fun initData() {

    }

    override fun isActivityDarkMode(): Boolean {
        return false
    }

    companion object {}
}
