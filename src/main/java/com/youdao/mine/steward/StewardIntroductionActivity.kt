/*
 * Builds the study steward introduction screen from one view model call, laying out its views in
 * code. initView inflates the page into the base content area and links list scrolling to the tab
 * strip. initData starts load, which shows either an error with a retry action or, through show,
 * the hero header, a list of up to two prebuilt sections, one tab per section and an optional
 * consult bar. Tabs and list share selectedTab and tabViews: tapping a tab scrolls the list, and
 * scrolling selects the tab of the first visible section.
 */
package com.youdao.mine.steward

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.youdao.mine.R
import com.youdao.mine.databinding.ActivityStewardBinding
import com.youdao.mine.databinding.ViewStewardIntroductionBinding
import com.youdao.seniorbase.base.BaseActivity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

/**
 * 学习管家介绍：服务概览、服务内容与服务团队两个分区（顶部页签定位），底部「服务咨询」。
 */
@Route(path = "/steward/introduction")
class StewardIntroductionActivity : BaseActivity<StewardViewModel, ActivityStewardBinding>() {

    private lateinit var page: ViewStewardIntroductionBinding
    private val tabViews = mutableListOf<TextView>()
    /**
     * -1 means no tab is selected. After a rebuild, selectTab therefore repaints whichever valid
     * index it gets first.
     */
    private var selectedTab = -1

    override fun statusBarColorId(): Int = R.color.user_plan_report_background

    override fun isActivityDarkMode(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        initPage(mBinding, "学习管家")
        page = ViewStewardIntroductionBinding.inflate(layoutInflater, mBinding.content, false)
        // Height 0 with weight 1 gives the page the space left in content once the consult bar
        // from bindConsult is added after it.
        mBinding.content.addView(page.root, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
        page.sections.layoutManager = LinearLayoutManager(this)
        page.tabIndicator.background = rounded(ORANGE, 2)
        page.sections.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // NO_POSITION comes back when the list has no items, for example after an error.
                // Positions equal tab indices because show adds titles and sections in the same
                // order.
                val first = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                if (first != RecyclerView.NO_POSITION) selectTab(first)
            }
        })
    }

    override fun initData() = load()

    private fun load() {
        lifecycleScope.launch {
            val data = try {
                mViewModel.introduction()
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                showError(error.message ?: "加载失败，请重试")
                return@launch
            }
            // A null result counts as having no introduction. It is shown like an error, so the
            // retry action is offered.
            if (data == null) {
                showError("暂无学习管家介绍")
            } else {
                show(data)
            }
        }
    }

    /**
     * Replaces the hero content with the message and a retry button, and hides the tab strip. The
     * sections adapter is not touched.
     */
    private fun showError(text: String) {
        page.hero.removeAllViews()
        page.hero.line(text, 15f, MUTED)
        page.hero.addView(action("重新加载") { load() }, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            topMargin = dp(12)
        })
        page.tabStrip.visibility = View.GONE
    }

    private fun show(data: Introduction) {
        bindHero(data.serviceInfo)
        val titles = mutableListOf<String>()
        val sections = mutableListOf<View>()
        // Both sections are optional. When the server title is null or blank, the tab title falls
        // back to a default.
        data.serviceDetail?.let { detail ->
            titles += detail.title?.takeIf(String::isNotBlank) ?: "服务内容"
            sections += detailSection(detail)
        }
        data.team?.let { team ->
            titles += team.title?.takeIf(String::isNotBlank) ?: "服务团队"
            sections += teamSection(team)
        }
        // A new adapter replaces any earlier one, so a successful reload rebuilds every section.
        page.sections.adapter = Sections(sections)
        bindTabs(titles)
        bindConsult(data.acquisitionUrl)
    }

    private fun bindHero(info: ServiceInfo?) {
        page.hero.removeAllViews()
        page.hero.line(info?.name.orEmpty(), 22f, INK, true)
        page.hero.line(info?.intro.orEmpty(), 14f, MUTED)
        val metrics = info?.metrics.orEmpty()
        // Without metrics, the hero ends after the name and intro lines.
        if (metrics.isEmpty()) return
        val metricRow = row().apply { setPadding(0, dp(12), 0, 0) }
        metrics.forEach { metric ->
            metricRow.addView(column().apply {
                gravity = Gravity.CENTER_HORIZONTAL
                addView(label(metric.value.orEmpty(), 20f, ORANGE, true))
                addView(label(metric.label.orEmpty(), 12f, MUTED))
            }, LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
        }
        page.hero.addView(metricRow)
    }

    /**
     * Fills the card from top to bottom: the title, the long service image, then the service time
     * note with its items and, if present, a special note headed in orange.
     */
    private fun detailSection(detail: ServiceDetail): View = section { card ->
        card.line(detail.title.orEmpty(), 17f, INK, true)
        card.longImage(detail.serviceContentImage)
        detail.serviceTimeNote?.let { note ->
            card.line(note.title.orEmpty(), 15f, INK, true)
            // addNote skips items whose text is blank, so a note can show its title with no lines
            // under it.
            note.items.orEmpty().forEach { card.addNote(it) }
            note.specialNote?.let { special ->
                card.line(special.title.orEmpty(), 15f, ORANGE, true)
                special.items.orEmpty().forEach { card.addNote(it) }
            }
        }
    }

    private fun teamSection(team: Team): View = section { card ->
        card.line(team.title.orEmpty(), 17f, INK, true)
        card.line(team.intro.orEmpty(), 14f, MUTED)
        card.line(team.membersTitle.orEmpty(), 15f, INK, true)
        // One row per member: the avatar on the left, and a column with name and profile that
        // takes the remaining width.
        team.members.orEmpty().forEach { member ->
            card.addView(row().apply {
                setPadding(0, dp(8), 0, dp(8))
                addView(avatar(member.avatar))
                addView(column().apply {
                    line(member.name.orEmpty(), 15f, INK, true)
                    line(member.profile.orEmpty(), 13f, MUTED)
                }, LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
            })
        }
    }

    /** 一个分区：外层撑满列表宽度，内部为一张卡片。 */
    private fun section(fill: (LinearLayout) -> Unit): View {
        val holder = column().apply {
            // The MATCH_PARENT width set here matters. An item without params would get
            // LinearLayoutManager's default, which wraps its content.
            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }
        // fill writes into the card built inside holder, and holder is what the list shows as the
        // item.
        fill(card(holder))
        return holder
    }

    /** 一条说明：各段依次拼接，带 tone 的段落用强调色加粗。 */
    private fun LinearLayout.addNote(item: NoteItem) {
        val note = SpannableStringBuilder()
        item.segments.orEmpty().forEach { segment ->
            val start = note.length
            note.append(segment.text.orEmpty())
            // The length check skips empty toned segments, which would otherwise get zero-width
            // spans. For example, segments "Serve " and then a toned "24h" get colour and bold
            // over positions 6 to 9.
            if (!segment.tone.isNullOrBlank() && note.length > start) {
                note.setSpan(ForegroundColorSpan(ORANGE), start, note.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                note.setSpan(StyleSpan(Typeface.BOLD), start, note.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // An item whose segments are all empty or whitespace adds no line.
        if (note.isBlank()) return
        addView(label("", 14f, INK).apply {
            text = note
            setPadding(0, dp(4), 0, dp(4))
            setLineSpacing(dp(3).toFloat(), 1f)
        })
    }

    private fun bindTabs(titles: List<String>) {
        page.tabs.removeAllViews()
        tabViews.clear()
        selectedTab = -1
        // The strip shows only with two or more titles. A single section still gets a tab view,
        // which is selected but not shown.
        page.tabStrip.visibility = if (titles.size > 1) View.VISIBLE else View.GONE
        titles.forEachIndexed { index, title ->
            val tab = label(title, 15f, MUTED).apply {
                gravity = Gravity.CENTER
                setOnClickListener {
                    // Collapsing the app bar first lets the chosen section start just under the
                    // tab strip. An offset of 0 aligns that item's top with the list's top.
                    page.appBar.setExpanded(false, true)
                    (page.sections.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
                    selectTab(index)
                }
            }
            tabViews += tab
            page.tabs.addView(tab, LinearLayout.LayoutParams(0, MATCH_PARENT, 1f))
        }
        // Posted because selectTab places the indicator from each tab's left and width, which stay
        // zero until the tabs are laid out.
        if (titles.isNotEmpty()) page.tabs.post { selectTab(0) }
    }

    private fun selectTab(index: Int) {
        // Ignores repeats and indexes outside the current tabs, such as a scroll report while no
        // tabs exist.
        if (index == selectedTab || index !in tabViews.indices) return
        selectedTab = index
        tabViews.forEachIndexed { i, tab ->
            tab.setTextColor(if (i == index) INK else MUTED)
            tab.setTypeface(null, if (i == index) Typeface.BOLD else Typeface.NORMAL)
        }
        val tab = tabViews[index]
        // Centres the indicator under the tab. A tab at left 360 with width 360 and an indicator
        // 40 wide gives 360 + (360 - 40) / 2 = 520.
        page.tabIndicator.translationX = tab.left + (tab.width - page.tabIndicator.width) / 2f
    }

    private fun bindConsult(url: String?) {
        // No consult bar appears without a non-blank acquisition URL.
        if (url.isNullOrBlank()) return
        val bar = column().apply {
            setBackgroundColor(Color.WHITE)
            setPadding(dp(16), dp(8), dp(16), dp(8))
            addView(action("服务咨询") {
                // A false result from open shows the invalid-address message instead of opening
                // anything.
                if (!StewardConsultActivity.open(this@StewardIntroductionActivity, url)) {
                    message("咨询地址无效")
                }
            })
        }
        // Added after the page in content, so it stays below the weighted page.
        mBinding.content.addView(bar, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
    }

    private class Sections(private val views: List<View>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        // Each section is its own view type, so every prebuilt view is used by one holder only.
        override fun getItemViewType(position: Int): Int = position

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(views[viewType]) {}

        /**
         * Nothing to bind, because show filled each view when it was built.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit

        override fun getItemCount(): Int = views.size
    }
}
