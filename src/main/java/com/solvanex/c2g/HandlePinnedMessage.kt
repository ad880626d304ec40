/*
 * Applies a server pin or unpin event for a group-chat message to the open screen. Other sessions
 * and chat types are ignored. Otherwise the message's pinned state is updated first, then the
 * rvCards list gains the stored message or loses its card. Only the UI work runs inside withMain.
 */
package com.solvanex.c2g

import androidx.core.view.isVisible
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.mutable
import com.drake.logcat.LogCat
import com.drake.net.utils.withMain
import com.solvanex.database.ext.daoMessage
import com.solvanex.database.model.MessageModel
import com.solvanex.model.config.SessionConfig

internal suspend fun GroupChatActivity.handlePinnedMessage(pinnedMessage: MessageModel) {
    LogCat.d("收到服务器消息置顶: $pinnedMessage", "服务器消息")
    // Both the session id and the C2G chat type must match, and either mismatch ends the call.
    if (pinnedMessage.sessionId != sessionId || pinnedMessage.chatType != SessionConfig.C2G) {
        return
    }
    withMain {
        updateChatMessagePinnedState(pinnedMessage.messageId, pinnedMessage.pinned)
    }

    // Only pinned == 1 counts as pinned, and any other value is handled as an unpin.
    if (pinnedMessage.pinned == 1) {
        // Every item in rvCards is cast to MessageModel, so any other item type would throw
        // ClassCastException.
        val existingItems = binding.rvCards.mutable
            .map { it as MessageModel }

        val alreadyExists = existingItems.any { it.messageId == pinnedMessage.messageId }

        if (alreadyExists) {
            LogCat.d("置顶消息已存在，跳过处理")
        } else {
            // The card is built from the stored row, not the event payload, and nothing is added
            // when no row is found.
            val fetchedPinnedMessage = daoMessage().selectMessage(
                pinnedMessage.messageId,
                pinnedMessage.sessionId
            )

            if (fetchedPinnedMessage != null) {
                withMain { syncPinnedMessageCard(fetchedPinnedMessage, true) }
            }
        }
    } else {
        withMain {
            val cards = binding.rvCards
            val removed = cards.mutable.removeAll {
                it is MessageModel && it.messageId == pinnedMessage.messageId
            }
            if (removed) {
                cards.bindingAdapter.notifyDataSetChanged()
            }
            // The strip is hidden once it is empty, whether or not this call removed anything.
            cards.isVisible = cards.bindingAdapter.itemCount > 0
        }
    }
}
