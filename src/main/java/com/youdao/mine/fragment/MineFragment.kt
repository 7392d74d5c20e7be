/*
 * Drives the personal-center screen: it binds click handlers, draws the login header, shows or
 * hides the study-manager service card, shows the cache-size row and stores the eye-protect
 * switch. Any click that needs an account goes through openAfterLogin. That method either opens
 * the target at once or starts the one-pass login page with the destination's request code, and
 * onActivityResult later maps that code back to the same LoginDestination. Login state is read
 * again from YDAccountInfoManager on every resume, login event and view-model update, so
 * setLoginView and renderStudyManagerService run many times and must give the same result each
 * time.
 */
package com.youdao.mine.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.common.utils.save
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quanevan.event.LoginStateEvent
import com.quanevan.manager.UserInfoManager
import com.youdao.aicommon.bean.StudyManagerServicePeriod
import com.youdao.aicommon.consts.Constss
import com.youdao.aicommon.dialog.HorizontalButtonDialog
import com.youdao.aicommon.log.AliLogHelper
import com.youdao.aicommon.map.MapBean
import com.youdao.aicommon.utils.fragmentNavigation
import com.youdao.aicommon.utils.openDialer
import com.youdao.commoninfo.info.YDAccountInfoManager
import com.youdao.mine.R
import com.youdao.mine.databinding.FragmentMineNewBinding
import com.youdao.mine.dialog.LogoutWindow
import com.youdao.mine.manager.CacheManager
import com.youdao.mine.manager.IntentManager
import com.youdao.mine.steward.StewardResourcesActivity
import com.youdao.mine.viewmodel.MineFragmentViewModel
import com.youdao.seniorbase.base.BaseFragment
import com.youdao.seniorbase.singleclick.determineTriggerSingleClick
import com.youdao.seniorbase.utils.ToastUtils
import com.youdao.support.permission.PermissionHelper
import com.youdao.support.permission.PermissionRequestListener
import com.youdao.tools.PreferenceUtil
import com.youdao.tools.Toaster
import com.youdao.ydeyeprotect.EyeProtectManager
import kotlin.math.roundToInt

@Route(path = "/mine/fragment/MineFragment")
class MineFragment : BaseFragment<MineFragmentViewModel, FragmentMineNewBinding>() {
    /**
     * Raw cache amount from CacheManager.getCacheNum. It is read only in showActivityCache, set to
     * 0 by cleanCache, and checked by showClearCacheDialog, which opens nothing while it is 0.
     */
    private var mCacheNum: Long = 0
    private var mCacheText: String = ""

    /**
     * Starts as the constant, then initView replaces it with the stored "client_server_phone"
     * preference, which falls back to the same constant when the key is absent.
     */
    private var clientServerPhone = Constss.CLIENT_SERVER_PHONE
    /**
     * Handed to LogoutWindow; initData sets its pageName.
     */
    private val map = MapBean()

    override fun layoutId() = R.layout.fragment_mine_new

    /**
     * initAccountInfo registers observers on viewLifecycleOwner, so it has to run here, once the
     * view exists.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.setClick(ListenerPresenter())
        clientServerPhone = PreferenceUtil.getString("client_server_phone", Constss.CLIENT_SERVER_PHONE)
        showActivityCache(requireActivity())
        initAccountInfo()
    }

    override fun initData() {
        map.pageName = "我的"
        // Shows the stored preference, except in browse-only mode without privacy consent, where
        // resolveEyeProtectWatchTimeChecked forces it off.
        mBinding.settingWatchTime.isChecked = resolveEyeProtectWatchTimeChecked()
    }

    override fun setListener() {
        mBinding.rlOrder.setOnClickListener { view -> view.determineTriggerSingleClick { openAfterLogin(LoginDestination.ORDERS) } }
        // Only switching on is blocked in browse-only mode without consent: the switch is reset
        // and a toast is shown, and nothing is saved. Switching off is always saved.
        mBinding.settingWatchTime.setOnCheckedChangeListener { _, isChecked ->
            if (shouldBlockEyeProtectInBrowseMode(isChecked)) {
                mBinding.settingWatchTime.isChecked = false
                ToastUtils.showToast("需要同意隐式政策后使用")
                return@setOnCheckedChangeListener
            }
            // Saved under the key that resolveEyeProtectWatchTimeChecked reads, then applied to
            // EyeProtectManager at once so the change shows without a restart.
            isChecked.save("eye_night_watch_time")
            EyeProtectManager.getInstance(requireContext()).setWatchTimeVisible(isChecked)
        }
        mBinding.rlPlanReport.setOnClickListener { view -> view.determineTriggerSingleClick { openAfterLogin(LoginDestination.REPORTS) } }
        mBinding.rlLibrary.setOnClickListener { view -> view.determineTriggerSingleClick { openAfterLogin(LoginDestination.LIBRARY) } }

        mBinding.settingDownload.setOnClickListener { view -> view.determineTriggerSingleClick { openAfterLogin(LoginDestination.DOWNLOADS) } }
        mBinding.settingCollect.setOnClickListener { view -> view.determineTriggerSingleClick { openAfterLogin(LoginDestination.FAVORITES) } }
        mBinding.settingClearCache.setOnClickListener { view -> view.determineTriggerSingleClick { showClearCacheDialog() } }
        mBinding.settingAboutUs.setOnClickListener { view -> view.determineTriggerSingleClick { IntentManager.startAboutActivity(requireContext()) } }
        mBinding.settingInformation.setOnClickListener { view -> view.determineTriggerSingleClick { IntentManager.startInformationActivity(requireContext()) } }
        mBinding.settingReport.setOnClickListener { view -> view.determineTriggerSingleClick { IntentManager.startReportActivity(requireContext()) } }
        mBinding.ivMore.setOnClickListener { view ->
            view.determineTriggerSingleClick {
                // The sign-out callback runs only from inside LogoutWindow. setLoginView shows
                // this button only to logged-in users.
                val window = LogoutWindow(requireContext(), requireActivity(), map).apply {
                    initDialog()
                    logoutCallback = { UserInfoManager.signOut(requireActivity()) }
                }
                window.showPopupWindow()
            }
        }
    }

    /**
     * Opens the QR login scanner. Without camera permission it asks first and opens the scanner
     * only in onGranted; the asked and denied callbacks do nothing.
     */
    private fun jumpQrcodeScan() {
        context?.let {
            if (!PermissionHelper.hasCameraPermissions(it)) {
                PermissionHelper.requestCameraPermission(it, object : PermissionRequestListener {
                    override fun onGranted(activity: Activity, requestCode: Int) {
                        /* 启动相机调用*/
                        IntentManager.startLoginQRCodeCaptureActivity(requireActivity())
                    }

                    override fun onAsked(activity: Activity, requestCode: Int) {

                    }

                    override fun onDenied(activity: Activity, requestCode: Int) {

                    }
                })
            } else {
                IntentManager.startLoginQRCodeCaptureActivity(requireActivity())
            }
        }
    }

    /**
     * Example: browse_only true and privacy_agreed false gives false even when
     * eye_night_watch_time is stored as true.
     */
    private fun resolveEyeProtectWatchTimeChecked(): Boolean {
        return if (isBrowseModeWithoutPrivacyConsent()) false else PreferenceUtil.getBoolean("eye_night_watch_time", false)
    }

    private fun shouldBlockEyeProtectInBrowseMode(isChecked: Boolean): Boolean {
        return isChecked && isBrowseModeWithoutPrivacyConsent()
    }

    private fun isBrowseModeWithoutPrivacyConsent(): Boolean {
        // Missing keys default to false, so a device with neither preference counts as normal
        // mode.
        return PreferenceUtil.getBoolean("browse_only", false) && !PreferenceUtil.getBoolean("privacy_agreed", false)
    }

    /**
     * Dials only when the SIM is ready. Otherwise it shows a toast, and the isAdded check guards
     * getString, which needs an attached fragment.
     */
    private fun call() {
        if (isTelephonyEnabled()) {
            context?.let { it.openDialer(clientServerPhone) }
        } else {
            if (isAdded) {
                Toaster.showMsg(context, getString(R.string.device_unable_dial))
            }
        }
    }


    private fun isTelephonyEnabled(): Boolean {
        // A null context or a missing service gives a null simState, which is not SIM_STATE_READY,
        // so the result is false.
        val telephonyManager = context?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        return telephonyManager?.simState == TelephonyManager.SIM_STATE_READY
    }

    private fun initAccountInfo() {
        // New service-period data redraws the card, and new user info redraws the header.
        mViewModel.studyManagerServicePeriod.observe(viewLifecycleOwner) { servicePeriod ->
            renderStudyManagerService(servicePeriod)
        }
        mViewModel.userInfoLiveData.observe(viewLifecycleOwner) {
            setLoginView()
        }

        // On a login-state event the header is redrawn. After a logout the period is also
        // refreshed with false, which clears the card through its observer.
        LiveEventBus.get("LoginStateEvent", LoginStateEvent::class.java).observe(viewLifecycleOwner) {
            setLoginView()
            if (YDAccountInfoManager.getInstance()?.isLogin != true) {
                mViewModel.refreshStudyManagerServicePeriod(false)
            }
        }
    }

    private fun renderStudyManagerService(servicePeriod: StudyManagerServicePeriod?) {
        // The card shows only when the user is logged in and the period is serving; a null period
        // counts as not serving.
        val shouldShowStudyManagerService =
            YDAccountInfoManager.getInstance()?.isLogin == true && servicePeriod?.isServing() == true
        // Read before the visibility is changed below; reading it afterwards would make the change
        // look like none and skip reshaping the settings card.
        val wasStudyManagerCardVisible = mBinding.studyManagerCard.visibility == View.VISIBLE
        val studyManagerVisibilityChanged = wasStudyManagerCardVisible != shouldShowStudyManagerService

        mBinding.studyManagerCard.visibility = if (shouldShowStudyManagerService) View.VISIBLE else View.GONE
        if (shouldShowStudyManagerService) {
            mBinding.studyManagerCard.bindData(requireNotNull(servicePeriod))
        }
        // The settings card is reshaped only on a real show/hide change, not on each data refresh.
        if (!studyManagerVisibilityChanged) return

        // 12dp in pixels; for example, density 3.0 gives 36. With the service card shown, the
        // settings card gets square top corners and no shadow. With it hidden, all four corners
        // get the radius and the shadow comes back.
        val borderRadiusPx = (12f * resources.displayMetrics.density).roundToInt()
        mBinding.mineSettingsCard.apply {
            if (shouldShowStudyManagerService) {
                setShadowHidden(true)
                setSpecialCorner(0, 0, borderRadiusPx, borderRadiusPx)
            } else {
                setSpecialCorner(borderRadiusPx, borderRadiusPx, borderRadiusPx, borderRadiusPx)
                setShadowHidden(false)
            }
            invalidate()
        }
    }

    /**
     * Stores both the amount and the formatted text. The text is written to the row only when the
     * amount is positive.
     */
    private fun showActivityCache(activity: Activity) {
        val cacheSize = CacheManager.getInstance.getCacheNum(activity)
        val cacheText = CacheManager.getInstance.getCacheSize(activity)
        mCacheNum = cacheSize
        mCacheText = cacheText

        if (cacheSize > 0) {
            mBinding.settingClearCache.setIntroduction(cacheText)
            mBinding.settingClearCache.setIntroductionColor(ContextCompat.getColor(requireContext(), R.color.user_color_828B94))
        } else {
            mBinding.settingClearCache.setIntroductionColor(ContextCompat.getColor(requireContext(), R.color.user_color_828B94))
        }
    }

    /**
     * Does nothing while the amount is 0. Touches outside the dialog don't close it, so only its
     * two buttons do.
     */
    private fun showClearCacheDialog() {
        if (mCacheNum != 0L) {
            val horizontalButtonDialog = HorizontalButtonDialog(requireContext())
            horizontalButtonDialog.setTitleText(R.string.user_clear_cache_msg)
            horizontalButtonDialog.setLeftBtn("再想想") { horizontalButtonDialog.dismiss() }
            horizontalButtonDialog.setRightBtn("确定") {
                cleanCache()
                horizontalButtonDialog.dismiss()
            }
            horizontalButtonDialog.setCanceledOnTouchOutside(false)
            horizontalButtonDialog.show()
        }
    }

    private fun cleanCache() {
        CacheManager.getInstance.clearCache(requireActivity())
        // The label is set to a fixed "0MB" instead of being read from CacheManager again. Zeroing
        // mCacheNum makes later taps open no dialog.
        mBinding.settingClearCache.setIntroduction("0MB")
        mBinding.settingClearCache.setIntroductionColor(ContextCompat.getColor(requireContext(), R.color.user_color_828B94))
        mCacheNum = 0
    }

    /**
     * Given to the layout through setClick, which calls these methods with the clicked view; a
     * null view does nothing.
     */
    inner class ListenerPresenter {
        fun startLogin(view: View?) {
            view?.determineTriggerSingleClick {
                // A logged-in user goes to account editing. Otherwise the PROFILE_LOGIN route is
                // used, which after a successful login only redraws the header.
                if (YDAccountInfoManager.getInstance()?.isLogin == true) {
                    openAfterLogin(LoginDestination.ACCOUNT)
                    return@determineTriggerSingleClick
                }
                openAfterLogin(LoginDestination.PROFILE_LOGIN)
            }
        }

        fun startAccountActivity(view: View?) {
            view?.determineTriggerSingleClick {
                openAfterLogin(LoginDestination.ACCOUNT)
            }
        }
    }

    /**
     * The service period is refreshed on every resume using the current login state. A logged-in
     * user also fetches user info, whose LiveData then calls setLoginView; a logged-out user gets
     * setLoginView directly.
     */
    override fun onResume() {
        super.onResume()
        val isLogin = YDAccountInfoManager.getInstance()?.isLogin == true
        mViewModel.refreshStudyManagerServicePeriod(isLogin)
        if (isLogin) {
            mViewModel.getUserInfo()
        } else {
            setLoginView()
        }
        AliLogHelper.pageEnter(
            "我的页面",
            mutableMapOf("login_status" to if (YDAccountInfoManager.getInstance()?.isLogin == true) "已登录" else "未登录")
        )
    }

    /**
     * A logged-out user is sent to login with the destination's source label. Its request code is
     * what lets onActivityResult reopen the same target.
     */
    private fun openAfterLogin(destination: LoginDestination) {
        if (YDAccountInfoManager.getInstance()?.isLogin == true) {
            openDestination(destination)
            return
        }
        val router = ARouter.getInstance()
        val postcard = router.build("/login/ui/activity/LoginOnePassActivity")
            .withString("source", destination.source)
        router.fragmentNavigation(this, postcard, destination.requestCode)
    }

    private fun openDestination(destination: LoginDestination) {
        when (destination) {
            LoginDestination.PROFILE_LOGIN -> setLoginView()
            LoginDestination.ACCOUNT -> IntentManager.startAccountActivityForResult(this, ACCOUNT_REQUEST_CODE)
            LoginDestination.ORDERS -> IntentManager.startMyOrderActivity()
            LoginDestination.DOWNLOADS -> IntentManager.startMyDownloadActivity()
            LoginDestination.FAVORITES -> IntentManager.startMyCollectActivity()
            LoginDestination.REPORTS -> StewardResourcesActivity.open(requireContext(), true)
            LoginDestination.LIBRARY -> StewardResourcesActivity.open(requireContext(), false)
        }
    }

    /**
     * Codes 301 to 307 must stay unique and must not equal ACCOUNT_REQUEST_CODE (22).
     * onActivityResult checks 22 first and then takes the first entry whose code matches.
     */
    private enum class LoginDestination(val requestCode: Int, val source: String) {
        PROFILE_LOGIN(301, "个人中心立即登录"),
        DOWNLOADS(302, "离线缓存"),
        ORDERS(303, "我的订单"),
        FAVORITES(304, "我的收藏"),
        REPORTS(305, "我的报告"),
        LIBRARY(306, "资料库"),
        ACCOUNT(307, "编辑资料")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are ignored unless they are RESULT_OK and the user is now logged in.
        if (resultCode != Activity.RESULT_OK || YDAccountInfoManager.getInstance()?.isLogin != true) return

        // Example: a login started from favourites returns 304, which maps to FAVORITES and opens
        // startMyCollectActivity. Code 22 comes back from the account screen itself and only
        // redraws the header.
        when (requestCode) {
            ACCOUNT_REQUEST_CODE -> setLoginView()
            else -> LoginDestination.entries.firstOrNull { it.requestCode == requestCode }?.let(::openDestination)
        }
    }

    private fun setLoginView() {
        // mBinding and requireContext need an attached fragment, so a detached call returns here,
        // before the flag below is touched.
        if (!isAdded) return
        PreferenceUtil.putBoolean("need_refresh_login", false)
        if (YDAccountInfoManager.getInstance()?.isLogin == true) {
            val avatarView: ImageView = mBinding.ivAvatar
            // The default avatar is used as placeholder, on load error and for a null URL. A null
            // nickname shows as empty.
            val builder: RequestBuilder<Drawable> = Glide.with(avatarView).load(UserInfoManager.mUserInfo?.avatar)
            builder.placeholder(R.drawable.user_ic_avatar_default2)
            builder.error(R.drawable.user_ic_avatar_default2)
            builder.fallback(R.drawable.user_ic_avatar_default2)
            builder.into(avatarView)
            mBinding.tvName.text = UserInfoManager.mUserInfo?.nickName ?: ""
            mBinding.tvEdit.visibility = View.VISIBLE
            mBinding.ivMore.visibility = View.VISIBLE
        } else {
            // Passing null always hides the service card for a logged-out user.
            renderStudyManagerService(null)
            mBinding.ivAvatar.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.user_ic_avatar_default2))
            mBinding.tvName.setText(R.string.user_login_label)
            mBinding.tvEdit.visibility = View.GONE
            mBinding.ivMore.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Request code used only when the account screen is opened directly. It is kept apart from
         * the LoginDestination codes, which onActivityResult reads as login results.
         */
        private const val ACCOUNT_REQUEST_CODE = 22
    }

    override fun adaptForPad(binding: FragmentMineNewBinding) {
        // 不启用平板适配
    }
}
