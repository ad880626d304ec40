package com.solvanex.c2c

import android.view.View
import com.drake.brv.utils.mutable
import com.drake.channel.sendEvent
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.net.utils.withMain
import com.solvanex.c2c.databinding.ActivityChatBinding
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.defaultJson
import com.solvanex.database.ext.daoMessage
import com.solvanex.database.ext.daoSession
import com.solvanex.database.ext.receiverName
import com.solvanex.database.model.MessageModel
import com.solvanex.database.model.NickAvatarModel
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.AppConfig
import com.solvanex.model.ChatSkillTaskCardModel
import com.solvanex.model.DataModel
import com.solvanex.model.PermissionsModel
import com.solvanex.model.enhance.Json
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

/**
 * 题目聊天签约对话页面（C端用户）
 */
class ChatActivity : BaseActivity<ActivityChatBinding>() {

    var receiverId: Long = 0 // 对方的ID

    var receiverName = "" // 对方的姓名

// ... [Lines 97-374 omitted] ...


    /**
     * 处理收到的消息
     */
    fun messageProcess(messageModel: MessageModel) {
        // This fires for every incoming message, before and regardless of the type dispatch below.
        sendEvent(messageModel, "update_chat_bottom_task_notice")
        when (messageModel.messageType) {
            31 -> {
                // taskMessageType is a String here, so a non-numeric value makes toInt() throw
                // NumberFormatException.
                when (messageModel.taskMessageType.toInt()) {
                    2 -> {
                        // 关闭任务详情页并刷新任务池
                        sendEvent(messageModel.taskMessageUuid, "close_taskdetails_activity_update_taskpool_data")
                    }

                    4 -> {
                        binding.rvList.mutable.filterIsInstance<MessageModel>()
                            .filter {
                                // The string "31" is compared with taskMessageType, not
                                // messageType. Every such card with the same taskRequestId is
                                // locked, not just the newest one.
                                it.taskMessageType == "31" &&
                                        it.taskRequestId == messageModel.taskRequestId
                            }
                            .forEach {
                                val json = Json(it.exJson).apply {
                                    // 任务卡片不可以点击状态
                                    put("hy_task_can_click", false)
                                }
                                // exJson is written back before copy(), so both the redrawn item
                                // and the database row get the locked flag.
                                it.exJson = json.toString()
                                updateItem(it.copy())
                                scopeNetLife(dispatcher = Dispatchers.IO) {
                                    // Persisting the flag keeps the card unclickable when the chat
                                    // is reloaded from the local database.
                                    daoMessage().updateExJsonMessage(it.exJson, it.messageId, sessionId)
                                }
                            }
                    }
                }
            }

            37 -> {
                // 刷新对应的任务卡片
                val cardModel = ChatSkillTaskCardModel(messageModel.exJson)
                binding.rvList.mutable.filterIsInstance<MessageModel>()
                    .filter {
                        it.chatSkillTaskCardModel.id == cardModel.id &&
                                it.messageType == 36
                    }
                    .forEach {
                        // No field changes here. Type-36 cards whose id matches the id in this
                        // type-37 message's exJson are only redrawn.
                        updateItem(it.copy())
                    }
            }
        }
    }

// ... [Lines 419-509 omitted] ...


    /**
     * 发送消息已读
     */
    fun sendMessageRead(messageId: Long) {

        // 消息已读
        scopeNetLife(dispatcher = Dispatchers.IO) {
            sendMessageReadRequest(messageId)
        }

        // 发送已读回执事件
        scopeNetLife(dispatcher = Dispatchers.IO) {
            // The receipt carries no messageId, only type 1 plus the sender and receiver ids.
            val model = MessageModel(
                messageType = 1,
                senderId = AccountConfig.uid,
                receiverId = receiverId,
            )
            sendEvent(defaultJson.encodeToString(model), "read_message_ack")
        }
    }

    /**
     * 查询好友在线状态
     */
    private fun getFriendOnlineStatus() {
        scopeNetLife {
            val friendOnlineModel =
                Post<DataModel>("im/user/online/status") {
                    json(
                        "userId" to receiverId,
                    )
                }.await()
            LogCat.d("查看好友在线状态: ${defaultJson.encodeToString(friendOnlineModel)}")

            // 先判断对方是否是好友，如果不是好友，则提升提示
            if (!friendOnlineModel.isFriend) {
                // 如果不是好友
                val allowChat =
                    defaultJson.decodeFromString<PermissionsModel>(AppConfig.userLimitState).allowChat
                val chatRestrictionType =
                    defaultJson.decodeFromString<PermissionsModel>(AppConfig.userLimitState).chatRestrictionType
                val chatRestrictionReason =
                    defaultJson.decodeFromString<PermissionsModel>(AppConfig.userLimitState).chatRestrictionReason
                // The notice is only ever shown here, never hidden. Friends skip the check
                // entirely.
                if (!allowChat) {
                    if (chatRestrictionType == 1) {
                        binding.tvIsSpeech.text =
                            "信用分过低，暂时无法互动"
                    } else {
                        binding.tvIsSpeech.text = "因${chatRestrictionReason},暂时无法互动"
                    }
                    binding.tvIsSpeech.visibility = View.VISIBLE
                }
            }
            // statusText is shown in both branches; only the indicator's visibility depends on
            // online.
            if (friendOnlineModel.online) {
                binding.tvStatus.text = friendOnlineModel.statusText
                binding.tvOnlineStatus.visibility = View.VISIBLE
            } else {
                binding.tvStatus.text = friendOnlineModel.statusText
                binding.tvOnlineStatus.visibility = View.GONE
            }
        }
    }

    /**
     * 初始化对方的头像和姓名数据
     */
    private fun initReceiverInfo() {
        scopeNetLife(dispatcher = Dispatchers.IO) {
            // The network lookup happens only when no local session row exists.
            val sessionBean = daoSession().selectSession(sessionId)
            if (sessionBean != null) {
                // 本地缓存里有数据，取本地的头像和姓名
                receiverAvatar = sessionBean.avatar
                receiverName = sessionBean.receiverName()
                LogCat.d(
                    "取本地头像缓存：${receiverAvatar} ，对方姓名：${receiverName}",
                    "对方头像"
                )
            } else {
                // 数据缓存没有数据，只能到线上取
                // 通过receiverId获取对方的信息
                val userInfo =
                    Post<NickAvatarModel>("im/user/info/user_group") {
                        json(
                            "userId" to receiverId,
                        )
                    }.await()
                receiverAvatar = userInfo.avatar
                receiverName = userInfo.name
                LogCat.d(
                    "取线上头像缓存：${receiverAvatar} ，对方姓名：${receiverName}",
                    "对方头像"
                )
            }
            // 切回主线程更新UI
            withMain {
                if (receiverAvatar.isEmpty()) {
                    // This requires the list to be non-empty, because mutable[0] throws on an
                    // empty list.
                    binding.rvList.mutable[0].setNickAvatar(nickName = receiverName)
                }
            }
        }
    }
}
