/*
 * Posts the task id as JSON to the delete endpoint, awaits a Boolean reply, and only on true shows
 * a toast and finishes the activity.
 */
package com.solvanex.tjk.ui.task

import com.drake.net.Post
import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.deleteTask(taskDetailsActivity: TaskDetailsActivity, id:Long?){
    val deleteSuccess = Post<Boolean>("tjk/apptask/del"){
        json("id" to id)
    }.await()
    if (deleteSuccess){
        toast("删除成功").also { taskDetailsActivity.finish() }
    }
}
