/*
 * Holds one address as province, city and area plus the remaining address text.
 */
package com.youdao.order.bean

data class Address(var province: String, var city: String, var area: String, var address: String)
