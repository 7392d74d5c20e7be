/*
 * Shows the locally stored SqlProductDetail records from the view model in a vertical list, with
 * an empty-state view when there are none. initView sets up the title bar and the adapter,
 * subscribes to the view model's sqlCardDetailList, and listens on the "refreshDelete" bus
 * channel. initData then starts the first load. Each emission from the view model replaces the
 * contents of the shared cardList and attaches the adapter. A refresh event of type 1 runs the
 * same load again.
 */
package com.youdao.study.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.youdao.seniorbase.base.BaseActivity
import com.youdao.seniorbase.utils.DensityUtils
import com.youdao.study.R
import com.youdao.study.databinding.StudyActivityDownloadListBinding
import com.youdao.study.db.bean.SqlProductDetail
import com.youdao.study.event.RefreshEvent
import com.youdao.study.ui.adapter.DownloadListAdapter
import com.youdao.study.ui.viewmodel.DownloadListViewModel

/**
 * 缓存管理
 */
@Route(path = "/study/activity/DownloadActivity")
class DownloadListActivity :
    BaseActivity<DownloadListViewModel, StudyActivityDownloadListBinding>() {

    /**
     * The adapter holds this same list instance, so it is only cleared and refilled and never
     * reassigned; a new list object would not reach the adapter.
     */
    private val cardList = mutableListOf<SqlProductDetail>()
    private lateinit var adapter: DownloadListAdapter

    /**
     * 空白的列表
     */
    private val emptyDataView: View
        get() {
            // The getter inflates a fresh empty view on every access, and attachToRoot is false so
            // the RecyclerView does not get it as a child.
            return layoutInflater.inflate(
                R.layout.base_view_empty, mBinding.rlDownload, false
            )
        }

    /**
     * 状态栏深色模式
     */
    override fun isActivityDarkMode() = false

    /**
     * 状态栏颜色
     */
    override fun statusBarColorId(): Int {
        return R.color.study_color_F5F6F7
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar()
        initRecyclerView()
        initList()
        initEvent()

    }

    override fun initData() {
        mViewModel.getProductDetailList()
    }


    /**
     * 标题栏
     */
    private fun initTitleBar() {
        mBinding.toolbar.apply {
            setLeftImageSize(DensityUtils.dpToPx(this@DownloadListActivity, 24f), DensityUtils.dpToPx(this@DownloadListActivity, 24f))
            setTitle(getString(R.string.study_offline_download))
        }
    }

    /**
     * 列表
     */
    private fun initRecyclerView() {
        mBinding.rlDownload.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The adapter is created here but only attached to the RecyclerView once the first data
        // arrives in initList.
        adapter = DownloadListAdapter(cardList)
    }

    /**
     * 初始化列表数据
     */
    private fun initList() {
        // On each emission the list is rebuilt in full, the empty view is replaced, and the
        // adapter is set again, so the whole list is rebound every time.
        mViewModel.sqlCardDetailList.observe(this) {
            cardList.clear()
            cardList.addAll(it)
            adapter.setEmptyView(emptyDataView)
            mBinding.rlDownload.adapter = adapter
        }
    }

    /**
     * 初始化是否判断刷新事件
     */
    private fun initEvent(){
        LiveEventBus
            .get("refreshDelete", RefreshEvent::class.java)
            .observe(this) {
                // Only type 1 reloads the list; any other type is ignored.
                if(it.type==1){
                    mViewModel.getProductDetailList()
                }
            }
    }


}
