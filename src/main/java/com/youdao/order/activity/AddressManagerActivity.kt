/*
 * Shows the user's shipping addresses, lets them pick, add or edit one, and returns the chosen
 * address to the caller with result code 1001. initView reads the caller's extras, then builds the
 * list and subscribes to the view model. initData asks for the list and, if requested, a tips
 * text. Every response refills the single addressList that both the adapter and the back-press
 * logic read. Results from the add and edit screens trigger a refetch. An edit result whose id
 * matches the caller's addressId is kept, so onBackPressed can decide whether to return it, report
 * it deleted, or just close.
 */
package com.youdao.order.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.youdao.aicommon.map.MapBean
import com.youdao.tools.Toaster
import com.youdao.order.R
import com.youdao.order.adapter.AddressAdapter
import com.youdao.order.bean.ShippingAddressInfo
import com.youdao.order.databinding.ActivityAddressManagerBinding
import com.youdao.order.manager.IntentManager
import com.youdao.order.manager.OrderMapManager
import com.youdao.order.viewmodel.AddressManagerViewModel
import com.youdao.seniorbase.base.BaseActivity
import com.youdao.seniorbase.singleclick.determineTriggerSingleClick
import com.youdao.tools.NetWorkUtils

@Route(path = "/order/activity/AddressManagerActivity")
class AddressManagerActivity : BaseActivity<AddressManagerViewModel, ActivityAddressManagerBinding>() {

    override fun statusBarColorId() = R.color.order_color_F4F5FC

    override fun layoutId(): Int {
        return R.layout.activity_address_manager
    }

    override fun isActivityDarkMode(): Boolean = false

    /**
     * Id of the address the caller currently holds. Edit results and the back-press logic compare
     * against it.
     */
    private var addressId: String? = null
    /**
     * When true, back closes the screen without setting any result.
     */
    private var ignoreBackPress = false
    private var isShowModifyTips: Boolean = false

    /**
     * Set only from an edit result whose id equals addressId, so it holds the newest version of
     * the caller's own address.
     */
    private var mShippingAddress: ShippingAddressInfo? = null

    /**
     * Last operationType from an edit result. onBackPressed reads it only when mShippingAddress is
     * set.
     */
    private var operationType: Int = 0

    override fun initView(savedInstanceState: Bundle?) {
        initIntent()
        setToolbarView()
        initRecycleView()
        setDataView()
        setListener()
    }

    override fun initData() {
        getAddressLists()
        // The tips request is made only when the caller passed addressShowTips.
        if (isShowModifyTips) {
            mViewModel.getAddressTips()
        }
    }

    private fun setToolbarView() {
        mBinding.toolbar.apply {
            setTitle(getString(R.string.order_my_shipping_address))
            setBackgroundColor(resources.getColor(R.color.order_color_F4F5FC))
            // Toolbar back goes through onBackPressed, so it returns the same result as the system
            // back key.
            setOnLeftClickListener { onBackPressed() }
        }
    }

    private fun initIntent() {
        addressId = intent.getStringExtra("addressId")
        ignoreBackPress = intent.getBooleanExtra("addressIgnoreBackPress", false)
        isShowModifyTips = intent.getBooleanExtra("addressShowTips", false)
    }

    private lateinit var addressAdapter: AddressAdapter

    private fun initRecycleView() {
        mBinding.addressList.layoutManager = LinearLayoutManager(this);
        // The adapter wraps the same list the observer refills, so notifyDataSetChanged is enough
        // to redraw it.
        addressAdapter = AddressAdapter(addressList)
        addressAdapter.setEmptyView(getEmptyDataView())
        mBinding.addressList.adapter = addressAdapter

        addressAdapter.setOnItemClickListener { adapter, view, position ->
            view.determineTriggerSingleClick {
                val addressInfo = adapter.getItem(position) as ShippingAddressInfo
                val context = this
                OrderMapManager.getInstance(context).apply {
                    val mapBean = MapBean()
                    mapBean.pageName = "我的收货地址页"
                    mapBean.clickLocation = "我的收货地址"
                    trackWithClickEvent(this@AddressManagerActivity, mapBean)
                }
                // Tapping any entry returns it at once as the selection.
                setFinish(addressInfo)
            }
        }
    }

    private fun setDataView() {
        mViewModel.addressList.observe(this) {
            addressList.clear()
            // The posted list must be non-null because of the !! operator. Old entries are dropped
            // before the new ones are added.
            addressList.addAll(it!!)
            addressAdapter.notifyDataSetChanged()
        }

        mViewModel.addressTips.observe(this) {
            // The tips row is shown on the first value and is never hidden again here.
            mBinding.rlTips.visibility = View.VISIBLE
            mBinding.tvTips.text = it

            val context = this
            OrderMapManager.getInstance(context).apply {
                val mapBean = MapBean()
                mapBean.pageName = "温馨提示"
                trackWithPageEnterEvent(this@AddressManagerActivity, mapBean)
            }
        }
    }

    private fun getAddressLists() {
        // Offline, the user sees a toast and the current list stays as it is.
        if (!NetWorkUtils.isNetworkAvailable(this)) {
            Toaster.show(this, R.string.network_connect_unavailable)
            return
        }
        mViewModel.getAddressList()
    }

    private val addressList = mutableListOf<ShippingAddressInfo>()
    private fun setListener() {
        mBinding.addressAddBtn.setOnClickListener { it.determineTriggerSingleClick {
            val context = this
            IntentManager.startAddressForResult(context, ADDRESS_ADD_CODE, true, false)
            OrderMapManager.getInstance(context).apply {
                val mapBean = MapBean()
                mapBean.pageName = "我的收货地址页"
                mapBean.clickLocation = "新增收货地址"
                trackWithClickEvent(this@AddressManagerActivity, mapBean)
            }
        } }
    }

    private fun getEmptyDataView(): View {
        // The view is inflated against the list for its layout params but not attached, so the
        // adapter can own it.
        return layoutInflater.inflate(R.layout.item_address_empty_view, mBinding.addressList, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //回调处理，都不是点返回按钮
        //operationType = 1 选择地址
        //地址修改，id 与 addressId 相等时记录该地址
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                ADDRESS_ADD_CODE -> {
                    getAddressLists()
                }
                ADDRESS_EDIT_CODE -> {
                    data?.apply {
                        // operationType is overwritten by every edit result, even one for another
                        // address. For example, editing address B with operationType 1 while
                        // addressId is A sets operationType to 1 but leaves mShippingAddress
                        // unchanged.
                        operationType = getIntExtra("operationType",0)
                        val shippingAddress = getSerializableExtra("shippingAddress")
                                as? ShippingAddressInfo
                        if (shippingAddress != null) {
                            if(shippingAddress.id == addressId) {
                                mShippingAddress = shippingAddress
                            }
                        }
                    }
                    // The list is refetched even when the edit result carries no data.
                    getAddressLists()
                }
            }
        }
    }

    override fun onBackPressed() {
        if (ignoreBackPress) {
            finish()
            return
        }
        // mShippingAddress = null 按钮点返回
        // addressList isEmpty 为空返回，将地址设置为不选
        //地址被删除，finish -- 最近使用地址为空
        if (addressList.isEmpty()) {
            //清除地址
            val intent = Intent()
            // An empty list tells the caller, through operationType 2, to drop its address. With
            // exactly one entry, that entry is returned as the selection whatever its id is.
            intent.putExtra("operationType", 2)
            setResult(1001, intent)
            finish()
            return
        } else if (addressList.size == 1) {
            //设置默认地址
            setFinish(addressList[0])
            return
        }
        //地址被新增/编辑操作，operationType = 1 新增后不点确认返回
        //@operationType 0 不处理，1 选中，2 被删除；其他值不做处理
        //地址被点击设置操作为选择地址
        mShippingAddress?.apply {
            if (id != addressId) {
                //选中的地址id 与原id 不同，新增修改地址不处理
                finish()
                return
            }
            // For example, if the caller's address was edited and then selected (operationType 1),
            // its updated fields are returned. If it was deleted (operationType 2), only the
            // operation type is sent back.
            when (operationType) {
                //0 默认，不处理
                0 -> {
                    finish()
                    return
                }
                //1 选中,处理
                1 -> {
                    setFinish(this)
                    return
                }
                2 -> {
                    //被删除
                    val intent = Intent()
                    intent.putExtra("operationType", operationType)
                    setResult(1001, intent)
                    finish()
                    return
                }
            }
            return
        }
        // Reached when the caller's address was never edited and two or more entries exist. The
        // screen closes without calling setResult.
        finish()
    }

    /**
     * Copies the address fields into extras under fixed keys and closes the screen. The deletion
     * paths also use code 1001 but carry only operationType, so the extras are what differ.
     */
    fun setFinish(shippingAddressInfo: ShippingAddressInfo) {
        val intent = Intent()
        intent.putExtra("province", shippingAddressInfo.province)
        intent.putExtra("city", shippingAddressInfo.city)
        intent.putExtra("area", shippingAddressInfo.area)
        intent.putExtra("address", shippingAddressInfo.address)
        intent.putExtra("name", shippingAddressInfo.name)
        intent.putExtra("mobile", shippingAddressInfo.mobile)
        intent.putExtra("id", shippingAddressInfo.id)
        setResult(1001, intent)
        finish()
    }

    /**
     * Page-enter tracking fires on every resume, including each return from the add and edit
     * screens.
     */
    override fun onResume() {
        super.onResume()
        val context = this
        OrderMapManager.getInstance(context).apply {
            val mapBean = MapBean()
            mapBean.pageName = "我的收货地址页"
            trackWithPageEnterEvent(this@AddressManagerActivity, mapBean)
        }
    }

    /**
     * Request codes that onActivityResult matches to tell an add result from an edit result.
     */
    companion object {
        //地址新增和编辑设置地址与会地址管理的code
        const val ADDRESS_ADD_CODE = 10
        const val ADDRESS_EDIT_CODE = 11
    }
}
