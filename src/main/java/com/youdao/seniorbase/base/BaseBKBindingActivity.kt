/*
 * Data-binding activity base whose layout and status-bar colour come from abstract properties and
 * whose three hooks are all abstract. Unlike BaseBindingActivity, it never sets the status-bar
 * icon colour and has no loading dialog.
 */
package com.youdao.seniorbase.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.youdao.seniorbase.utils.StatusBarUtils

/**
 * class：BaseBKBindingActivity
 *
 * fun: 以属性提供布局和状态栏颜色的数据绑定 Activity。binding 由 DataBindingUtil.setContentView(layoutId) 创建，
 * 所以 layoutId 必须是数据绑定布局。
 * 执行顺序：readIntent → 创建 binding → 状态栏 → initControls → setListeners
 */
abstract class BaseBKBindingActivity : AppCompatActivity() {

    lateinit var binding: ViewBinding

    /**
     * 状态栏颜色资源 id，0 表示不设置
     */
    abstract val statusBarId: Int

    abstract val layoutId: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readIntent()
        // layoutId is read after readIntent, so an implementation may depend on data read from the
        // intent.
        val dataBinding: ViewDataBinding = DataBindingUtil.setContentView(this, layoutId)
        dataBinding.setLifecycleOwner(this)
        // Stored as ViewBinding; subclasses cast it to their generated class for typed access to
        // views.
        binding = dataBinding
        if (statusBarId != 0) {
            StatusBarUtils.setBgColor(this, statusBarId)
        }
        initControls(savedInstanceState)
        setListeners()
    }

    abstract fun readIntent()

    abstract fun initControls(savedInstanceState: Bundle?)

    abstract fun setListeners()
}
