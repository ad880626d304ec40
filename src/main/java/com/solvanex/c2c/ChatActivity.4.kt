package com.solvanex.c2c

import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.mutable
import com.drake.logcat.LogCat
import com.drake.net.utils.scopeNetLife
import com.solvanex.c2c.databinding.ActivityChatBinding
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.uniqueTaskId
import com.solvanex.common.listener.OnChatScrollListener
import com.solvanex.database.ext.daoMessage
import com.solvanex.database.ext.daoSession
import com.solvanex.database.ext.isSuccess
import com.solvanex.database.model.MessageModel
import com.solvanex.im.netty.NettyClient
import kotlinx.coroutines.Dispatchers

class ChatActivity : BaseActivity<ActivityChatBinding>() {


    private var lastMsgId = 0L // 首次加载时最后一条消息的ID
    var receiverId = 0L     //聊天对象ID
    var sessionId = ""     //会话ID
    private var stackFromEnd = true
    private var isFirstLoad = true //第一次进来需要滚动到最底部
    private val chatScrollListener = OnChatScrollListener()

    /**
     * 拉取历史消息
     */
    private fun pullHistoryMessage(messageId: Long = 0, firstLoad: Boolean = false) {
        if (firstLoad) {
            // 本地有该会话时，以会话的最后一条消息为终点拉取
            if (daoSession().countSession(sessionId).isSuccess()) {
                scopeNetLife(dispatcher = Dispatchers.IO) {
                    daoSession().selectSession(sessionId)?.let { sessionModel ->
                        NettyClient.getInstance().pullChatMessage {
                            setTaskId(uniqueTaskId())
                            setChatType(1)
                            setReceiverId(this@ChatActivity.receiverId)
                            setBeginMessageId(0)
                            setEndMessageId(if (messageId == 0L) sessionModel.lastMsgId else messageId)
                            setCount(20)
                            setTimestamp(System.currentTimeMillis())
                        }
                        sendMessageRead(sessionModel.lastMsgId)
                    }
                }
                return
            }
            if (receiverId > 0) {
                NettyClient.getInstance().pullChatMessage {
                    setTaskId(uniqueTaskId())
                    setChatType(1)
                    setReceiverId(this@ChatActivity.receiverId)
                    setBeginMessageId(0)
                    // With no anchor, no end message ID is sent.
                    if (messageId > 0) {
                        setEndMessageId(messageId)
                    }
                    setCount(20)
                    setTimestamp(System.currentTimeMillis())
                }
            }
            return
        }
        // Later loads pull online only when there is an anchor message.
        if (messageId > 0) {
            NettyClient.getInstance().pullChatMessage {
                setTaskId(uniqueTaskId())
                setChatType(1)
                setReceiverId(this@ChatActivity.receiverId)
                setBeginMessageId(0)
                setEndMessageId(messageId)
                setCount(20)
                setTimestamp(System.currentTimeMillis())
            }
            return
        }
        LogCat.d("拉取本地历史消息，不拉线上历史消息", "聊天记录")
    }

    /**
     *  获取历史聊天记录
     */
    private fun getHistoryChatList(
        isTopLoading: Boolean = true,
        refMsgId: Long = 0,
        block: ((Boolean) -> Unit) = {},
    ) {
        scopeNetLife {
            //获取内存中所有消息（不含时间提示）
            val messageIds = if (binding.rvList.bindingAdapter.modelCount == 0) emptyList() else binding.rvList.mutable.filterIsInstance<MessageModel>().filter {
                it.messageType != 100000
            }
            // Upward loads anchor on the first listed message, downward loads on the last one. An
            // empty list gives 0.
            var messageId = if (messageIds.isEmpty()) 0L else messageIds[if (isTopLoading) 0 else messageIds.size - 1].messageId
            // onlineMsgId overrides the anchor once and is reset to 0 after this load.
            if (onlineMsgId > 0) {
                messageId = onlineMsgId
            }
            LogCat.d(
                "离线的第一条消息，需要用这个消息ID拉取历史消息: onlineMsgId：${onlineMsgId} messageId：$messageId",
                "离线消息"
            )
            // With nothing listed, Long.MAX_VALUE leaves the local query without a timestamp
            // bound.
            val messageTimestamp = if (messageIds.isEmpty()) Long.MAX_VALUE else (if (isTopLoading) messageIds.first() else messageIds.last()).timestamp
            // 从本地数据库加载消息
            var models: List<MessageModel> = daoMessage().listMessage(if (refMsgId > 0) refMsgId - 1 else 0, 20, sessionId, isTopLoading, messageTimestamp).onEach { it.friendAvatar = receiverAvatar }
            if (refMsgId > 0) { //定位指定消息时清空当前列表
                binding.rvList.mutable.clear()
            }
            if (isTopLoading) { //向上加载时倒序排列
                models = models.reversed()
            }
            //间隔5分钟插入一条消息发送时间提示
            var lastMsgTimestamp = if (isTopLoading || messageIds.isEmpty()) 0L else messageIds.last().timestamp
            val timeNotice = mutableListOf<MessageModel>()
            models.forEach {
                // A time notice goes before the first message and before any message at least
                // 300000 ms (five minutes) after the previous one. For example, messages at
                // 10:00:00 and 10:05:00 get one each, but one at 10:04:59 does not.
                if ((lastMsgTimestamp == 0L) || (it.timestamp - lastMsgTimestamp) >= 300000) {
                    timeNotice.add(
                        MessageModel(
                            messageType = 100000,
                            nonce = -it.nonce,
                            sendTime = it.sendTimeFormatFive,
                            timestamp = it.timestamp - 1,
                        )
                    )
                }
                timeNotice.add(it)
                lastMsgTimestamp = it.timestamp
            }
            //向上滚动，防止有多个时间提示
            if (isTopLoading && timeNotice.isNotEmpty() && binding.rvList.mutable.isNotEmpty()) {
                val messageFirstModel = binding.rvList.mutable.firstOrNull { it is MessageModel && it.messageType != 100000 }
                // The new batch ends within five minutes of the current first real message, so the
                // list's leading notice is redundant and is removed.
                if (messageFirstModel is MessageModel && ((messageFirstModel.timestamp - timeNotice.last().timestamp) < 300000)) {
                    val time = binding.rvList.mutable[0]
                    if (time is MessageModel) {
                        if (time.messageType == 100000) {
                            binding.rvList.mutable.removeAt(0)
                            binding.rvList.bindingAdapter.notifyItemRemoved(0)
                        }
                    }
                }
            }
            if (stackFromEnd) {
                // The layout is set only on the first load. It stacks from the end only when that
                // batch has more than 10 items.
                stackFromEnd = false
                binding.rvList.linear(stackFromEnd = timeNotice.size > 10)
            }
            binding.rvList.addModels(timeNotice, index = if (isTopLoading) 0 else binding.rvList.bindingAdapter.modelCount)
            if (isTopLoading) { //向上加载时拉取线上历史消息
                pullHistoryMessage(messageId, isFirstLoad)
            }
            onlineMsgId = 0
            LogCat.d("离线的第一条消息，需要用这个消息ID拉取历史消息: $onlineMsgId", "离线消息")
            //首次进入时记录最后一条消息ID，消息较少时滚动到底部
            if (messageId == 0L && models.isNotEmpty() && isFirstLoad) {
                isFirstLoad = false
                lastMsgId = models.last().messageId
                LogCat.d("最后一条消息ID: $lastMsgId")
                if (models.size <= 15) {
                    binding.rvList.scrollToPosition(
                        if (binding.rvList.bindingAdapter.modelCount <= 0) 0
                        else binding.rvList.bindingAdapter.modelCount - 1,
                        chatScrollListener
                    )
                }
            }

            // True only when a full page of 20 came back, so more may remain.
            block(models.isNotEmpty() && models.size == 20)

        }
    }

}
