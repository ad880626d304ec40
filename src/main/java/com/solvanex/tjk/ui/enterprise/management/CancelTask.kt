/*
 * Posts a cancel request carrying the task's uuid and suspends until the Boolean reply arrives,
 * then shows a toast and, on success only, reloads the fragment's paged list.
 */
package com.solvanex.tjk.ui.enterprise.management

import com.drake.net.Post
import com.drake.tooltip.toast
import com.solvanex.tjk.ui.fragment.mypublish.skillorder.MeSkillPlaceModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.cancelTask(fragment: EnterpriseTakeOrderListFragment, model: MeSkillPlaceModel){

    val rs: Boolean = Post<Boolean>("tjk/enterpriseSkill/request/cancel") {
        json(
            "uuid" to model.taskUUID
        )
    }.await()

    if(rs){
        // A true result refreshes the list page.
        toast("取消成功")
        fragment.binding.page.refresh()
    }else{
        // A false reply only shows a toast, and the list keeps its current items.
        toast("操作失败")
    }
}
