/*
 * Gathers the selling module's string constants in one object so the code that writes a value and
 * the code that reads it share one spelling. KNOWLEDGE_VIDEO, KNOWLEDGE_VIDEO_LAYER and INTRO are
 * Intent extra keys, so the screens that are started must read them with these same constants.
 */
package com.youdao.selling.consts

/**
 * @description  售课常量
 */

object SellingConsts {
    const val SUBMIT_PRICE_OF_FEN = "submitPriceOfFen"
    const val RECEIVE_ADDRESS = "receiveAddress"
    /**
     * These codes are strings, so any match against them is an exact text match.
     */
    const val NET_SUCCESS_CODE = "0000"
    const val NET_HAVE_CODE = "0112"
    const val NET_WAIT_PAY_CODE = "0113"
    const val OPERATION_TYPE = "operationType"
    const val PACKAGE_TYPE = "package_type"
    const val PRODUCT_ID = "productId"
    const val KNOWLEDGE_VIDEO = "knowledgeVideo"
    const val KNOWLEDGE_VIDEO_LAYER = "layer"
    const val INTRO = "intro"
    const val COUPON_OUT_ID = "couponOutId"
    const val PAY_STATUS = "payStatus"
    const val ADDRESS_ID = "addressId"
    const val ID = "id"
    const val PRODUCT_IDS = "productIds"
    const val NAME = "name"
    const val MOBILE = "mobile"
    const val PROVINCE = "province"
    const val CITY = "city"
    const val AREA = "area"
    const val ADDRESS = "address"
    const val PROJECT_OUTLINE = "projectOutline"

}
