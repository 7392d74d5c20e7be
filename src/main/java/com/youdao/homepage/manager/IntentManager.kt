/*
 * Starts home-page screens: the grade chooser through an explicit Intent with
 * startActivityForResult, and the web view and study-plan screens through ARouter route paths with
 * typed extras. Each method keeps no state and builds its request from its arguments alone. The
 * two create-plan methods put the same four extras under the same keys; one navigates directly,
 * while the other hands its postcard and request code to fragmentNavigation.
 */
package com.youdao.homepage.manager

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.youdao.aicommon.consts.IntentConsts
import com.youdao.aicommon.utils.fragmentNavigation
import com.youdao.homepage.activity.ChooseGradeActivity

/**
 * 主页Intent跳转
 */
object IntentManager {

    fun startChooseGradeActivityForResult(
        activity: Activity, mFromWhere: String,
        mRegion: String, requestCode: Int
    ) {
        val intent = Intent(
            activity,
            ChooseGradeActivity::class.java
        )
        // The result comes back to the activity's onActivityResult with requestCode, and these
        // literal keys are the only names the extras can be read by.
        intent.putExtra("choose_learning_from", mFromWhere)
        intent.putExtra("choose_region", mRegion)
        activity.startActivityForResult(
            intent,
            requestCode
        )
    }

    fun startWebViewActivity(url: String) {
        // A blank or whitespace-only url, such as "  ", starts no navigation, and the call just
        // returns.
        if (!url.isBlank())
            ARouter.getInstance()
                .build("/web/WebviewActivity")
                .withString(IntentConsts.WEB_URL, url)
                .navigation()
    }

    fun startCreatePlanActivity(
        quarterId: Long,
        classId: Long,
        subjectName: String? = null,
        planStatus: Int = 0,
    ) {
        ARouter.getInstance().build("/study/activity/CreatePlanActivity")
                .withLong("study_plan_quarter_id", quarterId)
                .withLong("study_plan_class_id", classId)
                .withString("study_plan_subject_name", subjectName)
                .withInt("study_plan_status", planStatus)
                .navigation()
    }

    fun startCreatePlanActivityForResult(fragment: Fragment, requestCode: Int, quarterId: Long,
                                         classId: Long, subjectName: String? = null,
                                         planStatus: Int = 0) {
        val instance = ARouter.getInstance()
        // The postcard is built here but not navigated; it goes with the request code to
        // fragmentNavigation.
        val postcard: Postcard = ARouter.getInstance().build("/study/activity/CreatePlanActivity")
                .withLong("study_plan_quarter_id", quarterId)
                .withLong("study_plan_class_id", classId)
                .withString("study_plan_subject_name", subjectName)
                .withInt("study_plan_status", planStatus)
        instance.fragmentNavigation(fragment, postcard, requestCode)
    }

}
