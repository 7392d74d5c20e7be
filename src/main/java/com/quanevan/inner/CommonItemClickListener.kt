/*
 * Callback for an item click that receives that item's data, possibly null.
 */
package com.quanevan.inner

interface CommonItemClickListener<T> {
    fun onClick(data: T?)
}
