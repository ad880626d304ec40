/*
 * Pauses a part-time listing by UUID with a blocking POST on the IO dispatcher. A true result
 * toasts, broadcasts the refresh_page_data tag and reloads the page; a false result only toasts.
 */
package com.solvanex.tjk.ui.fragment.mypublish.parttiem

import com.drake.channel.sendTag
import com.drake.net.internal.NetDeferred
import com.drake.tooltip.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 停止兼职.
 */
suspend fun TabPartReviewFragment.stopPartTime(uuid: String) {
    coroutineScope {
        // The async's parent is the fresh SupervisorJob, not this scope, so await() still rethrows
        // its failure.
        val netDeferred: NetDeferred<Boolean> = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postBoolean(path = "tjk/parttime/pause") {
                json("uuid" to uuid)
            }
        })
        val data = netDeferred.await()
        if (data) {
            //暂停成功
            toast("暂停成功")
            sendTag("refresh_page_data")
            binding.apply {
                page.refresh()
            }
        } else {
            //暂停失败
            toast("暂停失败")
        }
    }
}
