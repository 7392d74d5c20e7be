/*
 * A process-wide singleton counter that ticks once per second on a single background thread and
 * reports each tick to a listener on the main thread through a Handler. The first tick reports the
 * starting count as pre-count. Later ticks report progress while the count is between 0 and the
 * start value. Once the count drops below zero, a finished callback is sent and the schedule is
 * torn down. startCountTime starts a countdown, or cancels it when a schedule already exists, and
 * stopCountTime resets the count so the next start begins from the full value.
 */
package com.youdao.order.manager

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

class CountDownManager private constructor(mTimerCount: Int) {

    private var mHandler: CountDownHandler? = null

    companion object {

        private const val PRE_COUNT_TIME = 100
        private const val PROGRESS_UPDATE = 101
        private const val POST_COUNT_TIME = 102

        @Volatile
        var INSTANCE: CountDownManager? = null

        /**
         * Double-checked locking on the volatile INSTANCE. The time argument is used only when the
         * instance is first created, so later callers cannot change the duration.
         */
        fun getInstance(time: Int): CountDownManager {
            if (INSTANCE == null) {
                synchronized(CountDownManager::class.java, {
                    if (INSTANCE == null) {
                        INSTANCE = CountDownManager(time)
                    }
                })
            }
            return INSTANCE!!
        }
    }

    private var mTime: Int = mTimerCount

    private var mScheduledExecutorService: ScheduledExecutorService? = null
    private val mCountTime = AtomicInteger(mTime)

    private val mIsCounting = AtomicBoolean(false)
    fun isCounting(): Boolean {
        return mIsCounting.get()
    }

    /**
     * Messages are handled on the looper passed in, which is the main looper here, so listener
     * callbacks run on the UI thread and not on the executor thread.
     */
    private class CountDownHandler(looper: Looper, var mListener: OnCountTimeListener?) : Handler(looper) {

        override fun handleMessage(msg: Message) {
            if (mListener == null) {
                return
            }

            when (msg.what) {
                PRE_COUNT_TIME -> mListener!!.onPreCountTime(msg.arg1)
                PROGRESS_UPDATE -> mListener!!.onProgressUpdate(msg.arg1)
                POST_COUNT_TIME -> mListener!!.onPostCountTime()
            }
        }
    }

    private val mLastStarTime = AtomicLong(0)
    fun startCountTime(listener: OnCountTimeListener?) {
        if (listener == null) {
            return
        }

        // 快速点击防抖动
        if (System.currentTimeMillis() - mLastStarTime.get() < 600) {
            mLastStarTime.set(System.currentTimeMillis())
            return
        }

        mLastStarTime.set(System.currentTimeMillis())


        mHandler = CountDownHandler(Looper.getMainLooper(), listener)

        // If a schedule already exists, this call only stops it and resets the count.
        if (mScheduledExecutorService == null) {
            mScheduledExecutorService = ScheduledThreadPoolExecutor(1)
            mScheduledExecutorService!!.scheduleAtFixedRate({
                val message = Message.obtain()
                // Example with mTime 3: the ticks send pre(3), progress(2), progress(1) and
                // progress(0), then finish when the count reaches -1. The listener therefore sees
                // mTime+1 numbered ticks, and the finish arrives about mTime+1 seconds after
                // start.
                if (mCountTime.get() == mTime) {
                    mIsCounting.getAndSet(true)
                    message.what = PRE_COUNT_TIME
                    message.arg1 = mCountTime.get()
                    mHandler!!.sendMessage(message)
                } else if (mCountTime.get() in 0..mTime) {
                    message.what = PROGRESS_UPDATE
                    message.arg1 = mCountTime.get()
                    mHandler!!.sendMessage(message)
                } else if (mCountTime.get() < 0) {
                    message.what = POST_COUNT_TIME
                    mHandler!!.sendMessage(message)
                    // Runs on the executor thread itself and resets the count to mTime. The return
                    // skips the decrement below, so the reset value is kept.
                    stopCountTime()
                    mIsCounting.getAndSet(false)
                    return@scheduleAtFixedRate
                }
                mCountTime.decrementAndGet()
            }, 0, 1000, TimeUnit.MILLISECONDS)
        } else {
            if (!mScheduledExecutorService!!.isShutdown) {
                mScheduledExecutorService!!.shutdownNow()
            }
            stopCountTime()
        }
    }

    /**
     * Can be called when no schedule exists; it still resets the count to the full value and
     * clears the counting flag.
     */
    fun stopCountTime() {
        if (mScheduledExecutorService != null) {
            if (!mScheduledExecutorService!!.isShutdown) {
                mScheduledExecutorService!!.shutdownNow()
            }
        }
        // Nulling the reference lets the next startCountTime create a fresh executor instead of
        // taking the cancel branch.
        mScheduledExecutorService = null
        mCountTime.set(mTime)
        mIsCounting.getAndSet(false)
    }

    /**
     * Every callback is delivered on the main looper; second is the current count value.
     */
    interface OnCountTimeListener {
        fun onPreCountTime(second: Int)
        fun onProgressUpdate(second: Int)
        fun onPostCountTime()
    }

}
