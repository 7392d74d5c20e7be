/*
 * Pairs an integer code with a description text, and is Serializable.
 */
package com.youdao.order.bean.order

import java.io.Serializable

data class CardType(var code: Int, var desc: String) : Serializable
