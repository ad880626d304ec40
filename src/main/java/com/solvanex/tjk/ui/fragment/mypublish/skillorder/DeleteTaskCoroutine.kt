/*
 * Deletes a skill task by id on the server. Only a true reply shows the toast, reloads this
 * fragment's page and sends the refresh_page_data tag to other listeners.
 */
package com.solvanex.tjk.ui.fragment.mypublish.skillorder

import com.drake.channel.sendTag
import com.drake.net.Post
import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.deleteTask(fragment: MePublishSkillFragment, taskId: Long) {
    val deleted = Post<Boolean>("tjk/skill/del") {
        json("id" to taskId)
    }.await()
    if (deleted) {
        "删除成功".toast()
        fragment.binding.page.refresh()
        sendTag("refresh_page_data")
    }
}
