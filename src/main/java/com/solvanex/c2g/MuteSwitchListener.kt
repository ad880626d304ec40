/*
 * Saves the all-member mute switch to the group's session row as 1 or 0, inside the activity's
 * network-lifecycle scope. It then broadcasts the new muted value and shows a toast with the
 * outcome.
 */
package com.solvanex.c2g

import com.drake.channel.sendEvent
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.database.ext.daoSession
import com.solvanex.database.ext.isSuccess
import com.solvanex.database.ext.sessionIdC2G
import com.solvanex.database.model.SessionModel
import com.solvanex.ui.SwitchButton

/**
 * 全员禁言
 */

class MuteSwitchListener(private val activity: GroupSetActivity) :
    SwitchButton.OnCheckedChangeListener {

    override fun onCheckedChanged(switchView: SwitchButton, isChecked: Boolean) {
        activity.scopeNetLife {
            // The session id is derived from the group id, the same way as for the event below.
            val result = daoSession(activity).updateSessionNoCall(
                if (isChecked) 1 else 0, sessionIdC2G(activity.groupId)
            )

            // This event is sent whether or not the update succeeded, so listeners get the new
            // muted value either way.
            sendEvent(
                SessionModel(
                    sessionId = sessionIdC2G(activity.groupId),
                    muted = if (isChecked) 1 else 0
                ), "update_session_mute_notice"
            )

            // The toast is the only step that reflects whether the update succeeded.
            toast(if (result.isSuccess()) "设置成功" else "设置失败")
        }
    }

}
