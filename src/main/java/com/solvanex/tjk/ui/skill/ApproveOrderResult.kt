/*
 * Sends the applyId as a JSON body to the cancel-approve endpoint and awaits a Boolean verdict.
 */
package com.solvanex.tjk.ui.skill

import com.drake.net.Post
import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.approveOrder(activity: SkillSimpleDetailsOrderActivity, applyId: Long) {
    if (
        Post<Boolean>(
            "tjk/task/cancel/approve"
        ) {
            json(
                "applyId" to applyId
            )
        }.await()
    ) {
        toast("通过成功")
        // Re-fetches details only after the server returns true.
        activity.getSkillDetails()
    } else {
        toast("通过失败")
    }
}
