package com.solvanex.tjk.ui.parttime

import com.drake.channel.sendTag
import com.drake.net.Post
import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.stopPartTime(activity: SignUpMePartTimeActivity) {

    val result = Post<Boolean>("tjk/parttime/pause"){
        json("uuid" to activity.uuid)
    }.await()

    // Only a true server result broadcasts refresh_page_data and reloads this activity; false
    // leaves every page unchanged.
    if (result){
        toast("暂停成功")
        sendTag("refresh_page_data")
        activity.getPartTimeData()
    }else{
        toast("暂停失败")
    }

}
