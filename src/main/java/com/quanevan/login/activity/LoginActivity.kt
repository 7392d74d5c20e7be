/*
 * Renders a phone-number and SMS-code login screen in Compose and drives LoginViewModel from it.
 * The field values, the agreement checkbox and the code button label are Compose state properties
 * of the activity, so the UI recomposes when either user input or a LiveData observer changes
 * them. The code button validates the phone and calls requestCode, and a true smsCodeState starts
 * a 60-second countdown and marks the code as sent. The login button runs the full validation,
 * calls login and shows a loading dialog. loginState then closes the screen with RESULT_OK on
 * success and dismisses the dialog in both cases.
 */
package com.quanevan.login.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quanevan.event.LoginStateEvent
import com.quanevan.login.viewmodel.LoginViewModel
import com.quanevan.res.COLOR_1F242E
import com.quanevan.res.COLOR_848A90
import com.quanevan.res.COLOR_B0B7D2
import com.quanevan.res.COLOR_CACFE1
import com.quanevan.res.COLOR_EBEBE1
import com.quanevan.res.COLOR_FAFAF7
import com.quanevan.res.COLOR_THEME
import com.quanevan.res.COLOR_THEME_30
import com.youdao.aicommon.consts.HttpConsts
import com.youdao.aicommon.log.AliLogHelper
import com.youdao.aicommon.manager.JumpManager
import com.youdao.aicommon.utils.ScreenUtils
import com.youdao.aicommon.view.customtablayout.toDp
import com.youdao.login.R
import com.youdao.login.databinding.LoginActivityLoginBinding
import com.youdao.seniorbase.base.BaseActivity
import com.youdao.seniorbase.utils.ToastUtils
import com.youdao.tools.NetWorkUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * 用于展示登陆界面
 *
 */
@Route(path = "/login/ui/activity/LoginOnePassActivity")
class LoginActivity : BaseActivity<LoginViewModel, LoginActivityLoginBinding>() {

    /**
     * Supplies the status bar color to BaseActivity as a resource id.
     */
    override fun statusBarColorId(): Int {
        return R.color.color_ebebe1
    }

    /**
     * Set after the first successful SMS request and never cleared; verifyPhoneAndCode refuses
     * login while it is false, except for one fixed phone number.
     */
    private var isCodeSend = false
    /**
     * Holds the running countdown so that a new successful request can cancel the old timer
     * instead of running two timers that both write mCodeText.
     */
    private var smsCountDownJob: Job? = null

    /* 手机号 */
    private var mPhone by mutableStateOf("")
    /**
     * Holds digits only, at most six when typed; smsCodeDebug also writes it directly.
     */
    private var mCode by mutableStateOf("")
    /**
     * Label of the code button. During the countdown it holds "Ns", and the click handler sends a
     * request only when it equals the login_request_code_msg string.
     */
    var mCodeText by mutableStateOf("获取验证码")
    /**
     * Agreement checkbox state; login is refused until it is true.
     */
    private var mCheck by mutableStateOf(false)
    /**
     * Matches exactly 11 digits starting with 1, e.g. "12345678901" passes, while "22345678901" or
     * any 10-digit string fails.
     */
    private val mPhoneRegex by lazy { Regex("^1\\d{10}$") }
    /**
     * Source tag from the launching intent, reported with the page-enter log.
     */
    private var mSource = ""

    /**
     * 读取外部传递过来的信息
     */
    override fun readIntent() {
        super.readIntent()
        // A missing extra falls back to an empty string, so the log map never holds null.
        mSource = intent.getStringExtra("source") ?: ""
    }

    override fun onResume() {
        super.onResume()

        // Logged on every resume, so coming back from a web page opened by the agreement links
        // counts as another page entry.
        AliLogHelper.pageEnter("登录页", mutableMapOf("source" to mSource))
    }

    /**
     * 初始化View
     */
    override fun initView(savedInstanceState: Bundle?) {
        // The whole screen is Compose content hosted in the binding's composeView; the back icon,
        // CenterCompose and the optional environment badge are stacked in one Box over a vertical
        // gradient.
        mBinding.composeView.setContent {
            Box(
                modifier = Modifier.fillMaxSize().background(
                    brush = Brush.verticalGradient(listOf(COLOR_EBEBE1, COLOR_FAFAF7))
                )
            ) {
                // The status bar height arrives in pixels and is converted to a dp number, so the
                // top paddings add a fixed offset to it, e.g. a 24 dp status bar puts the back
                // icon 44 dp from the top.
                val statusBar = ScreenUtils.getStatusBarHeight(this@LoginActivity).toDp()
                // A custom interaction source combined with indication = null removes the ripple
                // from the back icon.
                val clickSource = remember {
                    MutableInteractionSource()
                }
                // Tapping the back icon finishes without setting a result.
                Image(
                    painter = painterResource(id = R.drawable.login_ic_back),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(start = 25.dp, top = (statusBar + 20).dp)
                        .height(30.dp)
                        .width(48.dp)
                        .clickable(
                            interactionSource = clickSource, indication = null,
                            onClick = {
                                finish()
                            }
                        ),
                    contentScale = ContentScale.Fit
                )
                // Pinned to the top; CenterCompose moves itself lower through its own padding
                // based on screen height.
                CenterCompose(
                    Modifier
                        .align(Alignment.TopCenter)
                )
                // Shows a badge with the environment name and API host in the top-right corner for
                // every environment whose name is not "正式环境"; if the URL has no host, only the
                // name and separator appear.
                val env = HttpConsts.serverEnvironmentName()
                if (env != "正式环境") {
                    val host = Uri.parse(HttpConsts.BASE_AICOURSE_URL).host ?: ""
                    Text(
                        text = "$env · $host",
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(top = (statusBar + 24).dp, end = 16.dp)
                            .width(230.dp)
                            .background(
                                color = Color(0xFFFFEDD5),
                                shape = RoundedCornerShape(8.dp)
                            )
                            .padding(horizontal = 10.dp, vertical = 6.dp),
                        fontSize = 12.sp,
                        color = Color(0xFFB45309)
                    )
                }
            }
        }
        // The LiveData observers are bound to this activity's lifecycle, so they deliver values
        // only while it is at least started.
        initEvent()
    }

    /**
     * 页面的事件监听
     */
    private fun initEvent() {
        // The loading dialog is dismissed for both outcomes; only a true value broadcasts
        // LoginStateEvent, sets RESULT_OK for the caller and finishes.
        mViewModel.loginState.observe(this) { loggedIn ->
            if (loggedIn) {
                // Posted on the "LoginStateEvent" key before finishing, so screens subscribed to
                // that key learn of the login.
                LiveEventBus.get("LoginStateEvent", LoginStateEvent::class.java)
                    .post(LoginStateEvent())
                setResult(Activity.RESULT_OK)
                finish()
            }
            onDismissLoadingDialog()
        }

        // Only success starts the countdown; a false value leaves the label and isCodeSend
        // unchanged, so the user can try again.
        mViewModel.smsCodeState.observe(this) { codeSent ->
            if (codeSent) {
                //短信发送成功，开始倒计时
                countDownSms()
                // Set right after the countdown starts, and it stays true for the life of the
                // activity even after the countdown ends.
                isCodeSend = true
            }
        }

        // Whatever code this LiveData delivers goes straight into the code field, bypassing the
        // digit filter and six-character limit of the text field.
        mViewModel.smsCodeDebug.observe(this) {
            mCode = it
        }
    }

    /**
     * 倒计时
     */
    private fun countDownSms() {
        // Cancelling the previous job first makes a second success restart the count from 60.
        smsCountDownJob?.cancel()
        // Launched in lifecycleScope, so the countdown stops when the activity is destroyed.
        smsCountDownJob = lifecycleScope.launch {
            // The producer with its delays runs on the IO dispatcher via flowOn, while collect
            // runs in the launching scope, where mCodeText is written.
            flow {
                // Emits 61 values from 60 down to 0 with one second between them, so a full run
                // takes about 60 seconds: the label reads "60s", "59s" … "1s" and then returns to
                // the request text.
                for (second in 60 downTo 0) {
                    emit(second)
                    // No delay follows 0, so the label resets as soon as the count ends.
                    if (second > 0) {
                        delay(1000)
                    }
                }
            }
                .flowOn(Dispatchers.IO)
                .collect { second ->
                    mCodeText = if (second > 0) "${second}s" else resources.getString(R.string.login_request_code_msg)
                }
        }
    }

    /**
     * 界面顶部的内容
     */
    @Composable
    fun CenterCompose(modifier: Modifier) {
        // Builds the title, the phone field, the code field with its request button, the agreement
        // row and the login button in one column; every input reads and writes the activity's
        // state properties.
        val mContext = LocalContext.current
        val mConfiguration = LocalConfiguration.current
        val keyboardController = LocalSoftwareKeyboardController.current
        // Top padding is 17% of screen height, e.g. 136 dp on an 800 dp tall screen.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = (mConfiguration.screenHeightDp * 0.17F).dp, start = 25.dp, end = 25.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // ************** 标题 **************
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // Height is fixed at 58 dp and width follows from it through aspectRatio; the
                // image is cropped to fill that box and shifted 12 dp left.
                Image(
                    painter = painterResource(id = R.drawable.login_ic_login_title),
                    contentDescription = "",
                    modifier = Modifier
                        .height(58.dp)
                        .padding(start = 8.dp)
                        .aspectRatio(2.9411764F)
                        .wrapContentWidth()
                        .offset(x = (-12).dp)
                    ,
                    contentScale = ContentScale.Crop
                )
            }
            // ************** 手机号输入框 **************

            Box(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(top = 32.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(Color.White)
                    .padding(start = 12.dp, top = 14.dp, end = 12.dp, bottom = 14.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Non-digit characters are stripped. If more than 11 digits remain, the edit is
                // rejected and the previous value stays: pasting "123-4567-8901" gives
                // "12345678901", but a 12-digit paste changes nothing.
                BasicTextField(
                    value = mPhone,
                    onValueChange = {
                        val value = it.filter { c -> c.isDigit() }
                        if (value.length <= 11) {
                            mPhone = value
                        }
                    },
                    modifier = Modifier
                        .align(Alignment.Center)
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .background(Color.Transparent),
                    textStyle = TextStyle(color = COLOR_1F242E, fontSize = 16.sp, fontWeight = FontWeight(500)),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number
                    ),
                    singleLine = true
                )
                // The hint is a separate Text drawn over the empty field; once the field has text,
                // a clear icon takes its place at the right edge.
                if (mPhone.isEmpty()) {
                    Text(
                        text = "请输入手机号",
                        modifier = Modifier
                            .align(Alignment.Center)
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        fontSize = 15.sp, color = COLOR_B0B7D2, fontWeight = FontWeight(400)
                    )
                } else {
                    val clickSource = remember {
                        MutableInteractionSource()
                    }
                    // Clearing the phone also switches the code button text back to the grey used
                    // for an empty phone.
                    Image(
                        painter = painterResource(id = R.drawable.logiin_ic_del),
                        contentDescription = "",
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .size(24.dp)
                            .clickable(
                                interactionSource = clickSource, indication = null,
                                onClick = {
                                    mPhone = ""
                                }
                            )
                    )
                }
            }

            // ************** 验证码输入框 **************
            val codeFocusRequester = remember {
                // Remembered across recompositions so that the code button can move focus to the
                // code field after requesting a code.
                FocusRequester()
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 14.dp)
                    .wrapContentHeight()
                    .clip(RoundedCornerShape(10.dp))
                    .background(Color.White)
                    .padding(horizontal = 12.dp)

            ) {
                // Digits are kept and cut to six, so an over-long paste is truncated rather than
                // rejected as in the phone field.
                BasicTextField(
                    value = mCode,
                    onValueChange = {
                        mCode = it.filter { c -> c.isDigit() }.take(6)
                    },
                    modifier = Modifier
                        .align(Alignment.Center)
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .background(Color.Transparent)
                        .padding(vertical = 14.dp)
                        .focusRequester(focusRequester = codeFocusRequester),
                    textStyle = TextStyle(color = COLOR_1F242E, fontSize = 16.sp, fontWeight = FontWeight(500)),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number
                    ),
                    singleLine = true
                )
                if (mCode.isEmpty()) {
                    Text(
                        text = "请输入验证码",
                        modifier = Modifier
                            .align(Alignment.Center)
                            .fillMaxWidth()
                            .wrapContentHeight()
                    , fontSize = 15.sp, color = COLOR_B0B7D2, fontWeight = FontWeight(400)
                    )
                }
                // Uses clickableSingle, so taps within 500 ms of the last accepted tap are
                // dropped; its grey or dark color depends only on whether the phone is empty.
                Text(
                    text = mCodeText,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .wrapContentSize()
                        .wrapContentHeight()
                        .clickableSingle {
                            // 验证手机号
                            if (verifyPhone(mPhone)) {
                                // During the countdown the label is "Ns", so this comparison
                                // ignores taps until the countdown restores the label; an invalid
                                // phone has already been rejected with a toast by verifyPhone.
                                if (resources.getString(R.string.login_request_code_msg) == mCodeText) {
                                    mViewModel.requestCode(mContext, mPhone)
                                    // Focus and keyboard move to the code field right after the
                                    // request call, without waiting for the server's answer.
                                    codeFocusRequester.requestFocus()
                                    // 弹出软键盘
                                    keyboardController?.show()
                                }
                            }
                            // Logged for every tap that passes the debounce, whether or not a
                            // request was sent.
                            AliLogHelper.clickLog("登录页", "获取验证码")
                        }
                        .drawWithContent {
                            drawContent()
                            // Draws an 18 dp vertical divider at the left edge, centred in the
                            // measured height; for a 48 dp tall button it spans 15 dp to 33 dp.
                            // Because drawWithContent comes before the padding modifier, that
                            // height includes the padding.
                            val decorHeight = 18.dp.toPx()
                            val topY = (size.height - decorHeight) / 2
                            drawLine(
                                color = COLOR_CACFE1,
                                start = Offset(0F, topY),
                                end = Offset(0F, topY + decorHeight),
                                1.dp.toPx()
                            )
                        }
                        .padding(start = 10.dp, top = 14.dp, bottom = 14.dp),
                    fontSize = 14.sp,
                    color = if (mPhone.isEmpty()) COLOR_B0B7D2 else COLOR_1F242E,
                    fontWeight = FontWeight(400)
                )
            }

            // ************** CheckBox **************
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(top = 14.dp, bottom = 14.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Each tap flips mCheck and swaps between the selected and normal drawables.
                val clickSource = remember {
                    MutableInteractionSource()
                }
                Image(
                    painter = painterResource(id = if (mCheck) R.drawable.login_cb_delete_select else R.drawable.login_cb_delete_normal ),
                    contentDescription = "",
                    modifier = Modifier
                        .size(16.dp)
                        .clickable(
                            interactionSource = clickSource, indication = null,
                            onClick = {
                                mCheck = !mCheck
                            }
                        )
                )

                // The link ranges are found with indexOf, so they follow the text: here they are
                // 7–11, 12–16 and 17–23, end exclusive.
                val text = "我已阅读并同意隐私政策、服务条款、儿童保护须知"
                // 隐私政策起始和结束下标
                val privacyPolicyStart = text.indexOf("隐私政策")
                val privacyPolicyEnd = privacyPolicyStart + 4
                // 服务条款起始和结束下标
                val serviceTermsStart = text.indexOf("服务条款")
                val serviceTermsEnd = serviceTermsStart + 4
                // 儿童保护须知起始和结束下标
                val childProtectionStart = text.indexOf("儿童保护须知")
                val childProtectionEnd = childProtectionStart + 6

                val annotatedString = buildAnnotatedString {
                    append(text)
                    // The base style covers offsets 0 to 23, which is the full 23-character text;
                    // the link styles layered on top change only the color.
                    addStyle(
                        SpanStyle(color = COLOR_848A90, fontSize = 13.sp, fontWeight = FontWeight(400)),
                        start = 0, end = 23
                    )
                    addStyle(
                        SpanStyle(color = COLOR_THEME, fontSize = 13.sp, fontWeight = FontWeight(400)),
                        start = privacyPolicyStart, end = privacyPolicyEnd
                    )
                    addStyle(
                        SpanStyle(color = COLOR_THEME, fontSize = 13.sp, fontWeight = FontWeight(400)),
                        start = serviceTermsStart, end = serviceTermsEnd
                    )
                    addStyle(
                        SpanStyle(color = COLOR_THEME, fontSize = 13.sp, fontWeight = FontWeight(400)),
                        start = childProtectionStart, end = childProtectionEnd
                    )
                }
                // Each tap offset is tested against the three ranges. Taps on the separators or
                // the leading words do nothing, and the ranges do not overlap, so one tap opens at
                // most one page.
                ClickableText(
                    text = annotatedString,
                    modifier = Modifier
                        .padding(start = 5.dp),
                    onClick = { offset ->
                        if (offset in privacyPolicyStart until privacyPolicyEnd) {
                            // 跳转到隐私政策页面
                            JumpManager.startWebViewActivity(HttpConsts.YDLS_YSZC)
                        }

                        if (offset in serviceTermsStart until serviceTermsEnd) {
                            // 跳转到服务条款页面
                            JumpManager.startWebViewActivity(HttpConsts.YDLS_FWTK)
                        }

                        if (offset in childProtectionStart until childProtectionEnd) {
                            // 跳转到儿童保护须知页面
                            JumpManager.startWebViewActivity(HttpConsts.YDLS_ETXZ)
                        }
                    }
                )
            }

            // ************** 登录按钮 **************
            val loginClickSource = remember {
                MutableInteractionSource()
            }
            // Runs verifyPhoneAndCode and only then calls login and shows the loading dialog,
            // which the loginState observer dismisses. The background fades to the light theme
            // color while either field is blank, but the button stays clickable.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = loginClickSource, indication = null,
                        onClick = {
                            // 验证手机号和验证码
                            if (verifyPhoneAndCode(mPhone, mCode)) {
                                mViewModel.login(mContext, mPhone, mCode)
                                onShowLoadingDialog()
                            }
                            if (mPhone.isNotBlank() && mCode.isNotBlank()) {
                                // Logged whenever both fields are non-blank, even when validation
                                // failed.
                                AliLogHelper.clickLog("登录页", "登录")
                            }
                        }
                    )
                    .padding(top = 60.dp)
                    .wrapContentHeight()
                    .clip(RoundedCornerShape(7.dp))
                    .background(if (mPhone.isBlank() || mCode.isBlank()) COLOR_THEME_30 else COLOR_THEME)
                    .padding(horizontal = 12.dp, vertical = 13.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = "登录",
                    modifier = Modifier
                        .align(Alignment.Center)
                        .wrapContentSize()
                        .wrapContentHeight(),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(500),
                )
            }
        }
    }

    /**
     * Debounced clickable without ripple: a tap runs onClick only if more than interval
     * milliseconds have passed since the last accepted tap. With 500 ms, taps at 1000 and 1400 ms
     * run once, and a tap at 1600 ms runs again.
     */
    @Composable
    fun Modifier.clickableSingle(interval : Long = 500, onClick : () -> Unit) : Modifier {

        // Remembered per call site, so each use of this modifier keeps its own last-click time
        // across recompositions.
        val lastClickTime = remember {
            mutableStateOf(0L)
        }

        val clickSource = remember {
            MutableInteractionSource()
        }

        // The listener is rebuilt when interval or onClick changes, but it reads the remembered
        // lastClickTime state, so the timing survives the rebuild.
        val clickListener = remember(interval, onClick) {
            {
                val now = System.currentTimeMillis()
                if (now - lastClickTime.value > interval) {
                    lastClickTime.value = now
                    onClick.invoke()
                }
            }
        }

        return clickable(interactionSource = clickSource, indication = null, onClick = clickListener)
    }


    /**
     * 初始化数据
     */
    override fun initData() {

    }

    /**
     * 是否为黑暗模式
     * @return Boolean
     */
    override fun isActivityDarkMode() = false

    /**
     * 验证手机号
     */
    private fun verifyPhone(phone: String): Boolean {
        // Checks blank, then format, then network, showing one toast for the first failure and
        // returning false; it returns true only when all three pass.
        if (phone.isBlank()) {
            ToastUtils.showToast("手机号不能为空")
            return false
        } else if (!mPhoneRegex.matches(phone)) {
            ToastUtils.showToast("请输入正确的手机号")
            return false
        } else if (!NetWorkUtils.isNetworkAvailable(this)) {
            // Because network is checked here, both the code request and login stop while offline.
            ToastUtils.showToast("网络异常，请检查网络设置")
            return false
        }
        return true
    }

    /**
     * 验证手机号和验证码
     */
    private fun verifyPhoneAndCode(phone: String, code: String): Boolean {
        // Runs verifyPhone first, then requires a sent code except for "10000000000", a code of at
        // least five digits, a checked agreement and, again, a network connection; each failure
        // shows its own toast.
        if (!verifyPhone(phone)) {
            return false
        } else if (phone != "10000000000" && !isCodeSend) {
            // The fixed number skips only the sent-code check; length, agreement and network still
            // apply.
            ToastUtils.showToast("请先发送验证码")
            return false
        } else if (code.length < 5) {
            // Five or six digits pass, since the field itself limits typed input to six.
            ToastUtils.showToast("验证码长度不正确")
            return false
        } else if (!mCheck) {
            // The agreement is checked after the code, so code errors are reported first.
            ToastUtils.showToast("请阅读并勾选协议")
            return false
        } else if (!NetWorkUtils.isNetworkAvailable(this)) {
            // Network is tested a second time, after the same check inside verifyPhone.
            ToastUtils.showToast("网络异常，请检查网络设置")
            return false
        }
        return true
    }
}
