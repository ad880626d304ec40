/*
 * Posts a task id for deletion, then toasts and closes the details activity once the response is
 * true.
 */
package com.solvanex.tjk.ui.enterprise

import com.drake.net.Post
import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.deleteEnterpriseTask(activity: EnterpriseDetailsActivity, id: Long?) {

    val deferred = Post<Boolean>("tjk/skill/del") {
        json(
            "id" to id
        )
    }

    // On a false response the screen stays open with no message.
    if (deferred.await()){
        toast("删除成功")
        activity.finish()
    }

}
