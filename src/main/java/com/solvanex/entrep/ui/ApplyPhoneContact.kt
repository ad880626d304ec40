/*
 * Posts a phone-contact application for the activity's uuid and branches on status: 0 toasts and
 * opens a C2C chat with the publisher, 1 dials the returned phone, and any other value toasts a
 * refusal.
 */
package com.solvanex.entrep.ui

import com.drake.net.Post
import com.drake.tooltip.toast
import com.solvanex.open.PhoneModel
import com.therouter.TheRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.applyPhoneContact(activity: EntrepDetailActivity) {
    val model =
        Post<PhoneModel>("tjk/contact/phone/apply") {
            json("bizType" to 5, "bizUuid" to activity.uuid)
        }.await()
    if (model.status != 0) {

        if (model.status != 1) {
            toast("对方已拒绝联系申请")
            return
        }
        activity.dialPhoneNumber(model.contactPhone)
    } else {
        toast("申请成功，请等待对方处理")
        val dt = activity.binding.dt
        // A null dt, read before the 500 ms pause, sends receiverId 0 with a null name and avatar.
        delay(500)
        TheRouter.build("/chat/chat_c2c")
            .withLong("receiverId", dt?.publisherUserId ?: 0L)
            .withString("receiverName", dt?.publisherNickname)
            .withString("receiverAvatar", dt?.publisherAvatar)
            .withInt("greetType", 3)
            .navigation()
    }
}
