/*
 * Posts a withdraw request for the uuid on an IO coroutine and awaits its Boolean result. On true
 * it toasts, broadcasts a refresh tag, then refreshes this page.
 */
package com.solvanex.tjk.ui.fragment.mypublish.parttiem

import com.drake.channel.sendTag
import com.drake.net.internal.NetDeferred
import com.drake.tooltip.toast

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend fun TabPartReviewFragment.revokeTask(scope: CoroutineScope, uuid: String) {
    val revoke = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
        postBoolean("tjk/parttime/withdraw", null){
            json("uuid" to uuid)
        }
    }).await()
    if (revoke){
        toast("撤回成功")
        // Lets other receivers of this tag reload their data too.
        sendTag("refresh_page_data")
        binding.page.refresh()
    }
}
