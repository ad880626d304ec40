/*
 * Recommends a skill-pool entry to the receiver of a chat session and shows a toast with the
 * outcome.
 */
package com.solvanex.tjk.ui.skill

import com.drake.tooltip.toast
import com.solvanex.database.model.SessionModel
import com.solvanex.open.shareReceiverField
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel
import kotlinx.coroutines.CoroutineScope

/**
 * 把需求推荐给会话的接收方，并提示结果
 * POST tjk/skill/recommend  { shareReceiverField(session), uuid, type }
 */
suspend fun CoroutineScope.recommendSkill(session: SessionModel, model: SkillPoolModel) {
        val ok = postBoolean("tjk/skill/recommend") {
            // shareReceiverField(session) picks the parameter name per session, so the same
            // receiverId can be sent under different keys.
            param(shareReceiverField(session), session.receiverId)
            param("uuid", model.uuid)
            param("type", 1)
        }
        // Both outcomes show a toast, unlike deleteTask, which stays silent on false.
        toast(if (ok) "推荐成功" else "推荐失败")
}
