package com.solvanex.c2c

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setDifferModels
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.drake.channel.sendEvent
import com.drake.channel.sendTag
import com.drake.logcat.LogCat
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.c2c.databinding.ActivityChatBinding
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.defaultJson
import com.solvanex.common.ext.toLongFixed
import com.solvanex.common.ext.uniqueId
import com.solvanex.common.handler.TokenMessageHandler
import com.solvanex.common.listener.OnChatScrollListener
import com.solvanex.database.ext.sessionId
import com.solvanex.database.ext.sessionIdC2C
import com.solvanex.database.model.MessageModel
import com.solvanex.database.model.SessionModel
import com.solvanex.database.model.TaskMessageModel
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.AppConfig
import com.solvanex.im.netty.NettyClient
import com.solvanex.model.enhance.Json
import com.solvanex.open.map.MapModel
import com.solvanex.util.SingleThreadChatExecutor
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.encodeToString

class ChatActivity : BaseActivity<ActivityChatBinding>() {

    private var lastMsgId = 0L


    var sessionId = ""
    private var forwardList = mutableListOf<Long>()
    var isShow = true
    var isMuted = 0
    private val handler = TokenMessageHandler()
    private val chatScrollListener: OnChatScrollListener = OnChatScrollListener(binding.rvList)


    /**
     * Registers the channel receivers of the chat screen and updates the message list,
     * read state, title and footer when events arrive.
     */
    private fun receiveMessage() {

        receiveEvent<MessageModel>("receive_c2c_msg_ack_notice") {
            LogCat.d("收到服务器消息回执: ${it}", "服务器消息")
            // Only the matching nonce is updated, and only when the ack is not an error and
            // carries a server id (> 0). Otherwise the row stays pending.
            if (it.sessionId == sessionId && it.chatType == 1) {
                val list = binding.rvList.mutable.map { m -> m as MessageModel }
                list.filter { m ->
                    m.nonce == it.nonce
                }.forEach { messageModel ->
                    if (!it.isError && it.messageId > 0) {
                        // This pairs with handlerSend(nonce, 1) at send time and drops the pending
                        // entry for this nonce.
                        handler.removeMessage(messageModel.nonce)
                        lastMsgId = it.messageId
                        LogCat.d("最后一条消息ID: $lastMsgId")
                        updateItem(
                            messageModel.copy(
                                messageId = it.messageId,
                                timestamp = it.timestamp,
                                isSend = true
                            )
                        )
                    }
                }
            }
            // This runs outside the session check, so acks for messages forwarded to other
            // sessions still clear their entry.
            if (forwardList.isNotEmpty() && forwardList.contains(it.nonce)) {
                forwardList.remove(it.nonce)
                toast("转发成功")
            }

        }

        receiveEvent<MessageModel>("receive_c2c_msg_notice") {
            LogCat.d("收到服务器消息推送: ${it}", "服务器消息")
            if (it.sessionId == sessionId && it.chatType == 1) {
                if (it.senderId != AccountConfig.getUid()) {
                    sendMessageRead(it.messageId)//已读
                }
                // In this mode, anything but type 10 only shows the new-message badge and is not
                // added to the list.
                if (locationTextModeProcess() && it.messageType != 10) {
                    binding.tvNewMessage.visibility = View.VISIBLE
                    return@receiveEvent
                }
                //未滚动到最底部
                val p1 =
                    (binding.rvList.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                // The badge appears when the last fully visible row is more than 3 rows from the
                // end. For example, with 50 rows, position 46 shows it.
                if (p1 < binding.rvList.bindingAdapter.modelCount - 3) {
                    binding.tvNewMessage.visibility = View.VISIBLE
                }
                addItem(it)
                lastMsgId = it.messageId
                LogCat.d("最后一条消息ID: $lastMsgId")
                //如果是在最低部，没有额外的操作，需要滚动到最底部
                val p = (binding.rvList.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                // Measured again after the insert. For example, with 51 rows, position 48 or later
                // counts as at the bottom, so the view scrolls and the badge hides.
                if (p >= binding.rvList.bindingAdapter.modelCount - 3) {
                    scrollToPosition(binding.rvList, position(it.nonce), chatScrollListener)
                    binding.tvNewMessage.visibility = View.GONE
                }
                messageProcess(
                    MessageModel(
                        messageType = it.messageType,
                        exJson = it.exJson
                    )
                )
                if (it.senderId != AccountConfig.getUid()) {
                    // The vibration fires only for the peer's messages while the screen is shown
                    // and the session is not muted.
                    if (isShow && isMuted == 0) {
                        notifier.vibrate()//震动提示
                    }
                }
            }
        }


        receiveEvent<MessageModel>("send_message_model_msg_notice") {
            LogCat.d("收到客户端预发送消息: ${it}", "客户端消息")
            it.senderType = if (senderType) 1 else 0
            // A message forwarded to a different session is sent or queued without being shown
            // here.
            if (it.isForward && sessionId != sessionIdC2C(it.receiverId)) {//消息转发拆分
                if (NettyClient.getInstance().isConnected()) {
                    sendEvent(it, "upload_message_model_msg_notice")
                    LogCat.d("连接正常，直接发送：${it}", "消息队列")
                } else {
                    sendEvent(it, "add_message_queen")
                    LogCat.d("连接断开，加入消息队列：${it}", "消息队列")
                }
                return@receiveEvent
            }
            // An error flag marks a retry. The existing row is reset in place instead of being
            // added again.
            if (it.isError) {//激活消息状态（重试）
                it.isError = false
                it.read = 0
                updateItem(it)
            } else {
                addItem(it)
                scrollToPosition(binding.rvList, position(it.nonce), chatScrollListener)//添加item
            }
            if (NettyClient.getInstance().isConnected()) {
                sendEvent(it, "upload_message_model_msg_notice")
                LogCat.d("连接正常，直接发送：${it}", "消息队列")
            } else {
                sendEvent(it, "add_message_queen")
                LogCat.d("连接断开，加入消息队列：${it}", "消息队列")
            }
            // This runs after either branch, so queued messages are tracked too.
            handlerSend(it.nonce, 1)
        }

        receiveEvent<MessageModel>("receive_c2c_msg_read_notice") {
            LogCat.d("收到服务器消息已读推送: ${it}", "服务器消息")
            if (it.sessionId == sessionId && it.chatType == 1) {
                if (it.senderId != AccountConfig.getUid()) {
                    val list = binding.rvList.mutable.filterIsInstance<MessageModel>()
                    // A read receipt from the peer carries no id range. Every unread, non-failed
                    // message sent by this user is marked read.
                    list.filter { m ->
                        (m.read == 0 && !m.isError && m.senderId == AccountConfig.getUid())
                    }.forEach { messageModel ->
                        messageModel.read = 1
                        updateItem(messageModel.copy())
                    }
                }
            }
        }

        receiveEvent<MessageModel>("receive_c2c_msg_recall_notice") {
            Log.d("服务器消息", "收到服务器消息撤回: ${it}")
            if (it.sessionId == sessionId && it.chatType == 1) {
                val list = binding.rvList.mutable.filterIsInstance<MessageModel>()
                list.filter { m ->
                    (m.messageId == it.messageId)
                }.forEach { messageModel ->
                    messageModel.messageType = it.messageType
                    updateItem(messageModel.copy())
                    // Quoting messages are told that the referenced message changed.
                    sendEvent(
                        Json("{\"refMsgId\":${it.messageId},\"sessionId\": $sessionId,\"receiverName\":\"${receiverName}\"}"),
                        "ref_msg_update_content_notice"
                    )
                }
            }
        }

        receiveEvent<MapModel>("receive_map_data_notice") {
            val mapJson = """{"hy_latitude":"${it.latitude}","hy_longitude":"${it.longitude}","hy_address":"${it.address}","hy_address_detail":"${it.addressDetail}"}"""
            val notice = MessageModel(
                nonce = uniqueId().toLongFixed(),
                senderId = AccountConfig.getUid(),
                receiverId = receiverId,
                messageType = 3,
                chatType = 1,
                senderName = AppConfig.getNickname(),
                receiverName = receiverName,
                content = "",
                timestamp = System.currentTimeMillis(),
                exJson = mapJson
            )
            sendEvent(notice, "send_message_model_msg_notice")
        }


        receiveTag("clear_chat_record_notice") {
            binding.rvList.models = arrayListOf()
            binding.rvList.linear()
        }

        receiveTag("close_chat_window_notice") {
            finish()
        }

        receiveEvent<String>("comment_success_notice") {
            val list = binding.rvList.mutable.filterIsInstance<MessageModel>()
            list.filter { m ->
                (m.messageType == 32 && m.taskCommentUuid == it)
            }.forEach { messageModel ->
                updateItem(messageModel.copy())
            }
        }

        // Upload progress drops the pending entry for this nonce and registers it again.
        receiveEvent<Long>("upload_chat_file_progress_notice") {
            handler.removeMessage(it)
            handlerSend(it, 1)
        }


        receiveEvent<TaskMessageModel>("receive_c2c_sync_msg_notice") {
            // This runs on the single chat executor, so every change to the list view is posted
            // with runOnUiThread.
            SingleThreadChatExecutor.execute {
                val json = defaultJson
                LogCat.d("收到同步消息" + json.encodeToString(it), "服务器消息")
                if (it.list.isNotEmpty()) {
                    // The batch is applied only if every item belongs to this one-to-one session;
                    // a single foreign item drops the whole batch.
                    if (it.list.all { item -> item.chatType == 1 && item.sessionId == sessionId }) {
                        onlineMsgId = it.list.first().messageId//取离线的第一条消息
                        LogCat.d("离线的第一条消息，需要用这个消息ID拉取历史消息: $onlineMsgId", "离线消息")
                        // Divider rows (type 100000) are stripped before the merge and rebuilt
                        // below, so they never pile up across syncs.
                        val allList = binding.rvList.mutable.filterIsInstance<MessageModel>().filter { m ->
                            m.messageType != 100000
                        }.toMutableList()
                        // t is the id of the last real message shown before the merge. If t1 ends
                        // up greater, the sync brought newer messages.
                        val t = if (allList.isEmpty()) 0L else allList.last().messageId
                        // A full page (exactly 40 or 20 items) with a task id means this sync
                        // refetches a known range. The message ids stored under taskMap for that
                        // task are removed from the current list first, so the fresh copies
                        // replace them.
                        val taskList = if (it.taskId > 0 && (it.list.size == 40 || it.list.size == 20)) {
                            taskMap[it.taskId]
                        } else {
                            emptyList()
                        }
                        val taskIds = taskList?.map { m ->
                            m.messageId
                        } ?: emptyList()
                        //先去重
                        allList.removeIf { m ->
                            taskIds.contains(m.messageId)
                        }
                        allList.addAll(it.list)
                        // distinctBy keeps the first element per nonce. Rows already on screen
                        // therefore win over incoming ones with the same nonce, unless the taskIds
                        // step above removed them.
                        val removeDuplicateList = allList.distinctBy { msg ->
                            msg.nonce
                        }
                        val sortedList = removeDuplicateList.sortedBy { m -> m.timestamp }
                        val newList = mutableListOf<MessageModel>()
                        var timestamp = 0L
                        for (item in sortedList) {
                            // A time divider goes before the first message and before any message
                            // at least 300000 ms (5 min) after the previous message. For 10:00,
                            // 10:03 and 10:09 there are dividers at 10:00 and 10:09, because the
                            // gap is measured from the previous message, not the previous divider.
                            if (timestamp == 0L || item.timestamp - timestamp >= 300000L) {
                                // The divider uses the negated nonce as its key, and a timestamp 1
                                // ms earlier so it sorts ahead of its message.
                                newList.add(MessageModel(nonce = -item.nonce, messageType = 100000, content = item.sendTimeFormatFive, timestamp = item.timestamp - 1))
                            }
                            newList.add(item)
                            timestamp = item.timestamp
                        }
                        for (item in newList) {
                            item.friendAvatar = receiverAvatar
                        }
                        val t1 = newList.lastOrNull { l ->
                            l.messageId > 0
                        }?.messageId ?: 0L
                        runOnUiThread {
                            if (binding.rvList.bindingAdapter.modelCount == 0) {
                                // The layout is set only when the list is empty. Batches of more
                                // than 10 messages stack from the end.
                                binding.rvList.linear(stackFromEnd = it.list.size > 10)
                            }
                            binding.rvList.setDifferModels(newList)
                        }
                        chatScrollListener.setTopHasMore(true)
                        // Only the first sync after opening the chat scrolls to the bottom and
                        // reports the last incoming message as read.
                        if (firstSync) {
                            firstSync = false//由进入聊天发起的同步消息
                            if (t < t1) {
                                sendTag("chat_scroll_bottom")
                                if (sortedList.last().senderId != AccountConfig.getUid()) {
                                    sendEvent(defaultJson.encodeToString(sortedList.last()), "read_message")
                                }
                                runOnUiThread {
                                    binding.rvList.models = sortedList
                                }
                            }
                        }
                    }
                }
            }
        }


        receiveTag("chat_scroll_bottom") {
            // An empty list scrolls to position 0.
            val p = if (binding.rvList.bindingAdapter.modelCount > 0) {
                binding.rvList.bindingAdapter.modelCount - 1
            } else {//如果没有消息
                0
            }
            scrollToPosition(binding.rvList, p, chatScrollListener)
        }


        receiveEvent<SessionModel>("update_session_mute_notice") {
            LogCat.d("收到更新会话免打扰通知", "会话列表")
            if (it.sessionId == sessionId) {
                isMuted = it.muted
            }
        }

        receiveEvent<SessionModel>("update_session_name_icon_notice") {
            LogCat.d("收到更新会话头像和昵称通知", "会话列表")
            if (it.sessionId == sessionId) {
                if (it.receiverName.isNotEmpty()) {
                    setTitleText(it.receiverName)
                }
                // senderName is applied last, so it wins when both names are present.
                if (it.senderName.isNotEmpty()) {
                    setTitleText(it.senderName)
                }
            }
        }

        receiveEvent<String>("undo_message") {
            LogCat.d("收到回退消息：$it", "服务器消息")
            if (it.contains("base")) {
                val baseJson = Json(it).str("base")
                // nonce and timestamp come from the nested "base" object. A nonce with no visible
                // row is ignored.
                val nonce = Json(baseJson).num_l("nonce")
                val timestamp = Json(baseJson).num_l("timestamp")
                val allList = binding.rvList.mutable.filterIsInstance<MessageModel>()
                val msg = allList.firstOrNull { msg ->
                    msg.nonce == nonce
                }
                msg?.let { messageModel ->
                    handler.removeMessage(messageModel.nonce)
                    val updateModel = messageModel.copy(isError = true)
                    updateItem(updateModel)
                    // Only undoCode 3021 triggers sendUndoRefresh, on the IO dispatcher, with the
                    // undone message's timestamp.
                    if (it.contains("undoCode") && Json(it).num("undoCode") == 3021) {
                        scopeNetLife(dispatcher = Dispatchers.IO) {
                            sendUndoRefresh(timestamp)
                        }
                    }
                }
            }
        }

        receiveEvent<MessageModel>("send_fav_file_notice") {
            LogCat.d("收到更新发送收藏文件${defaultJson.encodeToString(it)}", "服务器消息")
            if (it.sendFavFile) {
                val cSessionId = sessionId(it.chatType, it.senderId, it.receiverId)
                if (sessionId == cSessionId) {
                    //消息重复性检测
                    val allMessage = binding.rvList.mutable.filterIsInstance<MessageModel>()
                    // A file with a nonce that is already listed is ignored, so repeated notices
                    // add one row.
                    if (allMessage.any { m -> m.nonce == it.nonce }) {
                        return@receiveEvent
                    }
                    addItem(it)
                }
            }
        }

        receiveEvent<MessageModel>("sync_chat_task_card_notice") {//服务器推过来的消息
            LogCat.d("收到同步聊天框任务卡片通知: $it", "服务器消息")
            if (it.sessionId == sessionId && it.chatType == 1) {
                messageProcess(MessageModel(messageType = it.messageType, exJson = it.exJson))
            }
        }


        receiveTag("reconnect") {
        }


        receiveTag("reconnect_success") {
        }

        receiveTag("hide_chat_footer_layout") {
            binding.chatFooterLayout.visibility = View.GONE
        }

    }
}
