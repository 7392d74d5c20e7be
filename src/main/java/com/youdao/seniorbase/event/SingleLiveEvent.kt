/*
 * setValue raises a single shared pending flag, and each observer's wrapper clears it atomically
 * before delivering, so the wrappers compete for every value.
 */
package com.youdao.seniorbase.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 只分发一次的 LiveData：每次设置的值只交给一个观察者一次，重新订阅不会再收到旧值
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val mPending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // With two observers, only the first to run sees true. A newly added observer receives the
        // current value only if it is still pending.
        super.observe(owner) { t ->
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    override fun setValue(t: T?) {
        mPending.set(true)
        super.setValue(t)
    }

    /**
     * 无数据的事件
     */
    fun call() {
        value = null
    }
}
