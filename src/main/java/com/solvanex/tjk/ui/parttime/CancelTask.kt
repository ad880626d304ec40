/*
 * Cancels the user's own application using the id in the activity's bound model. On success it
 * notifies refresh listeners and closes the activity; otherwise it shows a failure toast.
 */
package com.solvanex.tjk.ui.parttime

import com.drake.channel.sendTag
import com.drake.net.Post
import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.cancelTask(activity: SignUpMePartTimeActivity){
    val json = Post<Boolean>("tjk/parttime/apply/cancel") {
        // A null bound model sends a null id.
        json("id" to activity.binding.modev?.myApplyId )
    }
    val body = json.await()
    if (body) {
        toast("取消成功")
        sendTag("refresh_page_data")
        activity.finish()
    }
    else toast("操作失败")
}
