/*
 * Sends the order's uuid and number to the draft endpoint and awaits a Boolean; on true it toasts
 * and refreshes the fragment's page.
 */
package com.solvanex.tjk.ui.fragment.mypublish.skillorder

import com.drake.channel.sendTag
import com.drake.net.Post
import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope

/**
 * @desc 取消技能接单
 */
internal suspend fun CoroutineScope.cancelSkillOrder(
    fragment: MePublishSkillFragment,
    uuid: String, orderNo: String
) {
    val result: Boolean = Post<Boolean>("tjk/skill/draft") {
        param("uuid", uuid)
        param("orderNo", orderNo)
    }.await()
    if (result){
        toast("取消成功")
        fragment.binding.page.refresh()
        // Also posts the refresh tag to channel receivers; a false result skips every step without
        // feedback.
        sendTag("refresh_page_data")
    }
}
