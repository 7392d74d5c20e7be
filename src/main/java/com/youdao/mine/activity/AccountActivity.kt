/*
 * Runs the account settings screen, where the user views and edits their nickname, avatar, grade
 * and exam province and can log out or delete the account. Each editable field keeps a baseline
 * from the last bound or saved user info (the original codes and the stored nickname) and a
 * current choice (the selected options and saveNickName). saveVisible compares the two to show or
 * hide the toolbar save button, and the save click sends only the fields that differ. Server
 * replies come back through view model LiveData observers, which write saved values into
 * UserInfoManager and local caches and then move the baselines forward. The avatar path is a
 * permission check, then camera or album, then the clip screen, then upload.
 */
package com.youdao.mine.activity

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.common.utils.color
import com.common.utils.setLinkedText
import com.common.utils.string
import com.common.utils.LinkItem
import com.quanevan.bean.AreaInfo
import com.quanevan.bean.Grade
import com.quanevan.bean.UserInfoBean
import com.quanevan.manager.UserInfoManager
import com.youdao.aicommon.consts.HttpConsts
import com.youdao.aicommon.dialog.HorizontalButtonDialog
import com.youdao.aicommon.dialog.OptionDialogHelper
import com.youdao.aicommon.dialog.OptionItem
import com.youdao.aicommon.manager.CommonParamsManager
import com.youdao.aicommon.utils.ToastCustomUtils
import com.youdao.keuirepos.util.OnValidClickListener
import com.youdao.mine.R
import com.youdao.mine.adapter.HardwareItemAdapter
import com.youdao.mine.databinding.UserActivityAccountBinding
import com.youdao.mine.dialog.SelectPhotoWindow
import com.youdao.mine.manager.IntentManager
import com.youdao.mine.viewmodel.AccountViewModel
import com.youdao.seniorbase.base.BaseActivity
import com.youdao.seniorbase.utils.DensityUtils
import com.youdao.seniorbase.utils.ToastUtils
import com.youdao.support.permission.PermissionHelper
import com.youdao.support.permission.PermissionRequestListener
import com.youdao.tools.NetWorkUtils
import com.youdao.tools.PreferenceUtil
import java.io.File
import kotlin.math.roundToInt

@Route(path = "/mine/activity/AccountActivity")
class AccountActivity : BaseActivity<AccountViewModel, UserActivityAccountBinding>() {
    private var mAdapter: HardwareItemAdapter? = null
    /**
     * Baseline grade id as a string, set by bindUserInfo and moved forward after a successful
     * save. It stays null when the user has no grade, so any pick then counts as a change.
     */
    private var originalGradeCode: String? = null
    private var originalProvinceCode: String? = null // 保存初始省份code，用于比较是否变更
    /**
     * Null until an option matches the user's grade or the user picks one; while null, no grade
     * change is detected or sent.
     */
    private var selectedGrade: OptionItem? = null
    private var selectedProvince: OptionItem? = null
    /**
     * Raw (untrimmed) text of the nickname field, kept in step by the TextWatcher's
     * afterTextChanged and read only by saveVisible.
     */
    private var saveNickName: String = ""
    /**
     * Filled by the view model's options LiveData and passed to the pickers and matching lookups
     * unchanged; empty until the first delivery.
     */
    private var gradeOptions: List<OptionItem> = emptyList()
    private var provinceOptions: List<OptionItem> = emptyList()
    /**
     * MediaStore entry the camera writes into. It is kept across the activity round trip so
     * onActivityResult can hand it to the clip screen or delete it on cancel.
     */
    private var cameraUri: Uri? = null

    override fun statusBarColorId(): Int {
        return R.color.white
    }

    override fun isActivityDarkMode(): Boolean {
        return false
    }

    override fun readIntent() {}

    override fun layoutId(): Int {
        return R.layout.user_activity_account
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.toolbarName.apply {
            setRightButtonText(string(R.string.user_clip_save))
            // Hidden at start; only saveVisible and the save-success observer change it
            // afterwards.
            rightButtonTextView.visibility = View.GONE
            rightButtonTextView.setTextColor(color(R.color.common_theme_color))
            setOnRightClickListener {
                // With no network, nothing is built or sent and the pending edits stay in place.
                if (!NetWorkUtils.isNetworkAvailable(this@AccountActivity)) {
                    ToastUtils.showToast("网络异常，请检查网络设置")
                    return@setOnRightClickListener
                }

                // 构建要传递的数据字典
                val updateData = hashMapOf<String, Any?>()

                // 检查昵称是否变更
                val currentNickName = mBinding.userEtNickname.text.toString().trim()
                // The trimmed text is compared, so " Tom " against a stored "Tom" sends nothing. A
                // blank field is never sent, so clearing it keeps the old nickname.
                if (currentNickName != UserInfoManager.mUserInfo?.nickName && currentNickName.isNotBlank()) {
                    updateData["nickName"] = currentNickName
                }

                // 检查年级是否变更
                selectedGrade?.let { grade ->
                    if (grade.code != originalGradeCode) {
                        // Option codes are strings but go to the server as Int; a code that is not
                        // numeric still adds the key, with a null value.
                        val gradeCode = grade.code?.toIntOrNull()
                        updateData["currentGradeId"] = gradeCode
                    }
                }

                // 检查省份是否变更
                selectedProvince?.let { province ->
                    if (province.code != originalProvinceCode) {
                        val provinceCode = province.code?.toIntOrNull()
                        updateData["currentProvinceCode"] = provinceCode
                    }
                }

                // 如果有任何变更，则调用接口
                if (updateData.isNotEmpty()) {
                    // Only changed keys are sent and nothing is requested when none changed. The
                    // outcome arrives through accountChangeModel or accountChangeError.
                    mViewModel.updateAccountInfo(updateData as Map<String, Any>)
                }
            }
        }
        mBinding.apply {
            with(accountUserId) {
                titleView.textSize = 16f
                additionView.textSize = 16f
                additionView.gravity = Gravity.LEFT
                // 使用 layoutParams 设置左边距（单位为像素）
                val layoutParams = additionView.layoutParams as ViewGroup.MarginLayoutParams
                // Converts 55 dp with the system display density: at density 2.75, 55 × 2.75 =
                // 151.25, rounded to 151 px.
                layoutParams.leftMargin = (55 * Resources.getSystem().displayMetrics.density).roundToInt()
                additionView.layoutParams = layoutParams
            }
            accountUserZx.apply {
                titleView.textSize = 16f
                setTextAddition(string(R.string.user_zx_hint))
            }

        }
        setListeners()
    }

    override fun initData() {
        // Binds the cached user info at once so the screen is filled before any request returns.
        // The observers are registered before the two loads start, so their first results are not
        // missed.
        setData()
        observeUpdateChange()
        observeUserOptions() // 观察年级和省份选项数据
        observeUserInfo() // 观察用户信息变化
        mViewModel.loadUserOptions() // 加载用户选项数据
        mViewModel.getUserInfo() // 加载用户信息
    }

    private fun setListeners() {
        mBinding.accountViewAvatar.setOnClickListener(onClickListener)
        mBinding.accountUserZx.setOnClickListener(onClickListener)
        // 年级和省份单击事件
        mBinding.rlGrade.setOnClickListener { showGradeDialog() }

        mBinding.rlProvince.setOnClickListener { showProvinceDialog() }
        mBinding.userEtNickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only user typing (field focused) reaches this hook; text set in code skips it.
                if (mBinding.userEtNickname.isFocused) {
                    judgeHintAndSave()
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs for code-driven setText too, so bindUserInfo resets saveNickName to the
                // bound nickname.
                saveNickName = s.toString()
                saveVisible()
            }
        })
    }

    private fun judgeHintAndSave() {
    }

    private fun updateBindAccountInfo() {

    }

    private fun saveVisible() {
        // The button shows when any one of the three fields differs from its baseline. A grade or
        // province only counts once an option is selected.
        val nickChanged = saveNickName != UserInfoManager.mUserInfo?.nickName && saveNickName.isNotBlank()
        val gradeChanged = selectedGrade != null && selectedGrade?.code != originalGradeCode
        val provinceChanged = selectedProvince != null && selectedProvince?.code != originalProvinceCode
        mBinding.toolbarName.rightButtonTextView.visibility = if (nickChanged || gradeChanged || provinceChanged) View.VISIBLE else View.GONE
    }

    private fun setData() {
        val data = UserInfoManager.mUserInfo
        bindUserInfo(data)
    }

    /**
     * One listener shared by the avatar and the delete-account row, told apart by view identity.
     */
    private val onClickListener = object : OnValidClickListener() {
        override fun onValidClick(view: View) {
            when (view) {
                mBinding.accountViewAvatar -> {
                    // Asks the server first whether the avatar may be changed; the answer arrives
                    // in tryUpdateImgModel.
                    mViewModel.tryUpdateUserImg()
                }

                mBinding.accountUserZx -> {
                    // First dialog: the left button leads to account deletion, the right to
                    // logout, and tapping outside closes it.
                    val dialog = HorizontalButtonDialog(this@AccountActivity)
                    dialog.setTitleText("注意！注销功能会删除您的当前账号，而不是退出登录或者解除绑定哦！")
                    dialog.setLeftBtn("仍要注销账户") {
                        // The network is checked before the second confirmation is offered; with
                        // no network only a weak-network toast shows.
                        if (NetWorkUtils.isNetworkAvailable(dialog.context)) {
                            val confirmDialog = HorizontalButtonDialog(dialog.context)
                            confirmDialog.setLeftBtn("取消") {
                                confirmDialog.dismiss()
                            }
                            confirmDialog.setRightBtn("同意并注销") {
                                // The outcome arrives in userDeleteAccountLiveData, which handles
                                // logout and navigation.
                                mViewModel.deleteAccount()
                                confirmDialog.dismiss()
                            }
                            confirmDialog.show()
                            // After show, the title is made visible and filled with text whose
                            // link opens the deletion notice page without confirming anything.
                            confirmDialog.getTitle()?.run {
                                visibility = View.VISIBLE
                                val fullText = "请阅读并同意《注销须知》"
                                val linkedText = LinkItem("《注销须知》") {
                                    IntentManager.startWebViewActivity(
                                        this@AccountActivity,
                                        HttpConsts.YDLS_ZXTZ,
                                        "账户注销须知",
                                        false
                                    )
                                }
                                setLinkedText(fullText, linkedText)
                            }
                        } else {
                            ToastCustomUtils.toastCustom(
                                dialog.context,
                                getString(R.string.info_weak_network)
                            )
                        }
                        // The first dialog closes in both branches, whether or not the
                        // confirmation opened.
                        dialog.dismiss()
                    }
                    dialog.setRightBtn("退出登录") {
                            val confirmDialog = HorizontalButtonDialog(this@AccountActivity)
                            confirmDialog.setTitleText("确定退出登录吗？")
                            confirmDialog.setLeftBtn("再想想") {
                                confirmDialog.dismiss()
                            }
                            confirmDialog.setRightBtn("确定") {
                                confirmDialog.dismiss()
                                // Signs out before opening the main screen.
                                UserInfoManager.signOut(this@AccountActivity)
                                IntentManager.startMainActivity()
                            }
                            confirmDialog.show()
                            dialog.dismiss()
                        }
                    dialog.setCanceledOnTouchOutside(true)
                    dialog.show()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        updateBindAccountInfo()
    }

    private fun observeUpdateChange() {
        mViewModel.run {
            // On a successful save, the edited values are copied into the cached user info and the
            // UI, then the baselines are reset.
            accountChangeModel.observe(this@AccountActivity) {
                // The nickname is read again from the field rather than from the request, so text
                // typed while waiting for the reply is stored too.
                val nickName = mBinding.userEtNickname.text.toString().trim()
                val userInfo = UserInfoManager.mUserInfo

                if (userInfo != null) {
                    // 处理昵称更新
                    if (nickName.isNotBlank()) {
                        userInfo.nickName = nickName
                        saveNickName = nickName
                    }

                    // 处理年级更新
                    selectedGrade?.let { grade ->
                        if (grade.code != originalGradeCode) {
                            // Runs only for a grade that actually changed; the same code-to-Int
                            // conversion as the request gives the stored id.
                            userInfo.currentGrade = Grade(
                                id = grade.code?.toIntOrNull(),
                                name = grade.name
                            )
                            // 更新UI显示
                            mBinding.tvGradeValue.text = grade.name
                            grade.code?.toIntOrNull()?.let { gradeId ->
                                PreferenceUtil.putInt("choose_grade_code_cache", gradeId)
                            }
                            grade.name?.let { gradeName ->
                                CommonParamsManager.putGradeName(gradeName)
                            }
                        }
                    }

                    // 处理省份更新
                    selectedProvince?.let { province ->
                        if (province.code != originalProvinceCode) {
                            userInfo.currentProvince = AreaInfo(
                                parentAreaCode = 0,
                                areaCode = province.code?.toIntOrNull(),
                                name = province.name,
                                level = "PROVINCE"
                            )
                            // 更新UI显示
                            mBinding.tvProvinceValue.text = province.name
                            province.code?.toIntOrNull()?.let { provinceId ->
                                PreferenceUtil.putInt("choose_region_province_code_cache", provinceId)
                            }
                            // Stores the new province name together with the exam year already
                            // held.
                            CommonParamsManager.putGkInfo(province.name, CommonParamsManager.getGkYear())
                        }
                    }

                    UserInfoManager.updateUserInfo(userInfo)
                }

                // 更新原始值用于下次比较
                selectedGrade?.let { originalGradeCode = it.code }
                selectedProvince?.let { originalProvinceCode = it.code }
                // Sets a preference flag telling other screens to refresh login data.
                PreferenceUtil.putBoolean("need_refresh_login", true)
                mBinding.toolbarName.rightButtonTextView.visibility = View.GONE
                // Clearing focus means later code-driven text changes cannot reach the
                // focused-only branch of the watcher.
                mBinding.userEtNickname.clearFocus()
                ToastUtils.showToast(string(R.string.user_name_success))
            }
            accountChangeError.observe(this@AccountActivity) {
                // A blank error message falls back to a generic failure string.
                if (it.isBlank()) {
                    ToastUtils.showToast(string(R.string.user_name_hint_failed))
                } else {
                    ToastUtils.showToast(it)
                }
            }
            tryUpdateImgModel.observe(this@AccountActivity) {
                // A refusal (or a failed answer) shows the server's message.
                if (it.data?.canModify == true) {
                    // The popup receives takePhoto and pickPhoto as callbacks for its two choices.
                    SelectPhotoWindow(this@AccountActivity, ::takePhoto, ::pickPhoto).showPopupWindow()
                } else {
                    ToastUtils.showToast(it.msg())
                }
            }
            userDeleteAccountLiveData.observe(this@AccountActivity) {
                ToastUtils.showToast("账户已注销")
                // Logs out without finishing the activity itself, then opens the main screen.
                UserInfoManager.logoutWithoutFinish(this@AccountActivity)
                IntentManager.startMainActivity()
            }
        }
    }

    private fun takePhoto() {
        if (!PermissionHelper.hasCameraPermissions(this)) {
            PermissionHelper.requestCameraPermission(this, object : PermissionRequestListener {
                // When permission is granted, takePhoto runs again and passes the check; a denial
                // does nothing.
                override fun onGranted(context: Activity, requestCode: Int) = takePhoto()
                override fun onDenied(context: Activity, requestCode: Int) {}
                override fun onAsked(context: Activity, requestCode: Int) {}
            })
            return
        }
        // The camera writes the photo into a new album entry, which the clip screen then reads.
        cameraUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())
        startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, cameraUri), CAMERA_REQUEST_CODE)
    }

    private fun pickPhoto() {
        startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), ALBUM_REQUEST_CODE)
    }

    /** Photo or album picture → clip screen → the clipped file is uploaded. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled camera capture deletes the empty album entry it created; cancelled album or
        // clip results are simply ignored.
        if (resultCode != Activity.RESULT_OK) {
            if (requestCode == CAMERA_REQUEST_CODE) {
                cameraUri?.let { contentResolver.delete(it, null, null) }
                cameraUri = null
            }
            return
        }
        when (requestCode) {
            // The camera result is read from cameraUri, because the photo was written there and
            // not returned in data.
            CAMERA_REQUEST_CODE -> IntentManager.startClipImageActivity(this, cameraUri, CLIP_REQUEST_CODE)
            ALBUM_REQUEST_CODE -> IntentManager.startClipImageActivity(this, data?.data, CLIP_REQUEST_CODE)
            // The clip screen's returned URI path is used directly as a file path for the upload.
            CLIP_REQUEST_CODE -> data?.data?.path?.let { mViewModel.uploadAvatar(File(it)) }
        }
    }

    /**
     * The three request codes tell apart the camera, album and clip results in onActivityResult.
     */
    companion object {
        const val NICKNAME_RESULT_KEY = "nick_name_result_key"
        private const val NICKNAME_CHANGE_REQUEST_CODE = 108
        private const val CAMERA_REQUEST_CODE = 109
        private const val ALBUM_REQUEST_CODE = 110
        private const val CLIP_REQUEST_CODE = 111
    }

    /**
     * 观察用户选项数据（年级和省份）
     */
    private fun observeUserOptions() {
        mViewModel.run {
            // 观察年级选项
            gradeOptions.observe(this@AccountActivity) { options ->
                this@AccountActivity.gradeOptions = options
                // 如果当前用户已有年级信息，设置选中状态
                UserInfoManager.mUserInfo?.currentGrade?.id?.toString()?.let { gradeCode ->
                    selectedGrade = options.find { it.code == gradeCode } ?: selectedGrade
                }
            }

            // 观察省份选项
            provinceOptions.observe(this@AccountActivity) { options ->
                this@AccountActivity.provinceOptions = options
                // 如果当前用户已有省份信息，设置选中状态
                UserInfoManager.mUserInfo?.currentProvince?.areaCode?.toString()?.let { provinceCode ->
                    selectedProvince = options.find { it.code == provinceCode } ?: selectedProvince
                }
            }
        }
    }

    /**
     * 观察用户信息变化
     */
    private fun observeUserInfo() {
        // Each fresh user info rebinds the fields and baselines, then recomputes the save button.
        mViewModel.userInfoLiveData.observe(this@AccountActivity) { userInfo ->
            bindUserInfo(userInfo)
            saveVisible()
        }
    }

    /**
     * 显示年级选择对话框
     */
    private fun showGradeDialog() {
        val options = gradeOptions
        // The picker highlights the current pick, falling back to the saved grade when nothing is
        // selected.
        val selectedCode = selectedGrade?.code ?: originalGradeCode
        OptionDialogHelper.buildOptionDialog(
            title = "请选择年级",
            options = options,
            defaultCode = selectedCode,
            arrowImg = mBinding.ivGradeArrow
        ) { selectedItem ->
            selectedGrade = selectedItem
            // Only the label and selection change here; nothing is sent until save is tapped.
            mBinding.tvGradeValue.text = selectedItem.name
            saveVisible()
        }
            .setMinHeight((200 * Resources.getSystem().displayMetrics.density).roundToInt())
            .setMaxHeight((DensityUtils.getScreenHeight(this) * 0.3f).toInt())
            .show()
    }

    /**
     * 显示省份选择对话框
     */
    private fun showProvinceDialog() {
        val options = provinceOptions
        // Same fallback as the grade picker, using the province baseline.
        val selectedCode = selectedProvince?.code ?: originalProvinceCode
        OptionDialogHelper.buildOptionDialog(
            title = "请选择高考省份",
            options = options,
            defaultCode = selectedCode,
            arrowImg = mBinding.ivProvinceArrow
        ) { selectedItem ->
            selectedProvince = selectedItem
            mBinding.tvProvinceValue.text = selectedItem.name
            saveVisible()
        }
            .setMinHeight((200 * Resources.getSystem().displayMetrics.density).roundToInt())
            .setMaxHeight((DensityUtils.getScreenHeight(this) * 0.5f).toInt())
            .show()
    }

    private fun bindUserInfo(userInfo: UserInfoBean?) {
        // Null info leaves every field and baseline unchanged.
        if (userInfo != null) {
            // 设置用户基本信息
            mBinding.userEtNickname.setText(userInfo.nickName)
            mBinding.accountAvatar.apply {
                // One default image serves as placeholder, load-error image and fallback for a
                // null avatar.
                Glide.with(this).load(userInfo.avatar)
                    .placeholder(R.drawable.user_ic_avatar_default2).error(R.drawable.user_ic_avatar_default2)
                    .fallback(R.drawable.user_ic_avatar_default2).into(this)
            }

            // 设置账号信息
            mBinding.accountUserId.apply {
                setTextAddition(userInfo.userId)
                // Long press copies the user id to the clipboard. It returns true, consuming the
                // press even when there is no id to copy.
                setOnLongClickListener {
                    if (!userInfo.userId.isNullOrEmpty()) {
                        val clipboardManager =
                            getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                        val clipData =
                            ClipData.newPlainText("领世userid", userInfo.userId)
                        clipboardManager.setPrimaryClip(clipData)
                        ToastUtils.showToast(string(R.string.user_account_copied))
                    }
                    true
                }
            }

            // 设置年级信息
            userInfo.currentGrade?.let { grade ->
                originalGradeCode = grade.id?.let { it.toString() }
                mBinding.tvGradeValue.text = grade.name
                // 从选项数据中找到对应的OptionItem
                selectedGrade = gradeOptions.find { it.code == grade.id?.toString() }
            }

            // 设置省份信息
            userInfo.currentProvince?.let { province ->
                originalProvinceCode = province.areaCode?.toString()
                mBinding.tvProvinceValue.text = province.name
                // 从选项数据中找到对应的OptionItem
                selectedProvince = provinceOptions.find { it.code == province.areaCode?.toString() }
            }
        }
        
    }
}
