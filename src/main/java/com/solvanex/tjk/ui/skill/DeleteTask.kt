/*
 * Deletes a task by its id. On a true response it shows a toast and closes the details page.
 */
package com.solvanex.tjk.ui.skill

import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope

/**
 * 删除任务，成功后提示并 finish 当前页
 * POST tjk/skill/del { id }
 */
suspend fun CoroutineScope.deleteTask(activity: SkillDetailsActivity, taskId: Long?) {
        val ok = deletePostBoolean("tjk/skill/del") {
            json("id" to taskId)
        }
        // On false nothing is shown and the page stays open.
        if (ok) {
            toast("删除成功")
            activity.finish()
        }

}
