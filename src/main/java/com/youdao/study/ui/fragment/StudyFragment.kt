/*
 * Shows the signed-in user's study cards. A tab row and a swiping card carousel choose a product,
 * and that product's detail fills a header and a three-level directory of modules, topics and exam
 * keys with their videos. onResume asks the view model for the card list, and its observer passes
 * the list to StudyCardTabManager, whose data callback rebuilds the tabs and carousel. Each
 * carousel page selection saves the product id and requests that product's detail. The detail
 * observer marks the video nodes, refills moduleList, topicList and pointVideoList, and refreshes
 * the three adapters that the jump helpers keep in step. locationProductId carries a saved or
 * requested product to open, and setEmptyView swaps in the login, no-data or network-error views.
 */
package com.youdao.study.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quanevan.event.LoginStateEvent
import com.youdao.aicommon.event.HomeTabEvent
import com.youdao.aicommon.event.StudyTabLocationEvent
import com.youdao.aicommon.log.AliLogHelper
import com.youdao.aicommon.manager.JumpManager
import com.youdao.aicommon.view.NetworkView
import com.youdao.aicommon.view.customtablayout.LinearIndicator
import com.youdao.commoninfo.info.YDAccountInfoManager
import com.youdao.seniorbase.base.BaseFragment
import com.youdao.seniorbase.event.ErrorEvent
import com.youdao.seniorbase.singleclick.determineTriggerSingleClick
import com.youdao.seniorbase.utils.GsonUtils
import com.youdao.seniorbase.utils.MMKVUtils
import com.youdao.study.R
import com.youdao.study.bean.detail.Author
import com.youdao.study.bean.detail.CardDetail
import com.youdao.study.bean.detail.video.LastStudyVideo
import com.youdao.study.bean.detail.video.Outlines
import com.youdao.study.bean.detail.video.SubOutline
import com.youdao.study.bean.detail.video.SubOutlines
import com.youdao.study.bean.detail.video.VideoPackage
import com.youdao.study.bean.home.StudyCard
import com.youdao.study.bean.home.StudyCardProduct
import com.youdao.study.bean.home.StudyHomeEmptyStatus
import com.youdao.study.bean.video.VideoNode
import com.youdao.study.databinding.StudyFragmentStudyBinding
import com.youdao.study.event.StartVideoPlayerEvent
import com.youdao.study.manager.StudyIntentManager
import com.youdao.study.network.StudyApiConstants
import com.youdao.study.ui.adapter.AuthorAdapter
import com.youdao.study.ui.adapter.StudyCardAdapter2
import com.youdao.study.ui.adapter.StudyModuleAdapter
import com.youdao.study.ui.adapter.StudyPointAdapter
import com.youdao.study.ui.adapter.StudySpecialTopicAdapter
import com.youdao.study.ui.dialog.CardDetailNumDialog
import com.youdao.study.ui.viewmodel.StudyFragmentViewModel
import com.youdao.study.util.NestedRecyclerLocator
import com.youdao.study.util.StudyCardTabManager
import com.youdao.study.util.StudyUtils
import com.youdao.study.view.ScaleAlphaTransformer
import com.youdao.study.view.customtablayout.StudyTabView
import com.youdao.seniorbase.utils.DensityUtils
import com.youdao.utils.Md5Util
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.constants.PageStyle

/**
 * Registers the fragment with ARouter under this path so it can be created through a route lookup
 * instead of by its class.
 */
@Route(path = "/study/fragment/StudyFragment")
class StudyFragment : BaseFragment<StudyFragmentViewModel, StudyFragmentStudyBinding>() {
    private val TAG = "StudyFragment"
    /**
     * The three directory adapters are created only while they are null, inside their init
     * methods. onDestroyView clears them, so a recreated view gets new adapters attached to its
     * new RecyclerViews.
     */
    private var moduleAdapter: StudyModuleAdapter? = null
    private var specialTopicAdapter: StudySpecialTopicAdapter? = null
    private var studyPointAdapter: StudyPointAdapter? = null
    /**
     * Replaced with a new instance every time initBannerRecyclerView rebuilds the carousel.
     */
    private var studyCardAdapter2: StudyCardAdapter2? = null
    /**
     * Created once and bound again to the tab layout whenever the tabs are rebuilt. Its callback
     * forwards the tapped index to tabManager.
     */
    private var studyTabView: StudyTabView? = null
    /**
     * Built on the first tap of ivNum and reused after that. It is dismissed in onDestroy.
     */
    private var cardDetailNumDialog: CardDetailNumDialog? = null
    /**
     * Kept in a field so that onDestroyView can cancel the posted runnable if it has not run yet.
     */
    private var initAppBarBehaviorRunnable: Runnable? = null
    /**
     * Assigned in initTabManager during initView. The observers and tab callbacks that use it are
     * registered after that assignment, so it is never read uninitialised.
     */
    private lateinit var tabManager: StudyCardTabManager

    override fun layoutId(): Int = LAYOUT_STUDY

    override fun initData() {

    }

    /**
     * Order matters here. initTabManager creates tabManager and then registers the LiveData and
     * event observers against viewLifecycleOwner. Each new view therefore registers a fresh set of
     * observers.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //初始化点击事件监听器
        initClickListeners()
        //初始化AppBarLayout行为
        initAppBarBehavior()
        //初始化标签管理器
        initTabManager()
    }

    override fun lazyLoadData() {

    }

    /**
     * Requests the card list again on every resume. The observer's MD5 comparison skips rebuilding
     * the tabs and carousel when the returned list is unchanged.
     */
    override fun onResume() {
        super.onResume()
        loadStudyCardData()
        AliLogHelper.pageEnter("学习")
    }

    override fun onDestroyView() {
        // The runnable was posted to the app bar. Removing it keeps it from running against a view
        // that is being torn down.
        initAppBarBehaviorRunnable?.let {
            view?.findViewById<AppBarLayout>(R.id.app_bar)?.removeCallbacks(it)
        }
        initAppBarBehaviorRunnable = null
        // Clearing these adapters makes the init methods take their null branch for the next view.
        // Otherwise their else branch would only call notifyDataSetChanged, and the new
        // RecyclerViews would never get an adapter.
        moduleAdapter = null
        specialTopicAdapter = null
        studyPointAdapter = null
        super.onDestroyView()

    }
    override fun onDestroy() {
        super.onDestroy()
        // The popup belongs to the fragment rather than the view, so it is closed when the
        // fragment itself is destroyed.
        cardDetailNumDialog?.dismiss()
        studyTabView = null
        moduleAdapter = null
        studyCardAdapter2 = null
        specialTopicAdapter = null
        studyPointAdapter = null
    }

    //设置状态栏高度
    private fun setStatusBarHeight() {
        // Reads the layout params, sets the height to the status bar height from StudyUtils, and
        // assigns the params back so the spacer view is laid out again.
        val params = mBinding.statusbar.layoutParams
        params.height = StudyUtils.getStatusBarHeight(requireContext())
        mBinding.statusbar.layoutParams = params
    }

    private fun initClickListeners() {
        mBinding.ivNum.setOnClickListener {
            // Tapping does nothing until a card detail has loaded. The dialog is given the current
            // detail every time before it is shown.
            val detail = cardDetail ?: return@setOnClickListener
            initCardDetailDialog()
            cardDetailNumDialog?.updateData(detail)
            cardDetailNumDialog?.showPopupWindow()
        }
        mBinding.tvLast.setOnClickListener {
            //点击上次学习按钮
            mBinding.appBar.setExpanded(false)
            //定位
            locationToLastStudyVideo()
        }
        mBinding.ivDownload.setOnClickListener {
            it.determineTriggerSingleClick {
                //跳转下载页面
                goDownloadActivity()
            }
        }
        mBinding.llKnowledge.setOnClickListener {
            // Substitutes the currently selected product id into the KNOWLEDGE_URL format string
            // and opens the result full screen.
            val url = String.format(StudyApiConstants.KNOWLEDGE_URL, currentProductId)
            JumpManager.startFullScreenWebViewActivity(url)
        }
    }

    //跳转下载页面
    private fun goDownloadActivity() {
        // Runs only after a card detail has arrived, because the download page is started with
        // that detail.
        cardDetail?.let {
            StudyIntentManager.startCardDetailDownloadActivity(requireContext(), it)
        }
    }

    //初始化卡片详情弹窗
    private fun initCardDetailDialog() {
        if (cardDetailNumDialog == null) {
            // The callback receives a level plus a target id and a parent id from the dialog. It
            // collapses the header and then moves the directory lists through
            // locationToTargetDirectory.
            cardDetailNumDialog = CardDetailNumDialog(requireContext()) { locationId, locationParentId, level ->
                //点击跳转目录的回调
                mBinding.appBar.setExpanded(false)//折叠头部
                locationToTargetDirectory(level, locationId, locationParentId)//根据层级跳转到指定章节
            }
            cardDetailNumDialog?.initDialog(this)
        }
    }

    //初始化AppBarLayout行为，允许拖动AppBarLayout
    @SuppressLint("RestrictedApi")
    private fun initAppBarBehavior() {
        val appBarLayout = mBinding.appBar
        // Deferred with post so the casts run after the app bar has been laid out inside its
        // CoordinatorLayout. Each cast returns quietly when the params or behavior are not of the
        // expected type.
        initAppBarBehaviorRunnable = Runnable {
            // By the time the posted runnable runs, the fragment may be detached or its view
            // destroyed. These checks skip the work in that case.
            if (!isAdded || view == null || !appBarLayout.isAttachedToWindow) return@Runnable
            val p = appBarLayout.layoutParams as? CoordinatorLayout.LayoutParams ?: return@Runnable
            val behavior = p.behavior as? AppBarLayout.Behavior ?: return@Runnable
            behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                // Returning true lets the user drag the app bar itself to collapse or expand it,
                // not only through nested scrolling.
                override fun canDrag(appBarLayout: AppBarLayout) = true
            })
        }
        appBarLayout.post(initAppBarBehaviorRunnable!!)
    }

    //初始化标签管理器，代理所有切换逻辑
    private fun initTabManager() {
        tabManager = StudyCardTabManager()

        // 设置切换监听器
        tabManager.setOnTabSwitchListener { isSwitched, tabIndex, tabFirstPosition, trigger ->
            Log.d(TAG, "Tab触发切换：isSwitched=$isSwitched, tabIndex=$tabIndex, tabFirstPosition=$tabFirstPosition, trigger=$trigger")
            // Any tab switch clears the pending location. A later unchanged list then only reloads
            // the detail instead of calling updateAllData to jump back to the saved product.
            locationProductId = -1

            if (isSwitched) {
                when (trigger) {
                    // A scroll switch means the carousel has already moved, so only the tab
                    // highlight needs to follow.
                    StudyCardTabManager.TabSwitchTrigger.SCROLL -> {
                        // 滑动触发：更新Tab选中状态
                        mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(tabIndex))
                    }
                    StudyCardTabManager.TabSwitchTrigger.CLICK -> {
                        // 点击触发：更新ViewPager和Tab
                        Log.d(TAG, "切换：tabFirstPosition=$tabFirstPosition")
                        // Moving the carousel to the tab's first position fires onPageSelected,
                        // which records that product and loads its detail.
                        mBinding.bannerView.setCurrentItem(tabFirstPosition)
                        mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(tabIndex))
                    }
                }
            }
        }

        // 设置数据更新监听器
        tabManager.setOnDataUpdatedListener { mergedProducts ->
            // 数据更新后，初始化Tab和ViewPager
            initTabLayout()
            // The tabs are rebuilt before the carousel. initBannerRecyclerView then reads the
            // current list position from tabManager to choose the starting page.
            initBannerRecyclerView(mergedProducts)
        }
        //设置卡包加载成功监听器
        initCardListObserver()
    }

    //初始化标签标题
    private fun initTabLayout() {
        // 清空现有标签
        mBinding.tabLayout.removeAllTabs()
        
        // 动态添加标签
        cardList.forEach { card ->
            val tab = mBinding.tabLayout.newTab()
            // One tab per entry in cardList, in list order, so tab indexes match the indexes that
            // tabManager reports.
            tab.setText(card.name)
            // The card id is converted to Int to serve as the tab id.
            tab.id = card.id.toInt()
            mBinding.tabLayout.addTab(tab)
        }

        // The tab view is created only once. Its callback ignores a null index and passes any
        // other index to tabManager.switchToTab.
        if(studyTabView== null){
            studyTabView =
                StudyTabView{
                    it?.let {
                        val index= it
                        Log.d(TAG, "index: $index")
                        tabManager.switchToTab(index)
                    }

                }
        }
        // A new indicator is created by reflection on every rebuild and sized from the dp
        // constants, 10 by 3 dp, converted to pixels.
        val indicator = LinearIndicator::class.java.newInstance()
        indicator.bindTabLayout(mBinding.tabLayout)
        indicator.setWidth(toPx(TAB_INDICATOR_WIDTH_DP))
            .setHeight(toPx(TAB_INDICATOR_HEIGHT_DP))
            .bind()
        // Binds the tab view to the rebuilt tab layout, with 15 sp text for normal tabs and 17 sp
        // for the selected tab.
        studyTabView?.apply {
            bindTabLayout(mBinding.tabLayout)
            setNormalTextSize(TAB_NORMAL_TEXT_SIZE)
            setSelectTextSize(TAB_SELECTED_TEXT_SIZE)
            setSelectedListener()
            bind()
        }
        //选中对应的标签
        mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(tabManager.getCurrentTabIndex()))
    }

    //初始化知识卡包的展示
    private fun initBannerRecyclerView(mergedProducts: List<StudyCardProduct>) {
        // Refilled in place. onPageSelected indexes this list by page position, so it must hold
        // the same items that create() receives.
        cardProductList.clear()
        cardProductList.addAll(mergedProducts)
        // 重新创建Adapter
        studyCardAdapter2 = StudyCardAdapter2(requireContext())

        val screenWidth = DensityUtils.getScreenWidth(requireContext())

        // This is the peek width shown on each side of the centre page. For example, on a 1080 px
        // wide screen at density 3, 168 dp is 504 px, so each side reveals (1080 - 504) / 2 = 288
        // px.
        val width = (screenWidth - DensityUtils.dpToPx(requireContext(), 168f)) / 2
        Log.d(TAG, "width: ${width}")
        // 检查切换到item的滑动位置是否正确
        Log.d(TAG, "getCurrentListPosition: ${tabManager.getCurrentListPosition()}")

        // The carousel is configured with no indicator, no autoplay and no looping, so page
        // positions map one to one onto cardProductList indexes.
        mBinding.bannerView.apply {
            // 设置指示器
            setIndicatorVisibility(View.GONE)
            //禁止自动播放
            setAutoPlay(false)
            //禁止循环
            setCanLoop(false)

            // 设置左右页面之间的间隔（单位：像素）
            setPageMargin(DensityUtils.dpToPx(requireContext(), BANNER_PAGE_MARGIN_DP))
            // 设置显示部分侧页面（单位：像素）
            setRevealWidth(width, width)
            // 设置中心页面缩放比例（0.0~1.0）
            setPageStyle(PageStyle.MULTI_PAGE_SCALE, BANNER_SCALE_FACTOR)
            setAdapter(studyCardAdapter2)
            setOnPageClickListener(object : BannerViewPager.OnPageClickListener{
                override fun onPageClick(clickedView: View, position: Int) {
                    // Tapping a partly visible side page makes it the current page, which goes
                    // through onPageSelected like a swipe does.
                    mBinding.bannerView.currentItem = position
                }
            })
            // 关联生命周期管理
            setLifecycleRegistry(lifecycle)
            // Applied in addition to the MULTI_PAGE_SCALE style set above.
            addPageTransformer(ScaleAlphaTransformer())
            // 添加页面切换监听
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(listPosition: Int) {
                    super.onPageSelected(listPosition)
                    Log.d(TAG, "position: $listPosition")
                    //更新当前选中的listPosition
                    tabManager.updateCurrentPosition(listPosition)
                    // The selected product becomes currentProductId. It is also stored in MMKV
                    // under the user id followed by "product_id" (for user 42, the key is
                    // "42product_id"). The detail observer setup reads this key back into
                    // locationProductId on the next view creation.
                    currentProductId = cardProductList[listPosition].id

                    // 存储当前选中的productId到MMKV
                    MMKVUtils.put("${YDAccountInfoManager.getInstance()?.getUserId()}product_id", currentProductId)

                    // Requests the detail for the product that was just selected. Each page change
                    // therefore replaces the directory lists below the carousel.
                    loadStudyCardDetailData()
                }
            })
            // 绑定数据并执行
            create(cardProductList)

            // 设置初始定位位置（使用listPosition进行定位）
            // 注意：由于ViewPager设置了多页显示，需要正确滑动到目标位置
            val currentPosition = tabManager.getCurrentListPosition()
            // Jumps without animation to the position that tabManager holds. This runs after
            // create() so the page exists when it is selected.
            setCurrentItem(currentPosition, false)

        }
    }

    //初始化模块列表
    private fun initModuleRecyclerView() {
        // On the first call, builds the horizontal module list with its tap handler. Later calls
        // keep the adapter and only refresh it and fix the selection.
        if (moduleAdapter == null) {
            // A tap refills topicList with the tapped module's topics and resets the topic
            // selection to the first entry. It then shows that first topic's exam keys. A module
            // with null subOutlines leaves all lists as they were.
            moduleAdapter = StudyModuleAdapter(moduleList) { _, item ->
                val newTopicList = item.subOutlines
                newTopicList?.let {
                    // 使用clear()+addAll()替代赋值，避免重新创建集合对象
                    topicList.clear()
                    topicList.addAll(newTopicList)
                    updateSpecialTopicData()

                    topicList.firstOrNull()?.subOutlines?.let { pointList ->
                        pointVideoList.clear()
                        pointVideoList.addAll(pointList)
                        studyPointAdapter?.notifyDataSetChanged()
                    }
                }
            }
            mBinding.rlModule.apply {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                adapter = moduleAdapter
            }

            // 设置初始化选中状态的数据
            moduleAdapter?.setSelectedPosition(0)
            // The initial state selects the first module and loads its topics.
            // initSpecialTopicRecyclerView runs next and reads topicList, so the call order in
            // initStudyDetailRecyclerViews matters.
            moduleList.firstOrNull()?.subOutlines?.let {
                topicList.clear()
                topicList.addAll(it)
            }
        } else {
            moduleAdapter?.notifyDataSetChanged()

            // The selected module is kept across a refresh only while it still has topics. If it
            // has none, or nothing is selected and getSelectedData gives null, the selection falls
            // back to index 0 and the list scrolls to the start.
            val selectedModule = moduleAdapter?.getSelectedData()
            if (selectedModule?.subOutlines.isNullOrEmpty()) {
                moduleAdapter?.setSelectedPosition(0)
                moduleList.firstOrNull()?.subOutlines?.let {
                    topicList.clear()
                    topicList.addAll(it)
                }
                mBinding.rlModule.scrollToPosition(0)
            } else {
                // 使用clear()+addAll()替代赋值，避免重新创建集合对象
                topicList.clear()
                topicList.addAll(selectedModule?.subOutlines ?: emptyList())
            }
        }
    }

    //初始化专题列表
    private fun initSpecialTopicRecyclerView() {
        // Same pattern as the module list, one level down. The first call builds the vertical
        // topic list, and later calls refresh it and check the selection.
        if (specialTopicAdapter == null) {
            specialTopicAdapter = StudySpecialTopicAdapter(topicList).apply {
                // A tap loads the tapped topic's exam keys and scrolls the exam-key list to the
                // top. The selection still moves to the tapped topic when that topic has no exam
                // keys, but the old exam keys then stay on screen.
                setOnItemClickListener { adapter, _, position ->
                    val selectedTopic = adapter.getItem(position) as SubOutline
                    selectedTopic.subOutlines?.let { newPointList ->
                        pointVideoList.clear()
                        pointVideoList.addAll(newPointList)
                        studyPointAdapter?.notifyDataSetChanged()
                        mBinding.rlCardPoint.scrollToPosition(0)
                    }
                    specialTopicAdapter?.setSelectedPosition(position)
                }
            }
            mBinding.rlCardSpecialTopic.apply {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                adapter = specialTopicAdapter
            }

            // 设置初始化选中状态的数据
            specialTopicAdapter?.setSelectedPosition(0)
            topicList.firstOrNull()?.subOutlines?.let {
                pointVideoList.clear()
                pointVideoList.addAll(it)
            }
        } else {
            specialTopicAdapter?.notifyDataSetChanged()

            // Keeps the selected topic only if it still has exam keys. Otherwise it reselects
            // index 0, loads the first topic's exam keys and scrolls to the top.
            val selectedTopic = specialTopicAdapter?.getSelectedData()
            if (selectedTopic?.subOutlines.isNullOrEmpty()) {
                specialTopicAdapter?.setSelectedPosition(0)
                topicList.firstOrNull()?.subOutlines?.let {
                    pointVideoList.clear()
                    pointVideoList.addAll(it)
                }
                mBinding.rlCardSpecialTopic.scrollToPosition(0)
            } else {
                // 使用clear()+addAll()替代赋值，避免重新创建集合对象
                pointVideoList.clear()
                pointVideoList.addAll(selectedTopic?.subOutlines ?: emptyList())
            }
        }
    }

    //初始化考点列表
    private fun initStudyPointRecyclerView() {
        // The exam-key list has no selection of its own. Later calls only refresh it and go back
        // to the top when the selected topic has no exam keys.
        if (studyPointAdapter == null) {
            studyPointAdapter = StudyPointAdapter(pointVideoList)
            mBinding.rlCardPoint.apply {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                adapter = studyPointAdapter
            }
        } else {
            studyPointAdapter?.notifyDataSetChanged()

            val pointList = specialTopicAdapter?.getSelectedData()?.subOutlines
            if (pointList.isNullOrEmpty()) {
                mBinding.rlCardPoint.scrollToPosition(0)
            }
        }
    }

    /**
     * MD5 of the Gson JSON of the last accepted card list. It stays empty until the first list
     * arrives, and any change in a serialized field produces a different hash.
     */
    private var toolsTabMd5: String = ""
    /**
     * The accepted card list. Its emptiness marks the first delivery, which the card list observer
     * handles on its own.
     */
    private val cardList: MutableList<StudyCard> = mutableListOf()
    /**
     * The directory hierarchy: moduleList holds the detail's outlines, topicList the selected
     * module's subOutlines, and pointVideoList the selected topic's subOutlines. Each is refilled
     * in place and the matching adapter is then notified.
     */
    private val cardProductList: MutableList<StudyCardProduct> = mutableListOf()
    private val moduleList: MutableList<Outlines> = mutableListOf()
    private val topicList: MutableList<SubOutline> = mutableListOf()
    private val pointVideoList: MutableList<SubOutlines> = mutableListOf()
    /**
     * Stays at -1 until a carousel page is selected. loadStudyCardDetailData makes no request
     * while it is -1.
     */
    private var currentProductId: Long = -1L
    //加载知识卡Card成功回调
    private fun initCardListObserver() {
        // Handles each list delivery as one of four cases: empty, first, unchanged or changed.
        // Only the first and changed cases store a new list and hash.
        mViewModel.cardList.observe(this.viewLifecycleOwner) {
            val cardList = it
            // An empty list, as opposed to a failed request, shows the no-product view and leaves
            // the stored list and hash untouched.
            if (cardList.isEmpty()) {
                setEmptyView(StudyHomeEmptyStatus.NO_PRODUCT)
                return@observe
            }
            mBinding.clContent.visibility = View.VISIBLE
            // The tab row is shown only when there are at least two cards. A single card is chosen
            // through the carousel alone.
            if (cardList.size > 1 ) {
                mBinding.tabLayout.visibility = View.VISIBLE
            } else {
                mBinding.tabLayout.visibility = View.GONE
            }
            mBinding.llEmpty.visibility = View.GONE

            // 首次加载数据
            if (this.cardList.isEmpty()) {
                // First delivery: the list is stored and hashed, then given to tabManager.initData
                // together with any pending location. The tabs and carousel are built through the
                // data-updated listener.
                this.cardList.addAll(cardList)
                this.toolsTabMd5 = Md5Util.MD5(GsonUtils.toJson(this.cardList))
                tabManager.initData(this.cardList, locationProductId)
                return@observe
            }

            // 判断数据是否发生变化
            if (isCardListUnchanged(cardList)) {
                // 数据未变化，检查是否需要切换到location2ProductId
                if (locationProductId != -1L) {
                    // Unchanged list with a pending location: updateAllData is called so the view
                    // can move to that product. Without a pending location, the current selection
                    // stays and only its detail is reloaded.
                    tabManager.updateAllData(this.cardList, locationProductId)
                    return@observe
                } else {
                    // 数据未变化，直接刷新详情数据（即使locationProductId为-1，保持当前选中状态）
                    loadStudyCardDetailData()
                    return@observe
                }
            }

            // 数据发生变化，更新数据
            this.cardList.clear()
            // Changed list: replace the stored list and its hash, then let tabManager rebuild with
            // the pending location, if any.
            this.cardList.addAll(cardList)

            // 重新计算Tab栏的MD5
            this.toolsTabMd5 = Md5Util.MD5(GsonUtils.toJson(this.cardList))
            // 使用管理器统一处理定位逻辑
            tabManager.updateAllData(this.cardList, locationProductId)
        }
        //登录状态变化监听,重新登录后重新加载数据
        LiveEventBus.get("LoginStateEvent", LoginStateEvent::class.java)
            .observe(this.viewLifecycleOwner) {
                // A login-state event reloads the list. When the user is no longer logged in,
                // loadStudyCardData shows the not-logged-in view instead.
                loadStudyCardData()
            }
        // The detail, player, saved-location and location-event observers are registered here,
        // inside the card list setup. That places them in initView before onResume issues the
        // first request.
        initCardDetailObserver()

    }

    //获取知识卡详情成功回调
    private fun initCardDetailObserver() {
        // Fills the header and directory from each loaded detail. A null value is treated as a
        // failed detail request.
        mViewModel.cardDetail.observe(this.viewLifecycleOwner) {
            // PRODUCT_NET_ERROR keeps the tabs and carousel, so another card can still be chosen.
            // Only the detail area is swapped for a retry view.
            if (it == null) {
                setEmptyView(StudyHomeEmptyStatus.PRODUCT_NET_ERROR)
                return@observe
            }

            // Reverses what PRODUCT_NET_ERROR hides and shows, for the case where a retry
            // succeeds.
            mBinding.rlContent.visibility = View.VISIBLE
            mBinding.nsvEmpty.visibility = View.GONE
            mBinding.clContent.visibility = View.VISIBLE
            mBinding.clBottom.visibility = View.VISIBLE

            // Must be assigned before processVideoListData, because processSingleVideo reads
            // productDTO and layerDTO from this field.
            cardDetail = it

            //设置标题
            mBinding.tvTitle.text = cardDetail?.productDTO?.title

            //设置名头
            val teacher = cardDetail?.productDTO?.teachers?.toMutableList() ?: ArrayList()
            initTeacherRecyclerView(teacher)

            //设置最近学习视频
            lastStudyVideo = cardDetail?.lastVideoDTO
            // Assigned before the videos are processed, because isLastPlayedVideo compares every
            // node against it. A null value hides the last-study button.
            mBinding.tvLast.visibility = if (lastStudyVideo == null) View.GONE else View.VISIBLE

            val videoPackage = cardDetail?.videoPackageItems
            videoPackage?.let { pack ->
                setTopHeaderInfo(pack)
                // When the package has no outlines, only the header counts are updated and the
                // directory lists are left as they were.
                val list = pack.outlines ?: return@let
                moduleList.clear()
                moduleList.addAll(list)

                // Marks every video node before the adapters refresh, so the footer, last and
                // last-played flags are in place when the rows bind.
                processVideoListData(list)
                initStudyDetailRecyclerViews()
            }

        }

        // Opens the player for videos posted on this bus, except for the offline type. The product
        // id comes from the node, which processSingleVideo fills for nodes of the loaded detail.
        LiveEventBus.get("videoPlayer", StartVideoPlayerEvent::class.java)
            .observe(this.viewLifecycleOwner){
                // 类型为1时不打开播放页
                if(it.type==StartVideoPlayerEvent.TYPE_OFFLINE){
                    return@observe
                }
                val video = it.video
                StudyIntentManager.startPlayerActivity(requireContext(),video.productId,video.id)
            }

        // Restores the product saved by onPageSelected for this user, giving -1 when none is
        // stored. The first list delivery then passes it to tabManager as the location to open.
        if(YDAccountInfoManager.getInstance()?.isLogin == true){
            //登录状态获取product_id
            this.locationProductId = MMKVUtils.getLong("${YDAccountInfoManager.getInstance()?.getUserId()}product_id", -1L) ?: -1L
            Log.d(TAG, "location2ProductId:注册:${this.locationProductId}")
        }
        // An external request to open a given product. It is used on the next list delivery and
        // cleared by the next tab switch.
        LiveEventBus.get("StudyTabLocationEvent", StudyTabLocationEvent::class.java)
            .observe(viewLifecycleOwner) { event ->
                locationProductId = event.productId
                Log.d(TAG, "location2ProductId:${locationProductId}")

            }
    }

    //判断新的cardList与已显示的cardList是否一致
    private fun isCardListUnchanged(newCardList: List<StudyCard>): Boolean {
        // Compares the new list's JSON hash with the stored one. Two lists match only when their
        // serialized form is identical, so reordered or edited cards count as changed.
        val newTabMd5 = Md5Util.MD5(GsonUtils.toJson(newCardList))
        return newTabMd5 == this.toolsTabMd5
    }

    //设置名头展示
    private fun initTeacherRecyclerView(teacherList: MutableList<Author>) {
        // A new adapter is set on every detail load, so the author row always shows the current
        // product's teachers. A missing list shows as empty.
        mBinding.rlAuthor.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = AuthorAdapter(teacherList)
        }
    }

    //设置详情头部数据
    //"3模块  |  12专题  |  36考点  |  681视频"
    private fun setTopHeaderInfo(videoPackage: VideoPackage) {
        // Negative or null counts are left out. For example, counts 3, null, 36 and 681 give "3模块
        // |  36考点  |  681视频", and all-missing counts give an empty string.
        val segments = mutableListOf<String>()

        videoPackage.moduleCount?.takeIf { it >= 0 }?.let {
            segments.add("${it}模块")
        }
        videoPackage.topicCount?.takeIf { it >= 0 }?.let {
            segments.add("${it}专题")
        }
        videoPackage.examKeyCount?.takeIf { it >= 0 }?.let {
            segments.add("${it}考点")
        }
        videoPackage.videoCount?.takeIf { it >= 0 }?.let {
            segments.add("${it}视频")
        }

        val validInfo = segments.joinToString(separator = "  |  ")
        mBinding.tvContentAndValid.text = validInfo
    }

    private var cardDetail: CardDetail? = null
    /**
     * cardDetail and lastStudyVideo hold the latest detail and its last-watched video. While
     * cardDetail is null, ivNum and the download button do nothing.
     */
    private var lastStudyVideo: LastStudyVideo? = null
    //之前记录学习最后的位置
    private var locationProductId:Long =-1
    /**
     * Visits every module so that each video node gets its flags and ids before display.
     */
    private fun processVideoListData(outlinesList: List<Outlines>) {
        outlinesList.forEach { outlines ->
            outlines.let { curModule ->
                processOutline(curModule)
            }
        }
    }

    private fun processOutline(outlines: Outlines) {
        val subOutlines = outlines.subOutlines ?: return
        // isShowFoot is true for every topic except the module's last one. isLast on an exam key
        // marks the last exam key within its topic.
        subOutlines.forEachIndexed { subIndex, subOutline ->
            subOutline.isShowFoot = (subIndex != subOutlines.lastIndex)

            // The inner label is required here because the outer lambda parameter has the same
            // name, subOutlines, as the property being iterated.
            subOutline.subOutlines?.forEachIndexed inner@{ subIdx, subOutlines ->
                subOutlines.isLast = (subIdx == subOutline.subOutlines?.lastIndex)

                subOutlines.videos?.forEachIndexed { videoIndex, video ->
                    val isLast =
                        (subIdx == subOutline.subOutlines?.lastIndex) && (videoIndex == subOutlines.videos?.lastIndex)

                    // A video counts as last only when its exam key is the topic's last and the
                    // video is that exam key's last. For a topic with two exam keys, where the
                    // second has three videos, only video 2 of exam key 1 is marked.
                    processSingleVideo(video, isLast, outlines.id, subOutline.id, subOutlines.id)
                }
            }
        }
    }

    private fun processSingleVideo(
        video: VideoNode,
        isLast: Boolean,
        moduleId: Long?,
        topicId: Long?,
        examKeyId: Long?
    ) {
        // The product id falls back to -1 without a productDTO. The class id, name and colour are
        // copied only when layerDTO is present.
        video.isLast = isLast
        video.productId = cardDetail?.productDTO?.id ?: -1L

        cardDetail?.layerDTO?.let { layer ->
            video.classId = layer.id
            video.className = layer.tagName
            video.classColor = layer.color
        }

        // The module, topic and exam-key ids passed in here come from the enclosing loops in
        // processOutline.
        video.isLastPlay = isLastPlayedVideo(moduleId, topicId, examKeyId, video.id)
    }

    private fun isLastPlayedVideo(
        moduleId: Long?,
        topicId: Long?,
        examKeyId: Long?,
        videoId: Long
    ): Boolean {
        // Returns false when the detail has no last-watched video. Otherwise all four ids must
        // match, and for the nullable ids two nulls compare as equal.
        val lastVideo = lastStudyVideo ?: return false
        return moduleId == lastVideo.moduleId &&
                topicId == lastVideo.topicId &&
                examKeyId == lastVideo.examKeyId &&
                videoId == lastVideo.id
    }
    // 启动recyclerView
    private fun initStudyDetailRecyclerViews() {
        // Modules first, then topics, then exam keys. Each step fills the list that the next step
        // reads.
        initModuleRecyclerView()
        initSpecialTopicRecyclerView()
        initStudyPointRecyclerView()
    }

    // 更新专题数据，并重置选中状态滚动到顶
    private fun updateSpecialTopicData() {
        // Does nothing before the topic adapter exists. Otherwise it refreshes the topics, selects
        // the first and scrolls to the top.
        specialTopicAdapter?.let { adapter ->
            adapter.notifyDataSetChanged()
            adapter.setSelectedPosition(0)
            mBinding.rlCardSpecialTopic.scrollToPosition(0)
        }
    }
    //请求知识卡数据
    private fun loadStudyCardData(isShowDialog:Boolean = false) {
        //如果未登录状态:展示未登录界面
        val isLogin = YDAccountInfoManager.getInstance()?.isLogin == true
        // Without a login, no request is made and the not-logged-in view replaces the content.
        if (isLogin) { // 已登录处理
            mViewModel.getList(isShowDialog)
        }else{
            setEmptyView(StudyHomeEmptyStatus.NO_LOGIN)
        }
    }
    private fun loadStudyCardDetailData() {
        // Skips the request until a carousel page has set a product.
        if (currentProductId != -1L) {
            mViewModel.getCardDetail(currentProductId)
        }
    }

    /**
     * Level 1 targets a module whose id arrives as locationParentId. Any other level targets a
     * topic, with locationId as the topic id and locationParentId as its module id.
     */
    private fun locationToTargetDirectory(
       level: Int, locationId: Long?, locationParentId: Long?,
    ) {
        when (level) {
            1 -> {
                // 点击的模块，定位到模块
                val moduleIdx = moduleList.indexOfFirst { it.id == locationParentId }
                if (moduleIdx < 0) return
                updateDirectoryByModuleIndex(moduleIdx)
            }

            else -> {
                //先切换moduleAdapter.selectedPosition，在切换specialTopicAdapter.selectedPosition到subOutlineIndex
                val moduleIdx = moduleList.indexOfFirst { it.id == locationParentId }
                if (moduleIdx < 0) return
                moduleAdapter?.setSelectedPosition(moduleIdx)
                mBinding.rlModule.scrollToPosition(moduleIdx)
                //刷新moduleAdapter
                moduleAdapter?.notifyDataSetChanged()
                //更新专题数据
                moduleList[moduleIdx].subOutlines?.let {
                    topicList.clear()
                    topicList.addAll(it)
                }

                // For example, with parent 7 at module index 2 and topic 15 at index 4 in that
                // module, the result is updateDirectoryByTopicIndex(2, 4). If the topic is not
                // found, the method returns after the module step.
                val topicIdx = topicList.indexOfFirst { it.id ==locationId }
                if (topicIdx < 0) return
                updateDirectoryByTopicIndex(moduleIdx, topicIdx)
            }
        }
    }
    /**
     * Cascades down from a chosen module: select and show the module, load its topics with the
     * first one selected, then show that topic's exam keys scrolled to the top.
     */
    private fun updateDirectoryByModuleIndex(moduleIndex: Int) {
        //切换moduleAdapter.selectedPosition
        moduleAdapter?.setSelectedPosition(moduleIndex)
        mBinding.rlModule.scrollToPosition(moduleIndex)
        //刷新moduleAdapter
        moduleAdapter?.notifyDataSetChanged()

        //更新专题数据
        moduleList[moduleIndex].subOutlines?.let {
            // Refilled before the topic adapter is notified, so the adapter sees the new module's
            // topics.
            topicList.clear()
            topicList.addAll(it)
        }
        //更新专题adapter
        specialTopicAdapter?.notifyDataSetChanged()
        specialTopicAdapter?.setSelectedPosition(0)
        mBinding.rlCardSpecialTopic.scrollToPosition(0)
        //更新考点数据
        val topicData = topicList.firstOrNull()
        // If the first topic is missing or has no exam keys, the previous exam keys stay in
        // pointVideoList.
        topicData?.let {
            it.subOutlines?.let { list ->
                pointVideoList.clear()
                pointVideoList.addAll(list)
            }
        }
        //更新考点adapter
        studyPointAdapter?.notifyDataSetChanged()
        mBinding.rlCardPoint.scrollToPosition(0)
    }
    /**
     * Selects the topic at topicIndex within the current topicList. moduleIndex is not read here,
     * because the caller has already refilled topicList for that module.
     */
    private fun updateDirectoryByTopicIndex(moduleIndex: Int, topicIndex: Int) {
        //切换specialTopicAdapter.selectedPosition
        specialTopicAdapter?.setSelectedPosition(topicIndex)
        mBinding.rlCardSpecialTopic.scrollToPosition(topicIndex)
        //刷新specialTopicAdapter
        specialTopicAdapter?.notifyDataSetChanged()

        //更新考点数据
        topicList[topicIndex]?.let {
            // Replaces the exam keys with those of the chosen topic, when it has any.
            it.subOutlines?.let { list ->
                pointVideoList.clear()
                pointVideoList.addAll(list)
            }
        }
        //更新考点adapter
        studyPointAdapter?.notifyDataSetChanged()
        mBinding.rlCardPoint.scrollToPosition(0)
    }

    //定位上次学习的视频
    private fun locationToLastStudyVideo() {
        // Walks module, topic, exam key and video using the ids in lastStudyVideo. It stops
        // silently at the first level whose id is not found.
        val video = lastStudyVideo ?: return

        val moduleIndex = moduleList.indexOfFirst { it.id == video.moduleId }
        if (moduleIndex < 0) return

        // 设置模块选中状态
        moduleAdapter?.setSelectedPosition(moduleIndex)
        mBinding.rlModule.scrollToPosition(moduleIndex)
        moduleAdapter?.notifyDataSetChanged()

        // 更新专题数据
        moduleList.getOrNull(moduleIndex)?.subOutlines?.let {
            topicList.clear()
            topicList.addAll(it)
        }

        // 定位专题
        val topicIndex = topicList.indexOfFirst { it.id == video.topicId }
        // Stops once the module is selected if its topics do not include the recorded topic.
        if (topicIndex < 0) return

        // 设置专题选中状态
        specialTopicAdapter?.setSelectedPosition(topicIndex)
        mBinding.rlCardSpecialTopic.scrollToPosition(topicIndex)
        specialTopicAdapter?.notifyDataSetChanged()

        // 更新考点数据
        topicList.getOrNull(topicIndex)?.subOutlines?.let {
            // pointVideoList has to hold the located topic's exam keys before the locator runs,
            // because findOuterPosition and findInnerPosition search this list. Each exam-key
            // row's nested list is found by the id rl_video.
            pointVideoList.clear()
            pointVideoList.addAll(it)
        }
        // 刷新考点列表
        studyPointAdapter?.notifyDataSetChanged()

        // 定位到具体考点和视频
        mBinding.rlCardPoint.apply {
            // findOuterPosition receives an exam-key id and returns that exam key's index in
            // pointVideoList, or -1 when it is absent. findInnerPosition returns the index of a
            // video id inside that exam key's videos, or -1 when it is missing or the videos list
            // is null.
            NestedRecyclerLocator.scrollToInnerItemById(
                outerRecyclerView = this,
                outerTargetId = video.examKeyId,
                innerTargetId = video.id,
                findOuterPosition = { examKeyId ->
                    pointVideoList.indexOfFirst { it.id == examKeyId }
                },
                findInnerPosition = { outerPosition, innerId ->
                    pointVideoList[outerPosition].videos?.indexOfFirst {
                        it.id == innerId
                    } ?: -1
                },
                getInnerRecycler = { outerView ->
                    outerView.findViewById<RecyclerView>(R.id.rl_video)
                }
            )
        }
    }

    /**
     * The first three states replace the contents of llEmpty with a newly built view and hide the
     * content, the last-study button and the tabs. The product error state only swaps the detail
     * area.
     */
    private fun setEmptyView(type: StudyHomeEmptyStatus) {
        when (type) {
            StudyHomeEmptyStatus.NO_LOGIN -> {
                mBinding.llEmpty.visibility = View.VISIBLE
                mBinding.llEmpty.removeAllViews()
                mBinding.llEmpty.addView(getNotLoginView())
                mBinding.clContent.visibility = View.GONE
                mBinding.tvLast.visibility = View.GONE
                mBinding.tabLayout.visibility = View.GONE
            }
            StudyHomeEmptyStatus.NO_PRODUCT -> {
                mBinding.llEmpty.visibility = View.VISIBLE
                mBinding.llEmpty.removeAllViews()
                mBinding.llEmpty.addView(getEmptyDataView())
                mBinding.clContent.visibility = View.GONE
                mBinding.tvLast.visibility = View.GONE
                mBinding.tabLayout.visibility = View.GONE
            }
            StudyHomeEmptyStatus.ALL_NET_ERROR -> {
                mBinding.llEmpty.visibility = View.VISIBLE
                mBinding.llEmpty.removeAllViews()
                mBinding.llEmpty.addView(getStudyCardNetFailView())
                mBinding.clContent.visibility = View.GONE
                mBinding.tvLast.visibility = View.GONE
                mBinding.tabLayout.visibility = View.GONE
            }

            // Keeps the tabs and carousel visible, shows the retry view in place of the directory,
            // and hides the bottom bar.
            StudyHomeEmptyStatus.PRODUCT_NET_ERROR -> {
                mBinding.llEmpty.visibility = View.GONE
                mBinding.clContent.visibility = View.VISIBLE
                mBinding.rlContent.visibility = View.GONE
                mBinding.nsvEmpty.visibility = View.VISIBLE
                mBinding.rlContentEmpty.removeAllViews()
                mBinding.rlContentEmpty.addView(getProductNetFailView())
                mBinding.clBottom.visibility = View.GONE
            }
        }
    }
    // ===================== 空状态/网络错误视图 =====================
    /**
     * 无数据：btn点击去首页
     */
    private fun getEmptyDataView(): View {
        // Inflated with llEmpty as the parent so that layout params resolve, but not attached.
        // setEmptyView adds the view itself after clearing old children.
        return LayoutInflater.from(requireContext()).inflate(LAYOUT_EMPTY, mBinding.llEmpty, false)
            .apply {
                findViewById<TextView>(R.id.tv_btn_title).setOnClickListener { view ->
                    view.determineTriggerSingleClick {
                        // The button is handled through determineTriggerSingleClick and posts
                        // HomeTabEvent for whichever component listens on that bus key.
                        LiveEventBus.get("HomeTabEvent", HomeTabEvent::class.java).post(HomeTabEvent())
                    }
                }
            }
    }
    /**
     * 未登录：btn点击登录
     */
    private fun getNotLoginView(): View {
        // The button starts the login flow for result through determineTriggerSingleClick. After a
        // login, the LoginStateEvent observer reloads the list.
        return LayoutInflater.from(requireContext()).inflate(LAYOUT_NOT_LOGIN, mBinding.llEmpty, false)
            .apply {
                findViewById<TextView>(R.id.tv_btn_title).setOnClickListener { view ->
                    view.determineTriggerSingleClick { JumpManager.startLoginActivityForResult(activity,null,"学习") }
                }
            }
    }

    /**
     * 知识卡 全部请求失败：btn点击重新加载知识卡列表
     */
    private fun getStudyCardNetFailView(): View {
        // Retrying after a total failure requests the card list again and passes true for
        // isShowDialog.
        return NetworkView(requireContext()).apply {
            showNetFailView()
            setBtnOnClick {
                loadStudyCardData(true)
            }
        }
    }
    /**
     * 知识卡详情 请求失败：btn点击重新加载详情
     */
    private fun getProductNetFailView(): View {
        // Retrying only requests the current product's detail. A success goes through the detail
        // observer, which restores the hidden views.
        return LayoutInflater.from(requireContext()).inflate(LAYOUT_NET_FAIL, mBinding.rlContentEmpty, false)
            .apply {
                findViewById<TextView>(R.id.tv_btn_title).let {
                    it.setOnClickListener { view ->
                        view.determineTriggerSingleClick { loadStudyCardDetailData() }
                    }
                }
            }
    }
    override fun showNetError(errorEvent: ErrorEvent) {
        super.showNetError(errorEvent)
        // Switches to the full-page network error view only when the event asks for it. Other
        // errors are left to the base class handling.
        if (errorEvent.isShowErrorNet) {
            setEmptyView(StudyHomeEmptyStatus.ALL_NET_ERROR)
        }
    }
    // ===================== 工具方法 =====================
    // dp转像素
    private fun toPx(dp: Int) = DensityUtils.dpToPx(requireContext(), dp)

    /**
     * Layout ids and size constants for the tabs and carousel. The dp values are converted to
     * pixels at use time.
     */
    companion object {
        //page
        private val LAYOUT_STUDY = R.layout.study_fragment_study

        // Layouts for the no-data, not-logged-in and detail-failure views, each containing a
        // tv_btn_title button.
        private val LAYOUT_EMPTY = R.layout.study_recycler_view_empty

        private val LAYOUT_NOT_LOGIN = R.layout.study_recycler_view_not_login

        private val LAYOUT_NET_FAIL = R.layout.study_recycler_view_net_fail

        // Tab栏普通状态字体大小(sp)
        private const val TAB_NORMAL_TEXT_SIZE = 15f
        // Tab栏选中状态字体大小(sp)
        private const val TAB_SELECTED_TEXT_SIZE = 17f

        // Tab指示器宽度(dp)
        private const val TAB_INDICATOR_WIDTH_DP = 10
        // Tab指示器高度(dp)
        private const val TAB_INDICATOR_HEIGHT_DP = 3
        // ViewPager页面间距(dp)
        private const val BANNER_PAGE_MARGIN_DP = 20
        // ViewPager左右预览宽度(dp)
        private const val BANNER_REVEAL_WIDTH_DP = 100
        // ViewPager页面缩放比例
        private const val BANNER_SCALE_FACTOR = 0.8f
    }
}
