/*
 * Asks the server to revoke an enterprise skill by uuid, running the blocking request on the IO
 * dispatcher. It then toasts the outcome and finishes the activity only on true.
 */
package com.solvanex.tjk.ui.enterprise

import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.postRevoke(activity: EnterpriseDetailsActivity,uuid:String) {
    val result = async(Dispatchers.IO + SupervisorJob()) {
        postForBoolean("tjk/enterpriseSkill/revoke") {
            param("uuid",uuid)
        }
    }.await()
    if (result) {
        toast("撤回成功")
        activity.finish()
    } else {
        toast("撤回失败")
    }
}
