package com.youdao.order.helper.region

/**
 * 标签：元素名
 *
 */
private const val TAG_PROVINCE = "province"
/**
 * Each constant is an XML element name, compared as a literal string.
 */
private const val TAG_CITY = "city"
private const val TAG_DISTRICT = "district"
