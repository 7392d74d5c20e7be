/*
 * Shows a course outline as one flat list of section titles, each followed by its videos. Fragment
 * arguments supply the outline key, an optional SellLayer and a package type. initData asks the
 * view model for the outline. Each emission from projectOutlineLiveData is flattened into
 * VideoLevel rows, with every video stamped with the layer's class data and the package type, then
 * shown with a fresh adapter and a divider decoration.
 */
package com.youdao.selling.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.youdao.selling.bean.detail.SellLayer
import com.youdao.selling.bean.detail.VideoLevel
import com.youdao.selling.databinding.SellingFragmentKnowledgeVideoLevelBinding
import com.youdao.selling.bean.detail.ExamOutline
import com.youdao.selling.ui.adapter.KnowledgeVideoLevelAdapter
import com.youdao.selling.ui.viewmodel.KnowledgeVideoViewModel
import com.youdao.selling.view.CustomItemDecoration
import com.youdao.seniorbase.base.BaseFragment

class KnowledgeVideoLevelFragment : BaseFragment<KnowledgeVideoViewModel, SellingFragmentKnowledgeVideoLevelBinding>() {
    private lateinit var adapter: KnowledgeVideoLevelAdapter
    private var subOutlines: String? = null
    private var layer:SellLayer? =null
    /**
     * Used when the fragment has no arguments at all.
     */
    private var packageType = 21

    private val customItemDecoration:CustomItemDecoration  by lazy { CustomItemDecoration(requireContext()) }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initIntent()
        initEvent()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
    }

    override fun initData() {
        //获取课程大纲结构
        subOutlines?.let {
            mViewModel.getProjectOutlineList(it)
        }
    }

    private fun initIntent(){
        subOutlines = arguments?.getString("projectOutline")
        layer = arguments?.getSerializable("layer") as? SellLayer
        // Bundle.getInt returns 0 for a missing key, so the fallback of 21 only applies when
        // arguments is null.
        packageType = arguments?.getInt("package_type") ?: 21
    }

    private fun initEvent(){
        mViewModel.projectOutlineLiveData.observe(viewLifecycleOwner) { it ->
            //初始化数据
            mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            // The decoration receives the same flattened list as the adapter, so it can tell title
            // rows apart from video rows.
            val examOutline = it.subOutlines
            val videoLevelList : MutableList<VideoLevel> = arrayListOf()
            getList(examOutline,videoLevelList)
            adapter = KnowledgeVideoLevelAdapter(videoLevelList)
            //项目名称
            mBinding.tvTitle.text = it.title
            //一级目录
            mBinding.recyclerView.adapter = adapter

            //一级标题的分割线
            customItemDecoration.setList(videoLevelList)
            mBinding.recyclerView.addItemDecoration(customItemDecoration)

        }
    }

    /**
     * Appends a title row for each section and then that section's video rows. Title and video
     * rows take isLast from whether their section is the last one. For example, sections with 2
     * and 1 videos give T0, V, V, T1, V, where only T1 and its video are isLast rows.
     */
    private fun getList(subOutlines:List<ExamOutline>,videoLevelList:MutableList<VideoLevel>){
        if (subOutlines.isEmpty()) return
        for (i in subOutlines.indices) {
            val levelTitle = VideoLevel()
            levelTitle.itemObject = subOutlines[i]
            levelTitle.type = VideoLevel.TYPE_TITLE
            levelTitle.isLast = i == subOutlines.lastIndex
            videoLevelList.add(levelTitle)

            val videos = subOutlines[i].videos
            // A section with null or empty videos contributes only its title row.
            if (videos == null || videos.isEmpty()) continue
            for (j in videos.indices) {
                val levelItem = VideoLevel()
                // Only sections before the last mark their final video, which is the second video
                // of section 0 in the example above.
                if (i != subOutlines.lastIndex) {
                    videos[j].isLast = j == videos.lastIndex
                }
                // The layer's tag name, color and id are written onto the outline's own video
                // objects, so the observed data is changed in place.
                layer?.let {
                    videos[j].className = it.tagName
                    videos[j].classColor = it.color
                    videos[j].classId = it.id
                }
                videos[j].packageType = packageType
                levelItem.itemObject = videos[j]
                levelItem.type = VideoLevel.TYPE_VIDEO
                levelItem.isLast = i == subOutlines.lastIndex
                videoLevelList.add(levelItem)
            }
        }
    }
}
