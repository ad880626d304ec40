/*
 * Deletes a talk entry by posting its id to tjk/shareTalk/del on the IO dispatcher, and shows a
 * toast only when the Boolean result is true.
 */
package com.solvanex.tjk.ui.dynamic

import com.drake.net.internal.NetDeferred
import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal class DelTalkTask(private val activity: DynamicImgDetailsActivity, private val id: Long) {
    suspend fun CoroutineScope.execute() {
        val supervisorJob = SupervisorJob()

        val deferred = NetDeferred(async(Dispatchers.IO + supervisorJob) {
            postDelLikeRequest<Boolean>("tjk/shareTalk/del") {
                json("id" to id)
            }
        })

        if (deferred.await()){
            toast("删除成功")
        }
        // The refresh runs after a true or a false result alike, but an exception thrown from
        // await skips it.
        activity.binding.page.refresh()
    }
}
