/*
 * Posts a skill uuid to the revoke endpoint, then closes the activity on a true reply or only
 * shows a failure toast on false.
 */
package com.solvanex.tjk.ui.skill

import com.drake.net.Post
import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.revokeSkill(activity: SkillDetailsActivity, uuid: String) {
    val result = Post<Boolean>("tjk/skill/revoke") {
            param("uuid", uuid)
    }

    result.await().let {
        if (it) {
            toast("撤回成功")
            activity.finish()
        }else{
            toast("撤回失败")
        }

    }
}
