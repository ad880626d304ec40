/*
 * Converts task time strings to epoch milliseconds and formats them as date or date-time text.
 * parseMillis returns 0 for blank, unparseable or non-positive input, and format turns that 0 into
 * an empty string.
 */
package com.solvanex.tjk.ui.quicktask

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 任务时间统一以毫秒时间戳处理。
 * 剩余时间以秒传入，这里转换为毫秒；date 和 dateTime 只负责格式化展示。
 */
object QuickTaskTimeFormatter {
    /**
     * Whole numbers below this are read as seconds, so 1_700_000_000 becomes 1_700_000_000_000 ms.
     */
    private const val SECOND_LIMIT = 100_000_000_000L
    private val patterns = listOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
        "yyyy-MM-dd'T'HH:mm:ssXXX",
        "yyyy-MM-dd'T'HH:mm:ss.SSS",
        "yyyy-MM-dd'T'HH:mm:ss",
        "yyyy-MM-dd HH:mm:ss.SSS",
        "yyyy-MM-dd HH:mm:ss",
        "yyyy-MM-dd"
    )

    /**
     * Clamping before multiplying prevents overflow, and negative seconds become 0.
     */
    fun remainingMillis(seconds: Long): Long = seconds.coerceIn(0L, Long.MAX_VALUE / 1_000L) * 1_000L

    fun parseMillis(value: String?): Long {
        val text = value?.trim().orEmpty()
        if (text.isBlank()) return 0L
        if (text.matches(Regex("[+-]?\\d+"))) {
            return text.toLongOrNull()?.takeIf { it > 0L }?.let { raw ->
                if (raw < SECOND_LIMIT) raw * 1_000L else raw
            } ?: 0L
        }
        patterns.forEach { pattern ->
            val position = ParsePosition(0)
            val formatter = SimpleDateFormat(pattern, Locale.US).apply { isLenient = false }
            val parsed = formatter.parse(text, position)
            // Requiring the full text to be consumed stops yyyy-MM-dd from accepting a longer
            // timestamp, and patterns without a zone use the default time zone.
            if (parsed != null && position.index == text.length && parsed.time > 0L) return parsed.time
        }
        return 0L
    }

    fun date(value: String?): String = format(value, "yyyy-MM-dd")

    fun dateTime(value: String?): String = format(value, "yyyy-MM-dd HH:mm:ss")

    private fun format(value: String?, pattern: String): String{
        val millis = parseMillis(value)
        return if (millis > 0L) {
            SimpleDateFormat(pattern, Locale.US).format(Date(millis))
        } else {
            ""
        }
    }
}
