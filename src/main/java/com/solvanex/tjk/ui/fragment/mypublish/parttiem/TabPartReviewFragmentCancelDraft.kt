/*
 * Posts a payment-cancel request for the uuid on an IO coroutine. On a true result it toasts and
 * refreshes the page.
 */
package com.solvanex.tjk.ui.fragment.mypublish.parttiem

import com.drake.net.internal.NetDeferred
import com.drake.tooltip.toast

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend fun TabPartReviewFragment.cancelDraft(scope: CoroutineScope, uuid: String){
    // SupervisorJob keeps a failure here from cancelling the scope's other children.
    val cancel = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
        postBoolean("tjk/parttime/cancel-payment", null) {
            json("uuid" to uuid)
        }
    }).await()
    if (cancel){
        toast("取消成功")
        binding.page.refresh()
    }
}
