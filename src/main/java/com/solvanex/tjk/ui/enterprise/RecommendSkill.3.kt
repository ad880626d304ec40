package com.solvanex.tjk.ui.enterprise

import com.drake.net.internal.NetDeferred
import com.drake.tooltip.toast
import com.solvanex.database.model.SessionModel
import com.solvanex.open.shareReceiverField
import com.solvanex.tjk.ui.skill.SkillOrderDetailsModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.recommendSkill(
    model: SessionModel,
    skillModel: SkillOrderDetailsModel
) {
    // The fresh SupervisorJob becomes the parent, so cancelling the calling scope does not cancel
    // this request; await still rethrows its failure.
    val result = NetDeferred(async<Boolean>(Dispatchers.IO + SupervisorJob()) {
        postBooleanRequest("tjk/skill/recommend") {
            param(model.shareReceiverField(), model.receiverId)
            param("uuid", skillModel.skillVO.uuid)
            param("type", 1)
        }
    }).await()
    toast(if (result) "推荐成功" else "推荐失败")
}
