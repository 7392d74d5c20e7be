/*
 * Binds shipping addresses into list rows. Each row shows province, city and area joined by
 * spaces, the phone passed through OrderUtils.markPhoneMiddle, the detail line and a default
 * badge. The edit button opens the address screen for that item with ADDRESS_EDIT_CODE, passing on
 * the flag set through setChooseAddress.
 */
package com.youdao.order.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.youdao.order.R
import com.youdao.order.activity.AddressManagerActivity
import com.youdao.order.bean.ShippingAddressInfo
import com.youdao.order.databinding.ItemAddressInfoBinding
import com.youdao.order.manager.IntentManager
import com.youdao.order.utils.OrderUtils
import com.youdao.seniorbase.singleclick.determineTriggerSingleClick

class AddressAdapter(data: MutableList<ShippingAddressInfo>) : BaseQuickAdapter<ShippingAddressInfo, BaseDataBindingHolder<ItemAddressInfoBinding>>(R.layout.item_address_info, data) {
    /**
     * The click lambda reads this field when the edit button is tapped, not when the row is bound,
     * so a change reaches rows already on screen.
     */
    private var isChooseAddress = false

    fun setChooseAddress(chooseAddress: Boolean) {
        isChooseAddress = chooseAddress
    }

    override fun convert(holder: BaseDataBindingHolder<ItemAddressInfoBinding>, item: ShippingAddressInfo) {
        val binding = holder.dataBinding as ItemAddressInfoBinding
        binding.addressPca.text = item.province.plus(" ").plus(item.city).plus(" ").plus(item.area)
        binding.addressUsername.text = item.name
        binding.addressUserphone.text = OrderUtils.markPhoneMiddle(item.mobile)
        binding.addressDetail.text = item.address
        // Rows are recycled, so the badge is set in both branches. GONE also removes the badge's
        // space.
        if (item.defaulted) {
            binding.addressDefault.visibility = View.VISIBLE
        } else {
            binding.addressDefault.visibility = View.GONE
        }
        binding.addressEdit.setOnClickListener { v ->
            v.determineTriggerSingleClick {
                IntentManager.startAddressForResult(context, AddressManagerActivity.ADDRESS_EDIT_CODE, item, false, isChooseAddress)
            }
        }
    }
}
