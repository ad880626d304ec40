/*
 * Waits one second, then broadcasts the message as a sync_chat_task_card_notice event.
 */
package com.solvanex.tjk.manager

import com.drake.channel.sendEvent
import com.solvanex.database.model.MessageModel
import kotlinx.coroutines.delay

suspend fun messageProcessBody(messageModel:MessageModel) {
    delay(1000)
    sendEvent(messageModel,  "sync_chat_task_card_notice")
}
