/*
 * Sends an approval for one apply id to tjk/task/cancel/approve on an IO coroutine and reports the
 * Boolean result with a toast; only on success does it wait one second and then reload the
 * activity's details.
 */
package com.solvanex.tjk.ui.enterprise

import com.drake.net.internal.NetDeferred
import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

class ApprovedOrderCoroutine(private val activity: EnterpriseSimpleDetailsOrderActivity, private val applyId: Long) {
    suspend fun invoke(scope: CoroutineScope) {
        val pass =
            NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                ApprovedOrderPostRequest(
                    "tjk/task/cancel/approve",
                    null,
                ) {
                    json(
                        "applyId" to applyId,
                    )
                }.invoke(this)
            }).await()
        if (!pass) {
            toast("通过失败")
        } else {
            toast("通过成功")
            delay(1000)
            activity.getSkillDetails()
        }
    }
}
