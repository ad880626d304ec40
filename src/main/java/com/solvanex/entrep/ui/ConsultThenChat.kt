/*
 * Awaits a boolean consult request keyed by the activity's uuid, then navigates to a one-to-one
 * chat with dt's publisher.
 */
package com.solvanex.entrep.ui

import com.drake.net.Post
import com.solvanex.entrep.model.AddEntrepModel
import com.therouter.TheRouter
import kotlinx.coroutines.CoroutineScope

/**
 * 先记录咨询，成功后再跳转聊天
 * 注意：该函数是挂起函数，必须在协程作用域中调用
 */
suspend fun CoroutineScope.consultThenChat(activity: EntrepDetailActivity, dt: AddEntrepModel) {
    val ok = Post<Boolean>("entrepreneurship/app/feed/consult") {
        param("uuid", activity.uuid)
    }.await()
    // False ends silently with no toast or navigation, and no greetType is passed.
    if (ok) {
        TheRouter.build("/chat/chat_c2c")
            .withLong("receiverId", dt.publisherUserId)
            .withString("receiverName", dt.publisherNickname)
            .withString("receiverAvatar", dt.publisherAvatar)
            .navigation()
    }
}
