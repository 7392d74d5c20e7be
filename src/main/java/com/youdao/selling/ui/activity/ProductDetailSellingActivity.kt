/*
 * Shows a product's sales detail page for the sku id passed in the intent and drives purchase from
 * it. getProductDetail asks the view model for the detail, and the LiveData observer then fills
 * the page: the intro, price, image, teachers, a knowledge-video section with optional layer tabs,
 * the detail image list, the page tabs and the bottom subscribe button. The observer stores the
 * result in productDetail, which the subscribe click handler reads. On status 1, a tap re-requests
 * the detail with the check flag set, and the order confirmation page opens only when that fresh
 * result comes back and callBackCheckStatus still sees status 1. originList, layerList,
 * tvAuditionList and triangleViewList are shared between the video header builder and its tab
 * click listeners.
 */
package com.youdao.selling.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.utils.TextUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.google.android.material.appbar.AppBarLayout
import com.youdao.aicommon.bean.OrderSourceBean
import com.youdao.aicommon.consts.IntentConsts
import com.youdao.aicommon.log.AliLogHelper
import com.youdao.aicommon.manager.JumpManager
import com.youdao.aicommon.view.customtablayout.LinearIndicator
import com.youdao.aicommon.view.customtablayout.toPx
import com.youdao.commoninfo.info.YDAccountInfoManager
import com.youdao.selling.R
import com.youdao.selling.bean.detail.DetailImage
import com.youdao.selling.bean.detail.SellLayer
import com.youdao.selling.bean.detail.SellingProductDetail
import com.youdao.selling.bean.detail.SellingVideoPackageTab
import com.youdao.selling.bean.detail.VideoOutline
import com.youdao.selling.bean.detail.VideoPackage
import com.youdao.selling.databinding.SellingActivityCourseDetailsBinding
import com.youdao.selling.manager.SellingIntentManager
import com.youdao.selling.ui.adapter.KnowledgeVideoAdapter
import com.youdao.selling.ui.adapter.KnowledgeVideoTabAdapter
import com.youdao.selling.ui.adapter.PlanServiceAdapter
import com.youdao.selling.ui.adapter.SellingOwnerAdapter
import com.youdao.selling.ui.adapter.ServiceDetailAdapter
import com.youdao.selling.ui.viewmodel.ProductDetailSellingViewModel
import com.youdao.selling.util.SellingUtil
import com.youdao.selling.view.CustomTabLayoutText
import com.youdao.seniorbase.base.BaseActivity
import com.youdao.seniorbase.event.ErrorEvent
import com.youdao.seniorbase.singleclick.determineTriggerSingleClick
import com.youdao.seniorbase.utils.ToastUtils
import com.youdao.seniorbase.utils.ViewUtils
import com.youdao.ui.TriangleView
import com.youdao.utils.MoneyUtils

import java.util.LinkedList

@Route(path = "/selling/ui/activity/CourseDetailSellingActivity")
class ProductDetailSellingActivity :
    BaseActivity<ProductDetailSellingViewModel, SellingActivityCourseDetailsBinding>() {

    /**
     * Adapters are created on the first detail result and then reused, so later results only swap
     * their data.
     */
    private var knowledgeVideoAdapter: KnowledgeVideoAdapter? = null
    private var planServiceAdapter: PlanServiceAdapter? = null
    private var serviceDetailAdapter: ServiceDetailAdapter? = null
    /**
     * Only one countdown runs at a time: initSubscribe cancels any previous timer before creating
     * a new one, and onDestroy cancels the last one.
     */
    private var countDownTimer: CountDownTimer? = null

    //商品详情
    private var productDetail: SellingProductDetail? = null

    //商品skuId
    private var skuId: Long = -1L

    //订单来源
    private var mOrderSourceBean: OrderSourceBean? = null

    /**
     * Number of page tabs built last time. It starts at -1 so the first result always builds the
     * tab layout; after that the tabs are rebuilt only when the count changes between 1 and 2.
     */
    private var oldTabLayoutSize = -1

    /**
     * Status bar colour used by the base activity.
     */
    override fun statusBarColorId() = R.color.white

    override fun initData() {
        //请求商品详情
        getProductDetail()
    }

    /**
     * The first resume is skipped through isInit, because initData already requests the detail.
     * Every later resume, such as returning from login or the order page, refreshes quietly with
     * no error page and no loading dialog.
     */
    override fun onResume() {
        super.onResume()
        AliLogHelper.pageEnter("售前详情页")
        if (!isInit) {
            getProductDetail(false, false)
        }
        isInit = false

    }

    override fun initView(savedInstanceState: Bundle?) {
        val rootView = mBinding.rootView
        ViewUtils.applySystemBarsPadding(rootView, mBinding.rootView, mBinding.rlSubscribe)
        //1、获取传过来的id
        initIntent()
        //2、RecyclerView
        initRecyclerView()
        //3、setListener
        setListener()
        //4、observe data
        initLiveData()
    }

    private fun initIntent() {
        // -1 means no sku was passed. getProductDetail then returns without requesting, so the
        // page never loads.
        skuId = intent.getLongExtra("SKU_ID", -1L)
        //key - 从哪里进入
        if (intent.hasExtra(IntentConsts.FROM_PAGE)) {
            fromPage = intent.getStringExtra(IntentConsts.FROM_PAGE).toString()
        }
        //订单来源key
        mOrderSourceBean = intent.getParcelableExtra("order_source")
    }

    //是否初始化
    private var isInit = true

    //key - 从哪里进入
    private var fromPage = ""

    /**
     * The app bar setup is posted so it runs after layout, once the coordinator has given the app
     * bar its Behavior. canDrag returning true lets the user drag the app bar directly.
     */
    private fun initRecyclerView() {
        mBinding.appBar.post {
            val layoutParams = mBinding.appBar.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = layoutParams.behavior as AppBarLayout.Behavior
            behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    return true
                }
            })
        }
        // Nested scrolling is turned off on both lists so they don't take scroll gestures for
        // themselves. setHasFixedSize tells rvKv that adapter changes don't change its size.
        mBinding.rvKv.layoutManager = LinearLayoutManager(this)
        mBinding.rvKv.isNestedScrollingEnabled = false
        mBinding.rvKv.setHasFixedSize(true)

        mBinding.rvService.layoutManager = LinearLayoutManager(this)
        mBinding.rvService.isNestedScrollingEnabled = false
    }

    private fun setListener() {
        //提交订单|已购课程
        mBinding.tvSubscribe.setOnClickListener {
            it.determineTriggerSingleClick {
                val instance = YDAccountInfoManager.getInstance()
                // A missing account manager is treated the same as logged out.
                if (instance != null && instance.isLogin) {
                    //已登录
                    var status = ""
                    // Status codes: 1 not bought, 2 bought, 3 sold out, 4 not on sale yet, 5
                    // refunding. A null or unknown status does nothing except log an empty status
                    // text.
                    when (productDetail?.status) {
                        //未购买
                        1 -> {
                            status = "未购买"
                            // Doesn't open the order page directly. It refetches with
                            // isCheckStatus set, so the purchase goes on from the observer only if
                            // the fresh status is still 1.
                            getProductDetail(true, true, true)

                        }
                        //已购买
                        2 -> {
                            status = "已购买"
                            //跳转到全部课程
                            productDetail?.classes?.classId?.toLongOrNull()?.let {
                                JumpManager.startAllCourses(it)
                            }
                        }
                        //已售罄
                        3 -> {
                            status = "已售罄"
                        }
                        //未开售
                        4 -> {
                            status = "未开售"
                            ToastUtils.showToast(
                                getString(
                                    R.string.selling_not_selling_time_hint
                                )
                            )
                        }
                        //退款中
                        5 -> {
                            status = "退款中"

                        }
                    }
                    AliLogHelper.clickLog("售前详情页", "立即购买",
                        productDetail?.name.toString(),
                        productDetail?.spuId.toString(),
                        productDetail?.classes?.teachers?.mapNotNull { it.name }?.joinToString("、"),
                        productDetail?.businessType?.name.toString(),
                        status)
                } else {
                    // Logged-out users go to login. Their click is always logged as not bought,
                    // whatever status is loaded.
                    JumpManager.startLoginActivityForResult(
                        activity = this@ProductDetailSellingActivity,
                        source = "购买"
                    )
                    AliLogHelper.clickLog("售前详情页", "立即购买",
                        productDetail?.name.toString(),
                        productDetail?.spuId.toString(),
                        productDetail?.classes?.teachers?.mapNotNull { it.name }?.joinToString("、"),
                        productDetail?.businessType?.name.toString(),
                        "未购买")

                }
            }
        }
        //返回
        mBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Runs only for results requested from the subscribe tap. Only status 1 acts, opening order
     * confirmation with the sku and the intent's order source. The other statuses may have changed
     * since the tap and are ignored.
     */
    private fun callBackCheckStatus() {
        when (productDetail?.status) {
            //未购买
            1 -> {
                JumpManager.startOrderSureActivity(skuId, mOrderSourceBean)
            }

            //已购买
            2 -> {
            }
            //已售罄
            3 -> {

            }
            //未开售
            4 -> {
            }
            //退款中
            5 -> {

            }
        }
    }

    private fun initLiveData() {
        // Each detail result redraws the whole page. The steps run in order so the video adapter
        // and tab titles are ready before the scroll anchors are wired.
        mViewModel.productDetailLiveData.observe(this) {
            this.productDetail = it
            //1、更新产品数据
            updateProduct(it)
            //2、填充名师服务信息
            showServiceDetail(it)
            //3、初始化底部订阅框
            initSubscribe(it)
            //4、滑动监听
            val scrollViews = LinkedList<View>()
            //5、视频 tab头信息
            val name = getString(R.string.selling_knowledge_video)
            // The list holds at most the single videoPackageItems entry, renamed before it is
            // wrapped in the tab holder.
            val videoPackages = mutableListOf<VideoPackage>()
            it.videoPackageItems?.apply {
                this.name = "知识视频"
                videoPackages.add(this)
            }
            val oneTab = SellingVideoPackageTab(name, videoPackages)
            // titles holds two entries (video, detail) when a package exists and one entry
            // (detail) otherwise. The anchor views are collected in the same order.
            val titles = if (oneTab.videoPackages.isNullOrEmpty().not()) {
                showRvKnowledgeQuestionVideo(oneTab.videoPackages?.getOrNull(0))
                //有几个视频tab
                if (oneTab.videoPackages?.size == 1) {
                    mBinding.rvKnowTab.visibility = View.GONE
                    scrollViews.add(mBinding.rvKv)
                } else {
                    val linearLayoutManager = LinearLayoutManager(this)
                    linearLayoutManager.orientation = RecyclerView.HORIZONTAL
                    // The first package starts selected, matching the list shown above.
                    oneTab.videoPackages!![0].isSelect = true
                    val adapter = KnowledgeVideoTabAdapter(oneTab.videoPackages!!.toMutableList())
                    mBinding.rvKnowTab.layoutManager = linearLayoutManager
                    mBinding.rvKnowTab.adapter = adapter
                    // A tap clears isSelect on every package, marks the tapped one and reloads the
                    // video list from it. notifyDataSetChanged then redraws all tabs so only one
                    // appears selected.
                    adapter.setOnItemClickListener { adapter, _, position ->
                        it.let {
                            val mutableList = adapter.data
                            for (n in mutableList) {
                                (n as VideoPackage).isSelect = false
                            }
                            val bean = adapter.data[position] as VideoPackage
                            bean.isSelect = true
                            showRvKnowledgeQuestionVideo(bean)
                            adapter.notifyDataSetChanged()
                        }
                    }
                    mBinding.rvKnowTab.visibility = View.VISIBLE
                    scrollViews.add(mBinding.rvKnowTab)
                }
                arrayOf(
                    oneTab.name ?: getString(R.string.selling_knowledge_video),
                    getString(R.string.selling_product_detail)
                )
            } else {
                mBinding.rvKnowTab.visibility = View.GONE
                arrayOf(getString(R.string.selling_product_detail))
            }

            // The scroll container is wired only when the tab count changes. For example, a
            // refresh that still has videos keeps the existing tabs and anchors and drops the
            // scrollViews built in this pass. rvService is added last, so the detail tab maps to
            // the last anchor.
            if (oldTabLayoutSize != titles.size) {
                oldTabLayoutSize = titles.size
                scrollViews.add(mBinding.rvService)
                initTabLayout(titles)
                mBinding.customScrollview.setupWithAppBar(mBinding.appBar)
                mBinding.customScrollview.setAnchorList(scrollViews)
                mBinding.customScrollview.setupWithTabLayout(mBinding.tabLayout)
                mBinding.customScrollview.setProductDetail(it)
            }
            // A successful result always shows the content and subscribe bar and hides any network
            // error view left from an earlier failure.
            mBinding.clContent.visibility = View.VISIBLE
            mBinding.rlSubscribe.visibility = View.VISIBLE
            mBinding.nvNetWork.visibility = View.GONE
            // isCheckStatus is true only on results from the subscribe tap's request.
            if (it.isCheckStatus) callBackCheckStatus()
        }
    }

    /**
     * Only index 0 is read, and it holds the outlines of the package currently shown.
     */
    private var originList = mutableListOf<MutableList<VideoOutline>>()
    /**
     * Layer data behind the layer tabs. tvAuditionList and triangleViewList are filled in the same
     * index order as these layers, so index i in all three refers to the same tab.
     */
    private val layerList = mutableListOf<SellLayer>()
    private var tvAuditionList = mutableListOf<TextView>()
    private var triangleViewList = mutableListOf<TriangleView>()

    /**
     * Existing tabs and listeners are removed first so a rebuild doesn't stack duplicate tabs or
     * selection callbacks.
     */
    private fun initTabLayout(titles: Array<String>) {
        mBinding.tabLayout.removeAllTabs()
        mBinding.tabLayout.clearOnTabSelectedListeners()
        titles.forEach { title ->
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(title))
        }
        // The indicator and text styler are made through their no-argument constructors. The
        // indicator is 14dp by 4dp in the theme colour, and tab text grows from 15 to 17 when
        // selected.
        val indicator = LinearIndicator::class.java.newInstance()
        indicator.bindTabLayout(mBinding.tabLayout)
        indicator.setWidth(14.toPx())
            .setHeight(4.toPx())
            .setColor(getColor(R.color.common_theme_color))
            .bind()

        val tabText = CustomTabLayoutText::class.java.newInstance()
        tabText.bindTabLayout(mBinding.tabLayout)
        tabText.setNormalTextSize(15F)
            .setSelectTextSize(17F)
            .bind()
    }


    /**
     * 更新产品数据
     */
    private fun updateProduct(it: SellingProductDetail) {
        //商品简介
        if (TextUtils.isEmpty(it.intro)) {
            // An empty intro clears the text, so a refresh without an intro leaves no stale text
            // behind.
            mBinding.tvIntroContent.setText("")
        } else {
            val repText = it.intro!!
            mBinding.tvIntroContent.setText(repText)
            // Expanding the intro opens a separate intro page with the full text and logs the
            // expand.
            mBinding.tvIntroContent.setToggleListener { _ ->
                SellingIntentManager.startProductIntroActivity(this, it.intro!!)
                AliLogHelper.clickLog("售前详情页", "商品简介展开")

            }
        }
        //服务截止时间
        mBinding.tvServiceTime.text = it.companionServiceEnd

        //商品名称
        val classes = it.classes
        classes?.let {
            val classGroup = it.classGroup
            // The title is only changed when classGroup exists. For example, grade "A", subject
            // "B" and quarter "C" give "AB(C)".
            if (classGroup != null) {
                mBinding.tvProductName.text =
                    classGroup.grade + classGroup.subject + "(" + classGroup.quarter + ")"
            }
        }

        //商品价格
        val goodsAmount = it.goodsAmount
        // A null amount blanks the price. Otherwise the formatted amount goes through the view's
        // money setter.
        goodsAmount?.apply {
            val price = MoneyUtils.formatAmount(this, true)
            mBinding.tvProductPrice.setMoneyText(price)
        } ?: run {
            mBinding.tvProductPrice.text = ""
        }

        //商品图片
        val builder: RequestBuilder<Drawable> = Glide.with(mBinding.ivProduct).load(it.beforeSaleImg)
        // The same neutral colour shows while loading, on failure and when the image URL is null.
        builder.placeholder(R.color.color_f2f5f7)
        builder.error(R.color.color_f2f5f7)
        builder.fallback(R.color.color_f2f5f7)
        builder.into(mBinding.ivProduct)

        //名师
        val teachers = it.classes?.teachers
        // No teachers hides the whole author group. Otherwise a horizontal list is shown, and the
        // swipe hint mask appears only when there are two or more teachers.
        if (teachers.isNullOrEmpty()) {
            mBinding.groupAuthor.visibility = View.GONE
        } else {
            val linearLayoutManager = LinearLayoutManager(this)
            linearLayoutManager.orientation = RecyclerView.HORIZONTAL
            mBinding.rlAuthor.layoutManager = linearLayoutManager
            val toTeacherPageAdapter =
                SellingOwnerAdapter(teachers, mOrderSourceBean)
            mBinding.rlAuthor.adapter = toTeacherPageAdapter
            mBinding.groupAuthor.visibility = View.VISIBLE
            //如果老师只有一个，则不提示用户可以划动，隐藏此标识
            mBinding.ivAuthorMask.visibility = if (teachers.size == 1) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
        //标题
        mBinding.tvPageTitle.setText(it.name)
    }

    /**
     * 课程视频相关内容：记录视频大纲，生成头部信息与分层tab，并填充视频列表
     */
    private fun showRvKnowledgeQuestionVideo(bean: VideoPackage?) {
        // Does nothing when the package has no outlines, so the previous list stays on screen. The
        // shared lists are cleared only if a package was shown before, which leaves originList
        // with exactly one outline list.
        bean?.outlines.isNullOrEmpty().let {
            if (it.not()) {
                if (originList.isNotEmpty()) {
                    originList.clear()
                    layerList.clear()
                    tvAuditionList.clear()
                    triangleViewList.clear()
                }
                bean?.outlines?.let {
                    originList.add(bean.outlines!!)
                }
                val outlines = originList.getOrNull(0)
                // In the layered case the header is built first, because building it creates the
                // layer tab views. The first layer is then passed as the default level for video
                // clicks.
                if (bean?.hasLayer == true) {
                    val headView = setVideoHead(bean, true)
                    setVideoData(layerList.getOrNull(0), outlines, headView, bean.packageType)
                } else {
                    setVideoData(null, outlines, setVideoHead(bean, false), bean?.packageType)
                }
            }
        }
    }

    /**
     * 至少展示三个tab，不够三个时用不可见的占位补齐
     */
    private fun addVideoTab(layout: LinearLayout, packageType: Int) {
        // Builds at least three slots. With 2 layers it adds 2 real tabs and 1 invisible
        // placeholder; with 5 layers it adds 5 real tabs. Every slot has weight 0.1, so real tabs
        // keep the same width however many layers there are.
        layout.removeAllViews()
        val size = layerList.size
        val dataSize = if (size > 2) {
            size
        } else {
            3
        }
        for (index in 0 until dataSize) {
            val view = layoutInflater.inflate(R.layout.selling_item_knowledge_video_class_tab, layout, false)
            // index + 1 > size marks a placeholder slot past the last real layer. It stays
            // invisible but still takes space.
            if (index + 1 > size) {
                view.visibility = View.INVISIBLE
                val layoutParams = view.layoutParams as LinearLayout.LayoutParams
                layoutParams.weight = 0.1f
                view.layoutParams = layoutParams
                layout.addView(view)
            } else {
                val tvAudition = view.findViewById<TextView>(R.id.tv_audition)
                val triangleView = view.findViewById<TriangleView>(R.id.triangle_view)
                tvAudition.text = layerList[index].name ?: ""
                // The first real layer starts selected.
                if (index == 0) {
                    addVideoTabView(layerList[index].color ?: "", tvAudition, triangleView, true)
                } else {
                    addVideoTabView(layerList[index].color ?: "", tvAudition, triangleView, false)
                }
                val layoutParams = view.layoutParams as LinearLayout.LayoutParams
                layoutParams.weight = 0.1f
                view.layoutParams = layoutParams
                tvAuditionList.add(tvAudition)
                triangleViewList.add(triangleView)
                // A tap restyles every tab through the parallel lists, selecting only this one. It
                // then reloads the outlines with this layer and a null header, so the existing
                // header and its tabs are kept.
                view.setOnClickListener {
                    for (i in 0 until tvAuditionList.size) {
                        if (index == i) {
                            addVideoTabView(
                                layerList[i].color ?: "",
                                tvAuditionList[i],
                                triangleViewList[i],
                                true
                            )
                        } else {
                            addVideoTabView(
                                layerList[i].color ?: "",
                                tvAuditionList[i],
                                triangleViewList[i],
                                false
                            )
                        }
                    }
                    setVideoData(layerList[index], originList.getOrNull(0), null, packageType)
                }
                layout.addView(view)
            }
        }
    }

    /**
     * Styles one layer tab. The color string must parse, because Color.parseColor throws on an
     * empty or malformed string. When selected, the tab shows white bold text on a background
     * built from the layer colour, plus a visible triangle in the same colour. When not selected,
     * it uses dark normal text, the neutral background and a hidden triangle.
     */
    private fun addVideoTabView(color: String, tvAudition: TextView, triangleView: TriangleView, select: Boolean) {
        if (select) {
            val backGroundColor = Color.parseColor(color)
            tvAudition.setTextColor(Color.parseColor("#FFFFFF"))
            tvAudition.setTypeface(tvAudition.typeface, Typeface.BOLD)
            tvAudition.background = SellingUtil.getDrawable(this, color, true, R.drawable.selling_class_type_bg)
            triangleView.setColor(backGroundColor)
            triangleView.visibility = View.VISIBLE
        } else {
            tvAudition.setTypeface(tvAudition.typeface, Typeface.NORMAL)
            tvAudition.setTextColor(Color.parseColor("#332B47"))
            tvAudition.background = ContextCompat.getDrawable(this, R.drawable.selling_class_type_bg_normal)
            triangleView.visibility = View.GONE
        }
    }

    /**
     * Inflates against rvKv without attaching, so the header gets RecyclerView layout params
     * before setVideoData adds it. hasLevel decides whether the horizontal layer tab strip is
     * built and shown.
     */
    private fun setVideoHead(bean: VideoPackage?, hasLevel: Boolean): View {
        val view = layoutInflater.inflate(R.layout.selling_item_knowledge_video_head, mBinding.rvKv, false)
        val tvServiceTitle = view.findViewById<TextView>(R.id.tv_service_title)
        val tvModuleNum = view.findViewById<TextView>(R.id.tv_module_num)
        val tvProjectNum = view.findViewById<TextView>(R.id.tv_project_num)
        val tvExamNum = view.findViewById<TextView>(R.id.tv_exam_num)
        val tvVideoNum = view.findViewById<TextView>(R.id.tv_video_num)
        val hsvClassHorizontal = view.findViewById<HorizontalScrollView>(R.id.hsv_class_horizontal)
        val llClassTab = view.findViewById<LinearLayout>(R.id.ll_class_tab)
        tvServiceTitle.text = bean?.name ?: ""
        tvVideoNum.text = bean?.videoCount.toString()
        tvProjectNum.text = bean?.topicCount.toString()
        tvExamNum.text = bean?.examKeyCount.toString()
        tvModuleNum.text = bean?.moduleCount.toString()
        if (hasLevel) {
            hsvClassHorizontal.visibility = View.VISIBLE
            bean?.let {
                addVideoTab(llClassTab, it.packageType)
            }
        } else {
            hsvClassHorizontal.visibility = View.GONE
        }
        return view
    }

    /**
     * Reuses the adapter when there is one and only swaps its data. The header is replaced only
     * when a view is given, so layer tab taps keep the current header.
     */
    private fun setVideoData(level: SellLayer?, list: MutableList<VideoOutline>?, view: View?, packageType: Int?) {
        if (knowledgeVideoAdapter != null) {
            knowledgeVideoAdapter?.setNewInstance(list)
        } else {
            knowledgeVideoAdapter = KnowledgeVideoAdapter(list)
        }
        if (view != null) {
            knowledgeVideoAdapter?.removeAllHeaderView()
            knowledgeVideoAdapter?.addHeaderView(view)
        }
        // The click listener is set again on every call so it captures the current level and
        // packageType. The outline gets the package type before the video page opens.
        knowledgeVideoAdapter?.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as VideoOutline
            bean.packageType = packageType
            SellingIntentManager.startKnowledgeVideoActivity(this, bean, level)
        }
        mBinding.rvKv.adapter = knowledgeVideoAdapter

    }

    /**
     * 填充内容模块
     */
    private fun showServiceDetail(productDetail: SellingProductDetail) {
        // No images leaves the list as it was. The header and click handling are attached only
        // when the adapter is first created, and later results just replace the list.
        if (productDetail.introImgs.isNullOrEmpty()) return
        productDetail.introImgs?.apply {
            if (serviceDetailAdapter != null) {
                serviceDetailAdapter?.setList(this)
            } else {
                serviceDetailAdapter = ServiceDetailAdapter(this.toMutableList())
                val headView = layoutInflater.inflate(R.layout.selling_item_service_detail_head, mBinding.rvService, false)
                serviceDetailAdapter?.addHeaderView(headView)
                // Only images with a non-empty jumpUrl open a web page. Taps on other images do
                // nothing.
                serviceDetailAdapter?.setOnItemClickListener { adapter, view, position ->
                    view.determineTriggerSingleClick {
                        val bean = adapter.data[position] as DetailImage
                        bean.let {
                            val jumpUrl = it.jumpUrl
                            jumpUrl?.let { url ->
                                if (!TextUtils.isEmpty(jumpUrl)) {
                                    SellingIntentManager.gotoWebViewActivity(url)
                                }
                            }
                        }
                    }
                }
                mBinding.rvService.adapter = serviceDetailAdapter
            }
        }
    }

    /**
     * 初始化底部订阅框
     */
    private fun initSubscribe(productDetail: SellingProductDetail) {
        // Sets the bottom button's text and style from the status. The click behaviour for the
        // same codes is in setListener.
        when (productDetail.status) {
            //立即购买
            1 -> {
                mBinding.tvSubscribe.text = getString(R.string.selling_subscribe_now)
                mBinding.tvSubscribe.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
                mBinding.tvSubscribe.setBackgroundResource(R.drawable.selling_subscribe_now)

            }
            //进入学习
            2 -> {
                mBinding.tvSubscribe.text = getString(R.string.selling_have_subscribe_to_study)
                mBinding.tvSubscribe.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
                mBinding.tvSubscribe.setBackgroundResource(R.drawable.selling_subscribe_now)

            }
            //已售罄
            3 -> {
                mBinding.tvSubscribe.text = getString(R.string.selling_sold_out)
                mBinding.tvSubscribe.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
                mBinding.tvSubscribe.setBackgroundResource(R.drawable.selling_subscribe_no)

            }

            //未开售
            4 -> {
                // Status 4 always gets grey text on a flat background. Its label is set only when
                // openSaleTime is positive; otherwise the button keeps whatever text it had.
                mBinding.tvSubscribe.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.selling_color_4D535C
                    )
                )
                mBinding.tvSubscribe.setBackgroundResource(R.color.selling_color_bg)
                // openSaleTime is used as the milliseconds left until sale. For example, 65000
                // runs a 65-second countdown that updates the text once a second.
                if (productDetail.openSaleTime ?: 0L > 0) {
                    mBinding.tvSubscribe.text = String.format(
                        getString(R.string.selling_distance_selling),
                        SellingUtil.formatTime(productDetail.openSaleTime ?: 0L)
                    )
                    countDownTimer?.cancel()
                    countDownTimer =
                        object : CountDownTimer(productDetail.openSaleTime ?: 0L, 1000L) {
                            override fun onTick(mls: Long) {
                                mBinding.tvSubscribe.text = String.format(
                                    getString(R.string.selling_distance_selling),
                                    SellingUtil.formatTime(mls)
                                )
                            }

                            // When the countdown ends, the detail is reloaded so the button moves
                            // on to the new status.
                            override fun onFinish() {
                                getProductDetail(true, true)
                            }
                        }
                    countDownTimer?.start()
                }
            }

            //退款中
            5 -> {
                mBinding.tvSubscribe.text = getString(R.string.selling_refunding)
                mBinding.tvSubscribe.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
                mBinding.tvSubscribe.setBackgroundResource(R.drawable.selling_subscribe_no)

            }
        }
    }

    /**
     * 请求错误
     */
    override fun showNetError(event: ErrorEvent) {
        // Does nothing more unless the request asked for the error page. Quiet refreshes from
        // onResume therefore keep the current content on failure.
        super.showNetError(event)
        if (event.isShowErrorNet.not()) {
            return
        }
        //content不可见
        mBinding.clContent.visibility = View.GONE
        //subscribe区域不可见
        mBinding.rlSubscribe.visibility = View.GONE
        //网络错误页面可见
        mBinding.nvNetWork.visibility = View.VISIBLE
        mBinding.nvNetWork.showNetFailView()
        mBinding.nvNetWork.setBtnOnClick {
            // Retry uses the default flags, so it shows the loading dialog and can show the error
            // page again.
            getProductDetail()
        }
    }

    /**
     * 请求商品详情
     */
    private fun getProductDetail(isShowErrorNet: Boolean = true, isShowDialog: Boolean = true, isCheckStatus: Boolean = false) {
        // The three flags are passed through to the view model. isCheckStatus comes back on the
        // result and decides whether callBackCheckStatus runs.
        if (this.skuId == -1L) return
        mViewModel.getProductDetail(this.skuId, isShowErrorNet, isShowDialog, isCheckStatus)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the timer so its ticks and final reload don't reach the views after the activity
        // is destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * The page always uses light mode.
     */
    override fun isActivityDarkMode(): Boolean {
        return false
    }

}
