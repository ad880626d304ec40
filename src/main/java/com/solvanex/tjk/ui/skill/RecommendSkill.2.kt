package com.solvanex.tjk.ui.skill

import com.drake.tooltip.toast
import com.solvanex.database.model.SessionModel
import com.solvanex.open.shareReceiverField
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.recommendSkill(
    session: SessionModel, skill: SkillPoolModel
) {
    // A request or conversion error makes await throw, so the failure toast appears only when the
    // server returns false.
    val deferred = postRequest<Boolean>("tjk/skill/recommend") {
        param(shareReceiverField(session), session.receiverId)
        param("uuid", skill.uuid)
        param("type", 1)
    }
    if (deferred.await()) {
        toast("推荐成功")
    } else {
        toast("推荐失败")
    }
}
