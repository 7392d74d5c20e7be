/*
 * Hosts a full-screen WebView page whose URL, title, toolbar and share options come from intent
 * extras read in readIntent. initControls wires the pieces in a fixed order: views are bound, then
 * settings, LocalWebViewClient, MyWebChromeClient and the CourseYDKManager bridge are installed,
 * then loadUrl decorates the URL for accepted hosts, syncs the login cookie and loads it. The two
 * inner clients drive shared state such as isReceivedError, mIsNeedClearHistory and the progress
 * bar, switching between the page and the offline views. Back presses go through
 * needInterceptBack, then WebView history, then finish, and onDestroy tears the WebView down.
 */
package com.youdao.web

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.DownloadListener
import android.webkit.JsResult
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Route
import com.common.network.RetrofitClient
import com.common.share.PlatformType
import com.common.share.ShareModel
import com.quanevan.manager.UserInfoManager
import com.youdao.aicommon.bean.ConstConfig
import com.youdao.aicommon.bean.OrderSourceBean
import com.youdao.aicommon.consts.Constss
import com.youdao.aicommon.consts.HttpConsts
import com.youdao.aicommon.consts.IntentConsts
import com.youdao.aicommon.utils.openDialer
import com.youdao.aicommon.view.NetworkView
import com.youdao.commoninfo.Env
import com.youdao.jssdk.jsbridge.entity.Message
import com.youdao.jssdk.model.ShareInfo
import com.youdao.seniorbase.base.BaseBindingActivity
import com.youdao.seniorbase.utils.ViewUtils
import com.youdao.seniorbase.utils.DensityUtils
import com.youdao.tools.NetWorkUtils
import com.youdao.tools.PreferenceUtil
import com.youdao.tools.Toaster
import com.youdao.web.constants.WebHttpConstants
import com.youdao.web.databinding.WebActivityWebviewBinding
import com.youdao.web.inter.IVideo
import com.youdao.web.inter.JsBridgeCallBack
import com.youdao.web.model.SJPhoto
import com.youdao.web.network.WebService
import com.youdao.web.utils.WebHostUtil
import com.youdao.web.utils.WebViewKeyboardUtil
import com.youdao.web.utils.WebViewVideoFullScreenImpl
import com.youdao.web.view.DevInfoView
import com.youdao.web.view.WebDevView
import com.youdao.web.view.dialog.PhotoUploadDialog
import com.youdao.web.viewmodel.WebViewCommonViewModel
import com.youdao.web.ydk.CourseHandlerCallback
import com.youdao.web.ydk.CourseYDKManager
import com.youdao.web.ydk.YDKExtraApi
import com.youdao.ydtoolbar.YDToolBar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

@Route(path = "/web/WebviewActivity")
open class WebviewActivity : BaseBindingActivity(), DownloadListener,
    JsBridgeCallBack {

    /**
     * Created on first use from the shared Retrofit client; loadWhiteList uses it to fetch the
     * link whitelist.
     */
    protected val mService: WebService by lazy {
        RetrofitClient.getInstance().create(WebService::class.java)
    }

    private fun initDebugInfo() {
        if (PreferenceUtil.getBoolean("is_dev_mode_open", false)) {
            devInfoView = DevInfoView(this).apply {
                webDevView = WebDevView(this@WebviewActivity)
                addView(webDevView)
            }
            mToolbar?.leftButtonImage?.setOnLongClickListener { v ->
                devInfoView?.visibility = View.VISIBLE
                devInfoView?.show()
                true
            }
        }
        // Runs whether or not dev mode is on, so the panel starts hidden and only a long press on
        // the toolbar's left button reveals it; with dev mode off devInfoView and webDevView stay
        // null and their later uses do nothing.
        devInfoView?.visibility = View.GONE
    }

    protected var verticalScreen = true
    /**
     * Set when the main frame fails; onPageStarted and onPageFinished check it so they do not
     * replace the failure view that showLoadFail just showed.
     */
    private var isReceivedError: Boolean = false
    private var needFinishRefresh = false

    private var orderSourceBean: OrderSourceBean? = null
    private var productId: Long? = null

    private var hideStatusBar = false
    private var myWebChromeClient: MyWebChromeClient? = null

    /**
     * Holds at most one pending bridge message; a new setKQMessage replaces the earlier one until
     * cleanKQMessage clears it.
     */
    protected var mKQMessage: Message? = null

    override fun setKQMessage(message: Message) {
        mKQMessage = message
    }

    override fun getKQMessage(): Message? {
        return mKQMessage
    }

    override fun cleanKQMessage() {
        mKQMessage = null;
    }

    override fun setOrderSureData(productId: Long?, orderSourceBean: OrderSourceBean?) {
        this.orderSourceBean = orderSourceBean
        this.productId = productId
    }

    interface ScreenOrientationListener {
        fun onHorizontal()
        fun onVertical()
    }

    private var screenOrientationListener: ScreenOrientationListener? = null

    /**
     * Assigned in initControls, which also registers it as a lifecycle observer; reading it before
     * then throws.
     */
    protected lateinit var mViewModel: WebViewCommonViewModel

    override fun getLayoutId(): Int {
        return R.layout.web_activity_webview
    }

    protected var mTitle: String? = ""
    protected var mUrl: String? = null
    protected var mFrom: String? = ""
    private var hasBar = true
    private var mShareType: String? = null
    private var mShareText: String? = null
    private var mSharetitle: String? = null
    private var mShareUrl: String? = null
    private var mShareImageUrl: String? = null

    private var mShareActionName: String? = null
    private var mShareLogMap: HashMap<String, String>? = null
    protected var isCanGoBack = false
    private var mShareIcon: MenuItem? = null
    private var showShareIcon = true
    /**
     * Each optional extra overrides its default only when present, so an intent without
     * WEB_IS_SHOW_SHARE keeps showShareIcon true. onNewIntent runs this again, and fields whose
     * extras are missing there keep the previous intent's values.
     */
    override fun readIntent() {
        val intent = intent
        mUrl = getIntent().getStringExtra(IntentConsts.WEB_URL)
        println("mUrl:${mUrl}")
        if (intent.hasExtra(IntentConsts.WEB_TITLE)) {
            mTitle = intent.getStringExtra(IntentConsts.WEB_TITLE)
        }
        if (intent.hasExtra(IntentConsts.HAS_BAR)) {
            hasBar = intent.getBooleanExtra(IntentConsts.HAS_BAR, true)
        }
        if (intent.hasExtra(IntentConsts.HIDE_STATUS_BAR)) {
            hideStatusBar = intent.getBooleanExtra(IntentConsts.HIDE_STATUS_BAR, false);
        }
        if (intent.hasExtra(IntentConsts.NEED_FINISH_REFRESH)) {
            needFinishRefresh = intent.getBooleanExtra(IntentConsts.NEED_FINISH_REFRESH, false);
        }
        if (intent.hasExtra(IntentConsts.WEB_IS_SHOW_SHARE)) {
            showShareIcon = intent.getBooleanExtra(IntentConsts.WEB_IS_SHOW_SHARE, false)
        }
        if (intent.hasExtra(IntentConsts.WEB_IS_CAN_BACK)) {//左上角返回时是否先走网页后退
            isCanGoBack = intent.getBooleanExtra(IntentConsts.WEB_IS_CAN_BACK, false)
        }
        if (intent.hasExtra(IntentConsts.WEB_ADD_KEY_FROM)) {
            mFrom = intent.getStringExtra(IntentConsts.WEB_ADD_KEY_FROM)
        }

        // An exact match on the password-recovery URL turns on whitelist mode: initControls then
        // calls loadWhiteList and shouldOverrideUrlLoading filters links against the result.
        if (mUrl == HttpConsts.PHONE_FIND_PWD) {
            isFromPassword = true
        }
    }

    protected var mLlRoot: View? = null
    protected var mNvNetWork: NetworkView? = null


    /**
     * Set to null in onDestroy and onRenderProcessGone, which is why every use goes through a safe
     * call.
     */
    protected var mWebView: WebView? = null
    protected var mToolbar: YDToolBar? = null
    private var mBinding: WebActivityWebviewBinding? = null
    private var webDevView: WebDevView? = null
    private var devInfoView: DevInfoView? = null


    protected var mRlHorizontalNetwork: View? = null
    protected var mTvHorizontalNetworkBtnTitle: View? = null


    private var finishLoad = false
    private val sjPhotos = java.util.ArrayList<SJPhoto>()
    private val UPLOAD_FAIL = 1
    private var UPLOAD_SUCCESS = 0
    private var sjDialog: PhotoUploadDialog? = null
    private var isFromPassword: Boolean = false

    private var mYDKManager: CourseYDKManager? = null
    protected var progressBar: ProgressBar? = null

    /**
     * Reuses one dialog instance; when shown it fills the screen with a transparent background and
     * cannot be dismissed by touch or back, so it stays until called with false. Does nothing once
     * the activity is finishing.
     */
    private fun showPhotoUploadLoading(isShow: Boolean) {
        if (isFinishing) {
            return
        }
        if (isShow) {
            if (sjDialog == null) {
                sjDialog = PhotoUploadDialog(this)
            }
            sjDialog?.setTitle("图片上传中...")
            sjDialog?.setCanceledOnTouchOutside(false)
            sjDialog?.setCancelable(false)
            sjDialog?.window?.apply {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                setBackgroundDrawableResource(android.R.color.transparent)
            }
            sjDialog?.show()
        } else {
            sjDialog?.dismiss()
        }
    }

    /**
     * Registered as a field initializer so registration happens during construction, before the
     * activity starts, as the Activity Result API requires. The picked Uri, or null on cancel,
     * goes to mExtraApi, which initYDK creates.
     */
    private val openAlbumLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            mExtraApi?.handleAlbumPickResult(uri)
        }

    protected var mExtraApi: YDKExtraApi? = null

    /**
     * Views are taken only when the binding is a WebActivityWebviewBinding; with any other binding
     * these fields stay null and later safe calls on them do nothing.
     */
    protected open fun initView() {
        val webviewBinding = binding as? WebActivityWebviewBinding
        mWebView = webviewBinding?.webview
        mToolbar = webviewBinding?.toolbar
        mLlRoot = webviewBinding?.llRoot
        mNvNetWork = webviewBinding?.nvNetWork
        mRlHorizontalNetwork = webviewBinding?.rlHorizontalNetwork
        mTvHorizontalNetworkBtnTitle = webviewBinding?.tvHorizontalNetworkBtnTitle
        progressBar = webviewBinding?.progressBar
        if (webviewBinding != null) {
            ViewUtils.applySystemBarsPadding(webviewBinding.llRoot, webviewBinding.llRoot, null)
        }
    }

    protected var mIsNeedClearHistory: Boolean = false

    /**
     * Checks the current URL against page prefixes in order: a matching analysis or exam-marking
     * page gets the back press through mYDKManager.setOnBack, the video-exercise page just closes.
     * True tells onBackPressed the press is consumed; no URL or no match returns false.
     */
    protected open fun needInterceptBack(): Boolean {
        val webView = mWebView ?: return false
        if (!TextUtils.isEmpty(webView.url) && webView.url!!.contains("https://static-inner.example/fe/quiz-analysis/test/#/")) {
            mYDKManager!!.setOnBack()
            return true
        }
        if (!TextUtils.isEmpty(webView.url) && webView.url!!.contains("https://quiz-analysis-pre.inner.example/")) {
            mYDKManager!!.setOnBack()
            return true
        }
        if (!TextUtils.isEmpty(webView.url) && webView.url!!.contains("https://quiz-analysis.example/")) {
            mYDKManager!!.setOnBack()
            return true
        }
        //考试评卷
        if (!TextUtils.isEmpty(webView.url) && webView.url!!.contains(HttpConsts.BASE_AICOURSE_EXAM_MARK_URL)) {
            mYDKManager!!.setOnBack()
            return true
        }
        //做题页面拦截返回
        if (!TextUtils.isEmpty(webView.url) && webView.url!!.contains(HttpConsts.BASE_AICOURSE_VIDEO_EXERCISE_URL)) {
            finish()
            return true
        }
        return false
    }

    /**
     * initView must bind mWebView before initYDK configures it, and initYDK must install the
     * clients and bridge before loadUrl starts, or the first page would load without them. The
     * whitelist is fetched last and asynchronously, so links followed before it arrives are not
     * filtered.
     */
    override fun initControls(savedInstanceState: Bundle?) {
        mContext = this;
        mViewModel = ViewModelProvider(
            viewModelStore, defaultViewModelProviderFactory
        ).get(WebViewCommonViewModel::class.java)
        lifecycle.addObserver(mViewModel)
        initView()
        WebViewKeyboardUtil.assistActivity(this@WebviewActivity)
        initDebugInfo()
        initYDK()//初始化ydk
        finishLoad = false;
        loadUrl()
        initToolbar()
        initLiveData()
        if (isFromPassword) {
            loadWhiteList()
        }
    }

    // 存储白名单URL
    private var whiteList: MutableList<String> = mutableListOf()
    /**
     * Fetches on the IO dispatcher and writes the list back on the lifecycle scope's main thread,
     * where shouldOverrideUrlLoading reads it. An empty response or any exception keeps the
     * previous list, and the coroutine ends with the activity's lifecycle.
     */
    private fun loadWhiteList() {
        lifecycleScope.launch {
            try {
                val whiteListArray = withContext(Dispatchers.IO) {
                    mService.getWhiteList()
                }
                if (whiteListArray.isNotEmpty()) {
                    whiteList.clear()
                    whiteList.addAll(whiteListArray)
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    /**
     * Only landscape and portrait are forwarded, to the single listener set by
     * registerScreenOrientationListener; with none registered nothing else happens.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val orientation = newConfig.orientation
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            screenOrientationListener?.onHorizontal();
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            screenOrientationListener?.onVertical()
        }
    }

    protected open fun initLiveData() {

    }

    override fun initKeyBoardListener() {
        WebViewKeyboardUtil.assistActivity(this)
    }

    override fun registerScreenOrientationListener(listener: ScreenOrientationListener?) {
        this.screenOrientationListener = listener;
    }


    override fun setListeners() {
        mWebView?.setDownloadListener(this)
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The home item finishes the activity; the share item only shows a toast and then falls
     * through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_share) {
            Toaster.showMsg(mContext!!, "点击了分享")
        }
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    open fun dismissFinish() {}

    /**
     * The chrome client gets a full-screen video helper bound to this activity and WebView. The
     * bridge objects come last because CourseYDKManager needs mExtraApi and the WebView and the
     * callback needs the manager, so this order must be kept.
     */
    private fun initYDK() {
        myWebChromeClient =
            MyWebChromeClient(WebViewVideoFullScreenImpl(this@WebviewActivity, mWebView))
        mWebView?.let {
            setupWebSettings(it.settings)
        }
        mWebView?.isHorizontalScrollBarEnabled = false
        mWebView?.isVerticalScrollBarEnabled = false
        mWebView?.webViewClient = LocalWebViewClient()
        mWebView?.webChromeClient = myWebChromeClient
        // Appends the app marker, installed version name and bridge version straight onto the
        // default user agent with no separator; for version 1.2 the suffix is pilotage/1.2
        // (jsbridge/1.0).
        mWebView?.settings?.apply {
            userAgentString =
                "${mWebView?.settings?.userAgentString}pilotage/${packageManager.getPackageInfo(mContext.packageName, 0).versionName} (jsbridge/1.0)"
        }

        mExtraApi = YDKExtraApi(this, this, openAlbumLauncher)
        mYDKManager = CourseYDKManager(this, mExtraApi, mWebView)
        val callback = CourseHandlerCallback(this, mYDKManager!!)
        mYDKManager!!.setHandlerCallback(callback)
    }

    override fun setFinishLoad() {
        finishLoad = true
    }

    /**
     * On the wrong-question exercise page the original mUrl is loaded again after a cookie sync,
     * and the WebView is shown with the landscape offline panel hidden. Any other page resyncs the
     * cookie for its own URL and reloads. mUrl may already carry the parameters loadUrl appended.
     */
    protected open fun refresh() {
        mWebView?.let {
            if (!TextUtils.isEmpty(it.url) && it.url!!.contains(HttpConsts.BASE_AICOURSE_VIDEO_EXERCISE_URL + "doWrongQuestion")) {
                synCookies(it, mUrl)
                mUrl?.let { url ->
                    it.loadUrl(url)
                }
                it.visibility = View.VISIBLE
                mRlHorizontalNetwork?.visibility = View.GONE
                return
            }
            synCookies(it, it.url)
            it.reload()
        }
    }

    /**
     * RESULT_OK is set first, so the caller gets it whether the press is intercepted, steps back
     * in history or closes the page.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK);
        if (needInterceptBack()) {
            return
        }
        backPress()
    }

    /**
     * Walks WebView history first; only with none left does it call dismissFinish and the
     * superclass finish directly, which bypasses any override of finish in subclasses.
     */
    override fun backPress() {
        if (mWebView?.canGoBack() == true) {
            mWebView?.goBack() // goBack()表示返回WebView的上一页面
        } else {
            dismissFinish()
            super.finish()
        }
    }

    /**
     * Runs from the toolbar's left button. When the intent asked for web-style back it goes
     * through onBackPressed and may only step back in history; otherwise the page closes at once.
     */
    open fun backFinish() {
        dismissFinish()
        setResult(Activity.RESULT_OK);
        if (isCanGoBack) {
            onBackPressed()
        } else {
            finish()
        }
    }

    /**
     * Writes the LHBX_TOKEN cookie from the logged-in user, but only for hosts WebHostUtil
     * accepts. For a scheme-less value like host.example/path Uri gives no host, so the fallback
     * keeps the text before the first slash, host.example. flush writes the cookie store out so
     * the next load sees it.
     */
    protected fun synCookies(webView: WebView?, url: String?) {
        if (webView == null || TextUtils.isEmpty(url)) {
            return
        }
        var host = try {
            val uri = Uri.parse(url)
            uri.host
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (host == null) {
            host = url!!
            if (host.contains("/")) {
                host = host.substring(0, host.indexOf("/"));
            }
        }
        if (!WebHostUtil.isContains(host)) {
            return
        }
        CookieSyncManager.createInstance(webView.context)
        CookieManager.getInstance().setCookie(
            host, String.format(
                "%s=%s;",
                "LHBX_TOKEN",
                UserInfoManager.mUserInfo?.localToken
            )
        )
        CookieManager.getInstance().flush()
    }

    /**
     * Nothing is downloaded in-app: the URL goes to whichever activity handles ACTION_VIEW, and a
     * failure such as no matching activity is caught and logged.
     */
    override fun onDownloadStart(
        url: String,
        userAgent: String,
        contentDisposition: String,
        mimetype: String,
        contentLength: Long
    ) {
        try {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The WebView's own onResume and onPause follow the activity so page work such as animations
     * pauses while hidden.
     */
    override fun onResume() {
        super.onResume()
        mWebView?.onResume();
    }

    override fun onPause() {
        super.onPause()
        // Clears the immersive flags setBottomBarTransParent sets, so the system bars return when
        // the activity leaves the foreground.
        binding.root.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        mWebView?.onPause()
    }

    protected open fun setBottomBarTransParent() {
        binding?.root?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }


    /**
     * An intent without a URL is ignored and the current page stays. Otherwise the extras are
     * reread, load and error flags reset, the current load stopped and the normal views restored
     * before the new URL loads in the same WebView.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (TextUtils.isEmpty(intent.getStringExtra(IntentConsts.WEB_URL))) {
            return;
        }
        setIntent(intent)
        readIntent()
        finishLoad = false
        isReceivedError = false
        mWebView?.stopLoading()
        showLoadInit()
        initToolbar()
        loadUrl()
    }

    protected open fun loadUrl() {
        if (!TextUtils.isEmpty(mUrl)) {
            Log.d(this.toString(), mUrl ?: "");
            var uri = Uri.parse(mUrl)
            if (uri != null) {
                val host = uri.host
                if (host != null && WebHostUtil.isContains(host)) {
                    mUrl = if (mUrl?.contains("?") == true) {
                        mUrl + Env.agent().commonInfo
                    } else {
                        mUrl + "?" + Env.agent().commonInfo;
                    }
                }
            }
            synCookies(mWebView, mUrl)
            mUrl?.let { mWebView?.loadUrl(it) }
            if (progressBar == null) {
                onShowLoadingDialog()
            }
        } else {
            Toaster.show(this, R.string.web_url_cannot_null)
            finish()
        }
    }

    override fun hideToolBar() {
        mToolbar?.visibility = View.GONE
    }

    override fun hideShare() {
        mShareIcon?.isVisible = false
    }

    override fun reloadCurrent() {
        mWebView?.reload()
    }

    /**
     * Sets the flag so doUpdateVisitedHistory wipes history once the new page is recorded, so back
     * cannot return to pages before the replacement. Null or blank URLs are ignored.
     */
    override fun replaceUrl(url: String?) {
        if (!url.isNullOrBlank()) {
            mWebView?.loadUrl(url)
            mIsNeedClearHistory = true
        }
    }

    private fun share(shareType: PlatformType, shareModel: ShareModel) {}

    /**
     * Strips a trailing hash marker: a.html#/ becomes a.html and a.html# becomes a.html. Both
     * checks test the original value, so at most one applies.
     */
    protected open fun dealUrlSpecial() {
        mUrl?.let { url ->
            if (url.endsWith("#/")) {
                mUrl = url.substring(0, url.length - 2)
            }
            if (url.endsWith("#")) {
                mUrl = url.substring(0, url.length - 1)
            }
        }
    }

    fun setShareInfo(shareInfo: ShareInfo, showLeave: Boolean) {

    }

    fun share(info: ShareInfo, showLeave: Boolean) {
    }


    /**
     *分享 PV 数据统计
     */
    protected open fun shareTrack(type: Int = -1, click: String) {
    }

    /**
     * 答对后唤起分享 用于答对后分享
     */
    protected fun showShareDialog(
        shareModel: ShareModel,
        title: String = "分享资讯"
    ) {
    }

    protected open fun responseVideoFree(type: Int) {

    }

    private var mShowLeave: Boolean = true

    /**
     * Only RESULT_OK results are dispatched. Login and video returns call refresh, the three
     * upload codes pick the enhancement and light-compression flags for uploadPhoto, and the
     * free-video codes pass their own code to responseVideoFree.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                LOGIN_CODE -> refresh()
                IntentConsts.REQUEST_CODE_UPLOAD_NO_ENHANCE -> uploadPhoto(data, false, false)
                IntentConsts.REQUEST_CODE_UPLOAD_NO_ENHANCE_LITE_COMPRESS -> uploadPhoto(data, false, true)
                IntentConsts.REQUEST_CODE_UPLOAD_ENHANCE_LITE_COMPRESS -> uploadPhoto(data, true, true)
                WebHttpConstants.REQUEST_LOGIN_CODE -> {
                }
                RETURN_FROM_VIDEO_CODE -> refresh()
                WebHttpConstants.REQUEST_VIDEO_FREE_LOGIN_CODE -> responseVideoFree(WebHttpConstants.REQUEST_VIDEO_FREE_LOGIN_CODE)
                WebHttpConstants.REQUEST_LOGIN_KNOWLEDGE -> responseVideoFree(WebHttpConstants.REQUEST_LOGIN_KNOWLEDGE)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun getStatusBarId(): Int {
        return R.color.white
    }

    fun showLoadInit() {
        mWebView?.setVisibility(View.VISIBLE)
        mNvNetWork?.hideNetworkView()
        mNvNetWork?.setVisibility(View.GONE)
        mRlHorizontalNetwork?.visibility = View.GONE
    }

    /**
     * Acts only when the device has no network; a load error with the network up leaves the views
     * unchanged. The offline view follows the current orientation, and its retry button calls
     * refresh.
     */
    override fun showLoadFail() {
        if (!NetWorkUtils.isNetworkAvailable(this)) {
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                //横屏
                mWebView?.visibility = View.INVISIBLE
                mRlHorizontalNetwork?.visibility = View.VISIBLE
                mTvHorizontalNetworkBtnTitle?.setOnClickListener {
                    refresh()
                }
            } else {
                mWebView?.visibility = View.INVISIBLE
                mNvNetWork?.visibility = View.VISIBLE
                mNvNetWork?.showNetFailView()
                mNvNetWork?.setBtnOnClick {
                    refresh()
                }
            }
        }
    }

    /**
     * LOGIN_CODE is a mutable JVM static field, so other code can change which request code
     * onActivityResult treats as a login return.
     */
    companion object {
        const val RETURN_FROM_VIDEO_CODE = 2200
        @JvmField
        var LOGIN_CODE = 2190
    }

    /**
     * Stops the load, disables scripts, loads an empty page and clears history, then detaches the
     * WebView from its parent before destroy, as WebView requires, and drops the reference.
     */
    override fun onDestroy() {
        mWebView?.stopLoading()
        mWebView?.settings?.javaScriptEnabled = false
        mWebView?.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        mWebView?.clearHistory()
        mWebView?.let {
            (it.parent as ViewGroup).removeView(it)
        }
        mWebView?.destroy()
        mWebView = null
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * The intent title wins, otherwise the app name is shown. onNewIntent calls this again, so
     * each new intent reapplies title, visibility and the back handler.
     */
    protected open fun initToolbar() {
        mToolbar?.setOnLeftClickListener { backFinish() }
        if (mToolbar != null) {
            if (!TextUtils.isEmpty(mTitle)) {
                mToolbar?.setTitle(mTitle)
            } else {
                mToolbar?.setTitle(ConstConfig.getInstance().appName);
            }
        }
        if (!hasBar) {
            mToolbar?.visibility = View.GONE;
        }
        val leftImgSize = DensityUtils.dpToPx(mContext, 24f)
        mToolbar?.setLeftImageSize(leftImgSize, leftImgSize)
    }

    /**
     * A non-empty mTitle set here also stops onReceivedTitle from overwriting the toolbar title.
     */
    override fun setTitle(title: String?) {
        mTitle = title;
        mToolbar?.setTitle(title)
    }

    private inner class LocalWebViewClient : WebViewClient() {
        /**
         * Clears history once per replaceUrl call; the flag is reset first so later navigations
         * keep their history.
         */
        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
            super.doUpdateVisitedHistory(view, url, isReload)
            if (mIsNeedClearHistory) {
                mIsNeedClearHistory = false
                view?.clearHistory()
            }
        }

        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
        }

        /**
         * 主框架加载失败时显示失败页
         */
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // Only main-frame failures count; a failed image or script request leaves the page
            // shown.
            if (request == null || !request.isForMainFrame()) {
                return
            }
            isReceivedError = true
            showLoadFail()
        }

        /**
         * A start that follows an error keeps the failure view and only resets the flag;
         * onPageFinished then restores the normal views if no new error arrives.
         */
        override fun onPageStarted(webView: WebView, url: String, bitmap: Bitmap?) {
            // 页面加载开始时
            if (!isReceivedError) {
                showLoadInit()
            }
            isReceivedError = false
        }

        override fun onPageFinished(webView: WebView, url: String) {
            if (!isReceivedError) {
                showLoadInit()
            }
            onDismissLoadingDialog()
            progressBar?.visibility = View.GONE
        }

        /**
         * Returning true cancels the WebView's own load, false lets it proceed. In password mode
         * with a whitelist loaded, only URLs starting with an entry load, all others are blocked,
         * and the checks below are skipped. Otherwise the app scheme opens the account screen,
         * http and https load normally, and any other scheme is cancelled here.
         */
        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
            if (isFromPassword && whiteList.isNotEmpty()) {
                val matched = whiteList.firstOrNull { url.startsWith(it) }
                return matched.isNullOrEmpty()
            }
            webDevView?.setUrl(url)
            if (title != null && title == getString(R.string.web_phone_login_psw_find) && "https://account.example/welcome?module=offline" == url) {
                finish()
                return true
            }
            if (url.startsWith(WebHostUtil.getAppScheme())) {
                IntentManager.startAccountActivity()
                return true
            }

            // data URLs and the one custom scheme checked next are left for the WebView to load.
            if (!url.startsWith("http:") && !url.startsWith("https:")) {
                if (url.startsWith("data")) {
                    return false
                }
                if (url.startsWith("kuaidi100://")) {
                    return false
                }
                try {
                    val uri: Uri = Uri.parse(url)
                    if (uri != null && !uri.isOpaque()) {
                        val extraUrl = uri.getQueryParameter("extra_url")
                        if (!TextUtils.isEmpty(extraUrl)) {
                            if (extraUrl != null && extraUrl.startsWith("http")) {
                                webView.loadUrl(extraUrl)
                            } else {
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(extraUrl))
                                if (intent.resolveActivity(Constss.application!!.packageManager) != null) {
                                    this@WebviewActivity.startActivity(intent)
                                }
                            }
                            return true
                        }
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        if (intent.resolveActivity(Constss.application!!.packageManager) != null) {
                            this@WebviewActivity.startActivity(intent)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // 处理 tel 协议，跳转拨号盘
                if (url.startsWith("tel:", true)) {
                    this@WebviewActivity.openDialer(Uri.parse(url).schemeSpecificPart ?: "")
                }
                if (url.startsWith("mailto:", true)) {
                    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
                    try {
                        this@WebviewActivity.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                }
                // Every non-http URL is consumed even when nothing handled it, so the WebView
                // never tries to render an unknown scheme.
                return true
            }

            return false
        }

        /**
         * Keeps WebViewClient's default, which cancels the load on an SSL error.
         */
        override fun onReceivedSslError(
            webView: WebView,
            sslErrorHandler: SslErrorHandler,
            sslError: SslError,
        ) {
            super.onReceivedSslError(webView, sslErrorHandler, sslError)
        }

        /**
         * Returning true tells WebView the crash was handled so the app process keeps running; the
         * dead view is detached, cleared from mWebView so onDestroy skips it, destroyed, and the
         * activity closes.
         */
        override fun onRenderProcessGone(
            view: WebView,
            detail: RenderProcessGoneDetail
        ): Boolean {
            if (view == mWebView) {
                (view.parent as? ViewGroup)?.removeView(view)
                mWebView = null
            }
            view.destroy()
            finish()
            return true
        }
    }

    fun uploadPhoto(data: Intent?, needEnhance: Boolean, liteCompress: Boolean) {
    }

    private inner class MyWebChromeClient internal constructor(private val mIXVideo: IVideo?) :
        WebChromeClient() {

        override fun onJsAlert(
            view: WebView, url: String, message: String,
            result: JsResult
        ): Boolean {
            // The dialog cannot be cancelled and confirm runs only from OK, so the page's script
            // waits until the user taps it; true suppresses the default alert.
            AlertDialog.Builder(this@WebviewActivity)
                .setTitle(R.string.web_notice)
                .setMessage(message)
                .setPositiveButton(
                    android.R.string.ok
                ) { dialog, which ->
                    result.confirm()
                }
                .setCancelable(false)
                .create()
                .show()
            return true
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            if (TextUtils.isEmpty(title)) {
                return
            }

            // Used only when no title came from the intent or setTitle and the page title is not a
            // URL; a title containing .html blanks the toolbar instead.
            if (TextUtils.isEmpty(mTitle) && !title.startsWith("http://") && !title.startsWith(
                    "https://"
                )
            ) {
                if (!title.contains(".html")) { //兼容H5不规范的情况
                    mToolbar?.setTitle(title);
                } else {
                    mToolbar?.setTitle("");
                }
            }
        }

        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            // Lines are formatted as [LEVEL] message(source:line) and kept only when dev mode
            // created webDevView.
            webDevView?.let {
                val msg =
                    "[${consoleMessage.messageLevel()}] ${consoleMessage.message()}(${consoleMessage.sourceId()}:${consoleMessage.lineNumber()})"
                it.addConsoleLog(msg)
            }
            return super.onConsoleMessage(consoleMessage)
        }

        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            mIXVideo?.onShowCustomView(view, callback);
        }

        /**
         * verticalScreen chooses between passing true twice and false twice to the video helper.
         */
        override fun onHideCustomView() {
            if (verticalScreen) {
                mIXVideo?.onHideCustomView(true, true);
            } else {
                mIXVideo?.onHideCustomView(false, false);
            }
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            progressBar?.let {
                // Below 100 the bar shows and tracks progress; at 100 it hides.
                if (newProgress < 100) {
                    if (it.visibility != View.VISIBLE) {
                        it.visibility = View.VISIBLE;
                    }
                    it.progress = newProgress
                } else {
                    it.visibility = View.GONE;
                }
            }
        }
    }

    /**
     * Disables caching and form and password saving, enables JavaScript and DOM storage, pins text
     * zoom at 100 percent and lets media play without a gesture. The later setSupportZoom(true) is
     * the one in effect, with built-in controls off. Mixed content is blocked, and process-wide
     * content debugging is on only for debuggable builds.
     */
    protected fun setupWebSettings(settings: WebSettings) {
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.builtInZoomControls = false //是否使用内置的缩放机制
        settings.saveFormData = false //设置Webview是否保存表单数据
        settings.setSupportZoom(false)
        settings.javaScriptEnabled = true
        settings.textZoom = 100//html渲染时候的字体不随系统字体设置变动。
        settings.savePassword = false
        settings.setGeolocationEnabled(true) //允许JS访问地理位置信息
        settings.domStorageEnabled = true
        settings.setSupportZoom(true)
        settings.databaseEnabled = false
        settings.defaultTextEncodingName = "utf-8"
        settings.mediaPlaybackRequiresUserGesture = false //设置播放H5媒体时是否必须由用户手势触发

        // 加入自适应屏幕
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true

        // 告诉webview能够加载第三方cookies
        CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true)
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
    }
}
