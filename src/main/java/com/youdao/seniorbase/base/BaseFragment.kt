/*
 * Fragment version of the MVVM base. onCreateView only builds mBinding. onViewCreated then ties
 * the binding to the view lifecycle, fetches mViewModel and connects its defUI events before the
 * subclass hooks run. The events are observed with viewLifecycleOwner, so they stop when the view
 * is destroyed and are connected again on the next onViewCreated, against the same view model.
 */
package com.youdao.seniorbase.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.youdao.seniorbase.dialog.YDLoadingDialog
import com.youdao.seniorbase.event.ErrorEvent
import com.youdao.seniorbase.utils.PadUtils
import com.youdao.seniorbase.utils.ToastUtils

/**
 * class：BaseFragment
 *
 * fun: MVVM 基础 Fragment，与 BaseActivity 相同：
 * mBinding 为数据绑定类时用 DataBindingUtil.inflate(layoutId()) 创建，否则调用绑定类的 inflate；
 * mViewModel 由 ViewModelFactory 创建（作用域为本 Fragment）。
 * 视图创建后：initView → adaptForPad（平板）→ setListener → initData；第一次 onResume 时 lazyLoadData
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewBinding> : Fragment() {

    lateinit var mViewModel: VM

    lateinit var mBinding: DB

    private var isFirstLoad = true

    private var mLoadingDialog: YDLoadingDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reads javaClass.genericSuperclass directly, so the concrete fragment's direct superclass
        // must be parameterized with VM at index 0 and DB at index 1.
        val bindingClass = typeArgumentClass<DB>(javaClass.genericSuperclass, 1)
        val layout = layoutId()
        @Suppress("UNCHECKED_CAST")
        mBinding = if (layout != 0 && ViewDataBinding::class.java.isAssignableFrom(bindingClass)) {
            // attachToRoot is false: container only supplies layout params, and the fragment
            // manager adds the returned root itself.
            DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, container, false) as DB
        } else {
            inflateBinding(bindingClass, inflater, container)
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (mBinding as? ViewDataBinding)?.setLifecycleOwner(viewLifecycleOwner)
        // The binding above uses the view lifecycle rather than the fragment's, because the view
        // can be destroyed and recreated while the fragment lives on, for example on the back
        // stack. The view model, by contrast, is scoped to the fragment and keeps its state across
        // views.
        mViewModel = ViewModelProvider(this, ViewModelFactory.getInstance())[
            typeArgumentClass<VM>(javaClass.genericSuperclass, 0)]
        registerDefUIChange()
        initView(savedInstanceState)
        if (PadUtils.isPad(requireContext())) {
            adaptForPad(mBinding)
        }
        setListener()
        initData()
    }

    override fun onResume() {
        super.onResume()
        // isFirstLoad belongs to the fragment instance and is never reset in onDestroyView, so a
        // recreated view does not load again. Inside ViewPager2 with MyFragmentAdapter, only the
        // displayed page is resumed, which defers this call until the page is first shown.
        if (isFirstLoad) {
            isFirstLoad = false
            lazyLoadData()
        }
    }

    /**
     * 布局 id，数据绑定布局需要提供；0 表示由绑定类自己 inflate
     */
    open fun layoutId(): Int = 0

    open fun initView(savedInstanceState: Bundle?) {}

    open fun setListener() {}

    open fun initData() {}

    /**
     * 第一次 onResume 时调用一次
     */
    open fun lazyLoadData() {}

    /**
     * 请求失败时调用，event.isShowErrorNet 表示请求要求显示网络错误页
     */
    open fun showNetError(event: ErrorEvent) {}

    /**
     * 平板上调用，在 initView 之后
     */
    open fun adaptForPad(binding: DB) {}

    private fun registerDefUIChange() {
        mViewModel.defUI.showDialog.observe(viewLifecycleOwner) {
            showLoadingDialog(it)
        }
        mViewModel.defUI.dismissDialog.observe(viewLifecycleOwner) {
            dismissLoadingDialog()
        }
        mViewModel.defUI.toastEvent.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                ToastUtils.showToast(it)
            }
        }
        mViewModel.defUI.showNetError.observe(viewLifecycleOwner) {
            if (it != null) {
                showNetError(it)
            }
        }
    }

    private fun showLoadingDialog(message: String?) {
        // Nothing is shown once the fragment is detached and has no context.
        val context = context ?: return
        val dialog = mLoadingDialog ?: YDLoadingDialog(context).also { mLoadingDialog = it }
        if (!message.isNullOrEmpty()) {
            dialog.setLoadingText(message)
        }
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    private fun dismissLoadingDialog() {
        mLoadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    override fun onDestroyView() {
        dismissLoadingDialog()
        mLoadingDialog = null
        super.onDestroyView()
    }
}
