/*
 * Displays a vertical list of Product items loaded through CollectViewModel. Setup wires the back
 * button and list layout, then observes the view model's list; initData requests a load. Each
 * emitted list replaces the local list, hides the network view and attaches the adapter. A network
 * error shows a retry view, and later resumes reload the list.
 */
package com.youdao.study.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.youdao.seniorbase.base.BaseActivity
import com.youdao.seniorbase.event.ErrorEvent
import com.youdao.study.R
import com.youdao.study.bean.detail.Product
import com.youdao.study.databinding.StudyActivityCollectListBinding
import com.youdao.study.ui.adapter.CollectListAdapter
import com.youdao.study.ui.viewmodel.CollectViewModel

@Route(path = "/study/activity/CollectActivity")
class CollectActivity
    : BaseActivity<CollectViewModel, StudyActivityCollectListBinding>() {
    private val mCollectList: MutableList<Product> = arrayListOf()
    private lateinit var mAdapter: CollectListAdapter
    // Stays true until the observer has received one list, so onResume only reloads once data has
    // already been shown.
    private var isFirstLoad = true

    // Custom getter, so each read inflates a new empty-state view, using the list only for layout
    // parameters and not attaching it.
    private val emptyDataView: View
        get() {
            return layoutInflater.inflate(R.layout.base_view_empty, mBinding.ry, false)
        }

    override fun isActivityDarkMode(): Boolean = false

    override fun statusBarColorId(): Int {
        return R.color.study_color_F5F6F7
    }


    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar()
        initRecyclerView()
        initEvent()
    }

    override fun initData() {
        mViewModel.getCollectListData()
    }

    override fun showNetError(event: ErrorEvent) {
        super.showNetError(event)
        mBinding.nvNetWork.visibility = View.VISIBLE
        mBinding.nvNetWork.showNetFailView()
        // Retry repeats the same load; a successful result hides this view again in the observer.
        mBinding.nvNetWork.setBtnOnClick {
            initData()
        }
    }


    /**
     * 设置标题栏
     */
    private fun initTitleBar() {
        mBinding.ivBack.setOnClickListener {
            finish()
        }
    }


    override fun onResume() {
        super.onResume()
        if (!isFirstLoad) {
            initData()
        }
    }

    /**
     * 设置列表
     */
    private fun initRecyclerView() {
        mBinding.ry.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mAdapter = CollectListAdapter(mCollectList)
    }


    /**
     * 观察收藏列表数据并刷新列表
     */
    private fun initEvent() {
        // Each emission replaces the list rather than appending. The adapter is attached only
        // here, so the list has no adapter until the first data arrives.
        mViewModel.mCollectListData.observe(this, Observer { list->
            mBinding.nvNetWork.hideNetworkView()
            mBinding.nvNetWork.visibility = View.GONE
            mCollectList.clear()
            mCollectList.addAll(list)
            mAdapter.setEmptyView(emptyDataView)
            mBinding.ry.adapter = mAdapter
            isFirstLoad = false
        })

    }
}
