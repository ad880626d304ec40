/*
 * Writes the new exJson to the stored message matched by its messageId and the activity's
 * sessionId.
 */
package com.solvanex.c2c

import com.solvanex.database.ext.daoMessage
import com.solvanex.database.model.MessageModel

/**
 * 执行更新处理后的结果
 *
 */
suspend fun showConfirmPhoneUpdateExJson(context: ChatActivity, exJson: String, model: MessageModel) {
    context.daoMessage().updateExJsonMessage(exJson, model.messageId, context.sessionId)
}
