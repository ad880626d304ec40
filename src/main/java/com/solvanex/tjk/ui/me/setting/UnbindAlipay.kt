/*
 * Asks the server to unbind the Alipay account, toasts the outcome, and on success updates the
 * security screen's labels.
 */
package com.solvanex.tjk.ui.me.setting

import android.view.View

import com.drake.net.internal.NetDeferred
import com.drake.tooltip.toast

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.unbindAlipay(activity: AccountSecurityActivity) {
    // The blocking request runs on the IO dispatcher; await returns its Boolean or rethrows its
    // failure.
    val data: Boolean = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        getBoolean("pay/withdraw/account/unbind-alipay")
    }).await()
    if (data) {
        toast("解绑成功")
        activity.binding.tvIsAl.text = "未绑定"
        activity.binding.tvUnbindAl.visibility = View.GONE
    } else
        toast("解绑失败")
}
