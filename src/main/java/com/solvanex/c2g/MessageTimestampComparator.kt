/*
 * Orders messages by ascending timestamp. Both arguments must be MessageModel, or the cast throws.
 */
package com.solvanex.c2g

import com.solvanex.database.model.MessageModel

private class MessageTimestampComparator : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int {
        val left = a as MessageModel
        val right = b as MessageModel
        return compareValues(left.timestamp, right.timestamp)
    }
}
