/*
 * Posts taskId for deletion, then toasts and closes the activity when the answer is true.
 */
package com.solvanex.tjk.ui.skill

import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.deleteSkill(
    activity: SkillSimpleDetailsActivity,
    taskId: Long?
) {
    val deferred = postRequest<Boolean>("tjk/skill/del") {
        json("id" to taskId)
    }
    // A false answer leaves the activity open and shows nothing.
    if (deferred.await()) {
        toast("删除成功")
        activity.finish()
    }
}
