/*
 * Shows a course's downloaded videos as a three-level browser of modules, topics and knowledge
 * points, and lets the user play or delete them. Rows from the view model's sqlCardDetail are
 * built into a tree, sorted and flagged. The tree then feeds three RecyclerViews whose adapters
 * are built over moduleList, topicList and pointVideoList. Picking an item at one level refills
 * the list for the next level in place and notifies its adapter. Play requests come on the
 * PlayerOffline bus and pass an online validity check before the player opens. Delete requests
 * come on the delete bus, prune the tree, remove the stored record and download task, and then
 * either rebuild the lists or show the empty view.
 */
package com.youdao.study.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.youdao.aicommon.utils.ToastCustomUtils
import com.youdao.commoninfo.info.YDAccountInfoManager
import com.youdao.download.util.DownloadUtils
import com.youdao.seniorbase.base.BaseActivity
import com.youdao.seniorbase.utils.GsonUtils
import com.youdao.study.R
import com.youdao.study.bean.detail.video.Outlines
import com.youdao.study.bean.detail.video.SubOutline
import com.youdao.study.bean.detail.video.SubOutlines
import com.youdao.study.bean.download.MenuTree
import com.youdao.study.bean.video.VideoNode
import com.youdao.study.databinding.StudyActivityProductDetailDownloadCompleteBinding
import com.youdao.study.db.bean.SqlProductDetail
import com.youdao.study.event.DeleteEvent
import com.youdao.study.event.StartPlayerEvent
import com.youdao.study.manager.StudyIntentManager
import com.youdao.study.ui.adapter.StudyModuleAdapter
import com.youdao.study.ui.adapter.StudyPointAdapter
import com.youdao.study.ui.adapter.StudySpecialTopicAdapter
import com.youdao.study.ui.viewmodel.CardDetailCompleteViewModel
import com.youdao.study.util.StudyUtils
import com.youdao.seniorbase.utils.DensityUtils
import com.youdao.tools.NetWorkUtils

/**
 * 已下载完成的课程
 */
class ProductDetailDownloadCompleteActivity : BaseActivity<CardDetailCompleteViewModel, StudyActivityProductDetailDownloadCompleteBinding>() {

    override fun isActivityDarkMode(): Boolean {
        return false
    }

    /**
     * Each adapter is created only on the first build. Later rebuilds after a deletion only notify
     * it, so the null check in each init method separates first setup from refresh.
     */
    private var moduleAdapter: StudyModuleAdapter? = null
    private var specialTopicAdapter: StudySpecialTopicAdapter? = null
    private var studyPointAdapter: StudyPointAdapter? = null

    /**
     * Top level of the tree. It is replaced as a whole when the database rows are rebuilt, and
     * pruned in place by deleteVideo.
     */
    private var moduleList = mutableListOf<Outlines>() //目录
    /**
     * The topic and point lists are never reassigned, only cleared and refilled. The adapters
     * built over them see each change once notifyDataSetChanged is called.
     */
    private val topicList = mutableListOf<SubOutline>() //专题
    private val pointVideoList = mutableListOf<SubOutlines>() //知识点
    /**
     * -1 when the intent carries no id. The value is passed to getCardDetail and getSqlCardDetail
     * without any check here.
     */
    private var id: Long = -1
    private var name: String = ""


    override fun statusBarColorId(): Int {
        return R.color.white
    }

    override fun initData() {
        mViewModel.getCardDetail(id)
    }

    /**
     * initIntent runs first so that initTitleBar can show the name read from the intent.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initIntent()
        initTitleBar()
        initDownload()
        initObserve()
        initEvent()
    }

    private fun initIntent() {
        id = intent.getLongExtra("id", -1)
        name = intent.getStringExtra("name").toString()
    }

    private fun initTitleBar() {
        val titleBar = mBinding.toolbar
        titleBar.setLeftImageSize(DensityUtils.dpToPx(this, 24F), DensityUtils.dpToPx(this, 24F))
        titleBar.setTitle(name)
    }

    /**
     * 从数据库获取下载产品信息
     */
    private fun initDownload() {
        // Each emission rebuilds the whole screen from the full row list. A reload after every
        // download is gone therefore lands in the empty branch below.
        val simpleCourseBeanList: MutableLiveData<List<SqlProductDetail>> = mViewModel.sqlCardDetail
        simpleCourseBeanList.observe(this@ProductDetailDownloadCompleteActivity) { list ->
            val menuTree = MenuTree(list.toMutableList(), this@ProductDetailDownloadCompleteActivity)
            // The tree is built in the first lambda and its result is handled in the second. The
            // remaining callbacks are empty.
            mViewModel.launchOnlyResultLocal({
                menuTree.buildTree()
            }, {
                // No modules are left: hide both lists and the bottom bar and show the empty
                // layout.
                if (it.isEmpty()) {
                    mBinding.rlModule.visibility = View.GONE
                    mBinding.rlBottom.visibility = View.GONE
                    mBinding.llEmpty.root.visibility = View.VISIBLE
                } else {
                    // Whatever buildTree returns is written to JSON and parsed back as a
                    // MutableList of Outlines. This gives the screen fresh Outlines objects that
                    // it can sort and prune.
                    val outlinesStr = GsonUtils.toJson(it)
                    mBinding.rlModule.visibility = View.VISIBLE
                    mBinding.rlBottom.visibility = View.VISIBLE
                    mBinding.llEmpty.root.visibility = View.GONE
                    moduleList = GsonUtils.fromJson<MutableList<Outlines>>(
                        outlinesStr,
                        object : TypeToken<MutableList<Outlines>>() {}.type
                    )
                    // Sorting and isLast flags must be set before the RecyclerViews read the
                    // lists.
                    getDownloadList(moduleList)
                    initStudyDetailRecyclerViews()
                }
            }, {}, {}, false)
        }
    }


    /**
     * Order matters: the module step fills topicList, the topic step reads it to fill
     * pointVideoList, and the point adapter shows that list. Runs on first load and after each
     * deletion that leaves modules.
     */
    private fun initStudyDetailRecyclerViews() {
        initModuleRecyclerView()
        initSpecialTopicRecyclerView()
        initStudyPointRecyclerView()
    }

    /**
     * 更新专题数据适配器
     */
    private fun updateSpecialTopicData() {
        // Used after a module click. The topic list was just replaced, so the selection goes back
        // to the first topic and the list scrolls to the top.
        specialTopicAdapter?.let {
            it.notifyDataSetChanged()
            val curPosition = 0
            it.setSelectedPosition(curPosition)
            //滚动靠前的位置
            mBinding.rlCardSpecialTopic.scrollToPosition(curPosition)
        }
    }

    /**
     * 目录
     */
    private fun initModuleRecyclerView() {
        if (moduleAdapter == null) {
            // Clicking a module with children replaces topicList, resets the topic selection to 0
            // and shows the first topic's points. A module whose children are null leaves both
            // lists unchanged.
            moduleAdapter = StudyModuleAdapter(moduleList) { _, item ->
                item.children?.let {
                    topicList.clear()
                    topicList.addAll(it)
                    updateSpecialTopicData()
                    //目录点击后加载首个专题下的所有知识点
                    topicList.firstOrNull()?.children?.let { list ->
                        pointVideoList.clear()
                        pointVideoList.addAll(list)
                        studyPointAdapter?.notifyDataSetChanged()
                    }
                }
            }

            mBinding.rlModule.apply {
                layoutManager = LinearLayoutManager(this@ProductDetailDownloadCompleteActivity, RecyclerView.HORIZONTAL, false)
                adapter = moduleAdapter
            }
            // The first build starts on module 0 and seeds topicList from it, so the topic step
            // that runs next has data.
            moduleAdapter?.setSelectedPosition(0)

            moduleList.firstOrNull()?.children?.let {
                topicList.clear()
                topicList.addAll(it)
            }
        } else {
            // Refresh after a deletion. Keep the current module if it still has topics; otherwise
            // fall back to module 0, reload its topics and scroll back to the start.
            moduleAdapter?.let {
                it.notifyDataSetChanged()
                val selectedPosition = 0
                val selectedData = it.getSelectedData()
                if (selectedData?.children?.isNotEmpty() == true) {
                    topicList.clear()
                    topicList.addAll(selectedData.children ?: emptyList())
                } else {
                    moduleAdapter?.setSelectedPosition(selectedPosition)
                    //防止没有数据的时候
                    moduleList.firstOrNull()?.children?.let { list ->
                        topicList.clear()
                        topicList.addAll(list)
                    }
                    //滚动靠前的位置
                    mBinding.rlModule.scrollToPosition(selectedPosition)
                }
            }
        }
    }

    /**
     * 专题
     */
    private fun initSpecialTopicRecyclerView() {
        if (specialTopicAdapter == null) {
            specialTopicAdapter = StudySpecialTopicAdapter(topicList)
            // Clicking a topic loads its points and scrolls them to the top. The selection moves
            // even when children is null, and then the point list keeps its old content.
            specialTopicAdapter?.setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as SubOutline
                //第三层级
                item.children?.let {
                    pointVideoList.clear()
                    pointVideoList.addAll(it)
                    studyPointAdapter?.notifyDataSetChanged()
                    mBinding.rlCardPoint.scrollToPosition(0)
                }
                specialTopicAdapter?.setSelectedPosition(position)
            }

            mBinding.rlCardSpecialTopic.apply {
                layoutManager = LinearLayoutManager(this@ProductDetailDownloadCompleteActivity, RecyclerView.VERTICAL, false)
                adapter = specialTopicAdapter
            }
            // Seeds pointVideoList from the first topic, to match the selection set here.
            specialTopicAdapter?.setSelectedPosition(0)
            topicList.firstOrNull()?.children?.let {
                pointVideoList.clear()
                pointVideoList.addAll(it)
            }
        } else {
            // Keeps the selected topic if it still has points. Otherwise it selects topic 0,
            // reloads the points from the first entry of topicList and scrolls to the top.
            specialTopicAdapter?.let {
                it.notifyDataSetChanged()
                val selectedPosition = 0
                val selectedData = it.getSelectedData()
                if (selectedData?.children?.isNotEmpty() == true) {
                    pointVideoList.clear()
                    pointVideoList.addAll(selectedData.children ?: emptyList())
                } else {
                    specialTopicAdapter?.setSelectedPosition(selectedPosition)
                    topicList.firstOrNull()?.children?.let { list ->
                        pointVideoList.clear()
                        pointVideoList.addAll(list)
                    }
                    //滚动靠前的位置
                    mBinding.rlCardSpecialTopic.scrollToPosition(selectedPosition)
                }
            }
        }
    }

    /**
     * 知识点视频/子专题理解题
     */
    private fun initStudyPointRecyclerView() {
        if (studyPointAdapter == null) {
            studyPointAdapter = StudyPointAdapter(pointVideoList, 2)

            mBinding.rlCardPoint.apply {
                layoutManager = LinearLayoutManager(this@ProductDetailDownloadCompleteActivity, RecyclerView.VERTICAL, false)
                layoutManager = layoutManager
                this.scheduleLayoutAnimation()
                (this.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                adapter = studyPointAdapter
            }
        } else {
            studyPointAdapter?.notifyDataSetChanged()
            //说明没有播放数据，进度默认重置
            if (specialTopicAdapter?.getSelectedData()?.children.isNullOrEmpty()) {
                mBinding.rlCardPoint.scrollToPosition(0)
            }
        }
    }

    private fun initObserve() {
        // Answer to the validity check started in checkOutDuration. Status 1 opens the player; any
        // other status shows a toast saying the video cannot be watched, likely because it expired
        // or was refunded.
        mViewModel.isInValidityBean.observe(this@ProductDetailDownloadCompleteActivity) {
            if (it.status == 1) {
                goOfflineVideoPlayerActivity(it.video!!)
            } else {
                ToastCustomUtils.toastCustom(this@ProductDetailDownloadCompleteActivity, "视频无法观看，可能是已过期或发生退款")
            }
        }
        // When the check itself fails, the video still plays, provided the error data is non-null.
        mViewModel.inValidityErrorData.observe(this@ProductDetailDownloadCompleteActivity) {
            it?.let { data ->
                goOfflineVideoPlayerActivity(data.video!!)
            }
        }
    }

    /**
     * Without network the check is skipped and the video plays directly. With network, playback
     * waits for one of the two observers in initObserve.
     */
    private fun checkOutDuration(video: VideoNode) {
        if (NetWorkUtils.isNetworkAvailable(this@ProductDetailDownloadCompleteActivity)) {
            mViewModel.getIsValidity(video.productId, video.id, video)
        } else {
            goOfflineVideoPlayerActivity(video)
        }
    }

    private fun goOfflineVideoPlayerActivity(video: VideoNode) {
        StudyIntentManager.startPlayerActivity(
            this@ProductDetailDownloadCompleteActivity,
            video.productId,
            video.id,
            true,
            video.title
        )
    }

    private fun initEvent() {
        LiveEventBus.get(
            "PlayerOffline",
            StartPlayerEvent::class.java
        ).observe(this@ProductDetailDownloadCompleteActivity) {
            it?.let { data ->
                checkOutDuration(data.video)
            }
        }

        //删除视频
        LiveEventBus.get("delete", DeleteEvent::class.java)
            .observe(this@ProductDetailDownloadCompleteActivity) {
                // Prunes moduleList in place. The result decides between the empty view and a
                // rebuild of the three lists.
                deleteVideo(moduleList, it.video)
                //已下载为空的情况
                if (moduleList.isEmpty()) {
                    // Requests the database rows again for the same id while the empty view is
                    // shown.
                    mViewModel.getSqlCardDetail(id)
                    mBinding.rlModule.visibility = View.GONE
                    mBinding.rlBottom.visibility = View.GONE
                    mBinding.llEmpty.root.visibility = View.VISIBLE
                } else {
                    initStudyDetailRecyclerViews()
                }
            }

    }

    /**
     * 删除选中的视频
     */
    private fun deleteVideo(listNode: MutableList<Outlines>, videoNodeDownload: VideoNode) {
        // Walks modules, topics, points and videos in order, and each pass makes at most one
        // removal before returning. It removes the first empty node met at any level, or else
        // deletes the video whose detailId matches. The counts are read once, and returning right
        // after each removal keeps the stale indices from ever being used.
        val moduleCount = listNode.size
        for (i in 0 until moduleCount) {

            // An empty node met here is usually left by the cascade below. The module list may
            // become empty, and the caller checks for that.
            if (listNode[i].children.isEmpty()) {
                listNode.removeAt(i)
                return
            }

            val topicCount = listNode[i].children.size
            for (j in 0 until topicCount) {
                if (listNode[i].children[j].children.isEmpty()) {
                    listNode[i].children.removeAt(j)
                    if (listNode[i].children.isEmpty()) {
                        deleteVideo(listNode, videoNodeDownload)
                    }
                    return
                }

                val pointCount = listNode[i].children[j].children.size
                for (k in 0 until pointCount) {
                    if (listNode[i].children[j].children[k].children.isEmpty()) {
                        listNode[i].children[j].children.removeAt(k)
                        if (listNode[i].children[j].children.isEmpty()) {
                            deleteVideo(listNode, videoNodeDownload)
                        }
                        return
                    }

                    val videoCount = listNode[i].children[j].children[k].children.size
                    for (m in 0 until videoCount) {
                        if (listNode[i].children[j].children[k].children[m].detailId == videoNodeDownload.detailId) {
                            // Removes the stored record by detailId, then the download task and
                            // its files.
                            mViewModel.deleteCardDetail(listNode[i].children[j].children[k].children[m].detailId)

                            // The folder argument joins the user id, or -1 when none is available,
                            // with the product id as text. For example, user 42 and product 7 give
                            // "427". The video id as text is passed last.
                            mViewModel.deleteTask(
                                StudyUtils.getDownloadTaskId(
                                    listNode[i].children[j].children[k].children[m].productId,
                                    listNode[i].children[j].children[k].children[m].id
                                ),
                                DownloadUtils.getDownloadFolder(
                                    this, (YDAccountInfoManager.getInstance()
                                        ?.getUserId() ?: -1).toString() + listNode[i].children[j].children[k].children[m].productId,
                                    listNode[i].children[j].children[k].children[m].id.toString()
                                )
                            )

                            listNode[i].children[j].children[k].children.removeAt(m)
                            if (listNode[i].children[j].children[k].children.isEmpty()) {
                                // The recursive pass starts again from the top and removes the
                                // first empty node it meets. That node is this parent unless an
                                // earlier empty node exists, so the emptiness climbs upward.
                                // Example: one module holding one topic holding one point holding
                                // one video. Deleting the video empties the point, the next pass
                                // removes the point, the next the topic, and the last the module,
                                // leaving moduleList empty.
                                deleteVideo(listNode, videoNodeDownload)

                            }
                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * Sorts modules, point lists and video lists by orderSort, while topic lists keep the order
     * they were built in. It also sets the isLast flags that the adapters read.
     */
    private fun getDownloadList(outlinesList: MutableList<Outlines>) {
        outlinesList.sortBy { it.orderSort }
        for (i in 0 until outlinesList.size) {
            val list = outlinesList[i].children
            for (j in 0 until list.size) {
                val sublist = list[j].children
                sublist.sortBy { it.orderSort }
                for (k in 0 until sublist.size) {
                    // Within each topic, only the final point gets isLast true.
                    if (k == sublist.size - 1) {
                        sublist[k].isLast = true
                    } else {
                        sublist[k].isLast = false
                    }
                    val lastlist = sublist[k].children
                    lastlist.sortBy { it.orderSort }
                    for (l in 0 until lastlist.size) {
                        // A video gets isLast only when it is the final video of the final point,
                        // so each topic flags one leaf. For example, points with 2 and 3 videos
                        // flag only the third video of the second point.
                        if (k == sublist.size - 1 && l == lastlist.size - 1) {
                            lastlist[l].isLast = true
                        } else {
                            lastlist[l].isLast = false
                        }
                    }
                }
            }
        }
    }

}
