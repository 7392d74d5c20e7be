/*
 * Buffers Log records in memory behind one object lock. start() sets the flag that gates add(),
 * add() appends to a bounded FIFO, and failureCounts() returns a copy of the per-reason drop
 * counters.
 */
package com.youdao.aicommon.log

import com.aliyun.sls.android.producer.Log

/**
 * 日志生产者：start 之后 add 的记录进入待上报队列，队列最多 MAX_PENDING 条，满时丢弃最早的一条。
 * start 之前 add 的记录不入队。两种丢弃都按原因计入 failureCounts。
 * 本工程中没有上报通道，记录只保留在这个内存队列里。
 */
object SlsLogProducer {
    private const val MAX_PENDING = 1000
    const val FAILURE_NOT_STARTED = "not_started"
    const val FAILURE_QUEUE_FULL = "queue_full"

    private val pending = ArrayDeque<Log>()
    private val failures = HashMap<String, Long>()
    private var started = false

    @Synchronized
    fun start() {
        started = true
    }

    @Synchronized
    fun add(log: Log) {
        if (!started) {
            countFailure(FAILURE_NOT_STARTED)
            return
        }
        // At 1000 entries the oldest is evicted before the append, so the size never passes
        // MAX_PENDING: the 1001st add leaves 1000 entries and one queue_full count.
        if (pending.size >= MAX_PENDING) {
            pending.removeFirst()
            countFailure(FAILURE_QUEUE_FULL)
        }
        pending.addLast(log)
    }

    @Synchronized
    fun failureCounts(): Map<String, Long> = HashMap(failures)

    private fun countFailure(reason: String) {
        failures[reason] = (failures[reason] ?: 0L) + 1L
    }
}
