/*
 * Pins each listed message id, passing flag 1 and the current sessionId.
 */
package com.solvanex.c2g

import com.solvanex.database.ext.daoMessage

internal fun GroupChatActivity.pinMessages(list: List<Long>) {
    list.forEach {
        daoMessage().pinMessage(it, 1, sessionId)
    }
}
