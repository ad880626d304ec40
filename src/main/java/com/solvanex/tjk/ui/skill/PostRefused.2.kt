package com.solvanex.tjk.ui.skill

import com.drake.net.Post
import com.drake.tooltip.toast
import kotlinx.coroutines.coroutineScope

suspend fun SkillSimpleDetailsOrderActivity.postRefused(type: Int) {

    val url = when (type) {
        2 -> "tjk/skill/request/agree"
        3 -> "tjk/skill/request/requestfinish"
        4 -> "tjk/skill/request/finish"  //完成
        5 -> "tjk/skill/request/reject"
        9 -> "tjk/skill/request/refuse"
        12 -> "tjk/skill/request/refuseBargain"
        else -> ""
    }
    val checks = coroutineScope {
        Post<Boolean>(url) {
            // Only type 12 also sends the task UUID; cardId is an empty string unless is_cards()
            // is true.
            if (type == 12) {
                json(
                    "cardId" to if (is_cards()) skill_cardid_taskid else "",
                    "taskId" to binding.skmodel?.taskId,
                    "uuid" to binding.skmodel?.taskUUID
                )
            } else {
                json(
                    "cardId" to if (is_cards()) skill_cardid_taskid else "",
                    "taskId" to binding.skmodel?.taskId
                )
            }


        }.await()
    }


    if (!checks) {
        toast("失败")
    } else {
        toast("成功")
        // Type 9 closes the screen; other successful actions wait one second, then reload the
        // details.
        if (type == 9) {
            this@postRefused.finish()
        } else {
            kotlinx.coroutines.delay(1000)
            getSkillDetails()
        }
    }
}
