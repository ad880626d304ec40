package com.solvanex.tjk.ui.parttime

import com.drake.channel.sendTag
import com.drake.net.Post
import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.withdrawPartTime(activity: SignUpMePartTimeActivity) {

    val result = Post<Boolean>("tjk/parttime/withdraw"){
        json("uuid" to activity.uuid)
    }.await()

    if (result){
        toast("撤回成功")
        // Other pages listening for refresh_page_data reload; this activity then refetches its own
        // part-time data directly.
        sendTag("refresh_page_data")
        activity.getPartTimeData()
    }else{
        toast("撤回失败")
    }
}
