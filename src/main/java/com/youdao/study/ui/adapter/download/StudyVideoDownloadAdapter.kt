/*
 * Lists videos for download, with a circular progress button on each row. bindRow maps each item's
 * stored downloadStatus to a button state and decides whether the whole row opens the offline
 * player. BtClickListener turns button taps into DownloadEvent START, RESUME or STOP posts on the
 * "download" bus, or into a player start on "videoPlayer". Item fields are never changed here, so
 * a row shows the real state only after the item is updated elsewhere and rebound; the button look
 * set on a tap is provisional.
 */
package com.youdao.study.ui.adapter.download

import android.util.Log
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.youdao.aicommon.utils.CommonDateUtils
import com.youdao.aicommon.utils.ToastCustomUtils
import com.youdao.download.model.DownloadStatus
import com.youdao.seniorbase.singleclick.determineTriggerSingleClick
import com.youdao.study.R
import com.youdao.study.bean.video.VideoNode
import com.youdao.study.event.DownloadEvent
import com.youdao.study.event.StartVideoPlayerEvent
import com.youdao.study.view.CircularProgressView
import com.youdao.study.view.DifficultyView
import com.youdao.tools.NetWorkUtils

/**
 * 下载界面列表适配器
 */
class StudyVideoDownloadAdapter(data: MutableList<VideoNode>) :
    BaseQuickAdapter<VideoNode, BaseViewHolder>(R.layout.study_item_kv_video_download, data) {

    override fun convert(holder: BaseViewHolder, item: VideoNode) {
        bindRow(holder, item)
    }

    private fun bindRow(helper: BaseViewHolder, item: VideoNode) {
        val itemView = helper.itemView
        val tvVideoName = helper.getView<TextView>(R.id.tv_video_name)
        val tvTime = helper.getView<TextView>(R.id.tv_time)
        val viewLine = helper.getView<View>(R.id.view_line)
        val difficultyView = helper.getView<DifficultyView>(R.id.difficulty_star)
        val cProgress = helper.getView<CircularProgressView>(R.id.c_progress)
        val vTop = helper.getView<View>(R.id.view_space_top)
        val vBottom = helper.getView<View>(R.id.view_space_bottom)

        tvVideoName.text = item.title
        val accumulativeDuration = CommonDateUtils.getTimeNoHour(item.accumulativeDuration)
        val duration = CommonDateUtils.getTimeNoHour(item.duration)
        // Shows watched time over total length, both formatted by getTimeNoHour.
        tvTime.text = "$accumulativeDuration" + "/" + duration
        tvTime.visibility = View.VISIBLE
        // Spacers and the divider depend on the row's place in data. With 3 items, row 0 shows the
        // top spacer and the divider, row 1 only the divider, and row 2 only the bottom spacer. A
        // single item gets both spacers and no divider.
        val position = helper.layoutPosition
        val size = data.size
        if (size == 1) {
            vTop.visibility = View.VISIBLE
            viewLine.visibility = View.GONE
            vBottom.visibility = View.VISIBLE
        } else {
            val isFirst = position == 0
            val isLast = position == size - 1
            vTop.visibility = if (isFirst) View.VISIBLE else View.GONE
            viewLine.visibility = if (isLast) View.GONE else View.VISIBLE
            vBottom.visibility = if (isLast) View.VISIBLE else View.GONE
        }

        // A difficulty of zero or below hides the stars.
        if (item.difficulty > 0) {
            difficultyView.setDifficulty(item.difficulty)
            difficultyView.visibility = View.VISIBLE
        } else {
            difficultyView.visibility = View.GONE
        }

        val percent = item.percent
        // A fresh listener is attached on each bind. It reads item.downloadStatus at tap time, not
        // the value seen here.
        cProgress.setOnClickListener(BtClickListener(item, itemView, cProgress))
        val downloadStatus = item.downloadStatus
        // downloadStatus is compared with DownloadStatus ordinals, so reordering that enum changes
        // which branch each stored value takes. Every non-completed branch clears the row
        // listener, because a recycled view may still hold the player listener from a completed
        // item.
        if (downloadStatus == DownloadStatus.INITIALIZED.ordinal) {
            cProgress.setStatus(CircularProgressView.DOWNLOAD_DEF)
            itemView.setOnClickListener(null)
        } else if (downloadStatus == DownloadStatus.PAUSED.ordinal || downloadStatus == DownloadStatus.FAILED.ordinal) {
            cProgress.setProgress(percent)
            cProgress.setStatus(CircularProgressView.DOWNLOAD_PAUSE)
            itemView.setOnClickListener(null)
        } else if (downloadStatus == DownloadStatus.WAITING.ordinal || downloadStatus == DownloadStatus.PRE.ordinal || downloadStatus == DownloadStatus.DOWNLOADING.ordinal) {
            cProgress.setProgress(percent)
            cProgress.setStatus(CircularProgressView.DOWNLOAD_ING)
            itemView.setOnClickListener(null)
        } else if (downloadStatus == DownloadStatus.COMPLETED.ordinal) {
            cProgress.setProgress(percent)
            cProgress.setStatus(CircularProgressView.DOWNLOAD_FINISH)
            itemView.setOnClickListener { it.determineTriggerSingleClick { LiveEventBus.get("videoPlayer", StartVideoPlayerEvent::class.java).post(StartVideoPlayerEvent(item, StartVideoPlayerEvent.TYPE_OFFLINE)) } }
        } else {
            cProgress.setStatus(CircularProgressView.DOWNLOAD_DEF)
            itemView.setOnClickListener(null)
        }
    }

    private inner class BtClickListener(private val item: VideoNode, val itemView: View, val progress: CircularProgressView) : View.OnClickListener {

        override fun onClick(v: View) {
            // Without a network the tap only shows a toast, whatever the status, COMPLETED
            // included.
            if (!NetWorkUtils.isNetworkAvailable(context)) {
                ToastCustomUtils.toastCustom(context, context.getString(R.string.study_download_failed))
                return
            }
            val downloadStatus = item.downloadStatus
            if (downloadStatus == DownloadStatus.INITIALIZED.ordinal || downloadStatus == DownloadStatus.FAILED.ordinal || downloadStatus == DownloadStatus.PAUSED.ordinal || downloadStatus == DownloadStatus.PRE.ordinal) {
                val connectWifi = NetWorkUtils.isConnectWifi(context)
                Log.e("AliMediaDownloadManager", "item.downloadId: " + item.downloadId)
                // With an empty download id the download is started; otherwise it is resumed. On
                // Wi-Fi the button switches to in-progress at once, and on other networks it keeps
                // its current look. The event is posted either way.
                if (item.downloadId == "") {
                    if (connectWifi) { //从错误或者初始化状态进入
                        progress.setProgress(item.percent)
                        progress.setStatus(CircularProgressView.DOWNLOAD_ING)
                    }
                    itemView.determineTriggerSingleClick(500, false) {
                        downloadEvent(item, DownloadEvent.START)
                    }
                } else {
                    if (connectWifi) { //从错误或者初始化状态进入
                        progress.setProgress(item.percent)
                        progress.setStatus(CircularProgressView.DOWNLOAD_ING)
                    }
                    itemView.determineTriggerSingleClick(500, false) {
                        downloadEvent(item, DownloadEvent.RESUME)
                    }
                }
            } else if (downloadStatus == DownloadStatus.DOWNLOADING.ordinal || downloadStatus == DownloadStatus.WAITING.ordinal) {
                // Pausing sets the pause look and posts STOP without any Wi-Fi check.
                progress.setProgress(item.percent)
                progress.setStatus(CircularProgressView.DOWNLOAD_PAUSE)
                downloadEvent(item, DownloadEvent.STOP)
            } else if (downloadStatus == DownloadStatus.COMPLETED.ordinal) {
                itemView.determineTriggerSingleClick {
                    LiveEventBus.get("videoPlayer", StartVideoPlayerEvent::class.java).post(StartVideoPlayerEvent(item, StartVideoPlayerEvent.TYPE_OFFLINE))
                }
            }
        }
    }

    /**
     * Logs the DownloadEvent constant, then posts it with the item on the "download" bus.
     */
    private fun downloadEvent(item: VideoNode, status: Int) {
        Log.e("AliMediaDownloadManager", "status: $status")
        LiveEventBus.get("download", DownloadEvent::class.java).post(DownloadEvent(status, item))
    }

}
