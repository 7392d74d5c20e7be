/*
 * Shows the about screen: the installed version name, plus rows that open web pages for legal
 * texts, an ICP record page and a developer-mode screen. Tapping the version row six times, with
 * less than a second between taps, stores a flag that reveals the developer-mode row. The handler
 * resets the tap count one second after the last tap. onResume reads that flag to show or hide the
 * row each time the screen comes to the foreground.
 */
package com.youdao.mine.activity

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.core.content.ContextCompat
import com.youdao.aicommon.consts.HttpConsts
import com.youdao.mine.R
import com.youdao.mine.databinding.UserActivityAboutBinding
import com.youdao.mine.manager.IntentManager
import com.youdao.seniorbase.base.BaseActivity
import com.youdao.seniorbase.base.NoViewModel
import com.youdao.tools.PreferenceUtil

class AboutActivity : BaseActivity<NoViewModel, UserActivityAboutBinding>(), View.OnClickListener {
    private var versionName = ""
    private var count = 0

    /**
     * Any message it receives ends a tap streak; onClick queues one, delayed by a second, after
     * each version tap.
     */
    private val mainHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            count = 0
        }
    }

    override fun layoutId(): Int {
        return R.layout.user_activity_about
    }

    override fun statusBarColorId(): Int {
        return R.color.user_bg
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.toolbarName.setBackgroundColor(ContextCompat.getColor(this, R.color.user_bg))
        versionName = packageManager.getPackageInfo(packageName, 0).versionName
        mBinding.aboutVersion.text = versionName
        setListeners()
    }

    private fun setListeners() {
        mBinding.tvPrivacy.setOnClickListener(this)
        mBinding.tvService.setOnClickListener(this)
        mBinding.aboutVersionLayout.setOnClickListener(this)
        mBinding.tvTeenagerProtection.setOnClickListener(this)
        mBinding.tvDevMode.setOnClickListener(this)
        mBinding.llIcp.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (v === mBinding.tvPrivacy) {
            IntentManager.startWebViewActivity(
                this,
                HttpConsts.YDLS_YSZC, "领航伴学\u200d隐私政策", false
            )
        } else if (v === mBinding.tvService) {
            IntentManager.startWebViewActivity(
                this,
                HttpConsts.YDLS_FWTK, "领航伴学服务条款", false
            )
        } else if (v === mBinding.aboutVersionLayout) {
            // For example, taps at 0, 0.5, 0.9, 1.4, 2.0 and 2.6 seconds reach six and set the
            // flag; further taps in the streak set it again.
            count++
            if (count >= 6) {
                PreferenceUtil.putBoolean("is_dev_mode_open", true)
                mBinding.tvDevMode.visibility = View.VISIBLE
            }
            // Clearing pending messages first restarts the one-second window, so only a full
            // second without taps resets count.
            mainHandler.removeCallbacksAndMessages(null)
            mainHandler.sendEmptyMessageDelayed(0, 1000)
        } else if (v === mBinding.tvTeenagerProtection) {
            IntentManager.startWebViewActivity(
                this,
                HttpConsts.YDLS_ETXZ,
                "未成年人保护规则", false
            )
        } else if (v === mBinding.tvDevMode) {
            IntentManager.startDevModeActivity()
        } else if (v === mBinding.llIcp) {
            IntentManager.startWebViewActivity(this, HttpConsts.ICP_URL)
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the row follows the stored flag even after the version taps
        // turned it on.
        if (PreferenceUtil.getBoolean("is_dev_mode_open", false)) {
            mBinding.tvDevMode.visibility = View.VISIBLE
        } else {
            mBinding.tvDevMode.visibility = View.GONE
        }
    }

    override fun initData() {

    }

    override fun readIntent() {

    }

    override fun isActivityDarkMode(): Boolean {
        return false
    }

}
