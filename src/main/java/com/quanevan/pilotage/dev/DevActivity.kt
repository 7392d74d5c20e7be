/*
 * Builds a developer-options screen as a RecyclerView of rows held in mData and drawn by
 * DevAdapter, where each row reads its current value from PreferenceUtil and writes the user's
 * choice back to it. The first three rows are fixed by position: the AI course server URL at index
 * 0, the knowledge map H5 URL at 1 and the essay report H5 environment at 2. Several methods
 * rebuild or notify those indexes directly. Picking a different server URL goes through a
 * confirmation dialog that stores the URL, derives matching H5 settings, re-initializes
 * networking, logs out and opens the login screen. Closing dev mode removes the stored dev keys,
 * re-applies the server environment, logs out and finishes.
 */
package com.quanevan.pilotage.dev

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.view.get
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.quanevan.manager.UserInfoManager
import com.quanevan.pilotage.R
import com.quanevan.pilotage.init.NetworkInit
import com.youdao.aicommon.consts.HttpConsts
import com.youdao.aicommon.consts.IntentConsts
import com.youdao.aicommon.databinding.ActivityDevModeBinding
import com.youdao.aicommon.dev.DevAdapter
import com.youdao.aicommon.dev.TypeInterface
import com.youdao.aicommon.dev.type.CheckBoxType
import com.youdao.aicommon.dev.type.RadioGroupType
import com.youdao.aicommon.dev.type.SimpleTextType
import com.youdao.aicommon.dialog.OptionDialogHelper
import com.youdao.aicommon.dialog.OptionItem
import com.youdao.seniorbase.base.BaseActivity
import com.youdao.seniorbase.base.NoViewModel
import com.youdao.seniorbase.utils.DensityUtils
import com.youdao.tools.PreferenceUtil
import com.youdao.tools.Toaster
import com.youdao.ui.dialog.IDialogFragmentListener
import com.youdao.ui.dialog.SimpleEditDialog
import com.youdao.ydeyeprotect.EyeProtectManager

/**
 * Registered with ARouter under this path, so the screen is opened by route string rather than by
 * class reference.
 */
@Route(path = "/dev/DevModeActivity")
class DevActivity : BaseActivity<NoViewModel, ActivityDevModeBinding>() {
    /**
     * Rows shown by the adapter. setUpData fills it in a fixed order and other methods replace
     * entries by index, so inserting a row before index 3 would shift the rows that
     * confirmServerEnvironment and refreshLinkedH5OptionsUI address by position.
     */
    private val mData = ArrayList<TypeInterface>()
    private var mAdapter: DevAdapter? = null
    /**
     * Assigned in initView. updateDevOptionsUI uses it to map a clicked row view back to its
     * adapter position, so that method must not run before initView.
     */
    private lateinit var mLayoutManager: LinearLayoutManager
    private lateinit var rvDevOptionsList: RecyclerView
    private lateinit var tvCloseDevMode : TextView

    /**
     * Holds the server-switch confirmation dialog while it is open. confirmServerEnvironment
     * checks it to avoid stacking a second dialog, and its dismiss listener sets it back to null.
     */
    private var environmentDialog: AlertDialog? = null

    /**
     * Pairs the knowledge map URL with the essay report environment code, which
     * syncLinkedH5EnvByAiCourseUrl writes together when the server URL changes.
     */
    private data class LinkedH5EnvConfig(
        val knowledgeMapUrl: String,
        val essayReportEnv: String
    )

    companion object {

        //弹窗类别
        private const val SHOW_INPUT_DIALOG = -1

        /**
         * Preference keys removed when dev mode is closed. A key absent from storage is skipped by
         * the contains check before removal.
         */
        val DEV_MODE_KEYS = arrayListOf<String>(
            "is_dev_mode_open",
            "dev_is_show_product_id",
            "aicourse_dev_mode_base_url",
            "aicourse_before_dev_mode_base_url",
            "aicourse_dev_mode_base_url",
            "aicourse_dev_mode_knowledge_map_count_url",
            "aicourse_dev_mode_knowledge_map_url",
            "aicourse_dev_mode_essay_report_h5_url",
            "aicourse_dev_mode_essay_report_h5_env",
            "aicourse_dev_mode_exam_url",
            "aicourse_dev_mode_exam_Evaluation_url",
            "aicourse_dev_mode_study_plan_url",
            "aicourse_dev_mode_exam_mark_url",
            "aicourse_dev_mode_video_exercise_url",
            "aicourse_dev_mode_qrcode_url",
            "dev_is_login_debug_state",
            "dev_is_live_debug_state",
            "dev_is_chatroom_debug_state",
            "update_dialog_time",
            "dev_mode_live_url",
            "jpl_order_dev_mode_base_url",
            "jpk_dev_mode_base_url"
        )
    }

    override fun onDestroy() {
        // Dismissing here keeps an open confirmation dialog from outliving the activity window.
        environmentDialog?.dismiss()
        environmentDialog = null
        super.onDestroy()
    }

    override fun layoutId(): Int = R.layout.activity_dev_mode

    override fun statusBarColorId() = R.color.color_001Dcc

    override fun isActivityDarkMode() = true

    override fun initView(savedInstanceState: Bundle?) {
        // mData must be filled before the RecyclerView setup below, because the view cache size is
        // taken from its size.
        setUpData()
        rvDevOptionsList = mBinding.rvDevOptionsList
        tvCloseDevMode = mBinding.tvCloseDevMode

        rvDevOptionsList.apply {
            // Caches as many item views as there are rows, e.g. 8 for the rows setUpData adds, so
            // rows scrolled off screen are kept rather than rebound.
            setItemViewCacheSize(mData.size)
            val mDividerItemDecoration =
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            addItemDecoration(mDividerItemDecoration)

            mLayoutManager = LinearLayoutManager(context)
            layoutManager = mLayoutManager
            mAdapter = DevAdapter(mData, context)
            adapter = mAdapter
        }

        tvCloseDevMode.setOnClickListener {
            val needRemoveList = ArrayList<String>()
            DEV_MODE_KEYS.forEach {
                // Only keys in DEV_MODE_KEYS are cleared. The Alipay and eye-protect debug toggles and
                // "index_update" stay as they are.
                if(PreferenceUtil.contains(it)) {
                    needRemoveList.add(it)
                }
            }
            needRemoveList.forEach {
                PreferenceUtil.remove(it)
            }
            // Runs after the dev keys are removed, so the network re-initialization happens with
            // those keys gone, before logout and closing the screen.
            applySelectedServerEnvironment()
            UserInfoManager.logoutWithoutFinish(this)
            finish()
        }

    }

    /**
     * Nothing to load here, since every row takes its state from preferences in setUpData.
     */
    override fun initData() {

    }

    override fun readIntent() {

    }

    /**
     * 设置数据
     */
    private fun setUpData() {
        // Clearing first lets updateDevOptionsUI call this again to rebuild every row with fresh
        // values instead of appending duplicates.
        mData.clear()
        mData.add(setAiCourse())
        mData.add(setKnowledge())
        mData.add(setEssayReportH5())
        mData.add(setAliPayDebug())
        mData.add(setEye())
        mData.add(SimpleTextType(
            content = "设置更新弹窗的时间间隔（s）",
            detail = "当前更新弹窗间隔：${PreferenceUtil.getLong("update_dialog_time",86400)}"
        ) { view ->
            showEditDialog(
                "输入间隔时间",
                "单位（分钟）",
                "输入时间",
                positiveBtnClickListener = {
                    if (isDigitsStrInvalid(it)) {
                        toast("时间输入不合法")
                    } else {
                        // Input is in minutes and stored in seconds, e.g. 5 becomes 300. The
                        // detail line shows the stored seconds, which default to 86400.
                        PreferenceUtil.putLong("update_dialog_time", it.toLong() * 60)
                        toast("输入成功，重启后生效")
                        // Rebuilds all rows so this row's detail text shows the new interval, then
                        // redraws only this row.
                        updateDevOptionsUI(view)
                    }
                })
        }
        )
        // The URL typed here is passed to the web view route as is, without the http/https check
        // used by the other URL inputs.
        mData.add(
            SimpleTextType(content = "跳转新webview",
                detail = "", listener = {
                    showEditDialog(
                        "输入url",
                        "",
                        "url",
                        positiveBtnClickListener = {
                            ARouter.getInstance().build("/web/WebviewActivity")
                                .withString(IntentConsts.WEB_URL, it)
                                .navigation()
                        })
                })
        )
        mData.add(
            SimpleTextType(content = "清除更新弹窗忽略时间",
                detail = "", listener = {
                    if (PreferenceUtil.contains("index_update")){
                        // Removal is guarded by contains, and the success toast is shown whether
                        // or not the key existed.
                        PreferenceUtil.remove("index_update")
                    }
                    toast("移除成功")
                })
        )

    }

    /**
     * Wraps SimpleEditDialog: builds its DialogInfo, prefills the text, wires the button callbacks
     * and shows it. The positive callback receives the entered text.
     */
    private fun showEditDialog(
        firstTitle: String,
        secondTitle: String,
        editHint: String,
        dialogText: String = "",
        isHasOtherInput: Boolean = false,
        isAiMathInput: Boolean = false,
        negativeBtnClickListener: (() -> Unit)? = null,
        positiveBtnClickListener: (String) -> Unit
    ) {
        val dialogInfo = SimpleEditDialog.DialogInfo(firstTitle, secondTitle, editHint)
        // The two input flags are copied only when true, so otherwise DialogInfo keeps its own
        // values.
        if (isHasOtherInput) {
            dialogInfo.isHasOtherInput = isHasOtherInput
        }
        if (isAiMathInput) {
            dialogInfo.isAiMathInput = isAiMathInput
        }
        val simpleEditDialog = SimpleEditDialog.newInstance(SHOW_INPUT_DIALOG, dialogInfo).apply {
            setText(dialogText)
        }
        // The message is unwrapped with !!, so a null message throws instead of reaching the
        // callback.
        setDialogBtnListener(simpleEditDialog, negativeBtnClickListener) { _, msg, _ ->
            positiveBtnClickListener(msg!!)
        }
        simpleEditDialog.show(supportFragmentManager, "")
    }

    /**
     * Adapts the two lambdas to IDialogFragmentListener. The negative one is optional, and the
     * positive one gets the request code, message and position unchanged.
     */
    private fun setDialogBtnListener(
        simpleEditDialog: SimpleEditDialog,
        negativeBtnClickListener: (() -> Unit)? = null,
        positiveBtnClickListener: (Int, String?, Int) -> Unit
    ) {
        simpleEditDialog.setListener(object : IDialogFragmentListener {
            override fun onPositiveBtnClick(requestCode: Int, msg: String?, pos: Int) {
                positiveBtnClickListener(requestCode, msg, pos)
            }

            override fun onNegativeBtnClick(requestCode: Int, msg: String?) {
                negativeBtnClickListener?.invoke()
            }
        })
    }

    private fun isUrlValid(urlStr: String?): Boolean {
        if (urlStr != null &&
            (urlStr.startsWith("http://") || urlStr.startsWith("https://"))
        ) {
            return true
        }
        toast(getString(R.string.url_warn))
        return false
    }

    private fun toast(str: String) {
        Toaster.showMsg(this, str)
    }


    /**
     * True for empty text or any non-digit character, so inputs such as -5 or 1.5 are rejected
     * before toInt or toLong runs.
     */
    private fun isDigitsStrInvalid(str: String) =
        TextUtils.isEmpty(str) || !TextUtils.isDigitsOnly(str)


    /**
     * Rebuilds every row from preferences but notifies only the row that owns the given view. The
     * other rows get new objects without being rebound.
     */
    private fun updateDevOptionsUI(view: View) {
        setUpData()
        mAdapter?.notifyItemChanged(mLayoutManager.getPosition(view))
    }

    private fun refreshLinkedH5OptionsUI() {
        // The guard ensures indexes 1 and 2 exist before the knowledge map and essay report rows
        // are replaced with ones built from the current preferences.
        if (mData.size > 2) {
            mData[1] = setKnowledge()
            mData[2] = setEssayReportH5()
            mAdapter?.notifyItemChanged(1)
            mAdapter?.notifyItemChanged(2)
        }
    }

    private fun syncLinkedH5EnvByAiCourseUrl(selectedAiCourseUrl: String) {
        // Both sides of each branch are normalized, so a selection with or without a trailing
        // slash matches the same constant.
        val selectedBaseUrl = normalizedBaseUrl(selectedAiCourseUrl)
        val linkedEnv = when (selectedBaseUrl) {
            normalizedBaseUrl(HttpConsts.AICOURSE_SERVER_BASE_URL_ONLINE) -> {
                LinkedH5EnvConfig(HttpConsts.KNOWLEDGE_MAP_ONLINE, "online")
            }

            normalizedBaseUrl(HttpConsts.AICOURSE_SERVER_BASE_URL_PRE) -> {
                LinkedH5EnvConfig(HttpConsts.KNOWLEDGE_MAP_PRE, "pre")
            }

            normalizedBaseUrl(HttpConsts.AICOURSE_SERVER_BASE_URL_DEV) -> {
                LinkedH5EnvConfig(
                    "http://h5-staging.example/knowledge-graph/",
                    "dev"
                )
            }

            normalizedBaseUrl(HttpConsts.AICOURSE_SERVER_BASE_URL_TEST_INNER) -> {
                LinkedH5EnvConfig(HttpConsts.KNOWLEDGE_MAP_TEST, "test")
            }

            else -> null
        } ?: return

        // Reached only for the four preset server URLs; a custom URL returns above and leaves the
        // H5 preferences unchanged. Removing the custom essay URL lets the stored environment code
        // take effect, because getEssayReportH5EnvCode reports custom whenever that URL is
        // non-blank.
        PreferenceUtil.putString("aicourse_dev_mode_knowledge_map_url", linkedEnv.knowledgeMapUrl)
        PreferenceUtil.putString("aicourse_dev_mode_essay_report_h5_env", linkedEnv.essayReportEnv)
        PreferenceUtil.remove("aicourse_dev_mode_essay_report_h5_url")
    }

    private fun normalizedBaseUrl(url: String): String {
        return url.trim().trimEnd('/') + "/"
    }

    /**
     * 领航伴学服务端地址
     */
    private fun setAiCourse(): RadioGroupType {
        // The stored URL, or the online constant when none is stored, is the current value. The
        // checked-change handler reads the button with the ViewGroup get operator, which indexes
        // children, so checkId is used as a child position and the button text is taken as the
        // URL.
        return RadioGroupType(
            "领航伴学服务地址",
            listOf(
                HttpConsts.AICOURSE_SERVER_BASE_URL_ONLINE,
                HttpConsts.AICOURSE_SERVER_BASE_URL_PRE,
                HttpConsts.AICOURSE_SERVER_BASE_URL_TEST_INNER,
                HttpConsts.AICOURSE_SERVER_BASE_URL_DEV
            ),
            PreferenceUtil.getString(
                "aicourse_dev_mode_base_url",
                HttpConsts.AICOURSE_SERVER_BASE_URL_ONLINE
            ),
            checkedChangeListener = { group, checkId ->
                val selectedUrl = group[checkId].let { it as RadioButton }.text.toString()
                confirmServerEnvironment(selectedUrl)
            },
            clickListener = { _, group ->
                showEditDialog("设置领航伴学服务端地址", "输入完整服务器地址", "http:// 或者 https://",
                    positiveBtnClickListener = {
                        if (isUrlValid(it)) {
                            // A custom URL goes through the same confirmation as the preset
                            // buttons once it passes the prefix check.
                            confirmServerEnvironment(it)
                        }
                    })
            }
        )
    }

    /**
     * Rebuilds row 0 from the stored URL first, so the radio group snaps back to the saved choice.
     * The selection only sticks if the user confirms and the value is saved.
     */
    private fun confirmServerEnvironment(selectedUrl: String) {
        val selectedBaseUrl = normalizedBaseUrl(selectedUrl)
        val currentBaseUrl = normalizedBaseUrl(
            PreferenceUtil.getString(
                "aicourse_dev_mode_base_url",
                HttpConsts.AICOURSE_SERVER_BASE_URL_ONLINE
            )
        )
        mData[0] = setAiCourse()
        mAdapter?.notifyItemChanged(0)

        if (selectedBaseUrl == currentBaseUrl) {
            return
        }
        // A second selection while the dialog is open is ignored rather than replacing the dialog.
        val dialogIsShowing = environmentDialog?.isShowing ?: false
        if (dialogIsShowing) {
            return
        }
        environmentDialog = AlertDialog.Builder(this)
            .setTitle("切换到${HttpConsts.serverEnvironmentName(selectedBaseUrl)}？")
            .setMessage("$selectedBaseUrl\n\n切换后将退出当前账号，请重新登录，无需重启应用。")
            .setNegativeButton("取消", null)
            .setPositiveButton("确认切换") { _, _ ->
                PreferenceUtil.putString("aicourse_before_dev_mode_base_url", currentBaseUrl)
                // The previous base URL is saved just before this. The new URL is stored before
                // the H5 sync and the network re-initialization, and the session is cleared before
                // the login screen opens and this screen closes.
                PreferenceUtil.putString("aicourse_dev_mode_base_url", selectedBaseUrl)
                syncLinkedH5EnvByAiCourseUrl(selectedBaseUrl)
                applySelectedServerEnvironment()
                UserInfoManager.logoutWithoutFinish(this)
                ARouter.getInstance().build("/login/ui/activity/LoginOnePassActivity").navigation(this)
                finish()
            }
            .create()
            .apply {
                setOnDismissListener {
                    // Clearing the field lets the next differing selection open a fresh dialog.
                    environmentDialog = null
                }
            }
        environmentDialog?.show()
    }

    private fun applySelectedServerEnvironment() {
        // Re-initializes networking first. The row update below then reads
        // HttpConsts.BASE_AICOURSE_URL and marks the matching preset, or no button when that URL
        // is not a preset.
        NetworkInit.initInternet(applicationContext)
        (mData.firstOrNull() as? RadioGroupType)?.let { option ->
            option.defaultBaseUrl = HttpConsts.BASE_AICOURSE_URL
            val checkedIndex = option.urls.indexOfFirst {
                normalizedBaseUrl(it) == normalizedBaseUrl(HttpConsts.BASE_AICOURSE_URL)
            }
            // indexOfFirst yields -1 when nothing matches, and that is mapped to null so no radio
            // button shows as checked.
            option.defaultCheckedIndex = if (checkedIndex >= 0) checkedIndex else null
        }
    }

    /**
     * 知识图谱商品h5地址
     */
    private fun setKnowledge(): RadioGroupType {
        // The fourth option is the same fixed staging address that syncLinkedH5EnvByAiCourseUrl
        // stores for the dev server.
        val content: List<String> = listOf(
            HttpConsts.KNOWLEDGE_MAP_ONLINE,
            HttpConsts.KNOWLEDGE_MAP_PRE,
            HttpConsts.KNOWLEDGE_MAP_TEST,
            "http://h5-staging.example/knowledge-graph/"
        )
        // The stored value may be a custom URL that is not in the list, in which case
        // defaultCheckedIndex below resolves to null.
        val knowledgeUrl = PreferenceUtil.getString("aicourse_dev_mode_knowledge_map_url", HttpConsts.KNOWLEDGE_MAP_ONLINE)
        return RadioGroupType(
            "知识图谱商品h5地址",
            content,
            knowledgeUrl,
            checkedChangeListener = { group, checkId ->
                PreferenceUtil.putString(
                    "aicourse_dev_mode_knowledge_map_url",
                    group[checkId].let { it as RadioButton }.text.toString()
                )
                toast(getString(R.string.switch_success))
            },
            clickListener = { textView, radioGroup ->
                showEditDialog("知识图谱商品h5地址", "输入完整地址", "http:// 或者 https://",
                    positiveBtnClickListener = {
                        if (isUrlValid(it)) {
                            // The check is cleared before the custom URL is written into the text
                            // view, so no preset stays marked while a custom address is in use.
                            radioGroup.clearCheck()
                            textView.text = it
                            PreferenceUtil.putString(
                                "aicourse_dev_mode_knowledge_map_url",
                                it
                            )
                        }
                    })
            },
            defaultCheckedIndex = content.indexOfFirst {
                // The comparison is normalized, so a stored value without the trailing slash still
                // matches its preset. A null stored value becomes empty and normalizes to a single
                // slash, which matches nothing.
                normalizedBaseUrl(it) == normalizedBaseUrl(knowledgeUrl ?: "")
            }.let { if (it == -1) null else it }
        )
    }

    /**
     * Shows the current environment name and the base URL resolved by HttpConsts. Tapping opens an
     * option list preselected with the current code, and the list height is capped at 30% of
     * screen height, e.g. 600 px on a 2000 px screen.
     */
    private fun setEssayReportH5(): SimpleTextType {
        val envCode = getEssayReportH5EnvCode()
        val envName = getEssayReportH5EnvName(envCode)
        return SimpleTextType(
            content = "作文批改报告 H5 环境",
            detail = "当前：$envName\n地址：${HttpConsts.getEssayReportH5BaseUrl()}"
        ) { view ->
            OptionDialogHelper.buildOptionDialog(
                title = "作文批改报告 H5 环境",
                options = listOf(
                    OptionItem("生产环境", "online"),
                    OptionItem("预发环境", "pre"),
                    OptionItem("测试环境", "test"),
                    OptionItem("开发环境", "dev"),
                    OptionItem("其他", "custom")
                ),
                defaultCode = envCode,
                onSelected = { item ->
                    when (item.code) {
                        "custom" -> {
                            // Prefilled with the stored custom URL. Saving writes both the custom
                            // code and the URL, which getEssayReportH5EnvCode then reports as
                            // custom.
                            showEditDialog(
                                "作文批改报告 H5 地址",
                                "输入完整 H5 域名，可带 /pdf-viewer",
                                "http:// 或者 https://",
                                dialogText = PreferenceUtil.getString("aicourse_dev_mode_essay_report_h5_url", ""),
                                positiveBtnClickListener = { input ->
                                    if (isUrlValid(input)) {
                                        PreferenceUtil.putString("aicourse_dev_mode_essay_report_h5_env", "custom")
                                        PreferenceUtil.putString("aicourse_dev_mode_essay_report_h5_url", input)
                                        toast(getString(R.string.switch_success))
                                        updateDevOptionsUI(view)
                                    }
                                }
                            )
                        }

                        else -> {
                            // A preset clears the custom URL, because a non-blank custom URL would
                            // otherwise override the chosen code.
                            PreferenceUtil.putString("aicourse_dev_mode_essay_report_h5_env", item.code)
                            PreferenceUtil.remove("aicourse_dev_mode_essay_report_h5_url")
                            toast(getString(R.string.switch_success))
                            updateDevOptionsUI(view)
                        }
                    }
                }
            ).setMaxHeight(
                (DensityUtils.getScreenHeight(this) * 0.3f).toInt()
            ).show()
        }
    }

    /**
     * A non-blank custom URL takes precedence over the stored code. Otherwise the code defaults to
     * online, and a null read gives an empty string.
     */
    private fun getEssayReportH5EnvCode(): String {
        val customUrl = PreferenceUtil.getString("aicourse_dev_mode_essay_report_h5_url", "")
        if (!customUrl.isNullOrBlank()) {
            return "custom"
        }
        return PreferenceUtil.getString("aicourse_dev_mode_essay_report_h5_env", "online") ?: ""
    }

    /**
     * Any unmatched code, including online and the empty string, is labelled as production.
     */
    private fun getEssayReportH5EnvName(envCode: String): String {
        return when (envCode) {
            "dev" -> "开发环境"
            "test" -> "测试环境"
            "pre" -> "预发环境"
            "custom" -> "其他"
            else -> "生产环境"
        }
    }

    /**
     * 阿里支付沙盒模式
     */
    private fun setAliPayDebug(): CheckBoxType {
        // Persisted under dev_is_alipay_debug. The title says it applies only in debug builds, and
        // the toast says a request refresh is needed.
        return CheckBoxType(
            title = "开启支付宝沙盒模式【仅Debug包下生效】",
            init = {
                setDefaultToggleState(
                    PreferenceUtil.getBoolean(
                        "dev_is_alipay_debug",
                        false
                    )
                )
                setCheckedChangeListener { _, isChecked ->
                    PreferenceUtil.putBoolean("dev_is_alipay_debug", isChecked)
                    toast("已保存,刷新接口后生效!")
                }
            }
        )
    }

    /**
     * The toggle persists EYE_DEBUG. The three inputs are entered in seconds and stored in
     * milliseconds.
     */
    private fun setEye(): CheckBoxType {
        return CheckBoxType(
            title = "护眼&监督&姿势 Debug",
            init = {
                setDefaultToggleState(
                    PreferenceUtil.getBoolean(
                        EyeProtectManager.Config.EYE_DEBUG,
                        false
                    )
                )
                setCheckedChangeListener { _, isChecked ->
                    PreferenceUtil.putBoolean(EyeProtectManager.Config.EYE_DEBUG, isChecked)
                    if (!isChecked) {
                        toast("已关闭护眼模式debug开关，重启后生效")
                    } else {
                        toast("已开启护眼模式debug开关，重启后生效")
                    }
                }
                setInputPartHints(
                    "护眼模式触发时间,单位秒（默认10秒）" to "", "家长监督触发时间,单位秒（默认10秒）" to "","修改1小时间隔时间,单位秒（默认10秒）" to ""
                )
                setInputPartConfirmedListener { str, _ ->
                    if (isDigitsStrInvalid(str[0]) ||
                        isDigitsStrInvalid(str[1]) ||
                        isDigitsStrInvalid(str[2])
                    ) {
                        // All three fields must be digit-only. One invalid field rejects the whole
                        // entry, and nothing is stored.
                        toast("输入数据不合法")
                    } else {
                        // Seconds are multiplied by 1000, e.g. 10 becomes 10000. The three values
                        // go to EYE_TIME5, EYE_TIME40 and EYE_TIME60 in input order.
                        PreferenceUtil.putInt(
                            EyeProtectManager.Config.EYE_TIME5, str[0].toInt() * 1000
                        )
                        PreferenceUtil.putInt(
                            EyeProtectManager.Config.EYE_TIME40, str[1].toInt() * 1000
                        )
                        PreferenceUtil.putInt(
                            EyeProtectManager.Config.EYE_TIME60, str[2].toInt() * 1000
                        )
                        toast("已保存，重启生效")
                    }
                }
            }
        )
    }

}
