/*
 * Asks for an SMS code for the number in the login screen's phone input, with scene 1, and passes
 * the converted Boolean to the caller's callback.
 */
package com.solvanex.tjk.ui.account.login

import com.drake.net.internal.NetDeferred

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.sendCode(activity: LoginActivity, block: (Boolean) -> Unit) {
    val netInfo = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        sendCodePost<Boolean>("member/auth/send-sms-code") {
            json("mobile" to activity.binding.phoneInputView.getMobile(), "scene" to 1)
        }
    })
    // await rethrows any request failure, so block runs only when a converted result exists.
    val codeSent = netInfo.await()
    block(codeSent)
}
