/*
 * Pins or unpins one message by posting the group and message ids to the pin or unpin endpoint and
 * awaiting a Boolean reply. Local state changes only if the server and the database both agree.
 * The message id is always released from changingPinnedMessageIds, whatever the outcome.
 */
package com.solvanex.c2g

import com.drake.net.Post
import com.drake.tooltip.toast
import com.solvanex.database.ext.daoMessage
import com.solvanex.database.ext.isSuccess
import com.solvanex.database.model.MessageModel
import kotlinx.coroutines.CoroutineScope

/**
 * Pins or unpins a group message on the server, then mirrors the new state locally.
 */
internal suspend fun changeMessagePinnedState(scope: CoroutineScope, pinned: Boolean, activity: GroupChatActivity, messageModel: MessageModel) {
    try {
        // Both endpoints take the same JSON body; only the path depends on pinned.
        val path = if (pinned) {
            "im/group/message/pin"
        } else {
            "im/group/message/unpin"
        }
        val success = scope.Post<Boolean>(path) {
            json(
                "groupId" to activity.receiverId,
                "messageId" to messageModel.messageId
            )
        }.await()
        // The model and the DAO store the state as an Int, so true becomes 1 and false becomes 0.
        val pinnedValue = if (pinned) 1 else 0
        // The && stops early, so the DAO is written only after the server returns true. A false
        // reply leaves the database untouched and shows the failure toast.
        if (success && activity.daoMessage().pinMessage(messageModel.messageId, pinnedValue, activity.sessionId).isSuccess()) {
            messageModel.pinned = pinnedValue
            activity.updateChatMessagePinnedState(messageModel.messageId, pinnedValue)
            activity.syncPinnedMessageCard(messageModel, pinned)
            toast(if (pinned) "置顶成功" else "取消成功")
        } else {
            toast(if (pinned) "置顶失败" else "取消失败")
        }
    } finally {
        // This runs on success, on failure and when await throws, including on cancellation.
        activity.changingPinnedMessageIds.remove(messageModel.messageId)
    }
}
