/*
 * A bottom-gravity tip popup with fade animations and anchor-relative positioning. Unlike the
 * collect tip, its message text is chosen from a download status. bindData only stores the text;
 * showPopupWindow writes it to the view. So a call chain like
 * DownLoadTipsDialog(ctx).bindData(status).showPopupWindow(anchor) is the needed order.
 */
package com.player.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanevan.enu.VideoDownloadStatus
import com.player.ui.R
import com.youdao.aicommon.utils.ScreenUtils
import com.youdao.seniorbase.utils.DensityUtils
import com.youdao.ui.TriangleView
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper

class DownLoadTipsDialog(context: Context) : BasePopupWindow(context) {
    /**
     * Starts as the START message, so showing without bindData displays that text.
     */
    private var tipStr = "视频正在下载，稍后请到离线缓存中查看"

    init {
        setPopupGravity(Gravity.BOTTOM)
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.playerui_dialog_download_tips)
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withAlpha(AlphaConfig.IN)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT).toDismiss()
    }

    /**
     * Same math as the collect tip: triangle centered on the anchor minus 6dp, container
     * right-aligned to the anchor's right edge plus 10dp.
     */
    private fun setTriangleView(view: View) {
        val triangleView = findViewById<TriangleView>(R.id.master_triangle_view)
        val location = IntArray(2)
        view.getLocationInWindow(location)
        var x = location[0] + view.width / 2
        triangleView.x = (x - DensityUtils.dp2px(context, 6F)).toFloat()

        val container = findViewById<ConstraintLayout>(R.id.container)
        x = location[0] + view.width - ScreenUtils.getMeasureWidth(container!!)
        container.x = (x + DensityUtils.dp2px(context, 10F)).toFloat()
    }

    /**
     * Maps START, DOWNLOADING and DONE to their messages. It returns this so the show call can be
     * chained.
     */
    fun bindData(status: VideoDownloadStatus): DownLoadTipsDialog {
        tipStr = when (status) {
            VideoDownloadStatus.START -> "视频正在下载，稍后请到离线缓存中查看"
            VideoDownloadStatus.DOWNLOADING -> "视频正在下载"
            VideoDownloadStatus.DONE -> "视频下载已完成"
            else -> ""
        }
        return this
    }

    override fun showPopupWindow(anchorView: View?) {
        setOutSideTouchable(true)
        setTouchable(true)
        setBackground(0)
        // The text is applied only here, so a bindData made after showing takes effect at the next
        // show.
        findViewById<TextView>(R.id.tv_toast_download_start).text = tipStr
        anchorView?.let { setTriangleView(it) }

        super.showPopupWindow(anchorView)
    }

}
