/*
 * Shows a product introduction as a full-window bottom sheet whose upper half is an empty tap
 * area. initView sizes the window, reads the "intro" extra, wires the close actions and, when text
 * is present, puts it in a scrollable text view. Closing through the close icon or the empty area
 * goes through finish, which also records a close event for product detail tracking.
 */
package com.youdao.selling.ui.activity

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.youdao.aicommon.utils.ScreenUtils
import com.youdao.selling.R
import com.youdao.selling.databinding.SellingActivityProductIntroBinding
import com.youdao.selling.util.SellingMapUtil
import com.youdao.seniorbase.base.BaseActivity
import com.youdao.seniorbase.base.NoViewModel
import com.youdao.seniorbase.utils.DensityUtils

class ProductIntroActivity : BaseActivity<NoViewModel, SellingActivityProductIntroBinding>() {

    private var intro: String? = null

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        showView()
        initIntent()
        initClick()
        // Without an intro extra, the text view keeps whatever its layout defines.
        if (intro == null) {
            return
        }
        mBinding.tvIntro.text = intro
        mBinding.tvIntro.movementMethod = ScrollingMovementMethod.getInstance()
    }

    override fun statusBarColorId() = R.color.white

    override fun isActivityDarkMode() = false
    private fun initIntent() {
        intro = intent.getStringExtra("intro")

    }

    private fun showView() {
        val window = this.window
        window.decorView.setPadding(0, 0, 0, 0)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        val lp = window.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        lp.gravity = Gravity.BOTTOM
        window.attributes = lp

        // The empty view takes half the screen height, so on a 2000 px screen it gets 1000 px and
        // the content fills the lower part.
        val params = mBinding.viewEmpty.layoutParams
        params.height = DensityUtils.getScreenHeight(this).div(2)
        // Bottom padding equal to the navigation bar height keeps the content above that bar.
        mBinding.cslContent.setPadding(
            0, 0, 0, ScreenUtils.getNavigationBarHeight(
                this
            )
        )
    }

    private fun initClick() {
        mBinding.ivClose.setOnClickListener {
            finish()
        }
        // Tapping the empty upper half dismisses the sheet, the same as the close icon.
        mBinding.viewEmpty.setOnClickListener {
            finish()
        }
    }
    /**
     * Tracking runs after super.finish on every call, so both click handlers record the close
     * event.
     */
    override fun finish() {
        super.finish()
        SellingMapUtil.goProductDetailEventTracking(
            this,
            0,
            "简介弹窗关闭"
        )
    }
}
