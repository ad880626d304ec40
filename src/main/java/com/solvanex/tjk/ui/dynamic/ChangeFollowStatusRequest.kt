/*
 * Posts a follow or unfollow for the given user off the main thread, then records the new status
 * in the activity's model and shows a toast for either outcome.
 */
package com.solvanex.tjk.ui.dynamic

import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/** 关注 / 取消关注用户（POST + json 体） */
suspend fun CoroutineScope.changeFollowStatusRequest(
    follow: Boolean,
    activity: DynamicImgDetailsActivity,
    targetUserId: Long
) {
    try {
        val path = if (follow) "tjk/follow/follow" else "tjk/follow/unfollow"
        // The SupervisorJob detaches this call from the caller's job, so a failure here does not
        // cancel the scope; the exception still comes out of await().
        val response = async(Dispatchers.IO + SupervisorJob()) {
            postFollowStatus(path) { json("targetUserId" to targetUserId) }
        }
        if (response.await()) {
            activity.dymodel.followStatus = if (follow) 1 else 0
            activity.dymodel.notifyChange()
            toast(if (follow) "关注成功" else "已取消关注")
        } else {
            toast(if (follow) "关注失败" else "取消关注失败")
        }
    } finally {
        // Runs on success, failure and thrown exceptions alike, so the flag is always released.
        activity.changingFollow = false
    }
}
