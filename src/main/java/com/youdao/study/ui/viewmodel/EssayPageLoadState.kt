/*
 * Essay correction page load state: loading, content shown, or error.
 */
package com.youdao.study.ui.viewmodel

/**
 * 作文批改页面加载状态
 */
enum class EssayPageLoadState {
    LOADING,
    CONTENT,
    ERROR
}
