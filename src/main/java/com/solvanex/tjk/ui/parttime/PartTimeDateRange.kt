/*
 * Turns two yyyy-MM-dd strings into an inclusive local-time millisecond range, or null for blank,
 * unparseable or reversed input.
 */
package com.solvanex.tjk.ui.parttime

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object PartTimeDateRange {
    /**
     * 将 yyyy-MM-dd 的日期范围转换为毫秒时间范围。
     * 结束时间转换为次日前 1 毫秒，保证包含整天。
     */
    fun toMillis(start: String, end: String): Pair<Long, Long>? {
        if (start.isBlank() || end.isBlank()) {
            return null
        }
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // Strict parsing rejects dates such as 2024-02-30 instead of rolling them into March.
        format.isLenient = false
        val startDate = runCatching { format.parse(start) }.getOrNull()
        if (startDate == null) {
            return null
        }
        val endDate = runCatching { format.parse(end) }.getOrNull()
        if (endDate == null) {
            return null
        }
        // Equal dates pass and give a single-day range.
        if (startDate.after(endDate)) {
            return null
        }

        val endCalendar = Calendar.getInstance()
        endCalendar.time = endDate
        // For example, 2024-01-31 becomes 2024-02-01 00:00, and subtracting 1 ms gives
        // 23:59:59.999.
        endCalendar.add(Calendar.DATE, 1)
        val endExclusive = endCalendar.timeInMillis - 1
        return startDate.time to endExclusive
    }
}
