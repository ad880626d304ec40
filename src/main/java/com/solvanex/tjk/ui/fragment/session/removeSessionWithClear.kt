/*
 * Runs the blocking postForBoolean call on the IO dispatcher and waits for its answer. It then
 * does the same local clean-up as a plain delete, extended to messages. The fragment is passed in
 * explicitly because the receiver is a coroutine scope.
 */
package com.solvanex.tjk.ui.fragment.session

import com.drake.brv.utils.mutable
import com.drake.tooltip.toast
import com.solvanex.database.ext.daoMessage
import com.solvanex.database.ext.daoNotice
import com.solvanex.database.ext.daoSession
import com.solvanex.database.ext.isSuccess
import com.solvanex.database.ext.receiverId
import com.solvanex.database.ext.sessionId
import com.solvanex.database.model.SessionModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

// 先清空服务端私信记录，成功后再删除本地会话、消息和通知
suspend fun CoroutineScope.removeSessionWithClear(fragment: SessionFragment, model: SessionModel) {
    // The new SupervisorJob becomes this request's parent instead of the scope's job, so a failed
    // request does not cancel the scope; the error is rethrown by await instead.
    val result = async(Dispatchers.IO + SupervisorJob()) {
        postForBoolean("im/private-message/clear") {
            json(
                "targetUserId" to model.receiverId(),
            )
        }
    }
    // A false reply from the server and a failed local delete both show the same failure toast.
    if (result.await()) {
        if (fragment.daoSession().deleteSession(model.sessionId()).isSuccess()) {
            fragment.daoMessage().deleteMessage(model.sessionId())
            fragment.daoNotice().deleteNoticeInteraction(model.sessionId())
            toast("删除成功")
            val index = fragment.binding.rvList.mutable.indexOf(model)
            fragment.binding.rvList.mutable.remove(model)
            fragment.binding.rvList.adapter?.notifyItemRemoved(index) // 通知 Adapter 项已被删除
            fragment.updateTotalUnreadCount()
        } else {
            toast("删除失败")
        }
    } else {
        toast("删除失败")
    }

}
