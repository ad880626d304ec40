/*
 * Saves a session's do-not-disturb setting and, on success, redraws its row and recomputes the
 * unread total. isMuted only chooses the toast wording: true reports that do-not-disturb was
 * turned off.
 */
package com.solvanex.tjk.ui.fragment.session

import com.drake.brv.BindingAdapter
import com.drake.tooltip.toast
import com.solvanex.database.ext.daoSession
import com.solvanex.database.ext.isSuccess
import com.solvanex.database.ext.sessionIdSYS
import com.solvanex.database.model.SessionModel
import com.solvanex.model.config.SessionConfig

/**
 * 更新/关闭 免打扰 设定
 */
suspend fun SessionFragment.muteSession(
    model: SessionModel,
    isMuted: Boolean,
    adapter: BindingAdapter,
    holder: BindingAdapter.BindingViewHolder
) {
    if (daoSession().updateSessionNoCall(model.muted, sessionIdSYS(SessionConfig.SYS)).isSuccess()) {
        if (isMuted) toast("关闭免打扰成功") else toast("开启免打扰成功")
        adapter.notifyItemChanged(holder.layoutPosition)
        updateTotalUnreadCount()
    } else {
        if (isMuted) toast("关闭免打扰失败") else toast("开启免打扰失败")
    }
}
