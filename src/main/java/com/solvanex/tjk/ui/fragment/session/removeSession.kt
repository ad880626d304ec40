/*
 * Deletes a session row locally. Only on success are its interaction notices deleted and its list
 * row removed; otherwise a toast reports the failure.
 */
package com.solvanex.tjk.ui.fragment.session

import com.drake.brv.utils.mutable
import com.drake.tooltip.toast
import com.solvanex.database.ext.daoNotice
import com.solvanex.database.ext.daoSession
import com.solvanex.database.ext.isSuccess
import com.solvanex.database.ext.sessionId
import com.solvanex.database.model.SessionModel

//删除会话
suspend fun SessionFragment.removeSession(model: SessionModel) {
    if (daoSession().deleteSession(model.sessionId()).isSuccess()) {
        daoNotice().deleteNoticeInteraction(model.sessionId())
        toast("删除成功")
        // The index is read before removal, because afterwards indexOf would no longer find the
        // model.
        val index = binding.rvList.mutable.indexOf(model)
        binding.rvList.mutable.remove(model)
        binding.rvList.adapter?.notifyItemRemoved(index) // 通知 Adapter 项已被删除
        updateTotalUnreadCount()
    } else {
        toast("删除失败")
    }
}
