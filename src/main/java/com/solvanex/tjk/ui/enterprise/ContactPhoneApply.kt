/*
 * Applies for the contact phone of the shown enterprise entry and acts on the returned status:
 * status 0 confirms the application and opens a chat, status 1 dials the returned number, and any
 * other status shows a refusal toast.
 */
package com.solvanex.tjk.ui.enterprise

import com.drake.net.Post
import com.drake.tooltip.toast
import com.solvanex.open.PhoneModel
import com.therouter.TheRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun EnterpriseDetailsActivity.`applyContactPhone`(
    scope: CoroutineScope,
) {
    val model = scope.Post<PhoneModel>("tjk/contact/phone/apply") {
        json("bizType" to 8, "bizUuid" to uuid)
    }.await()
    when (model.status) {
        0 -> {
            toast("申请成功，请等待对方处理")
            delay(500)
            // Receiver id falls back to 0 when the bound model is null; greet type is 3 here.
            TheRouter.build("/chat/chat_c2c").withLong("receiverId", binding.skmodel?.userId ?: 0L).withString("receiverName", binding.skmodel?.nick).withString("receiverAvatar", binding.skmodel?.avatar).withInt("greetType", 3).navigation()
        }
        1 -> {
            dialPhoneNumber(model.contactPhone)
        }
        else -> {
            toast("对方已拒绝联系申请")
        }
    }
}
