/*
 * Builds an MVVM screen from the two type arguments a subclass supplies. The binding class decides
 * how the content view is inflated, and the view-model class is fetched from a ViewModelProvider
 * scoped to this activity. The view model's defUI events are observed with the activity as owner,
 * so BaseViewModel's loading-dialog, toast and network-error requests reach the screen only while
 * it is started. There is one loading dialog: it is created on first use, reused afterwards and
 * released in onDestroy.
 */
package com.youdao.seniorbase.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.youdao.seniorbase.dialog.YDLoadingDialog
import com.youdao.seniorbase.event.ErrorEvent
import com.youdao.seniorbase.utils.StatusBarUtils
import com.youdao.seniorbase.utils.ToastUtils
import java.lang.reflect.Type

/**
 * class：BaseActivity
 *
 * fun: MVVM 基础 Activity。VM、DB 取自子类声明的泛型参数：
 * mBinding 为数据绑定类时用 DataBindingUtil.setContentView(layoutId()) 创建，否则调用绑定类的 inflate；
 * mViewModel 由 ViewModelFactory 创建。
 * 执行顺序：readIntent → 创建 mBinding、mViewModel → 状态栏 → initView → initData
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM

    lateinit var mBinding: DB

    private var mLoadingDialog: YDLoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readIntent()
        // The binding is created before the view model, and both before registerDefUIChange, which
        // reads mViewModel. readIntent runs earlier than either, so it must not touch mBinding or
        // mViewModel.
        mBinding = createBinding()
        mViewModel = createViewModel()
        registerDefUIChange()
        initStatusBar()
        initView(savedInstanceState)
        initData()
    }

    /**
     * 布局 id，数据绑定布局需要提供；0 表示由绑定类自己 inflate
     */
    open fun layoutId(): Int = 0

    /**
     * 状态栏颜色资源 id，0 表示不设置
     */
    open fun statusBarColorId(): Int = android.R.color.white

    /**
     * true：状态栏图标为深色（浅色背景）；false：状态栏图标为浅色
     */
    open fun isActivityDarkMode(): Boolean = true

    open fun readIntent() {}

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initData() {}

    /**
     * 请求失败时调用，event.isShowErrorNet 表示请求要求显示网络错误页
     */
    open fun showNetError(event: ErrorEvent) {}

    /**
     * 带 VM、DB 两个泛型参数的父类型
     */
    open fun getClassType(): Type? = javaClass.genericSuperclass

    private fun createBinding(): DB {
        // Index 1 is DB. getClassType must return the parameterized supertype with VM at index 0
        // and DB at index 1; otherwise the cast inside typeArgumentClass fails.
        val bindingClass = typeArgumentClass<DB>(getClassType(), 1)
        val layout = layoutId()
        // A data-binding class with layoutId() left at 0 still works. It falls through to its
        // generated static inflate, just like a plain view-binding class.
        if (layout != 0 && ViewDataBinding::class.java.isAssignableFrom(bindingClass)) {
            val binding: ViewDataBinding = DataBindingUtil.setContentView(this, layout)
            binding.setLifecycleOwner(this)
            @Suppress("UNCHECKED_CAST")
            return binding as DB
        }
        // The parent is null because the activity has no container to attach the view to;
        // setContentView installs the root afterwards.
        val binding = inflateBinding(bindingClass, layoutInflater, null)
        (binding as? ViewDataBinding)?.setLifecycleOwner(this)
        setContentView(binding.root)
        return binding
    }

    private fun createViewModel(): VM {
        val viewModelClass = typeArgumentClass<VM>(getClassType(), 0)
        return ViewModelProvider(this, ViewModelFactory.getInstance())[viewModelClass]
    }

    private fun initStatusBar() {
        val colorId = statusBarColorId()
        if (colorId != 0) {
            StatusBarUtils.setBgColor(this, colorId)
        }
        StatusBarUtils.setStatusBarIconColor(this, isActivityDarkMode())
    }

    private fun registerDefUIChange() {
        mViewModel.defUI.showDialog.observe(this) {
            onShowLoadingDialog(it)
        }
        mViewModel.defUI.dismissDialog.observe(this) {
            onDismissLoadingDialog()
        }
        mViewModel.defUI.toastEvent.observe(this) {
            if (!it.isNullOrEmpty()) {
                ToastUtils.showToast(it)
            }
        }
        mViewModel.defUI.showNetError.observe(this) {
            if (it != null) {
                showNetError(it)
            }
        }
    }

    /**
     * 显示加载框，message 为空时用默认文字
     */
    fun onShowLoadingDialog(message: String? = null) {
        // An activity that is finishing or destroyed can no longer show a dialog window, so such
        // calls are dropped.
        if (isFinishing || isDestroyed) {
            return
        }
        val dialog = mLoadingDialog ?: YDLoadingDialog(this).also { mLoadingDialog = it }
        // A null or empty message keeps whatever text the reused dialog showed last.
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
