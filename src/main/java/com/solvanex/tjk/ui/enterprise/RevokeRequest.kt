/*
 * Posts the uuid as a parameter to the revoke endpoint. On true it toasts success and closes the
 * activity, and otherwise it toasts failure.
 */
package com.solvanex.tjk.ui.enterprise

import com.drake.net.Post
import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.revokeRequest(
    activity: EnterpriseSimpleDetailsActivity,
    uuid: String,
) {
    val postResult = Post<Boolean>("tjk/enterpriseSkill/revoke") {
        param("uuid", uuid)
    }.await()
    if (postResult) {
        toast("撤回成功")
        activity.finish()
    } else {
        toast("撤回失败")
    }
}
