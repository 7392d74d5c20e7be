/*
 * Lists a course card's downloadable videos in three levels (module, topic, knowledge point) and
 * starts, resumes or pauses their downloads. On start it reads the CardDetail from the intent and
 * registers a listener on the download manager. A background call then prunes the outline tree:
 * unreleased videos and emptied branches are removed, and each remaining video gets its stored
 * task status. moduleList, topicList and pointVideoList are filled in that order and shared by
 * reference with their adapters, so choosing a module refills the topics and choosing a topic
 * refills the points. Download events from the event bus pass a mobile-data prompt into
 * download(), and each manager callback comes back through queryNode to redraw one video row.
 */
package com.youdao.study.ui.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.youdao.aicommon.dialog.HorizontalButtonMaskDialog
import com.youdao.aicommon.log.AliLogHelper
import com.youdao.aicommon.utils.ToastCustomUtils
import com.youdao.commoninfo.info.YDAccountInfoManager
import com.youdao.download.AliMediaDownloadManager
import com.youdao.download.db.DownloadEntity
import com.youdao.download.listener.DownloadListener
import com.youdao.download.model.DownloadStatus
import com.youdao.download.model.DownloadTask
import com.youdao.download.util.DownloadUtils
import com.youdao.seniorbase.base.BaseActivity
import com.youdao.study.R
import com.youdao.study.bean.detail.CardDetail
import com.youdao.study.bean.detail.video.Outlines
import com.youdao.study.bean.detail.video.SubOutline
import com.youdao.study.bean.detail.video.SubOutlines
import com.youdao.study.bean.video.VideoNode
import com.youdao.study.databinding.StudyActivityCardDetailDownloadBinding
import com.youdao.study.event.DownloadEvent
import com.youdao.study.event.StartVideoPlayerEvent
import com.youdao.study.manager.StudyIntentManager
import com.youdao.study.ui.adapter.StudyModuleAdapter
import com.youdao.study.ui.adapter.StudyPointAdapter
import com.youdao.study.ui.adapter.StudySpecialTopicAdapter
import com.youdao.study.ui.adapter.download.StudyVideoDownloadAdapter
import com.youdao.study.ui.viewmodel.CardDetailDownloadViewModel
import com.youdao.study.util.StudyUtils
import com.youdao.seniorbase.utils.DensityUtils
import com.youdao.tools.NetWorkUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The view model runs the pruning in the background and stores the card when a download starts;
 * the binding holds the three lists, the bottom bar and the empty view.
 */
class CardDetailDownloadActivity :
    BaseActivity<CardDetailDownloadViewModel, StudyActivityCardDetailDownloadBinding>() {
    /**
     * Becomes true once the user confirms the mobile-data prompt, and is never reset, so later
     * events in this activity skip the prompt.
     */
    private var isWifiHint = false
    private var cardDetail: CardDetail? = null;
    private var moduleAdapter: StudyModuleAdapter? = null//模块标题适配器
    private var specialTopicAdapter: StudySpecialTopicAdapter? = null//专题适配器
    private var studyPointAdapter: StudyPointAdapter? = null//知识点适配器
    /**
     * The adapters hold these same list objects, so every update clears and refills them in place
     * and then notifies the adapter.
     */
    private val moduleList: MutableList<Outlines> = mutableListOf()//模块标题列表
    private val topicList: MutableList<SubOutline> = mutableListOf()//专题列表
    private val pointVideoList: MutableList<SubOutlines> = mutableListOf()//知识点、视频列表

    private lateinit var downloadManager: AliMediaDownloadManager
    /**
     * Stays -1 when the card has no product; manager callbacks whose productId differs from this
     * are ignored.
     */
    private var productId: Long = -1
    override fun isActivityDarkMode(): Boolean {
        return false
    }

    override fun statusBarColorId(): Int {
        return R.color.white
    }

    /**
     * The order matters: initIntent sets cardDetail and productId used later, and
     * initDownloadManager must assign the lateinit downloadManager before initCardDetailObserver,
     * whose pruning calls downloadManager.getTask.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initIntent()
        //初始化下载管理
        initDownloadManager()
        initTitleBar()
        initEvent()
        //监听完整讲义列表卡片信息
        initCardDetailObserver()
        //监听下载事件
        initDownloadEvent()
    }


    private fun initIntent() {
        // When the extra is missing or of another type, finish() is requested but initView still
        // runs on, so an empty CardDetail is assigned to keep the later calls free of null
        // handling.
        cardDetail = intent.getSerializableExtra("cardDetail") as? CardDetail ?: run {
            finish()
            CardDetail()
        }
        Log.d("DownLoadViewModel", cardDetail?.productDTO?.id.toString())
        productId = cardDetail?.productDTO?.id ?: -1
    }

    private fun initTitleBar() {
        mBinding.toolbar.apply {
            setLeftImageSize(
                DensityUtils.dpToPx(this@CardDetailDownloadActivity, 24f),
                DensityUtils.dpToPx(this@CardDetailDownloadActivity, 24f)
            )
            setTitle("下载视频")
        }
    }

    override fun onResume() {
        super.onResume()
        AliLogHelper.pageEnter("下载视频")
    }

    override fun initData() {

    }

    private fun initEvent() {
        //视频播放
        LiveEventBus.get("videoPlayer", StartVideoPlayerEvent::class.java).observe(this) {
            if (it.type == StartVideoPlayerEvent.TYPE_ONLINE) {
                return@observe
            }
            val videoNode = it.video
            StudyIntentManager.startPlayerActivity(
                this,
                videoNode.productId,
                videoNode.id,
                true,
                videoNode.title
            )
        }
    }

    //监听完整讲义列表卡片信息
    private fun initCardDetailObserver() {
        // When the card has no outline list, nothing is loaded and the layout keeps its initial
        // visibility.
        cardDetail?.videoPackageItems?.outlines?.let { outlinesList ->
            mViewModel.launchOnlyResultLocal({
                getDownloadList(outlinesList)
            }, {
                // An empty result means that no module kept a released video after pruning, so
                // only the empty view is shown.
                if (it.isEmpty()) {
                    mBinding.rlModule.visibility = View.GONE
                    mBinding.llBottom.visibility = View.GONE
                    mBinding.llEmpty.root.visibility = View.VISIBLE
                    mBinding.llEmpty.tvBtnTitle.text = "暂无可下载的视频"
                } else {
                    mBinding.rlModule.visibility = View.VISIBLE
                    mBinding.llBottom.visibility = View.VISIBLE
                    mBinding.llEmpty.root.visibility = View.GONE
                    // Refilled in place because the module adapter already holds this list object
                    // when the data is loaded again.
                    moduleList.clear()
                    moduleList.addAll(it)
                    initStudyDetailRecyclerViews()
                }
            }, {}, {}, false)
        }
    }

    /**
     * The order matters: the module step fills topicList from the selected module, the topic step
     * fills pointVideoList from the first topic, and the point step builds its adapter on that
     * list.
     */
    private fun initStudyDetailRecyclerViews() {
        initModuleRecyclerView()//初始化模块标题的RecyclerView
        initSpecialTopicRecyclerView()//初始化讲义专题的RecyclerView
        initStudyPointRecyclerView()//初始化讲义知识点的RecyclerView
    }

    /**
     * Called after topicList was refilled: selection and scroll go back to the first topic, while
     * the caller refills pointVideoList.
     */
    private fun updateSpecialTopicData() {
        specialTopicAdapter?.apply {
            notifyDataSetChanged()
            setSelectedPosition(0)
            mBinding.rlCardSpecialTopic.scrollToPosition(0)
        }
    }

    /**
     * The first call creates the adapter and selects module 0; later calls keep the current module
     * when it still has topics and otherwise fall back to module 0.
     */
    private fun initModuleRecyclerView() {
        if (moduleAdapter == null) {
            // 第一次初始化适配器 - 设置所有配置只执行一次
            moduleAdapter = StudyModuleAdapter(moduleList) { _, outLines ->
                outLines.subOutlines?.let { list ->
                    topicList.apply {
                        // 仅更新数据
                        clear()
                        addAll(list)
                    }
                    updateSpecialTopicData()
                    topicList.firstOrNull()?.subOutlines?.let {
                        pointVideoList.apply {
                            clear()
                            addAll(it)
                        }
                        studyPointAdapter?.notifyDataSetChanged()
                    }
                }
            }
            mBinding.rlModule.apply {
                layoutManager = LinearLayoutManager(
                    this@CardDetailDownloadActivity,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                adapter = moduleAdapter
            }
            // Module 0 is selected and its topics loaded before the topic adapter is built, so the
            // topic column opens with content.
            moduleAdapter?.setSelectedPosition(0)
            moduleList.firstOrNull()?.subOutlines?.let {
                topicList.apply {
                    clear()
                    addAll(it)
                }
            }
        } else {
            // 刷新适配器
            moduleAdapter?.apply {
                notifyDataSetChanged()

                // 恢复选中项
                val selectedItem = getSelectedData()

                // A selected module that lost all its topics counts like no selection and takes
                // the fallback branch.
                val collection = selectedItem?.subOutlines
                if (collection != null && collection.isNotEmpty()) {
                    topicList.apply {
                        clear()
                        addAll(collection)
                    }
                } else {
                    setSelectedPosition(0)
                    moduleList.firstOrNull()?.subOutlines?.let {
                        topicList.apply {
                            clear()
                            addAll(it)
                        }
                    }
                    mBinding.rlModule.scrollToPosition(0)
                }
            }
        }
    }


    private fun initSpecialTopicRecyclerView() {
        if (specialTopicAdapter == null) {
            // 第一次初始化
            specialTopicAdapter = StudySpecialTopicAdapter(topicList).apply {
                // The item is cast to SubOutline because this adapter is built on topicList; the
                // points are replaced and scrolled to the top, and the selection moves even when
                // the topic has no sub-list.
                setOnItemClickListener { adapter, _, position ->
                    val topicVideo =
                        adapter.getItem(position) as SubOutline
                    topicVideo.subOutlines?.let {
                        pointVideoList.apply {
                            clear()
                            addAll(it)
                        }
                        studyPointAdapter?.notifyDataSetChanged()
                        mBinding.rlCardPoint.scrollToPosition(0)
                    }
                    specialTopicAdapter?.setSelectedPosition(position)
                }
            }
            mBinding.rlCardSpecialTopic.apply {
                layoutManager = LinearLayoutManager(
                    this@CardDetailDownloadActivity,
                    LinearLayoutManager.VERTICAL,
                    false
                )
                adapter = specialTopicAdapter
            }
            // Topic 0 is selected and its points are loaded before the point adapter is built on
            // pointVideoList.
            specialTopicAdapter?.setSelectedPosition(0)
            topicList.firstOrNull()?.subOutlines?.let {
                pointVideoList.apply {
                    clear()
                    addAll(it)
                }
            }
        } else {
            // 刷新适配器
            specialTopicAdapter?.apply {
                notifyDataSetChanged()

                // 恢复选中项
                val selectedItem =
                    getSelectedData()

                val collection = selectedItem?.subOutlines
                if (collection != null && collection.isNotEmpty()) {
                    pointVideoList.apply {
                        clear()
                        addAll(collection)
                    }
                } else {
                    setSelectedPosition(0)
                    topicList.firstOrNull()?.subOutlines?.let {
                        pointVideoList.apply {
                            clear()
                            addAll(it)
                        }
                    }
                    mBinding.rlCardSpecialTopic.scrollToPosition(0)
                }
            }
        }
    }

    private fun initStudyPointRecyclerView() {
        if (studyPointAdapter == null) {
            // 第一次初始化
            studyPointAdapter = StudyPointAdapter(pointVideoList, 1).apply pointAdapter@{
                mBinding.rlCardPoint.apply {
                    layoutManager = LinearLayoutManager(
                        this@CardDetailDownloadActivity,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                    this.layoutManager = layoutManager
                    scheduleLayoutAnimation()
                    // 禁用动画
                    (this.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                    // 设置适配器
                    adapter = this@pointAdapter
                }
            }
        } else {
            // 刷新适配器
            studyPointAdapter?.apply {
                notifyDataSetChanged()

                // 恢复选中项
                val selectedItem = specialTopicAdapter?.getSelectedData()
                if (selectedItem?.subOutlines.isNullOrEmpty()) {
                    mBinding.rlCardPoint.scrollToPosition(0)
                }
            }
        }
    }

    /**
     * Network state is checked on each event, and STOP always passes straight through. Example:
     * START on mobile data with isWifiHint false shows the dialog; confirming sets the flag and
     * runs download, while the left button only dismisses, so the event is dropped.
     */
    private fun initDownloadEvent() {
        LiveEventBus.get("download", DownloadEvent::class.java).observe(this) { event ->
            val isWifi = NetWorkUtils.isConnectWifi(this)
            //非wifi弹出弹框
            if (event.type != DownloadEvent.STOP && !isWifi && !isWifiHint) {
                val noWifiDialog = HorizontalButtonMaskDialog(this)
                val title = noWifiDialog.findViewById<TextView>(R.id.tv_title)
                val l_btn = noWifiDialog.findViewById<TextView>(R.id.tv_left_btn)
                val r_btn = noWifiDialog.findViewById<TextView>(R.id.tv_right_btn)
                title.text = getString(R.string.study_no_wifi)
                l_btn.text = getString(R.string.study_think_again)
                l_btn.setOnClickListener {
                    noWifiDialog.dismiss()
                }
                r_btn.text = getString(R.string.study_sure)
                r_btn.setOnClickListener {
                    noWifiDialog.dismiss()
                    isWifiHint = true
                    download(event)
                }
                noWifiDialog.showPopupWindow()
            } else {
                download(event)
            }
        }
    }

    /**
     * START records the card in the view model, then queues a new task. RESUME rebuilds the same
     * task and resumes it. STOP pauses by the downloadId that pruning or a callback wrote onto the
     * item. cardDetail is non-null here because initIntent always assigns it.
     */
    private fun download(it: DownloadEvent) {
        when (it.type) {
            DownloadEvent.START -> {
                mViewModel.insertCardDetail(cardDetail!!, it.item)
                Log.i("AliMediaDownloadManager", it.toString())
                // Missing module, topic or point ids become 0. suspendQueryNode later matches
                // these ids against the outline tree, so they must equal the tree's ids for the
                // row to update.
                val downloadTask = DownloadTask(
                    productId,
                    "",
                    it.item.id,
                    it.item.moduleInfo?.id ?: 0,
                    it.item.topicInfo?.id ?: 0,
                    it.item.examKeyInfo?.id ?: 0,
                    getDownloadPath(productId, it.item.id),
                    taskId = StudyUtils.getDownloadTaskId(productId, it.item.id)
                )
                downloadManager.addDownloadTask(downloadTask)
                AliLogHelper.clickLog("下载视频", "开始下载")
            }

            DownloadEvent.RESUME -> {
                val downloadTask = DownloadTask(
                    productId,
                    "",
                    it.item.id,
                    it.item.moduleInfo?.id ?: 0,
                    it.item.topicInfo?.id ?: 0,
                    it.item.examKeyInfo?.id ?: 0,
                    getDownloadPath(productId, it.item.id),
                    taskId = StudyUtils.getDownloadTaskId(productId, it.item.id)
                )
                downloadManager.resumeTask(downloadTask)
            }

            DownloadEvent.STOP -> {
                // No task is built here; a blank downloadId left by pruning is passed to pauseTask
                // as it is.
                downloadManager.pauseTask(it.item.downloadId)
            }

            else -> {
                Log.d("DownLoadViewModel", "other")
            }
        }
    }

    /**
     * Any video whose serviceStatus differs from this value is removed by processVideos.
     */
    private val RELEASED_STATUS = 1 // 已开课状态

    /**
     * 获取可下载的视频列表
     */
    private suspend fun getDownloadList(outlinesList: List<Outlines>): List<Outlines> {
        // The given outlines are pruned in place, so nested lists inside cardDetail shrink too;
        // only modules that still reach a video are returned. Example: a module whose only topic
        // has just unreleased videos loses that topic and is skipped.
        val newOutlinesList = mutableListOf<Outlines>()
        outlinesList.forEach { outlines ->
            processSubOutlines(outlines.subOutlines)
            if (isOutLinesNotEmpty(outlines)) {
                newOutlinesList.add(outlines)
            }
        }
        return newOutlinesList
    }

    /**
     * 处理第一层subOutlines
     */
    private suspend fun processSubOutlines(subOutlines: MutableList<SubOutline>?) {
        subOutlines?.let {
            // The loop walks backwards so removeAt(i) never shifts an index that is still to be
            // visited.
            for (i in it.lastIndex downTo 0) {
                val subOutline = it[i]
                // The flag is set against the index in the unpruned list, before any removal.
                subOutline.isShowFoot = i != it.lastIndex
                // A topic is removed when none of its points keeps a video.
                if (processSubSubOutlines(subOutline.subOutlines) == 0) {
                    it.removeAt(i)
                }
            }
        }
    }

    /**
     * 处理第二层subOutlines
     */
    private suspend fun processSubSubOutlines(subSubOutlines: MutableList<SubOutlines>?): Int {
        // The sum of the videos kept over all points; the caller only compares it with zero.
        var videoCount = 0
        subSubOutlines?.let {
            for (i in it.lastIndex downTo 0) {
                val subSubOutline = it[i]
                // As with the topic flag, isLast is set from the index before removal.
                subSubOutline.isLast = i == it.lastIndex
                val processedVideos = processVideos(subSubOutline.videos, i, it.lastIndex)
                subSubOutline.videos = processedVideos
                if (processedVideos.isNullOrEmpty()) {
                    it.removeAt(i)
                } else {
                    videoCount += processedVideos.size
                }
            }
        }
        return videoCount
    }

    /**
     * 处理视频列表
     */
    private suspend fun processVideos(
        videos: MutableList<VideoNode>?,
        subSubIndex: Int,
        lastSubSubIndex: Int
    ): MutableList<VideoNode>? {
        videos?.let {
            for (i in it.lastIndex downTo 0) {
                val node = it[i]
                // isLast is true only for the last video of the last point, both by index before
                // removal.
                node.isLast = subSubIndex == lastSubSubIndex && i == it.lastIndex

                // An unreleased video has its download fields reset before it is removed from the
                // list.
                if (node.serviceStatus != RELEASED_STATUS) {
                    node.downloadStatus = DownloadStatus.INITIALIZED.ordinal
                    node.downloadId = ""
                    node.percent = 0
                    it.removeAt(i)
                } else {
                    try {
                        // The lookup runs on the IO dispatcher and resumes on the caller's context
                        // before the node fields are written.
                        val task = withContext(Dispatchers.IO) {
                            downloadManager.getTask(
                                StudyUtils.getDownloadTaskId(
                                    node.productId,
                                    node.id
                                )
                            )
                        }
                        // No stored task means never downloaded, so status, id and percent are
                        // reset to their defaults.
                        if (task != null) {
                            node.downloadStatus = task.status
                            node.downloadId = task.taskId
                            node.percent = task.percent
                        } else {
                            node.downloadStatus = DownloadStatus.INITIALIZED.ordinal
                            node.downloadId = ""
                            node.percent = 0
                        }
                    } catch (e: Exception) {
                        Log.e(
                            "AliMediaDownloadManager",
                            "处理视频下载状态失败: ${e.message}",
                            e
                        )
                        node.downloadStatus = DownloadStatus.INITIALIZED.ordinal
                        node.downloadId = ""
                        node.percent = 0
                    }
                }
            }
            // An emptied list comes back as null, so the caller's isNullOrEmpty check treats it
            // like a missing list.
            if (it.isNotEmpty()) {
                return it
            }
        }
        return null
    }

    /**
     * 检查outlines是否为空
     */
    private fun isOutLinesNotEmpty(outlines: Outlines?): Boolean {
        // True when any topic has any point with a non-empty video list; a null at any level
        // counts as false.
        return outlines?.subOutlines?.any { subOutline ->
            subOutline.subOutlines?.any { subSubOutline ->
                !subSubOutline.videos.isNullOrEmpty()
            } ?: false
        } ?: false
    }

    /**
     * 获取视频的下载路径
     * @param productId 产品ID
     * @param videoId 视频ID
     * @return 下载路径
     */
    private fun getDownloadPath(productId: Long, videoId: Long): String {
        // The folder key is the user id, or -1 with no account instance, joined to productId as
        // text without a separator; user 12 and product 345 give "12345". The file key is the
        // video id.
        return DownloadUtils.getFileLocalPath(
            applicationContext,
            (YDAccountInfoManager.getInstance()?.userId ?: -1).toString() + productId,
            videoId.toString()
        )
    }

    /**
     * 初始化AliCloud下载管理器
     */
    private fun initDownloadManager() {
        downloadManager =
            AliMediaDownloadManager.getInstance(applicationContext, 3)
        // Every callback except onDatabaseLoaded routes the task to queryNode, so the row shows
        // its latest state.
        downloadManager.setDownloadListener(object : DownloadListener {

            override fun onDatabaseLoaded(tasks: List<DownloadEntity>) {

            }

            override fun onDownloadFailed(task: DownloadTask, errorCode: Int?, errorMsg: String?) {
                queryNode(task)
                // Error code 1 gets a message of its own, while any other or null code gets the
                // generic failure string; both cases still refresh the row first.
                if (errorCode != null && errorCode == 1) {
                    ToastCustomUtils.toastCustom(this@CardDetailDownloadActivity, "视频已过期哦～")
                } else {
                    ToastCustomUtils.toastCustom(
                        this@CardDetailDownloadActivity,
                        getString(R.string.study_download_failed)
                    )
                }
            }

            override fun onDownloadPause(task: DownloadTask) {
                queryNode(task)
            }

            override fun onDownloadPending(task: DownloadTask) {
                queryNode(task)
            }

            override fun onDownloadFinish(task: DownloadTask) {
                queryNode(task)
            }

            override fun onDownloadProgress(task: DownloadTask) {
                queryNode(task)
            }

            override fun onDownloadPre(task: DownloadTask) {
                queryNode(task)
            }
        })
    }

    /**
     * lifecycleScope runs the update on the main thread and cancels it after the activity is
     * destroyed.
     */
    private fun queryNode(task: DownloadTask) {
        lifecycleScope.launch {
            suspendQueryNode(task)
        }
    }

    /**
     * 更新指定节点的下载状态
     * @param task 下载任务
     */
    private fun suspendQueryNode(task: DownloadTask) {
        // Tasks of other products sharing the same manager are ignored.
        if (task.productId != productId) {
            return
        }
        // The tree is walked module to topic to point with the ids stored in the task; a miss at
        // any level returns without changes.
        val pointNode =
            moduleList.firstOrNull { moduleItem -> moduleItem.id == task.moduleId }?.subOutlines
                ?.firstOrNull { topic -> topic.id == task.topPicId }?.subOutlines
                ?.firstOrNull { point -> point.id == task.pointId }
        val queryNode =
            pointNode?.videos?.firstOrNull { video -> video.id == task.courseVideoId } ?: return
        queryNode.downloadId = task.taskId
        queryNode.downloadStatus = task.status
        // The percent only moves forward, so a late progress callback with a smaller value cannot
        // move the bar back; reaching 100 forces the completed status.
        if (queryNode.percent < task.percent) {
            queryNode.percent = task.percent
        }
        if (queryNode.percent == 100) {
            queryNode.downloadStatus = DownloadStatus.COMPLETED.ordinal
        }
        // pointVideoList holds only the shown topic's points. When the point is elsewhere, the
        // node data is still updated and appears once that topic is chosen, because the lists
        // share the node objects.
        var pointIndex = -1;
        pointVideoList.apply {
            forEachIndexed { index, subOutlines ->
                if (pointIndex == -1 && subOutlines.id == pointNode?.id) {
                    pointIndex = index;
                }
            }
        }
        if (pointIndex == -1) {
            return
        }

        // 查找视频在知识点中的位置
        var videoPosition = -1
        pointVideoList.getOrNull(pointIndex)?.videos?.apply {
            forEachIndexed { index, videoNode ->
                if (videoPosition == -1 && videoNode.id == queryNode.id) {
                    videoPosition = index
                }
            }
        }

        // 通知指定的视频内部适配器更新
        val downloadAdapter =
            studyPointAdapter?.getInnerAdapter(pointIndex)
        if (downloadAdapter is StudyVideoDownloadAdapter) {
            downloadAdapter.notifyItemChanged(videoPosition)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // The manager comes from getInstance and its listener refers to this activity, so all
        // listeners are removed when it is destroyed.
        downloadManager.removeAllListener()
    }
}
