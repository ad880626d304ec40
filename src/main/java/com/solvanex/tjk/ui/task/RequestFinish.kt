/*
 * Posts a finish request for the current order in the lifecycle scope, closing the activity on
 * success and toasting a failure message otherwise.
 */
package com.solvanex.tjk.ui.task

import androidx.lifecycle.lifecycleScope
import com.drake.net.Post
import com.drake.tooltip.toast
import com.solvanex.database.ext.sessionIdC2C
import kotlinx.coroutines.launch

fun TaskSimpleDetailsActivity.requestFinish() = lifecycleScope.launch {
    // A null id from checkedOrderRequestId ends the coroutine before any request is sent.
    val id = checkedOrderRequestId(binding.modev) ?: return@launch
    val success = Post<Boolean>("tjk/request/requestfinish") {
        json(
            "id" to id,
            "uuid" to uuid,
            "type" to 0,
            "sessionId" to sessionIdC2C(binding.modev?.userId ?: 0L),
            "isConfirmAfterRequest" to false,
        )
    }.await()
    if (success) {
        finish()
    }else{
        toast("操作失败")
    }
}
