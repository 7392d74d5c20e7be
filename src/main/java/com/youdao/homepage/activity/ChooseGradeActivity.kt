/*
 * Lets the user pick a grade, either as a full-screen page when launched with "app1st" or as a
 * bottom sheet covering four fifths of the screen. The view model's homeChooseData list feeds the
 * adapter and also a flattened cache of every grade. Tapping a grade, or skipping in "app1st"
 * mode, posts a ChoosedEvent under the "PlayerOffline" key before closing. finish() is overridden
 * so the slide-out animation can play before the activity really ends.
 */
package com.youdao.homepage.activity

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.youdao.aicommon.home.HomeDialogManager
import com.youdao.aicommon.log.AliLogHelper
import com.youdao.aicommon.log.Event
import com.youdao.aicommon.manager.CommonParamsManager
import com.youdao.homepage.R
import com.youdao.homepage.adapter.ChooseLearningStageAdapter
import com.youdao.homepage.adapter.GradeAdapter
import com.youdao.homepage.databinding.ActivityChooseGradeBinding
import com.youdao.homepage.event.ChoosedEvent
import com.youdao.homepage.model.choose.ChooseGradeModel
import com.youdao.homepage.viewmodel.ChooseGradeViewModel
import com.youdao.seniorbase.utils.DensityUtils
import com.youdao.seniorbase.base.BaseActivity
import com.youdao.seniorbase.event.ErrorEvent
import com.youdao.tools.PreferenceUtil
import com.youdao.ui.dialog.window.WindowHelper
import kotlin.math.roundToInt

@Route(path = "/homepage/activity/ChooseGradeActivity")
class ChooseGradeActivity : BaseActivity<ChooseGradeViewModel, ActivityChooseGradeBinding>() {

    /**
     * While false, finish() animates and delays the real finish; this code only ever assigns
     * false.
     */
    private var isToChooseRegion: Boolean = false
    override fun statusBarColorId() = R.color.homepage_address_start_bg
    /**
     * "app1st" selects the full-screen first-launch mode; any other value, including the empty
     * default, selects the bottom sheet.
     */
    var mFromWhere = ""
    /**
     * Grades from every stage flattened into one list, so the skip path can search for 高一
     * directly.
     */
    private val mGrades = mutableListOf<ChooseGradeModel>()


    override fun layoutId(): Int {
        return R.layout.activity_choose_grade
    }

    private val mGradeAdapter: GradeAdapter by lazy {
        GradeAdapter(
            arrayListOf(),
            object : ChooseLearningStageAdapter.ItemClickListener {
                override fun onClick(itemName: String?, itemCode: Int) {
                    val chooseRegionCache = PreferenceUtil.getString("choose_region_cache", "")
                    val chooseCodeCache = PreferenceUtil.getInt("choose_region_code_cache", 0)
                    // In first-launch mode the pick also tells HomeDialogManager that this popup
                    // is gone; the two modes log under different page names.
                    if (mFromWhere == "app1st") {
                        HomeDialogManager.getInstance().onPopupDismissed()
                        AliLogHelper.clickLog("年级选择", "年级选择页-选择年级", itemName = itemName)
                    } else {
                        AliLogHelper.clickLog(
                            "年级切换半弹窗",
                            "年级切换半弹窗",
                            itemName = itemName
                        )
                    }
                    val choosedEvent = ChoosedEvent()
                    LiveEventBus.get("PlayerOffline", ChoosedEvent::class.java)
                        .post(choosedEvent)
                    // RESULT_OK tells the caller a grade was picked; skipping calls finish()
                    // without a result, so the caller receives RESULT_CANCELED.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        )
    }

    override fun onStart() {
        super.onStart()
        val slideUp = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_bottom)
        // fillAfter keeps the views at the animation's end position, and the slide-in replays on
        // every onStart, including a return from the background.
        slideUp.fillAfter = true
        mBinding.rlLearnStageView.startAnimation(slideUp)
        mBinding.nvNetWork.startAnimation(slideUp)
    }

    override fun readIntent() {
        mFromWhere = intent.getStringExtra("choose_learning_from") ?: ""
    }

    /**
     * initHalfScreenView and initSkip branch on mFromWhere, so the intent must already have been
     * read. The observer is attached before getChooseData starts the request.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setTheme(R.style.ChooseStageTheme)
        parseData()
        initHalfScreenView()
        initSkip()
        initStageView()
        setListener()
        mViewModel.getChooseData()
    }

    private fun parseData() {
        // Each emission clears mGrades before refilling it, so repeated loads do not duplicate
        // grades; a null list leaves mGrades empty.
        mViewModel.homeChooseData.observe(this) {
            mBinding.nvNetWork.hideNetworkView()
            mBinding.nvNetWork.visibility = View.GONE
            mGrades.apply {
                clear()
            }

            it?.forEach { item ->
                mGrades.addAll(item.gradeList)
            }
            mGradeAdapter.setList(it)
        }
    }

    private fun initHalfScreenView() {
        if (mFromWhere == "app1st") {
            mBinding.rlLearnStageView.setBackgroundResource(R.drawable.home_address_bg)
            var params =
                mBinding.rlLearnStageView.layoutParams as FrameLayout.LayoutParams
            params.height = FrameLayout.LayoutParams.MATCH_PARENT
            mBinding.tvChooseLearningStageTitle.setPadding(
                DensityUtils.dpToPx(this, 18f),
                DensityUtils.dpToPx(this, 35f),
                0,
                DensityUtils.dpToPx(this, 7f)
            )
            AliLogHelper.pageEnter("年级选择")
        } else {
            mBinding.rlLearnStageView.setBackgroundResource(R.drawable.bg_card_white_lefttop_righttop2)
            var params =
                mBinding.rlLearnStageView.layoutParams as FrameLayout.LayoutParams
            val screenHeight: Int = getScreenHeight(this)
            // The division runs first, so a 2341 px screen gives 2341 / 5 = 468, then 468 * 4 =
            // 1872 px.
            params.height = screenHeight / 5 * 4
            // The network view takes the same params object, so an error view matches the sheet's
            // height.
            mBinding.nvNetWork.layoutParams = params
            window.statusBarColor = ContextCompat.getColor(this, R.color.homepage_color_b31F242E)
            mBinding.tvChooseLearningStageTitle.setPadding(
                DensityUtils.dpToPx(this, 18f),
                0,
                0,
                DensityUtils.dpToPx(this, 7f)
            )
            val titleLayoutParams = mBinding.tvChooseLearningStageTitle.layoutParams as ViewGroup.MarginLayoutParams
            // For a display density of 3.0 this is -45 px, which pulls the title up into the
            // sheet's rounded top.
            titleLayoutParams.topMargin = -(15 * Resources.getSystem().displayMetrics.density).roundToInt()
            mBinding.tvChooseLearningStageTitle.layoutParams = titleLayoutParams
            AliLogHelper.comLog(Event.EVENT_DIALOG, mutableMapOf<String, String>().apply {
                put("dialog_name", "年级切换半弹窗")
            })

        }

    }

    /**
     * Only first-launch mode saves a default grade and posts the event; the sheet mode just
     * closes.
     */
    private fun initSkip() {
        mBinding.ivChooseLearningSkip.visibility = View.VISIBLE
        mBinding.ivChooseLearningSkip.setOnClickListener {
            if ("app1st" == mFromWhere) {
                isToChooseRegion = false
                postSkipChosenData()
                HomeDialogManager.getInstance().onPopupDismissed()
                AliLogHelper.clickLog("年级选择", "年级选择页-关闭")
                finish()
            } else {
                isToChooseRegion = false
                finish()
            }
        }
    }

    private fun initStageView() {
        mBinding.rvChooseLearningStage.layoutManager = LinearLayoutManager(this)
        mBinding.rvChooseLearningStage.adapter = mGradeAdapter
    }

    private fun setListener() {
        mBinding.bgPlaceHolder.setOnClickListener {
            // Tapping outside the card closes only the bottom sheet; the full-screen page ignores
            // it.
            if ("app1st" != mFromWhere)
                finish()
        }
    }

    /**
     * If data never loaded, mGrades is empty and no grade is saved, but the event is still posted.
     * The region placeholder is written only when both the cached name is empty and the code is 0.
     */
    private fun postSkipChosenData() { //用户未选年级时默认高一，地区默认"选择地区"
        for (i in 0 until mGrades.size) {
            val grade = mGrades[i]
            if (grade.name.contentEquals("高一")) {
                val stageCode = grade.id
                val stageName = grade.name
                PreferenceUtil.putInt("choose_grade_code_cache", stageCode)
                CommonParamsManager.putGradeName(stageName)
                break
            }
        }
        val regionName = PreferenceUtil.getString("choose_region_cache", "")
        val regionCode = PreferenceUtil.getInt("choose_region_code_cache", 0)
        if (regionName.isNullOrEmpty() && regionCode == 0) {
            PreferenceUtil.putString("choose_region_cache", "选择地区")
        }

        val choosedEvent = ChoosedEvent()
        LiveEventBus.get("PlayerOffline", ChoosedEvent::class.java)
            .post(choosedEvent)
    }

    override fun showNetError(event: ErrorEvent) {
        super.showNetError(event)
        mBinding.nvNetWork.visibility = View.VISIBLE
        mBinding.nvNetWork.showNetFailView()
        // Retry requests the data again, and a successful emission hides this view in parseData.
        mBinding.nvNetWork.setBtnOnClick {
            mViewModel.getChooseData()
        }
    }

    override fun finish() {
        if (!isToChooseRegion) {
            startCloseAnimation()
            // The real finish runs 150 ms after the slide-out starts. Because the Handler already
            // posts to the main looper, runOnUiThread runs its block at once.
            Handler(Looper.getMainLooper()).postDelayed({
                runOnUiThread {
                    super.finish()
                }
            }, 150)
        } else {
            super.finish()
        }

    }

    override fun onBackPressed() {
        // Back goes through the skip button, so in first-launch mode it also saves the default
        // grade.
        mBinding.ivChooseLearningSkip.performClick()
    }

    private fun startCloseAnimation() {
        val slideOut = AnimationUtils.loadAnimation(this, R.anim.flow_out_to_bottom)
        slideOut.fillAfter = true
        mBinding.rlLearnStageView.startAnimation(slideOut)
        mBinding.nvNetWork.startAnimation(slideOut)
    }

    private fun getScreenHeight(context: Context): Int {
        return context.resources.displayMetrics.heightPixels
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // WindowHelper is told the activity is shown from onResume until onStop.
        WindowHelper.getInstance().setActivityShow(true)
    }

    override fun onStop() {
        super.onStop()
        WindowHelper.getInstance().setActivityShow(false)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun isActivityDarkMode(): Boolean {
        return false
    }
}
