/*
 * Asks the user to confirm a toggle of the blacklist switch, then posts an add or remove request
 * for activity.receiverId. If the add succeeds, it notifies other screens and closes the activity.
 * If the user cancels, the server refuses or the request throws, the switch is set back. The
 * activity's canOperate flag is cleared around each of these resets, so the guard at the top of
 * onCheckedChanged ignores any callback the reset fires. It is then set again so later user
 * toggles are handled.
 */
package com.solvanex.c2c

import com.drake.channel.sendEvent
import com.drake.channel.sendTag
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.database.model.SessionModel
import com.solvanex.model.DataModel
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.ui.SwitchButton
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Dispatchers

internal class BlacklistCheckedChangeListener(
    private val activity: ChatMoreActivity,
) : SwitchButton.OnCheckedChangeListener {
    override fun onCheckedChanged(switchView: SwitchButton, isChecked: Boolean) {
        // With canOperate false, the change is a reset made by this class, so no dialog is shown
        // and no request is sent.
        if (activity.canOperate) {
            val title = if (isChecked) "加入黑名单" else "移除黑名单"
            val content = if (isChecked) "加入黑名单，你将不再收到对方的消息，并且你们相互看不到对方主页信息" else "是否将对方从黑名单中移除？"
            XPopup.Builder(activity)
                .asCustom(
                    DialogTextViewCenter(
                        context = activity,
                        title = title,
                        content = content,
                        canceltext = "",
                        cancel = { // 点击取消
                            activity.canOperate = false
                            switchView.isChecked = !isChecked
                            activity.canOperate = true
                        },
                        confirm = {
                            activity.scopeNetLife {
                                // Both the path and the body depend on isChecked. Adding sends a
                                // single blockUserId with an empty blockReason, and removing sends
                                // a one-element blockUserIdList.
                                val data = Post<DataModel>(
                                    path = if (isChecked) "im/blacklist/add" else "im/blacklist/remove"
                                ) {
                                    if (isChecked) {
                                        json("blockUserId" to activity.receiverId, "blockReason" to "")
                                    } else {
                                        json("blockUserIdList" to listOf(activity.receiverId))
                                    }
                                }.await()
                                // A false success means the request completed but was refused, and
                                // it takes the same revert path as a cancel.
                                if (data.success) {
                                    if (isChecked) {
                                        toast("加入成功")
                                        // Before the session is hidden and the screen closes, the
                                        // eventBack tag and a remove_session_notice event carrying
                                        // this sessionId go out to any listeners.
                                        sendTag(activity.eventBack)
                                        sendEvent(
                                            SessionModel(sessionId = activity.sessionId),
                                            "remove_session_notice"
                                        )
                                        // hideChatSession runs on the IO dispatcher, and
                                        // finish is called right after without waiting for it.
                                        activity.scopeNetLife(dispatcher = Dispatchers.IO) { hideChatSession(activity) }
                                        activity.finish()
                                    } else {
                                        // Removing only shows a toast, and the screen stays open.
                                        toast("移除成功")
                                    }
                                } else {
                                    // 失败则还原
                                    activity.canOperate = false
                                    switchView.isChecked = !isChecked
                                    activity.canOperate = true
                                }
                            }.finally {
                                // A non-null throwable means the request or the code after it
                                // failed, so the switch is restored to its state before the
                                // toggle.
                                if (it != null) {
                                    activity.canOperate = false
                                    switchView.isChecked = !isChecked
                                    activity.canOperate = true
                                }
                            }
                        },
                    )
                )
                .show()
        }
    }
}
