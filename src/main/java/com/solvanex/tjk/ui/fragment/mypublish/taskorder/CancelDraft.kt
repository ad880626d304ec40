/*
 * Asks the server to cancel a draft by uuid and order number; only a true reply shows a toast and
 * reloads lists.
 */
package com.solvanex.tjk.ui.fragment.mypublish.taskorder

import com.drake.channel.sendTag
import com.drake.net.Post
import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.cancelDraft(fragment:MePublishTaskFragment,uuid: String,orderNo:String) {
    val model =
        Post<Boolean>("tjk/apptask/draft") {
            param("uuid",uuid)
            param("orderNo",orderNo)
        }.await()
    if(model){
        toast( "取消成功")
        // Tells other listeners to reload, then refreshes this fragment's own page.
        sendTag("refresh_page_data")
        fragment.binding.page.refresh()
    }
}
