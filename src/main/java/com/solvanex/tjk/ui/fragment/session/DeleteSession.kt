/*
 * Deletes one conversation. A POST asks the server to clear the private messages with the
 * receiver. Only when the server returns true are the local session, its messages and four notice
 * kinds deleted. The row is then dropped from the list and the unread total is refreshed.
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

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 删除指定会话&消息&相关数据
 */
suspend fun SessionFragment.deleteSessionAndData(
    model: SessionModel,
) {
    coroutineScope {
        // The request runs on the IO dispatcher because postBoolean blocks its thread. With the
        // SupervisorJob as parent, a failure reaches this code only through await, which rethrows
        // it.
        val result = async(Dispatchers.IO + SupervisorJob()) {
            postBoolean("im/private-message/clear", null) {
                json(
                    "targetUserId" to model.receiverId()
                )
            }
        }
        if (result.await()) {
            // Local cleanup waits for the server's confirmation; if deleting the session row
            // fails, its messages and notices stay in the database and a failure toast is shown.
            val res = daoSession().deleteSession(model.sessionId()).isSuccess()
            if (res) {
                daoMessage().deleteMessage(model.sessionId())
                daoNotice().deleteNoticeTask(model.sessionId())
                daoNotice().deleteNoticePay(model.sessionId())
                daoNotice().deleteNoticeOfficial(model.sessionId())
                daoNotice().deleteNoticeBenefit(model.sessionId())
                toast("删除成功")
                // The index is read before remove, because afterwards indexOf would return -1 and
                // notifyItemRemoved would get a wrong position.
                val indexOf = binding.rvList.mutable.indexOf(model)
                binding.rvList.mutable.remove(model)
                binding.rvList.adapter?.notifyItemRemoved(indexOf)
                updateTotalUnreadCount()
            } else {
                toast("删除失败")
            }
        } else {
            toast("删除失败")
        }
    }
}
