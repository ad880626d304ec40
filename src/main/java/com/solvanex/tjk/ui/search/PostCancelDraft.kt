/*
 * Sends uuid and orderNo to the task draft endpoint and, on a true reply, shows a toast,
 * broadcasts the refresh tag and reloads the activity's page.
 */
package com.solvanex.tjk.ui.search

import com.drake.channel.sendTag
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.postCancelDraft(
    activity: SearchTaskSkillActivity,
    uuid: String,
    orderNo: String
) {
    val tag: Any? = null
    val block: (BodyRequest.() -> Unit)? = {
        param("uuid",uuid)
        param("orderNo",orderNo)
    }
    // A false reply skips all three follow-up steps.
    if (
        Post<Boolean>(
            path = "tjk/apptask/draft",
            tag = tag,
            block = block
        ).await()
    ) {
        toast("取消成功")
        sendTag("refresh_page_data")
        activity.binding.page.refresh()
    }
}
