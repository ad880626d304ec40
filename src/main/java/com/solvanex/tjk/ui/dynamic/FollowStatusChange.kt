/*
 * Posts a follow or unfollow request for one user, then on a true response sets followStatus on
 * every loaded DynamicDetailsModel of that user and shows a toast. The finally block clears the
 * user from activity.changingFollowUserIds whether the call succeeded, returned false or threw.
 */
package com.solvanex.tjk.ui.dynamic

import com.drake.brv.BindingAdapter
import com.drake.net.Post
import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope

/**
 * 关注状态改变方法：调用后端关注/取消关注接口
 * 并同步当前 ViewPager2 列表中所有属于同一 userId 的数据
 */
suspend fun CoroutineScope.changeFollowStatus(
    activity: DynamicVideoListActivity,
    follow: Boolean,
    targetUserId: Long
) {
    // There is no catch, so network or parse exceptions reach the caller after the finally runs.
    try {
        val response = Post<Boolean>(
            if (follow) "tjk/follow/follow" else "tjk/follow/unfollow"
        ) {
            json("targetUserId" to targetUserId)
        }.await()

        if (response) {
            // 1) 同步 ViewPager2 当前列表中所有同一 user 的条目
            val adapter = activity.binding.viewPager.adapter
            // Only a BindingAdapter exposes mutable; any other adapter skips the sync but still
            // shows the success toast.
            if (adapter is BindingAdapter) {
                adapter.mutable.filterIsInstance<DynamicDetailsModel>()
                    .filter { it.userId == targetUserId }
                    .forEach { model ->
                        model.followStatus = if (follow) 1 else 0
                        model.notifyChange()   // 通知数据绑定触发 UI 刷新
                    }
            }

            // 2) 提示用户
            toast(if (follow) "关注成功" else "已取消关注")
        } else {
            toast(if (follow) "关注失败" else "取消关注失败")
        }

    } finally {
        // 最后在 finally 中移除执行中的 userId
        activity.changingFollowUserIds.remove(targetUserId)
    }
}
