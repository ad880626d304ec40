/*
 * Notification settings screen where one switch mutes both the system and interaction sessions.
 * Each change is saved through the DAO and also sent as an event. Two other switches mirror
 * whether the OS has notifications turned off, and tapping either opens the system notification
 * settings. initView loads the saved mute state once, while onResume refreshes the OS-based
 * switches every time the screen is shown again.
 */
package com.solvanex.tjk.ui.me.setting

import androidx.core.app.NotificationManagerCompat
import com.drake.channel.sendEvent
import com.solvanex.common.base.BaseActivity
import com.solvanex.database.ext.daoSession
import com.solvanex.database.ext.sessionIdINTERACTION
import com.solvanex.database.ext.sessionIdSYS
import com.solvanex.database.model.SessionModel
import com.solvanex.model.config.SessionConfig
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityNoticeSettingBinding
import com.solvanex.tjk.util.AppUtils
import com.solvanex.ui.SwitchButton
import com.therouter.router.Route

@Route(path = "/setting/setting_notice")
class NoticeSettingActivity : BaseActivity<ActivityNoticeSettingBinding>(R.layout.activity_notice_setting) {
    override fun initView() {
        binding.switchSysaction.isChecked = false
        val sysModel = daoSession(this).selectSession(sessionIdSYS(SessionConfig.SYS))
        if (sysModel != null) {
            // Only the system session's muted value (1 means muted) sets the switch. A missing row
            // leaves it unchecked, and the interaction session is not read.
            binding.switchSysaction.isChecked = sysModel.muted == 1
        }
        binding.titleBarLayout.ivLeft.setOnClickListener {
            finish()
        }

        binding.switchSysaction.setOnCheckedChangeListener(object :
            SwitchButton.OnCheckedChangeListener {
            override fun onCheckedChanged(switchView: SwitchButton, isChecked: Boolean) {
                daoSession(this@NoticeSettingActivity).updateSessionNoCall(
                    if (isChecked) 1 else 0,
                    sessionIdSYS(SessionConfig.SYS)
                )
                daoSession(this@NoticeSettingActivity).updateSessionNoCall(
                    if (isChecked) 1 else 0,
                    sessionIdINTERACTION(SessionConfig.INTERACTION)
                )
                // One event per session, each carrying the value just stored, under the
                // update_session_mute_notice tag.
                sendEvent(SessionModel(muted = if (isChecked) 1 else 0, sessionId = sessionIdSYS(SessionConfig.SYS)), "update_session_mute_notice")
                sendEvent(SessionModel(muted = if (isChecked) 1 else 0, sessionId = sessionIdINTERACTION(SessionConfig.INTERACTION)), "update_session_mute_notice")

            }

        })

        binding.switchSyscall.setOnClickListener {
            AppUtils.openNotification(this)
        }

        binding.switchSysVideoCall.setOnClickListener {
            AppUtils.openNotification(this)
        }

    }

    override fun onResume() {
        super.onResume()
        val notificationEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled()
        // Checked means notifications are off. For example, areNotificationsEnabled() returning
        // false checks both switches. Running this in onResume picks up changes the user made in
        // the settings page.
        binding.switchSyscall.isChecked = !notificationEnabled
        binding.switchSysVideoCall.isChecked = !notificationEnabled
    }

    override fun initData() {
    }
}
