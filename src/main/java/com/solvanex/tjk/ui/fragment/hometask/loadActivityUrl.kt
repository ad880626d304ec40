/*
 * Fetches the current activity URL and opens it in the in-app browser route, or shows a toast when
 * none is available.
 */
package com.solvanex.tjk.ui.fragment.hometask

import com.drake.net.Get
import com.drake.tooltip.toast
import com.therouter.TheRouter
import kotlinx.coroutines.coroutineScope

internal suspend fun HomeNewFragment.loadActivityUrl() {
    try {
        val raw = coroutineScope {
            Get<String?>("tjk/app/activity/ring/current-url").await()
        }
        // A literal "null" text counts as no URL
        val url = raw?.trim()?.toString()?.takeUnless { it.equals("null", ignoreCase = true) }
        if (!url.isNullOrBlank()) {
            TheRouter.build("/browser/local_lottery_webview")
                .withString("initialUrl", url)
                .navigation()
        } else {
            toast("活动暂未开放")
        }
    } finally {
        // Cleared on every exit, including request failure and cancellation, so the loading flag
        // never stays set.
        isActivityUrlLoading = false
    }
}
