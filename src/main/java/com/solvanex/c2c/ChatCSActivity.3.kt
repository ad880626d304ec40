package com.solvanex.c2c

import android.util.TypedValue
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeNetLife
import com.solvanex.c2c.databinding.ActivityChatCsBinding
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.defaultJson
import com.solvanex.common.ext.toLongFixed
import com.solvanex.common.ext.uniqueId
import com.solvanex.database.ext.sessionIdC2C
import com.solvanex.database.model.MessageModel
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.encodeToString

class ChatCSActivity : BaseActivity<ActivityChatCsBinding>() {

    /**
     * Reset to 0 whenever the default chat is re-initialised.
     */
    private var lastMsgId: Long = 0

    /**
     * 对方的用户id
     */
    private var receiverId: Long = 0
    private var receiverAvatar: String = "cs"
    private var receiverName: String = "客服中心"

    private var sessionId: String = ""
    private var forwardList: MutableList<Long> = mutableListOf()

    private var stackFromEnd: Boolean = true

    private var isFirstLoad: Boolean = true


    fun sendMessageRead(messageId: Long) {
        scopeNetLife(dispatcher = Dispatchers.IO) {
        }
        scopeNetLife(dispatcher = Dispatchers.IO) {
            val model = MessageModel(
                chatType = 1,
                senderId = AccountConfig.uid,
                receiverId = receiverId,
            )
            // Posted as JSON under the "read_message_ack" tag. Only chat type, sender and receiver
            // are encoded.
            sendEvent(defaultJson.encodeToString(model), "read_message_ack")
        }
    }

    /**
     * 默认打招呼
     */
    private fun initDefaultData() {
        // Only the default chat with receiver 0 is reset and seeded. Any other receiver leaves the
        // list and the state untouched.
        if (receiverId == 0L) {
            binding.rvList.mutable.clear()
            binding.rvList.models = mutableListOf()
            forwardList.clear()
            stackFromEnd = true
            isFirstLoad = true
            lastMsgId = 0
            receiverAvatar = "cs"
            receiverName = "客服中心"
            // Derived from receiverId, which is always 0 at this point.
            sessionId = sessionIdC2C(receiverId)
            // 设置标题
            setTitleText(receiverName)
            // Replaces the list rather than appending, so repeated calls never stack a second
            // greeting. Both seeded messages come from sender 0 and are timestamped now.
            binding.rvList.models = mutableListOf(
                MessageModel(
                    msgId = uniqueId().toLongFixed(),
                    msgContentType = 1,
                    chatType = 1,
                    senderId = 0L,
                    senderName = "客服中心",
                    receiverId = AccountConfig.uid,
                    receiverName = AppConfig.nickname,
                    content = "您好，我是客服机器人，请简单描述您的问题，我这边为您解答~",
                    sendTime = System.currentTimeMillis(),
                    sessionId = "",
                    readTime = 0L,
                    isFirst = true,
                    isRead = false,
                    isRevoke = false,
                    isSelect = false,
                    senderAvatar = "cs"
                ),
                MessageModel(
                    msgId = uniqueId().toLongFixed(),
                    msgContentType = 100002,
                    chatType = 1,
                    senderId = 0L,
                    senderName = "客服中心",
                    receiverId = AccountConfig.uid,
                    receiverName = AppConfig.nickname,
                    content = "",
                    sendTime = System.currentTimeMillis(),
                    sessionId = "",
                    readTime = 0L,
                    isFirst = true,
                    isRead = false,
                    isRevoke = false,
                    isSelect = false,
                    senderAvatar = "cs"
                )
            )
        }
    }

    /**
     * Sets the title and scales its size by length.
     */
    fun setTitleText(title: String) {
        binding.tvTitle.text = title
        // Titles longer than 5 UTF-16 chars drop to 14sp, otherwise 18sp; "客服中心" has 4 chars, so
        // it shows at 18sp.
        if (title.length > 5) {
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        } else {
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        }
    }
}
