// Stand-in for com.drake.net.time.Interval (Net, not served): counts from [start] to [end] (forever
// when end is -1), one step each [period], on the main thread, telling each subscriber the count.
package com.drake.net.time

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.TimeUnit

open class Interval @JvmOverloads constructor(
    val end: Long,
    val period: Long,
    val unit: TimeUnit,
    val start: Long = 0,
    val initialDelay: Long = 0
) {
    private val handler = Handler(Looper.getMainLooper())
    private val subscribers = mutableListOf<Interval.(Long) -> Unit>()
    private var count = start
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            if (!running) return
            subscribers.forEach { it(count) }
            // Reaching end only stops the ticks in this stub, unlike the library's Interval, which
            // also runs the blocks given to its finish method at that point; this stub has no such
            // blocks.
            if (end != -1L && count >= end) {
                running = false
                return
            }
            count += if (end == -1L || end >= start) 1 else -1
            handler.postDelayed(this, unit.toMillis(period))
        }
    }

    /** Told of each count. */
    fun subscribe(block: Interval.(Long) -> Unit): Interval {
        subscribers.add(block)
        return this
    }

    fun start(): Interval {
        if (running) return this
        running = true
        count = start
        handler.postDelayed(tick, unit.toMillis(initialDelay))
        return this
    }

    fun cancel() {
        running = false
        handler.removeCallbacks(tick)
    }

    /** Cancels when [owner] reaches [lifeEvent]. */
    @JvmOverloads
    fun life(owner: LifecycleOwner, lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY): Interval {
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == lifeEvent || event == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                    cancel()
                }
            }
        })
        return this
    }
}
