/*
 * Pure helpers for the countdown, both clamped at zero. One turns milliseconds into prefixed day,
 * hour, minute and second text. The other works out the time left from a start reading and a
 * current clock reading.
 */
@file:JvmName("TopRemainTimeCountdownKt")

package com.solvanex.common.util

internal fun formatTopRemainTime(remainingMillis: Long, prefix: String = "置顶·剩余"): String {
    // Fractions of a second are dropped. For example, 90,999 ms becomes 90 s and prints as 1
    // minute and 30 seconds.
    val totalSeconds = remainingMillis.coerceAtLeast(0L) / 1000L
    val days = totalSeconds / 86_400L
    val hours = (totalSeconds % 86_400L) / 3_600L
    val minutes = (totalSeconds % 3_600L) / 60L
    val seconds = totalSeconds % 60L
    val remainText = when {
        days > 0L -> "${days}天${hours.toString().padStart(2, '0')}时${minutes.toString().padStart(2, '0')}分${seconds.toString().padStart(2, '0')}秒"
        hours > 0L -> "${hours}时${minutes.toString().padStart(2, '0')}分${seconds.toString().padStart(2, '0')}秒"
        minutes > 0L -> "${minutes}分${seconds.toString().padStart(2, '0')}秒"
        else -> "${seconds}秒"
    }
    return "$prefix$remainText"
}

internal fun remainingTopTimeMillis(
    initialMillis: Long,
    startedAt: Long,
    now: Long,
): Long {
    // Negative inputs and a current reading earlier than startedAt are clamped, so the result
    // always stays within 0 to initialMillis.
    return (initialMillis.coerceAtLeast(0L) - (now - startedAt).coerceAtLeast(0L)).coerceAtLeast(0L)
}
