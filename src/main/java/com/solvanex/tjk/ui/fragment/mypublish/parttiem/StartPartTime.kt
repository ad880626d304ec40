/*
 * Resumes a part-time listing by UUID with a blocking POST on the IO dispatcher. On success it
 * toasts, broadcasts the refresh_page_data tag and reloads the page; on failure it only toasts.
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
 * 开启兼职.
 */
suspend fun TabPartReviewFragment.startPartTime(uuid: String) {
    coroutineScope {
        // With SupervisorJob, the async's parent is a new job, so cancelling this scope does not
        // cancel the request.
        val netDeferred: NetDeferred<Boolean> = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postBoolean(path = "tjk/parttime/resume") {
                json("uuid" to uuid)
            }
        })
        val data = netDeferred.await()
        if (data) {
            //开启成功
            toast("开启成功")
            sendTag("refresh_page_data")
            binding.apply {
                page.refresh()
            }
        } else {
            //开启失败
            toast("开启失败")
        }
    }
}
