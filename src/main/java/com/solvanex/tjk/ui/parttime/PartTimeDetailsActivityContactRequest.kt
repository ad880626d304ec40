/*
 * Asks the server to share a contact phone for this page's uuid (bizType 6) and acts on the
 * returned status: 0 shows a success toast and opens a one-to-one chat, 1 dials the returned
 * number, and any other value shows a toast saying the request was refused.
 */
package com.solvanex.tjk.ui.parttime

import com.drake.net.Post
import com.drake.tooltip.toast
import com.solvanex.open.PhoneModel
import com.therouter.TheRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun PartTimeDetailsActivity.requestContact(scope: CoroutineScope) {
    val model = scope.Post<PhoneModel>("tjk/contact/phone/apply") {
        json("bizType" to 6, "bizUuid" to uuid)
    }.await()

    when (model.status) {
        0 -> {
            toast("申请成功，请等待对方处理")
            delay(500)
            // When no model is loaded, receiverId falls back to 0.
            TheRouter.build("/chat/chat_c2c")
                .withLong("receiverId", binding.modev?.userId ?: 0)
                .withString("receiverName", binding.modev?.nick)
                .withString("receiverAvatar", binding.modev?.avatar)
                .withInt("greetType", 3)
                .navigation()
        }
        1 -> {
            dialPhoneNumber(model.contactPhone)
        }
        else -> {
            toast("对方已拒绝联系申请")
        }
    }
}
