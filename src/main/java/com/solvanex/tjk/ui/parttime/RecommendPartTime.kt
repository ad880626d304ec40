/*
 * Posts a recommendation for the session's receiver and shows a toast with the outcome.
 */
package com.solvanex.tjk.ui.parttime

import com.drake.net.Post
import com.drake.tooltip.toast
import com.solvanex.database.model.SessionModel
import com.solvanex.open.shareReceiverField
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.recommendPartTime(model: SessionModel, activity: PartTimeDetailsActivity): Unit {
   // The receiver key comes from shareReceiverField, and uuid is null when modev is null.
   val ok= Post<Boolean>("tjk/parttime/recommend"){
            json(
                shareReceiverField(model) to model.receiverId,
                "uuid" to activity.binding.modev?.uuid
            )
    }.await()
    toast(if(ok) "推荐成功" else "推荐失败")
}
