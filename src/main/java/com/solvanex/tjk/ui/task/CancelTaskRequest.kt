/*
 * Cancels an accepted order by posting the order id, session, uuid and reason. A true result shows
 * a toast, broadcasts a page refresh tag and closes the activity; a false result shows a failure
 * toast.
 */
package com.solvanex.tjk.ui.task

import com.drake.channel.sendTag
import com.drake.tooltip.toast
import com.solvanex.database.ext.sessionIdC2C
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel
import kotlinx.coroutines.CoroutineScope

//  取消接单
internal suspend fun CoroutineScope.cancelRequestReceipt(
    activity: TaskSimpleDetailsActivity,
    model: TaskPoolTabModel?,
    cancelReason: String
) {
    //  订单id
    val orderId = activity.checkedOrderRequestId(model) ?: return
    val deferred = cancelTaskPost(
        "tjk/request/cancel", null
    ) {
        this.json(
            "id" to orderId,
            "sessionId" to sessionIdC2C(model?.userId ?: 0L),
            "uuid" to model?.uuid,
            "type" to 0,
            "remark" to cancelReason
        )
    }
    // Errors from the request are not caught here and reach the caller through await.
    val result = deferred.await()
    if (result) {
        "取消成功".toast()
        // 刷新单页面
        sendTag("refresh_page_data")
        activity.finish()
    } else {
        "操作失败".toast()
    }
}
