/*
 * Adds bank binding to AccountSecurityActivity: it posts the card and mobile numbers as JSON off
 * the main thread and awaits a Boolean.
 */
package com.solvanex.tjk.ui.me.setting

import android.view.View
import com.drake.net.internal.NetDeferred
import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun AccountSecurityActivity.bindBank(scope: CoroutineScope, bankCard: String, phone: String) {
    val bound: Boolean = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
        postBoolean<Boolean>(
            url = "pay/withdraw/account/bind-bank",
            init = {
                json(
                    "cardNumber" to bankCard,
                    "mobile" to phone
                )
            }
        )
    }).await()
    // On true, the bank label shows bound and the unbind view appears. On false, only a toast is
    // shown, so earlier view state stays as it was.
    if (bound) {
        toast("绑定成功")
        binding.tvIsBank.text = "已绑定"
        binding.tvUnbindBank.visibility = View.VISIBLE
    } else {
        toast("绑定失败")
    }
}
