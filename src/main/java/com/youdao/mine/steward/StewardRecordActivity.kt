/*
 * Builds the my study steward screen from one service record: a manager card with a like toggle,
 * service progress, counts that open resource lists, and an optional resume with a video. load
 * shows a retry card on failure or a null record. On success, show clears page.cards and each bind
 * method appends its own card. The like state lives in liked and likeCount: bindManager sets it
 * from the record, toggleLike changes it after the view model call, and renderLike draws it into
 * likeView.
 */
package com.youdao.mine.steward

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.youdao.mine.R
import com.youdao.mine.databinding.ActivityStewardBinding
import com.youdao.mine.databinding.ViewStewardRecordBinding
import com.youdao.seniorbase.base.BaseActivity
import com.youdao.seniorbase.singleclick.determineTriggerSingleClick
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

/**
 * 我的学习管家：管家信息与点赞、服务进度、服务数据（资料、报告可进入对应列表）、管家简介与介绍视频。
 */
@Route(path = "/steward/record")
class StewardRecordActivity : BaseActivity<StewardViewModel, ActivityStewardBinding>() {

    private lateinit var page: ViewStewardRecordBinding
    /**
     * Kept so renderLike can redraw the like label without rebuilding the manager card.
     */
    private var likeView: TextView? = null
    private var liked = false
    private var likeCount = 0

    override fun statusBarColorId(): Int = R.color.user_plan_report_background

    override fun isActivityDarkMode(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        initPage(mBinding, "我的学习管家")
        page = ViewStewardRecordBinding.inflate(layoutInflater, mBinding.content, false)
        // Zero height with weight 1 makes the record page fill the content area.
        mBinding.content.addView(page.root, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
    }

    override fun initData() = load()

    private fun load() {
        lifecycleScope.launch {
            val record = try {
                mViewModel.record()
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                showError(error.message ?: "加载失败，请重试")
                return@launch
            }
            // A null record counts as empty and offers the same retry as a failure.
            if (record == null) showError("暂无学习管家服务记录") else show(record)
        }
    }

    private fun showError(text: String) {
        page.cards.removeAllViews()
        val card = card(page.cards)
        card.line(text, 15f, MUTED)
        card.addView(action("重新加载") { load() })
    }

    private fun show(record: ServiceRecord) {
        // Starts from an empty list of cards. Each bind call below appends its own card, so this
        // call order is the order on screen.
        page.cards.removeAllViews()
        bindManager(record)
        bindProgress(record.serviceProgress)
        bindCounts(record)
        bindResume(record)
    }

    private fun bindManager(record: ServiceRecord) {
        val card = card(page.cards)
        // A null liked counts as not liked, and a null count counts as 0.
        liked = record.liked == true
        likeCount = record.likeCount ?: 0
        card.addView(row().apply {
            addView(avatar(record.managerAvatar, 56))
            addView(column().apply {
                line(record.managerName.orEmpty(), 18f, INK, true)
                line(record.managerProfile.orEmpty(), 13f, MUTED)
            }, LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            val like = label("", 14f, MUTED).apply {
                gravity = Gravity.CENTER
                minHeight = dp(36)
                setPadding(dp(12), 0, dp(12), 0)
                background = rounded(PAPER, 18)
                setOnClickListener { view ->
                    view.determineTriggerSingleClick { toggleLike(record.managerUserId) }
                }
            }
            likeView = like
            addView(like)
        })
        renderLike()
    }

    private fun toggleLike(managerUserId: String?) {
        // A missing or blank manager id makes the tap do nothing.
        val id = managerUserId?.takeIf(String::isNotBlank) ?: return
        lifecycleScope.launch {
            val state = try {
                mViewModel.toggleLike(id, liked)
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                message(error.message ?: "操作失败，请重试")
                return@launch
            }
            // Without counts in the answer the local ones flip: 5 liked becomes 4 unliked.
            val nowLiked = state?.liked ?: !liked
            // The server count wins when present. Otherwise the local count moves by one in the
            // new direction and never drops below 0, so undoing a like at 0 gives 0, not -1.
            likeCount = state?.likeCount ?: (likeCount + if (nowLiked) 1 else -1).coerceAtLeast(0)
            liked = nowLiked
            renderLike()
        }
    }

    private fun renderLike() {
        likeView?.apply {
            text = if (liked) "已赞 $likeCount" else "点赞 $likeCount"
            setTextColor(if (liked) ORANGE else MUTED)
        }
    }

    private fun bindProgress(progress: ServiceProgress?) {
        progress ?: return
        val card = card(page.cards)
        card.line("服务进度", 16f, INK, true)
        // take(10) cuts each value to its first ten characters. Shorter values stay whole.
        val start = progress.serviceStart.orEmpty().take(10)
        val end = progress.serviceEnd.orEmpty().take(10)
        // The period line appears when either end is known. A missing end shows as nothing after
        // the tilde.
        if (start.isNotEmpty() || end.isNotEmpty()) card.line("服务周期：$start ~ $end", 14f, MUTED)
        val period = progress.periodDays ?: 0
        val served = progress.servedDays ?: 0
        // No bar is drawn when the period is zero or missing.
        if (period > 0) {
            card.addView(ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal).apply {
                max = period
                // Clamped, so 40 served days of a 30-day period show a full bar and a negative
                // count shows an empty one.
                this.progress = served.coerceIn(0, period)
            }, LinearLayout.LayoutParams(MATCH_PARENT, dp(8)).apply { setMargins(0, dp(8), 0, dp(4)) })
        }
        // Days are shown as received, without clamping, with 0 for missing values.
        card.line("已服务 $served 天，剩余 ${progress.remainDays ?: 0} 天", 14f, INK)
    }

    private fun bindCounts(record: ServiceRecord) {
        val card = card(page.cards)
        card.line("服务数据", 16f, INK, true)
        val counts = row().apply { setPadding(0, dp(8), 0, 0) }
        // Answers have no list to open, so only materials and reports get a click handler.
        // Materials pass false and reports pass true.
        counts.addCount(record.answerCount, "答疑次数", null)
        counts.addCount(record.materialCount, "整理资料") { StewardResourcesActivity.open(this, false) }
        counts.addCount(record.reportCount, "生成报告") { StewardResourcesActivity.open(this, true) }
        card.addView(counts)
    }

    private fun LinearLayout.addCount(count: Int?, name: String, onClick: (() -> Unit)?) {
        addView(column().apply {
            gravity = Gravity.CENTER_HORIZONTAL
            // A null count shows as 0.
            addView(label((count ?: 0).toString(), 20f, ORANGE, true))
            addView(label(name, 12f, MUTED))
            if (onClick != null) {
                setOnClickListener { view -> view.determineTriggerSingleClick { onClick() } }
            }
        }, LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
    }

    private fun bindResume(record: ServiceRecord) {
        // Blank paragraphs are dropped. The whole card is skipped when neither text nor a video is
        // left.
        val resume = record.resume.orEmpty().filter(String::isNotBlank)
        val video = record.resumeVideoUrl?.takeIf(String::isNotBlank)
        if (resume.isEmpty() && video == null) return
        val card = card(page.cards)
        card.line("管家简介", 16f, INK, true)
        if (video != null) {
            // The player box is 9/16 as high as this width. With integer division, 888 px of width
            // gives 888 * 9 / 16 = 499 px.
            val width = resources.displayMetrics.widthPixels - dp(64)
            val player = FrameLayout(this)
            player.addView(
                createStewardVideoPlayer(this, layoutInflater, video),
                FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT),
            )
            card.addView(player, LinearLayout.LayoutParams(MATCH_PARENT, width * 9 / 16).apply {
                setMargins(0, dp(8), 0, dp(8))
            })
        }
        resume.forEach { card.line(it, 14f, INK) }
    }
}
