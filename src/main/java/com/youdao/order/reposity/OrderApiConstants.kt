/*
 * Holds the relative request paths used by the order and address service interfaces; they have no
 * leading slash, so Retrofit appends them to the client's base URL. Most sale-gateway paths are
 * built at compile time from a private v1 prefix, while the v2 refund paths are spelled out in
 * full. REFUND_CANCEL carries an {id} segment, which Retrofit only accepts with a matching @Path
 * parameter.
 */
package com.youdao.order.reposity

/**
 * 类说明：订单模块API端点
 */
object OrderApiConstants {
    //订单详情
    const val ORDER_DETAIL = "api/cqx-main/app/order/detail"

    //订单列表
    const val ORDER_LIST = "api/cqx-main/app/order/my-orders"

    //学管师详情
    const val STUDY_MANAGER_ORDER_DETAIL = "api/cqx-main/app/study-manager/order-detail"

    /**
     * Config endpoint read with a key query parameter; it sits outside the sale gateway prefix.
     */
    const val ADDRESS_MODIFY_TIPS = "ai/api/app/v1/config"
    private const val BASE_URL_GLOBAL = "ai-gw-sale/api/app/v1/"

    //修改订单地址
    const val MODIFY_ORDER_ADDRESS = BASE_URL_GLOBAL + "order/address"

    //获取用户默认收货地址
    const val USER_ADDRESS = BASE_URL_GLOBAL + "address/user/all"

    //增删改 User Address
    const val OPERATION_USER_ADDRESS = BASE_URL_GLOBAL + "address/user"

    // 取消订单
    const val ORDER_CANCEL = BASE_URL_GLOBAL + "order/cancal"

    // 创建退款单
    const val REFUND_CREATE = "ai-gw-sale/api/app/v2/refund-orders"

    //  退款单预检
    const val REFUND_PREVIEW = BASE_URL_GLOBAL + "refund-orders/pre-submit"

    //撤销退款
    const val REFUND_CANCEL = BASE_URL_GLOBAL + "refund-orders/{id}/cancel"

    //  获取退款单详情
    const val REFUND_DETAIL = "ai-gw-sale/api/app/v2/refund-orders/detail"

    //  获取退款单状态
    const val REFUND_STATUS = BASE_URL_GLOBAL + "refund-orders/valid/created"

    //获取退款记录
    const val REFUND_RECORD = BASE_URL_GLOBAL + "refund-order/product-records"

    //新建退款页预检
    const val SELECT_PRODUCT = "ai-gw-sale/api/app/v2/refund-orders/preview"

    //Check if the user has enrolled in a certain course
    const val JPK_IS_ORDER_URL = "course/user/order/existByCategory.json"
}
