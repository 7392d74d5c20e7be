/*
 * Base for screens with a data-binding layout and no view model. onCreate inflates getLayoutId(),
 * applies the status-bar background and icon style, then hands over to the subclass hooks. Nothing
 * here drives the loading dialog: subclasses call onShowLoadingDialog and onDismissLoadingDialog
 * themselves. The single lazily created dialog is released in onDestroy.
 */
package com.youdao.seniorbase.base

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.youdao.seniorbase.dialog.YDLoadingDialog
import com.youdao.seniorbase.utils.StatusBarUtils

/**
 * class：BaseBindingActivity
 *
 * fun: 只有数据绑定、没有 ViewModel 的基础 Activity。binding 由 DataBindingUtil.setContentView(getLayoutId()) 创建，
 * 所以 getLayoutId() 必须是数据绑定布局。
 * 执行顺序：readIntent → 创建 binding → 状态栏 → initControls → setListeners
 */
abstract class BaseBindingActivity : AppCompatActivity() {

    lateinit var binding: ViewBinding

    protected lateinit var mContext: Context

    private var mLoadingDialog: YDLoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set first so that readIntent and every later hook can use it.
        mContext = this
        readIntent()
        val dataBinding: ViewDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        dataBinding.setLifecycleOwner(this)
        // Stored as ViewBinding, so subclasses cast it to their generated binding class to reach
        // views.
        binding = dataBinding
        val colorId = getStatusBarId()
        if (colorId != 0) {
            StatusBarUtils.setBgColor(this, colorId)
        }
        StatusBarUtils.setStatusBarIconColor(this, isActivityDarkMode())
        initControls(savedInstanceState)
        setListeners()
    }

    abstract fun getLayoutId(): Int

    /**
     * 状态栏颜色资源 id，0 表示不设置
     */
    open fun getStatusBarId(): Int = android.R.color.white

    /**
     * true：状态栏图标为深色（浅色背景）；false：状态栏图标为浅色
     */
    open fun isActivityDarkMode(): Boolean = true

    open fun readIntent() {}

    abstract fun initControls(savedInstanceState: Bundle?)

    open fun setListeners() {}

    /**
     * 显示加载框，message 为空时用默认文字
     */
    fun onShowLoadingDialog(message: String? = null) {
        // Dropped for a finishing or destroyed activity, whose window can no longer host a dialog.
        if (isFinishing || isDestroyed) {
            return
        }
        // There is one dialog per activity; later calls reuse it, and a null or empty message
        // keeps its previous text.
        val dialog = mLoadingDialog ?: YDLoadingDialog(this).also { mLoadingDialog = it }
        if (!message.isNullOrEmpty()) {
            dialog.setLoadingText(message)
        }
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    fun onDismissLoadingDialog() {
        mLoadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    override fun onDestroy() {
        onDismissLoadingDialog()
        mLoadingDialog = null
        super.onDestroy()
    }
}
