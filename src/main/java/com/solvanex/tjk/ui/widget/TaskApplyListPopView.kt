/*
 * Shows the applicants for one task in a bottom popup and reports the action chosen by a row's
 * button. setApplyUuid must be called before the popup is created, because onCreate uses the uuid
 * to fetch the task detail and fill the list with its applicants. Each button passes the
 * applicant, an action code and the applicant's status to onAction, then closes the popup.
 */
package com.solvanex.tjk.ui.widget

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.sendTag
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.lxj.xpopup.core.BottomPopupView
import com.solvanex.tjk.R
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel
import com.solvanex.tjk.ui.fragment.hometask.taskpool.UserList
import com.therouter.TheRouter

/**
 * 任务申请人列表弹窗
 * onAction(申请人, 操作, 申请状态)：1 拒绝，2 同意，3 取消，4 联系他（已打开会话）
 */
class TaskApplyListPopView(
    context: Context,
    private val onAction: (UserList, Int, Int) -> Unit
) : BottomPopupView(context) {
    private var applyUuid = ""

    /**
     * Returns this so it can be chained before showing.
     */
    fun setApplyUuid(uuid: String) = apply { applyUuid = uuid }

    override fun getImplLayoutId() = R.layout.popup_task_apply_list

    override fun onCreate() {
        super.onCreate()
        val rv = findViewById<RecyclerView>(R.id.rv_list)
        rv.linear().setup {
            addType<UserList>(R.layout.item_task_apply)
            onClick(R.id.tv_refuse_task) { act(getModel(), 1) }
            onClick(R.id.tv_pass_task) { act(getModel(), 2) }
            onClick(R.id.tv_cancel_task) { act(getModel(), 3) }
            onClick(R.id.tv_chat) {
                val user = getModel<UserList>()
                // 先关闭掉之前的页面
                sendTag("close_chat_window_notice")
                // Opens a one-to-one chat carrying the applicant's name, id and avatar, with this
                // task's uuid as the current card.
                TheRouter.build("/chat/chat_c2c")
                    .withString("receiverName", user.nick)
                    .withLong("receiverId", user.userId)
                    .withString("receiverAvatar", user.avatar)
                    .withString("currentCardUUID", applyUuid)
                    .navigation()
                // Reported after navigation starts, so action code 4 means the chat is already
                // open.
                act(user, 4)
            }
        }
        // The request runs in a scope tied to the list view, and its result replaces the list
        // models.
        rv.scopeNetLife {
            rv.models = Get<TaskPoolTabModel>("tjk/apptask/new/detail") {
                param("uuid", applyUuid)
            }.await().requestUserList
        }
    }

    /**
     * position is the action code, 1 to 4, not a row index.
     */
    private fun act(user: UserList, position: Int) {
        onAction(user, position, user.status)
        dismiss()
    }
}
