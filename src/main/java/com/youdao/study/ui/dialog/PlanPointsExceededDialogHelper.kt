/*
 * Builds and shows a two-button HorizontalButtonDialog that states how many videos exceed the
 * plan. Each button dismisses the dialog before running its own callback. exceedCount fills both
 * numbers in the message. Button text colours and backgrounds are overridden only after show().
 */
package com.youdao.study.ui.dialog

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.youdao.aicommon.dialog.HorizontalButtonDialog
import com.youdao.study.R

/**
 * 计划积分超出确认弹窗（两按钮）。
 * - 左按钮：返回第一步增加课时（次要样式）
 * - 右按钮：减少计划视频数（主样式）
 * 两侧背景/文字颜色由本 object 通过 leftBtn/rightBtn 进行二次定制。
 */
object PlanPointsExceededDialogHelper {

    fun show(
        context: Context,
        exceedCount: Int,
        onBackToStep1: () -> Unit,
        onReduceVideos: () -> Unit
    ) {
        val dialog = HorizontalButtonDialog(context)
        dialog.setTitleText("超出可学习视频数")
        dialog.setMessageText("已超出可学习视频数${exceedCount}个，需返回第一步增加${exceedCount}课时的学习时间，或减少计划视频数")
        dialog.setLeftBtn("返回增加课时") {
            dialog.dismiss()
            onBackToStep1()
        }
        dialog.setRightBtn("减少计划视频数") {
            dialog.dismiss()
            onReduceVideos()
        }
        // A touch outside the dialog does not close it, so the user must pick one of the two
        // buttons or use the dialog's default back handling.
        dialog.setCanceledOnTouchOutside(false)


        dialog.show()

        // The buttons are styled after show(), and a null button is simply left unstyled.
        dialog.leftBtn?.let { tv ->
            tv.setTextColor(Color.parseColor("#1F242E"))
            tv.background = ContextCompat.getDrawable(
                context,
                R.drawable.bg_plan_points_exceeded_btn_secondary
            )
        }
        dialog.rightBtn?.let { tv ->
            tv.setTextColor(Color.WHITE)
            tv.background = ContextCompat.getDrawable(
                context,
                R.drawable.bg_plan_points_exceeded_btn_primary
            )
        }
    }


}
