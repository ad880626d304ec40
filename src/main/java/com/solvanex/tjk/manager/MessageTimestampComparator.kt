/*
 * Orders MessageModel entries ascending by timestamp; a null argument throws NullPointerException.
 */
package com.solvanex.tjk.manager

import com.solvanex.database.model.MessageModel

class MessageTimestampComparator<T> : Comparator<MessageModel?> {
    override fun compare(o1: MessageModel?, o2: MessageModel?): Int {
        return o1!!.timestamp.compareTo(o2!!.timestamp)
    }
}
