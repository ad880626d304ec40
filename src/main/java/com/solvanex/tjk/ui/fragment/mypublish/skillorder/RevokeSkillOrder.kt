/*
 * Posts the uuid to the revoke endpoint and awaits a Boolean; true toasts success and refreshes
 * the fragment's page.
 */
package com.solvanex.tjk.ui.fragment.mypublish.skillorder

import com.drake.net.Post
import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope

/**
 * @desc 撤回技能接单
 */
internal suspend fun CoroutineScope.revokeSkillOrder(
    fragment: MePublishSkillFragment,
    uuid: String
) {
    val result: Boolean = Post<Boolean>("tjk/skill/revoke") {
        param("uuid", uuid)
    }.await()
    if (result){
        toast("撤回成功")
        fragment.binding.page.refresh()
    }else{
        // A false result leaves the page unrefreshed.
        toast("撤回失败")
    }
}
