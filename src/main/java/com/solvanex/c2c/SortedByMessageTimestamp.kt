/*
 * Orders messages by ascending timestamp; equal timestamps compare as 0, so a stable sort keeps
 * their order.
 */
package com.solvanex.c2c

import com.solvanex.database.model.MessageModel

import kotlin.comparisons.compareValues

/**
 * 按聊天记录消息时间排序
 */
class SortedByMessageTimestamp : Comparator<MessageModel> {
    override fun compare(o1: MessageModel, o2: MessageModel) =
        compareValues(o1.timestamp, o2.timestamp)
}
