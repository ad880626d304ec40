/*
 * Removes one message from the group chat activity by calling its removeItem.
 */
package com.solvanex.c2g

import com.solvanex.database.model.MessageModel

class BubbleRemoveItemCoroutine(private val activity: GroupChatActivity, private val model: MessageModel) {
    fun execute() {
        // 移除某条消息。
        activity.removeItem(model)
    }
}
