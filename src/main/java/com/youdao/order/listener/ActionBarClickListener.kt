/*
 * Callbacks a caller implements to react to left and right clicks.
 */
package com.youdao.order.listener

interface ActionBarClickListener {
    fun onLeftClick()
    fun onRightClick()
}
