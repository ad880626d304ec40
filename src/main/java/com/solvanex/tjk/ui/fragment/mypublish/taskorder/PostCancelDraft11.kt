/*
 * Rejects a request with an id and uuid, then on a true result shows a toast, broadcasts a refresh
 * tag and refreshes this fragment's page.
 */
package com.solvanex.tjk.ui.fragment.mypublish.taskorder

import com.drake.channel.sendTag
import com.drake.net.internal.NetDeferred
import com.drake.tooltip.toast

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

//驳回请求，成功后提示并刷新列表
suspend fun CoroutineScope.postCancelDraft11(fragment: MeTaskSendTabFragment,userRequestId: Long,uuid:String) {
    // Runs the blocking POST on the IO dispatcher. The added SupervisorJob becomes its parent, so
    // a failure reaches this caller only through await.
    val succeed = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postCancelDraftRequest("tjk/request/reject") {
            json("id" to userRequestId, "uuid" to uuid, "type" to 0, "sessionId" to "")
        }
    }).await()
    // On false, nothing is shown and nothing is refreshed.
    if (succeed) {
        toast("驳回成功")
        //发送标记，让指定页面刷新
        sendTag("refresh_page_data")
        fragment.binding.page.refresh()
    }
}
