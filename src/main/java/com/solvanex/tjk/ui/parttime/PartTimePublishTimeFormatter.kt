/*
 * Formats a start and end time into an "H:MM - H:MM" range, marking the end as next-day when it is
 * earlier than the start. Input that cannot be parsed falls back to joining the non-blank raw
 * strings.
 */
package com.solvanex.tjk.ui.parttime

internal object PartTimePublishTimeFormatter {
    fun format(start: String, end: String): String {
        val startMinutes = minutes(start)
        val endMinutes = minutes(end)
        if (startMinutes == null || endMinutes == null) {
            return listOf(start, end).filter { it.isNotBlank() }.joinToString(" - ")
        }
        val startText = "${startMinutes / 60}:${(startMinutes % 60).toString().padStart(2, '0')}"
        val endText = "${endMinutes / 60}:${(endMinutes % 60).toString().padStart(2, '0')}"
        // For example, "22:00" and "06:30" give 1320 and 390, so the result is "22:00 - 次日 6:30".
        val prefix = if (endMinutes < startMinutes) "次日 " else ""
        return "$startText - $prefix$endText"
    }

    private fun minutes(value: String): Int? {
        val parts = value.trim().split(':')
        // Accepts H:MM or H:MM:SS. Seconds are range-checked but then dropped.
        if (parts.size !in 2..3) return null
        val hour = parts[0].toIntOrNull()?.takeIf { it in 0..23 } ?: return null
        val minute = parts[1].toIntOrNull()?.takeIf { it in 0..59 } ?: return null
        if (parts.size == 3 && parts[2].toIntOrNull()?.takeIf { it in 0..59 } == null) return null
        return hour * 60 + minute
    }
}
