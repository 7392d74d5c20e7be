/*
 * Shows the collected videos of one product, loaded through CollectViewModel by productId. The
 * first load starts in initData, and each later resume reloads with a second argument of false
 * once isFirstLoad has been cleared by the first list that arrives. Cancel and play requests
 * arrive over LiveEventBus. A cancel keeps its row in cancelingItem until mCollectResultData
 * reports the outcome. A play opens the player or shows a toast according to the row's
 * serviceStatus.
 */
package com.youdao.study.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.youdao.aicommon.utils.ToastCustomUtils
import com.youdao.seniorbase.base.BaseActivity
import com.youdao.seniorbase.event.ErrorEvent
import com.youdao.study.R
import com.youdao.study.bean.BodyCollectBean
import com.youdao.study.bean.collect.CollectDetailBean
import com.youdao.study.databinding.StudyActivityCollectDetailBinding
import com.youdao.study.event.CollectCancelEvent
import com.youdao.study.event.StartCollectVideoEvent
import com.youdao.study.manager.StudyIntentManager
import com.youdao.study.ui.adapter.CollectDetailAdapter
import com.youdao.study.ui.viewmodel.CollectViewModel
import com.youdao.study.util.SlideLayoutUtils

/**
 * 收藏详情：某门课程下收藏的视频，左滑可取消收藏，点击播放
 */
@Route(path = "/study/activity/CollectDetailActivity")
class CollectDetailActivity
    : BaseActivity<CollectViewModel, StudyActivityCollectDetailBinding>() {
    private val mCollectDetailList: MutableList<CollectDetailBean> = arrayListOf()
    private lateinit var mAdapter: CollectDetailAdapter
    // -1 marks a missing or non-Long product_id extra; it is still sent to the view model and is
    // the fallback for rows with no productId.
    private var productId: Long = -1L
    // Stays true until the first list arrives, so onResume does not repeat the load that initData
    // starts when the screen opens.
    private var isFirstLoad = true

    // 正在取消收藏的视频，请求成功后从列表移除
    private var cancelingItem: CollectDetailBean? = null

    // Inflated anew on each read, so every list update hands the adapter its own empty view.
    private val emptyDataView: View
        get() {
            return layoutInflater.inflate(R.layout.base_view_empty, mBinding.ry, false)
        }

    override fun isActivityDarkMode(): Boolean = false

    override fun statusBarColorId(): Int {
        return R.color.study_color_F5F6F7
    }

    override fun readIntent() {
        // Anything other than a boxed Long, or no extra at all, falls back to -1.
        productId = (intent.getSerializableExtra("product_id") as? Long) ?: -1L
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar()
        initRecyclerView()
        initEvent()
    }

    override fun initData() {
        mViewModel.getCollectDetailData(productId)
    }

    override fun showNetError(event: ErrorEvent) {
        super.showNetError(event)
        mBinding.nvNetWork.visibility = View.VISIBLE
        mBinding.nvNetWork.showNetFailView()
        // Retry reruns initData, the same request as the first load.
        mBinding.nvNetWork.setBtnOnClick {
            initData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Later resumes reload quietly, to show videos collected or removed elsewhere.
        if (!isFirstLoad) {
            mViewModel.getCollectDetailData(productId, false)
        }
    }

    /**
     * 设置标题栏
     */
    private fun initTitleBar() {
        mBinding.tvTitle.text = getString(R.string.study_collect_detail_title)
        mBinding.tvRight.visibility = View.GONE
        mBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * 设置列表：同一时间只展开一个条目
     */
    private fun initRecyclerView() {
        mBinding.ry.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // An opened row is closed before it is passed to SlideLayoutUtils.add; a closed row is
        // ignored.
        mAdapter = CollectDetailAdapter(mCollectDetailList) { slideLayout ->
            if (slideLayout.isOpened) {
                SlideLayoutUtils.close(slideLayout)
                SlideLayoutUtils.add(slideLayout)
            }
        }
        mBinding.ry.adapter = mAdapter
    }

    private fun initEvent() {
        mViewModel.mCollectDetailData.observe(this, Observer { list ->
            mBinding.nvNetWork.hideNetworkView()
            mBinding.nvNetWork.visibility = View.GONE
            // The adapter holds this same list, so it is refilled in place rather than replaced; a
            // null list leaves it empty.
            mCollectDetailList.clear()
            list?.let { mCollectDetailList.addAll(it) }
            mAdapter.setEmptyView(emptyDataView)
            mAdapter.notifyDataSetChanged()
            isFirstLoad = false
        })

        mViewModel.mCollectResultData.observe(this, Observer { success ->
            val item = cancelingItem
            cancelingItem = null
            // Success with no pending row removes nothing; a failure toasts whether or not a row
            // was pending.
            if (success && item != null) {
                mAdapter.remove(item)
            } else if (!success) {
                ToastCustomUtils.toastCustom(this, getString(R.string.study_collect_cancel_failed))
            }
        })

        // 取消收藏
        LiveEventBus.get("COLLECT_CANCEL", CollectCancelEvent::class.java).observe(this) { event ->
            val item = event.data ?: return@observe
            // One pending cancel is kept; a newer cancel replaces it before any result comes back.
            cancelingItem = item
            // The row's productId is used when present, else the screen's.
            mViewModel.collectAndCancel(
                BodyCollectBean(status = 0, productId = item.productId ?: productId, videoId = item.id)
            )
        }

        // 播放：1 可播放，2 暂无视频，3 已过期
        LiveEventBus.get("COLLECT_START_VIDEO", StartCollectVideoEvent::class.java).observe(this) { event ->
            val item = event.data ?: return@observe
            when (item.serviceStatus) {
                1 -> {
                    // A playable row without an id opens nothing.
                    val videoId = item.id ?: return@observe
                    StudyIntentManager.startPlayerActivity(this, item.productId ?: productId, videoId)
                }
                2 -> {
                    ToastCustomUtils.toastCustom(this, getString(R.string.study_no_video))
                }
                3 -> {
                    ToastCustomUtils.toastCustom(this, "视频已过期~")
                }
            }
        }
    }
}
