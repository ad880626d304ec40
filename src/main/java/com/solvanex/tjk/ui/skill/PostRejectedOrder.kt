/*
 * Rejects an application by POST, reloading skill details only when the server returns true.
 */
package com.solvanex.tjk.ui.skill

import com.drake.net.Post
import com.drake.tooltip.toast
import kotlinx.coroutines.coroutineScope

suspend fun SkillSimpleDetailsOrderActivity.postRejectedOrder(applyId: Long) {
    // Post runs inside a coroutine scope; await suspends until the Boolean result arrives.
    val checks = coroutineScope {
        Post<Boolean>("tjk/task/cancel/reject") {
            json("applyId" to applyId)
        }.await()
    }
    if (checks) {
        toast("驳回成功")
        getSkillDetails()
    } else {
        toast("驳回失败")
    }
}
