/*
 * Posts a reject request for the current order in the activity's lifecycle scope, and on a true
 * result toasts and closes the activity.
 */
package com.solvanex.tjk.ui.task

import androidx.lifecycle.lifecycleScope
import com.drake.net.Post
import com.drake.tooltip.toast
import com.solvanex.database.ext.sessionIdC2C
import kotlinx.coroutines.launch

fun TaskSimpleDetailsActivity.rejectTask() = lifecycleScope.launch {
    // A null id from checkedOrderRequestId ends the coroutine silently, before any request.
    val id = checkedOrderRequestId(binding.modev) ?: return@launch
    val success = Post<Boolean>("tjk/request/reject") {
        json(
            "id" to id,
            "uuid" to uuid,
            "type" to 0,
            "sessionId" to sessionIdC2C(binding.modev?.customerId ?: 0L),
            "isConfirmAfterRequest" to false,
        )
    }.await()
    if (success) {
        toast("驳回成功")
        finish()
    }
}
