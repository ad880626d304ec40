/*
 * Asks for the other party's phone number and acts on the returned status: 0 opens the chat
 * screen, 1 dials the returned number, and any other value shows a refusal toast.
 */
package com.solvanex.tjk.ui.fulltime

import com.drake.tooltip.toast
import com.therouter.TheRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 申请获取对方联系电话：已同意则直接拨号，申请成功则进入聊天页
 */
suspend fun CoroutineScope.applyForContact(activity: FullTimeDetailsActivity) {
    val res = postPhoneApply("tjk/contact/phone/apply") {
        json("bizType" to 9, "bizUuid" to activity.uuid)
    }.await()

    when (res.status) {
        0 -> {
            toast("申请成功，请等待对方处理")
            delay(500)
            val modev = activity.binding.modev

            // If binding.modev is null, the receiver id falls back to 0 and the name and avatar
            // are passed as null.
            TheRouter.build("/chat/chat_c2c")
                .withLong("receiverId", modev?.userId ?: 0L)
                .withString("receiverName", modev?.nick)
                .withString("receiverAvatar", modev?.avatar)
                .withInt("greetType", 3)
                .navigation()
        }
        1 -> activity.dialPhoneNumber(res.contactPhone)
        else -> toast("对方已拒绝联系申请")
    }
}
