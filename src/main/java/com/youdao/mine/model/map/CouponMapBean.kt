/*
 * Adds nullable couponId and couponName to MapBean; both start as null.
 */
package com.youdao.mine.model.map

import com.youdao.aicommon.map.MapBean

class CouponMapBean : MapBean() {
    var couponId:String? = null
    var couponName:String? = null
}
