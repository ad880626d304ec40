/*
 * Saves the mute flag for the official-notice session id; only a successful update redraws the
 * tapped row and refreshes the unread total.
 */
package com.solvanex.tjk.ui.fragment.session

import com.drake.brv.BindingAdapter
import com.drake.tooltip.toast
import com.solvanex.database.ext.daoSession
import com.solvanex.database.ext.isSuccess
import com.solvanex.database.ext.sessionIdOFFICIAL
import com.solvanex.database.model.SessionModel
import com.solvanex.model.config.SessionConfig

//系统通知免打扰
suspend fun SessionFragment.muteOfficialSession(model: SessionModel,isMuted:Boolean, adapter: BindingAdapter, holder: BindingAdapter.BindingViewHolder) {
    if (daoSession().updateSessionNoCall(model.muted, sessionIdOFFICIAL(SessionConfig.OFFICIAL)).isSuccess()) {
        toast("${if (isMuted) "关闭免打扰成功" else "开启免打扰成功"}")
        // This uses the holder's latest layout position, so the redrawn row is the one the holder
        // occupies now, not where it was first bound.
        adapter.notifyItemChanged(holder.layoutPosition) // 刷新列表项
        updateTotalUnreadCount()
    } else {
        toast("${if (isMuted) "关闭免打扰失败" else "开启免打扰失败"}")
    }

}
