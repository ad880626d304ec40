/*
 * Posts a bank card number and phone to the bind endpoint off the main thread, then toasts the
 * result and, on success, hides tvIsBank and shows ivCheckBank on the withdraw screen.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.solvanex.tjk.ui.me

import android.view.View

import com.drake.net.internal.NetDeferred
import com.drake.tooltip.toast

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.bindBankCard(currActivity: MeWithdrawActivity, bankCard: String,phone:String) {
    // The SupervisorJob becomes the request's parent, so a failure is rethrown by await here
    // rather than cancelling the caller's scope.
    val netBankCardBody = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        queryAccountPost<Boolean>(path = "pay/withdraw/account/bind-bank", tag = null){
            json("cardNumber" to bankCard,"mobile" to phone)
        }

    }).await()
    if (netBankCardBody) {
        toast("绑定成功")
        currActivity.binding.run {
            tvIsBank.visibility = View.GONE
            ivCheckBank.visibility = View.VISIBLE
        }


    } else {
        toast("绑定失败")
    }
}
