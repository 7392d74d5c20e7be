/*
 * Shows and toggles an SMS notification switch. A click sends the opposite of the locally mirrored
 * flag to the view model. Two LiveData observers keep that flag and the checkbox image in step:
 * one applies the fetched status, and the other flips the flag only after a set succeeds. The
 * status is fetched again on each resume while the user is logged in.
 */
package com.youdao.mine.activity

import android.os.Bundle
import com.youdao.aicommon.map.MapBean
import com.youdao.aicommon.utils.ToastCustomUtils
import com.youdao.commoninfo.info.YDAccountInfoManager
import com.youdao.mine.R
import com.youdao.mine.databinding.UserActivityMessageNotifyBinding
import com.youdao.mine.viewmodel.MessageNotifyViewModel
import com.youdao.seniorbase.base.BaseActivity

class MessageNotifyActivity : BaseActivity<MessageNotifyViewModel, UserActivityMessageNotifyBinding>() {

    private val map = MapBean()

    /**
     * Local mirror of the switch that every click is computed from; it starts true, matching the
     * on icon shown when logged out.
     */
    private var isSmsStatus = true

    override fun isActivityDarkMode(): Boolean = false

    override fun statusBarColorId(): Int = R.color.white

    override fun initView(savedInstanceState: Bundle?) {

        initLiveData()

        setListeners()
    }

    private fun setListeners() {
        mBinding.ivSmsCheck.setOnClickListener {
            // Only the opposite state is requested here; the flag changes only when mSetSmsStatus
            // reports success, so a failed request leaves the icon as it was.
            mViewModel.setSmsStatus(!isSmsStatus)
        }
    }

    override fun initData() {
        map.pageName = "消息通知"
    }

    private fun initLiveData() {
        mViewModel.mSmsStatus.observe(this) {
            isSmsStatus = it
            if (isSmsStatus) {
                mBinding.ivSmsCheck.setImageResource(R.drawable.user_check_box_on)
            } else {
                mBinding.ivSmsCheck.setImageResource(R.drawable.user_check_box_off)
            }
        }

        mViewModel.mSetSmsStatus.observe(this) {
            if (!it) {
                ToastCustomUtils.toastCustom(this, "设置失败,请稍后重试")
                return@observe
            }
            // A success flips the mirror rather than reading a value back, e.g. flag true, click
            // requests false, success gives flag false and the off icon.
            isSmsStatus = !isSmsStatus
            if (isSmsStatus) {
                mBinding.ivSmsCheck.setImageResource(R.drawable.user_check_box_on)
            } else {
                mBinding.ivSmsCheck.setImageResource(R.drawable.user_check_box_off)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        if (YDAccountInfoManager.getInstance()?.isLogin == true) {
            mViewModel.getSmsStatus()
        } else {
            // When logged out only the icon is set to on; isSmsStatus is left as it is and no
            // request is made.
            mBinding.ivSmsCheck.setImageResource(R.drawable.user_check_box_on)
        }
    }

}
