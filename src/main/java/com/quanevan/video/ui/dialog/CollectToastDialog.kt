/*
 * Shows a fading toast-style popup centered horizontally 100 dp above the screen bottom, which
 * opens the collection screen when tapped and hides itself after 3.5 seconds. showPopupWindow sets
 * up the click, schedules the timed dismissal on the main looper and computes the position, then
 * hands off to BasePopupWindow.
 */
package com.quanevan.video.ui.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.animation.Animation

import androidx.constraintlayout.widget.ConstraintLayout

import com.quanevan.video.R
import com.youdao.aicommon.manager.JumpManager
import com.youdao.aicommon.utils.ScreenUtils
import com.youdao.seniorbase.singleclick.determineTriggerSingleClick
import com.youdao.seniorbase.utils.DensityUtils

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper

class CollectToastDialog(context: Context, private val productId: String) :
    BasePopupWindow(context) {

    /**
     * Runs the delayed dismissal on the UI thread. It is reused across repeated shows of this
     * popup.
     */
    private val dismissHandler = Handler(Looper.getMainLooper())

    init {
        popupGravity = Gravity.CENTER
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.video_toast_item_collect_tips)
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withAlpha(AlphaConfig.IN)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withAlpha(AlphaConfig.OUT)
            .toDismiss()
    }

    override fun showPopupWindow() {
        isOutSideTouchable = false
        isTouchable = true
        setBackground(0)
        findViewById<ConstraintLayout>(R.id.container).setOnClickListener {
            it.determineTriggerSingleClick {
                JumpManager.startMyCollectActivity()
            }
        }

        // Auto-dismiss after 3.5 seconds
        dismissHandler.removeCallbacksAndMessages(null)
        dismissHandler.postDelayed({
            // The popup may already have been dismissed by then.
            if (isShowing) {
                dismiss()
            }
        }, 3500)

        val pair = ScreenUtils.getRawScreenSize(context)
        val screenWidth = pair[0]
        val screenHeight = pair[1]
        // For example, on a 1080x2340 raw screen at density 3, the anchor is (540, 2340 - 300 =
        // 2040).
        super.showPopupWindow(
            screenWidth / 2,
            screenHeight - DensityUtils.dp2px(context, 100f)
        )
    }
}
