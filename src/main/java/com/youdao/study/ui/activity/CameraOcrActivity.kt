/*
 * Shows a loading view with a 15-second countdown while the view model runs OCR for a request id
 * and the photo paths from the intent. An OcrSuccess event switches the screen to three editable
 * fields: topic, title and content. The confirm button works only when all three trimmed fields
 * are non-empty. Confirming the dialog hands the trimmed texts to the view model, and a later
 * StartCorrectLoading event launches EssayCorrectLoadingActivity for a result. isLoadingState
 * gates back navigation, and polling and the countdown are stopped on success, on failure and on
 * destroy.
 */
package com.youdao.study.ui.activity

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.youdao.aicommon.dialog.HorizontalButtonDialog
import com.youdao.seniorbase.base.BaseActivity
import com.youdao.seniorbase.utils.ToastUtils
import com.youdao.study.R
import com.youdao.study.databinding.StudyActivityCameraOcrBinding
import com.youdao.study.ui.viewmodel.CameraOcrEvent
import com.youdao.study.ui.viewmodel.CameraOcrViewModel
import com.youdao.study.view.StudyBubbleTextView
import android.content.Intent

@Route(path = "/study/activity/CameraOcrActivity")
class CameraOcrActivity : BaseActivity<CameraOcrViewModel, StudyActivityCameraOcrBinding>() {

    private companion object {
        /**
         * Result code returned by the correcting screen; instead of finishing, it puts this screen
         * back into the edit state with the user's text intact.
         */
        const val RESULT_SENSITIVE_WORD = 3
        /**
         * The timer runs 15 * 1000 = 15000 ms in total, with one tick each 1000 ms.
         */
        const val OCR_COUNTDOWN_SECONDS = 15
    }

    private var requestId = ""
    private val photoPaths = mutableListOf<String>()
    /**
     * Starts true so back is blocked from the first frame; only showEditState clears it, and only
     * showLoadingState sets it again.
     */
    private var isLoadingState = true
    private var ocrCountDownTimer: CountDownTimer? = null

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the activity is started. Result codes other than the two handled, such as RESULT_CANCELED,
     * only dismiss the loading dialog and leave the screen unchanged.
     */
    private val correctLoadingLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onDismissLoadingDialog()
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    // Passes RESULT_OK up to this screen's caller before closing, so a finished
                    // correction also closes this screen.
                    setResult(Activity.RESULT_OK)
                    finish()
                }

                // Re-reads the current field texts, so this path also re-stops polling and the
                // countdown and recomputes the confirm button.
                RESULT_SENSITIVE_WORD -> restoreEditStateAfterCorrectReturned()
            }
        }

    override fun isActivityDarkMode(): Boolean = false

    override fun statusBarColorId(): Int = 0

    override fun layoutId(): Int = R.layout.study_activity_camera_ocr

    override fun readIntent() {
        // Missing extras become an empty string and an empty list, which initView treats as
        // invalid input.
        requestId = intent.getStringExtra("ai_camera_request_id").orEmpty()
        photoPaths.clear()
        photoPaths.addAll(intent.getStringArrayListExtra("ai_camera_photo_paths").orEmpty())
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Without a request id or at least one photo there is nothing to recognise, so the screen
        // closes before any views or observers are set up.
        if (requestId.isBlank() || photoPaths.isEmpty()) {
            finish()
            return
        }
        bindWhiteMaskToRootPaddingBottom()
        initActions()
        initBubble()
        observeViewModel()
        // The loading state, with its countdown, is shown before the OCR flow starts, so the
        // countdown is already visible when the first event can arrive.
        showLoadingState()
        mViewModel.startOcrFlow(requestId, photoPaths)
    }

    override fun initData() {
    }

    override fun onBackPressed() {
        // Back is swallowed while OCR is running.
        if (isLoadingState) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Stops polling and the timer so that no tick or event touches the bindings after destroy.
        // The GIF drawables are then cleared from the image views.
        mViewModel.stopPolling()
        stopOcrCountDown()
        mBinding.ivLoadingCenter.setImageDrawable(null)
        mBinding.ivLoadingRight.setImageDrawable(null)
        super.onDestroy()
    }

    /**
     * 底部白色遮罩高度跟随 rootContainer 的 bottom padding 变化
     */
    private fun bindWhiteMaskToRootPaddingBottom() {
        // Re-syncs on every layout pass so the mask follows padding changes; the post covers the
        // first layout.
        mBinding.rootContainer.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            syncWhiteMaskHeight()
        }
        mBinding.rootContainer.post {
            syncWhiteMaskHeight()
        }
    }

    private fun syncWhiteMaskHeight() {
        val paddingBottom = mBinding.rootContainer.paddingBottom
        val params = mBinding.whiteMask.layoutParams
        // Returning early when the height already matches avoids reassigning layoutParams.
        // Reassigning would request a new layout and fire the listener again.
        if (params.height == paddingBottom) return
        params.height = paddingBottom
        mBinding.whiteMask.layoutParams = params
    }

    private fun initActions() {
        mBinding.ivBack.setOnClickListener {
            if (isLoadingState) return@setOnClickListener
            finish()
        }
        // Unlike ivBack, this finishes even while loading.
        mBinding.tvBackToPhoto.setOnClickListener { finish() }
        mBinding.tvConfirmCorrect.setOnClickListener {
            if (!mBinding.tvConfirmCorrect.isEnabled) return@setOnClickListener
            showConfirmCorrectDialog()
        }
        // One watcher is shared by all three fields, so an edit in any of them recomputes the
        // confirm button.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateConfirmCorrectState()
            }

            override fun afterTextChanged(s: Editable?) = Unit
        }
        mBinding.etTopic.addTextChangedListener(watcher)
        mBinding.etTitle.addTextChangedListener(watcher)
        mBinding.etContent.addTextChangedListener(watcher)
    }

    private fun initBubble() {
        mBinding.bubbleTips.run {
            setText("请重点检查识别错误的文字，以及漏识别的段落。修改后的文字会作为本次批改的作文内容。")
            setBubbleColor("#B9EDF7".toColorInt())
            setStrokeColor(Color.TRANSPARENT)
            setStrokeWidthDp(0f)
            setCornerRadiusDp(12f)
            setTailReservedWidthDp(8f)
            setMultiLineBubblePaddingDp(18f, 9f, 10f, 8f)
            setBubbleMode(StudyBubbleTextView.MODE_MULTI_LINE)
        }
    }

    private fun observeViewModel() {
        mViewModel.event.observe(this) { event ->
            when (event) {
                is CameraOcrEvent.OcrSuccess -> {
                    showEditState(event.topic, event.title, event.content)
                }

                CameraOcrEvent.OcrFailed -> {
                    showOcrFailureAndFinish()
                }

                CameraOcrEvent.StartCorrectLoading -> {
                    startCorrectLoading()
                }

                is CameraOcrEvent.Toast -> ToastUtils.showToast(event.message)
            }
        }
    }

    private fun showLoadingState() {
        isLoadingState = true
        mBinding.apply {
            titleBar.visibility = View.GONE
            bottomControls.visibility = View.GONE
            loadingContainer.visibility = View.VISIBLE
            editContainer.visibility = View.GONE
        }
        Glide.with(this)
            .asGif()
            .load(R.drawable.study_essay_loading_left)
            .into(mBinding.ivLoadingCenter)
        Glide.with(this)
            .asGif()
            .load(R.drawable.study_essay_loading_right)
            .into(mBinding.ivLoadingRight)
        startOcrCountDown()
    }

    /**
     * Each setText fires the watcher; the explicit updateConfirmCorrectState call afterwards
     * settles the final state in one place.
     */
    private fun showEditState(topic: String, title: String, content: String) {
        isLoadingState = false
        mViewModel.stopPolling()
        stopOcrCountDown()
        mBinding.apply {
            titleBar.visibility = View.VISIBLE
            bottomControls.visibility = View.VISIBLE
            ivBack.alpha = 1f
            loadingContainer.visibility = View.GONE
            editContainer.visibility = View.VISIBLE
            etTopic.setText(topic)
            etTitle.setText(title)
            etContent.setText(content)
        }
        updateConfirmCorrectState()
    }

    private fun restoreEditStateAfterCorrectReturned() {
        showEditState(
            mBinding.etTopic.text?.toString().orEmpty(),
            mBinding.etTitle.text?.toString().orEmpty(),
            mBinding.etContent.text?.toString().orEmpty()
        )
    }

    private fun updateConfirmCorrectState() {
        // Whitespace-only text counts as empty: a topic of "  " trims to "" and disables the
        // button even when title and content are filled.
        val enabled = !mBinding.etTopic.text?.toString()?.trim().isNullOrEmpty() &&
            !mBinding.etTitle.text?.toString()?.trim().isNullOrEmpty() &&
            !mBinding.etContent.text?.toString()?.trim().isNullOrEmpty()
        mBinding.tvConfirmCorrect.run {
            isEnabled = enabled
            // The enabled flag also chooses the background: the primary drawable when enabled, the
            // gray one when disabled.
            background = ContextCompat.getDrawable(
                this@CameraOcrActivity,
                if (enabled) R.drawable.bg_camera_ocr_edit_primary_btn else R.drawable.bg_common_btn_enable_gray
            )
            setTextColor(Color.WHITE)
        }
    }

    private fun showConfirmCorrectDialog() {
        HorizontalButtonDialog(this).apply {
            setTitleText("确认开始批改？")
            setMessageText(buildCorrectConfirmMessage())
            // "退出批改" only closes the dialog; the user stays in the edit state.
            setLeftBtn("退出批改") { dismiss() }
            setRightBtn("确认批改") {
                dismiss()
                submitEditedTextAndCorrect()
            }
            setCanceledOnTouchOutside(false)
            show()
            // The message and buttons are styled after show(); the null-safe calls skip styling
            // for any view that is absent.
            message?.gravity = Gravity.CENTER
            leftBtn?.apply {
                setTextColor(Color.parseColor("#1F242E"))
                background = ContextCompat.getDrawable(
                    this@CameraOcrActivity,
                    R.drawable.bg_plan_points_exceeded_btn_secondary
                )
            }
            rightBtn?.apply {
                setTextColor(Color.WHITE)
                background = ContextCompat.getDrawable(
                    this@CameraOcrActivity,
                    R.drawable.bg_plan_points_exceeded_btn_primary
                )
            }
        }
    }

    private fun buildCorrectConfirmMessage(): SpannableString {
        val message = "本次批改将消耗 1 次批改次数。"
        val spannable = SpannableString(message)
        // Finds the first "1" in the message; each span covers the single character from
        // numberIndex to numberIndex + 1. Size 20 is in dp because the second argument is true. If
        // the text had no "1", the message would be shown unstyled.
        val numberIndex = message.indexOf("1")
        if (numberIndex >= 0) {
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                numberIndex,
                numberIndex + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                AbsoluteSizeSpan(20, true),
                numberIndex,
                numberIndex + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(Color.BLACK),
                numberIndex,
                numberIndex + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

    /**
     * The same trimming used to enable the button is applied here, so surrounding whitespace is
     * never submitted.
     */
    private fun submitEditedTextAndCorrect() {
        mViewModel.submitEditedTextAndCorrect(
            requestId,
            mBinding.etTopic.text?.toString()?.trim().orEmpty(),
            mBinding.etTitle.text?.toString()?.trim().orEmpty(),
            mBinding.etContent.text?.toString()?.trim().orEmpty()
        )
    }

    private fun startCorrectLoading() {
        onDismissLoadingDialog()
        // The last photo path is sent as the cover; the guard in initView ensures at least one
        // path exists.
        correctLoadingLauncher.launch(
            Intent(this, EssayCorrectLoadingActivity::class.java)
                .putExtra("ai_camera_request_id", requestId)
                .putExtra(
                    "ai_camera_cover_path",
                    photoPaths.lastOrNull().orEmpty()
                )
        )

    }

    private fun showOcrFailureAndFinish() {
        // Stops the countdown so it cannot update the view while the activity finishes after the
        // toast.
        stopOcrCountDown()

        ToastUtils.showToast("网络异常，文字识别失败，请重试～")
        finish()
    }

    private fun startOcrCountDown() {
        // Cancelling any existing timer first keeps two timers from writing to the same label.
        stopOcrCountDown()
        mBinding.ivLoadingNumber.text = "${OCR_COUNTDOWN_SECONDS}s"
        ocrCountDownTimer = object : CountDownTimer(
            OCR_COUNTDOWN_SECONDS * 1000L,
            1000L
        ) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 14999 ms remaining shows "14s".
                val seconds = (millisUntilFinished / 1000L).toInt()
                mBinding.ivLoadingNumber.text = "${seconds}s"
            }

            // When the countdown ends, the label switches to a waiting message; the timer does not
            // end the loading state, and only an OCR event does.
            override fun onFinish() {
                mBinding.ivLoadingNumber.text = "正在快马加鞭识别中..."
            }
        }.start()
    }

    private fun stopOcrCountDown() {
        // Safe to call when no timer exists; nulling the field lets startOcrCountDown and
        // onDestroy call this repeatedly.
        ocrCountDownTimer?.cancel()
        ocrCountDownTimer = null
    }
}
