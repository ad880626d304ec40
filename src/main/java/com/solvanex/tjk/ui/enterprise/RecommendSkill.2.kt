package com.solvanex.tjk.ui.enterprise

import com.drake.net.Post
import com.drake.tooltip.toast
import com.solvanex.database.model.SessionModel
import com.solvanex.open.shareReceiverField
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.recommendSkill(sessionModel: SessionModel, model: SkillPoolModel) {
    val result = Post<Boolean>("tjk/skill/recommend") {
        // The parameter name comes from shareReceiverField for this session; the value is always
        // receiverId.
        param(shareReceiverField(sessionModel), sessionModel.receiverId)
        param("uuid", model.uuid)
        param("type", 1)
    }.await()
    // Any false result shows the failure toast.
    if (result) {
        toast("推荐成功")
    } else {
        toast("推荐失败")
    }
}
