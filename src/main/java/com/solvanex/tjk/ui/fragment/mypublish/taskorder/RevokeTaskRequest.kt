/*
 * Posts the task uuid to the cancel endpoint. Only a true response shows the revoke toast, sends
 * the refresh_page_data tag and reloads this fragment's page.
 */
package com.solvanex.tjk.ui.fragment.mypublish.taskorder

import com.drake.channel.sendTag
import com.drake.net.Post
import com.drake.tooltip.toast
import kotlinx.coroutines.coroutineScope

internal suspend fun MeTaskSendTabFragment.revokeTaskRequest(uuid: String) {

    val success = coroutineScope {
        Post<Boolean>("tjk/apptask/cancel", null) {
            param("uuid", uuid)
        }.await()
    }

    // 使用接口响应结果
    if (success) {
        toast("撤回成功")
        sendTag("refresh_page_data")
        binding.page.refresh()
    }

}
