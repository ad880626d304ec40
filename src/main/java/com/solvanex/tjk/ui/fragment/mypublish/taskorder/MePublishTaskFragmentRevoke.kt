/*
 * Sends a POST to cancel the task with the given uuid, and only when the reply is true shows a
 * toast, broadcasts a refresh tag and refreshes the fragment's page list.
 */
package com.solvanex.tjk.ui.fragment.mypublish.taskorder

import com.drake.channel.sendTag
import com.drake.net.Post
import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.revokeTaskAndRefresh(fragment: MePublishTaskFragment, uuid: String) {
    val result = Post<Boolean>("tjk/apptask/cancel") {
        param("uuid", uuid)
    }
    if (result.await()) {
        toast("撤回成功")

        sendTag("refresh_page_data")

        fragment.binding.page.refresh()

    }
}
