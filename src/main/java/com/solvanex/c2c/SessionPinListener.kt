/*
 * Responds to the pin switch by storing a pinned flag and pin time for the session from a
 * coroutine scoped to the activity. On success it broadcasts the new pinned value and toasts.
 * Otherwise it toasts a failure. A thrown error goes to handleTipError.
 */
package com.solvanex.c2c

import com.drake.channel.sendEvent
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.common.handler.handleTipError
import com.solvanex.database.ext.daoSession
import com.solvanex.database.ext.isSuccess
import com.solvanex.database.model.SessionModel
import com.solvanex.ui.SwitchButton

class SessionPinListener(private val activity: ChatMoreActivity) : SwitchButton.OnCheckedChangeListener {
    override fun onCheckedChanged(switchView: SwitchButton, isChecked: Boolean) {
        activity.scopeNetLife {
            // Checking stores 1 with the current epoch milliseconds. Unchecking stores 0 for both.
            val ret = daoSession(activity).updateSessionPinned(
                if (isChecked) 1 else 0,
                if (isChecked) System.currentTimeMillis() else 0,
                activity.sessionId
            )
            if (ret.isSuccess()) {
                sendEvent(
                    tag = "update_session_top_notice",
                    event = SessionModel(
                        sessionId = activity.sessionId,
                        pinned = if (isChecked) 1 else 0
                    )
                )
                (if (!isChecked) "取消置顶" else "置顶成功").toast()
            } else {
                "置顶失败".toast()
            }
        }.catch {
            // Catches errors thrown inside the coroutine, including database exceptions, and shows
            // them with the fixed tip.
            handleTipError(it, "置顶失败，无会话记录")
        }
    }
}
