package com.solvanex.tjk.ui.task

import com.drake.net.Get
import com.drake.net.request.UrlRequest
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel
import kotlinx.coroutines.CoroutineScope

/**
 * Private to this file, so the same-named helper elsewhere in the package does not clash.
 */
private suspend inline fun CoroutineScope.getTaskPoolTab(url: String, tag: Any? = null, noinline intercept: ((UrlRequest) -> Unit)? = null) =
    Get<TaskPoolTabModel>(url, tag, block = intercept).await()
