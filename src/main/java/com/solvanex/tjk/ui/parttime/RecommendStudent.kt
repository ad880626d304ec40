/*
 * Posts a recommendation for the session's receiver, tied to the uuid on the activity's binding,
 * then waits for the Boolean result and shows a success or failure toast.
 */
package com.solvanex.tjk.ui.parttime

import com.drake.tooltip.toast
import com.solvanex.database.model.SessionModel
import com.solvanex.open.shareReceiverField
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.recommendStudent(model: SessionModel, activity: SignUpMePartTimeActivity) {
    val success = postRecommendRequest("tjk/parttime/recommend") {
            // The receiver key comes from shareReceiverField(model). uuid is null when
            // binding.modev is null.
            json(shareReceiverField(model) to model.receiverId, "uuid" to activity.binding.modev?.uuid)
        }.await()
    toast( if (success) "推荐成功" else "推荐失败" )
}
