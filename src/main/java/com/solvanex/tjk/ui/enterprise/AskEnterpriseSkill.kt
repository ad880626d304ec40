/*
 * Records an ask on the published entry by uuid, then opens a one-to-one chat with its publisher.
 */
package com.solvanex.tjk.ui.enterprise

import com.drake.net.Post
import com.therouter.TheRouter
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.askEnterpriseSkill(
    model: EnterprisePublishModel,
) {
    Post<Boolean>("tjk/enterpriseSkill/ask") {
        param("uuid", model.uuid)
    }.await()
    // Reached only after await completes, so the chat opens after the request returns.
    TheRouter.build("/chat/chat_c2c").withLong("receiverId", model.userId).withString("receiverName", model.nick).withString("receiverAvatar", model.avatar).withInt("greetType", 1).navigation()
}
