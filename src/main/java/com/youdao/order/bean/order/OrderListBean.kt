/*
 * One serializable page of OrderListInfoBean items with nullable paging fields; the list defaults
 * to a new empty ArrayList.
 */
package com.youdao.order.bean.order

import java.io.Serializable

data class OrderListBean(
    var list: MutableList<OrderListInfoBean> =ArrayList(),
    var totalCount: Int?,
    var pageIndex: Int?,
    var pageSize: Int?,
    var hasNext: Boolean?
) : Serializable
