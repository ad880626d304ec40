/*
 * Shows the settings screen for a one-to-one chat with the user whose id arrives as the
 * `receiverId` intent extra. `initView` wires each row to a popup, a route or a clear-history
 * coroutine. `initData` reads the pin and mute flags from the local session record and loads the
 * user's profile from the server. Each switch listener is attached in a `finally` block, after the
 * initial checked state is set. `clearSessionAndMessage` clears the server history first, then
 * deletes local data, notifies other screens and closes.
 */
package com.solvanex.c2c

import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.channel.sendTag
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.drake.statusbar.statusMargin
import com.drake.tooltip.toast
import com.solvanex.c2c.databinding.ActivityChatMoreBinding
import com.solvanex.c2c.model.ChatUserInfoModel
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.throttleClick
import com.solvanex.database.ext.daoMessage
import com.solvanex.database.ext.daoSession
import com.solvanex.database.ext.isSuccess
import com.solvanex.database.ext.sessionIdC2C
import com.solvanex.database.model.NickAvatarModel
import com.solvanex.database.model.SessionModel
import com.solvanex.open.BottomComplainView
import com.solvanex.open.ComplainModel
import com.solvanex.open.DialogTextViewCenter
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import com.therouter.router.Route

/**
 * 单独的聊天
 */
@Route(path = "/chat/chat_more")
class ChatMoreActivity : BaseActivity<ActivityChatMoreBinding>(R.layout.activity_chat_more) {

    /**
     * Defaults to 0 when the extra is absent, and every route, request and popup on this screen
     * passes this value along.
     */
    val receiverId: Long by lazy {
        intent.getLongExtra("receiverId", 0)
    }

    /**
     * Derived once from `receiverId`. It is the key for every session and message query and the
     * filter for incoming session updates.
     */
    val sessionId: String by lazy {
        sessionIdC2C(receiverId)
    }

    /**
     * Tag broadcast after a successful clear. It is an empty string when the caller did not supply
     * the extra.
     */
    val eventBack: String by lazy {
        intent.getStringExtra("event_back") ?: ""
    }
    val eventClear: String by lazy {
        intent.getStringExtra("event_clear") ?: ""
    }
    var canOperate = true

    override fun initView() {
        binding.titleBarLayout.apply {
            statusMargin()
            setNavigationOnClickListener {
                finish()
            }
        }
        // When a navigation bar is present, the complaint sheet is shifted up by the bar's height
        // so it is not covered.
        binding.clComplain.setOnClickListener {
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .offsetY(if (isNavigationBar()) -getNavigationBarHeight() else 0)
                .asCustom(
                    BottomComplainView(
                        this,
                        ComplainModel("", 3, receiverId.toString())
                    )
                )
                .show()
        }
        // Clears the session through the same path as the clear-history row, but without a
        // confirmation dialog.
        binding.tvDeleteChat.setOnClickListener {
            scopeNetLife {
                this@ChatMoreActivity.clearSessionAndMessage()
            }
        }
        binding.tvAddDelFriend.throttleClick {
            // The branch depends on the label text that `initData` sets from `relation`. A
            // relation of 0 shows "添加好友" and routes to friend verification. Any other value shows
            // the delete option behind a confirmation dialog.
            if (binding.tvAddDelFriend.text == "添加好友") {
                TheRouter.build("/friend/friend_verify")
                    .withLong("otherUserId", receiverId)
                    .withString("nickname", binding.tvNickname.text.toString())
                    .navigation()
            } else {
                XPopup.Builder(this@ChatMoreActivity)
                    .asCustom(
                        DialogTextViewCenter(
                            this@ChatMoreActivity,
                            "确定删除好友吗？",
                            "删除后，将清空该聊天的消息记录"
                        ) {
                            // This coroutine is scoped to the button view rather than the
                            // activity.
                            binding.tvAddDelFriend.scopeNetLife {
                                deleteFriend(this@ChatMoreActivity)
                            }
                        }
                    )
                    .show()
            }
        }
        binding.clClearChatHistory.setOnClickListener {
            XPopup.Builder(this@ChatMoreActivity)
                .asCustom(
                    DialogTextViewCenter(
                        this@ChatMoreActivity,
                        "重要提醒",
                        "是否确定清空对话历史，删除后将无法恢复？"
                    ) {
                        scopeNetLife {
                            this@ChatMoreActivity.clearSessionAndMessage()
                        }
                    }
                )
                .show()
        }
        // Opens the other user's profile page with `selectType` set to 1.
        binding.ivAvatar.setOnClickListener {
            TheRouter.build("/chat/chat_person")
                .withLong("otherUserId", receiverId)
                .withInt("selectType", 1)
                .navigation()
        }
        binding.clSearchChatHistory.setOnClickListener {
            //跳转到搜索聊天记录界面
            TheRouter.build("/chat/chat_search")
                .withLong("receiverId", receiverId)
                .withString("receiverName", binding.tvNickname.text.toString())
                .navigation()
        }
    }

    override fun initData() {
        // Updates the title only for this chat's session. When both names are non-empty,
        // `senderName` wins because it is assigned last.
        receiveEvent<SessionModel>("update_session_name_icon_notice") {
            LogCat.d("收到更新会话头像和昵称通知", "会话列表")
            if (it.sessionId == sessionId) {
                if (it.receiverName.isNotEmpty()) {
                    binding.tvNickname.text = it.receiverName
                }
                if (it.senderName.isNotEmpty()) {
                    binding.tvNickname.text = it.senderName
                }
            }
        }
        //置顶聊天
        scopeNetLife {
            //查询是否设置置顶
            daoSession().selectSession(sessionId)?.apply {
                // Only a stored value of 1 checks the switch. If no session row exists, the switch
                // keeps its layout default.
                binding.switchView.isChecked = pinned == 1
            }
        }.catch {
        }.finally {
            // Attaching the listener here, after the programmatic `isChecked` assignment, keeps
            // that assignment from triggering a pin change. Because the empty `catch` swallows
            // query errors, the listener is attached even when the lookup fails.
            binding.switchView.setOnCheckedChangeListener(SessionPinListener(this@ChatMoreActivity)) //设置切换监听
        }
        //请勿打扰
        scopeNetLife {
            //查询是否设置免打扰
            daoSession().selectSession(sessionId)?.apply {
                // Same pattern as pinning: a muted value of 1 checks the switch, and the listener
                // is added only afterwards.
                binding.swNocall.isChecked = muted == 1
            }
        }.catch {
        }.finally {
            binding.swNocall.setOnCheckedChangeListener(MuteSwitchListener(this@ChatMoreActivity)) //设置切换监听
        }
        // Fetches the profile, which drives the friend button label, title, avatar and blacklist
        // switch. It is also rebroadcast so the session list and group member table can refresh
        // their copies.
        scopeNetLife {
            //查询用户信息
            val data: ChatUserInfoModel = Post<ChatUserInfoModel>("member/user/info-by-user-id") {
                json("userId" to this@ChatMoreActivity.receiverId)
            }.await()
            binding.tvAddDelFriend.text =
                if (data.relation == 0) "添加好友" else "删除好友"
            // The title uses `nickname`, while the broadcast events carry `nick` and, for the
            // session list only, `alias` as the remark.
            binding.tvNickname.text = data.nickname
            BindingAdapter.setCircleImage(binding.ivAvatar, data.avatarUrl)
            //是否添加到黑名单
            binding.swBlack.isChecked = data.isBlocked
            //更新会话列表昵称头像
            sendEvent(
                NickAvatarModel(
                    userId = receiverId,
                    avatar = data.avatar,
                    nickname = data.nick,
                    remark = data.alias
                ), "update_session_info_notice"
            )
            //更新群成员表昵称
            sendEvent(
                NickAvatarModel(
                    userId = receiverId,
                    avatar = data.avatar,
                    nickname = data.nick
                ), "update_group_member_avatar_nick_remark_db_notice"
            )
        }.finally {
            // The blacklist switch gets its listener even if the info request fails.
            binding.swBlack.setOnCheckedChangeListener(BlacklistCheckedChangeListener(this@ChatMoreActivity)) //设置切换监听
        }
    }

    /**
     * Does nothing, with no toast, when the session has no stored messages, because everything
     * runs inside the `let` on the last message. The server clear must return true before any
     * local data is touched. Messages are deleted only if deleting the session row reports
     * success, so a failed session delete leaves both intact.
     */
    fun clearSessionAndMessage() {
        scopeNetLife {
            //查询最后一条消息
            daoMessage().selectLastMessage(sessionId)?.let {
                //请求服务器 删除消息
                val result: Boolean = Post<Boolean>("im/private-message/clear") {
                    json("targetUserId" to receiverId)
                }.await()
                if (result) {
                    //清空本地的会话
                    if (daoSession().deleteSession(sessionId).isSuccess()) {
                        //清空所有消息
                        daoMessage().deleteMessage(sessionId)
                        toast("删除成功")
                        // Tells the caller-supplied listeners that history was cleared and that
                        // they should go back. The clear tag is sent first.
                        sendTag(eventClear)
                        sendTag(eventBack)
                        //通知会话列表删除
                        val session = SessionModel(
                            sessionId = sessionId
                        )
                        // Tells the session list to drop this session. Only `sessionId` is filled
                        // in the model sent.
                        sendEvent(session, "remove_session_notice")
                        // Closes this screen only after local data is gone and all notifications
                        // are sent.
                        finish()
                    } else {
                        // The server cleared its history, but the local session delete failed.
                        toast("删除失败")
                    }
                } else {
                    // The server returned false, so nothing local was deleted.
                    toast("删除失败")
                }
            }
        }
    }
}
