package com.solvanex.tjk.ui.parttime

import com.drake.channel.sendTag
import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.startPartTime (activity:SignUpMePartTimeActivity) {
    val success = postStartPartTimeRequest("tjk/parttime/resume") {
        json("uuid" to activity.uuid)
    } .await()
    // Only on success is a refresh broadcast and the part-time data reloaded.
    if (success) {
        toast("开启成功")
        sendTag( "refresh_page_data" )
        activity.getPartTimeData()
    }else {
        toast("开启失败")
    }
}
