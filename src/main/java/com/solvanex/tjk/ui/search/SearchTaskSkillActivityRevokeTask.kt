/*
 * Posts a cancel request for the task uuid; only a true reply toasts, broadcasts the refresh tag
 * and reloads this page.
 */
package com.solvanex.tjk.ui.search

import com.drake.channel.sendTag
import com.drake.net.Post
import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope

/**
 * 撤回任务
 */
suspend fun SearchTaskSkillActivity.revokeTaskRequest(scope: CoroutineScope, uuid: String) {
    val data = scope.Post<Boolean>("tjk/apptask/cancel") {
        //任务id
        param("uuid", uuid)
    }
    if (data.await()) {
        toast("撤回成功")
        sendTag("refresh_page_data")
        binding.page.refresh()
    }
}
