/*
 * Shows a bottom sheet with a study manager's resume for an order detail, using DialogX's
 * BottomDialog. show caps the sheet at three quarters of the real screen height, then wires a
 * lifecycle callback and a custom view that share local state: the bound binding, the list adapter
 * and a navigation bar restore callback. onBind lays out the sheet and defers adapter creation
 * until the list has a width; onDismiss releases that state and then calls the caller's onDismiss.
 * The returned dialog is already showing.
 */
package com.youdao.order.dialog

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.DisplayMetrics
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import com.youdao.order.R
import com.youdao.order.bean.order.StudyManagerOrderDetail
import com.youdao.order.databinding.OrderDialogManagerResumeBinding

import kotlin.math.roundToInt

object StudyManagerResumeDialog {
    // 遮罩颜色
    private const val MASK_COLOR = 0x80262626.toInt()

    fun show(
        activity: AppCompatActivity,
        detail: StudyManagerOrderDetail,
        onDismiss: () -> Unit,
    ): BottomDialog {
        // Restore callback returned by ManagerDialogNavigationBar.acquire; non-null only between
        // the first onShow and onDismiss.
        var restoreNavBar: (() -> Unit)? = null

        // Full physical height: window metrics bounds on API 30 and newer, getRealMetrics on older
        // versions.
        val screenHeight =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity.windowManager.currentWindowMetrics.bounds.height()
            } else {
                val dm = DisplayMetrics()
                @Suppress("DEPRECATION")
                activity.windowManager.defaultDisplay.getRealMetrics(dm)
                dm.heightPixels
            }
        // A 2400 px screen gives 1800 px; used as the sheet's max height and as the root view's
        // fixed height.
        val maxHeightPx = (screenHeight * 0.75f).roundToInt()

        // 持有当前弹窗实例的绑定与列表适配器，确保在弹窗关闭时可释放
        var boundBinding: OrderDialogManagerResumeBinding? = null
        var resumeAdapter: ManagerResumeAdapter? = null

        val dialog =
            BottomDialog.build()
                .setCancelable(true)
                .setScrollableWhenContentLargeThanVisibleRange(false)
                .setAllowInterceptTouch(false)
                .setMaxHeight(maxHeightPx)
                .setRadius(12f.dp)
                .setBackgroundColor(Color.WHITE)
                .setMaskColor(MASK_COLOR)
                .setDialogLifecycleCallback(
                    object : DialogLifecycleCallback<BottomDialog>() {
                        // The null check keeps a repeated onShow from acquiring twice, so a single
                        // restore call undoes it.
                        override fun onShow(dialog: BottomDialog?) {
                            // 同一次弹窗会话只获取一次
                            if (restoreNavBar == null) {
                                restoreNavBar = ManagerDialogNavigationBar.acquire(activity)
                            }
                            super.onShow(dialog)
                        }
                        // Detaching the scroll listener and adapter drops the list's references to
                        // them; nulling boundBinding also makes a still pending post block skip
                        // adapter creation.
                        override fun onDismiss(dialog: BottomDialog?) {
                            // 释放列表与 Adapter 引用，确保资源及时回收
                            boundBinding?.resumeList?.run {
                                clearOnScrollListeners()
                                adapter = null
                            }
                            resumeAdapter?.close()
                            resumeAdapter = null
                            boundBinding = null

                            // 恢复导航栏
                            restoreNavBar?.invoke()
                            restoreNavBar = null

                            onDismiss.invoke()

                            super.onDismiss(dialog)
                        }
                    })
                .setCustomView(
                    object :
                        OnBindView<BottomDialog>(R.layout.order_dialog_manager_resume) {
                        override fun onBind(d: BottomDialog, v: View) {
                            // 直接将底层容器 padding 归零
                            (d.dialogImpl.txtDialogTitle.parent as? View)?.setPadding(0, 0, 0, 0)

                            val binding = OrderDialogManagerResumeBinding.bind(v)
                            boundBinding = binding

                            // 明确高度
                            binding.root.run {
                                layoutParams =
                                    layoutParams.apply {
                                        // Fixed height matching the max height, so the list fills
                                        // the sheet rather than wrapping its content.
                                        height = maxHeightPx
                                    }
                                // 顶部渐变背景
                                background =
                                    GradientDrawable(
                                        GradientDrawable.Orientation.TOP_BOTTOM,
                                        intArrayOf(0xFFCBE2FF.toInt(), 0xFFF7F9FC.toInt(), 0xFFF7F9FC.toInt(), 0xFFF7F9FC.toInt(), 0xFFF7F9FC.toInt()),
                                    ).apply {
                                        // Radii come in x and y pairs for top-left, top-right,
                                        // bottom-right and bottom-left, so only the top corners
                                        // are rounded.
                                        cornerRadii = floatArrayOf(12f.dp, 12f.dp, 12f.dp, 12f.dp, 0f, 0f, 0f, 0f)
                                    }
                                // Clips children to the background outline so list content stays
                                // inside the rounded top corners.
                                clipToOutline = true
                            }
                            // 标题栏使用白色背景，透明度随滚动提升
                            val titleGradient =
                                GradientDrawable().apply {
                                    setColor(Color.WHITE)
                                    cornerRadii = floatArrayOf(12f.dp, 12f.dp, 12f.dp, 12f.dp, 0f, 0f, 0f, 0f)
                                    // Starts fully transparent so the gradient shows through until
                                    // the list is scrolled.
                                    alpha = 0
                                }
                            binding.titleBar.background = titleGradient

                            binding.ivClose.setOnClickListener { d.dismiss() }

                            binding.resumeList.layoutManager = LinearLayoutManager(activity)
                            // 关闭 RecyclerView 默认动画
                            binding.resumeList.itemAnimator = null
                            // 设置视图缓存数量
                            binding.resumeList.setItemViewCacheSize(2)
                            // 滚动时联动标题栏背景透明度
                            var scrolledY = 0
                            binding.resumeList.addOnScrollListener(
                                object : RecyclerView.OnScrollListener() {
                                    override fun onScrolled(
                                        recyclerView: RecyclerView,
                                        dx: Int,
                                        dy: Int,
                                    ) {
                                        // Sums the deltas into an offset floored at zero. Alpha
                                        // reaches 255 after 80 dp: at density 3 that is 240 px, so
                                        // a 120 px offset gives progress 0.5 and alpha 128.
                                        scrolledY = (scrolledY + dy).coerceAtLeast(0)
                                        val progress = (scrolledY / 80f.dp).coerceIn(0f, 1f)
                                        titleGradient.alpha = (progress * 255).roundToInt()
                                    }
                                },
                            )

                            // 延迟到下一帧构建适配器，此时列表宽度已确定
                            binding.resumeList.post {
                                // Skips if the sheet was dismissed, or bound to another view,
                                // before this frame ran.
                                if (boundBinding !== binding) return@post
                                // Content width inside the padding, kept at least 1 even when the
                                // list has not been laid out yet.
                                val targetWidth =
                                    (
                                        binding.resumeList.width -
                                            binding.resumeList.paddingLeft -
                                            binding.resumeList.paddingRight
                                    ).coerceAtLeast(1)
                                resumeAdapter = ManagerResumeAdapter(activity, detail, targetWidth)
                                binding.resumeList.adapter = resumeAdapter
                            }
                        }
                    },
                )
        dialog.show(activity)
        return dialog
    }

    // 快速生成 dp 像素值
    private val Float.dp: Float get() = this * (Resources.getSystem().displayMetrics.density)
}
