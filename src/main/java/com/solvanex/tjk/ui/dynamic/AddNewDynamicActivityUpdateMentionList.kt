/*
 * Reads recent sessions from the DAO on the main dispatcher, keeps one-to-one sessions whose title
 * contains the keyword ignoring case, and fills the mention panel with them, or hides the panel
 * when none match.
 */
package com.solvanex.tjk.ui.dynamic

import androidx.core.view.isVisible
import com.drake.brv.utils.setModels
import com.drake.net.utils.withMain
import com.solvanex.database.ext.daoSession
import com.solvanex.database.ext.receiverId
import com.solvanex.model.config.SessionConfig

/**
 * 从DAO 获取最近联系人，并更新 @ 列表面板
 */
internal suspend fun AddNewDynamicActivity.updateMentionList(queryVersion: Int, keyword: String) {
    val sessions = withMain {
        daoSession(this@updateMentionList).listRecentSession(1,100).filter {
            it.sessionType == SessionConfig.C2C
        }.filter {
            keyword.isEmpty() || it.title.contains(keyword, ignoreCase = true)
        }.distinctBy {
            // Keeps the first session per receiver, so each user is listed once.
            it.receiverId()
        }
    }
    // A newer query changed the version while this one ran, so its stale results must not
    // overwrite the panel.
    if (queryVersion != mentionQueryVersion) {
        return
    }
    if (sessions.isNotEmpty()) {
        binding.cvMentionPanel.isVisible = true
        binding.rvMentionList.setModels(sessions)

        updateInputPanelPosition(binding.cvMentionPanel)
    } else {
        // 没有@用户，隐藏
        binding.cvMentionPanel.isVisible = false
    }
}
