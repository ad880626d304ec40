/*
 * Posts uuid and orderNo to the skill draft endpoint; a true reply triggers a toast, a page
 * refresh and a tag broadcast.
 */
package com.solvanex.tjk.ui.search

import com.drake.channel.sendTag
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.postUserskillDraft(
    activity: SearchTaskSkillActivity,
    uuid: String,
    orderNo: String
) {
    val tag: Any? = null
    val block: (BodyRequest.() -> Unit)? = {
        param("uuid",uuid)
        param("orderNo",orderNo)
    }
    if (
        Post<Boolean>(
            path = "tjk/skill/draft",
            tag = tag,
            block = block
        ).await()
    ) {
        toast("取消成功")
        // Refreshes the page before broadcasting, the reverse order of postCancelDraft.
        activity.binding.page.refresh()
        sendTag("refresh_page_data")
    }
}
