package com.youdao.ui.dialog.window

/**
 * What kind of window a WindowConfigs describes.
 */
enum class WindowType {
    DIALOG
}
