/*
 * Shows a video outline as a full-window page anchored to the bottom of the screen. A ViewPager2
 * holds one KnowledgeVideoLevelFragment per sub-outline. initView must run initIntent first,
 * because showFragment reads the videoOutline and layer fields that initIntent fills from the
 * intent extras. Each fragment receives its sub-outline as JSON, plus the shared layer and an
 * optional package type. The pager is padded so neighbouring pages stay partly visible, and
 * tapping the close icon or the empty area finishes the activity.
 */
package com.youdao.selling.ui.activity

import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import com.youdao.selling.R
import com.youdao.selling.bean.detail.SellLayer
import com.youdao.selling.bean.detail.VideoOutline
import com.youdao.selling.databinding.SellingActivityKnowledgeVideoBinding
import com.youdao.selling.ui.fragment.KnowledgeVideoLevelFragment
import com.youdao.selling.util.PagerDividerDecoration
import com.youdao.seniorbase.base.BaseActivity
import com.youdao.seniorbase.base.NoViewModel
import com.youdao.seniorbase.binding.MyFragmentAdapter
import com.youdao.seniorbase.utils.DensityUtils
import com.youdao.seniorbase.utils.GsonUtils
import com.youdao.tools.DateUtils
import kotlin.math.roundToInt

class KnowledgeVideoActivity : BaseActivity<NoViewModel, SellingActivityKnowledgeVideoBinding>() {
    private var videoOutline: VideoOutline? = null
    private var layer: SellLayer? = null

    override fun initView(savedInstanceState: Bundle?) {
        initIntent()
        showView()
        showFragment()
        initClick()
    }

    override fun statusBarColorId(): Int {
        return R.color.white
    }

    override fun initData() {
    }

    override fun isActivityDarkMode(): Boolean {
        return false
    }

    private fun initIntent() {
        // The as? casts leave a field null when its extra is missing or has another type; with a
        // null videoOutline, showFragment sets nothing.
        videoOutline = intent.getSerializableExtra("knowledgeVideo") as? VideoOutline
        layer = intent.getSerializableExtra("layer") as? SellLayer
    }

    private fun showView() {
        val window = window
        // Zero decor padding and MATCH_PARENT width and height make the window fill the screen,
        // and BOTTOM gravity anchors its content there.
        window.decorView.setPadding(0, 0, 0, 0)
        val layoutParams = window.attributes
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.gravity = Gravity.BOTTOM
        window.attributes = layoutParams
    }

    private fun showFragment() {
        val fragmentList = ArrayList<KnowledgeVideoLevelFragment>()
        videoOutline?.let {
            mBinding.tvTitle.text = it.title
            val releaseTime = it.releaseTime
            if (releaseTime != null) {
                var text = "视频包释放时间："
                text += DateUtils.getSimpleDate(releaseTime, "yyyy/MM/dd")
                mBinding.tvReleaseTime.text = text
            }
            val list = it.subOutlines
            if (list.isEmpty()) {
                // Because let is inline, this return leaves showFragment itself. With no
                // sub-outlines, neither adapter nor decoration is set, though the title and
                // release time are already shown.
                return
            }
            val size = list.size
            for (i in 0 until size) {
                val oneFragment = KnowledgeVideoLevelFragment()
                val bundle = Bundle()
                bundle.putString("projectOutline", GsonUtils.toJson(list[i]))
                bundle.putSerializable("layer", layer)
                val packageType = it.packageType
                // When packageType is null, the bundle simply has no package_type entry.
                if (packageType != null) {
                    bundle.putInt("package_type", packageType)
                }
                oneFragment.arguments = bundle
                fragmentList.add(oneFragment)
            }
            // Converts 10 dp to pixels with the system density; for example, density 2.75 gives
            // 27.5, which rounds to a 28 px gap between pages.
            val pxValue = (10 * Resources.getSystem().displayMetrics.density).roundToInt()
            val decoration = PagerDividerDecoration(pxValue, 0, false)
            mBinding.viewPager2.addItemDecoration(decoration)

            mBinding.viewPager2.adapter =
                MyFragmentAdapter(supportFragmentManager, lifecycle, fragmentList)

            val padding = DensityUtils.dp2px(this, 20f)
            //获取 ViewPager2 的内部 RecyclerView
            val recyclerView = mBinding.viewPager2.getChildAt(0)
            // Child 0 is ViewPager2's internal RecyclerView. The 20 dp side padding, with
            // clipToPadding off, lets adjacent pages draw inside the padding.
            if (recyclerView is RecyclerView) {
                recyclerView.setPaddingRelative(padding, 0, padding, 0)
                recyclerView.clipToPadding = false
            }
        }
    }

    private fun initClick() {
        mBinding.ivClose.setOnClickListener { finish() }
        mBinding.viewEmpty.setOnClickListener { finish() }
    }
}
