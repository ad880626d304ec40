/*
 * Posts an empty JSON body to the deregister-cancel endpoint, waits for the converted Boolean and
 * logs it.
 */
package com.solvanex.tjk.ui.account.login

import com.drake.logcat.LogCat
import com.drake.net.internal.NetDeferred

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.confirmLogin() {
    // Passing its own SupervisorJob detaches the request from the caller's job, so a failure
    // reaches the caller only through await.
    val netInfo = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        confirmLoginPost<Boolean>("member/account/deregister/cancel") {
            json()
        }
    })
    val confirmed = netInfo.await()
    LogCat.d("确认登录接口=$confirmed")
}
