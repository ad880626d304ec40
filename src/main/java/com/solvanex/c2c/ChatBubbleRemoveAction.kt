/*
 * Removes a message bubble by delegating to ChatActivity.removeItem.
 */
package com.solvanex.c2c

import com.solvanex.database.model.MessageModel

internal fun ChatActivity.removeBubble(messageModel: MessageModel) {
    removeItem(messageModel)
}
