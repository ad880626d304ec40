/*
 * Requests the publisher's phone contact for this project and acts on the returned status. It
 * dials, opens a chat after a short pause, or reports a refusal.
 */
package com.solvanex.entrep.ui.project

import com.drake.net.internal.NetDeferred
import com.drake.tooltip.toast
import com.therouter.TheRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

suspend fun ProjectDetailActivity.applyPhone(scope: CoroutineScope) {
    val request =
        NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            phonePost("tjk/contact/phone/apply") {
                json("bizType" to 4, "bizUuid" to uuid)
            }
        })
    val apply = request.await()
    // 1：直接拨号；0：申请已提交，进入会话；其他：已被拒绝
    when (apply.status) {
        1 -> dialPhoneNumber(apply.contactPhone)
        0 -> {
            toast("申请成功，请等待对方处理")
            val model = binding.dt
            delay(500)
            // binding.dt may be null. In that case receiverId falls back to 0, and the name and
            // avatar are passed as null.
            TheRouter.build("/chat/chat_c2c")
                .withLong("receiverId", model?.publisherUserId ?: 0)
                .withString("receiverName", model?.publisherNickname)
                .withString("receiverAvatar", model?.publisherAvatar)
                .withInt("greetType", 3)
                .navigation()
        }

        else -> toast("对方已拒绝联系申请")
    }
}
