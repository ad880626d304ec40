/*
 * Posts a moderation decision for one dynamic in an async block on IO, wrapped in NetDeferred.
 * When the Boolean result arrives, success shows a toast, closes the popup and broadcasts a
 * refresh tag, while failure only shows a toast.
 */
package com.solvanex.tjk.ui.dynamic

import com.drake.channel.sendTag
import com.drake.net.internal.NetDeferred
import com.drake.tooltip.toast
import com.solvanex.tjk.ui.widget.DynamicHandlePopupView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 协程处理动态请求
 */
suspend fun CoroutineScope.handleDynamic(popupView: DynamicHandlePopupView, userHandleDynamic: DynamicDetailsModel, violationType:Int, punishType:Int, result:String) = NetDeferred(
    async(Dispatchers.IO + SupervisorJob()) {
        postDynamichandleCall( "tjk/share/operator/handle") {
            json(
                "uuid" to userHandleDynamic.uuid,
                "violationType" to violationType,
                "punishType" to punishType,
                "violationDescription" to result
            )
        }
    }
).await().let {
    // This runs before the branch, so both outcomes take the popup out of its submitting state.
    popupView.setSubmitting(false)
    if (it) {
        toast("动态处理成功")
        popupView.dismiss()
        // Listeners registered for this tag can then reload user info after the decision is
        // stored.
        sendTag("refresh_userinfo_data")
    } else {
        toast("动态处理失败")
    }
}
