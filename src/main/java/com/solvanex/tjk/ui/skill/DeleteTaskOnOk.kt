package com.solvanex.tjk.ui.skill

import com.drake.net.Post
import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope

// HTTP 请求：删除当前任务
// await() 挂起等待，直到网络返回为止
suspend fun deleteTaskOnOk(
    scope: CoroutineScope,

    activity: SkillSimpleDetailsOrderActivity,

    // 当前任务 id
    taskId: Long?
) {
    // ======================
    // 在 IO 线程发起 POST 请求
    // ======================
    if (scope.Post<Boolean>("tjk/skill/del") {
            // 向接口发送删除请求，以 JSON 形式传入 taskId
            json("id" to taskId)
        }.await()
    )
    {
        // 提示成功
        toast("删除成功")
        // Reached only when the server returns true; on false the page stays open and no toast is
        // shown.
        activity.finish()
    }
}
