/*
 * Sends an ask request for a skill-pool entry, then opens the one-to-one chat page addressed to
 * that entry's user.
 */
package com.solvanex.tjk.ui.skill

import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel
import com.therouter.TheRouter
import kotlinx.coroutines.CoroutineScope

/**
 * 1. POST tjk/skill/ask
 * 2. 跳转到 c2c 聊天页
 */
suspend fun CoroutineScope.askThenChat(model: SkillPoolModel) {
        postBoolean("tjk/skill/ask") {
            param("uuid", model.uuid)
        }
        // This runs after the request returns, and the request's result is ignored, so the chat
        // opens even when it is false.
        TheRouter.build("/chat/chat_c2c")
            .withLong("receiverId", model.userId)
            .withString("receiverName", model.nick)
            .withString("receiverAvatar", model.avatar)
            .withInt("greetType", 1)
            .navigation()
}
