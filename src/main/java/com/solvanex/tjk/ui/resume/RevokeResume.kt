/*
 * Withdraws a resume by uuid; a true response toasts success and closes the activity, otherwise it
 * only toasts failure.
 */
package com.solvanex.tjk.ui.resume

import com.drake.net.internal.NetDeferred
import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.revokeResume(activity: ResumeDetailsActivity, uuid: String) {
    val saved = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postRequest<Boolean>("tjk/resume/withdraw") {
            json("uuid" to uuid)
        }
    }).await()

    if (saved) {
        toast("撤回成功")
        activity.finish()
    } else {
        toast("撤回失败")
    }
}
