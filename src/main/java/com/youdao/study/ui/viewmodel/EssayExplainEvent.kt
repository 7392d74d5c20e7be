/*
 * One-off events for the essay explanation page: confirm exit, show a toast, open a report or
 * feedback URL, or export.
 */
package com.youdao.study.ui.viewmodel

/**
 * 作文讲解页：一次性事件。
 */
sealed class EssayExplainEvent {
    object ConfirmExit : EssayExplainEvent()
    data class Toast(val message: String) : EssayExplainEvent()
    data class OpenReport(val url: String) : EssayExplainEvent()
    /** 打开反馈链接 */
    data class ShowFeedback(val url: String) : EssayExplainEvent()

    /** 导出报告 */
    object ExportReport : EssayExplainEvent()
}
