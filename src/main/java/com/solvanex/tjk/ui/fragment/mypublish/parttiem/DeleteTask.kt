/*
 * Sends a POST request to delete the task with the given uuid off the main thread and waits for
 * the boolean reply. It then shows a toast, and on success refreshes the fragment's page so the
 * list reloads without that task.
 */
package com.solvanex.tjk.ui.fragment.mypublish.parttiem

import com.drake.net.internal.NetDeferred
import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 删除任务
 */
suspend fun CoroutineScope.deleteTask(fragment: TabPartReviewFragment, uuid: String) {
    val await = async(Dispatchers.IO + SupervisorJob()) {
        postAwait<Boolean>("tjk/parttime/delete") {
            json("uuid" to uuid)
        }
    }
    val result = NetDeferred<Boolean>(await)
    val isDelete = result.await()
    if (isDelete) {
        toast("删除成功")
        fragment.binding.page.refresh()
    }
    else toast("删除失败")
}
