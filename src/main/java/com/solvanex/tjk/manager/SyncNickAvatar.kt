/*
 * Fetches the nickname and avatar for a chat and broadcasts the result as an
 * update_session_info_notice event. C2C chats query the user endpoint, and every other chat type
 * queries the group endpoint keyed by receiverId. Failures are only logged, so no event is sent.
 */
package com.solvanex.tjk.manager

import com.drake.channel.sendEvent
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.solvanex.database.model.NickAvatarModel
import com.solvanex.datastore.AccountConfig
import com.solvanex.model.config.SessionConfig
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.syncNickAvatarBody(
    chatType: Int,
    senderId: Long,
    receiverId: Long,
) {
    try {
        // 同步单聊或群聊信息 包括头像和昵称
        val nickAvatarModel = if (chatType == SessionConfig.C2C) {
            // The other party is whichever id is not the current uid: if senderId equals uid,
            // receiverId is sent, otherwise senderId.
            val refreshDeferred = Post<NickAvatarModel>("im/user/info/user_group") {
                json(
                    "userId" to if (senderId == AccountConfig.uid) receiverId else senderId,
                )
            }
            refreshDeferred.await()
        } else {
            val refreshDeferred = Post<NickAvatarModel>("im/user/info/group") {
                json(
                    "groupId" to receiverId,
                )
            }
            refreshDeferred.await()
        }
        sendEvent(nickAvatarModel, "update_session_info_notice")
    } catch (e: Exception) {
        LogCat.e("同步昵称头像失败: ${e.message}")
    }
}
