/*
 * One shipping address with contact details; every field has a default, so a no-argument
 * construction works.
 */
package com.youdao.order.bean

import java.io.Serializable

data class ShippingAddressInfo(
  var id: String = "",
  var province: String = "",
  var city: String = "",
  var area: String = "",
  var address: String = "",
  var name: String = "",
  var mobile: String = "",
  var defaulted: Boolean = false
): Serializable
