package com.solvanex.tjk.ui.task

import com.drake.net.Get
import com.drake.net.request.UrlRequest
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until the response is parsed as TaskPoolTabModel; path, tag and block go straight to
 * Get.
 */
private suspend fun
        CoroutineScope.getTaskPoolTab(path: String, tag: Any?, block: (UrlRequest.() -> Unit)?) =
    Get<TaskPoolTabModel>(path, tag, block).await()
