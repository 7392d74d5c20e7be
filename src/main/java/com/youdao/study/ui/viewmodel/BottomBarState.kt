/*
 * Describes what the bottom bar shows: its type, its label, whether it responds to taps, and
 * whether it shows a loading or retry indicator. Each preset is built by a companion factory. Only
 * explaining and loading set showLoading, only retry sets showRetry, and the bar is clickable
 * except during explaining, paused and loading.
 */
package com.youdao.study.ui.viewmodel

data class BottomBarState(
    val type: BottomBarType,
    val text: String,
    val clickable: Boolean,
    val showLoading: Boolean = false,
    val showRetry: Boolean = false,
) {
    companion object {
        fun guideNext(text: String): BottomBarState {
            return BottomBarState(
                type = BottomBarType.GUIDE_NEXT,
                text = text,
                clickable = true
            )
        }

        fun explaining(): BottomBarState {
            return BottomBarState(
                type = BottomBarType.EXPLAINING,
                text = "讲解中...",
                clickable = false,
                showLoading = true
            )
        }

        /**
         * paused shares the EXPLAINING type with explaining() but leaves showLoading false. Type
         * alone therefore cannot tell the two apart; check showLoading or the text.
         */
        fun paused(): BottomBarState {
            return BottomBarState(
                type = BottomBarType.EXPLAINING,
                text = "讲解暂停中...",
                clickable = false
            )
        }

        fun next(text: String): BottomBarState {
            return BottomBarState(
                type = BottomBarType.NEXT,
                text = text,
                clickable = true
            )
        }

        fun loading(text: String): BottomBarState {
            return BottomBarState(
                type = BottomBarType.LOADING_NEXT,
                text = text,
                clickable = false,
                showLoading = true
            )
        }

        /**
         * Retry stays clickable and is the only preset that sets showRetry.
         */
        fun retry(text: String): BottomBarState {
            return BottomBarState(
                type = BottomBarType.RETRY,
                text = text,
                clickable = true,
                showRetry = true
            )
        }

        fun report(text: String): BottomBarState {
            return BottomBarState(
                type = BottomBarType.REPORT,
                text = text,
                clickable = true
            )
        }
    }
}
