/*
 * The kinds of bottom bar state, each set by a BottomBarState factory.
 */
package com.youdao.study.ui.viewmodel

enum class BottomBarType {
    GUIDE_NEXT,
    EXPLAINING,
    NEXT,
    LOADING_NEXT,
    RETRY,
    REPORT,
}
