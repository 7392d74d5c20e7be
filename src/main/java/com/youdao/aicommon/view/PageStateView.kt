/*
 * Shows one of three overlay blocks (loading, error or empty) from a single inflated layout, or
 * hides itself entirely for normal content. Each show method records the state first. It then
 * either hides the whole view or calls showOnly to make itself visible with exactly one child
 * shown, and finally fills that child's text or image. Only showError leaves a retry handler on
 * the error view; every other show method passes null to setBtnOnClick, so an old retry callback
 * does not outlive a state change.
 */
package com.youdao.aicommon.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.youdao.aicommon.R

/**
 * 统一空态/错误态组件（整页）
 *
 * 用法：
 * - showContent(): 显示正常内容
 * - showLoading(message): 显示 loading
 * - showError(...): 失败态（含重试按钮回调）
 * - showEmpty(...): 空态（支持图片 + 文案）
 *
 * 说明：
 * - listener 不做复用缓存：重试回调只靠“覆盖式 set / 其他状态置空”来保证最新
 */
class PageStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * 页面状态：
     * - CONTENT：显示正常内容（隐藏自身）
     * - LOADING/ERROR/EMPTY：显示对应覆盖块
     */
    enum class State { CONTENT, LOADING, ERROR, EMPTY }

    /** 当前状态（只读）。 */
    var state: State = State.CONTENT
        private set

    private val loadingView: View
    private val loadingMessage: TextView

    private val errorView: NetworkView

    private val emptyView: View
    private val emptyImage: ImageView
    private val emptyMessage: TextView

    init {
        // 覆盖式布局：三块状态视图叠加在同一层，靠 setVisibility 切换。
        LayoutInflater.from(context).inflate(R.layout.common_view_page_state, this, true)
        loadingView = findViewById(R.id.pageStateLoading)
        loadingMessage = findViewById(R.id.pageStateLoadingMessage)
        errorView = findViewById(R.id.pageStateError)
        emptyView = findViewById(R.id.pageStateEmpty)
        // The image and text are looked up inside emptyView rather than the whole inflated tree,
        // so only that subtree's views with these ids are used.
        emptyImage = emptyView.findViewById(R.id.iv_img)
        emptyMessage = emptyView.findViewById(R.id.tv_btn_title)

        // 默认显示正常内容（隐藏覆盖层）。
        showContent()
    }

    /** 显示正常内容（隐藏覆盖层）。 */
    fun showContent() {
        state = State.CONTENT
        // Only the container is hidden; the children keep their visibility until showOnly resets
        // them on the next non-content state.
        visibility = GONE
        errorView.setBtnOnClick(null)
    }

    /**
     * 显示 loading。
     *
     * @param message loading 文案；为空则使用默认“加载中”
     */
    fun showLoading(message: CharSequence? = null) {
        state = State.LOADING
        errorView.setBtnOnClick(null)
        showOnly(loadingView)
        loadingMessage.text = message ?: context.getString(R.string.common_page_loading)
        announceForAccessibility(loadingMessage.text)
    }

    /**
     * 显示错误态。
     *
     * @param message 错误文案
     * @param actionText 重试按钮文案
     * @param onRetry 重试回调（覆盖式绑定）
     */
    fun showError(
        message: CharSequence? = null,
        actionText: CharSequence? = null,
        onRetry: (() -> Unit)? = null,
    ) {
        state = State.ERROR
        showOnly(errorView)
        // The custom title and button text are applied after showNetFailView; a null message or
        // actionText leaves the error view's current text untouched.
        errorView.showNetFailView()
        if (message != null) {
            errorView.setTitle(message)
        }
        if (actionText != null) {
            errorView.setButtonText(actionText)
        }
        // 覆盖式绑定
        errorView.setBtnOnClick(onRetry?.let { { it.invoke() } })
    }

    /**
     * 显示空态。
     *
     * @param message 空态文案
     * @param imageRes 空态图资源；为空则使用默认无数据图
     */
    fun showEmpty(
        message: CharSequence? = null,
        imageRes: Int? = null,
    ) {
        state = State.EMPTY
        errorView.setBtnOnClick(null)
        showOnly(emptyView)
        emptyMessage.text = message ?: context.getString(R.string.common_no_data)
        emptyImage.setImageResource(imageRes ?: R.drawable.no_data)
        announceForAccessibility(emptyMessage.text)
    }

    /**
     * 仅显示某一块状态视图，并统一切换覆盖层可见性。
     *
     * @param target 需要显示的状态子视图
     */
    private fun showOnly(target: View) {
        // Children are compared by identity, so a view other than the three fields would hide all
        // three children while the container stays visible.
        visibility = VISIBLE
        loadingView.visibility = if (target === loadingView) VISIBLE else GONE
        errorView.visibility = if (target === errorView) VISIBLE else GONE
        emptyView.visibility = if (target === emptyView) VISIBLE else GONE
    }
}
