package com.solvanex.tjk.ui.task

import com.drake.net.Post
import com.solvanex.tjk.ui.fragment.hometask.taskpool.UserList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.refuseTask(
    activity: TaskDetailsActivity,
    userList: UserList,
) {
    // Awaits the refusal before reloading task data; the returned Boolean is unchecked, so false
    // still reloads.
    Post<Boolean>("tjk/request/refuse") {
        json(
            "id" to userList.id,
            "uuid" to activity.uuid,
            "type" to 0,
            "sessionId" to userList.sessionId,
            "isConfirmAfterRequest" to false
        )
    }.await()
    activity.postTaskData()
}

suspend fun CoroutineScope.refuseTask(activity: TaskSimpleDetailsActivity, model: UserList) {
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
