/*
 * Runs the delete request for one dynamic in an async block on IO, wrapped in NetDeferred. It
 * awaits the Boolean result and only when it is true shows a toast and either finishes the
 * activity or hands the item back to it.
 */
package com.solvanex.tjk.ui.dynamic

import com.drake.net.internal.NetDeferred
import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 协程删除动态请求
 */
suspend fun CoroutineScope.deleteDynamic(activity: DynamicVideoListActivity, userDeleteDynamic: DynamicDetailsModel) = NetDeferred(
    async(Dispatchers.IO + SupervisorJob()) {
        // The body sends only the dynamic's id, and a false result leaves the screen unchanged.
        postDeleteCall( "tjk/share/del") {
            json(
                "id" to userDeleteDynamic.id,
            )
        }
    }
).await().let { 
    if (it) {
        toast("删除成功")
        // 删除成功后，如果正在查看自己的动态则关闭当前页面，否则移除该视频并播放下一条
        if (activity.isViewingOwnDynamicDel) {
            activity.finish()
        } else {
            activity.removeDeletedVideoAndPlayNext(userDeleteDynamic)
        }
    }
}
