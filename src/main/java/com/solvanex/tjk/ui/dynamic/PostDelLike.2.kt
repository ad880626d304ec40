package com.solvanex.tjk.ui.dynamic

import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.postDelLike(model: DynamicDetailsModel){

     // With SupervisorJob as parent, cancelling this scope does not cancel the request; await
     // still rethrows its failure.
     val requestResult= NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postDelLikeRequest<Boolean>(
            "tjk/like/del", null
        ) {
            json(
                "id"  to model.id,
                "uuid" to  model.uuid,
                "type" to 3)
        }
    }).await()
    // A false result shows no toast and sends no event.
    if (requestResult){
        toast("取消点赞")
        sendEvent(DynamicLikeEvent(model.uuid, false),"dynamice_like_event")

    }

}
