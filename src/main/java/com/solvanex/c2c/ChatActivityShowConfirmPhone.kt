/*
 * Sends the approve or reject decision for a phone request, stores the result in the message's
 * exJson, saves it to the database and refreshes the list item.
 */
package com.solvanex.c2c

import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.database.model.MessageModel
import com.solvanex.model.enhance.Json

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 显示确认手机号
 *
 */
suspend fun CoroutineScope.showConfirmPhone(isConfirm: Boolean, model: MessageModel, context: ChatActivity, requestId: Int) {
    val netDefer = async(context = Dispatchers.IO + SupervisorJob()) {
        postPhoneHandle("tjk/contact/phone/handle") {
            json("requestId" to requestId, "approved" to isConfirm)
        }
    }
    // Awaiting here means a failed request throws before any local state changes.
    netDefer.await()

    // 1已同意、2已拒绝
    val handleStatus = if (isConfirm) 1 else 2
    // An empty exJson starts from an empty object, so rejecting yields hy_handle_status 2.
    val json = Json(model.exJson.ifEmpty { "{}" })
    json.put("hy_handle_status", handleStatus)
    val newEx = json.toString()
    context.scopeNetLife(context = Dispatchers.IO) {
        showConfirmPhoneUpdateExJson(context, newEx, model)
    }
    // 更新消息
    model.exJson = newEx
    context.updateItem(model.copy())
    toast(if (isConfirm) "已同意" else "已拒绝")
}
