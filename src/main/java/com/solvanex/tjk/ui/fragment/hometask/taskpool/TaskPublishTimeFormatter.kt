/*
 * Turns a task's creation timestamp, given in seconds or milliseconds, into a Chinese relative
 * label bucketed by hour, day, week and 28-day month.
 */
package com.solvanex.tjk.ui.fragment.hometask.taskpool

object TaskPublishTimeFormatter {
    private const val HOUR_MILLIS = 60 * 60 * 1000L
    private const val DAY_MILLIS = 24 * HOUR_MILLIS
    private const val DAYS_PER_WEEK = 7
    private const val DAYS_PER_MONTH = 28
    private const val SECOND_TIMESTAMP_LIMIT = 100_000_000_000L

    fun format(
        createTime: Long,
        now: Long = System.currentTimeMillis()
    ): String {
        // A zero or negative timestamp yields an empty label.
        if (createTime <= 0L) return ""

        // 秒级时间戳转换为毫秒
        val createdAt = if (createTime <= SECOND_TIMESTAMP_LIMIT){
            createTime * 1000
        }else {
            createTime
        }
        // A creation time in the future clamps to zero and reads as just published.
        val diff = (now - createdAt).coerceAtLeast(0L)
        if (diff < HOUR_MILLIS) return "刚刚发布"

        if (diff < DAY_MILLIS) {
            val hours = (diff / HOUR_MILLIS).toInt()
            return "${hours}小时前发布"
        }

        val days = (diff / DAY_MILLIS).toInt()
        if (days < DAYS_PER_WEEK) return "${days}天前发布"

        // For example, 10 days gives 1 week, 28 days gives 4 weeks, 29 days falls through to 1
        // month, and 60 days gives 2 months.
        if (days <= DAYS_PER_MONTH){
            val weeks = (days / DAYS_PER_WEEK).coerceAtLeast(1)
            return "${weeks}周前发布"
        }

        val months = (days / DAYS_PER_MONTH).coerceAtLeast(1)
        return "${months}个月前发布"
    }
}
