/*
 * Adds a cancel action to AccountSecurityActivity: it awaits a Boolean from a POST, hides the
 * third-party account row and its view on true, and toasts the outcome either way.
 */
package com.solvanex.tjk.ui.me.setting

import android.view.View
import com.drake.net.internal.NetDeferred
import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun AccountSecurityActivity.cancelThreeAccount(scope: CoroutineScope) {
    // The added SupervisorJob replaces scope's job as this call's parent, so a failure here does
    // not cancel scope's other children; await still rethrows it.
    val cancel: Boolean = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
        postBoolean<Boolean>("thirdparty/linggong/sign/cancel-by-user", null, null)
    }).await()
    if (cancel) {
        toast("注销成功")
        binding.llThreeAccount.visibility = View.GONE
        binding.viewThree.visibility = View.GONE
    } else {
        toast("注销失败")
    }
}
