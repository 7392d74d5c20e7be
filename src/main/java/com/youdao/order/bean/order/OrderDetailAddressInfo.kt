package com.youdao.order.bean.order

import java.io.Serializable

/**
 * 订单详情中的收货地址（暂无字段被读取）
 */
class OrderDetailAddressInfo : Serializable
