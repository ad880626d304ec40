/*
 * Suspends on a request for the chat partner's user info, then shows a delete-conversation dialog.
 * Its hint depends on the returned relation, and confirming clears the session through the
 * activity.
 */
package com.solvanex.c2c

import com.drake.net.Post
import com.solvanex.c2c.model.ChatUserInfoModel
import com.solvanex.open.DialogTextViewCenter
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.CoroutineScope

// 弹出清除聊天记录弹窗
internal suspend fun CoroutineScope.showClearSessionDialog(activity: ChatMoreActivity) {
    val info = Post<ChatUserInfoModel>(path = "member/user/info-by-user-id") {
        json("userId" to activity.receiverId)
    }.await()
    // A relation of exactly 1 gets the shorter hint, and any other value adds the stranger-list
    // note.
    val hint = if (info.relation == 1) "删除后，将清空该聊天的消息记录" else "删除后，将清空该聊天的消息记录，该联系人将不再出现在您的陌生人列表中"
    XPopup.Builder(activity)
        .asCustom(
            DialogTextViewCenter(
                context = activity,
                title = "是否确定删除与该联系人对话？",
                content = hint,
                confirm = {
                    activity.clearSessionAndMessage()
                },
            )
        )
        .show()
}
