/*
 * Saves the pin switch to the group's session row. Turning it on stores the current time as the
 * pin time, and turning it off stores 0. The new pinned value is broadcast only after a successful
 * update. Any error thrown in the scope is shown as a tip.
 */
package com.solvanex.c2g

import com.drake.channel.sendEvent
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.common.handler.handleTipError
import com.solvanex.database.ext.daoSession
import com.solvanex.database.ext.isSuccess
import com.solvanex.database.ext.sessionIdC2G
import com.solvanex.database.model.SessionModel
import com.solvanex.ui.SwitchButton

/**
 * 置顶消息
 */

class TopNoticeSwitchListener(private val activity: GroupSetActivity) :
    SwitchButton.OnCheckedChangeListener {

    override fun onCheckedChanged(switchView: SwitchButton, isChecked: Boolean) {
        activity.scopeNetLife {
            val result = daoSession(activity).updateSessionPinned(
                if (isChecked) 1 else 0,
                if (isChecked) System.currentTimeMillis() else 0L,
                sessionIdC2G(activity.groupId)
            )
            // Unlike the mute listener, this one sends the event only on success.
            if (result.isSuccess()) {
                sendEvent(
                    SessionModel(sessionId = sessionIdC2G(activity.groupId), pinned = if (isChecked) 1 else 0),
                    "update_session_top_notice"
                )
                toast(if (isChecked) "置顶成功" else "取消置顶")
            } else {
                toast("置顶失败")
            }
        }.catch {
            // Errors thrown by the database call arrive here instead of reaching the toasts above.
            handleTipError(it, "置顶失败，无会话记录")
        }
    }

}
