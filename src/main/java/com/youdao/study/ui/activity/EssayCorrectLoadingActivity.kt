/*
 * Waiting screen for one essay-correction request, identified by the request id passed in the
 * intent. When the id is present, initView shows the cover image, starts the scan animation,
 * preloads the session's uploaded images, starts a 60-second countdown, and subscribes to
 * correctEvent before polling begins. The first result event decides how the page ends. Success
 * sets RESULT_OK and opens EssayExplainActivity. Failure shows a toast. A sensitive-word result
 * shows a dialog whose confirmation returns RESULT_SENSITIVE_WORD. onDestroy stops the polling,
 * the timer and the animation.
 */
package com.youdao.study.ui.activity

import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.youdao.seniorbase.base.BaseActivity
import com.youdao.seniorbase.utils.ToastUtils
import com.youdao.study.R
import com.youdao.study.databinding.StudyActivityEssayCorrectLoadingBinding
import com.youdao.study.manager.EssayOcrSessionManager
import com.youdao.study.ui.dialog.EssaySensitiveWordsDialog
import com.youdao.study.ui.viewmodel.CorrectResultEvent
import com.youdao.study.ui.viewmodel.EssayCorrectLoadingViewModel
import java.io.File

@Route(path = "/study/activity/EssayCorrectLoadingActivity")
class EssayCorrectLoadingActivity : BaseActivity<EssayCorrectLoadingViewModel, StudyActivityEssayCorrectLoadingBinding>() {

    private var requestId: String = ""
    private var coverPath: String = ""

    private var countDownTimer: CountDownTimer? = null

    /**
     * 是否正在展示敏感词弹窗，避免重复弹出。
     */
    private var sensitiveDialogShowing = false

    override fun layoutId(): Int = R.layout.study_activity_essay_correct_loading

    override fun readIntent() {
        // orEmpty turns a missing extra into an empty string, so the blank check in initView also
        // covers an absent extra.
        requestId = intent.getStringExtra("ai_camera_request_id").orEmpty()
        coverPath = intent.getStringExtra("ai_camera_cover_path").orEmpty()
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // With no request id the page closes before any animation, timer or polling is started.
        if (requestId.isBlank()) {
            finish()
            return
        }

        if (coverPath.isNotBlank()) {
            loadCoverImage(coverPath)
        }

        mBinding.scanView.startScan()

        preloadUploadedImages()
        startCountDown()
        // The observer is registered before polling starts, so no result event can arrive
        // unobserved.
        observeCorrectResult()
        mViewModel.startPollingCorrectResult(requestId)
    }

    /**
     * The back press is consumed without calling super, so the user cannot leave while waiting.
     */
    override fun onBackPressed() {
    }

    override fun statusBarColorId(): Int = 0

    override fun isActivityDarkMode(): Boolean = true

    override fun onDestroy() {
        mViewModel.stopPollingCorrectResult()
        countDownTimer?.cancel()
        mBinding.scanView.stopScan()
        super.onDestroy()
    }

    /**
     * 60 秒倒计时：刷新倒计时文案与进度条。
     */
    private fun startCountDown() {
        // Any earlier timer is cancelled so two timers never update the same views.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(COUNTDOWN_TOTAL, 1000L) {

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates; for example, 59,500 ms remaining shows 59.
                val seconds = (millisUntilFinished / 1000L).toInt()
                mBinding.tvCountDown.text = getString(R.string.study_essay_correct_countdown, seconds)
                // Elapsed share of the total; for example, 15,000 ms remaining gives (45,000 ×
                // 100) / 60,000 = 75.
                val progress = ((COUNTDOWN_TOTAL - millisUntilFinished) * 100 / COUNTDOWN_TOTAL).toInt()
                mBinding.progressCorrect.progress = progress
            }

            // Finishing the countdown only changes the text and fills the bar; the page stays open
            // and polling continues.
            override fun onFinish() {
                mBinding.tvCountDown.text = getString(R.string.study_essay_correct_desc_loading_finish)
                mBinding.progressCorrect.progress = 100
            }
        }.start()
    }

    private fun observeCorrectResult() {
        mViewModel.correctEvent.observe(this) { event ->
            when (event) {
                CorrectResultEvent.Success -> {
                    // 返回 RESULT_OK 表示批改结束
                    setResult(Activity.RESULT_OK)
                    startActivity(
                        Intent(this, EssayExplainActivity::class.java)
                            .putExtra("ai_camera_request_id", requestId)
                    )
                    finish()
                }

                CorrectResultEvent.Failed -> {
                    ToastUtils.showToast("批改失败请重试")
                    // No result code is set, so the caller receives the default RESULT_CANCELED.
                    finish()
                }

                is CorrectResultEvent.Sensitive -> {
                    showSensitiveDialog(event.sensitiveInfo)
                }
            }
        }
    }

    private fun showSensitiveDialog(sensitiveInfo: String) {
        // The flag is never reset, so at most one dialog is shown per activity instance.
        if (sensitiveDialogShowing) {
            return
        }
        sensitiveDialogShowing = true

        // 弹窗期间停掉倒计时
        countDownTimer?.cancel()
        // Clearing the field turns the cancel in onDestroy into a no-op.
        countDownTimer = null

        EssaySensitiveWordsDialog(this, sensitiveInfo) {
            // 弹窗确认后返回结果码并关闭本页
            setResult(RESULT_SENSITIVE_WORD)
            finish()
        }.show()
    }

    /**
     * 加载封面缩略图：支持本地/网络路径。
     */
    private fun loadCoverImage(path: String) {
        val trimmedPath = path.trim()
        when {
            // The scheme check ignores case; http and https paths are loaded through Glide.
            trimmedPath.startsWith("http://", true) || trimmedPath.startsWith("https://", true) -> {
                Glide.with(this).load(trimmedPath).into(mBinding.ivCover)
            }
            else -> {
                val uri = Uri.parse(trimmedPath)
                // Content and file URIs are used directly. Anything else is treated as a plain
                // filesystem path; for example, "/sdcard/a.jpg" has no scheme and goes through
                // Uri.fromFile.
                if (uri.scheme == ContentResolver.SCHEME_CONTENT || uri.scheme == ContentResolver.SCHEME_FILE) {
                    mBinding.ivCover.setImageURI(uri)
                } else {
                    mBinding.ivCover.setImageURI(Uri.fromFile(File(trimmedPath)))
                }
            }
        }
    }

    /**
     * 通过 Glide 预加载 session 中已上传图片的 URL（去空、去重）。
     */
    private fun preloadUploadedImages() {
        // Without a stored session for this request, nothing is preloaded.
        val session = EssayOcrSessionManager.get(requestId) ?: return
        val urls = session.uploadedImageMap.values
            .map { it.imageUrl.trim() }
            .filter { it.isNotBlank() }
            .distinct()
        // Preloading with the application context ties these requests to the application's
        // lifecycle rather than to this activity.
        urls.forEach { url ->
            Glide.with(applicationContext).load(url).preload()
        }
    }

    private companion object {
        /** 预计批改总时长 60 秒。 */
        const val COUNTDOWN_TOTAL = 60_000L

        /** 敏感词弹窗确认后的结果码。 */
        const val RESULT_SENSITIVE_WORD = 3
    }
}
