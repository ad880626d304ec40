/*
 * Reads up to 500 sessions for the current page and hides those whose last message type is 54
 * instead of showing them. The rest are appended to the refresh layout, invalid C2C sessions are
 * repaired and the unread total is recomputed.
 */
package com.solvanex.tjk.ui.fragment.session

import com.drake.brv.PageRefreshLayout
import com.drake.channel.sendEvent
import com.drake.logcat.LogCat
import com.solvanex.database.ext.daoSession
import com.solvanex.database.model.SessionModel

/**
 * 加载会话列表
 */
suspend fun SessionFragment.loadSessions(page: PageRefreshLayout) {
    val oldData = daoSession().listSession(page.index, 500)
    val newData = arrayListOf<SessionModel>()
    oldData.forEach {
        if (it.lastMsgType == 54) {
            daoSession().hideSession(it.sessionId)//隐藏该类型的会话
        } else {
            newData.add(it)
        }
    }
    page.addData(
        newData,
        hasMore = { oldData.isNotEmpty() },
    )
    repairInvalidC2CSessions(newData)
    updateTotalUnreadCount()
    if (page.index == 2 && isFirstLoad()) {// 第一次
        sendEvent("", "online")
        LogCat.d("是否第一次加载：下拉刷新${isFirstLoad()}", "第一次加载")
    }
}
