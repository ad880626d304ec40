/*
 * Revokes an enterprise skill by its uuid, toasts the outcome and closes the activity on success.
 */
package com.solvanex.tjk.ui.enterprise

import com.drake.net.internal.NetDeferred
import com.drake.tooltip.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun EnterpriseSimpleDetailsOrderActivity.postRevoke(uuid: String){
    val success = coroutineScope {
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postBooleanRaw("tjk/enterpriseSkill/revoke") {
                // The uuid goes as a request parameter, not as a JSON body like the sibling calls.
                param("uuid",uuid)
            }
        })
    }.await()

    if (success) {
        "撤回成功".toast()
        finish()
    } else {
        "撤回失败".toast()
    }
}
