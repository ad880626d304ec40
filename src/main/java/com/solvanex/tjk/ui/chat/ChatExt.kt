package com.solvanex.tjk.ui.chat

/**
 * Negative counts are clamped to 0, while zero and positive values pass through unchanged; for
 * example, -3 becomes 0.
 */
fun getUnreadCount(count: Int) = if (count < 0) 0 else count

fun Int.rangeUnreadCount() =
    when(this) {
        10 -> -1
        20, 31, 33, 37, 54,81,91 -> 0
        else -> 1
    }
