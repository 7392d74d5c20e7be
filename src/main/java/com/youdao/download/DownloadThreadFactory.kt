/*
 * Creates threads named DownloadThread-1, DownloadThread-2 and so on, counted by a shared atomic
 * counter.
 */
package com.youdao.download

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class DownloadThreadFactory : ThreadFactory {
    private val counter = AtomicInteger(0)

    override fun newThread(r: Runnable): Thread {
        return Thread(r, "DownloadThread-${counter.incrementAndGet()}")
    }
}
