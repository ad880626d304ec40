/*
 * Posts a consult request for the activity's uuid on an IO coroutine. Only when the server answers
 * true does it open the C2C chat with the project's publisher.
 */
package com.solvanex.entrep.ui.project

import com.drake.net.internal.NetDeferred
import com.solvanex.entrep.model.ProjectDetailModel
import com.therouter.TheRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 发起咨询，成功后进入 IM 会话聊天
 */
suspend fun ProjectDetailActivity.consultChat(scope:CoroutineScope,model:ProjectDetailModel) {
    val request =
        NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            booleanPost("entrepreneurship/app/feed/project/consult") {
                param("uuid", uuid)
            }

        })
    // A false result does nothing. Network or conversion errors thrown by booleanPost surface here
    // through await.
    if (request.await()) {
        // 硬编码路由跳转
        TheRouter.build("/chat/chat_c2c")
            .withLong("receiverId", model.publisherUserId)
            .withString("receiverName", model.publisherNickname)
            .withString("receiverAvatar", model.publisherAvatar)
            .navigation()
    }
}
