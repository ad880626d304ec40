package com.solvanex.c2c

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.mutable
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.drake.channel.sendEvent
import com.drake.logcat.LogCat
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.c2c.databinding.ActivityChatCsBinding
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.defaultJson
import com.solvanex.common.ext.toLongFixed
import com.solvanex.common.ext.uniqueId
import com.solvanex.common.handler.TokenMessageHandler
import com.solvanex.common.listener.OnChatScrollListener
import com.solvanex.database.ext.sessionId
import com.solvanex.database.ext.sessionIdC2C
import com.solvanex.database.model.MessageModel
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.AppConfig
import com.solvanex.im.netty.NettyClient
import com.solvanex.model.enhance.Json
import com.solvanex.open.map.MapModel
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.encodeToString

class ChatCSActivity : BaseActivity<ActivityChatCsBinding>() {

    private var isContactCS: Int = 0
    private var lastMsgId: Long = 0L
    var sessionId: String = ""
    private val forwardList: MutableList<Long> = mutableListOf()
    var isShow: Boolean = true
    private val handler: TokenMessageHandler = TokenMessageHandler(this)
    private val chatScrollListener: OnChatScrollListener = OnChatScrollListener()

    //接收服务器消息
    private fun receiveMessage() {
        receiveEvent<MessageModel>("receive_c2c_msg_ack_notice") {
            LogCat.d("收到服务器消息回执: $it", "服务器消息")
            if (it.sessionId == sessionId && it.chatType == 1) {
                binding.rvList.mutable
                    .map {
                        it as MessageModel
                    }
                    .filter { item ->
                        item.nonce == it.nonce
                    }
                    .forEach { item ->
                        if (!it.isError) {
                            // An ack without a positive messageId leaves the row unsent and its
                            // pending timeout in place.
                            if (it.messageId > 0) {
                                // This cancels the send timeout that handlerSend registered for
                                // this nonce.
                                handler.removeMessage(item.nonce)
                                lastMsgId = it.messageId
                                LogCat.d("最后一条消息ID: $lastMsgId")
                                updateItem(item.copy(messageId = it.messageId, timestamp = it.timestamp, isSent = true))
                            }
                        }
                    }
            }
            // This check runs outside the session filter, because forwarded messages are usually
            // acked for another session.
            if (forwardList.isNotEmpty() && forwardList.contains(it.nonce)) {
                forwardList.remove(it.nonce)
                toast("转发成功")
            }
        }

        // 接收服务器消息推送
        receiveEvent<MessageModel>("receive_c2c_msg_notice") {
            LogCat.d("收到服务器消息推送: $it", "服务器消息")
            // Kotlin's && binds tighter than ||, so this accepts either a push for this session,
            // or, in contact-CS mode, a chatType 1 push with senderType 1 whose session id
            // contains the current uid (uid must be above 0).
            if (it.sessionId == sessionId && it.chatType == 1 || isContactCS > 0 && it.senderType == 1 && it.chatType == 1 && it.sessionId.contains(AccountConfig.uid.toString()) && AccountConfig.uid > 0) {
                if (it.senderId != AccountConfig.uid) {
                    sendMessageRead(it.messageId)
                }
                // In location text mode, only non-type-10 messages are held back: the new-message
                // hint is shown and the item is not added to the list.
                if (locationTextModeProcess() && it.messageType != 10) {
                    binding.tvNewMessage.visibility = View.VISIBLE
                    return@receiveEvent
                }
                val manager = binding.rvList.layoutManager as LinearLayoutManager
                val find = manager.findLastCompletelyVisibleItemPosition()
                // This reads the position before addItem. For example, with 20 rows and row 16 the
                // last fully visible, 16 < 17, so the hint is shown.
                if (find < binding.rvList.bindingAdapter.modelCount - 3) {
                    binding.tvNewMessage.visibility = View.VISIBLE
                }
                addItem(it)
                lastMsgId = it.messageId
                LogCat.d("最后一条消息ID: $lastMsgId")

                // 滚动到页面底部
                val manager2 = binding.rvList.layoutManager as LinearLayoutManager
                val find2 = manager2.findLastCompletelyVisibleItemPosition()
                // This runs after addItem, so the count has grown by one. It scrolls only when the
                // user was already within 3 rows of the bottom.
                if (find2 >= binding.rvList.bindingAdapter.modelCount - 3) {
                    binding.rvList.scrollToPosition(it.nonce.position(), chatScrollListener)
                    binding.tvNewMessage.visibility = View.GONE
                }

                //收到新消息时震动提醒
                if (it.senderId != AccountConfig.uid && isShow) {
                    notifier.vibrate()
                }
            } else {
                LogCat.d("收到服务器消息推送(未处理): isContactCS = $isContactCS, $it", "服务器消息")
            }
        }

        // 预发送消息
        receiveEvent<MessageModel>("send_message_model_msg_notice") {
            LogCat.d("收到客户端预发送消息: $it", "客户端消息")
            // A send with a positive qaId or no receiver is only shown locally, never uploaded.
            if (it.qaId <= 0 && it.receiverId != 0L) {
                it.isCSPage = true
                it.senderType = 1
                // A forward to a different session is uploaded without adding a row to this list.
                if (it.isForward && sessionId != sessionIdC2C(it.receiverId)) {
                    if (NettyClient.instance.isConnected()) {
                        sendEvent(it, "upload_message_model_msg_notice")
                        LogCat.d("连接正常，直接发送：$it", "消息队列")
                    } else {
                        sendEvent(it, "add_message_queen")
                        LogCat.d("连接断开，加入消息队列：$it", "消息队列")
                    }

                } else {
                    // A retried failed message reuses its existing row. The error is cleared and
                    // read reset in place instead of adding a duplicate.
                    if (it.isError) {
                        it.isError = false
                        it.read = 0
                        updateItem(it)
                    } else {
                        addItem(it)
                        binding.rvList.scrollToPosition(it.nonce.position(), chatScrollListener)
                    }
                    if (NettyClient.instance.isConnected()) {
                        sendEvent(it, "upload_message_model_msg_notice")
                        LogCat.d("连接正常，直接发送：$it", "消息队列")
                    } else {
                        sendEvent(it, "add_message_queen")
                        LogCat.d("连接断开，加入消息队列：$it", "消息队列")
                    }
                    // Tracking starts after dispatch. It is removed by the ack, an undo, or
                    // progress events.
                    handlerSend(it.nonce, 1)
                }

            } else {
                // The current time stands in for a server messageId so the local row looks sent.
                addItem(
                    it.copy(
                        messageId = System.currentTimeMillis(),
                        isSent = true,
                        undo = false,
                    )
                )
                binding.rvList.scrollToPosition(it.nonce.position(), chatScrollListener)

                // Type 1 local messages still need their file uploaded.
                if (it.messageType == 1) {
                    scopeNetLife {
                        uploadMapFile(it, this@ChatCSActivity)
                    }
                }
            }
        }

        // 接收服务器消息已读推送
        receiveEvent<MessageModel>("receive_c2c_msg_read_notice") {
            LogCat.d("收到服务器消息已读推送: $it", "服务器消息")
            // A read receipt from the other party marks every own, non-failed unread message as
            // read.
            if (it.sessionId == sessionId && it.chatType == 1 && it.senderId != AccountConfig.uid) {
                val items = binding.rvList.mutable.filterIsInstance<MessageModel>()
                    .filter {
                        it.read == 0 && !it.isError && it.senderId == AccountConfig.uid
                    }
                items.forEach {
                    it.read = 1
                    // A copy is passed so the update gets a new instance after the in-place
                    // change.
                    updateItem(it.copy())
                }
            }
        }

        // 消息已撤回
        receiveEvent<MessageModel>("receive_c2c_msg_recall_notice") {
            Log.d("服务器消息", "收到服务器消息撤回: $it")
            if (it.sessionId == sessionId && it.chatType == 1) {
                val items = binding.rvList.mutable
                    .map {
                        it as MessageModel
                    }
                    .filter { item ->
                        item.messageId == it.messageId
                    }
                items.forEach { item ->
                    item.messageType = it.messageType
                    updateItem(item.copy())

                    sendEvent(
                        Json(
                            """{"refMsgId":${it.messageId},"sessionId": $sessionId,"receiverName":"$receiverName"}"""
                        ),
                        "ref_msg_update_content_notice"
                    )
                }
            }
        }

        // 接收地图坐标数据
        receiveEvent<MapModel>("receive_map_data_notice") {
            // Picked coordinates re-enter the normal send path as a type 3 message, so they are
            // queued, displayed and tracked like typed text.
            sendEvent(MessageModel(
                nonce = uniqueId().toLongFixed(),
                messageType = 3,
                chatType = 1,
                senderId = AccountConfig.uid,
                senderName = AppConfig.nickname,
                receiverId = receiverId,
                receiverName = receiverName,
                receiverAvatar = "",
                timestamp = System.currentTimeMillis(),
                content = """{"hy_latitude":"${it.latitude}","hy_longitude":"${it.longitude}","hy_address":"${it.address}","hy_address_detail":"${it.addressDetail}"}""",
                refMsgId = 0L,
                isError = false,
                isForward = false
            ), "send_message_model_msg_notice")
        }

        // 更新上传聊天分享文件进度
        receiveEvent<Long>("upload_chat_file_progress_notice") {
            // Each progress tick restarts the send timeout, so long uploads are not treated as
            // failed.
            handler.removeMessage(it)
            handlerSend(it, 1)
        }

        // 撤回消息
        receiveEvent<String>("undo_message") {
            LogCat.d("收到回退消息：$it", "服务器消息")
            // "base" holds a nested JSON string with the message's nonce and timestamp.
            if (it.contains("base")) {
                val json = Json(it).str("base")
                val nonce = Json(json).num_l("nonce")
                val timestamp = Json(json).num_l("timestamp")
                binding.rvList.mutable
                    .map {
                        it as MessageModel
                    }
                    .firstOrNull { item ->
                        item.nonce == nonce
                    }?.let { item ->
                        handler.removeMessage(item.nonce)
                        updateItem(item.copy(undo = true))
                        // Only undoCode 3021 also removes the uploaded file, which is located by
                        // timestamp.
                        if (it.contains("undoCode") && Json(it).num("undoCode") == 3021) {
                            scopeNetLife(dispatcher = Dispatchers.IO) {
                                undoFile(this@ChatCSActivity, timestamp)
                            }
                        }
                    }
            }
        }

        // 发送收藏文件
        receiveEvent<MessageModel>("send_fav_file_notice") {
            LogCat.d("收到更新发送收藏文件${defaultJson.encodeToString(it)}", "服务器消息")
            if (it.sendFavFile && sessionId == sessionId(it.chatType, it.senderId, it.receiverId)) {
                val items = binding.rvList.mutable.map { item -> item as MessageModel }
                // The nonce check keeps a repeated notice from adding the same favourite file
                // twice.
                if (!items.any { item -> item.nonce == it.nonce }) {
                    addItem(it)
                }
            }
        }

        // 隐藏底部输入框
        receiveTag("hide_chat_footer_layout") {
            binding.chatFooterLayout.visibility = View.GONE
        }

    }

}
