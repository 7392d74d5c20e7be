/*
 * Wraps a possibly null collect detail bean with a constant key string.
 */
package com.youdao.study.event

import com.youdao.study.bean.collect.CollectDetailBean

class CollectCancelEvent(var data: CollectDetailBean?) {
    companion object {
        const val KEY = "COLLECT_CANCEL"
    }
}
