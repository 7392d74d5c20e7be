/*
 * Binds a dialog that asks which product of a subject to plan for this season. Each entry in
 * classOptions becomes an inflated TextView in the container. selectedClassId is a shared Ref
 * cell, read and written by the row click handlers and the confirm button, so a tap updates it and
 * restyles every row. Confirm dismisses the dialog and starts plan creation for the chosen class
 * through IntentManager, with the fragment's REQUEST_CREATE_PLAN code.
 */
package com.youdao.homepage.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.youdao.homepage.R
import com.youdao.homepage.manager.IntentManager
import com.youdao.homepage.model.StudyPlanClassBean
import com.youdao.homepage.model.StudyPlanItemBean
import kotlin.jvm.internal.Ref

class CourseFragmentShowStudyPlanClassDialog(
    private val item: StudyPlanItemBean,
    private val classOptions: List<StudyPlanClassBean>,
    private val fragment: CourseFragment,
    private val selectedClassId: Ref.LongRef,
    layoutResId: Int
) : OnBindView<CustomDialog>(layoutResId) {
    override fun onBind(dialog: CustomDialog, v: View) {
        val descText = v.findViewById<TextView>(R.id.tv_dialog_subject_desc)
        val container = v.findViewById<LinearLayout>(R.id.ll_dialog_subject_container)
        val confirmButton = v.findViewById<View>(R.id.tv_dialog_subject_confirm)
        // A null, empty or whitespace-only module name falls back to the default label, so the
        // prompt never shows an empty subject.
        val subjectName = item.moduleName.orEmpty().ifBlank { "当前学科" }
        descText.text =
            "当前${subjectName}在读有${classOptions.size}个商品，请选择本学季计划学习的商品名称"
        classOptions.forEach { classItem ->
            val optionView = LayoutInflater.from(fragment.requireContext())
                .inflate(
                    R.layout.item_dialog_study_plan_subject,
                    container,
                    false
                ) as TextView
            optionView.text = classItem.spuName.orEmpty()
            // Initially only the row whose classId equals the cell's current value is highlighted;
            // if no id matches, none is.
            fragment.bindSubjectOptionState(
                optionView,
                classItem.classId == selectedClassId.element
            )
            optionView.setOnClickListener {
                this.selectedClassId.element = classItem.classId
                // Rows are restyled by matching child index to classOptions index, which holds
                // while the container has only these rows in list order. Non-TextView children are
                // skipped.
                val childCount = container.childCount
                for (index in 0 until childCount) {
                    val child = container.getChildAt(index) as? TextView
                        ?: continue
                    val optionItem = classOptions.getOrNull(index)
                    fragment.bindSubjectOptionState(
                        child,
                        optionItem != null && optionItem.classId == this.selectedClassId.element
                    )
                }
            }
            container.addView(optionView)
        }
        confirmButton.setOnClickListener {
            // When no option matches the stored id, the first option is used. With an empty list
            // the click does nothing and the dialog stays open.
            val classItem = classOptions.firstOrNull {
                it.classId == this.selectedClassId.element
            } ?: classOptions.firstOrNull() ?: return@setOnClickListener
            // The dialog is dismissed before the activity is started for its result.
            dialog.dismiss()
            IntentManager.startCreatePlanActivityForResult(
                fragment = fragment,
                requestCode = CourseFragment.REQUEST_CREATE_PLAN,
                quarterId = item.quarterId,
                classId = classItem.classId,
                subjectName = item.moduleName,
                planStatus = item.planStatus
            )
        }
    }
}
