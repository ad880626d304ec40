/*
 * Runs a group chat screen with two lists: messages and pinned-message cards. The lists are filled
 * from the local database, a server pull and event-bus messages. Outgoing text is sent as an event
 * that this same screen receives, adds to the list and passes to the socket or the offline queue.
 * A token handler keyed by nonce then tracks the message until an ack swaps in the server id and
 * timestamp. All list edits go through addItem, updateItem and removeItem, which find rows by
 * nonce and put a time notice before any message that comes five minutes or more after the
 * previous one.
 */
package com.solvanex.c2g

import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeNetLife
import com.drake.net.utils.withMain
import com.drake.tooltip.toast
import com.solvanex.c2g.databinding.ActivityGroupChatBinding
import com.solvanex.c2g.util.mentionClear
import com.solvanex.c2g.util.mentionExtract
import com.solvanex.c2g.util.mentionInsert
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.throttleClick
import com.solvanex.common.ext.toLongFixed
import com.solvanex.common.ext.uniqueId
import com.solvanex.common.ext.uniqueTaskId
import com.solvanex.common.handler.TokenMessageHandler
import com.solvanex.common.listener.OnChatScrollListener
import com.solvanex.database.ext.daoMessage
import com.solvanex.database.ext.sessionIdC2G
import com.solvanex.database.model.MessageModel
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.AppConfig
import com.solvanex.im.netty.NettyClient
import com.solvanex.model.config.ChatSendStatusConfig
import com.solvanex.model.config.MessageConfig
import com.solvanex.model.config.SessionConfig
import com.therouter.TheRouter
import com.therouter.router.Autowired
import com.therouter.router.Route
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Disables the chat scroll listener first and then starts a smooth scroll to the position. Nothing
 * here turns the listener back on.
 */
fun RecyclerView.scrollToPosition(
    position: Int,
    chatScrollListener: OnChatScrollListener,
) {
    chatScrollListener.disable()
    smoothScrollToPosition(position)
}

/**
 * 群聊页面，接收者为群（receiverId 即群 id）
 */
@Route(path = "/groupchat/chat_c2g")
class GroupChatActivity : BaseActivity<ActivityGroupChatBinding>(R.layout.activity_group_chat) {

    // 群 id
    @Autowired(name = "receiverId") var receiverId: Long = 0L

    // 群头像
    @Autowired(name = "receiverAvatar") var receiverAvatar: String = ""

    // 群名称
    @Autowired(name = "receiverName") var receiverName: String = ""

    /**
     * Stays empty until initData derives it from receiverId. Until then, session-matched events
     * and database queries compare against an empty string.
     */
    var sessionId: String = ""

    // @我的消息 id
    val atMsgIds = mutableListOf<Long>()

    // 正在置顶/取消置顶的消息 id
    val changingPinnedMessageIds = mutableSetOf<Long>()

    // 发送状态回调：1 发送中，2 发送失败
    private val handler: TokenMessageHandler = TokenMessageHandler { nonce, status ->
        val model = binding.rvList.mutable.getOrNull(position(nonce)) as? MessageModel ?: return@TokenMessageHandler
        // The status arrives untyped and is turned into an Int through its string form, so a value
        // whose text is not an integer throws here.
        when (status.toString().toInt()) {
            ChatSendStatusConfig.SENDING -> {
                model.isSend = false
                // Posts FAILED_SEND for the same nonce 30000 ms later. The ack handler calls
                // removeMessage for this nonce once the server confirms, so only unconfirmed
                // messages reach the FAILED_SEND branch.
                handler.sendMessageDelayed(nonce, ChatSendStatusConfig.FAILED_SEND, 30000L)
            }

            ChatSendStatusConfig.FAILED_SEND -> {
                model.isSend = true
                model.isError = true
            }
        }
        // The model was changed in place, so updateItem puts the same instance back at its nonce
        // position and calls notifyItemChanged so the row redraws.
        updateItem(model)
    }

    override fun initView() {
        // Adapters are set up before listeners and event receivers, because the receivers write
        // straight into rvList and rvCards.
        initMessageConfig()
        initListenerConfig()
        receiveMessage()
    }

    override fun initData() {
        binding.tvIsSpeech.setOnClickListener { }
        // Intent extras override the autowired values, and each keeps its current value when the
        // extra is absent.
        receiverId = intent.getLongExtra("receiverId", receiverId)
        receiverName = intent.getStringExtra("receiverName") ?: receiverName
        receiverAvatar = intent.getStringExtra("receiverAvatar") ?: receiverAvatar
        // Must run before getHistoryChatList and the pinned-message query below, since both use
        // sessionId.
        sessionId = sessionIdC2G(receiverId)
        binding.tvTitle.text = receiverName
        getGroupDetail()
        getHistoryChatList()
        // Pinned messages are read on the IO dispatcher, and the card list is then updated on the
        // main thread.
        scopeNetLife(dispatcher = Dispatchers.IO) {
            val pinned = daoMessage().listPinMessage(sessionId)
            withMain { updateTopMessageCards(pinned) }
        }
    }

    private fun initMessageConfig() {
        // Notice messages and the listed system types (recall, tip, 70..79, pay transfer, group
        // pay card, 701..705) get shared layouts no matter who sent them. For all other types,
        // messages whose senderId equals the current uid get the right-hand layout and everyone
        // else gets the left-hand layout. Each side has its own image, location, file, video and
        // voice variants.
        binding.rvList.linear().setup {
            addType<MessageModel> {
                when (messageType) {
                    MessageConfig.NOTICE -> R.layout.item_group_chat_notice
                    MessageConfig.RECALL_MESSAGE_NOTICE, MessageConfig.TIP_NOTICE, in 70..79, MessageConfig.PAY_TRANSFER_NOTICE, MessageConfig.GROUP_PAY_CARD_NOTICE, in 701..705 -> R.layout.item_group_chat_message
                    else -> if (senderId == AccountConfig.uid) {
                        when (messageType) {
                            MessageConfig.IMAGE -> R.layout.item_group_chat_img_right
                            MessageConfig.LOCATION -> R.layout.item_group_chat_map_right
                            MessageConfig.FILE -> R.layout.item_group_chat_file_right
                            MessageConfig.VIDEO -> R.layout.item_group_chat_video_right
                            MessageConfig.AUDIO -> R.layout.item_group_chat_voice_right
                            else -> R.layout.item_group_chat_right
                        }
                    } else {
                        when (messageType) {
                            MessageConfig.IMAGE -> R.layout.item_group_chat_img_left
                            MessageConfig.LOCATION -> R.layout.item_group_chat_map_left
                            MessageConfig.FILE -> R.layout.item_group_chat_file_left
                            MessageConfig.VIDEO -> R.layout.item_group_chat_video_left
                            MessageConfig.AUDIO -> R.layout.item_group_chat_voice_left
                            else -> R.layout.item_group_chat_left
                        }
                    }
                }
            }
        }
        // Pinned cards use one layout for every message type.
        binding.rvCards.linear().setup {
            addType<MessageModel>(R.layout.item_top_message)
        }
    }

    private fun initListenerConfig() {
        binding.ivBack.setOnClickListener { finish() }
        binding.ivMore.throttleClick {
            TheRouter.build("/groupchat/chat_c2g_set")
                .withLong("groupId", receiverId)
                .withString("event_clear", "clear_group_chat_record_notice")
                .navigation(this)
        }
        binding.tvAtMessage.throttleClick {
            // Takes the oldest pending @-mention id. The id is removed even when that message is
            // not in the loaded list, in which case no scroll happens. The hint is refreshed
            // either way.
            val id = atMsgIds.removeFirstOrNull() ?: return@throttleClick
            val index = binding.rvList.mutable.indexOfFirst { it is MessageModel && it.messageId == id }
            if (index >= 0) binding.rvList.scrollToPosition(index)
            lifecycleScope.launch { updateAtMessageHint(this@GroupChatActivity) }
        }
        // 输入 @ 时选择要 @ 的群成员
        binding.etInput.doOnTextChanged { text, start, _, count ->
            if (count == 1 && text?.getOrNull(start) == '@') {
                // Fires only when exactly one character was added and it is '@'. Pasting text that
                // contains '@', or deleting characters, does not open the member picker.
                TheRouter.build("/groupchat/chat_c2g_group_member_kick")
                    .withLong("groupId", receiverId)
                    .withInt("isAdmin", 7)
                    .navigation(this)
            }
        }
        binding.btnSend.throttleClick {
            // Anything over 1000 characters is rejected before the button is disabled. For
            // example, a 1001-character message only shows the toast and the input is kept.
            if (binding.etInput.text.toString().length > 1000) {
                toast("消息超过字数限制，无法发送")
            } else {
                binding.btnSend.isClickable = false
                val content = binding.etInput.text.toString()
                if (content.isNotBlank()) {
                    // The message goes out as an event rather than being added directly. The
                    // receiver registered in receiveMessage for this tag adds it to the list and
                    // starts the upload. refId is the quoted message id only while the quote view
                    // is visible and that id is positive; otherwise it is 0.
                    sendEvent(
                        MessageModel(
                            nonce = uniqueId().toLongFixed(),
                            messageType = MessageConfig.TEXT,
                            chatType = SessionConfig.C2G,
                            senderId = AccountConfig.uid,
                            senderName = AppConfig.nickname,
                            receiverId = receiverId,
                            receiverName = receiverName,
                            timestamp = System.currentTimeMillis(),
                            content = content,
                            atUserIds = binding.etInput.mentionExtract().joinToString(","),
                            refId = if (binding.quoteView.visibility == View.VISIBLE && binding.quoteView.quoteMessageModel.messageId > 0) binding.quoteView.quoteMessageModel.messageId else 0
                        ),
                        "send_message_model_msg_notice"
                    )
                    // Mentions are cleared before the text, because mentionExtract has already
                    // captured the @ user ids for this message.
                    binding.etInput.mentionClear()
                    binding.etInput.text.clear()
                    if (binding.quoteView.visibility == View.VISIBLE && binding.quoteView.quoteMessageModel.messageId > 0) {
                        binding.quoteView.setQuoteMessageModel(MessageModel())
                        binding.quoteView.visibility = View.GONE
                    }
                }
                binding.btnSend.isClickable = true
            }
        }
    }

    /**
     * 群详情：全员禁言、个人禁言
     */
    private fun getGroupDetail() {
        // The title is filled from the server only when no name came through the intent. Sending
        // is blocked when speech is forbidden for the whole group and permissionType is 0, or when
        // isMuted is 1. Because && binds tighter than ||, forbiddenSpeech true with permissionType
        // 1 and isMuted 0 still allows sending.
        scopeNetLife {
            val detail = postGroupDetail("im/group/detail") {
                json("groupId" to receiverId)
            }
            if (receiverName.isEmpty()) {
                receiverName = detail.name
                binding.tvTitle.text = receiverName
            }
            updateSpeech(detail.forbiddenSpeech && detail.permissionType == 0 || detail.isMuted == 1)
        }
    }

    /**
     * Toggles the muted banner, the input field and the send button together.
     */
    private fun updateSpeech(forbidden: Boolean) {
        binding.tvIsSpeech.isVisible = forbidden
        binding.etInput.isEnabled = !forbidden
        binding.btnSend.isClickable = !forbidden
    }

    private fun receiveMessage() {
        // 群设置里清空聊天记录后，清空当前列表
        receiveTag("clear_group_chat_record_notice") {
            // Replaces the adapter's models with a new empty list; the database is not touched
            // here.
            binding.rvList.models = arrayListOf()
        }
        // Handles only messages for this group. A message flagged isError is treated as a resend:
        // the flag is cleared, read is set to 0 and the existing row is updated. Any other message
        // is appended and scrolled to. The message is uploaded when the socket is connected and
        // otherwise queued. In both cases SENDING is posted for its nonce after 3000 ms.
        receiveEvent<MessageModel>("send_message_model_msg_notice") {
            if (it.chatType != SessionConfig.C2G || it.receiverId != receiverId) return@receiveEvent
            if (it.isError) {
                it.isError = false
                it.read = 0
                updateItem(it)
            } else {
                addItem(it)
                binding.rvList.scrollToPosition(position(it.nonce))
            }
            if (NettyClient.getInstance().isConnected()) {
                sendEvent(it, "upload_message_model_msg_notice")
            } else {
                sendEvent(it, "add_message_queen")
            }
            handler.sendMessageDelayed(it.nonce, ChatSendStatusConfig.SENDING, 3000)
        }

        // Matches rows by nonce. Only an ack without an error and with a positive messageId
        // cancels the pending status and replaces the row with a copy carrying the server
        // messageId and timestamp and isSend set to true.
        receiveEvent<MessageModel>("receive_c2c_msg_ack_notice") {
            if (it.sessionId == sessionId && it.chatType == SessionConfig.C2G) {
                binding.rvList.mutable.filterIsInstance<MessageModel>().filter { m ->
                    m.nonce == it.nonce
                }.forEach { messageModel ->
                    if (!it.isError && it.messageId > 0) {
                        handler.removeMessage(messageModel.nonce)
                        updateItem(messageModel.copy(messageId = it.messageId, timestamp = it.timestamp, isSend = true))
                    }
                }
            }
        }

        // addItem skips duplicates by nonce or positive messageId, so the same message arriving
        // live and through sync produces one row.
        receiveEvent<MessageModel>("receive_c2c_msg_notice", "receive_c2c_sync_msg_notice") {
            if (it.sessionId == sessionId && it.chatType == SessionConfig.C2G) {
                addItem(it)
                binding.rvList.scrollToPosition(position(it.nonce))
                // @我 的消息
                if (it.senderId != AccountConfig.uid && it.atUserIds.split(",").contains(AccountConfig.uid.toString())) {
                    atMsgIds.add(it.messageId)
                    updateAtMessageHint(this@GroupChatActivity)
                }
            }
        }

        // A recall matches rows by messageId and changes only the type. A copy is passed to
        // updateItem, which replaces the row found by its nonce.
        receiveEvent<MessageModel>("receive_c2c_msg_recall_notice") {
            if (it.sessionId == sessionId && it.chatType == SessionConfig.C2G) {
                binding.rvList.mutable.filterIsInstance<MessageModel>().filter { m ->
                    m.messageId == it.messageId
                }.forEach { messageModel ->
                    messageModel.messageType = it.messageType
                    updateItem(messageModel.copy())
                }
            }
        }

        // 选中的 @ 成员：第一个接在已输入的 @ 后面
        lifecycleScope.launch {
            // Only the first selected member is inserted without its own @, since the typed @ is
            // already in the input; each later member gets one.
            receiveListEvents("group_at_member") { list ->
                list.filterIsInstance<MessageModel>().forEachIndexed { index, model ->
                    binding.etInput.mentionInsert(model, needAtSymbol = index > 0)
                }
            }
        }

        receiveEvent<MessageModel>("update_chat_top_msg_notice") {
            handlePinnedMessage(it)
        }

        // A mute change for this session triggers a fresh group-detail request so the input state
        // follows the server.
        receiveEvent<MessageModel>("update_group_mute_all_notice") {
            if (it.sessionId == sessionId) {
                getGroupDetail()
            }
        }
    }

    /**
     *  获取本地历史聊天记录，再拉取线上消息
     */
    private fun getHistoryChatList() {
        // Local rows are read on the IO dispatcher and reversed. Each row then goes through
        // addItem, so time notices are rebuilt between them and duplicates are skipped. The list
        // is scrolled to the last row only when it is not empty.
        scopeNetLife {
            val models = withContext(Dispatchers.IO) {
                daoMessage().listMessage(0, 20, sessionId, true, Long.MAX_VALUE)
            }.reversed()
            models.forEach { addItem(it) }
            if (binding.rvList.bindingAdapter.modelCount > 0) {
                binding.rvList.scrollToPosition(binding.rvList.bindingAdapter.modelCount - 1)
            }
            if (receiverId > 0) {
                // The server pull only runs for a positive group id. It asks for 20 messages from
                // beginMessageId 0 with the current time, under a new task id.
                NettyClient.getInstance().pullChatMessage {
                    taskId = uniqueTaskId()
                    chatType = SessionConfig.C2G
                    receiverId = this@GroupChatActivity.receiverId
                    beginMessageId = 0
                    count = 20
                    timestamp = System.currentTimeMillis()
                }
            }
        }
    }

    /**
     * 更新列表中某条消息的置顶状态
     */
    fun updateChatMessagePinnedState(messageId: Long, pinned: Int) {
        // Every row with this messageId is updated in place and redrawn, so duplicates, if any,
        // stay consistent.
        binding.rvList.mutable.forEachIndexed { index, item ->
            if (item is MessageModel && item.messageId == messageId) {
                item.pinned = pinned
                binding.rvList.bindingAdapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * 同步顶部置顶消息卡片
     */
    fun syncPinnedMessageCard(model: MessageModel, pinned: Boolean) {
        // Drops any existing card for this message, then puts it first when pinned. For example,
        // with cards [A, B], pinning B gives [B, A], and unpinning A gives [B].
        val cards = binding.rvCards.mutable.filterIsInstance<MessageModel>().filter { it.messageId != model.messageId }
        updateTopMessageCards(if (pinned) listOf(model) + cards else cards)
    }

    fun addItem(model: MessageModel) {
        // An existing row matches by nonce, or by messageId when the incoming messageId is
        // positive. A match is updated instead of appended.
        val position = binding.rvList.mutable.indexOfFirst { item ->
            item is MessageModel && ((item.nonce == model.nonce) || (model.messageId > 0 && item.messageId == model.messageId))
        }
        if (position == -1) {
            val lastItem = binding.rvList.mutable.filterIsInstance<MessageModel>()
                .lastOrNull { it.messageType != MessageConfig.NOTICE }
            val newMessageSize = binding.rvList.bindingAdapter.modelCount
            // 超过5分钟，先插入一条时间提示
            if (lastItem == null || (model.timestamp - lastItem.timestamp) >= 300_000) {
                binding.rvList.mutable.add(
                    newMessageSize,
                    MessageModel(nonce = -model.nonce, messageType = MessageConfig.NOTICE, content = model.sendTimeFormatFive, timestamp = model.timestamp - 1)
                )
                binding.rvList.bindingAdapter.notifyItemInserted(newMessageSize)
            }
            // Read again after the optional notice, so the message always lands after it at the
            // end of the list.
            val newIndex = binding.rvList.bindingAdapter.modelCount
            binding.rvList.mutable.add(newIndex, model)
            binding.rvList.bindingAdapter.notifyItemInserted(newIndex)
        } else {
            updateItem(model)
        }
    }

    fun removeItem(model: MessageModel) {
        val position = position(model.nonce)
        // position returns modelCount for an unknown nonce, and this bound check turns that case
        // into a no-op.
        if (position >= 0 && position < binding.rvList.bindingAdapter.modelCount) {
            binding.rvList.mutable.removeAt(position)
            binding.rvList.bindingAdapter.notifyItemRemoved(position)
        }
    }

    fun updateItem(model: MessageModel) {
        val position = position(model.nonce)
        if (position >= 0 && position < binding.rvList.bindingAdapter.modelCount) {
            binding.rvList.mutable[position] = model
            binding.rvList.bindingAdapter.notifyItemChanged(position)
        }
    }

    /**
     * 按 nonce 查找位置，没有时返回列表长度
     */
    fun position(nonce: Long): Int {
        // Returning modelCount instead of -1 makes a scroll to position(nonce) go to the end of
        // the list. It also makes removeItem and updateItem skip the nonce through their
        // upper-bound check.
        val position = binding.rvList.mutable.indexOfFirst { it is MessageModel && it.nonce == nonce }
        return if (position == -1) binding.rvList.bindingAdapter.modelCount else position
    }
}
