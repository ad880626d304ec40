/*
 * Asks the server to turn an order back into a draft, suspending until its Boolean reply arrives.
 */
package com.solvanex.tjk.ui.skill

import com.drake.channel.sendTag
import com.drake.net.Post
import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope

/**
 * 取消发单修改成草稿
 * @param activity PendingPaySkillDetailsActivity
 */
suspend fun CoroutineScope.postUserskillDraft(activity: PendingPaySkillDetailsActivity, uuid: String) {

    val postResp = Post<Boolean>("tjk/skill/draft") {
        param("uuid", uuid)
        param("orderNo", activity.orderNo)
    }.await()

    // A false reply leaves the activity open with no message.
    if (postResp) {
        toast("取消成功")
        sendTag("refresh_page_data")
        activity.finish()
    }
}
