/*
 * Posts an order decision from the detail screen: the type picks the endpoint, the body carries
 * the card and task identifiers, and the outcome is shown as a toast. On success, type 12 reloads
 * the skill details and every other type closes the activity.
 */
package com.solvanex.tjk.ui.enterprise

import com.drake.net.internal.NetDeferred
import com.drake.tooltip.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

//拒绝接单
suspend fun  EnterpriseSimpleDetailsOrderActivity.postRefused(type:Int){
    var url = ""
    when(type){
        2 -> {url="tjk/enterpriseSkill/request/agree"}
        3 -> {url="tjk/enterpriseSkill/request/requestfinish"}
        4  -> {url="tjk/enterpriseSkill/request/finish"} // 完成
        5  -> {url="tjk/enterpriseSkill/request/reject"}  //拒绝
        9 -> {url = "tjk/enterpriseSkill/request/refuse"}
        12 -> {url = "tjk/skill/request/refuseBargain"}

    }
    // The blocking request runs on Dispatchers.IO; if it throws, the exception comes out of
    // await() and neither toast is shown.
    val success = coroutineScope {
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postBooleanRaw(url) {
                // Only type 12 also sends the task UUID; cardId is an empty string unless is_cards
                // is set.
                if (type == 12){
                    json(
                        "cardId" to if (is_cards) skill_cardid_taskid else "",
                        "taskId" to binding.skmodel?.taskId,
                        "uuid" to binding.skmodel?.taskUUID
                    )
                }else{
                    json(
                        "cardId" to if (is_cards) skill_cardid_taskid else "",
                        "taskId" to binding.skmodel?.taskId
                    )
                }

            }
        })
    }.await()
    if (success) {
        "成功".toast()
        if (type == 12){
            getSkillDetails()
        }else{
            finish()
        }
    } else {
        "失败".toast()
    }
}
