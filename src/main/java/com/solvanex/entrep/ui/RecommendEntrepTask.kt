/*
 * Posts a recommendation for the activity's uuid on an IO coroutine and shows a success or failure
 * toast based on the Boolean answer.
 */
package com.solvanex.entrep.ui

import com.drake.net.internal.NetDeferred
import com.drake.tooltip.toast
import com.solvanex.database.model.SessionModel
import com.solvanex.open.shareReceiverField
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class RecommendEntrepTask(private val activity: EntrepDetailActivity, private val model: SessionModel) {

    suspend fun CoroutineScope.invoke() {
        // The fresh SupervisorJob becomes this async's parent instead of the caller's job, so its
        // failure surfaces only through await.
        val request: Deferred<Boolean> = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            with(RecommendPostRequest("entrepreneurship/app/feed/recommend", null) {
                param("uuid", activity.uuid)
                param(shareReceiverField(model), model.receiverId)
            }) { invoke() }
        })
        val result = request.await()
        toast(if (result) "推荐成功" else "推荐失败")
    }
}
