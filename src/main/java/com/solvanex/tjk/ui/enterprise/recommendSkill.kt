/*
 * Three overloads send a recommend request and toast success or failure based on the Boolean the
 * server returns. The enterprise-publish overload posts the publish model's uuid to the enterprise
 * endpoint through setDataViewBooleanPost. The skill-pool and skill-order overloads post to the
 * skill endpoint with type fixed at 1. Each names the receiver parameter through
 * shareReceiverField on the session and sends its receiverId.
 */
package com.solvanex.tjk.ui.enterprise

import com.drake.net.internal.NetDeferred
import com.drake.tooltip.toast
import com.solvanex.database.model.SessionModel
import com.solvanex.open.shareReceiverField
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import com.drake.net.Post
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel
import com.solvanex.tjk.ui.skill.SkillOrderDetailsModel

/**
 * 推荐
 */
internal suspend fun CoroutineScope.recommendSkill(
    userinfo: SessionModel, model: EnterprisePublishModel
) {
    // The fresh SupervisorJob detaches this async from the scope's job, so a failure reaches the
    // caller only through await.
    val r = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        setDataViewBooleanPost(path = "tjk/enterpriseSkill/recommend", block = {
            param(shareReceiverField(userinfo), userinfo.receiverId)
            param("uuid", model.uuid)
        })
    }).await()
    toast(if (r) "推荐成功" else "推荐失败")
}

internal suspend fun CoroutineScope.recommendSkill(sessionModel: SessionModel, model: SkillPoolModel) {
    val result = Post<Boolean>("tjk/skill/recommend") {
        param(shareReceiverField(sessionModel), sessionModel.receiverId)
        param("uuid", model.uuid)
        param("type", 1)
    }.await()
    if (result) {
        toast("推荐成功")
    } else {
        toast("推荐失败")
    }
}

internal suspend fun CoroutineScope.recommendSkill(
    model: SessionModel,
    skillModel: SkillOrderDetailsModel
) {
    val result = NetDeferred(async<Boolean>(Dispatchers.IO + SupervisorJob()) {
        postBooleanRequest("tjk/skill/recommend") {
            param(model.shareReceiverField(), model.receiverId)
            param("uuid", skillModel.skillVO.uuid)
            param("type", 1)
        }
    }).await()
    toast(if (result) "推荐成功" else "推荐失败")
}
