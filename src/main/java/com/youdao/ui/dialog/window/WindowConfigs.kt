/*
 * Holds one window's display settings: the window, its type, priority and name, plus three show
 * flags. Values come from a fluent Builder or from the build lambda helper. The private
 * constructor copies the builder's values and throws NullPointerException if the window or window
 * type was never set. isCanShow and isWindowShow stay mutable after building; the other fields are
 * fixed.
 */
package com.youdao.ui.dialog.window

class WindowConfigs private constructor(
    val mWindow: IWindow,
    val mWindowType: WindowType,
    val mPriority: Int,
    var isCanShow: Boolean,
    val mWindowName: String,
    val isShowNextAuto: Boolean,
    var isWindowShow: Boolean
) {

    private constructor(builder: Builder) : this(
        builder.getMWindow()!!,
        builder.getMWindowType()!!,
        builder.getMPriority(),
        builder.isCanShow(),
        builder.getMWindowName(),
        builder.isShowNextAuto(),
        builder.isWindowShow()
    )

    override fun toString(): String {
        return super.toString()
    }

    /**
     * Defaults are priority 0, an empty name and all flags false. Each setter returns the builder
     * so calls can be chained.
     */
    class Builder {

        private var mWindow: IWindow? = null
        private var mWindowType: WindowType? = null
        private var mPriority: Int = 0
        private var isCanShow = false
        private var mWindowName = ""
        private var isShowNextAuto = false
        private var isWindowShow = false

        fun getMWindow(): IWindow? = mWindow
        fun getMWindowType(): WindowType? = mWindowType
        fun getMPriority(): Int = mPriority
        fun isCanShow(): Boolean = isCanShow
        fun getMWindowName(): String = mWindowName
        fun isShowNextAuto(): Boolean = isShowNextAuto
        fun isWindowShow(): Boolean = isWindowShow

        fun setWindow(window: IWindow) = apply {
            this.mWindow = window
        }

        fun setWindowType(windowType: WindowType) = apply {
            this.mWindowType = windowType
        }

        fun setPriority(priority: Int) = apply {
            this.mPriority = priority
        }

        fun setCanShow(canShow: Boolean) = apply {
            this.isCanShow = canShow
        }

        fun setWindowName(windowName: String) = apply {
            this.mWindowName = windowName
        }

        fun setShowNextAuto(showNextAuto: Boolean) = apply {
            this.isShowNextAuto = showNextAuto
        }

        fun setWindowShow(windowShow: Boolean) = apply {
            this.isWindowShow = windowShow
        }


        fun build(): WindowConfigs {
            return WindowConfigs(this)
        }
    }

    companion object {
        /**
         * Creates a Builder, runs the block with it as receiver, then builds. For example, build {
         * setWindow(w); setWindowType(t); setPriority(2) } yields priority 2 with every flag
         * false.
         */
        inline fun build(block: Builder.() -> Unit) = Builder().apply(block).build()
    }
}
