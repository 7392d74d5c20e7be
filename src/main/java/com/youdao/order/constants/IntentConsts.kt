/*
 * Collects string keys in groups for address, order and refund, and payment values; code that
 * stores a value under one of these keys and code that reads it back must use the same constant,
 * since only the string itself links them.
 */
package com.youdao.order.constants

object IntentConsts {
    const val ADDRESS_ID = "addressId"
    const val ADDRESS = "address"
    const val NAME = "name"
    const val MOBILE = "mobile"
    const val PROVINCE = "province"
    const val CITY = "city"
    const val AREA = "area"
    const val IS_SUCCESS = "isSuccess"
    const val ADDRESS_INFO = "address_info"
    const val SHIPPING_ADDRESS = "shippingAddress"
    /**
     * The string differs from the constant's name, so search by the constant, not the text.
     */
    const val ADDRESS_HAS_KEY = "address_has"

    const val ID = "id"

    const val EDIT_ADDRESS_CAN_USE_DIRECTLY = "edit_address_can_use_directly"//编辑地址是否可以直接使用
    const val ADDRESS_IGNORE_BACK_PRESS = "addressIgnoreBackPress"//编辑地址，手机中的返回键是否起作用
    const val ADDRESS_SHOW_TIPS = "addressShowTips"  //编辑地址，是否显示退货提示

    const val ORDER_ID = "orderId"  //orderId
    const val PRODUCT_ID = "productId"
    const val REFUND_AMOUNT = "refundAmount"
    const val PRODUCT_IDS = "productIds"
    const val OPERATION_TYPE = "operationType"
    const val REFUND_PRODUCT_INFO = "refundProductInfo"
    const val IS_checkAgreement = "checkAgreement"
    const val BACK_TO_BY_FROM = "backToByFrom"

    const val PAY_STATUS = "payStatus"
}
