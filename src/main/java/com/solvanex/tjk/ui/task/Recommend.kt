/*
 * Extension on TaskSimpleDetailsActivity that posts a recommend request for a session's receiver
 * in the activity's lifecycle scope and toasts whether it succeeded.
 */
package com.solvanex.tjk.ui.task

import androidx.lifecycle.lifecycleScope
import com.drake.net.Post
import com.drake.tooltip.toast
import com.solvanex.database.model.SessionModel
import com.solvanex.open.shareReceiverField
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

fun TaskSimpleDetailsActivity.recommend(model: SessionModel) = lifecycleScope.launch {
    val success = try {
        Post<Boolean>("tjk/request/recommend") {
        json(
            shareReceiverField(model) to model.receiverId,
            "uuid" to binding.modev?.uuid,
            "type" to 0,
        )
    }.await()
    } catch (e: CancellationException) {
        // Rethrown so cancelling the lifecycle scope still stops the coroutine; any other
        // exception counts as failure.
        throw e
    } catch (e: Exception) {
        false
    }
    toast(
        when {
            success -> "推荐成功"
            else -> "推荐失败"
        }
    )
}
