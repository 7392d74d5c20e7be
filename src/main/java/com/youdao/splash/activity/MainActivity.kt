/*
 * Hosts three tab fragments in one container. Each fragment is built by route on its first
 * selection and afterwards only hidden or shown, found by its route-path tag. Tab switches come
 * from tab clicks, from HomeTabEvent on the bus, from launch or new intents, and from restored
 * state. Intent extras can also finish the activity or be forwarded as bus events.
 */
package com.youdao.splash.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.youdao.aicommon.RouterMap
import com.youdao.aicommon.consts.IntentConsts
import com.youdao.aicommon.event.HomeTabEvent
import com.youdao.aicommon.event.OpenStudyPlanTabEvent
import com.youdao.aicommon.event.StudyTabLocationEvent
import com.youdao.splash.R

/**
 * 主页：底部三个tab（课程、学习、我的），每个tab的页面由路由给出
 */
@Route(path = RouterMap.MainActivity)
class MainActivity : AppCompatActivity() {

    /**
     * Each path is also its fragment's tag; index 1 is the study frame that handleIntent checks.
     */
    private val tabPaths = arrayOf(
        RouterMap.NAVIGATION_TO_COURSE_FRG,
        RouterMap.NAVIGATION_TO_STUDY_FRAME_FRG,
        RouterMap.NAVIGATION_TO_MY_FRG
    )
    /**
     * Lazy, so findViewById waits until after setContentView.
     */
    private val tabViews by lazy {
        listOf<TextView>(findViewById(R.id.tv_tab_home), findViewById(R.id.tv_tab_study), findViewById(R.id.tv_tab_mine))
    }
    private var currentTab = 0
    private val keyCurrentTab = "main_current_tab"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash_activity_main)
        tabViews.forEachIndexed { index, view -> view.setOnClickListener { selectTab(index) } }
        LiveEventBus.get(HomeTabEvent.key, HomeTabEvent::class.java).observe(this) { selectTab(it.tabNum) }
        if (savedInstanceState == null) {
            handleIntent(intent)
        } else {
            // Restored fragments keep their tags, so the saved tab is shown rather than added
            // again.
            selectTab(savedInstanceState.getInt(keyCurrentTab, 0))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(keyCurrentTab, currentTab)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        if (intent.getBooleanExtra(IntentConsts.EXIT, false)) {
            finish()
            return
        }
        val studyFrameTab = intent.getIntExtra(IntentConsts.STUDY_FRAME_TAB, -1)
        // Read before selectTab, which may add the study fragment. A new study fragment gets
        // studyFrameTab as a route argument, while an existing one only gets it through the event
        // below. For example, TAB_NUM 1 and STUDY_FRAME_TAB 2 with the study tab present show that
        // tab and post OpenStudyPlanTabEvent(2).
        val studyShown = supportFragmentManager.findFragmentByTag(tabPaths[1]) != null
        selectTab(intent.getIntExtra(IntentConsts.TAB_NUM, currentTab), studyFrameTab)
        // 学习页已存在时，参数不再生效，改为事件通知
        if (studyShown && studyFrameTab != -1) {
            LiveEventBus.get(OpenStudyPlanTabEvent.KEY, OpenStudyPlanTabEvent::class.java)
                .post(OpenStudyPlanTabEvent(studyFrameTab))
        }
        val productId = intent.getLongExtra(IntentConsts.PRODUCT_ID, -1L)
        if (productId != -1L) {
            LiveEventBus.get(StudyTabLocationEvent.KEY, StudyTabLocationEvent::class.java)
                .post(StudyTabLocationEvent(productId))
        }
    }

    private fun selectTab(index: Int, studyFrameTab: Int = -1) {
        // Out-of-range indexes from intents or events change nothing.
        if (index !in tabPaths.indices) return
        currentTab = index
        val transaction = supportFragmentManager.beginTransaction()
        // A route that yields no Fragment adds nothing, and studyFrameTab goes to whichever route
        // is built.
        tabPaths.forEachIndexed { i, path ->
            val fragment = supportFragmentManager.findFragmentByTag(path)
            if (i != index) {
                fragment?.let { transaction.hide(it) }
            } else if (fragment != null) {
                transaction.show(fragment)
            } else {
                (ARouter.getInstance().build(path)
                    .withInt(IntentConsts.STUDY_FRAME_TAB, studyFrameTab)
                    .navigation() as? Fragment)?.let { transaction.add(R.id.fl_main_content, it, path) }
            }
        }
        // Commits at once so later findFragmentByTag calls see the change; allowing state loss
        // keeps switches made after state is saved from throwing.
        transaction.commitNowAllowingStateLoss()
        tabViews.forEachIndexed { i, view -> view.isSelected = i == index }
    }
}
