/*
 * Asks the server to delete an enterprise skill acceptance, keyed by either its id or its uuid,
 * and awaits a Boolean reply; true shows a toast and refreshes the fragment's paged list, false
 * only shows a toast.
 */
package com.solvanex.tjk.ui.enterprise.management

import com.drake.net.Post
import com.drake.tooltip.toast
import com.solvanex.tjk.ui.fragment.mypublish.skillorder.MeSkillPlaceModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.deleteEnterpriseAcceptOrder(fragment: EnterpriseTakeOrderListFragment, model: MeSkillPlaceModel){

    val rs: Boolean = Post<Boolean>("tjk/apptask/deleteEnterpriseSkillAccept") {
        // Prefer the numeric id when known, otherwise fall back to the uuid
        if(model.taskId > 0){
            // A taskId of zero or below counts as unknown, so the request body holds exactly one
            // key.
            json(
                "id" to model.taskId
            )
        }else{
            json(
                "uuid" to model.taskUUID
            )
        }
    }.await()

    if(rs){
        toast("删除成功")
        fragment.binding.page.refresh()
    }else{
        toast("删除失败")
    }
}
