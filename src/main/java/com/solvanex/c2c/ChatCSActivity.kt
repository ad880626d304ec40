/*
 * Runs the customer-service chat screen: a RecyclerView of MessageModel rows driven by channel
 * events, an input footer with text, emoji, voice and tool panels, and a way to request a human
 * agent. Outgoing messages are not added to the list directly. Each sender builds a MessageModel
 * and posts it to "send_message_model_msg_notice", and that receiver adds or updates the row,
 * uploads or queues it depending on the socket state, and starts its status timer. Server acks,
 * pushes, read receipts, recalls and undo notices then find rows by nonce or messageId and change
 * them through addItem, updateItem and removeItem, which all locate rows with position(nonce).
 * isContactCS holds the human-agent state, which decides whether leaving needs confirmation and
 * whether an end-of-session tip is sent.
 */
package com.solvanex.c2c

import android.annotation.SuppressLint
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welrevik.filepicker.FilePicker
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.mutable
import com.solvanex.c2c.databinding.ActivityChatCsBinding
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.handler.TokenMessageHandler
import com.solvanex.common.listener.OnChatScrollListener
import com.solvanex.database.model.MessageModel
import com.solvanex.ui.audiorecorder.view.AudioRecordVoicePopWindow
import com.solvanex.util.notification.MessageNotifier
import android.util.Log
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.drake.channel.sendEvent
import com.drake.logcat.LogCat
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.common.ext.defaultJson
import com.solvanex.common.ext.toLongFixed
import com.solvanex.common.ext.uniqueId
import com.solvanex.database.ext.sessionId
import com.solvanex.database.ext.sessionIdC2C
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.AppConfig
import com.solvanex.im.netty.NettyClient
import com.solvanex.model.enhance.Json
import com.solvanex.open.map.MapModel
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.encodeToString
import android.util.TypedValue
import com.drake.brv.utils.models
import android.view.MotionEvent
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import com.drake.softinput.hasSoftInput
import com.drake.softinput.hideSoftInput
import com.hjq.permissions.permission.PermissionLists
import com.solvanex.common.ext.throttleClick
import com.solvanex.open.ext.showPermissionDialog
import com.solvanex.theme.R
import com.solvanex.ui.audiorecorder.AudioRecordManager
import com.solvanex.ui.audiorecorder.view.AudioRecordButton
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.Transition
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.spannable.addSpan
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.replaceSpan
import com.drake.spannable.setSpan
import com.drake.spannable.span.HighlightSpan
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.solvanex.c2c.databinding.ItemChatCancelTaskCardBinding
import com.solvanex.c2c.databinding.ItemChatFileLeftBinding
import com.solvanex.c2c.databinding.ItemChatFileRightBinding
import com.solvanex.c2c.databinding.ItemChatImgLeftBinding
import com.solvanex.c2c.databinding.ItemChatImgRightBinding
import com.solvanex.c2c.databinding.ItemChatLeftBinding
import com.solvanex.c2c.databinding.ItemChatMapLeftBinding
import com.solvanex.c2c.databinding.ItemChatMapRightBinding
import com.solvanex.c2c.databinding.ItemChatPersonalCardLeftBinding
import com.solvanex.c2c.databinding.ItemChatPersonalCardRightBinding
import com.solvanex.c2c.databinding.ItemChatQaLeftBinding
import com.solvanex.c2c.databinding.ItemChatQaListLeftBinding
import com.solvanex.c2c.databinding.ItemChatQaListRightBinding
import com.solvanex.c2c.databinding.ItemChatQaRightBinding
import com.solvanex.c2c.databinding.ItemChatRightBinding
import com.solvanex.c2c.databinding.ItemChatSkillLeftBinding
import com.solvanex.c2c.databinding.ItemChatSkillRightBinding
import com.solvanex.c2c.databinding.ItemChatTaskCommentBinding
import com.solvanex.c2c.databinding.ItemChatTaskLeftBinding
import com.solvanex.c2c.databinding.ItemChatTaskMessageBinding
import com.solvanex.c2c.databinding.ItemChatTaskRightBinding
import com.solvanex.c2c.databinding.ItemChatTransferLeftBinding
import com.solvanex.c2c.databinding.ItemChatTransferRightBinding
import com.solvanex.c2c.databinding.ItemChatVideoLeftBinding
import com.solvanex.c2c.databinding.ItemChatVideoRightBinding
import com.solvanex.c2c.databinding.ItemChatVoiceLeftBinding
import com.solvanex.c2c.databinding.ItemChatVoiceRightBinding
import com.solvanex.c2c.databinding.ItemNoticeChatMessageBinding
import com.solvanex.c2c.widget.ChatCancelOrderView
import com.solvanex.c2c.widget.comment.ChatCommentModel
import com.solvanex.common.ext.getAttrColor
import com.solvanex.open.BottomComplainView
import com.solvanex.open.ComplainModel
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.open.ImagePopupView
import com.solvanex.open.bubble.ChatBubbleAttachPopup
import com.solvanex.ui.audiorecorder.AudioPlayManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.util.XPopupUtils
import com.therouter.TheRouter
import unnamed.ChatImageVideoUtil
import com.drake.brv.utils.grid
import com.hjq.permissions.permission.base.IPermission
import com.solvanex.c2c.model.ChatExtraModel
import com.solvanex.c2c.model.ChatQAModel
import com.solvanex.common.ext.formatFileSize
import com.solvanex.common.ext.formatVideoDuration
import com.solvanex.open.AuthNameCenterView
import com.solvanex.open.ext.showPermissions
import com.solvanex.open.ext.showPermissionsDialog
import com.solvanex.util.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.core.view.ViewCompat
import com.solvanex.c2c.widget.ChatQuoteView
import com.solvanex.common.ext.copyText
import com.solvanex.model.config.ChatSendStatusConfig
import com.solvanex.model.config.MessageConfig
import com.solvanex.model.config.SenderTypeConfig
import com.solvanex.model.config.SessionConfig
import com.solvanex.open.BottomRecommendView
import com.solvanex.open.bubble.BubbleAttachPopup
import com.solvanex.open.bubble.BubbleModel
import com.therouter.router.Autowired
import com.therouter.router.Route
import kotlinx.coroutines.delay
import android.net.Uri
import com.drake.brv.utils.getBindingAdapter
import com.drake.brv.utils.getMutable
import com.solvanex.ui.audiorecorder.IAudioRecordListener

@SuppressLint("NotifyDataSetChanged")
@Route(path = RouterPath.CHAT_CUSTOMER_SERVICE)
class ChatCSActivity : BaseActivity<ActivityChatCsBinding>(R.layout.activity_chat_cs) {
    /**
     * Human-agent state read by the tvCs click, backToEndSession, sendEndSession and the push
     * filter. 0 means no request. 1 is set while contactHumanService runs and goes back to 0 if it
     * fails. 2 makes back navigation ask for confirmation and makes onDestroy send an
     * end-of-session tip. Any value above 0 also admits pushes from a CS sender whose session id
     * contains the user's uid.
     */
    var isContactCS = 0

    /**
     * Keyboard state from the previous layout pass. Comparing against it makes the panel closing
     * and the scroll run only on the closed-to-open transition, not on every global layout
     * callback.
     */
    private var isKeyboardVisible = false

    /**
     * Server messageId most recently recorded from an ack or a push. locationTextModeProcess
     * compares it with the list's last row to tell whether the list is showing older history
     * rather than the newest message.
     */
    private var lastMsgId: Long = 0L

    @Autowired
    var receiverId: Long = 0L

    /**
     * Written into friendAvatar of every row that passes through addItem. initDefaultData restores
     * "cs" when the robot chat is seeded.
     */
    var receiverAvatar: String = "cs"

    @Autowired
    var receiverName = "客服中心"

    /**
     * Session key that incoming ack, push, read, recall and favourite-file events must match. For
     * the robot chat, initDefaultData overwrites it with sessionIdC2C(0).
     */
    @Autowired
    var sessionId: String = ""

    /**
     * Nonces of messages forwarded from this screen. When an ack for one of them arrives, the ack
     * receiver removes the nonce and shows a success toast. This check runs outside the session
     * filter, so forwards sent to other conversations are covered too.
     */
    private var forwardList: MutableList<Long> = mutableListOf()

    private var stackFromEnd: Boolean = true

    private var isFirstLoad: Boolean = true

    /**
     * The tool grid and the message adapter are configured before the receivers are registered, so
     * any event handled afterwards finds a set-up bindingAdapter to insert into and look up.
     */
    override fun initView() {
        initMorePanel()
        initMessageConfig()
        initListenerConfig()
        initAudioManager()

        receiveMessage()

        softInputProcess()
        setupSystemNavigationBar()
    }

    override fun initData() {
        initDefaultData()
    }

    // Hides the emoji/tool panels and scrolls to the latest message when the soft keyboard opens
    private fun softInputProcess() {
        val rootView = findViewById<View>(android.R.id.content)
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            rootView.getWindowVisibleDisplayFrame(r)
            val screenHeight = rootView.rootView.height
            // Height of the screen not covered by the visible frame. Example: a root of 2400 px
            // with a visible bottom at 1400 px gives 1000 px, which is above 2400 / 3 = 800, so
            // the keyboard counts as open. Smaller gaps, such as a navigation bar, stay under the
            // one-third threshold.
            val keypadHeight = screenHeight - r.bottom
            val isNowVisible = keypadHeight > screenHeight / 3
            if (isNowVisible && !isKeyboardVisible) {
                // If the chat input has focus, the keyboard belongs to it, so the emoji picker and
                // the tool grid are closed and the list jumps to its last row. Otherwise some
                // other field opened the keyboard, and the whole footer is hidden until the
                // keyboard closes.
                if (binding.etInput.hasFocus()) {
                    binding.ivInputEmoji.setImageResource(com.solvanex.theme.R.drawable.ic_input_emoji)
                    binding.emojiPickerView.visibility = View.GONE
                    binding.rvListTools.visibility = View.GONE
                    // This return also skips the state update below. With an empty list,
                    // isKeyboardVisible therefore stays false, and this branch runs again on the
                    // next layout pass while the keyboard is open.
                    if (binding.rvList.bindingAdapter.modelCount == 0) return@addOnGlobalLayoutListener
                    binding.rvList.scrollToPosition(if (binding.rvList.bindingAdapter.modelCount > 0) binding.rvList.bindingAdapter.modelCount - 1 else 0,chatScrollListener)
                } else {
                    binding.chatFooterLayout.visibility = View.GONE
                }
            }
            // Once any layout pass sees the keyboard closed, the footer is shown again, undoing
            // the hide from the non-input branch above.
            isKeyboardVisible = isNowVisible
            if (!isKeyboardVisible) {
                binding.chatFooterLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Registered on rvList and passed to every scrollToPosition call on this screen. The two
     * lambdas given to OnChatScrollListener both return false. The override only hides the
     * new-message banner once the user has reached the newest rows.
     */
    val chatScrollListener = object : OnChatScrollListener({ false }, { false }) {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager
            if (layoutManager !is LinearLayoutManager) return
            // Both the layout manager's item count and the model count must exceed 3. For shorter
            // lists the banner is not hidden here; the tvNewMessage click and the push handler
            // clear it instead.
            if (layoutManager.itemCount > 3) {
                if (binding.rvList.bindingAdapter.modelCount > 3) {
                    val lastPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                    if (lastPosition == -1) return
                    // Adapter positions include header rows, so headerCount is subtracted to index
                    // into models. Example: last fully visible adapter position 12 with one header
                    // gives model index 11.
                    val position = lastPosition - binding.rvList.bindingAdapter.headerCount
                    if (binding.tvNewMessage.isVisible && position >= 0 && position < binding.rvList.bindingAdapter.modelCount) {
                        val messageModel = binding.rvList.bindingAdapter.models?.get(position) as? MessageModel
                        // The comparison is against the second-to-last model, not the last, so
                        // being one row short of the bottom is enough. Example: if the models end
                        // with ids 480 and 490 and the fully visible row has id 480, then 480 >=
                        // 480 and the banner hides.
                        val lastModel = binding.rvList.bindingAdapter.models?.get(binding.rvList.bindingAdapter.modelCount - 2) as? MessageModel
                        if (messageModel != null && lastModel != null) {
                            if (messageModel.messageId >= lastModel.messageId) {
                                binding.tvNewMessage.isVisible = false
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the send button only while the input has text. It also moves the emoji icon: a dp_15
     * right margin when the send button is visible, dp_45 when it is hidden. Registered in
     * initListenerConfig and removed in onDestroy.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            binding.btnSend.isVisible = binding.etInput.text.toString().isNotEmpty()
            binding.ivInputEmoji.updateLayoutParams<ConstraintLayout.LayoutParams> {
                rightMargin = resources.getDimensionPixelSize(if (binding.etInput.text.toString().isNotEmpty()) com.solvanex.theme.R.dimen.dp_15 else com.solvanex.theme.R.dimen.dp_45)
            }
        }

        override fun afterTextChanged(s: Editable) {
        }
    }

    // Status 1: still pending, retry check after 30s; status 2: send failed
    private val handler: TokenMessageHandler = TokenMessageHandler { nonce, status ->
        val messageModel = binding.rvList.mutable.getOrNull(position(nonce)) as? MessageModel ?: return@TokenMessageHandler
        // The row is found by nonce. If the nonce is no longer listed, position returns the list
        // size, getOrNull gives null, and the callback stops. A SENDING callback marks the row
        // unsent and schedules FAILED_SEND 30 s later. A FAILED_SEND callback marks the row sent
        // but errored, which is the isError state the long-press popup receives.
        when (status.toString().toInt()) {
            ChatSendStatusConfig.SENDING -> {
                messageModel.isSend = false
                handlerSend(nonce, ChatSendStatusConfig.FAILED_SEND, 30 * 1000L)
            }

            ChatSendStatusConfig.FAILED_SEND -> {
                messageModel.isSend = true
                messageModel.isError = true
            }
        }
        // The row is mutated in place and then handed to updateItem, which writes it back at the
        // same index and notifies the adapter so the bound view shows the new flags.
        updateItem(messageModel)
    }

    /**
     * Schedules a delayed status callback for one nonce, with a 3000 ms default. Example: a
     * message pre-sent at t=0 gets SENDING at 3 s and, with no ack removing it, FAILED_SEND at 33
     * s. The ack receiver calls handler.removeMessage with the same nonce.
     */
    private fun handlerSend(nonce: Long, type: Int, duration: Long = 3000L) {
        handler.sendMessageDelayed(nonce, type, duration)
    }

    /**
     * Obtained while the activity object is constructed, with the activity itself passed to
     * getInstance. Only filePick uses it.
     */
    val filePicker: FilePicker = FilePicker.getInstance(this)

    /**
     * Set true in onResume and false in onPause. Incoming messages from the other side vibrate
     * only while it is true.
     */
    var isShow = true

    /**
     * Created on first use. onDestroy calls release on it, which also creates it there if no
     * message ever vibrated.
     */
    val notifier by lazy {
        MessageNotifier.createDefault(this)
    }

    /**
     * Recording overlay, created the first time the recorder listener shows a tip. It is anchored
     * below binding.main.
     */
    private val mAudioRecordVoicePopWindow: AudioRecordVoicePopWindow by lazy {
        AudioRecordVoicePopWindow(this)
    }

    //接收服务器消息
    private fun receiveMessage() {
        // Ack for a message this client sent. Rows with the same nonce in this C2C session receive
        // the server messageId and timestamp and are marked sent. Acks flagged isError, or
        // carrying messageId 0, leave the row and its timer untouched, so the row can still become
        // failed.
        receiveEvent<MessageModel>("receive_c2c_msg_ack_notice") {
            LogCat.d("收到服务器消息回执: $it", "服务器消息")
            if (it.sessionId == sessionId && it.chatType == SessionConfig.C2C) {
                binding.rvList.mutable
                    .map {
                        it as MessageModel
                    }
                    .filter { item ->
                        item.nonce == it.nonce
                    }
                    .forEach { item ->
                        if (!it.isError) {
                            if (it.messageId > 0) {
                                handler.removeMessage(item.nonce)
                                lastMsgId = it.messageId
                                LogCat.d("最后一条消息ID: $lastMsgId")
                                // A copy with the server id replaces the row. Later lookups by
                                // messageId depend on this id: read receipts, recalls, quote jumps
                                // and the duplicate check in addItem.
                                updateItem(item.copy(messageId = it.messageId, timestamp = it.timestamp, isSend = true))
                            }
                        }
                    }
            }
            if (forwardList.isNotEmpty() && forwardList.contains(it.nonce)) {
                forwardList.remove(it.nonce)
                toast("转发成功")
            }
        }

        // 接收服务器消息推送
        receiveEvent<MessageModel>("receive_c2c_msg_notice") {
            LogCat.d("收到服务器消息推送: $it", "服务器消息")
            // Accepted when the push belongs to this C2C session. It is also accepted when an
            // agent was requested (isContactCS > 0), the sender type is CS, the chat is C2C, the
            // session id contains the logged-in uid and that uid is positive. Because && binds
            // tighter than ||, the second group is evaluated as one whole condition.
            if (it.sessionId == sessionId && it.chatType == SessionConfig.C2C || isContactCS > 0 && it.senderType == SenderTypeConfig.CS && it.chatType == SessionConfig.C2C && it.sessionId.contains(AccountConfig.uid.toString()) && AccountConfig.uid > 0) {
                // Messages from the other side are acknowledged as read immediately. The user's
                // own messages echoed back by the server are not.
                if (it.senderId != AccountConfig.uid) {
                    sendMessageRead(it.messageId)
                }
                // While the list shows older history, meaning its last row is older than
                // lastMsgId, the push is not inserted and only the banner appears. Recall notices
                // are the exception and still go through to addItem.
                if (locationTextModeProcess() && it.messageType != MessageConfig.RECALL_MESSAGE_NOTICE) {
                    binding.tvNewMessage.visibility = View.VISIBLE
                    return@receiveEvent
                }
                val manager = binding.rvList.layoutManager as LinearLayoutManager
                val lastVisiblePosition = manager.findLastCompletelyVisibleItemPosition()
                // Measured before the insert. If the last fully visible row is more than three
                // rows from the end, the user is reading earlier messages, so the banner is shown.
                if (lastVisiblePosition < binding.rvList.bindingAdapter.modelCount - 3) {
                    binding.tvNewMessage.visibility = View.VISIBLE
                }
                // addItem may put a time divider in front of the message, and it drops the push
                // entirely if a row with the same positive messageId is already listed.
                addItem(it)
                lastMsgId = it.messageId
                LogCat.d("最后一条消息ID: $lastMsgId")

                // 滚动到页面底部
                val manager2 = binding.rvList.layoutManager as LinearLayoutManager
                // Measured again after the insert. Within three rows of the new end, the list
                // follows the new message and the banner is cleared. Example: 20 models after the
                // insert and last visible index 17 gives 17 >= 17, so it scrolls.
                val lastVisibleAfterAdd = manager2.findLastCompletelyVisibleItemPosition()
                if (lastVisibleAfterAdd >= binding.rvList.bindingAdapter.modelCount - 3) {
                    binding.rvList.scrollToPosition(position(it.nonce), chatScrollListener)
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
            if (it.qaId <= 0 && it.receiverId != 0L) {
                it.isCSPage = true
                it.senderType = 1
                // A forward whose target session differs from this one is only uploaded or queued.
                // It is never shown in this list and gets no status timer.
                if (it.isForward && sessionId != sessionIdC2C(it.receiverId)) {
                    if (NettyClient.instance.isConnected()) {
                        sendEvent(it, "upload_message_model_msg_notice")
                        LogCat.d("连接正常，直接发送：$it", "消息队列")
                    } else {
                        sendEvent(it, "add_message_queen")
                        LogCat.d("连接断开，加入消息队列：$it", "消息队列")
                    }

                } else {
                    // A resend arrives with isError still set, so the existing row is reset to
                    // unread and no error, then updated in place instead of duplicated. A new
                    // message is appended and scrolled into view.
                    if (it.isError) {
                        it.isError = false
                        it.read = 0
                        updateItem(it)
                    } else {
                        addItem(it)
                        binding.rvList.scrollToPosition(position(it.nonce), chatScrollListener)
                    }
                    // With the socket connected, the model goes straight to the upload event;
                    // otherwise it goes to the queue event. Either way the 3 s SENDING check is
                    // scheduled afterwards.
                    if (NettyClient.instance.isConnected()) {
                        sendEvent(it, "upload_message_model_msg_notice")
                        LogCat.d("连接正常，直接发送：$it", "消息队列")
                    } else {
                        sendEvent(it, "add_message_queen")
                        LogCat.d("连接断开，加入消息队列：$it", "消息队列")
                    }
                    handlerSend(it.nonce, ChatSendStatusConfig.SENDING)
                }

            } else {
                // Local path, taken for QA questions and for anything addressed to receiver 0,
                // such as text typed in the robot chat. The row gets the current time as its
                // messageId and is marked sent without error, so no ack and no timer are involved.
                addItem(
                    it.copy(
                        messageId = System.currentTimeMillis(),
                        isSend = true,
                        isError = false,
                    )
                )
                binding.rvList.scrollToPosition(position(it.nonce), chatScrollListener)

                // Type 1 local messages are answered from the QA service.
                if (it.messageType == MessageConfig.TEXT) {
                    scopeNetLife {
                        replyWithQa(this, it)
                    }
                }
            }
        }

        // 接收服务器消息已读推送
        receiveEvent<MessageModel>("receive_c2c_msg_read_notice") {
            // When the other side reads the conversation, every own row that is unread and not
            // errored is set to read. Each one is mutated and then replaced by a copy through
            // updateItem.
            LogCat.d("收到服务器消息已读推送: $it", "服务器消息")
            if (it.sessionId == sessionId && it.chatType == SessionConfig.C2C && it.senderId != AccountConfig.uid) {
                val items = binding.rvList.mutable.filterIsInstance<MessageModel>()
                    .filter {
                        it.read == 0 && !it.isError && it.senderId == AccountConfig.uid
                    }
                items.forEach {
                    it.read = 1
                    updateItem(it.copy())
                }
            }
        }

        // 消息已撤回
        receiveEvent<MessageModel>("receive_c2c_msg_recall_notice") {
            Log.d("服务器消息", "收到服务器消息撤回: $it")
            // Rows with the recalled messageId take the messageType carried by the event, which
            // changes the layout chosen in initMessageConfig on the next bind.
            // ref_msg_update_content_notice then lets quote views referencing that id refresh.
            if (it.sessionId == sessionId && it.chatType == SessionConfig.C2C) {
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
            // The location tool opens /map/map_select with this event name, so the chosen place
            // returns here. It becomes a LOCATION message with coordinates and address in exJson
            // and goes through the same pre-send path as typed text.
            sendEvent(MessageModel(
                nonce = uniqueId().toLongFixed(),
                messageType = MessageConfig.LOCATION,
                chatType = SessionConfig.C2C,
                senderId = AccountConfig.uid,
                senderName = AppConfig.nickname,
                receiverId = receiverId,
                receiverName = receiverName,
                friendAvatar = "",
                timestamp = System.currentTimeMillis(),
                exJson = """{"hy_latitude":"${it.latitude}","hy_longitude":"${it.longitude}","hy_address":"${it.address}","hy_address_detail":"${it.addressDetail}"}""",
                refId = 0L,
                isError = false,
                isForward = false
            ), "send_message_model_msg_notice")
        }

        // 更新上传聊天分享文件进度
        receiveEvent<Long>("upload_chat_file_progress_notice") {
            // Each progress report restarts the status timer. The pending check is dropped and a
            // new SENDING check is set 3 s ahead, so an upload that keeps reporting progress does
            // not move towards failure.
            handler.removeMessage(it)
            handlerSend(it, ChatSendStatusConfig.SENDING)
        }

        // 撤回消息
        receiveEvent<String>("undo_message") {
            LogCat.d("收到回退消息：$it", "服务器消息")
            // Only payloads containing "base" are handled. base is a nested JSON string: its nonce
            // locates the row, and its timestamp is passed to sendRejectedNotice. The matching row
            // stops its timer and is replaced by a copy marked as errored.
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
                        updateItem(item.copy(isError = true))
                        // Only undoCode 3021 also posts the refused-message notice, just after
                        // the refused message's timestamp.
                        if (it.contains("undoCode") && Json(it).num("undoCode") == 3021) {
                            scopeNetLife(dispatcher = Dispatchers.IO) {
                                sendRejectedNotice(this, timestamp)
                            }
                        }
                    }
            }
        }

        // 发送收藏文件
        receiveEvent<MessageModel>("send_fav_file_notice") {
            LogCat.d("收到更新发送收藏文件${defaultJson.encodeToString(it)}", "服务器消息")
            // Accepted only when sendFavFile is set and the session computed from chatType,
            // senderId and receiverId equals this screen's. A nonce already in the list is not
            // added a second time.
            if (it.sendFavFile && sessionId == sessionId(it.chatType, it.senderId, it.receiverId)) {
                val items = binding.rvList.mutable.map { item -> item as MessageModel }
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

    fun sendMessageRead(messageId: Long) {
        scopeNetLife(dispatcher = Dispatchers.IO) {
        }
        // The read ack carries only the C2C chat type, the user as sender and the current
        // receiverId. It is encoded with defaultJson and posted to "read_message_ack" from an
        // IO-dispatched scope.
        scopeNetLife(dispatcher = Dispatchers.IO) {
            val model = MessageModel(
                chatType = SessionConfig.C2C,
                senderId = AccountConfig.uid,
                receiverId = receiverId,
            )
            sendEvent(defaultJson.encodeToString(model), "read_message_ack")
        }
    }

    /**
     * 默认打招呼
     */
    private fun initDefaultData() {
        // Only the robot chat, with no receiverId, is seeded here; any other receiver keeps the
        // empty list set in initMessageConfig. All per-conversation state is reset first. Then a
        // greeting text row and a QA_CARD row are placed, both with senderId 0, so they use the
        // left-side layouts.
        if (receiverId == 0L) {
            binding.rvList.mutable.clear()
            binding.rvList.models = mutableListOf()
            forwardList.clear()
            stackFromEnd = true
            isFirstLoad = true
            lastMsgId = 0
            receiverAvatar = "cs"
            receiverName = "客服中心"
            // The session key is derived from receiver 0, so events for the robot session pass the
            // session checks in receiveMessage.
            sessionId = sessionIdC2C(receiverId)
            // 设置标题
            setTitleText(receiverName)
            // Rows are assigned through models directly, bypassing addItem, so no time divider is
            // inserted in front of the greeting.
            binding.rvList.models = mutableListOf(
                MessageModel(
                    nonce = uniqueId().toLongFixed(),
                    messageType = MessageConfig.TEXT,
                    chatType = SessionConfig.C2C,
                    senderId = 0L,
                    senderName = "客服中心",
                    receiverId = AccountConfig.uid,
                    receiverName = AppConfig.nickname,
                    content = "您好，我是客服机器人，请简单描述您的问题，我这边为您解答~",
                    timestamp = System.currentTimeMillis(),
                    sessionId = "",
                    read = 0,
                    friendAvatar = "cs"
                ),
                MessageModel(
                    nonce = uniqueId().toLongFixed(),
                    messageType = MessageConfig.QA_CARD,
                    chatType = SessionConfig.C2C,
                    senderId = 0L,
                    senderName = "客服中心",
                    receiverId = AccountConfig.uid,
                    receiverName = AppConfig.nickname,
                    content = "",
                    timestamp = System.currentTimeMillis(),
                    sessionId = "",
                    read = 0,
                    friendAvatar = "cs"
                )
            )
        }
    }

    /**
     * Long titles use a smaller font. Titles over 5 characters get 14sp, others 18sp; the
     * 4-character default name gets 18sp.
     */
    fun setTitleText(title: String) {
        binding.tvTitle.text = title
        if (title.length > 5) {
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        } else {
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        }
    }

    private fun initListenerConfig() {
        binding.rvList.addOnScrollListener(chatScrollListener) // 添加滚动监听
        // The back button goes through backToEndSession, so an active agent session (isContactCS
        // == 2) asks for confirmation before finishing.
        binding.ivBack.setOnClickListener {
            backToEndSession {
                finish()
            }
        }
        // The hold-to-talk button only forwards gestures to the shared AudioRecordManager. Tips
        // and the finished file come back through the listener set in initAudioManager.
        binding.voiceRecordButton.setOnVoiceButtonCallBack(object :
            AudioRecordButton.OnVoiceButtonCallBack {
            override fun onStartRecord() {
                AudioRecordManager.getInstance(this@ChatCSActivity).startRecord()
            }

            override fun onStopRecord() {
                // 停止录音
                AudioRecordManager.getInstance(this@ChatCSActivity).stopRecord()
            }

            override fun onWillCancelRecord() {// 即将取消录音
                AudioRecordManager.getInstance(this@ChatCSActivity).willCancelRecord()
            }

            override fun onContinueRecord() {
                // 继续录音
                AudioRecordManager.getInstance(this@ChatCSActivity).continueRecord()
            }
        })
        binding.tvNewMessage.throttleClick {
            binding.tvNewMessage.isVisible = false
            binding.rvList.scrollToPosition(
                if (binding.rvList.bindingAdapter.modelCount <= 0) 0 else binding.rvList.bindingAdapter.modelCount - 1,
                chatScrollListener
            )
        }
        // Input over 1000 characters is rejected before anything else. Blank input sends nothing
        // and leaves the text as it is. A sent message gets a fresh nonce from uniqueId and, if a
        // quote with a server id is showing, that id as refId.
        binding.btnSend.throttleClick {
            if (binding.etInput.text.toString().length > 1000) {
                "消息超过字数限制，无法发送".toast()
                return@throttleClick
            }
            // The button is disabled while the message is built and posted, and enabled again at
            // the end of the click.
            binding.btnSend.isClickable = false
            var content = binding.etInput.text.toString()
            if (content.isNotBlank()) {
                val messageId = uniqueId().toLongFixed()
                val senderId = AccountConfig.uid
                val senderName = AppConfig.nickname
                val createTime = System.currentTimeMillis()
                val quoteId = if (binding.quoteView.isVisible && binding.quoteView.quoteMessageModel.messageId > 0) {
                    binding.quoteView.quoteMessageModel.messageId
                } else {
                    0L
                }
                val model = MessageModel(
                    nonce = messageId,
                    chatType = SessionConfig.C2C,
                    messageType = MessageConfig.TEXT,
                    senderId = senderId,
                    senderName = senderName,
                    receiverId = receiverId,
                    receiverName = receiverName,
                    content = content,
                    timestamp = createTime,
                    exJson = "",
                    refId = quoteId,
                    read = 0
                )
                // The row is not added here. The pre-send receiver adds it, uploads or queues it,
                // and starts its timer.
                sendEvent(
                    model,
                    "send_message_model_msg_notice"
                )
                binding.etInput.text.clear()
                // After sending, the quote view is cleared with an empty model and hidden, so the
                // next message carries no refId.
                if (binding.quoteView.isVisible && binding.quoteView.quoteMessageModel.messageId > 0) {
                    binding.quoteView.setQuoteMessageModel(MessageModel())
                    binding.quoteView.isVisible = false
                }
            }
            binding.btnSend.isClickable = true
        }
        // Switching to emoji closes the keyboard, leaves voice mode, closes the tool grid, scrolls
        // to the newest row and toggles the picker, so a second tap hides it again.
        binding.ivInputEmoji.throttleClick(500) {
            if (this@ChatCSActivity.hasSoftInput()) {
                this@ChatCSActivity.hideSoftInput()
            }
            binding.rvList.scrollToPosition(
                if (binding.rvList.bindingAdapter.modelCount <= 0) 0 else binding.rvList.bindingAdapter.modelCount - 1,
                chatScrollListener
            )
            binding.etInput.isVisible = true
            binding.etVoice.isInvisible = true
            binding.ivInputVoice.setImageResource(R.drawable.ic_input_voice)
            binding.rvListTools.isVisible = false
            binding.emojiPickerView.isGone =
                !binding.emojiPickerView.isGone // 设置表情选择器的可见性并根据当前可见性状态取反
        }
        binding.etInput.addTextChangedListener(textWatcher)
        // Picked emoji are appended to the end of the input text, which also triggers textWatcher
        // and shows the send button.
        binding.emojiPickerView.setOnEmojiPickedListener { emojiViewItem -> binding.etInput.append(emojiViewItem.emoji) }
        // The initial margin matches the empty-input state that textWatcher sets.
        binding.ivInputEmoji.updateLayoutParams<ConstraintLayout.LayoutParams> {
            rightMargin = resources.getDimensionPixelSize(R.dimen.dp_45)
        }
        // Toggles between voice and keyboard input. Leaving voice mode restores the text field,
        // and the send button state follows its current text. Entering voice mode hides the text
        // field and send button first, and shows the record button only after the audio permission
        // dialog reports success.
        binding.ivInputVoice.throttleClick(500) {
            if (this@ChatCSActivity.hasSoftInput()) {
                this@ChatCSActivity.hideSoftInput()
            }
            binding.emojiPickerView.isVisible = false
            binding.rvListTools.isVisible = false
            binding.ivInputEmoji.setImageResource(R.drawable.ic_input_emoji)
            if (binding.etVoice.isVisible) {
                binding.etVoice.isInvisible = true
                binding.ivInputVoice.setImageResource(R.drawable.ic_input_voice)
                binding.etInput.isVisible = true
                binding.btnSend.isVisible =
                    binding.etInput.text.toString().isNotEmpty()
                binding.ivInputEmoji.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    rightMargin = if (binding.etInput.text.toString().isNotEmpty())
                        resources.getDimensionPixelSize(R.dimen.dp_15)
                    else
                        resources.getDimensionPixelSize(R.dimen.dp_45)
                }
            } else {
                binding.etInput.isVisible = false
                binding.btnSend.isVisible = false
                binding.ivInputEmoji.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    rightMargin = resources.getDimensionPixelSize(R.dimen.dp_45)
                }
                this@ChatCSActivity.showPermissionDialog(
                    PermissionLists.getRecordAudioPermission(),
                    "录音权限",
                    "为了正常使用录音功能、发送语音消息，请允许使用录音权限。你可以通过系统“设置”来进行权限管理，是否允许？"
                ) {
                    if (it) {
                        binding.etVoice.isVisible = true
                        binding.ivInputVoice.setImageResource(R.drawable.ic_input_keyboard)
                    }
                }
            }
        }

        // Toggles the tool grid. Opening it also leaves voice mode, closes the emoji picker and
        // scrolls to the newest row.
        binding.ivInputMore.throttleClick(500) {
            if (this@ChatCSActivity.hasSoftInput()) {
                this@ChatCSActivity.hideSoftInput()
            }

            binding.rvList.scrollToPosition(
                if (binding.rvList.bindingAdapter.modelCount <= 0) 0 else binding.rvList.bindingAdapter.modelCount - 1,
                chatScrollListener
            )
            binding.etVoice.isInvisible = true
            binding.ivInputVoice.setImageResource(R.drawable.ic_input_voice)
            binding.ivInputEmoji.setImageResource(R.drawable.ic_input_emoji)
            binding.emojiPickerView.isVisible = false
            binding.rvListTools.isGone =
                !binding.rvListTools.isGone // 根据当前可见性状态切换工具列表的显示


        }
        // Any touch-down on the list closes the keyboard and both panels. Returning false lets the
        // list still scroll and deliver item clicks.
        binding.rvList.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                this@ChatCSActivity.hideSoftInput()
                binding.ivInputEmoji.setImageResource(R.drawable.ic_input_emoji)
                binding.emojiPickerView.isVisible = false
                binding.rvListTools.isVisible = false
            }
            false // 其他触摸事件继续分发
        }
        // State 0 requests a human agent and shows a pending label. State 1 only reports that a
        // request is pending. State 2 closes the session with confirmation and finishes. A failed
        // request resets the state and label to 0 and passes the error to handleError.
        binding.tvCs.throttleClick {
            when (isContactCS) {
                1 -> {
                    "客服接入中...".toast()
                    LogCat.d("客服接入中...", "联系人工客服")
                }

                2 -> {
                    backToEndSession {
                        finish()
                    }
                }

                else -> {
                    isContactCS = 1
                    binding.tvCs.text = "客服接入中..."
                    scopeNetLife {
                        contactHumanService(this@ChatCSActivity)
                    }.catch {
                        isContactCS = 0
                        binding.tvCs.text = "联系人工客服"
                        handleError(it)
                    }
                }
            }

        }
    }

    private fun initMessageConfig() {
        // Item animations are turned off. Layouts are chosen by sender, with the user's own uid
        // getting the right-side layouts, and then by messageType. Unknown types fall back to the
        // plain text layouts. Cancel-task cards, notices, time dividers and task messages use the
        // same layout on both sides.
        val view = binding.rvList.linear()
        view.itemAnimator = null
        view.setup {
            addType<MessageModel> {
                val model = this
                if (model.senderId == AccountConfig.uid) {
                    when (model.messageType) {
                        MessageConfig.TEXT -> R.layout.item_chat_right//文本消息
                        MessageConfig.IMAGE -> R.layout.item_chat_img_right//图片
                        MessageConfig.LOCATION -> R.layout.item_chat_map_right//地图
                        MessageConfig.FILE -> R.layout.item_chat_file_right//文件
                        MessageConfig.VIDEO -> R.layout.item_chat_video_right//视频
                        MessageConfig.AUDIO -> R.layout.item_chat_voice_right//语音
                        MessageConfig.TASK -> R.layout.item_chat_task_right//任务单
                        MessageConfig.SKILL -> R.layout.item_chat_skill_right//技能卡片
                        MessageConfig.TIP_NOTICE, MessageConfig.APPLY_PARTTIME_NOTICE -> R.layout.item_notice_chat_message//系统消息
                        MessageConfig.PAY_TRANSFER_CARD -> R.layout.item_chat_transfer_right//交易
                        MessageConfig.PERSONAL_CARD -> R.layout.item_chat_personal_card_right//个人名片
                        MessageConfig.QA_CARD -> R.layout.item_chat_qa_list_right//客服在线问答列表
                        MessageConfig.TEXT_QA -> R.layout.item_chat_qa_right//客服在线文本消息
                        MessageConfig.TASK_CANCEL_REASON -> R.layout.item_chat_cancel_task_card//取消任务单
                        // NOTICE rows are the time dividers that addItem inserts before a message.
                        MessageConfig.NOTICE -> R.layout.item_chat_notice
                        MessageConfig.TASK_COMMENT -> R.layout.item_chat_task_comment//任务评论
                        MessageConfig.RECALL_MESSAGE_NOTICE, MessageConfig.TASK_NOTICE, MessageConfig.TASK_COMMENT_NOTICE, MessageConfig.SKILL_TASK_NOTICE, MessageConfig.ADD_FRIEND_NOTICE, MessageConfig.PAY_TRANSFER_NOTICE -> R.layout.item_chat_task_message//任务消息
                        else -> R.layout.item_chat_right//默认文本消息
                    }
                } else {
                    when (model.messageType) {
                        MessageConfig.TEXT -> R.layout.item_chat_left//文本消息
                        MessageConfig.IMAGE -> R.layout.item_chat_img_left//图片
                        MessageConfig.LOCATION -> R.layout.item_chat_map_left//地图
                        MessageConfig.FILE -> R.layout.item_chat_file_left//文件
                        MessageConfig.VIDEO -> R.layout.item_chat_video_left//视频
                        MessageConfig.AUDIO -> R.layout.item_chat_voice_left//语音
                        MessageConfig.TASK -> R.layout.item_chat_task_left//任务单
                        MessageConfig.SKILL -> R.layout.item_chat_skill_left//技能卡片
                        MessageConfig.TIP_NOTICE, MessageConfig.APPLY_PARTTIME_NOTICE -> R.layout.item_notice_chat_message//系统消息
                        MessageConfig.PAY_TRANSFER_CARD -> R.layout.item_chat_transfer_left//交易
                        MessageConfig.PERSONAL_CARD -> R.layout.item_chat_personal_card_left//个人名片
                        MessageConfig.QA_CARD -> R.layout.item_chat_qa_list_left//客服在线问答列表
                        MessageConfig.TEXT_QA -> R.layout.item_chat_qa_left//客服在线文本消息
                        MessageConfig.TASK_CANCEL_REASON -> R.layout.item_chat_cancel_task_card//取消任务单
                        MessageConfig.NOTICE -> R.layout.item_chat_notice
                        MessageConfig.TASK_COMMENT -> R.layout.item_chat_task_comment//任务评论
                        MessageConfig.RECALL_MESSAGE_NOTICE, MessageConfig.TASK_NOTICE, MessageConfig.TASK_COMMENT_NOTICE, MessageConfig.SKILL_TASK_NOTICE, MessageConfig.ADD_FRIEND_NOTICE, MessageConfig.PAY_TRANSFER_NOTICE -> R.layout.item_chat_task_message//任务消息
                        else -> R.layout.item_chat_left//默认文本消息
                    }
                }
            }
            // String models use the header/footer layout. position, addItem and the bubble helpers
            // cast every model to MessageModel, so they expect no String rows in the list.
            addType<String>(R.layout.item_chat_header_footer)
            onBind {
                when (itemViewType) {
                    R.layout.item_chat_left -> {
                        val binding = getBinding<ItemChatLeftBinding>()
                        val model = getModel<MessageModel>()
                        // The text sits in an EditText. Turning off touch focus and removing the
                        // key listener makes the bubble read-only.
                        binding.etMessage.isFocusableInTouchMode = false
                        binding.etMessage.keyListener = null
                        binding.etMessage.setOnLongClickListener {
                            // Withdraw is offered only for the user's own messages younger than
                            // 180000 ms. Example: sent 150 s ago gives 150000 < 180000, so
                            // withdraw is allowed; sent 200 s ago, it is not. The same rule is
                            // used by every bubble below, and the chosen action goes to
                            // bubbleOperation.
                            val allowWithdraw = (model.senderId == AccountConfig.uid) && (System.currentTimeMillis() - model.timestamp < 180000L)
                            XPopup.Builder(this@ChatCSActivity).isRequestFocus(false)
                                .popupPosition(PopupPosition.Top)
                                .atView(binding.etMessage)
                                .hasShadowBg(false)
                                .maxWidth(XPopupUtils.getScreenWidth(context))
                                .asCustom(ChatBubbleAttachPopup(this@ChatCSActivity, model.messageType, allowWithdraw, isError = model.isError, canTop = false) {
                                    this@ChatCSActivity.bubbleOperation(it, model)
                                })
                                .show()
                            true
                        }
                        // A quoted message is loaded by refId within this session. The quote view
                        // then gets the tap and long-press handlers from quoteEventProcess.
                        if (model.refId > 0) {
                            val chatQuoteView = binding.quoteView
                            binding.quoteView.setRefMsgId(sessionId, model.refId, receiverName)
                            this@ChatCSActivity.quoteEventProcess(chatQuoteView)
                        }
                    }
                    R.layout.item_chat_right -> {
                        val binding = getBinding<ItemChatRightBinding>()
                        val model = getModel<MessageModel>()
                        binding.etMessage.isFocusableInTouchMode = false
                        binding.etMessage.keyListener = null
                        binding.etMessage.setOnLongClickListener {
                            val allowWithdraw = (model.senderId == AccountConfig.uid) && (System.currentTimeMillis() - model.timestamp < 180000L)
                            XPopup.Builder(this@ChatCSActivity).isRequestFocus(false)
                                .popupPosition(PopupPosition.Top)
                                .atView(binding.etMessage)
                                .hasShadowBg(false)
                                .maxWidth(XPopupUtils.getScreenWidth(context))
                                .asCustom(ChatBubbleAttachPopup(this@ChatCSActivity, model.messageType, allowWithdraw, isError = model.isError, canTop = false) {
                                    this@ChatCSActivity.bubbleOperation(it, model)
                                })
                                .show()
                            true
                        }
                        if (model.refId > 0) {
                            val chatQuoteView = binding.quoteView
                            binding.quoteView.setRefMsgId(sessionId, model.refId, receiverName)
                            this@ChatCSActivity.quoteEventProcess(chatQuoteView)
                        }
                    }
                    R.layout.item_chat_voice_right -> {
                        val binding = getBinding<ItemChatVoiceRightBinding>()
                        val model = getModel<MessageModel>()
                        binding.item.throttleClick {
                            // Any clip already playing is stopped first, so only one voice message
                            // plays at a time. The listener receives this row's binding.
                            AudioPlayManager.getInstance().stopPlay()
                            AudioPlayManager.getInstance().startPlay(this@ChatCSActivity,
                                model.voice, RightVoicePlayListener(this@ChatCSActivity, binding)
                            )
                        }
                        binding.item.setOnLongClickListener {
                            val allowWithdraw = (model.senderId == AccountConfig.uid) && (System.currentTimeMillis() - model.timestamp < 180000L)
                            XPopup.Builder(this@ChatCSActivity).isRequestFocus(false)
                                .popupPosition(PopupPosition.Top)
                                .atView(binding.item)
                                .hasShadowBg(false)
                                .maxWidth(XPopupUtils.getScreenWidth(context))
                                .asCustom(ChatBubbleAttachPopup(this@ChatCSActivity, model.messageType, allowWithdraw, isError = model.isError, canTop = false) {
                                    this@ChatCSActivity.bubbleOperation(it, model)
                                })
                                .show()
                            true
                        }
                        if (model.refId > 0) {
                            val chatQuoteView = binding.quoteView
                            binding.quoteView.setRefMsgId(sessionId, model.refId, receiverName)
                            this@ChatCSActivity.quoteEventProcess(chatQuoteView)
                        }
                    }
                    R.layout.item_chat_voice_left -> {
                        val binding = getBinding<ItemChatVoiceLeftBinding>()
                        val model = getModel<MessageModel>()
                        binding.item.throttleClick {
                            AudioPlayManager.getInstance().stopPlay()
                            AudioPlayManager.getInstance().startPlay(this@ChatCSActivity, model.voice, LeftVoicePlayListener(this@ChatCSActivity, binding))
                        }
                        binding.item.setOnLongClickListener {
                            val allowWithdraw = (model.senderId == AccountConfig.uid) && (System.currentTimeMillis() - model.timestamp < 180000L)
                            XPopup.Builder(this@ChatCSActivity).isRequestFocus(false)
                                .popupPosition(PopupPosition.Top)
                                .atView(binding.item)
                                .hasShadowBg(false)
                                .maxWidth(XPopupUtils.getScreenWidth(context))
                                .asCustom(ChatBubbleAttachPopup(this@ChatCSActivity, model.messageType, allowWithdraw, isError = model.isError, canTop = false) {
                                    this@ChatCSActivity.bubbleOperation(it, model)
                                })
                                .show()
                            true
                        }
                        if (model.refId > 0) {
                            val chatQuoteView = binding.quoteView
                            binding.quoteView.setRefMsgId(sessionId, model.refId, receiverName)
                            this@ChatCSActivity.quoteEventProcess(chatQuoteView)
                        }
                    }
                    R.layout.item_chat_img_left -> {
                        val binding = getBinding<ItemChatImgLeftBinding>()
                        val model = getModel<MessageModel>()
                        // Display size is computed from the stored image width and height and
                        // written into the existing layout params during bind. A tap opens a
                        // full-screen preview of the thumbnail.
                        val size = ChatImageVideoUtil.calculateDisplaySize(this@ChatCSActivity, model.imageWidth, model.imageHeight)
                        val params = binding.img.layoutParams
                        params.width = size.width
                        params.height = size.height
                        binding.item.throttleClick {
                            XPopup.Builder(this@ChatCSActivity)
                                .asCustom(ImagePopupView(this@ChatCSActivity).apply {
                                    setSingleSrcView(binding.img, model.imageThumb)
                                })
                                .show()
                        }
                        binding.item.setOnLongClickListener {
                            val allowWithdraw = (model.senderId == AccountConfig.uid) && (System.currentTimeMillis() - model.timestamp < 180000L)
                            XPopup.Builder(this@ChatCSActivity).isRequestFocus(false)
                                .popupPosition(PopupPosition.Top)
                                .atView(binding.item)
                                .hasShadowBg(false)
                                .maxWidth(XPopupUtils.getScreenWidth(context))
                                .asCustom(ChatBubbleAttachPopup(this@ChatCSActivity, model.messageType, allowWithdraw, isError = model.isError, canTop = false) {
                                    this@ChatCSActivity.bubbleOperation(it, model)
                                })
                                .show()
                            true
                        }
                    }
                    R.layout.item_chat_img_right -> {
                        val binding = getBinding<ItemChatImgRightBinding>()
                        val model = getModel<MessageModel>()
                        val size = ChatImageVideoUtil.calculateDisplaySize(this@ChatCSActivity, model.imageWidth, model.imageHeight)
                        val params = binding.img.layoutParams
                        params.width = size.width
                        params.height = size.height
                        binding.item.throttleClick {
                            XPopup.Builder(this@ChatCSActivity)
                                .asCustom(ImagePopupView(this@ChatCSActivity).apply {
                                    setSingleSrcView(binding.img, model.imageThumb)
                                })
                                .show()
                        }
                        binding.item.setOnLongClickListener {
                            val allowWithdraw = (model.senderId == AccountConfig.uid) && (System.currentTimeMillis() - model.timestamp < 180000L)
                            XPopup.Builder(this@ChatCSActivity).isRequestFocus(false)
                                .popupPosition(PopupPosition.Top)
                                .atView(binding.item)
                                .hasShadowBg(false)
                                .maxWidth(XPopupUtils.getScreenWidth(context))
                                .asCustom(ChatBubbleAttachPopup(this@ChatCSActivity, model.messageType, allowWithdraw, isError = model.isError, canTop = false) {
                                    this@ChatCSActivity.bubbleOperation(it, model)
                                })
                                .show()
                            true
                        }
                    }
                    R.layout.item_chat_video_left -> {
                        val binding = getBinding<ItemChatVideoLeftBinding>()
                        val model = getModel<MessageModel>()
                        val size = ChatImageVideoUtil.calculateDisplaySize(this@ChatCSActivity, model.videoWidth, model.videoHeight)
                        val params = binding.background.layoutParams
                        params.width = size.width
                        params.height = size.height
                        val videoUrl = model.video
                        // The video URL is loaded with Glide into the background ImageView, with
                        // 30 px rounded corners and full disk caching. Clearing the target does
                        // nothing, so the last drawable stays.
                        Glide.with(this@ChatCSActivity)
                            .load(videoUrl)
                            .apply(RequestOptions.bitmapTransform(RoundedCorners(30)))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(false)
                            .into(
                                object : com.bumptech.glide.request.target.CustomTarget<Drawable>() {
                                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                        binding.background.setImageDrawable(resource)
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {

                                    }
                                }
                            )
                        binding.item.throttleClick {
                            TheRouter.build("/chat/chat_movie").withString("url", videoUrl).navigation()
                        }
                        binding.item.setOnLongClickListener {
                            val allowWithdraw = (model.senderId == AccountConfig.uid) && (System.currentTimeMillis() - model.timestamp < 180000L)
                            XPopup.Builder(this@ChatCSActivity).isRequestFocus(false)
                                .popupPosition(PopupPosition.Top)
                                .atView(binding.item)
                                .hasShadowBg(false)
                                .maxWidth(XPopupUtils.getScreenWidth(context))
                                .asCustom(ChatBubbleAttachPopup(this@ChatCSActivity, model.messageType, allowWithdraw, isError = model.isError, canTop = false) {
                                    this@ChatCSActivity.bubbleOperation(it, model)
                                })
                                .show()
                            true
                        }
                    }
                    R.layout.item_chat_video_right -> {
                        val binding = getBinding<ItemChatVideoRightBinding>()
                        val model = getModel<MessageModel>()
                        val size = ChatImageVideoUtil.calculateDisplaySize(this@ChatCSActivity, model.videoWidth, model.videoHeight)
                        val params = binding.background.layoutParams
                        params.width = size.width
                        params.height = size.height
                        val videoUrl = model.video
                        Glide.with(this@ChatCSActivity)
                            .load(videoUrl)
                            .apply(RequestOptions.bitmapTransform(RoundedCorners(30)))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(false)
                            .into(
                                object : com.bumptech.glide.request.target.CustomTarget<Drawable>() {
                                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                        binding.background.setImageDrawable(resource)
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {

                                    }
                                }
                            )
                        binding.item.throttleClick {
                            TheRouter.build("/chat/chat_movie").withString("url", videoUrl).navigation()
                        }
                        binding.item.setOnLongClickListener {
                            val allowWithdraw = (model.senderId == AccountConfig.uid) && (System.currentTimeMillis() - model.timestamp < 180000L)
                            XPopup.Builder(this@ChatCSActivity).isRequestFocus(false)
                                .popupPosition(PopupPosition.Top)
                                .atView(binding.item)
                                .hasShadowBg(false)
                                .maxWidth(XPopupUtils.getScreenWidth(context))
                                .asCustom(ChatBubbleAttachPopup(this@ChatCSActivity, model.messageType, allowWithdraw, isError = model.isError, canTop = false) {
                                    this@ChatCSActivity.bubbleOperation(it, model)
                                })
                                .show()
                            true
                        }
                    }
                    R.layout.item_chat_file_left -> {
                        val binding = getBinding<ItemChatFileLeftBinding>()
                        val model = getModel<MessageModel>()
                        // A tap opens the download screen with the file URL, name, size and icon
                        // taken from the row.
                        binding.item.throttleClick {
                            TheRouter.build("/file/file_download")
                                .withString("url", model.file)
                                .withString("name", model.fileName)
                                .withString("size", model.fileSize)
                                .withInt("icon", model.fileIcon)
                                .navigation()
                        }
                        binding.item.setOnLongClickListener {
                            val allowWithdraw = (model.senderId == AccountConfig.uid) && (System.currentTimeMillis() - model.timestamp < 180000L)
                            XPopup.Builder(this@ChatCSActivity).isRequestFocus(false)
                                .popupPosition(PopupPosition.Top)
                                .atView(binding.item)
                                .hasShadowBg(false)
                                .maxWidth(XPopupUtils.getScreenWidth(context))
                                .asCustom(ChatBubbleAttachPopup(this@ChatCSActivity, model.messageType, allowWithdraw, isError = model.isError, canTop = false) {
                                    this@ChatCSActivity.bubbleOperation(it, model)
                                })
                                .show()
                            true
                        }
                    }
                    R.layout.item_chat_file_right -> {
                        val binding = getBinding<ItemChatFileRightBinding>()
                        val model = getModel<MessageModel>()
                        binding.item.throttleClick {
                            TheRouter.build("/file/file_download")
                                .withString("url", model.file)
                                .withString("name", model.fileName)
                                .withString("size", model.fileSize)
                                .withInt("icon", model.fileIcon)
                                .navigation()
                        }
                        binding.item.setOnLongClickListener {
                            val allowWithdraw = (model.senderId == AccountConfig.uid) && (System.currentTimeMillis() - model.timestamp < 180000L)
                            XPopup.Builder(this@ChatCSActivity).isRequestFocus(false)
                                .popupPosition(PopupPosition.Top)
                                .atView(binding.item)
                                .hasShadowBg(false)
                                .maxWidth(XPopupUtils.getScreenWidth(context))
                                .asCustom(ChatBubbleAttachPopup(this@ChatCSActivity, model.messageType, allowWithdraw, isError = model.isError, canTop = false) {
                                    this@ChatCSActivity.bubbleOperation(it, model)
                                })
                                .show()
                            true
                        }
                    }
                    R.layout.item_chat_map_left -> {
                        val binding = getBinding<ItemChatMapLeftBinding>()
                        val model = getModel<MessageModel>()
                        binding.item.throttleClick {
                            // A tap opens the map screen at the stored coordinates and address.
                            TheRouter.build("/map/map_location")
                                .withDouble("latitude", model.latitude)
                                .withDouble("longitude", model.longitude)
                                .withString("address", model.address)
                                .withString("address_detail", model.addressDetail)
                                .navigation()
                        }
                        binding.item.setOnLongClickListener {
                            val allowWithdraw = (model.senderId == AccountConfig.uid) && (System.currentTimeMillis() - model.timestamp < 180000L)
                            XPopup.Builder(this@ChatCSActivity).isRequestFocus(false)
                                .popupPosition(PopupPosition.Top)
                                .atView(binding.item)
                                .hasShadowBg(false)
                                .maxWidth(XPopupUtils.getScreenWidth(context))
                                .asCustom(ChatBubbleAttachPopup(this@ChatCSActivity, model.messageType, allowWithdraw, isError = model.isError, canTop = false) {
                                    this@ChatCSActivity.bubbleOperation(it, model)
                                })
                                .show()
                            true
                        }
                    }
                    R.layout.item_chat_map_right -> {
                        val binding = getBinding<ItemChatMapRightBinding>()
                        val model = getModel<MessageModel>()
                        binding.item.throttleClick {
                            TheRouter.build("/map/map_location")
                                .withDouble("latitude", model.latitude)
                                .withDouble("longitude", model.longitude)
                                .withString("address", model.address)
                                .withString("address_detail", model.addressDetail)
                                .navigation()
                        }
                        binding.item.setOnLongClickListener {
                            val allowWithdraw = (model.senderId == AccountConfig.uid) && (System.currentTimeMillis() - model.timestamp < 180000L)
                            XPopup.Builder(this@ChatCSActivity).isRequestFocus(false)
                                .popupPosition(PopupPosition.Top)
                                .atView(binding.item)
                                .hasShadowBg(false)
                                .maxWidth(XPopupUtils.getScreenWidth(context))
                                .asCustom(ChatBubbleAttachPopup(this@ChatCSActivity, model.messageType, allowWithdraw, isError = model.isError, canTop = false) {
                                    this@ChatCSActivity.bubbleOperation(it, model)
                                })
                                .show()
                            true
                        }
                    }
                    R.layout.item_chat_task_left -> {
                        val binding = getBinding<ItemChatTaskLeftBinding>()
                        val model = getModel<MessageModel>()
                        // Task cards are filled from chatTaskCardModel, and a tap opens the task
                        // detail by its uuid.
                        binding.item.setTask(model.chatTaskCardModel)
                        binding.item.throttleClick {
                            TheRouter.build("/task/task_detail").withString("uuid", model.chatTaskCardModel.uuid).navigation()
                        }
                    }
                    R.layout.item_chat_task_right -> {
                        val binding = getBinding<ItemChatTaskRightBinding>()
                        val model = getModel<MessageModel>()
                        binding.item.setTask(model.chatTaskCardModel)
                        binding.item.throttleClick {
                            TheRouter.build("/task/task_detail").withString("uuid", model.chatTaskCardModel.uuid).navigation()
                        }
                    }
                    R.layout.item_chat_task_message -> {
                        val model = getModel<MessageModel>()
                        getBinding<ItemChatTaskMessageBinding>().run {
                            // taskMessage is set as plain text first, and the branches below may
                            // replace it. Type "31" with taskCancelCanClick colours the trailing
                            // cancel word in the link colour. Type "40" does the same for the
                            // view-review suffix. PAY_TRANSFER_NOTICE rows get a clickable
                            // transfer word.
                            tvMessage.text = model.taskMessage
                            if (model.taskMessageType == "31") {
                                if (model.taskCancelCanClick) {
                                    SpanUtils.with(tvMessage)
                                        .append(model.taskMessage.removeSuffix("取消"))
                                        .setForegroundColor(com.solvanex.theme.R.attr.color_999999.getAttrColor(this@ChatCSActivity))
                                        .append("取消")
                                        .setForegroundColor(com.solvanex.theme.R.attr.color_0096F3.getAttrColor(this@ChatCSActivity))
                                        .create()
                                }
                            } else if (model.taskMessageType == "40" && model.taskMessage.contains("查看评价")) {
                                SpanUtils.with(tvMessage)
                                    .append(model.taskMessage.removeSuffix("查看评价"))
                                    .setForegroundColor(com.solvanex.theme.R.attr.color_999999.getAttrColor(this@ChatCSActivity))
                                    .append("查看评价")
                                    .setForegroundColor(com.solvanex.theme.R.attr.color_0096F3.getAttrColor(this@ChatCSActivity))
                                    .create()
                            } else if (model.messageType == MessageConfig.PAY_TRANSFER_NOTICE) {
                                tvMessage.run {
                                    movementMethod = ClickableMovementMethod.getInstance()
                                    val color = com.solvanex.theme.R.attr.color_D47F48.getAttrColor(this@ChatCSActivity)
                                    // Each exJson key is checked with contains before parsing, so
                                    // missing keys give 0 or an empty string. The text shown
                                    // depends on the user's role: the from-message when the user
                                    // is the transfer's from-user, the to-message when the user is
                                    // its to-user, and the other-message otherwise.
                                    val transferId = if (model.exJson.contains("transferId")) Json(model.exJson).num_l("transferId") else 0L
                                    val fromId = if (model.exJson.contains("transferFromId")) Json(model.exJson).num_l("transferFromId") else 0L
                                    val toId = if (model.exJson.contains("transferToId")) Json(model.exJson).num_l("transferToId") else 0L
                                    val fromMsg = if (model.exJson.contains("transferFromMsg")) Json(model.exJson).str("transferFromMsg") else ""
                                    val toMsg = if (model.exJson.contains("transferToMsg")) Json(model.exJson).str("transferToMsg") else ""
                                    val otherMsg = if (model.exJson.contains("transferOtherMsg")) Json(model.exJson).str("transferOtherMsg") else ""
                                    val transferReplaceSpan = if (fromId == AccountConfig.uid) fromMsg else if (toId == AccountConfig.uid) toMsg else otherMsg
                                    // The transfer word in the chosen text becomes a highlighted
                                    // span whose click opens the transfer detail for transferId.
                                    // ClickableMovementMethod above makes the span receive taps.
                                    text = transferReplaceSpan.replaceSpan("转账") {
                                        SpannableString("转账").setSpan(HighlightSpan(color, onClick = {
                                            TheRouter.build("/chat/chat_c2c_transfer_detail").withLong("transferId", transferId).navigation()
                                        }))
                                    }
                                }
                            }

                            // Type "31" opens a confirmation dialog and then the cancel-reason
                            // picker, but only when taskCancelCanClick is set. Type "40" opens the
                            // task detail, but only when the text has the view-review suffix.
                            // Other types ignore the tap.
                            tvMessage.throttleClick {
                                if (model.taskMessageType == "31") {
                                    if (model.taskCancelCanClick) {
                                        XPopup.Builder(this@ChatCSActivity)
                                            .asCustom(
                                                DialogTextViewCenter(
                                                    this@ChatCSActivity,
                                                    "是否确定取消此任务单？",
                                                    "取消订单后此单将不再接受您的接单请求"
                                                ) {
                                                    XPopup.Builder(this@ChatCSActivity)
                                                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                                        .offsetY(if (this@ChatCSActivity.isNavigationBar()) -(this@ChatCSActivity.getNavigationBarHeight()) else 0)
                                                        .asCustom(
                                                            ChatCancelOrderView(this@ChatCSActivity) {
                                                                // The chosen reason is passed on together with the
                                                                // popup, the message model and this activity. The
                                                                // cancel itself happens in initMessageConfigLambda.
                                                                initMessageConfigLambda(tvMessage, model, this@ChatCSActivity, it)
                                                            }
                                                        )
                                                        .show()
                                                }
                                            ).show()
                                    } else {
                                        LogCat.d("任务已完成，无法点击取消", "取消任务")
                                    }
                                } else if (model.taskMessageType == "40") {
                                    if (model.taskMessage.contains("查看评价")) {
                                        TheRouter.build("/task/task_detail").withString("uuid", model.taskMessageUuid).navigation()
                                    }
                                }
                            }
                        }
                    }
                    R.layout.item_chat_task_comment -> {
                        val model = getModel<MessageModel>()
                        getBinding<ItemChatTaskCommentBinding>().run {
                            // The comment view is built from the row's comment uuid and the task
                            // user id, converted with toLongFixed.
                            commentView.setComment(
                                ChatCommentModel(
                                    uuid = model.taskCommentUuid,
                                    taskUserId = model.taskCommentTaskUserId.toLongFixed()
                                )
                            )
                        }
                    }
                    R.layout.item_chat_personal_card_left -> {
                        val binding = getBinding<ItemChatPersonalCardLeftBinding>()
                        val model = getModel<MessageModel>()
                        binding.item.throttleClick {
                            // Personal cards open the person page for the card's user id, with
                            // type 2 and selectType 1.
                            TheRouter.build("/chat/chat_person")
                                .withLong("otherUserId", model.personalCardUserId.toLongFixed())
                                .withInt("type", 2)
                                .withInt("selectType", 1)
                                .navigation()
                        }
                    }
                    R.layout.item_chat_personal_card_right -> {
                        val binding = getBinding<ItemChatPersonalCardRightBinding>()
                        val model = getModel<MessageModel>()
                        binding.item.throttleClick {
                            TheRouter.build("/chat/chat_person")
                                .withLong("otherUserId", model.personalCardUserId.toLongFixed())
                                .withInt("type", 2)
                                .withInt("selectType", 1)
                                .navigation()
                        }
                    }
                    R.layout.item_chat_skill_left -> {
                        val binding = getBinding<ItemChatSkillLeftBinding>()
                        val model = getModel<MessageModel>()
                        // Skill cards are filled from chatSkillCardModel, and a tap opens the
                        // skill detail by its uuid.
                        binding.item.setSkill(model.chatSkillCardModel)
                        binding.item.throttleClick {
                            TheRouter.build("/skill/skill_detail").withString("uuid", model.chatSkillCardModel.uuid).navigation()
                        }
                    }
                    R.layout.item_chat_skill_right -> {
                        val binding = getBinding<ItemChatSkillRightBinding>()
                        val model = getModel<MessageModel>()
                        binding.item.setSkill(model.chatSkillCardModel)
                        binding.item.throttleClick {
                            TheRouter.build("/skill/skill_detail").withString("uuid", model.chatSkillCardModel.uuid).navigation()
                        }
                    }
                    R.layout.item_chat_cancel_task_card -> {
                        val binding = getBinding<ItemChatCancelTaskCardBinding>()
                        val model = getModel<MessageModel>()
                        // The complaint sheet is built for the cancelled task's uuid, with
                        // businessType 0 and the current receiverId, and is offset above a
                        // navigation bar when one is present.
                        binding.tvComplain.throttleClick {
                            XPopup.Builder(this@ChatCSActivity)
                                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                .offsetY(if (this@ChatCSActivity.isNavigationBar()) -(this@ChatCSActivity.getNavigationBarHeight()) else 0)
                                .asCustom(
                                    BottomComplainView(
                                        this@ChatCSActivity,
                                        ComplainModel(
                                            uuid = model.cancelTaskUuid,
                                            businessType = 0,
                                            receiveId = receiverId.toString()
                                        )
                                    )
                                )
                                .show()
                        }
                    }
                    R.layout.item_chat_transfer_left -> {
                        val binding = getBinding<ItemChatTransferLeftBinding>()
                        val model = getModel<MessageModel>()
                        binding.item.throttleClick {
                            // Transfer cards open the transfer detail for the row's transferId.
                            TheRouter.build("/chat/chat_c2c_transfer_detail").withLong("transferId", model.transferId).navigation()
                        }
                    }
                    R.layout.item_chat_transfer_right -> {
                        val binding = getBinding<ItemChatTransferRightBinding>()
                        val model = getModel<MessageModel>()
                        binding.item.throttleClick {
                            TheRouter.build("/chat/chat_c2c_transfer_detail").withLong("transferId", model.transferId).navigation()
                        }
                    }
                    R.layout.item_chat_qa_left -> {
                        val binding = getBinding<ItemChatQaLeftBinding>()
                        val model = getModel<MessageModel>()
                        binding.item.setMessageModel(model)
                    }
                    R.layout.item_chat_qa_right -> {
                        val binding = getBinding<ItemChatQaRightBinding>()
                        val model = getModel<MessageModel>()
                        binding.item.setMessageModel(model)
                    }
                    R.layout.item_chat_qa_list_left -> {
                        val binding = getBinding<ItemChatQaListLeftBinding>()
                        // Tapping a question in the QA list sends it as a local question through
                        // addQAText.
                        binding.item.setOnClickListener {
                            this@ChatCSActivity.addQAText(it)
                        }
                    }
                    R.layout.item_chat_qa_list_right -> {
                        val binding = getBinding<ItemChatQaListRightBinding>()
                        binding.item.setOnClickListener {
                            this@ChatCSActivity.addQAText(it)
                        }
                    }
                    R.layout.item_notice_chat_message -> {
                        val model = getModel<MessageModel>()
                        getBinding<ItemNoticeChatMessageBinding>().run {
                            // In the content, #0 becomes "您" for the user's own message or the
                            // sender's name otherwise. #1 becomes the members list from exJson
                            // joined with "、", with "您" for the current user. Example: members
                            // with userId uid and userId 7 named B give "您、B". Without a members
                            // key, #1 becomes an empty string.
                            if (model.messageType == MessageConfig.APPLY_PARTTIME_NOTICE) {
                                tvMessage.text = model.taskMessage
                            } else {
                                tvMessage.text = model.content.replaceSpan("#0") {
                                    SpannableStringBuilder().apply {
                                        append(SpannableString(if (model.senderId == AccountConfig.uid) "您" else model.senderName))
                                    }
                                }.replaceSpan("#1") {
                                    SpannableStringBuilder().apply {
                                        if (model.exJson.contains("members")) {
                                            val list = Json(model.exJson).sList("members")
                                            list.map { Json(it) }.forEachIndexed { i, it ->
                                                append(
                                                    SpannableString(if (it.num_l("userId") == AccountConfig.uid) "您" else it.str("userName"))
                                                        .addSpan(SpannableString(if (i == list.lastIndex) "" else "、"))
                                                )
                                            }
                                        } else {
                                            append(SpannableString(""))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            itemDifferCallback = ChatItemDifferCallback()
            // Only the user's own avatar opens the person page. Taps on the other side's avatar
            // are only logged.
            onClick(R.id.iv_avatar) {
                val msg = getModel<MessageModel>()
                if (msg.senderId == AccountConfig.uid) {
                    TheRouter.build("/chat/chat_person").withLong("otherUserId", AccountConfig.uid).withInt("selectType", 1).navigation()
                } else {
                    LogCat.d("不允许点击客服头像", "头像点击")
                }
            }
            // Resend reposts the same model, still flagged isError, so the pre-send receiver
            // resets the existing row instead of adding another one.
            onClick(R.id.iv_error) {
                val model = getModel<MessageModel>()
                sendEvent(model, "send_message_model_msg_notice")
                Log.d("发送消息", "重新发送的模型数据：$model")
            }
        }.models = arrayListOf<MessageModel>()
    }

    /**
     * Runs initMessageConfigScope in a scope bound to the given view, passing the reason chosen in
     * ChatCancelOrderView, the row's model and this activity.
     */
    private fun initMessageConfigLambda(view: View, model: MessageModel, activity: ChatCSActivity, text: String) {
        view.scopeNetLife {
            initMessageConfigScope(model, activity, view, text)
        }
    }

    // 发送常用问题消息
    private fun addQAText(questionModel: ChatQAModel) {
        // Quick questions always go to receiver 0 and the customer-service name rather than the
        // stored receiver fields. The question id travels in qaId, and read is 1 because the
        // sender wrote it.
        val messageModel = MessageModel(
            nonce = uniqueId().toLongFixed(),
            senderId = AccountConfig.getUid(),
            senderName = AppConfig.getNickname(),
            receiverId = 0L,
            receiverName = "客服中心",
            messageType = MessageConfig.TEXT,
            chatType = SessionConfig.C2C,
            timestamp = System.currentTimeMillis(),
            content = questionModel.question,
            exJson = "",
            read = 1,
            qaId = questionModel.id
        )
        // Because receiverId is 0, the pre-send receiver always takes its local branch for these
        // messages: the row is added locally and, being TEXT, is answered by replyWithQa.
        sendEvent(messageModel, "send_message_model_msg_notice")
    }

    // 初始化扩展界面
    private fun initMorePanel() {
        // Four-column tool grid. Only the tools present in the model list below appear: photo,
        // location and file. A tap dispatches on the tool's id.
        binding?.rvListTools?.grid(4)?.setup {
            addType<ChatExtraModel>(R.layout.item_chat_extra)
            onClick(R.id.item) {
                when (getModel<ChatExtraModel>().id) {
                    "transfer" -> {
                        // Transfers require is_auth == 1. Otherwise the real-name authentication
                        // popup is shown.
                        if (AppConfig.is_auth == 1) {
                            TheRouter.build("/chat/chat_c2c_transfer_edit")
                                .withString("receiverName", receiverName)
                                .withString("receiverAvatar", receiverAvatar)
                                .withLong("receiverId", receiverId)
                                .withInt("chatType", SessionConfig.C2C)
                                .navigation()
                        } else showAuthPop()
                    }

                    "location" -> {
                        // Either fine or coarse location is enough. The map picker is given the
                        // event name receive_map_data_notice, which builds the LOCATION message
                        // when a place is chosen.
                        showPermissions(
                            mutableListOf<IPermission>(
                                PermissionLists.getAccessFineLocationPermission(),
                                PermissionLists.getAccessCoarseLocationPermission()
                            )
                        ) { anyPermissionGranted ->
                            if (anyPermissionGranted)
                                TheRouter.build("/map/map_select")
                                    .withString("event", "receive_map_data_notice")
                                    .navigation()
                        }
                    }

                    "photo" -> {
                        // The image and video permissions are requested here first. albumOperation
                        // then asks again for the image permission before opening the gallery.
                        showPermissionsDialog(
                            mutableListOf<IPermission>(
                                PermissionLists.getReadMediaImagesPermission(),
                                PermissionLists.getReadMediaVideoPermission()
                            ), "图片和视频权限",
                            "为了正常使用发送图片和视频功能，请允许使用图片和视频权限。你可以通过系统“设置”来进行权限管理，是否允许？"
                        ) {
                            if (it) albumOperation()
                        }
                    }

                    "favorite" -> {
                        TheRouter.build("/favorite/favorite_home")
                            .withInt("type", 1)
                            .withString("receiverAvatar", receiverAvatar)
                            .withLong("receiverId", receiverId)
                            .withString("receiverName", receiverName)
                            .navigation()
                    }
                    "imaudio" -> {

                    }
                    "imvideo" ->{

                    }
                    "file" -> {
                        filePick()
                    }
                }
            }
        }?.models = mutableListOf(
            ChatExtraModel(
                id = "photo",
                img = com.solvanex.theme.R.drawable.ic_chat_photo,
                tittle = "相册"
            ),
            ChatExtraModel(
                id = "location",
                img = com.solvanex.theme.R.drawable.ic_chat_location,
                tittle = "位置"
            ), ChatExtraModel(
                id = "file",
                img = com.solvanex.theme.R.drawable.ic_chat_file,
                tittle = "文件"
            )
        )
    }

    fun showAuthPop() {
        XPopup.Builder(this)
            .asCustom(AuthNameCenterView(this) {
                TheRouter.build("/account/me_user_auth")
                    .withInt("nameAuth", 0)
                    .navigation()
            })
            .show()
    }

    // 文件选择操作
    private fun filePick() {
        // Each picked file is checked for existence and then typed by extension. Images become
        // IMAGE with their size read from the file, falling back to 150 by 300. Videos become
        // VIDEO with duration, width and height. Everything else becomes FILE with a formatted
        // size. All go through the pre-send event; a missing file shows a toast and the loop
        // continues.
        filePicker.pickMultiMimeFiles("application/*") { files ->
            files.forEach {
                val file = it?.file
                LogCat.d("文件选择器：文件名称：${file?.name}, 文件大小：${file?.length()}, 文件路径：$file", "文件选择")
                if (file != null && file.exists()) {
                    when (getMessageType(file.extension)) {
                        5 -> {
                            val videoInfo =
                                ChatImageVideoUtil.getVideoInfoFromPath(file.absolutePath ?: "")
                            val messageModel = MessageModel(
                                nonce = uniqueId().toLongFixed(),
                                senderId = AccountConfig.getUid(),
                                senderName = AppConfig.getNickname(),
                                receiverId = receiverId,
                                receiverName = receiverName,
                                messageType = MessageConfig.VIDEO,
                                chatType = SessionConfig.C2C,
                                timestamp = System.currentTimeMillis(),
                                exJson = "{\"hy_video_path\":\"" + file.absoluteFile
                                        + "\", \"hy_video_name\":\"" + file.name
                                        + "\", \"hy_video_duration\": \"" + videoInfo.duration.formatVideoDuration()
                                        + "\", \"hy_video_width\":\"" + videoInfo.width
                                        + "\", \"hy_video_height\":\"" + videoInfo.height
                                        + "\"}",
                            )
                            sendEvent(messageModel, "send_message_model_msg_notice")
                        }

                        2 -> {
                            // 图片类型
                            val fileOptions = ChatImageVideoUtil.getImageInfoFromFile(file)
                            val messageModel = MessageModel(
                                nonce = uniqueId().toLongFixed(),
                                senderId = AccountConfig.getUid(),
                                senderName = AppConfig.getNickname(),
                                receiverId = receiverId,
                                receiverName = receiverName,
                                messageType = MessageConfig.IMAGE,
                                chatType = SessionConfig.C2C,
                                timestamp = System.currentTimeMillis(),
                                exJson = "{\"hy_img_path\":\"" + file.absolutePath
                                        + "\", \"hy_img_name\":\"" + file.name
                                        + "\", \"hy_img_width\":\"" + (fileOptions?.width ?: 150)
                                        + "\", \"hy_img_height\":\"" + (fileOptions?.height ?: 300)
                                        + "\"}",
                            )
                            sendEvent(messageModel, "send_message_model_msg_notice")
                        }

                        else -> {
                            val messageModel = MessageModel(
                                nonce = uniqueId().toLongFixed(),
                                senderId = AccountConfig.getUid(),
                                senderName = AppConfig.getNickname(),
                                receiverId = receiverId,
                                receiverName = receiverName,
                                messageType = MessageConfig.FILE,
                                chatType = SessionConfig.C2C,
                                timestamp = System.currentTimeMillis(),
                                exJson = "{\"hy_file_path\": \"" + file.absoluteFile
                                        + "\", \"hy_file_name\": \"" + file.name
                                        + "\", \"hy_file_size\": \"" + file.length().formatFileSize()
                                        + "\"}",
                            )
                            sendEvent(messageModel, "send_message_model_msg_notice")
                        }
                    }
                } else {
                    toast("文件选择失败")
                }
            }
        }
    }

    /**
     * Reports whether the list is behind the newest message. An empty list, or a last row with
     * messageId 0, gives false. Example: last row id 500 with lastMsgId 620 gives true; last row
     * id 620 gives false.
     */
    private fun locationTextModeProcess(): Boolean {
        if (binding?.rvList?.bindingAdapter?.modelCount == 0) return false
        val lastMessageId = (binding?.rvList?.mutable?.get(binding?.rvList!!.bindingAdapter.modelCount - 1) as MessageModel).messageId
        if (lastMessageId == 0L) return false
        val isLocationMode = lastMessageId < lastMsgId
        LogCat.d("是否是定位原文位置模式: $isLocationMode")
        return isLocationMode
    }

    // 相册操作
    private fun albumOperation(){
        // The gallery allows up to 9 items, mixing images and videos, and keeps originals
        // uncompressed. The chosen real paths are posted as File objects on
        // receive_album_data_notice. Cancelling does nothing.
        showPermissionDialog(
            PermissionLists.getReadMediaImagesPermission(),
            "读取图片和相机权限",
            "为了正常使用图片上传、图片识别和拍照服务，请允许使用存储权限和相机权限。你可以通过系统“设置”来进行权限管理，是否允许？"
        ) {
            if (it) {
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofAll())
                    .isWithSelectVideoImage(true)    // 视频和图片支持同选
                    .isOriginalControl(true)
                    .isOriginalSkipCompress(true)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(9)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            val fileList = mutableListOf<File>()
                            result.forEach {
                                fileList.add(File(it.realPath))
                            }
                            sendEvent(fileList, "receive_album_data_notice")
                        }

                        override fun onCancel() {

                        }
                    })
            }
        }
    }

    @Autowired
    @JvmField
    var user: String = ""

    /**
     * Dispatches on the title of the action picked in the long-press popup: copy, reply, forward,
     * favourite, withdraw or delete.
     */
    private fun bubbleOperation(title: String, model: MessageModel) {
        when (title) {
            "复制" -> {
                model.content.copyText()
                toast("复制成功")
            }
            "回复" -> {
                // Reply shows the quote view for this model and wires its close and tap handlers.
                // The send button and the audio recorder read the quote's messageId into refId.
                binding.quoteView.visibility = View.VISIBLE
                binding.quoteView.setQuoteMessageModel(model, receiverName)
                binding.quoteView.setOnCloseListener {
                    binding.quoteView.visibility = View.GONE
                }
                quoteEventProcess(binding.quoteView)
            }
            "转发" -> {
                // Each target picked in the bottom sheet gets a new message with the original
                // type, content and exJson, marked isForward and isSend, and sent through the
                // pre-send event. Its nonce is remembered so the ack can report success.
                XPopup.Builder(this)
                    .isDestroyOnDismiss(true)//打开弹窗对象再关闭销毁
                    .offsetY(if (isNavigationBar(this)) -getNavigationBarHeight(this) else 0)
                    .asCustom(BottomRecommendView(this, "转发至", block = {
                        val nonce = uniqueId().toLongFixed()
                        sendEvent(
                            MessageModel(
                                messageType = model.messageType,
                                chatType = it.sessionType,
                                senderId = AccountConfig.uid,
                                senderName = AppConfig.nickname,
                                content = model.content,
                                receiverId = it.receiverId,
                                receiverName = it.receiverName,
                                exJson = model.exJson,
                                timestamp = System.currentTimeMillis(),
                                nonce = nonce,
                                isForward = true,
                                isSend = true
                            ), "send_message_model_msg_notice"
                        )
                        if (!forwardList.contains(nonce)) {
                            forwardList.add(nonce)
                        }
                    }))
                    .show()
            }
            "收藏" -> {
                scopeNetLife { addFavorite(model) }
            }
            "撤回" -> {
                // Withdraw runs sendExJsonMessage for this model in an IO-dispatched scope.
                scopeNetLife(dispatcher = Dispatchers.IO) { sendExJsonMessage(model) }
            }
            "删除" -> {
                // Delete only removes the row locally, then notifies quote views that reference
                // its messageId.
                scopeNetLife {
                    LogCat.d("执行删除消息", "删除消息结果")
                    removeItem(model)
                    sendEvent(
                        Json("{\"refMsgId\":" + model.messageId + ",\"sessionId\": " + sessionId + ",\"receiverName\":\"" + receiverName + "\"}"),
                        "ref_msg_update_content_notice"
                    )
                }
            }
        }
    }

    /**
     * A tap opens the quoted content according to its type: a text page, an image preview, the
     * map, the download screen, the video, or audio playback. Other types do nothing. A long press
     * offers one action that jumps to the quoted row and flashes it.
     */
    private fun quoteEventProcess(chatQuoteView: ChatQuoteView) {
        chatQuoteView.setOnClickListener { quoteBinding, model ->
            when (model.messageType) {
                MessageConfig.TEXT -> {
                    TheRouter.build("/chat/chat_text")
                        .withString("text", model.content)
                        .navigation()
                }
                MessageConfig.IMAGE -> {
                    XPopup.Builder(this)
                        .asCustom(ImagePopupView(this).apply {
                            setSingleSrcView(quoteBinding.background, model.imageThumb)
                        })
                        .show()
                }
                MessageConfig.LOCATION -> {
                    TheRouter.build("/map/map_location")
                        .withDouble("latitude", model.latitude)
                        .withDouble("longitude", model.longitude)
                        .withString("address", model.address)
                        .withString("address_detail", model.addressDetail)
                        .navigation()
                }
                MessageConfig.FILE -> {
                    TheRouter.build("/file/file_download")
                        .withString("url", model.file)
                        .withString("name", model.fileName)
                        .withString("size", model.fileSize)
                        .withInt("icon", model.fileIcon)
                        .navigation()
                }
                MessageConfig.VIDEO -> {
                    TheRouter.build("/chat/chat_movie")
                        .withString("url", model.video)
                        .navigation()
                }
                MessageConfig.AUDIO -> {
                    AudioPlayManager.getInstance().stopPlay()
                    AudioPlayManager.getInstance()
                        .startPlay(
                            this, model.voice, QuoteAudioPlayListener(this, quoteBinding)
                        )
                }
            }
        }
        chatQuoteView.setOnLongClickListener { quoteBinding, model ->
            XPopup.Builder(this)
                .atView(quoteBinding.llContent)
                .asCustom(
                    BubbleAttachPopup(
                        this, listOf(
                            BubbleModel(
                                "定位到聊天位置", com.solvanex.theme.R.drawable.ic_chat_location, Color.parseColor("#FFFFFF")
                            ),
                        )
                    ) {
                        binding.etInput.clearFocus()
                        run {
                            // Every row whose messageId matches is scrolled to and highlighted,
                            // with ids compared as strings. If the quoted message is not in the
                            // loaded list, nothing happens.
                            binding.rvList.mutable.forEach {
                                val item = it as MessageModel
                                if (item.messageId.toString() == model.messageId.toString()) {
                                    binding.rvList.scrollToPosition(position(item.nonce), chatScrollListener)
                                    highLightItem(item)
                                }
                            }
                        }

                    }
                )
                .show()
        }
    }

    /**
     * Returns 2 for the listed image extensions, 5 for video and 4 otherwise. filePick acts on 2
     * and 5 and sends everything else as FILE. Matching is exact and case-sensitive: "png" gives 2
     * and "pdf" gives 4.
     */
    private fun getMessageType(extension: String): Int {
        return when (extension) {
            "bmp", "gif", "jpg", "png", "jpeg", "webp" -> {
                2
            }
            "mp4", "mov", "avi", "wmv", "flv", "mpeg", "3gp", "m4v", "mkv", "webm", "rmvb", "mpg" -> {
                5
            }
            else -> 4
        }
    }

    /**
     * Flashes the row twice: on for 1 s, off for 0.5 s, on for 1 s, then off, about 2.5 s in
     * total. The position is looked up once at the start, and the model is mutated in place before
     * each notify.
     */
    private fun highLightItem(origin: MessageModel) {
        scopeNetLife {
            val position = position(origin.nonce)
            origin.isHighLight = true
            notifyItem(position)
            delay(1000)
            origin.isHighLight = false
            notifyItem(position)
            delay(500)
            origin.isHighLight = true
            notifyItem(position)
            delay(1000)
            origin.isHighLight = false
            notifyItem(position)
        }
    }

    /**
     * System back follows the same confirmation rule as the back button.
     */
    override fun onBackPressed() {
        backToEndSession {
            super.onBackPressed()
        }
    }

    private fun setupSystemNavigationBar() {
        val rootContentView = findViewById<View>(android.R.id.content)

        // Drop top and bottom padding of the content view; insets are passed on unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(rootContentView) { v, insets ->
            v.setPadding(
                v.paddingLeft,
                0,
                v.paddingRight,
                0
            )

            insets
        }
    }

    private fun initAudioManager() {
        // Recordings are saved under externalCacheDir/audio_cache, which is created if it is
        // missing.
        val audioDir = File(externalCacheDir, "audio_cache").apply { if (!exists()) mkdirs() }
        AudioRecordManager.getInstance(this).apply {
            setAudioSavePath(audioDir.absolutePath) // 录音文件保存路径
            setMaxVoiceDuration(120) // 最大录音时长
        }
        // The tip callbacks drive the recording popup. onFinish turns the finished file into an
        // AUDIO message with path and duration in exJson and sends it through the pre-send event.
        // Like the send button, it attaches and then clears any quote that is showing.
        AudioRecordManager.getInstance(this).setAudioRecordListener(object : IAudioRecordListener {
            override fun initTipView() { // 录音开始
                mAudioRecordVoicePopWindow.showAsDropDown(binding.main)
            }

            override fun setTimeoutTipView(counter: Int) { // 即将结束录音
                mAudioRecordVoicePopWindow.showTimeOutTipView(counter)
            }

            override fun setRecordingTipView() {
                mAudioRecordVoicePopWindow.showRecordingTipView()
            }

            override fun setAudioShortTipView() {
                mAudioRecordVoicePopWindow.showRecordTooShortTipView()
            }

            override fun setCancelTipView() {
                mAudioRecordVoicePopWindow.showCancelTipView()
            }

            override fun destroyTipView() {
                mAudioRecordVoicePopWindow.dismiss()
            }

            override fun onStartRecord() {

            }

            override fun onFinish(audioPath: Uri, duration: Int) { // 录音结束
                Log.d("录音成功", "录音成功 $duration s === ${audioPath.path} ")
                val nonce = uniqueId().toLongFixed()
                sendEvent(
                    MessageModel(
                        nonce = nonce,
                        messageType = MessageConfig.AUDIO,
                        chatType = SessionConfig.C2C,
                        senderId = AccountConfig.uid,
                        senderName = AppConfig.nickname,
                        receiverId = receiverId,
                        receiverName = receiverName,
                        content = "",
                        timestamp = System.currentTimeMillis(),
                        exJson = "{\"hy_voice_path\": \"${audioPath.path}\", \"hy_voice_duration\": \"$duration\"}",
                        refId = if (binding.quoteView.isVisible && binding.quoteView.quoteMessageModel.messageId > 0) binding.quoteView.quoteMessageModel.messageId else 0L, // 引用消息的id
                        read = 0,
                    ), "send_message_model_msg_notice"
                )

                if (binding.quoteView.isVisible && binding.quoteView.quoteMessageModel.messageId > 0) { // 处理引用
                    binding.quoteView.setQuoteMessageModel(MessageModel())
                    binding.quoteView.isVisible = false
                }
            }

            override fun onAudioDBChanged(db: Int) {
                mAudioRecordVoicePopWindow.updateCurrentVolume(db)
            }
        })
    }

    override fun onDestroy() {
        // The watcher, notifier and recorder are torn down before super. sendEndSession also runs
        // here, so an open agent session is closed whenever the screen is destroyed, not only
        // through back.
        binding.etInput.removeTextChangedListener(textWatcher)
        notifier.release()
        AudioRecordManager.getInstance(this).destroyRecord()
        sendEndSession()
        super.onDestroy()
    }

    private fun sendEndSession(){
        // Runs only with isContactCS == 2. It builds a TIP_NOTICE with isCSPage set and sends it
        // straight to upload or the queue, bypassing the pre-send receiver, so it never appears in
        // this list. session_end is posted in both cases.
        if(isContactCS == 2) {
            val nonce = uniqueId().toLongFixed()
            val msg = MessageModel(
                nonce = nonce,
                messageType = MessageConfig.TIP_NOTICE,
                chatType = SessionConfig.C2C,
                senderId = AccountConfig.uid,
                senderName = AppConfig.nickname,
                receiverId = receiverId,
                receiverName = receiverName,
                content = "会话已结束",
                timestamp = System.currentTimeMillis(),
                exJson = "",
                refId = 0L,
                read = 0,
                isCSPage = true,
            )
            if (NettyClient.getInstance().isConnected()) {
                sendEvent(msg, "upload_message_model_msg_notice")
                LogCat.d("连接正常，直接发送：$msg", "消息队列")
            } else {
                sendEvent(msg, "add_message_queen")
                LogCat.d("连接断开，加入消息队列：$msg", "消息队列")
            }
            sendEvent(msg, "session_end")
        }
    }

    /**
     * Inserts at position(nonce), which is the existing index if the nonce is listed and the end
     * otherwise. A row with the same positive messageId stops the insert. A time divider goes
     * first when there is no previous row or the previous row is at least 300000 ms older.
     * Example: previous at 1000000 and new at 1200000 gives a gap of 200000, so no divider; new at
     * 1400000 gets a divider.
     */
    fun addItem(messageModel: MessageModel) {
        messageModel.friendAvatar = receiverAvatar // 确保好友头像正确
        val index = position(messageModel.nonce)
        val existList = binding.rvList.getMutable().map { it as MessageModel }.filter { it.messageId > 0 && it.messageId == messageModel.messageId }
        if (existList.isNotEmpty()) {
            LogCat.d("【重复消息】 已存在消息")
            return
        }
        if (index >= 0 && index <= binding.rvList.getBindingAdapter().modelCount) {
            val item: MessageModel? =
                if (index > 0) (binding.rvList.getMutable()[index - 1] as? MessageModel) else null
            if (item != null && messageModel.timestamp - item.timestamp < 300000L) {
                binding.rvList.getMutable().add(index, messageModel)
                binding.rvList.getBindingAdapter().notifyItemInserted(index)
            } else {
                // 在消息前插入时间戳消息
                val timestampMessage = MessageModel(
                    nonce = (-messageModel.nonce),
                    messageType = MessageConfig.NOTICE,
                    timestamp = messageModel.timestamp - 1,
                    content = messageModel.sendTimeFormatFive
                )
                binding.rvList.getMutable().add(index, timestampMessage)
                binding.rvList.getBindingAdapter().notifyItemInserted(index) // 插入位置为当前index，所以直接使用index

                val indexNew = index + 1
                binding.rvList.getMutable().add(indexNew, messageModel)
                binding.rvList.getBindingAdapter().notifyItemInserted(indexNew)
            }
        } else {
            LogCat.e("【插入位置错误】 索引：$index  总数：${binding.rvList.getBindingAdapter().modelCount}", "聊天列表操作")
        }
    }

    /**
     * The index comes from the nonce, but removal uses the object, so the passed model must equal
     * the stored one by MessageModel's equals. An unknown nonce maps to the list size and is only
     * logged.
     */
    fun removeItem(messageModel: MessageModel) {
        val index = position(messageModel.nonce)
        if (index >= 0 && index < binding.rvList.getBindingAdapter().modelCount) {
            binding.rvList.getMutable().remove(messageModel)
            binding.rvList.getBindingAdapter().notifyItemRemoved(index)
        } else {
            LogCat.e("【插入位置错误】 索引：$index  总数：${binding.rvList.getBindingAdapter().modelCount}", "聊天列表操作")
        }
    }

    /**
     * Replaces the row holding the same nonce with the given model and notifies that index.
     * Unknown nonces map to the list size and are only logged.
     */
    fun updateItem(messageModel: MessageModel) {
        val index = position(messageModel.nonce)
        if (index >= 0 && index < binding.rvList.getBindingAdapter().modelCount) {
            binding.rvList.getMutable()[index] = messageModel
            binding.rvList.getBindingAdapter().notifyItemChanged(index)
        } else {
            LogCat.e("【插入位置错误】 索引：$index  总数：${binding.rvList.getBindingAdapter().modelCount}", "聊天列表操作")
        }
    }

    /**
     * Re-binds one adapter index. highLightItem uses this to refresh the row after toggling
     * isHighLight.
     */
    fun notifyItem(index: Int) {
        if (index >= 0 && index < binding.rvList.getBindingAdapter().modelCount) {
            binding.rvList.getBindingAdapter().notifyItemChanged(index)
        } else {
            LogCat.e("【插入位置错误】 索引：$index  总数：${binding.rvList.getBindingAdapter().modelCount}", "聊天列表操作")
        }
    }

    /**
     * Returns the index of the first row with this nonce. When the nonce is not found, it returns
     * the model count (0 for an empty list). That value is the append position for addItem and out
     * of range for updateItem, removeItem and notifyItem. Every entry is cast to MessageModel.
     */
    fun position(nonce: Long): Int {
        val index = binding.rvList.getMutable().map { it as MessageModel }.indexOfFirst { it.nonce == nonce }
        if (index == -1) {
            if (binding.rvList.getBindingAdapter().modelCount > 0) {
                return binding.rvList.getBindingAdapter().modelCount
            }
            return 0
        }
        return index
    }

    override fun onResume() {
        super.onResume()
        isShow = true
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen stops vibration on new messages and stops any voice clip that is
        // playing.
        isShow = false
        AudioPlayManager.getInstance().stopPlay()
    }

    /**
     * With an agent session active (state 2), the block runs only after the user confirms in the
     * dialog. In any other state it runs immediately.
     */
    private fun backToEndSession(block: () -> Unit) {
        if (isContactCS == 2) {
            XPopup.Builder(this)
                .asCustom(
                    DialogTextViewCenter(
                        this,
                        "是否关闭该会话并返回？",
                        confirmtext = "确认",
                        canceltext = "取消",
                        confirm = {
                            block()
                        }
                    )
                )
                .show()
        } else {
            block()
        }
    }
}
