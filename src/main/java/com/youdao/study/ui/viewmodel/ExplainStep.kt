/*
 * Defines the fixed sequence of explanation steps, each tied to a module id, a position and a next
 * button label.
 */
package com.youdao.study.ui.viewmodel

enum class ExplainStep(
    val moduleId: Int,
    val order: Int,
    val nextButtonText: String,
) {
    GUIDE(4100, 0, "开始讲解"),
    QUESTION_ANALYSIS(4210, 1, "进入作文评分"),
    SCORE(4110, 2, "继续分析作文亮点"),
    BONUS(4130, 3, "继续分析扣分点"),
    DEDUCTION(4150, 4, "进入作文总评"),
    SUMMARY(4180, 5, "查看批改报告");

    /**
     * Moves by order, not declaration position; SUMMARY (5) returns null because no step has order
     * 6.
     */
    fun next(): ExplainStep? = values().firstOrNull { it.order == order + 1 }
    fun previous(): ExplainStep? = values().firstOrNull { it.order == order - 1 }

    companion object {
        /**
         * An unknown module id yields null.
         */
        fun fromModuleId(moduleId: Int): ExplainStep? = values().firstOrNull { it.moduleId == moduleId }
    }
}
