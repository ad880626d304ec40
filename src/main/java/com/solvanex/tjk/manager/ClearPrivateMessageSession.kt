/*
 * Posts to the private-message clear path with the model's receiverId as targetUserId, awaits the
 * Boolean reply and logs the outcome together with the model.
 */
package com.solvanex.tjk.manager

import com.drake.logcat.LogCat
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.solvanex.database.model.MessageModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.sessionEndBody(model: MessageModel) {
    val function: BodyRequest.() -> Unit = {
        json("targetUserId" to model.receiverId)
    }
    // The SupervisorJob becomes the parent, so a failed request is not sent to the caller's job;
    // it is rethrown by await instead.
    val deferred: Deferred<Boolean> = NetDeferred(async(Dispatchers.IO + SupervisorJob()) { postBooleanRequest("im/private-message/clear", block = function) })
    val await = deferred.await()
    LogCat.d("会话结束事件(${if (await) "成功" else "失败"}): $model")
}
