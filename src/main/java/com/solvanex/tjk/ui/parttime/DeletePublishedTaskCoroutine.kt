/*
 * Deletes the activity's task by posting its uuid off the main thread; on a true reply it toasts,
 * sends the refresh_page_data tag and finishes the activity, otherwise it only toasts failure.
 */
package com.solvanex.tjk.ui.parttime

import com.drake.channel.sendTag
import com.drake.net.internal.NetDeferred
import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.deletePublishedTask(
    activity: SignUpMePartTimeActivity,
) {
    val task = async(Dispatchers.IO + SupervisorJob()) {
        postBoolean("tjk/parttime/delete") {
            json("uuid" to activity.uuid)
        }
    }
    if (NetDeferred(task).await()) {
        toast("删除成功")
        sendTag("refresh_page_data")
        activity.finish()
    } else {
        toast("删除失败")
    }
}
