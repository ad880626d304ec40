/*
 * Asks the server to delete a task by id, then reports the outcome by toast.
 */
package com.solvanex.tjk.ui.fragment.mypublish.taskorder

import com.drake.channel.sendTag
import com.drake.net.Post
import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.deleteTask(fragment: MeTaskSendTabFragment, taskId: Long){
    val result = Post<Boolean>("/tjk/apptask/deleteByPublisher") {
        json(
           "id" to taskId
        )
    }.await()
    if (result){
        toast("删除成功")
        // Reloads this fragment's list, then broadcasts the refresh_page_data tag for other
        // receivers.
        fragment.binding.page.refresh()
        sendTag("refresh_page_data")
    }else{
        toast("删除失败")
    }
}
