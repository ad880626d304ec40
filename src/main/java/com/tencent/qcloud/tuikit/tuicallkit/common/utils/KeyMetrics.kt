/*
 * Declares the metric event ids and three metric calls, all with empty bodies, so every call does
 * nothing.
 */
package com.tencent.qcloud.tuikit.tuicallkit.common.utils

object KeyMetrics {
    enum class EventId {
        RECEIVED, WAKEUP, WAKEUP_BY_PUSH
    }

    fun countUV(eventId: EventId, callId: String) {
    }

    fun flushMetrics() {
    }

    fun reset() {

    }
}
