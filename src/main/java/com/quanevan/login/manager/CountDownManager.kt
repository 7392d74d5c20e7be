/*
 * Runs one shared 60-second countdown on a single-thread scheduled executor and reports each tick
 * to a listener on the main thread. startCountTime creates the executor, whose task reads and
 * decrements mCountTime every second and posts a coded message to a CountDownHandler, which maps
 * the code to a listener callback. stopCountTime shuts the executor down and resets the counter
 * and the counting flag, and the task calls it itself once the count drops below zero.
 */
package com.quanevan.login.manager

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

/**
 * 60s 倒计时
 */
class CountDownManager private constructor() {

    private val mCountTime = AtomicInteger(60)

    private val mIsCounting = AtomicBoolean(false)
    private var mHandler: CountDownHandler? = null

    private var mScheduledExecutorService: ScheduledExecutorService? = null

    private val mLastStartTime: AtomicLong = AtomicLong(0L)

    fun isCounting(): Boolean {
        return mIsCounting.get()
    }

    fun startCountTime(listener: OnCountTimeListener?) {
        if (listener == null) return
        // A call within 600 ms of the previous one only moves the timestamp and returns, so a
        // quick run of calls keeps being ignored.
        if (System.currentTimeMillis() - mLastStartTime.get() < 600) {
            mLastStartTime.set(System.currentTimeMillis())
            return
        }
        mLastStartTime.set(System.currentTimeMillis())
        mHandler = CountDownHandler(Looper.getMainLooper(), listener)
        if (mScheduledExecutorService == null) {
            mScheduledExecutorService = ScheduledThreadPoolExecutor(1)
            mScheduledExecutorService?.scheduleAtFixedRate({

                val message = Message.obtain()
                // Trace: the first tick sends PRE_COUNT_TIME with 60, the next sixty ticks send
                // PROGRESS_UPDATE with 59 down to 0, and the tick after that finds -1, sends
                // POST_COUNT_TIME and stops, about 61 s after the start.
                if (mCountTime.get() == 60) {
                    mIsCounting.getAndSet(true)
                    message.what = PRE_COUNT_TIME
                    message.arg1 = mCountTime.get()
                    mHandler!!.sendMessage(message)
                } else if (mCountTime.get() in 0 until 60) {
                    message.what = PROGRESS_UPDATE
                    message.arg1 = mCountTime.get()
                    mHandler!!.sendMessage(message)
                } else if (mCountTime.get() < 0) {
                    message.what = POST_COUNT_TIME
                    mHandler!!.sendMessage(message)
                    // Stopping from inside the task shuts down its own executor, and the return
                    // skips the decrement so the counter stays at the reset value of 60.
                    stopCountTime()
                    mIsCounting.getAndSet(false)
                    return@scheduleAtFixedRate
                }
                mCountTime.decrementAndGet()

            }, 0, 1000, TimeUnit.MILLISECONDS)
        } else {
            // An accepted call while the executor exists cancels and resets the running countdown
            // instead of starting a new one.
            stopCountTime()
        }
    }

    fun stopCountTime() {
        if (mScheduledExecutorService != null) {
            if (!mScheduledExecutorService!!.isShutdown) {
                mScheduledExecutorService!!.shutdownNow()
            }
        }
        mScheduledExecutorService = null
        mCountTime.set(60)
        mIsCounting.getAndSet(false)
    }


    /**
     * Built on the main looper, so every listener callback runs on the main thread.
     */
    private class CountDownHandler(looper: Looper, var mListener: OnCountTimeListener?) : Handler(looper) {

        override fun handleMessage(msg: Message) {
            if (mListener == null) return
            when (msg.what) {
                PRE_COUNT_TIME -> {
                    mListener!!.onPreCountTime(msg.arg1)
                }
                PROGRESS_UPDATE -> {
                    mListener!!.onProgressUpdate(msg.arg1)
                }
                POST_COUNT_TIME -> {
                    mListener!!.onPostCountTime()

                }
            }
        }
    }

    interface OnCountTimeListener {
        fun onPreCountTime(second: Int)
        fun onProgressUpdate(second: Int)
        fun onPostCountTime()
    }

    companion object {

        @SuppressLint("StaticFieldLeak")
        private var INSTANCE: CountDownManager? = null
        private const val PRE_COUNT_TIME = 100
        private const val PROGRESS_UPDATE = 101
        private const val POST_COUNT_TIME = 102

        fun getInstance(): CountDownManager {
            if (INSTANCE == null) {
                synchronized(CountDownManager::class.java) {
                    if (INSTANCE == null) INSTANCE = CountDownManager()
                }
            }
            return INSTANCE!!
        }
    }


}
