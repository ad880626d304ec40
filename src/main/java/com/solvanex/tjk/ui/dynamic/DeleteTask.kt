/*
 * Deletes the post shown in the activity by posting dymodel.id to tjk/share/del on the IO
 * dispatcher; a true result shows a toast, sends the refresh_userinfo_data tag and closes the
 * activity.
 */
package com.solvanex.tjk.ui.dynamic

import com.drake.channel.sendTag
import com.drake.net.internal.NetDeferred
import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal class DeleteTask(private val activity: DynamicImgDetailsActivity) {
    suspend fun CoroutineScope.execute() {
        val supervisorJob = SupervisorJob()

        val deferred = NetDeferred(async(Dispatchers.IO + supervisorJob) {
            postDelLikeRequest<Boolean>("tjk/share/del") {
                json("id" to activity.dymodel.id)
            }
        })

        // A false result does nothing: no message is shown and the activity stays open.
        if (deferred.await()){
            toast("删除成功")
            sendTag("refresh_userinfo_data")
            activity.finish()
        }

    }
}
