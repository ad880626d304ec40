package com.solvanex.tjk.ui.task

import com.drake.net.Post
import com.solvanex.tjk.ui.fragment.hometask.taskpool.UserList
import kotlinx.coroutines.CoroutineScope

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
