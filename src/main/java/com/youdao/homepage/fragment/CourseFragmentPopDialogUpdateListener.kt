/*
 * Receives the update checker's verdict and feeds it to the course fragment's popup manager.
 * Either way it then calls setGradeAndRegion(true).
 */
package com.youdao.homepage.fragment

import android.app.Activity
import com.youdao.aicommon.home.DialogType
import com.youdao.aicommon.updator.AppInfo
import com.youdao.aicommon.updator.UpdateListener

class CourseFragmentPopDialogUpdateListener(private val fragment: CourseFragment) : UpdateListener {

    override fun show(activity: Activity?, needForceUpdate: Boolean, info: AppInfo?) {
        // The forced flag is copied onto info before registration, so whoever reads it later knows
        // whether the update is mandatory. A null info is registered as null.
        info?.needForceUpdate = needForceUpdate
        fragment.popupManager.registerDialogData(DialogType.VERSION_UPDATE, info)
        fragment.setGradeAndRegion(true)
    }

    override fun notShow() {
        // Both outcomes register the VERSION_UPDATE slot before setGradeAndRegion runs.
        fragment.popupManager.registerDialogData(DialogType.VERSION_UPDATE, null)
        fragment.setGradeAndRegion(true)
    }

}
