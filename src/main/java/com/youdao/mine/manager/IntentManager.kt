/*
 * Gathers navigation helpers for the mine module. Screens inside the module are opened with
 * explicit Intents. Screens in other modules are opened through ARouter path strings, with
 * arguments attached as extras. The account, image-clip and QR-code helpers start their target for
 * a result, which reaches the caller's onActivityResult. The other helpers start the target and
 * return.
 */
package com.youdao.mine.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.youdao.aicommon.bean.OrderSourceBean
import com.youdao.aicommon.consts.IntentConsts
import com.youdao.mine.activity.AboutActivity
import com.youdao.mine.activity.AccountActivity
import com.youdao.mine.activity.ClipImageActivity
import com.youdao.mine.activity.InformationActivity
import com.youdao.mine.activity.MessageNotifyActivity
import com.youdao.mine.activity.PlanReportDetailActivity
import com.youdao.mine.activity.PlanReportListActivity
import com.youdao.mine.activity.ReportActivity
import com.youdao.mine.activity.zx.RealZxActivity
import com.youdao.mine.activity.zx.UserZxActivity
import com.youdao.mine.activity.zx.ZxFailActivity
import com.youdao.mine.activity.zx.ZxFinishActivity
import com.youdao.mine.model.PlanReport

/**
 * Holds no state; each helper builds a fresh Intent or ARouter postcard per call.
 */
object IntentManager {
    /**
     * 报告列表页
     */
    fun startPlanReportListActivity(context: Context) {
        // No FLAG_ACTIVITY_NEW_TASK is set, so callers should pass an Activity context; Android
        // rejects this start from other contexts.
        val intent = Intent(context, PlanReportListActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * view report of plan
     */
    fun startPlanReportDetailActivity(context: Context, report: PlanReport) {
        val intent = Intent(context, PlanReportDetailActivity::class.java)
        // Title and images go under these two string keys; a null pdfImages becomes an empty list,
        // so the images extra is always set.
        intent.putExtra("plan_report_title", report.reportName)
        intent.putParcelableArrayListExtra("plan_report_images", ArrayList(report.pdfImages ?: emptyList()))
        context.startActivity(intent)
    }

    /**
     * 去账号设置页
     */
    fun startAccountActivityForResult(fragment: Fragment, requestCode: Int) {
        // The result comes back to this fragment's onActivityResult with requestCode, not to its
        // hosting activity.
        val intent = Intent(fragment.activity, AccountActivity::class.java)
        fragment.startActivityForResult(intent, requestCode)
    }

    /**
     * 去我的订单
     */
    fun startMyOrderActivity() {
        // Order, download and collect screens are opened by ARouter path string rather than class,
        // so each path has to match the route the target registers.
        val intent = ARouter.getInstance().build("/order/activity/OrderActivity")
        intent.navigation()
    }

    /**
     * 我的下载
     */
    fun startMyDownloadActivity() {
        val intent = ARouter.getInstance().build("/study/activity/DownloadActivity")
        intent.navigation()
    }

    /**
     * 我的收藏
     */
    fun startMyCollectActivity() {
        val intent = ARouter.getInstance().build("/study/activity/CollectActivity")
        intent.navigation()
    }

    /**
     * 关于我们页
     */
    fun startAboutActivity(context: Context) {
        val intent = Intent(context, AboutActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * 个人信息页
     */
    fun startInformationActivity(context: Context) {
        val intent = Intent(context, InformationActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * 反馈页
     */
    fun startReportActivity(context: Context) {
        val intent = Intent(context, ReportActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * 注销页
     */
    fun startZxActivity(context: Context) {
        val intent = Intent(context, UserZxActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * 账号注销页
     */
    fun startAccountCancelActivity(context: Context) {
        val intent = Intent(context, RealZxActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * 注销完成页
     */
    fun startAccountFinishActivity(context: Context) {
        val intent = Intent(context, ZxFinishActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * 注销失败页
     */
    fun startAccountFailActivity(context: Context) {
        val intent = Intent(context, ZxFailActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * 去主页
     */
    fun startMainActivity() {
        val intent = ARouter.getInstance().build("/splash/activity/MainActivity")
        // Opens the main screen on the mine tab.
        intent.withInt(IntentConsts.TAB_NUM, IntentConsts.MAIN_TAB_MINE).navigation()
    }

    /**
     * 去WebView页
     */
    fun startWebViewActivity(context: Context, url: String?) {
        // Only the URL extra is sent here; the overload below also adds the title and share flag.
        val intent = ARouter.getInstance().build("/web/WebviewActivity")
        intent.withString(IntentConsts.WEB_URL, url)
                .navigation()
    }

    /**
     * 去WebView页
     */
    fun startWebViewActivity(context: Context, url: String?, title: String?, isShowShare: Boolean) {
        // Sends URL, page title and share-button flag as three extras; a null url or title is
        // passed through as-is.
        val intent = ARouter.getInstance().build("/web/WebviewActivity")
        intent.withString(IntentConsts.WEB_URL, url)
                .withString(IntentConsts.WEB_TITLE, title)
                .withBoolean(IntentConsts.WEB_IS_SHOW_SHARE, isShowShare)
                .navigation()
    }

    /**
     * 去开发者模式页
     */
    fun startDevModeActivity() {
        val intent = ARouter.getInstance().build("/dev/DevModeActivity")
        intent.navigation()
    }

    /**
     * 去图片裁剪页
     */
    fun startClipImageActivity(context: Context, uri: Uri?, requestCode: Int) {
        // A null uri returns without starting anything. Otherwise context must be an Activity,
        // because it is cast for startActivityForResult and the cast throws for any other Context.
        uri ?: return
        val intent = Intent()
        intent.setClass(context, ClipImageActivity::class.java)
        intent.data = uri
        (context as Activity).startActivityForResult(intent, requestCode)
    }

    /**
     * 商品列表页
     */
    fun startProductListActivity(regionId: Int, gradeId: Int, orderSourceBean: OrderSourceBean?) {
        // Region and grade use IntentConsts keys, while the order source goes under the literal
        // key "order_source" and may be null.
        val intent = ARouter.getInstance().build("/homepage/activity/ProductListActivity")
        intent.withInt(IntentConsts.USER_REGION_ID, regionId)
                .withInt(IntentConsts.USER_GRADE_ID, gradeId)
                .withParcelable("order_source", orderSourceBean)
                .navigation()
    }

    /**
     * 去公共商品列表
     */
    fun startCommonProductListActivity(idListJsonString: String, orderSourceBean: OrderSourceBean?) {
        // idListJsonString is passed unchanged as a String under the COUPON_LIST_BEAN key,
        // alongside the optional order source.
        val intent = ARouter.getInstance().build("/homepage/activity/CommonProductListActivity")
        intent.withString(IntentConsts.COUPON_LIST_BEAN, idListJsonString)
                .withParcelable("order_source", orderSourceBean)
                .navigation()
    }

    /**
     * 登录扫码
     */
    fun startLoginQRCodeCaptureActivity(activity: Activity) {
        val intent = ARouter.getInstance().build("/login/ui/activity/qrcode/LoginQRCodeCaptureActivity")
        // Starts the scanner for a result with request code 0, so the reply reaches this
        // activity's onActivityResult.
        intent.navigation(activity, 0)
    }

    /**
     * 消息通知
     */
    fun startMessageNotifyActivity(context: Context) {
        val intent = Intent(context, MessageNotifyActivity::class.java)
        context.startActivity(intent)
    }
}
