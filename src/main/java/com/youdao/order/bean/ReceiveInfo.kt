/*
 * Pairs a contact name and mobile with the nested Address.
 */
package com.youdao.order.bean

data class ReceiveInfo(var name: String, var mobile: String, var address: Address)
