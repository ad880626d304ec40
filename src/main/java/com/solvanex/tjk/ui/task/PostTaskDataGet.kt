package com.solvanex.tjk.ui.task

import com.drake.net.Get
import com.drake.net.request.UrlRequest
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel
import kotlinx.coroutines.CoroutineScope

/**
 * intercept is noinline because it is passed on as a value.
 */
private suspend inline fun CoroutineScope.getTaskPoolTab(url: String, tag: Any? = null, noinline intercept: ((UrlRequest) -> Unit)? = null) =
    Get<TaskPoolTabModel>(url, tag, block = intercept).await()
