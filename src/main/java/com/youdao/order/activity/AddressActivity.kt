/*
 * Runs the form for adding, editing or deleting a shipping address, covering name, phone, region,
 * street detail and a default flag. readIntent loads the address to edit into mShippingAddress,
 * initView fills the fields and wires the listeners, and the save and delete clicks set
 * operationType before calling AddressViewModel. Any value emitted by operationResult leads to
 * submitSuccess, which uses operationType to pick the toast and hands the address back to the
 * caller with RESULT_OK. The region is shown as one text joined by two spaces, and
 * submitAddressData splits it on that separator into province, city and area.
 */
package com.youdao.order.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.youdao.aicommon.map.MapBean
import com.youdao.order.R
import com.youdao.order.bean.AddressInfoBody
import com.youdao.order.bean.ReceiveAddress
import com.youdao.order.bean.ShippingAddressInfo
import com.youdao.order.constants.Consts
import com.youdao.order.databinding.ActivityAddressBinding
import com.youdao.order.dialog.DeleteAddressDialog
import com.youdao.order.dialog.region.RegionPicker
import com.youdao.order.manager.OrderMapManager
import com.youdao.order.viewmodel.AddressViewModel
import com.youdao.seniorbase.base.BaseActivity
import com.youdao.seniorbase.singleclick.determineTriggerSingleClick
import com.youdao.tools.NetWorkUtils
import com.youdao.tools.SpannableStringUtils
import com.youdao.tools.Toaster

/**
 * 地址添加和修改页面
 */
@Route(path = "/order/activity/AddressActivity")
class AddressActivity : BaseActivity<AddressViewModel, ActivityAddressBinding>() {
    /**
     * Read from the "address_has" extra; when true the toolbar shows the add title and hides the
     * delete button.
     */
    private var isAddAddress = false
    /**
     * Set in readIntent before initView reads it. The form writes into it during submit, and it is
     * returned as the "shippingAddress" result extra.
     */
    private lateinit var mShippingAddress: ShippingAddressInfo

    // 0: 新增, 1: 修改, 2: 删除
    private var operationType = 0
    override fun readIntent() {
        // A missing extra, or one that is not a ShippingAddressInfo, falls back to a new
        // ShippingAddressInfo(); its id later decides between add and update.
        mShippingAddress = intent.getSerializableExtra("address_info") as? ShippingAddressInfo
            ?: ShippingAddressInfo()
        canUseDirectly = intent.getBooleanExtra(
            "edit_address_can_use_directly",
            false
        )
        isAddAddress = intent.getBooleanExtra("address_has", false)
    }

    /**
     * initAddress fills the fields before setListener attaches the text watchers, so filling them
     * does not fire the watchers; initAddress calls checkAddressIsComplete itself instead.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initToolbar()
        initAddress()
        initRegionSelector()
        setListener()
    }

    override fun initData() {
        // The observer ignores the emitted value and treats every emission as success;
        // operationType, set just before the view model call, decides which message is shown.
        mViewModel.operationResult.observe(this) {
            // 数据操作的结果
            submitSuccess()
        }
    }

    private fun setListener() {
        mBinding.tvAddressUsername.editText
            .addTextChangedListener(CustomTextWatcher)
        mBinding.addressUserphone.editText
            .addTextChangedListener(CustomTextWatcher)
        mBinding.addressDetail.editText
            .addTextChangedListener(CustomTextWatcher)
        // The region TextView is watched too, so a region picked in RegionPicker also re-runs the
        // completeness check.
        mBinding.addressRegionTv.addTextChangedListener(CustomTextWatcher)
        mBinding.addressBtnSave.setOnClickListener {
            it.determineTriggerSingleClick {
                // A non-empty id means an existing record is being edited. operationType is set
                // before submitting so submitSuccess reports the right action.
                if (mShippingAddress.id.isNotEmpty()) {
                    // update
                    operationType = 1
                    submitAddressData(false)
                } else {
                    // new
                    operationType = 0
                    submitAddressData(true)
                }
                // The click is tracked even when submitAddressData stops early on a validation
                // error.
                OrderMapManager.getInstance(this).trackWithClickEvent(this, MapBean().apply {
                    pageName = "我的收货地址页"
                    clickLocation = "保存"
                })
            }
        }

        // isDefault is set only here and in initAddress; realSubmitAddress copies it into the
        // request.
        mBinding.addressDefaultCheck.setOnCheckedChangeListener { _, isChecked ->
            isDefault = isChecked
        }
    }

    private fun initToolbar() {
        mBinding.toolbar.rightButtonTextView.visibility = View.VISIBLE
        mBinding.toolbar.rightButtonTextView.text = getString(R.string.order_delete)
        mBinding.toolbar.rightButtonTextView.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.order_color_F34C4C
            )
        )
        mBinding.toolbar.rightButtonTextView.setOnClickListener {
            it.determineTriggerSingleClick {
                // Deletion only applies to an address that already has an id; for a new address
                // the click does nothing.
                if (mShippingAddress.id.isNotEmpty()) {
                    val deleteAddressDialog = DeleteAddressDialog(this)
                    (deleteAddressDialog.findViewById<View>(com.youdao.pay.R.id.tv_sure) as TextView).also {
                        (deleteAddressDialog.findViewById<View>(com.youdao.pay.R.id.tv_cancel) as TextView)
                            .setOnClickListener {
                                // Cancel closes both the dialog and this page, without setting a
                                // result.
                                deleteAddressDialog.dismiss()
                                finish()
                            }
                        it.setOnClickListener { sureView ->
                            sureView.determineTriggerSingleClick {
                                deleteAddressDialog.dismiss()
                                // operationType is set to 2 before the request so the shared
                                // success observer reports a deletion.
                                operationType = 2
                                mViewModel.deleteAddress(mShippingAddress.id)
                            }
                        }
                    }
                    deleteAddressDialog.showPopupWindow()
                }
            }
        }
        if (isAddAddress) {
            mBinding.toolbar.setTitle(getString(R.string.order_add_shipping_address))
            mBinding.toolbar.rightButtonTextView.visibility = View.GONE
        } else {
            mBinding.toolbar.setTitle(getString(R.string.order_edit_shipping_address))
        }
    }

    private fun initAddress() {
        mBinding.tvAddressUsername.setText(mShippingAddress.name)
        mBinding.addressUserphone.setText(mShippingAddress.mobile)
        mBinding.addressDetail.setText(mShippingAddress.address)
        mBinding.addressDefaultCheck.isChecked = (mShippingAddress.defaulted)
        isDefault = (mShippingAddress.defaulted)
        // The region text is built only when at least one part exists. The parts are joined by two
        // spaces, e.g. "P  C  A", which is the separator submitAddressData splits on.
        if (mShippingAddress.province.isNotEmpty() || mShippingAddress.city.isNotEmpty() || mShippingAddress.area.isNotEmpty()) {
            mBinding.addressRegionTv.text = "" + mShippingAddress.province + "  " +
                    mShippingAddress.city + "  " + mShippingAddress.area
        }
        checkAddressIsComplete()
        mBinding.addressUserphone.editText.inputType = InputType.TYPE_CLASS_NUMBER
        // These limits of 14 and 75 match the name and detail length checks in submitAddressData.
        mBinding.tvAddressUsername.setEditTextMaxLength(14)
        mBinding.addressUserphone.setEditTextMaxLength(11)
        mBinding.addressDetail.setEditTextMaxLength(75)
    }

    private fun initRegionSelector() {
        val regionPicker = RegionPicker(this)
        regionPicker.setOnAddressPickSuccessListener { region ->
            mBinding.addressRegionTv.text =
                region.province + "  " + region.city + "  " + region.district
        }
        mBinding.addressRegionRl.setOnClickListener {
            val tag = mBinding.addressRegionTv.tag
            // The picker is preset only when the region view's tag holds a RegionPicker.Region;
            // otherwise it opens with its own default.
            if (tag is RegionPicker.Region) {
                regionPicker.setDefaultRegion(tag)
            }
            regionPicker.show()
        }
    }

    /**
     * One watcher is shared by all four inputs, and any edit re-runs checkAddressIsComplete.
     */
    private val CustomTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            checkAddressIsComplete()
        }
    }

    private fun checkAddressIsComplete() {
        val username = mBinding.tvAddressUsername.text.toString().trim()
        val userPhone = mBinding.addressUserphone.text.toString().trim()
        val region = mBinding.addressRegionTv.text.toString().trim()
        val detail = mBinding.addressDetail.text.toString().trim()
        // Only changes the color of the toolbar's right button: red when name, phone, region and
        // detail are all non-empty after trimming, hint color otherwise. It does not enable or
        // disable saving.
        if (username.isNotEmpty() && userPhone.isNotEmpty() && region.isNotEmpty() && detail.isNotEmpty()) {
            mBinding.toolbar.getRightButtonTextView()
                .setTextColor(resources.getColor(R.color.order_color_F34C4C))
        } else {
            mBinding.toolbar.getRightButtonTextView()
                .setTextColor(resources.getColor(R.color.my_course_text_hint))
        }
    }

    /**
     * 提交收货地址：
     * 提交之前进行各种检验
     */
    private fun submitAddressData(isAdd: Boolean) {
        // The checks run in order, and the first failure shows a toast and returns, focusing the
        // bad field where one applies: name, special characters, phone, region, Hong Kong, Macau
        // and Taiwan provinces, region parts, detail, network.
        mShippingAddress.name = mBinding.tvAddressUsername.text.toString().trim()
        if (mShippingAddress.name.isEmpty()) {
            Toaster.showMsg(this, getString(R.string.address_name_hint))
            showSoftInput(mBinding.tvAddressUsername.editText)
            return
        }
        if (mShippingAddress.name.length > 14) {
            Toaster.showMsg(this, getString(R.string.order_shipping_address_name_hint))
            showSoftInput(mBinding.tvAddressUsername.editText)
            return
        }

        // 过滤特殊字符
        if (SpannableStringUtils.isIncludeSpecialChar(
                "${mBinding.tvAddressUsername.text}${mBinding.addressDetail.text}"
            )
        ) {
            Toaster.showMsg(this, getString(R.string.order_shipping_address_content_hint))
            return
        }
        mShippingAddress.mobile = mBinding.addressUserphone.text.toString().trim()
        // matches() must cover the whole string, so the trimmed phone has to fit
        // Consts.REGEXP_PHONE_NUM completely.
        if (mShippingAddress.mobile.isEmpty() || !mShippingAddress.mobile.matches(
                Consts.REGEXP_PHONE_NUM.toRegex()
            )
        ) {
            Toaster.show(this, R.string.bind_phone_num_hint)
            showSoftInput(mBinding.addressUserphone.editText)
            return
        }
        if (mBinding.addressRegionTv.text.toString().trim().isEmpty()) {
            Toaster.showMsg(this, getString(R.string.order_shipping_address_area_hint))
            return
        }
        // Splitting "P  C  A" on two spaces gives three parts, and only then are province, city
        // and area overwritten; otherwise they keep the values loaded from the intent.
        val strCity = mBinding.addressRegionTv.text.toString().trim().split("  ")
        if (strCity.size == 3) {
            mShippingAddress.province = strCity[0].trim()
            mShippingAddress.city = strCity[1].trim()
            mShippingAddress.area = strCity[2].trim()
        }
        // Compares province against three localized region names, so with fewer than three parts
        // it tests the previously loaded province.
        if (mShippingAddress.province.contentEquals(getString(R.string.address_hk)) || mShippingAddress.province.contentEquals(
                getString(
                    R.string.address_am
                )
            ) || mShippingAddress.province.contentEquals(getString(R.string.address_tw))
        ) {
            Toaster.showMsg(this, getString(R.string.order_shipping_address_content_hint2))
            return
        }
        // Fewer than three parts, such as a single "P", is rejected here with the area hint.
        if (strCity.size < 3) {
            Toaster.showMsg(this, getString(R.string.order_shipping_address_area_hint))
            return
        }
        mShippingAddress.address = mBinding.addressDetail.text.toString().trim()
        if (mShippingAddress.address.isEmpty()) {
            Toaster.show(this, R.string.address_detail_hint)
            showSoftInput(mBinding.addressDetail.editText)
            return
        }
        if (mShippingAddress.address.length > 75) {
            Toaster.showMsg(this, getString(R.string.order_shipping_address_content_hint3))
            return
        }

        // 判断网络
        if (!NetWorkUtils.isNetworkAvailable(this)) {
            Toaster.showMsg(this, getString(R.string.order_no_network))
            return
        }
        // Submission is reached only after every check above has passed.
        realSubmitAddress(isAdd)
    }

    /**
     * Builds the request body: name, mobile and the default flag sit on AddressInfoBody, and the
     * location sits in the nested ReceiveAddress. The id is copied only for updates, so an add
     * request carries no id.
     */
    private fun realSubmitAddress(isAdd: Boolean) {
        mShippingAddress.defaulted = isDefault
        val receiveAddress = ReceiveAddress()
        receiveAddress.address = mShippingAddress.address
        receiveAddress.area = mShippingAddress.area
        receiveAddress.province = mShippingAddress.province
        receiveAddress.city = mShippingAddress.city
        if (!isAdd) {
            receiveAddress.id = mShippingAddress.id
        }
        val addressInfoBody = AddressInfoBody()
        addressInfoBody.receiveAddress = receiveAddress
        addressInfoBody.name = mShippingAddress.name
        addressInfoBody.defaulted = mShippingAddress.defaulted
        addressInfoBody.mobile = mShippingAddress.mobile
        if (isAdd) {
            mViewModel.addAddress(addressInfoBody)
        } else {
            mViewModel.updateAddress(addressInfoBody)
        }
    }

    private fun submitSuccess() {
        var tipResourceId = 0
        // Maps operationType to a message: 0 added, 1 updated, 2 deleted.
        when (operationType) {
            2 -> tipResourceId = R.string.address_delete_success
            0 -> tipResourceId = R.string.address_add_success
            1 -> tipResourceId = R.string.address_update_success
        }
        Toaster.show(this, tipResourceId)
        // The caller receives the action code and the address object as it stands after the form
        // was copied into it.
        val intent = Intent().apply {
            putExtra("operationType", operationType)
            putExtra("shippingAddress", mShippingAddress)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun isActivityDarkMode(): Boolean {
        return false
    }

    override fun statusBarColorId(): Int {
        return R.color.white
    }

    /**
     * 显示软键盘
     */
    private fun showSoftInput(editText: EditText) {
        // The field is made focusable before requestFocus so it can take focus, and then the input
        // method is asked to show the keyboard for it.
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        val inputManager = editText.context
            .getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(editText, 0)
    }

    private inline fun <reified T> Any?.safeCast(action: (T) -> Unit) {
        if (this is T) {
            action(this)
        }
    }

    private var canUseDirectly = false
    private var isDefault = false
    companion object {
        /**
         * Passes an existing address (or null) together with the flags. context is cast to
         * Activity, so it must be an Activity for startActivityForResult to work.
         */
        fun newInstanceForResult(
            context: Context,
            requestCode: Int,
            item: ShippingAddressInfo?,
            isAddAddress: Boolean,
            canUseDirectly: Boolean
        ) {
            val intent = Intent(context, AddressActivity::class.java)
            intent.putExtra("address_info", item)
            intent.putExtra("address_has", isAddAddress)
            intent.putExtra("edit_address_can_use_directly", canUseDirectly)
            (context as Activity).startActivityForResult(intent, requestCode)
        }

        /**
         * Sends no "address_info" extra, so readIntent falls back to a new ShippingAddressInfo and
         * saving takes the add path.
         */
        fun newInstanceForResult(
            context: Context,
            requestCode: Int,
            isAddAddress: Boolean,
            canUseDirectly: Boolean
        ) {
            val intent = Intent(context, AddressActivity::class.java).apply {
                putExtra("address_has", isAddAddress)
                putExtra("edit_address_can_use_directly", canUseDirectly)
            }
            (context as Activity).startActivityForResult(intent, requestCode)
        }
    }
}
