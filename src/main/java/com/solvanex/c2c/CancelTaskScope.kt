/*
 * Sends a cancel request for a message model's task and toasts the result.
 */
package com.solvanex.c2c

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.drake.net.Post
import com.drake.tooltip.toast
import com.solvanex.database.model.MessageModel
import kotlinx.coroutines.CoroutineScope

/**
 * 取消任务单：id传requestId 会话sessionId 任务uuid, type传0, 理由传remark
 */
internal suspend fun CoroutineScope.initMessageConfigScope(model: MessageModel, activity: FragmentActivity, view: View, text: String) {
    // await suspends the caller until the server's Boolean answer arrives.
    val res = Post<Boolean>("tjk/request/cancel") {
        json(
            "id" to model.taskRequestId,
            "sessionId" to model.sessionId,
            "uuid" to model.taskMessageUuid,
            "type" to 0,
            "remark" to text
        )
    }.await()
    // Only a true answer counts as success; false shows the failure text.
    if (res) "取消成功".toast() else "操作失败".toast()
}
