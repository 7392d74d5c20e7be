/*
 * Shows a titled vertical list of report page images passed in through the intent, or an
 * empty-state text when no usable image remains. initView relies on reportTitle and pages having
 * been filled by readIntent; if they were not, it shows the default title and the empty state.
 */
package com.youdao.mine.activity

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.youdao.aicommon.view.ry.SpaceLayoutDecoration
import com.youdao.mine.R
import com.youdao.mine.adapter.PlanReportPageAdapter
import com.youdao.mine.databinding.ActivityPlanReportDetailBinding
import com.youdao.mine.model.PlanReportImage
import com.youdao.seniorbase.base.BaseActivity
import com.youdao.seniorbase.base.NoViewModel

class PlanReportDetailActivity : BaseActivity<NoViewModel, ActivityPlanReportDetailBinding>() {
    private var reportTitle: String? = null
    private var pages: List<PlanReportImage> = emptyList()

    override fun layoutId(): Int = R.layout.activity_plan_report_detail

    override fun statusBarColorId(): Int = R.color.white

    override fun isActivityDarkMode(): Boolean = false

    override fun readIntent() {
        reportTitle = intent.getStringExtra(EXTRA_TITLE)
        // A missing extra becomes an empty list, and entries whose url is null, empty or
        // whitespace are dropped, so three images with one blank url give two pages.
        pages = intent.getParcelableArrayListExtra<PlanReportImage>(EXTRA_IMAGES)
            .orEmpty()
            .filter { !it.url.isNullOrBlank() }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A null or blank title falls back to the default report name string.
        mBinding.toolbar.setTitle(
            reportTitle?.takeIf { it.isNotBlank() }
                ?: getString(R.string.user_plan_report_default_name)
        )
        mBinding.reportPages.layoutManager = LinearLayoutManager(this)
        mBinding.reportPages.itemAnimator = null
        // Puts the page gap dimension between pages through the shared spacing decoration.
        mBinding.reportPages.addItemDecoration(
            SpaceLayoutDecoration.Builder(0)
                .linearSpace(resources.getDimensionPixelSize(R.dimen.user_plan_report_page_gap))
                .headCut(0)
                .tailCut(0)
                .build()
        )
        mBinding.reportPages.adapter = PlanReportPageAdapter(pages)
        // Exactly one of the empty text and the list is visible, and this is decided once because
        // pages is only assigned in readIntent.
        mBinding.tvEmpty.isVisible = pages.isEmpty()
        mBinding.reportPages.isVisible = pages.isNotEmpty()
    }

    override fun initData() = Unit

    companion object {
        /**
         * Intent extra keys; a caller must use these to pass the title and the parcelable image
         * list.
         */
        const val EXTRA_TITLE = "plan_report_title"
        const val EXTRA_IMAGES = "plan_report_images"
    }
}
