/*
 * Posts the uuid and order number to the draft endpoint. Only when the response is true does it
 * toast success, send the refresh_page_data tag and reload the fragment's page.
 */
package com.solvanex.tjk.ui.fragment.mypublish.taskorder

import com.drake.channel.sendTag
import com.drake.net.Post
import com.drake.tooltip.toast
import kotlinx.coroutines.coroutineScope

internal suspend fun MeTaskSendTabFragment.cancelOrderRequest(uuid: String, orderNo: String) {

    val success = coroutineScope {
        Post<Boolean>("tjk/apptask/draft", null) {
            param("uuid", uuid)
            param("orderNo", orderNo)//	任务编号
        }.await()
    }

    // 使用接口响应结果
    if (success) {
        toast("取消成功")
        sendTag("refresh_page_data")
        binding.page.refresh()
    }

}
