/*
 * Wraps a TaskPoolTabModel and a publish time string into display values for a reward task card.
 * Each property is recomputed from source on every read, so the card holds no state beyond its two
 * constructor values.
 */
package com.solvanex.tjk.ui.poolstandalone

import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel

data class RewardTaskCardModel(
    val source: TaskPoolTabModel,
    val publishTimeText: String
) {
    val title: String
        get() = source.taskTitle
    val description: String
        get() = source.remark
    val coverImage: String
        get() = source.coverImageStr
    val amountText: String
        get() = source.amountStr
    /**
     * Only a takeWay of exactly 1 shows the anti-harassment marker.
     */
    val showAntiHarassment: Boolean
        get() = source.takeWay == 1
    val orderCountText: String
        get() = "${source.publishUsedTimes}/${source.publishTotalTimes}"
    val usedOrderText: String
        get() = "${source.publishUsedTimes}"
    val totalOrderText: String
        get() = source.publishTotalTimes.toString()
    val publishTotalTimes: Int
        get() = source.publishTotalTimes
    val imageCountText: String
        get() = "${source.imageCount}张"
    val hasAttachment: Boolean
        get() = source.hasAttachment
    val attachmentText: String
        get() = if (hasAttachment) "附件" else "无"
    /**
     * Blank parts are dropped, so a blank distance with street "A" gives "A", and both blank gives
     * an empty string.
     */
    val locationText: String
        get() = listOf(source.distanceText, source.street)
            .filter { it.isNotBlank() }
            .joinToString(" ")
    val isTop: Boolean
        get() = source.topped
}
