/*
 * Approves a pending application by posting its apply id. On a true reply it shows a toast,
 * broadcasts the refresh tag and reloads the activity's part-time data.
 */
package com.solvanex.tjk.ui.parttime

import com.drake.channel.sendTag
import com.drake.net.Post
import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope

/**
 * 批准申请接口
 **/
suspend fun CoroutineScope.applyApprove(activity: SignUpMePartTimeActivity, model: ApplyTaskList){
    if (!activity.canProcessApplications) return
    // Only applications with status 1 and a non-deleted applicant are sent; any other returns
    // silently.
    if (model.status != 1 || model.applicantDeleted)return
    val json = Post<Boolean>("tjk/parttime/apply/approve") {
        json("id" to model.applyId)
    }

    val body = json.await()
    if(body){
        toast("同意成功")
        sendTag("refresh_page_data")
        activity.getPartTimeData()
    }
}
