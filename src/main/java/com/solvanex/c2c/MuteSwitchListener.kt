/*
 * Responds to the mute switch by writing the session's no-call flag (1 when checked, 0 otherwise)
 * from a coroutine scoped to the activity, then broadcasting the new muted value and toasting the
 * outcome.
 */
package com.solvanex.c2c

import com.drake.channel.sendEvent
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.database.ext.daoSession
import com.solvanex.database.ext.isSuccess
import com.solvanex.database.model.SessionModel
import com.solvanex.ui.SwitchButton

class MuteSwitchListener(private val activity: ChatMoreActivity) : SwitchButton.OnCheckedChangeListener {
    override fun onCheckedChanged(switchView: SwitchButton, isChecked: Boolean) {
        activity.scopeNetLife {
            val ret = daoSession(activity).updateSessionNoCall(
                if (isChecked) 1 else 0,
                activity.sessionId
            )
            // This is sent before the result is checked, so subscribers to this tag get the muted
            // value whether or not the update succeeded.
            sendEvent(
                tag = "update_session_mute_notice",
                event = SessionModel(
                    sessionId = activity.sessionId,
                    muted = if (isChecked) 1 else 0
                )
            )
            (if (ret.isSuccess()) "设置成功" else "设置失败").toast()
        }
    }
}
