package com.solvanex.tjk.ui.task

import com.drake.net.Post
import com.solvanex.tjk.ui.fragment.hometask.taskpool.UserList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private suspend fun CoroutineScope.refuseTask(activity: TaskSimpleDetailsActivity, model: UserList) {
    val result = Post<Boolean>("tjk/request/refuse") {
        json(
            "id" to model.id,
            "uuid" to model.uuid,
            "type" to 0,
            "sessionId" to model.sessionId,
        )
    }.await()
    // The reload runs after a one-second pause, whatever Boolean the refuse request returns.
    delay(1000)
    activity.postTaskData()

}
