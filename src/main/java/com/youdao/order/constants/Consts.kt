/*
 * Holds a phone pattern: a leading 1 then ten digits.
 */
package com.youdao.order.constants

object Consts {
    const val REGEXP_PHONE_NUM = "^[1]\\d{10}"
}
