package com.solvanex.c2c

import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welrevik.filepicker.FilePicker
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.mutable
import com.drake.channel.sendEvent
import com.drake.net.time.Interval
import com.solvanex.c2c.databinding.ActivityChatBinding
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.toLongFixed
import com.solvanex.common.ext.uniqueId
import com.solvanex.common.handler.TokenMessageHandler
import com.solvanex.common.listener.OnChatScrollListener
import com.solvanex.database.model.MessageModel
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.AppConfig
import com.solvanex.model.config.ChatSendStatusConfig
import com.solvanex.model.config.CurrentChatConfig
import com.solvanex.model.config.GlobalConfig
import com.solvanex.model.config.MessageConfig
import com.solvanex.model.config.SenderTypeConfig
import com.solvanex.model.config.SessionConfig
import com.solvanex.ui.audiorecorder.view.AudioRecordVoicePopWindow
import com.solvanex.util.notification.MessageNotifier
import com.solvanex.util.notification.NotificationUtil
import java.util.concurrent.TimeUnit
import android.util.Log
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setDifferModels
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.drake.channel.sendTag
import com.drake.logcat.LogCat
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.common.ext.defaultJson
import com.solvanex.database.ext.sessionId
import com.solvanex.database.ext.sessionIdC2C
import com.solvanex.database.model.SessionModel
import com.solvanex.database.model.TaskMessageModel
import com.solvanex.im.netty.NettyClient
import com.solvanex.model.enhance.Json
import com.solvanex.open.map.MapModel
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.encodeToString
import com.drake.brv.utils.addModels
import com.solvanex.common.ext.uniqueTaskId
import com.solvanex.database.ext.daoMessage
import com.solvanex.database.ext.daoSession
import com.solvanex.database.ext.isSuccess
import com.drake.net.Post
import com.drake.net.utils.withMain
import com.solvanex.database.ext.receiverName
import com.solvanex.database.model.NickAvatarModel
import com.solvanex.model.ChatSkillTaskCardModel
import com.solvanex.model.DataModel
import com.solvanex.model.PermissionsModel
import kotlinx.serialization.decodeFromString
import android.util.TypedValue
import android.view.MotionEvent
import com.drake.softinput.hasSoftInput
import com.drake.softinput.hideSoftInput
import com.hjq.permissions.permission.PermissionLists
import com.solvanex.common.ext.throttleClick
import com.solvanex.open.ext.showPermissionDialog
import com.solvanex.theme.R
import com.solvanex.ui.audiorecorder.AudioRecordManager
import com.solvanex.ui.audiorecorder.view.AudioRecordButton
import com.therouter.TheRouter
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.drake.brv.listener.ItemDifferCallback
import com.drake.brv.utils.setup
import com.drake.spannable.addSpan
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.replaceSpan
import com.drake.spannable.setSpan
import com.drake.spannable.span.HighlightSpan
import com.drake.statusbar.isNavigationBar
import com.drake.statusbar.navigationBarHeight
import com.solvanex.c2c.databinding.ItemChatCancelTaskCardBinding
import com.solvanex.c2c.databinding.ItemChatCardEndTaskLeftBinding
import com.solvanex.c2c.databinding.ItemChatCardEndTaskRightBinding
import com.solvanex.c2c.databinding.ItemChatCardRecommendLeftBinding
import com.solvanex.c2c.databinding.ItemChatCardRecommendLeftDynamicBinding
import com.solvanex.c2c.databinding.ItemChatCardRecommendRightBinding
import com.solvanex.c2c.databinding.ItemChatCardRecommendRightDynamicBinding
import com.solvanex.c2c.databinding.ItemChatFileLeftBinding
import com.solvanex.c2c.databinding.ItemChatFileRightBinding
import com.solvanex.c2c.databinding.ItemChatImgLeftBinding
import com.solvanex.c2c.databinding.ItemChatImgRightBinding
import com.solvanex.c2c.databinding.ItemChatLeftBinding
import com.solvanex.c2c.databinding.ItemChatMapLeftBinding
import com.solvanex.c2c.databinding.ItemChatMapRightBinding
import com.solvanex.c2c.databinding.ItemChatPersonalCardLeftBinding
import com.solvanex.c2c.databinding.ItemChatPersonalCardRightBinding
import com.solvanex.c2c.databinding.ItemChatRightBinding
import com.solvanex.c2c.databinding.ItemChatSkillLeftBinding
import com.solvanex.c2c.databinding.ItemChatSkillRightBinding
import com.solvanex.c2c.databinding.ItemChatSkillTaskLeftBinding
import com.solvanex.c2c.databinding.ItemChatSkillTaskRightBinding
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
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.common.ext.getAttrColor
import com.solvanex.common.ext.sizeVideoFirst
import com.solvanex.open.BottomComplainView
import com.solvanex.open.ComplainModel
import com.solvanex.open.ConsultOrderPaymentPopupView
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.open.ImagePopupView
import com.solvanex.open.bubble.ChatBubbleAttachPopup
import com.solvanex.open.payment.ConsultOrderPaymentFlow
import com.solvanex.theme.R.attr.color_0096F3
import com.solvanex.theme.R.attr.color_999999
import com.solvanex.theme.R.attr.color_D47F48
import com.solvanex.theme.R.attr.color_FF8C00
import com.solvanex.ui.audiorecorder.AudioPlayManager
import com.solvanex.ui.audiorecorder.IAudioPlayListener
import com.solvanex.util.qiniu.prefixQN
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.util.XPopupUtils
import unnamed.ChatImageVideoUtil
import com.drake.brv.utils.grid
import com.solvanex.c2c.model.ChatExtraModel
import com.solvanex.common.ext.formatFileSize
import com.solvanex.common.ext.formatVideoDuration
import com.solvanex.open.AuthNameCenterView
import com.solvanex.open.ext.showPermissions
import com.solvanex.open.ext.showPermissionsDialog
import com.solvanex.util.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.tencent.cloud.tuikit.engine.call.TUICallDefine
import com.tencent.qcloud.tuikit.tuicallkit.TUICallKit
import com.therouter.router.Autowired
import com.therouter.router.Route
import android.net.Uri
import com.drake.statusbar.getNavigationBarHeight
import com.solvanex.c2c.widget.ChatQuoteView
import com.solvanex.c2c.widget.chattask.ChatTaskView
import com.solvanex.common.ext.copyText
import com.solvanex.open.BottomRecommendView
import com.solvanex.open.bubble.BubbleAttachPopup
import com.solvanex.open.bubble.BubbleModel
import kotlinx.coroutines.delay
import org.json.JSONObject
import android.app.ComponentCaller
import android.content.Intent
import androidx.core.view.ViewCompat
import com.solvanex.ui.audiorecorder.IAudioRecordListener
import java.io.File

/**
 * 题目聊天签约对话页面（C端用户）
 */
@Route(path = "/chat/chat_c2c")
class ChatActivity : BaseActivity<ActivityChatBinding>(R.layout.activity_chat) {
    /**
     * Last keyboard state seen by the global layout listener in softInputProcess. It is compared
     * with the newly measured state, so the panel and scroll work there runs only when the
     * keyboard goes from hidden to shown, not on every layout pass.
     */
    private var isKeyboardVisible = false

    /**
     * Mute flag of this session, where 0 means not muted. An incoming message from the other side
     * vibrates only while this is 0 and isShow is true. initMuted sets it from the stored session,
     * and update_session_mute_notice updates it while the screen is open.
     */
    var isMuted = 0

  /**
   * Id of the other user. The router injects it, but initDefaultData compares it with the
   * "receiverId" extra and overwrites it, so the extra decides. Pulls, calls, outgoing messages
   * and the sessionId are all derived from it, and 0 means no receiver has been set yet.
   */
  @Autowired(name = "receiverId") var receiverId: Long = 0L

    /**
     * Message id to open the chat at, read from the "refId" extra on every initData. A value above
     * 0 makes getDefaultData load a page around that message and highlight it, instead of loading
     * the newest page and marking it read.
     */
    var refId = 0L

    /**
     * First messageId of the latest accepted server sync batch. While it is above 0,
     * getHistoryChatList uses it as the anchor id in place of the id taken from the list, and
     * onScrolled triggers a top load once the first fully visible row has an id at or below it.
     * getHistoryChatList sets it back to 0 after each page.
     */
    var onlineMsgId = 0L

  // 接收者头像
  @Autowired(name = "receiverAvatar") var receiverAvatar: String = ""

  // 接收者名称
  @Autowired(name = "receiverName") var receiverName: String = ""

    /**
     * Session key built by sessionIdC2C from receiverId. Every event receiver compares it with the
     * event's sessionId and drops events of other chats, and the database queries for messages,
     * hiding and recalls are scoped by it.
     */
    var sessionId: String = ""

    /**
     * Filled from the "currentCardUUID" extra in initDefaultData; when it is not empty the bottom
     * task popup opens right away, and every later openBottomTask hands the same value to
     * ChatTaskView.
     */
    var currentCardUUID: String = "" // 当前卡片uuid

    /**
     * Nonces of messages forwarded from this screen. The ack receiver removes a nonce from this
     * list when its ack arrives and shows the forwarded toast, so each forward produces at most
     * one toast even though acks from any session reach that receiver.
     */
    private val forwardList = mutableListOf<Long>()

    /**
     * True until getHistoryChatList sets up the layout manager for the first page. That page turns
     * stack-from-end on only when it brings more than 10 rows, so short chats fill from the top.
     * initDefaultData sets it back to true when the receiver changes.
     */
    private var stackFromEnd = true

    /**
     * Read from the "greetType" extra. sendGreetings sends the stored receive greeting for 0, the
     * stored send greeting for 1, and nothing for -1 or any other value.
     */
    var greetType: Int = -1

    /**
     * True between onResume and onPause. It gates the vibration for incoming messages, so a chat
     * left open in the background does not vibrate.
     */
    var isShow: Boolean = true

    /**
     * Created on first use and released in onDestroy. In this class it is used only to vibrate for
     * incoming messages.
     */
    val notifier: MessageNotifier by lazy { MessageNotifier.createDefault(this) }

    /**
     * Messages grouped by a task id, kept in insertion order. When a sync batch carries a taskId
     * and exactly 20 or 40 messages, the messageIds in that task's list are removed from the shown
     * rows before the batch is merged. initDefaultData clears it when the receiver changes.
     */
    val taskMap: MutableMap<Int, MutableList<MessageModel>> = linkedMapOf()

    /**
     * Picker bound to this activity when the activity is constructed; filePick uses it to select
     * several files at once.
     */
    val filePicker: FilePicker = FilePicker.getInstance(this)

    /**
     * The first sync batch that passes the session check clears this flag. Only that batch may
     * scroll to the bottom, report the newest message as read and replace the list.
     * initDefaultData sets the flag again for a new receiver.
     */
    var firstSync = true    // 是否首次同步

    /**
     * Read once from AppConfig on first use. The send receiver uses it to stamp every outgoing
     * message with the customer-service sender type when true, and with the user type when false.
     */
    val senderType: Boolean by lazy {
        AppConfig.isCustomerService
    }

    // 发送状态回调：1 发送中，2 发送失败
    private val handler = TokenMessageHandler { nonce, status ->
        val model = binding.rvList.mutable.getOrNull(position(nonce)) as? MessageModel ?: return@TokenMessageHandler
        // Callbacks scheduled through handlerSend land here by nonce. A nonce no longer in the
        // list returns early, because position() then gives modelCount and getOrNull yields null.
        // SENDING arrives 3 s after a send with no ack yet: the row is marked unsent and
        // FAILED_SEND is armed for 30 s later. FAILED_SEND marks the row sent with an error, which
        // shows the error icon whose tap resends. An ack removes the pending callback, so a
        // message with no ack about 33 s after sending ends as failed.
        when (status.toString().toInt()) {
            ChatSendStatusConfig.SENDING -> {
                model.isSend = false
                handlerSend(nonce, ChatSendStatusConfig.FAILED_SEND, 30000L)
            }

            ChatSendStatusConfig.FAILED_SEND -> {
                model.isSend = true
                model.isError = true
            }
        }
        // Puts the same model object back at its position and notifies that row, so the status
        // icons redraw with the new isSend and isError values.
        updateItem(model)
    }

    /**
     * 初始化视图
     */
    override fun initView() {
        // The tool grid and the message list adapter are set up before the listeners and receivers
        // are registered, because those read binding.rvList.mutable and bindingAdapter, which
        // belong to the adapter set up in initMessageConfig.
        initMorePanel()
        initMessageConfig()
        initListenerConfig()
        initAudioManager()
        receiveMessage()
        // Registers the keyboard watcher after the list exists; the watcher reads the model count
        // and scrolls the list on the first layout pass.
        softInputProcess()
        // 内测代码
        testData()
        // Clears the top and bottom padding of the content view whenever window insets are
        // applied.
        setupSystemNavigationBar()
    }

    /**
     * Runs when the screen is created and again from onNewIntent with the new intent.
     * initDefaultData has to come first, because the later steps read the receiverId and sessionId
     * it sets and the list it may clear.
     */
    override fun initData() {
        // An empty click listener still makes the restriction banner clickable, so taps on it are
        // consumed there and do not reach the views underneath.
        binding.tvIsSpeech.setOnClickListener { }
        initDefaultData()
        // Clears the system notifications of this receiver now that the chat is open; it needs the
        // receiverId set just above.
        removeNotificationMessage()
        initMuted()
        getFriendOnlineStatus()
        // Loads the first page only after the state reset, so a changed receiver never mixes old
        // rows with new ones.
        getDefaultData()
    }

    /**
     * Only in debug builds, tapping the title starts an Interval tied to this activity's
     * lifecycle. It ticks every 500 ms up to 50 and sends each tick value as a text message
     * through the normal send event. A tick quotes the message shown in the quote bar when that
     * bar is visible with a message id above 0.
     */
    private fun testData() {
        if (!GlobalConfig.DEBUG) return
        binding.tvTitle.setOnClickListener {
            Interval(50L, 500L, TimeUnit.MILLISECONDS).life(this).subscribe { l ->
                val uniqueId = uniqueId().toLongFixed()
                sendEvent(
                    MessageModel(
                        nonce = uniqueId,
                        messageType = MessageConfig.TEXT,
                        chatType = SessionConfig.C2C,
                        senderId = AccountConfig.uid,
                        senderName = AppConfig.nickname,
                        receiverId = receiverId,
                        receiverName = receiverName,
                        content = l.toString(),
                        timestamp = System.currentTimeMillis(),
                        refId = if (binding.quoteView.isVisible && binding.quoteView.quoteMessageModel.messageId > 0)
                            binding.quoteView.quoteMessageModel.messageId
                        else 0L
                    ),
                    "send_message_model_msg_notice"
                )
            }.start()
        }
    }

    /**
     * 删除当前聊天对象相关的消息通知
     */
    private fun removeNotificationMessage() {
        // Matches are collected into a separate list before removal, so the shared notification
        // list is not changed while it is being filtered, and each matching system notification is
        // cancelled by its notificationId.
        val list =
            CurrentChatConfig.notificationList.filter { it.receiverId == receiverId }
        list.forEach {
            CurrentChatConfig.notificationList.remove(it)
            NotificationUtil.cancelNotification(this@ChatActivity, it.notificationId)
        }
    }

    /**
     * Detects the soft keyboard from layout passes. The bottom of the window's visible frame is
     * subtracted from the root view height, and a gap larger than a third of that height counts as
     * the keyboard shown. Example: with a 2400 px root, a visible bottom of 1500 leaves 900, which
     * is more than 800, so the keyboard is shown; a bottom of 2300 leaves 100, so it is hidden.
     */
    private fun softInputProcess() {
        val content = findViewById<View>(android.R.id.content)
        content.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            content.getWindowVisibleDisplayFrame(rect)

            val screenHeight = content.rootView.height
            val keypadHeight = screenHeight - rect.bottom

            // 假设键盘高度超过屏幕高度的 1/3 才认为键盘展开
            val isKeyboardVisible = keypadHeight > screenHeight / 3
            // Acts only on the hidden-to-shown edge, because the global layout listener fires on
            // every layout pass of the content view.
            if (isKeyboardVisible && !this.isKeyboardVisible) {
                // 键盘展开
                if (binding.etInput.hasFocus()) {
                    // With the chat input focused, the keyboard takes the place of the emoji panel
                    // and the tools grid, so both close and the emoji button goes back to its
                    // emoji icon.
                    binding.ivInputEmoji.setImageResource(com.solvanex.theme.R.drawable.ic_input_emoji)
                    binding.emojiPickerView.isVisible = false
                    binding.rvListTools.isVisible = false

                    // Returning here also skips the state update below, so while the list stays
                    // empty every later layout pass still sees a hidden-to-shown change.
                    if (binding.rvList.bindingAdapter.modelCount == 0) return@addOnGlobalLayoutListener
                    // When the list shows an older slice than the newest known message, the whole
                    // list is reloaded from the newest page and the new-message hint hides;
                    // otherwise the list just scrolls to its last row.
                    if (locationTextModeProcess()) { // 不在最底部则跳转到最底部
                        backBottomMessage {
                            binding.tvNewMessage.isVisible = false
                        }
                    } else {
                        binding.rvList.scrollToPosition(
                            if (binding.rvList.bindingAdapter.modelCount > 0) binding.rvList.bindingAdapter.modelCount - 1 else 0,
                            chatScrollListener
                        )
                    }
                } else {
                    // The keyboard opened for a view other than the chat input, so the chat footer
                    // hides; the line below shows it again on any layout pass while the keyboard
                    // is hidden.
                    binding.chatFooterLayout.isVisible = false
                }
            }
            // Stores the measured state for the edge check of the next layout pass.
            this.isKeyboardVisible = isKeyboardVisible
            if (!isKeyboardVisible) {
                binding.chatFooterLayout.isVisible = true
            }
        }
    }

    /**
     * The first lambda loads older rows at the top and the second loads newer rows at the bottom.
     * Each adds a placeholder String row, turns off further loads in its direction while the page
     * loads, then removes the placeholder and turns loading back on only when getHistoryChatList
     * reports a full page.
     */
    private val chatScrollListener: OnChatScrollListener = object : OnChatScrollListener({
        // The "header" String row binds with the item_chat_header_footer type registered in
        // initMessageConfig.
        binding.rvList.bindingAdapter.addHeader("header", animation = true)
        // Turned off before the load starts, so scrolling during the load cannot start a second
        // top page.
        chatScrollListener.setTopHasMore(false)
        getHistoryChatList {
            binding.rvList.bindingAdapter.removeHeader("header", true)
            chatScrollListener.setTopHasMore(it)
        }
        true
    }, {
        binding.rvList.bindingAdapter.addFooter("footer", animation = true)
        chatScrollListener.setBottomHasMore(false)
        // Pages downward from the newest shown message; this is how more rows arrive below after
        // the list has jumped to an older message.
        getHistoryChatList(false) {
            binding.rvList.bindingAdapter.removeFooter("footer", true)
            chatScrollListener.setBottomHasMore(it)
        }
        true
    }) {
        // Runs on every scroll once the layout and the adapter both have more than 3 items. It
        // uses the last fully visible row to hide the new-message hint, and the first fully
        // visible row to reload the top while a sync anchor is pending.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
            if (layoutManager != null) {
                val bindingAdapter = binding.rvList.bindingAdapter
                if (layoutManager.itemCount > 3 && bindingAdapter.modelCount > 3) {
                    // 判断是否完全可见
                    val position = layoutManager.findLastCompletelyVisibleItemPosition()
                    if (position != RecyclerView.NO_POSITION) {
                        val headerCount = bindingAdapter.headerCount
                        // Layout positions count header rows but model indexes do not, so the
                        // header count is subtracted. Example: with the loading header shown,
                        // layout position 5 is model index 4.
                        val targetIndex = position - headerCount

                        // 新消息提醒
                        if (binding.tvNewMessage.isVisible && targetIndex >= 0 && targetIndex < bindingAdapter.modelCount) {
                            val model = bindingAdapter.models?.get(targetIndex) as? MessageModel
                            // modelCount - 2 is the second-to-last model; with more than 3 models
                            // that index always exists. The hint hides once the visible row's
                            // messageId is at least that model's id.
                            val lastItem = bindingAdapter.models?.get(bindingAdapter.modelCount - 2) as? MessageModel
                            if (model != null && lastItem != null && model.messageId >= lastItem.messageId) {
                                binding.tvNewMessage.isVisible = false
                            }
                        }
                        // 重新拉取线上消息
                        if (onlineMsgId > 0) {
                            // A sync anchor is pending: when the first fully visible row has a
                            // messageId at or below onlineMsgId, the same top load as scrolling up
                            // runs, and that load pages from onlineMsgId.
                            val firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                            val index = firstVisiblePosition - headerCount
                            if (index in 0..<bindingAdapter.modelCount) {
                                val item = bindingAdapter.models?.get(index) as? MessageModel
                                if (item != null) {
                                    if (item.messageId <= onlineMsgId)
                                        onLoadTop.invoke()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * True until a first page with messages arrives while the anchor id is 0; that page records
     * lastMsgId and scrolls to the bottom when it holds 15 or fewer messages. pullHistoryMessage
     * receives it to choose its first-load pull.
     */
    private var isFirstLoad = true

    /**
     * Newest messageId known for this session. It is set from the first page, from acks and from
     * incoming messages, and locationTextModeProcess compares the bottom row with it to tell
     * whether the list shows an older slice.
     */
    private var lastMsgId: Long = 0

    /**
     * Shows the send button only while the input has text, and moves the emoji button with it: the
     * right margin is dp_15 beside the visible button and dp_45 when the button is gone. The voice
     * toggle applies the same rule when it returns to text mode, and onDestroy removes this
     * watcher.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            binding.btnSend.visibility =
                if (binding.etInput.text.toString().isNotEmpty()) View.VISIBLE else View.GONE
            binding.ivInputEmoji.layoutParams =
                (binding.ivInputEmoji.layoutParams as ConstraintLayout.LayoutParams).apply {
                    rightMargin = resources.getDimensionPixelSize(
                        if (binding.etInput.text.toString().isNotEmpty()) com.solvanex.theme.R.dimen.dp_15 else com.solvanex.theme.R.dimen.dp_45
                    )
                }
        }

        override fun afterTextChanged(s: Editable) {}
    }

    /**
     * Recording tip popup, created the first time a recorder callback needs it and dismissed
     * through destroyTipView.
     */
    private val mAudioRecordVoicePopWindow by lazy { AudioRecordVoicePopWindow(this) }

    /**
     * Chooses between the two entry loads. Without refId it loads the newest local page, marks the
     * newest row read and then may send the greeting. With refId it passes refId to
     * getHistoryChatList as the located message, which clears the list and loads a downward page
     * for it.
     */
    private fun getDefaultData() {
        if (refId <= 0L) {
            getHistoryChatList {
                if (binding.rvList.bindingAdapter.modelCount > 0) {
                    //判断最新的消息
                    val lastMsg = binding.rvList.mutable.last() as MessageModel
                    sendMessageRead(lastMsg.messageId)

                }
                // The greeting is sent after the first page is on screen, so it appears below the
                // loaded history.
                sendGreetings()
            }
        } else {
            // Load around the referenced message, then scroll to and highlight it
            getHistoryChatList(false,refId) {
                // The refId page is loaded downward, so a full page means newer rows remain to be
                // paged in at the bottom.
                chatScrollListener.bottomHasMore = it
                binding.rvList.mutable.forEach { item ->
                    item as MessageModel
                    // The ids are compared as strings; equal Long values always give equal
                    // strings, so this matches on messageId.
                    if(refId.toString()==item.messageId.toString()){
                        binding.rvList.scrollToPosition(position(item.nonce), chatScrollListener)
                        highLightItem(item)
                    }
                }
            }
        }
    }

    /**
     * Schedules a status callback for the nonce on the shared handler. The default 3000 ms applies
     * to SENDING, and the handler itself arms FAILED_SEND with 30000 ms.
     */
    private fun handlerSend(nonce: Long, what: Int, delayMillis: Long = 3000) {
        handler.sendMessageDelayed(nonce,what,delayMillis)
    }

    /**
     * Registers the channel receivers of the chat screen and updates the message list,
     * read state, title and footer when events arrive.
     */
    private fun receiveMessage() {

        // Server ack for a message sent from this device. The local row has no messageId yet, so
        // it is matched by nonce. A successful ack with an id above 0 cancels the pending status
        // callback, records the id as newest, and puts a copy into the row that carries the server
        // id and timestamp and is marked sent. An ack with an error leaves the callback pending,
        // so the row later turns failed.
        receiveEvent<MessageModel>("receive_c2c_msg_ack_notice") {
            LogCat.d("收到服务器消息回执: ${it}", "服务器消息")
            if (it.sessionId == sessionId && it.chatType == SessionConfig.C2C) {
                val list = binding.rvList.mutable.map { m -> m as MessageModel }
                list.filter { m ->
                    m.nonce == it.nonce
                }.forEach { messageModel ->
                    if (!it.isError && it.messageId > 0) {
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
            // Checked for acks of every session, because forwards usually go to other chats;
            // removing the nonce makes the toast show once per forwarded message.
            if (forwardList.isNotEmpty() && forwardList.contains(it.nonce)) {
                forwardList.remove(it.nonce)
                toast("转发成功")
            }

        }

        // Incoming message push for this chat. Messages from the other side are reported as read
        // right away. If the list shows an older slice than the newest message, the message is not
        // added and only the new-message hint appears; tapping the hint reloads from the bottom.
        // Recall notices skip that early return, so they reach addItem.
        receiveEvent<MessageModel>("receive_c2c_msg_notice") {
            LogCat.d("收到服务器消息推送: ${it}", "服务器消息")
            if (it.sessionId == sessionId && it.chatType == SessionConfig.C2C) {
                if (it.senderId != AccountConfig.getUid()) {
                    sendMessageRead(it.messageId)//已读
                }
                if (locationTextModeProcess() && it.messageType != MessageConfig.RECALL_MESSAGE_NOTICE) {
                    binding.tvNewMessage.visibility = View.VISIBLE
                    return@receiveEvent
                }
                //未滚动到最底部
                val lastVisiblePosition =
                    (binding.rvList.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                // Measured before adding: more than 3 models below the last fully visible row
                // means the user has scrolled up, so the hint shows. Example: 50 models with the
                // last fully visible at 40 gives 40 < 47, and the hint appears.
                if (lastVisiblePosition < binding.rvList.bindingAdapter.modelCount - 3) {
                    binding.tvNewMessage.visibility = View.VISIBLE
                }
                // addItem updates a row that already has this nonce or messageId, so a repeated
                // push does not add a second row.
                addItem(it)
                lastMsgId = it.messageId
                LogCat.d("最后一条消息ID: $lastMsgId")
                //如果是在最低部，没有额外的操作，需要滚动到最底部
                val lastVisibleAfterAdd = (binding.rvList.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                // Measured again after adding: within 3 rows of the end, the list follows the new
                // message and the hint hides.
                if (lastVisibleAfterAdd >= binding.rvList.bindingAdapter.modelCount - 3) {
                    binding.rvList.scrollToPosition(position(it.nonce), chatScrollListener)
                    binding.tvNewMessage.visibility = View.GONE
                }
                // A fresh model with only the type and exJson is handed on, so task notices can
                // refresh the matching cards and the bottom task view without another row being
                // added.
                messageProcess(
                    MessageModel(
                        messageType = it.messageType,
                        exJson = it.exJson
                    )
                )
                // Vibration is only for messages from the other side, and only while the screen is
                // shown and the session is not muted.
                if (it.senderId != AccountConfig.getUid()) {
                    if (isShow && isMuted == 0) {
                        notifier.vibrate()//震动提示
                    }
                }
            }
        }


        // Every outgoing message arrives here: typed text, greetings, files, album media,
        // locations, recordings, retries and forwards. The sender type is stamped first, so both
        // the list row and the upload carry it.
        receiveEvent<MessageModel>("send_message_model_msg_notice") {
            LogCat.d("收到客户端预发送消息: ${it}", "客户端消息")
            it.senderType = if (senderType) SenderTypeConfig.CS else SenderTypeConfig.USER
            // A forward to another session is uploaded or queued only. It never enters this list
            // and arms no status callback; its ack is recognised by forwardList instead.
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
            // A retry reuses the failed row with its nonce: the error clears, read goes back to 0
            // and the row updates in place. A new message is appended and scrolled into view.
            if (it.isError) {//激活消息状态（重试）
                it.isError = false
                it.read = 0
                updateItem(it)
            } else {
                addItem(it)
                binding.rvList.scrollToPosition(position(it.nonce), chatScrollListener)//添加item
            }
            // While the socket is connected the message goes straight to upload; otherwise it
            // waits in the message queue.
            if (NettyClient.getInstance().isConnected()) {
                sendEvent(it, "upload_message_model_msg_notice")
                LogCat.d("连接正常，直接发送：${it}", "消息队列")
            } else {
                sendEvent(it, "add_message_queen")
                LogCat.d("连接断开，加入消息队列：${it}", "消息队列")
            }
            // Arms the 3 s SENDING callback that starts the failure timeout in the handler above.
            handlerSend(it.nonce, ChatSendStatusConfig.SENDING)
        }

        // Read receipt from the other side. Every own message that is still unread and not failed
        // is set to read on its shared object, and a copy of it is put back into its row so the
        // read state redraws.
        receiveEvent<MessageModel>("receive_c2c_msg_read_notice") {
            LogCat.d("收到服务器消息已读推送: ${it}", "服务器消息")
            if (it.sessionId == sessionId && it.chatType == SessionConfig.C2C) {
                if (it.senderId != AccountConfig.getUid()) {
                    val list = binding.rvList.mutable.filterIsInstance<MessageModel>()
                    list.filter { m ->
                        (m.read == 0 && !m.isError && m.senderId == AccountConfig.getUid())
                    }.forEach { messageModel ->
                        messageModel.read = 1
                        updateItem(messageModel.copy())
                    }
                }
            }
        }

        // Recall push for this chat. Rows with the recalled messageId take the recall type and are
        // redrawn from a copy. Then an event with refMsgId, sessionId and receiverName is posted
        // on ref_msg_update_content_notice for the views that quote the recalled message.
        receiveEvent<MessageModel>("receive_c2c_msg_recall_notice") {
            Log.d("服务器消息", "收到服务器消息撤回: ${it}")
            if (it.sessionId == sessionId && it.chatType == SessionConfig.C2C) {
                val list = binding.rvList.mutable.filterIsInstance<MessageModel>()
                list.filter { m ->
                    (m.messageId == it.messageId)
                }.forEach { messageModel ->
                    messageModel.messageType = it.messageType
                    updateItem(messageModel.copy())
                    sendEvent(
                        Json("{\"refMsgId\":${it.messageId},\"sessionId\": $sessionId,\"receiverName\":\"${receiverName}\"}"),
                        "ref_msg_update_content_notice"
                    )
                }
            }
        }

        // Result of the map picker opened from the tools grid, which receives this event name as
        // its "event" extra. The coordinates and both addresses go into exJson under hy_ keys, and
        // the message then takes the normal send path.
        receiveEvent<MapModel>("receive_map_data_notice") {
            val mapJson = """{"hy_latitude":"${it.latitude}","hy_longitude":"${it.longitude}","hy_address":"${it.address}","hy_address_detail":"${it.addressDetail}"}"""
            val notice = MessageModel(
                nonce = uniqueId().toLongFixed(),
                senderId = AccountConfig.getUid(),
                receiverId = receiverId,
                messageType = MessageConfig.LOCATION,
                chatType = SessionConfig.C2C,
                senderName = AppConfig.getNickname(),
                receiverName = receiverName,
                content = "",
                timestamp = System.currentTimeMillis(),
                exJson = mapJson
            )
            sendEvent(notice, "send_message_model_msg_notice")
        }


        // The chat more screen receives this event name as "event_clear"; when it clears the
        // history, the list empties and the linear layout manager is set again.
        receiveTag("clear_chat_record_notice") {
            binding.rvList.models = arrayListOf()
            binding.rvList.linear()
        }

        // The chat more screen receives this event name as "event_back"; posting it closes this
        // chat.
        receiveTag("close_chat_window_notice") {
            finish()
        }

        // A comment was submitted for the given taskCommentUuid; each task comment row with that
        // uuid is put back as a copy, so its comment view binds again.
        receiveEvent<String>("comment_success_notice") {
            val list = binding.rvList.mutable.filterIsInstance<MessageModel>()
            list.filter { m ->
                (m.messageType == MessageConfig.TASK_COMMENT && m.taskCommentUuid == it)
            }.forEach { messageModel ->
                updateItem(messageModel.copy())
            }
        }

        // Upload progress for a file message restarts the 3 s SENDING callback for its nonce, so a
        // long upload that keeps reporting progress is not marked failed in the middle.
        receiveEvent<Long>("upload_chat_file_progress_notice") {
            handler.removeMessage(it)
            handlerSend(it, ChatSendStatusConfig.SENDING)
        }


        // Server sync batch. It is used only when it has messages and every one belongs to this
        // C2C session. The batch is merged with the shown messages: time notices are dropped, rows
        // of the matching task list are removed, the batch is appended, duplicates by nonce keep
        // the first copy, which is the one already shown, and everything is sorted by timestamp
        // before the time notices are rebuilt.
        receiveEvent<TaskMessageModel>("receive_c2c_sync_msg_notice") {
            // This runs on the UI thread, so the list view is read and changed only there.
            runOnUiThread {
                LogCat.d("收到同步消息" + defaultJson.encodeToString(it), "服务器消息")
                if (it.messageModels.isNotEmpty()) {
                    if (it.messageModels.all { item -> item.chatType == SessionConfig.C2C && item.sessionId == sessionId }) {
                        // The first message of the batch becomes the sync anchor; see onlineMsgId
                        // for how paging and scrolling use it.
                        onlineMsgId = it.messageModels.first().messageId//取离线的第一条消息
                        LogCat.d("离线的第一条消息，需要用这个消息ID拉取历史消息: $onlineMsgId", "离线消息")
                        val allList = binding.rvList.mutable.filterIsInstance<MessageModel>().filter { m ->
                            m.messageType != MessageConfig.NOTICE
                        }.toMutableList()
                        // lastIdBefore is the id of the last real message shown before the merge. If
                        // lastIdAfter ends up greater, the sync brought newer messages.
                        val lastIdBefore = if (allList.isEmpty()) 0L else allList.last().messageId
                        // Only a batch with a task id and exactly 40 or 20 messages looks up the
                        // task list; any other batch removes nothing before the merge.
                        val taskList = if (it.taskId > 0 && (it.messageModels.size == 40 || it.messageModels.size == 20)) {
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
                        allList.addAll(it.messageModels)
                        // distinctBy keeps the first element for each nonce, and the shown rows
                        // come before the batch in allList, so a message already on screen keeps
                        // its current object.
                        val removeDuplicateList = allList.distinctBy { msg ->
                            msg.nonce
                        }
                        val sortedList = removeDuplicateList.sortedBy { m -> m.timestamp }
                        val newList = mutableListOf<MessageModel>()
                        var timestamp = 0L
                        // Time notices are rebuilt over the merged list: one before the first
                        // message and one before any message 300000 ms (5 minutes) or more after
                        // the previous one. Example: messages at 10:00, 10:03 and 10:09 get
                        // notices before 10:00 and 10:09 only. Each notice uses the negated nonce
                        // and the timestamp minus 1, so it sorts just ahead of its message.
                        for (item in sortedList) {
                            if (timestamp == 0L || item.timestamp - timestamp >= 300000L) {
                                newList.add(MessageModel(nonce = -item.nonce, messageType = MessageConfig.NOTICE, content = item.sendTimeFormatFive, timestamp = item.timestamp - 1))
                            }
                            newList.add(item)
                            timestamp = item.timestamp
                        }
                        // The receiver's avatar is set on every row, notices included, so the left
                        // layouts can bind the avatar without another lookup.
                        for (item in newList) {
                            item.friendAvatar = receiverAvatar
                        }
                        // Newest messageId after the merge; rows without a messageId, such as the
                        // rebuilt notices, are skipped, and an empty result gives 0.
                        val lastIdAfter = newList.lastOrNull { l ->
                            l.messageId > 0
                        }?.messageId ?: 0L
                        runOnUiThread {
                            // An empty list gets its layout manager first; stack-from-end is
                            // turned on only for a batch of more than 10 messages.
                            if (binding.rvList.bindingAdapter.modelCount == 0) {
                                binding.rvList.linear(stackFromEnd = it.messageModels.size > 10)
                            }
                            // setDifferModels compares old and new rows with the
                            // itemDifferCallback set in initMessageConfig.
                            binding.rvList.setDifferModels(newList)
                        }
                        // Top paging is allowed again after every accepted batch.
                        chatScrollListener.setTopHasMore(true)
                        if (firstSync) {
                            firstSync = false//由进入聊天发起的同步消息
                            // Only the sync that follows opening the chat acts further, and only
                            // when it brought a newer messageId than the list had before. It then
                            // scrolls to the bottom and, when the newest message came from the
                            // other side, posts that message as JSON on "read_message".
                            if (lastIdBefore < lastIdAfter) {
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


        // Scrolls to the last model, or to position 0 when the list is empty.
        receiveTag("chat_scroll_bottom") {
            val lastPosition = if (binding.rvList.bindingAdapter.modelCount > 0) {
                binding.rvList.bindingAdapter.modelCount - 1
            } else {//如果没有消息
                0
            }
            binding.rvList.scrollToPosition(lastPosition, chatScrollListener)
        }


        receiveEvent<SessionModel>("update_session_mute_notice") {
            LogCat.d("收到更新会话免打扰通知", "会话列表")
            if (it.sessionId == sessionId) {
                isMuted = it.muted
            }
        }

        // The two names are applied in order, so when both are non-empty the senderName ends up as
        // the title.
        receiveEvent<SessionModel>("update_session_name_icon_notice") {
            LogCat.d("收到更新会话头像和昵称通知", "会话列表")
            if (it.sessionId == sessionId) {
                if (it.receiverName.isNotEmpty()) {
                    setTitleText(it.receiverName)
                }
                if (it.senderName.isNotEmpty()) {
                    setTitleText(it.senderName)
                }
            }
        }

        // Server undo for a message sent from here. The "base" object supplies the nonce and
        // timestamp. The matching row's status callback is cancelled and the row is marked failed,
        // so its error icon offers a resend. With undoCode 3021, sendUndoRefresh runs with the
        // timestamp on the IO dispatcher.
        receiveEvent<String>("undo_message") {
            LogCat.d("收到回退消息：$it", "服务器消息")
            if (it.contains("base")) {
                val baseJson = Json(it).str("base")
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
                    if (it.contains("undoCode") && Json(it).num("undoCode") == 3021) {
                        scopeNetLife(dispatcher = Dispatchers.IO) {
                            sendUndoRefresh(timestamp)
                        }
                    }
                }
            }
        }

        // A favourite file sent from another screen arrives already built. The sessionId is
        // recomputed from its chat type, sender and receiver, and only a match with this chat is
        // added; a nonce that is already shown is ignored, so a repeated event adds one row.
        receiveEvent<MessageModel>("send_fav_file_notice") {
            LogCat.d("收到更新发送收藏文件${defaultJson.encodeToString(it)}", "服务器消息")
            if (it.sendFavFile) {
                val cSessionId = sessionId(it.chatType, it.senderId, it.receiverId)
                if (sessionId == cSessionId) {
                    //消息重复性检测
                    val allMessage = binding.rvList.mutable.filterIsInstance<MessageModel>()
                    if (allMessage.any { m -> m.nonce == it.nonce }) {
                        return@receiveEvent
                    }
                    addItem(it)
                }
            }
        }

        // Task card sync push for this chat: only messageProcess runs, so the related cards and
        // the bottom task view refresh and no row is added.
        receiveEvent<MessageModel>("sync_chat_task_card_notice") {//服务器推过来的消息
            LogCat.d("收到同步聊天框任务卡片通知: $it", "服务器消息")
            if (it.sessionId == sessionId && it.chatType == SessionConfig.C2C) {
                messageProcess(MessageModel(messageType = it.messageType, exJson = it.exJson))
            }
        }


        receiveTag("reconnect") {
        }


        receiveTag("reconnect_success") {
        }

        // Hides the footer on request. The global layout listener in softInputProcess sets it
        // visible again on any layout pass while the keyboard is hidden.
        receiveTag("hide_chat_footer_layout") {
            binding.chatFooterLayout.visibility = View.GONE
        }

    }

    /**
     * 拉取历史消息
     */
    private fun pullHistoryMessage(messageId: Long = 0, firstLoad: Boolean = false) {
        // Asks the server through NettyClient for up to 20 messages of this chat, up to an end
        // message id; this method does not handle the reply. The first-load branch prefers the
        // stored session, the receiver branch covers a chat that has no stored session, and later
        // calls pull only for a positive anchor id.
        if (firstLoad) {
            // 本地有该会话时，以会话的最后一条消息为终点拉取
            if (daoSession().countSession(sessionId).isSuccess()) {
                scopeNetLife(dispatcher = Dispatchers.IO) {
                    // selectSession may return null; then nothing is pulled, and the return below
                    // still skips the receiver branch.
                    daoSession().selectSession(sessionId)?.let { sessionModel ->
                        NettyClient.getInstance().pullChatMessage {
                            taskId = uniqueTaskId()
                            chatType = SessionConfig.C2C
                            receiverId = this@ChatActivity.receiverId
                            beginMessageId = 0
                            // With no anchor the stored session's last message id is the end id,
                            // and that same id is then reported as read. Example: messageId 0 and
                            // lastMsgId 8800 send endMessageId 8800.
                            endMessageId = if (messageId == 0L) sessionModel.lastMsgId else messageId
                            count = 20
                            timestamp = System.currentTimeMillis()
                        }
                        sendMessageRead(sessionModel.lastMsgId)
                    }
                }
                return
            }
            // No stored session: a pull is sent only for a positive receiverId, and endMessageId
            // is left at the builder's value when messageId is 0.
            if (receiverId > 0) {
                NettyClient.getInstance().pullChatMessage {
                    taskId = uniqueTaskId()
                    chatType = SessionConfig.C2C
                    receiverId = this@ChatActivity.receiverId
                    beginMessageId = 0
                    if (messageId > 0) {
                        endMessageId = messageId
                    }
                    count = 20
                    timestamp = System.currentTimeMillis()
                }
            }
            return
        }
        // After the first load, only a positive anchor id pulls from the server; without one the
        // local page is all that shows.
        if (messageId > 0) {
            NettyClient.getInstance().pullChatMessage {
                taskId = uniqueTaskId()
                chatType = SessionConfig.C2C
                receiverId = this@ChatActivity.receiverId
                beginMessageId = 0
                endMessageId = messageId
                count = 20
                timestamp = System.currentTimeMillis()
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
        // Loads 20 messages from the local database relative to the shown rows and adds them with
        // time notices. When paging up it also asks the server for the same range, and it calls
        // block with true only for a full page. isTopLoading pages older rows above the list,
        // false pages newer rows below it, and a refMsgId above 0 clears the list and loads a page
        // for that message. The work runs in scopeNetLife, which is bound to the activity.
        scopeNetLife {
            //获取内存中所有消息（不含时间提示）
            val messageIds = if (binding.rvList.bindingAdapter.modelCount == 0) emptyList() else binding.rvList.mutable.filterIsInstance<MessageModel>().filter {
                it.messageType != MessageConfig.NOTICE
            }
            // The anchor id is the oldest shown message when paging up, the newest when paging
            // down, and 0 for an empty list; a pending onlineMsgId replaces it.
            var messageId = if (messageIds.isEmpty()) 0L else messageIds[if (isTopLoading) 0 else messageIds.size - 1].messageId
            if (onlineMsgId > 0) {
                messageId = onlineMsgId
            }
            LogCat.d(
                "离线的第一条消息，需要用这个消息ID拉取历史消息: onlineMsgId：${onlineMsgId} messageId：$messageId",
                "离线消息"
            )
            // The timestamp bound for the query comes from the same end of the list; an empty list
            // uses Long.MAX_VALUE, so no shown message limits the query.
            val messageTimestamp = if (messageIds.isEmpty()) Long.MAX_VALUE else (if (isTopLoading) messageIds.first() else messageIds.last()).timestamp
            // 从本地数据库加载消息
            var models: List<MessageModel> = daoMessage().listMessage(if (refMsgId > 0) refMsgId - 1 else 0, 20, sessionId, isTopLoading, messageTimestamp).onEach { it.friendAvatar = receiverAvatar }
            if (refMsgId > 0) { //定位指定消息时清空当前列表
                // Locating a message starts from an empty list, and the full-data notify keeps the
                // adapter in step with the cleared list.
                binding.rvList.mutable.clear()
                binding.rvList.bindingAdapter.notifyDataSetChanged()
            }
            if (isTopLoading) { //向上加载时倒序排列
                models = models.reversed()
            }
            //间隔5分钟插入一条消息发送时间提示
            var lastMsgTimestamp = if (isTopLoading || messageIds.isEmpty()) 0L else messageIds.last().timestamp
            // Paging down continues from the newest shown timestamp, so the first new message gets
            // a notice only if it is at least 5 minutes newer. Paging up starts from 0, so the
            // first row of the page always gets one. Example: last shown at 10:00 and new rows at
            // 10:02 and 10:08 give one notice, before 10:08.
            val timeNotice = mutableListOf<MessageModel>()
            models.forEach {
                if ((lastMsgTimestamp == 0L) || (it.timestamp - lastMsgTimestamp) >= 300000) {
                    timeNotice.add(
                        MessageModel(
                            messageType = MessageConfig.NOTICE,
                            nonce = -it.nonce,
                            content = it.sendTimeFormatFive,
                            timestamp = it.timestamp - 1,
                        )
                    )
                }
                timeNotice.add(it)
                lastMsgTimestamp = it.timestamp
            }
            //向上滚动，防止有多个时间提示
            if (isTopLoading && timeNotice.isNotEmpty() && binding.rvList.mutable.isNotEmpty()) {
                // If the oldest shown message is less than 5 minutes after the last message of the
                // new page, the notice at row 0 would split one time group, so it is removed.
                // Example: the page ends at 9:58 and the list starts with a notice and then 10:01;
                // the 3-minute gap removes that notice.
                val messageFirstModel = binding.rvList.mutable.firstOrNull { it is MessageModel && it.messageType != MessageConfig.NOTICE }
                if (messageFirstModel is MessageModel && ((messageFirstModel.timestamp - timeNotice.last().timestamp) < 300000)) {
                    val time = binding.rvList.mutable[0]
                    if (time is MessageModel) {
                        if (time.messageType == MessageConfig.NOTICE) {
                            binding.rvList.mutable.removeAt(0)
                            binding.rvList.bindingAdapter.notifyItemRemoved(0)
                        }
                    }
                }
            }
            // The layout manager is configured once, for the first page: stack-from-end only when
            // that page has more than 10 rows, which lets short chats start at the top.
            if (stackFromEnd) {
                stackFromEnd = false
                binding.rvList.linear(stackFromEnd = timeNotice.size > 10)
            }
            // Paging up inserts at index 0; paging down appends after the current models.
            binding.rvList.addModels(timeNotice, index = if (isTopLoading) 0 else binding.rvList.bindingAdapter.modelCount)
            if (isTopLoading) { //向上加载时拉取线上历史消息
                // The server pull uses the anchor computed before this page was added, so the
                // local and server ranges start from the same message.
                pullHistoryMessage(messageId, isFirstLoad)
            }
            // The anchor has been used; later pages go back to ids taken from the list.
            onlineMsgId = 0
            LogCat.d("离线的第一条消息，需要用这个消息ID拉取历史消息: $onlineMsgId", "离线消息")
            //首次进入时记录最后一条消息ID，消息较少时滚动到底部
            if (messageId == 0L && models.isNotEmpty() && isFirstLoad) {
                // Only the first page with messages and no anchor records lastMsgId, which is the
                // newest row in chronological order after the reverse above.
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

            // A full page of 20 means more rows may remain in that direction; an empty or shorter
            // page ends paging there until something turns it back on.
            block(models.isNotEmpty() && models.size == 20)

        }
    }

// ... [Lines 97-374 omitted] ...

    /**
     * 处理收到的消息
     */
    fun messageProcess(messageModel: MessageModel) {
        // Every call first forwards the model to the bottom task view. Only TASK_NOTICE and
        // SKILL_TASK_NOTICE then change rows in the list, and other types end after this event.
        sendEvent(messageModel, "update_chat_bottom_task_notice")
        when (messageModel.messageType) {
            MessageConfig.TASK_NOTICE -> {
                // taskMessageType is stored as a string and converted to Int to pick the branch.
                when (messageModel.taskMessageType.toInt()) {
                    2 -> {
                        // 关闭任务详情页并刷新任务池
                        sendEvent(messageModel.taskMessageUuid, "close_taskdetails_activity_update_taskpool_data")
                    }

                    // Type 4: every type "31" row with the same taskRequestId gets
                    // hy_task_can_click false in its exJson, is redrawn from a copy and is written
                    // to the database on IO, so the change also holds for rows loaded from the
                    // database later. Filtering into a new list first lets updateItem replace rows
                    // while the loop runs.
                    4 -> {
                        binding.rvList.mutable.filterIsInstance<MessageModel>()
                            .filter {
                                it.taskMessageType == "31" &&
                                        it.taskRequestId == messageModel.taskRequestId
                            }
                            .forEach {
                                val json = Json(it.exJson).apply {
                                    // 任务卡片不可以点击状态
                                    put("hy_task_can_click", false)
                                }
                                it.exJson = json.toString()
                                updateItem(it.copy())
                                scopeNetLife(dispatcher = Dispatchers.IO) {
                                    daoMessage().updateExJsonMessage(it.exJson, it.messageId, sessionId)
                                }
                            }
                    }
                }
            }

            MessageConfig.SKILL_TASK_NOTICE -> {
                // 刷新对应的任务卡片
                val cardModel = ChatSkillTaskCardModel(messageModel.exJson)
                binding.rvList.mutable.filterIsInstance<MessageModel>()
                    .filter {
                        it.chatSkillTaskCardModel.id == cardModel.id &&
                                it.messageType == MessageConfig.SKILL_TASK
                    }
                    .forEach {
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
            // The read request and the receipt event run as two separate IO jobs, so neither waits
            // for the other.
            sendMessageReadRequest(messageId)
        }

        // 发送已读回执事件
        scopeNetLife(dispatcher = Dispatchers.IO) {
            // The receipt carries no messageId, only chat type 1 plus the sender and receiver ids.
            val model = MessageModel(
                chatType = SessionConfig.C2C,
                senderId = AccountConfig.uid,
                receiverId = receiverId,
            )
            // The receipt is posted as encoded JSON on "read_message_ack".
            sendEvent(defaultJson.encodeToString(model), "read_message_ack")
        }
    }

    /**
     * 查询好友在线状态
     */
    private fun getFriendOnlineStatus() {
        // Posts the receiver id to im/user/online/status. The answer decides the restriction
        // banner for non-friends and the online indicator with its status text.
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
                // userLimitState is decoded once for each of the three fields.
                val chatRestrictionType =
                    defaultJson.decodeFromString<PermissionsModel>(AppConfig.userLimitState).chatRestrictionType
                val chatRestrictionReason =
                    defaultJson.decodeFromString<PermissionsModel>(AppConfig.userLimitState).chatRestrictionReason
                // The banner shows only for a non-friend when allowChat is false: restriction type
                // 1 gets fixed text, and any other type shows the stored reason.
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
            // The status text is set in both cases; only the online indicator's visibility depends
            // on the online flag.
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
        // Takes the avatar and name from the stored session on the IO dispatcher, or fetches them
        // from im/user/info/user_group when there is no session, then sets the title on the main
        // thread. initDefaultData calls it only when the intent gave an empty name or avatar.
        scopeNetLife(dispatcher = Dispatchers.IO) {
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
                setTitleText(receiverName)
                if (receiverAvatar.isEmpty()) {
                    (binding.rvList.mutable[0] as MessageModel).senderName = receiverName
                }
            }
        }
    }

    /**
     * Reads the launch extras. The per-receiver state is reset only when the receiverId field is
     * still 0 or differs from the extra, so a new intent for the same user keeps the list. A
     * different user clears the list, the forward list, the task map, the anchors and the flags
     * before the name, avatar, sessionId and title are set. refId is read in both cases.
     */
    private fun initDefaultData() {
        //拿到对方id
        val id = intent.getLongExtra("receiverId", 0L)
        //没有对方id或者对方id和传过来的id不一样
        if (receiverId == 0L || receiverId != id) {
            //初始默认本地消息为空
            binding.rvList.mutable.clear()
            // The list is emptied and a new empty models list is set, so the adapter holds no rows
            // of the previous receiver.
            binding.rvList.models = mutableListOf()

            //消息转发列表为空
            forwardList.clear()
            //重置列表
            stackFromEnd = true
            // These flags are reset together so the first page and the first sync of the new
            // receiver behave as on a fresh open.
            isFirstLoad = true
            taskMap.clear()

            onlineMsgId = 0L
            lastMsgId = 0L
            firstSync = true

            // 获取用户头像
            receiverAvatar = intent.getStringExtra("receiverAvatar") ?: ""
            // 获取用户名
            receiverName = intent.getStringExtra("receiverName") ?: ""
            //写入对方id
            receiverId = id
            //计算会话id
            sessionId = sessionIdC2C(id)
            //写入友谊状态
            greetType = intent.getIntExtra("greetType", -1)
            //设置标题
            setTitleText(receiverName)
            //获取cardId
            currentCardUUID = intent.getStringExtra("currentCardUUID") ?: ""
            if (currentCardUUID.isNotEmpty()) {
                //存在卡片id，展示聊天任务
                openBottomTask()
            }
            // 初始化任务按钮位置
            binding.taskButton.setToBottomRight()
            // Only a missing name or avatar costs a database or network lookup.
            if (receiverName.isEmpty() || receiverAvatar.isEmpty()) {
                initReceiverInfo()
                LogCat.d("没有传入头像缓存，先取本地", "对方头像")
            }
        }

        //拿到参考id
        refId = intent.getLongExtra("refId", 0L)
    }

    /**
     * Titles longer than 5 characters use 14 sp, shorter ones 18 sp. Example: a 6-character name
     * is shown at 14 sp.
     */
    fun setTitleText(title: String) {
        binding.tvTitle.text = title
        if (title.length > 5) {
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        } else {
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        }
    }

    /** 初始化监听器配置 */
    private fun initListenerConfig() {
        // The same listener object pages at both ends and runs the hint and anchor checks in
        // onScrolled.
        binding.rvList.addOnScrollListener(chatScrollListener)
        binding.ivBack.setOnClickListener { finish() }
        // Each voice button gesture maps to one call on the shared recorder; the recorder answers
        // through the listener set in initAudioManager.
        binding.voiceRecordButton.setOnVoiceButtonCallBack(object : AudioRecordButton.OnVoiceButtonCallBack {
            override fun onStartRecord() {
                AudioRecordManager.getInstance(this@ChatActivity).startRecord()
            }

            override fun onStopRecord() {
                AudioRecordManager.getInstance(this@ChatActivity).stopRecord()
            }

            override fun onWillCancelRecord() {
                AudioRecordManager.getInstance(this@ChatActivity).willCancelRecord()
            }

            override fun onContinueRecord() {
                AudioRecordManager.getInstance(this@ChatActivity).continueRecord()
            }
        })
        binding.btnAddFriendCancel.throttleClick {
            binding.addFriendLayout.visibility = View.GONE
        }
        binding.btnAddFriendConfirm.throttleClick {
            TheRouter.build("/chat/chat_person")
                .withLong("otherUserId", receiverId)
                .withInt("selectType", 1)
                .navigation()
        }
        // When the newest row already has lastMsgId, the list holds the newest slice and a scroll
        // is enough; otherwise backBottomMessage rebuilds the list from the newest page.
        binding.tvNewMessage.throttleClick {
            if (binding.rvList.bindingAdapter.modelCount > 0) {
                val lastModel = binding.rvList.mutable[binding.rvList.bindingAdapter.modelCount - 1]
                if ((lastModel as MessageModel).messageId == lastMsgId) {
                    binding.tvNewMessage.visibility = View.GONE
                    binding.rvList.scrollToPosition(
                        if (binding.rvList.bindingAdapter.modelCount > 0) binding.rvList.bindingAdapter.modelCount - 1 else 0,
                        chatScrollListener
                    )
                    return@throttleClick
                }
            }
            backBottomMessage {
                binding.tvNewMessage.visibility = View.GONE
            }
        }
        binding.btnSend.throttleClick {
            // Text over 1000 characters is refused before any message is built, and the input
            // keeps its text.
            if (binding.etInput.text.toString().length > 1000) {
                toast("消息超过字数限制，无法发送")
            } else {
                // The button is made unclickable while the message is built and clickable again at
                // the end of the same click.
                binding.btnSend.isClickable = false
                val content = binding.etInput.text.toString()
                // Blank input sends nothing and is left in the box.
                if (content.isNotBlank()) {
                    // The generated id becomes the nonce; the server messageId arrives later with
                    // the ack.
                    val messageId = uniqueId().toLongFixed()
                    sendEvent(
                        MessageModel(
                            nonce = messageId,
                            messageType = MessageConfig.TEXT,
                            chatType = SessionConfig.C2C,
                            senderId = AccountConfig.uid,
                            senderName = AppConfig.nickname,
                            receiverId = receiverId,
                            receiverName = receiverName,
                            timestamp = System.currentTimeMillis(),
                            content = content,
                            refId = if (binding.quoteView.visibility == View.VISIBLE && binding.quoteView.quoteMessageModel.messageId > 0) binding.quoteView.quoteMessageModel.messageId else 0
                        ),
                        "send_message_model_msg_notice"
                    )
                    binding.etInput.text.clear()
                    // The quote bar resets only when its message was attached to this send.
                    if (binding.quoteView.visibility == View.VISIBLE && binding.quoteView.quoteMessageModel.messageId > 0) {
                        binding.quoteView.setQuoteMessageModel(MessageModel())
                        binding.quoteView.visibility = View.GONE
                    }
                }
                binding.btnSend.isClickable = true
            }
        }
        // Emoji toggle: the keyboard closes, the list goes to its last row, text mode is forced,
        // the tools grid closes and the emoji panel flips between shown and hidden.
        binding.ivInputEmoji.throttleClick(500) {
            if (this@ChatActivity.hasSoftInput()) {
                this@ChatActivity.hideSoftInput()
            }
            binding.rvList.scrollToPosition(
                if (binding.rvList.bindingAdapter.modelCount > 0) binding.rvList.bindingAdapter.modelCount - 1 else 0,
                chatScrollListener
            )
            binding.etInput.visibility = View.VISIBLE
            binding.etVoice.visibility = View.INVISIBLE
            binding.ivInputVoice.setImageResource(R.drawable.ic_input_voice)
            binding.rvListTools.visibility = View.GONE
            binding.emojiPickerView.visibility = if (binding.emojiPickerView.visibility != View.GONE) View.GONE else View.VISIBLE
        }
        binding.etInput.addTextChangedListener(textWatcher)
        binding.emojiPickerView.setOnEmojiPickedListener {
            binding.etInput.append(it.emoji)
        }
        // Starting margin for the empty input, the same as the watcher's empty case.
        binding.ivInputEmoji.layoutParams = (binding.ivInputEmoji.layoutParams as ConstraintLayout.LayoutParams).apply {
            rightMargin = resources.getDimensionPixelSize(R.dimen.dp_45)
        }
        // Switches between voice and text input. Leaving voice mode restores the text box and
        // computes the send button and margin as the watcher does. Entering voice mode hides the
        // text box and the send button, and shows the record button only after the record-audio
        // permission is granted.
        binding.ivInputVoice.throttleClick(500) {
            if (this@ChatActivity.hasSoftInput()) {
                this@ChatActivity.hideSoftInput()
            }
            binding.emojiPickerView.visibility = View.GONE
            binding.rvListTools.visibility = View.GONE
            binding.ivInputEmoji.setImageResource(R.drawable.ic_input_emoji)
            if (binding.etVoice.visibility == View.VISIBLE) {
                binding.etVoice.visibility = View.INVISIBLE
                binding.ivInputVoice.setImageResource(R.drawable.ic_input_voice)
                binding.etInput.visibility = View.VISIBLE
                binding.btnSend.visibility = if (binding.etInput.text.toString().isNotEmpty()) View.VISIBLE else View.GONE
                binding.ivInputEmoji.layoutParams = (binding.ivInputEmoji.layoutParams as ConstraintLayout.LayoutParams).apply {
                    rightMargin =
                        resources.getDimensionPixelSize(if (binding.etInput.text.toString().isNotEmpty()) R.dimen.dp_15 else R.dimen.dp_45)
                }
            } else {
                binding.etInput.visibility = View.GONE
                binding.btnSend.visibility = View.GONE
                binding.ivInputEmoji.layoutParams = (binding.ivInputEmoji.layoutParams as ConstraintLayout.LayoutParams).apply {
                    rightMargin = resources.getDimensionPixelSize(R.dimen.dp_45)
                }
                this@ChatActivity.showPermissionDialog(
                    permission = PermissionLists.getRecordAudioPermission(),
                    title = ("录音权限"),
                    content = ("为了正常使用录音功能、发送语音消息，请允许使用录音权限。你可以通过系统“设置”来进行权限管理，是否允许？")
                ) {
                    if (it) {
                        binding.etVoice.visibility = View.VISIBLE
                        binding.ivInputVoice.setImageResource(R.drawable.ic_input_keyboard)
                    }
                }
            }
        }
        // Tools toggle: the keyboard, the emoji panel and voice mode close and the tools grid
        // flips; unlike the emoji toggle, the text box's visibility is not changed.
        binding.ivInputMore.throttleClick(500) {
            if (this@ChatActivity.hasSoftInput()) {
                this@ChatActivity.hideSoftInput()
            }
            binding.rvList.scrollToPosition(
                if (binding.rvList.bindingAdapter.modelCount > 0) binding.rvList.bindingAdapter.modelCount - 1 else 0,
                chatScrollListener
            )
            binding.etVoice.visibility = View.INVISIBLE
            binding.ivInputVoice.setImageResource(R.drawable.ic_input_voice)
            binding.ivInputEmoji.setImageResource(R.drawable.ic_input_emoji)
            binding.emojiPickerView.visibility = View.GONE
            binding.rvListTools.visibility = if (binding.rvListTools.visibility != View.GONE) View.GONE else View.VISIBLE
        }
        // A touch down on the list closes the keyboard and both panels; returning false lets the
        // list still scroll and handle clicks.
        binding.rvList.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                hideSoftInput()
                binding.ivInputEmoji.setImageResource(R.drawable.ic_input_emoji)
                binding.emojiPickerView.visibility = View.GONE
                binding.rvListTools.visibility = View.GONE
            }
            false
        }
        binding.ivMore.throttleClick {
            TheRouter.build("/chat/chat_more")
                .withLong("receiverId", receiverId)
                .withString("event_clear", "clear_chat_record_notice")
                .withString("event_back", "close_chat_window_notice")
                .navigation()
        }
        // The floating task button opens the same bottom task popup as a card id in the launch
        // extras.
        binding.taskButton.onButtonClickListener = {
            openBottomTask()
        }
    }

    private fun initMessageConfig() {
        // itemAnimator is null, so in-place row updates redraw without change animations.
        binding.rvList.linear().apply {
            itemAnimator = null
            setup {
                addType<MessageModel> {
                    // 通话记录卡片
                    if (messageType in 57..63) {
                        // Call record rows pick their side from rtcIsMine rather than senderId.
                        if (rtcIsMine) {
                            R.layout.item_chat_rtc_right
                        } else {
                            R.layout.item_chat_rtc_left
                        }
                    } else {
                        // Own messages use the right-hand layouts and others the left-hand ones;
                        // notices and the task-message style types use the same layouts on either
                        // side.
                        if (senderId == AccountConfig.uid) {
                            when (messageType) {
                                MessageConfig.NOTICE -> R.layout.item_chat_notice
                                MessageConfig.TEXT -> R.layout.item_chat_right
                                MessageConfig.IMAGE -> R.layout.item_chat_img_right
                                MessageConfig.VIDEO -> R.layout.item_chat_video_right
                                MessageConfig.AUDIO -> R.layout.item_chat_voice_right
                                MessageConfig.LOCATION -> R.layout.item_chat_map_right
                                MessageConfig.FILE -> R.layout.item_chat_file_right
                                MessageConfig.TASK -> R.layout.item_chat_task_right
                                MessageConfig.RECALL_MESSAGE_NOTICE, MessageConfig.PAY_TRANSFER_NOTICE -> R.layout.item_chat_task_message
                                MessageConfig.TASK_COMMENT -> R.layout.item_chat_task_comment
                                MessageConfig.TIP_NOTICE -> R.layout.item_notice_chat_message
                                MessageConfig.TASK_CANCEL_REASON -> R.layout.item_chat_cancel_task_card
                                // ── 推荐卡片分流 ──
                                MessageConfig.CHAT_CARD_RECOMMEND -> {
                                    // 区分静态卡 vs 动态卡（cardRecommendType == 7 命中动态卡）
                                    if (this.cardRecommendType == 7) {
                                        R.layout.item_chat_card_recommend_right_dynamic
                                    } else {
                                        R.layout.item_chat_card_recommend_right
                                    }
                                }
                                MessageConfig.TASK_COMMENT_NOTICE, MessageConfig.END_SKILLTASK_NOTICE_TEXT -> R.layout.item_chat_task_message
                                MessageConfig.APPLY_PARTTIME_NOTICE -> R.layout.item_chat_task_message
                                MessageConfig.PAY_TRANSFER_CARD -> R.layout.item_chat_transfer_right
                                MessageConfig.ADD_FRIEND_NOTICE -> R.layout.item_chat_task_message
                                MessageConfig.SKILL_TASK_NOTICE -> R.layout.item_chat_task_message
                                MessageConfig.TASK_NOTICE -> R.layout.item_chat_task_message
                                MessageConfig.SKILL -> R.layout.item_chat_skill_right       // 技能卡片
                                MessageConfig.SKILL_TASK -> R.layout.item_chat_skill_task_right  // 技能任务卡片
                                MessageConfig.END_SKILLTASK_NOTICE_CAED -> R.layout.item_chat_card_end_task_right  // 终止卡片
                                MessageConfig.PERSONAL_CARD -> R.layout.item_chat_personal_card_right  // 个人名片卡片
                                else -> R.layout.item_chat_right  // 其他类型按文本显示
                            }
                        } else {
                            // 作为接收方的消息类型分支
                            when (messageType) {
                                MessageConfig.NOTICE -> R.layout.item_chat_notice
                                MessageConfig.TEXT -> R.layout.item_chat_left
                                MessageConfig.IMAGE -> R.layout.item_chat_img_left
                                MessageConfig.VIDEO -> R.layout.item_chat_video_left
                                MessageConfig.AUDIO -> R.layout.item_chat_voice_left
                                MessageConfig.LOCATION -> R.layout.item_chat_map_left
                                MessageConfig.FILE -> R.layout.item_chat_file_left
                                MessageConfig.TASK -> R.layout.item_chat_task_left
                                MessageConfig.RECALL_MESSAGE_NOTICE, MessageConfig.PAY_TRANSFER_NOTICE -> R.layout.item_chat_task_message
                                MessageConfig.TASK_COMMENT -> R.layout.item_chat_task_comment
                                MessageConfig.TIP_NOTICE -> R.layout.item_notice_chat_message
                                MessageConfig.TASK_CANCEL_REASON -> R.layout.item_chat_cancel_task_card
                                // ── 推荐卡片分流 ──
                                MessageConfig.CHAT_CARD_RECOMMEND -> {
                                    if (this.cardRecommendType == 7) {
                                        R.layout.item_chat_card_recommend_left_dynamic
                                    } else {
                                        R.layout.item_chat_card_recommend_left
                                    }
                                }
                                MessageConfig.TASK_COMMENT_NOTICE, MessageConfig.END_SKILLTASK_NOTICE_TEXT -> R.layout.item_chat_task_message
                                MessageConfig.APPLY_PARTTIME_NOTICE -> R.layout.item_chat_task_message
                                MessageConfig.PAY_TRANSFER_CARD -> R.layout.item_chat_transfer_left
                                MessageConfig.ADD_FRIEND_NOTICE -> R.layout.item_chat_task_message
                                MessageConfig.SKILL_TASK_NOTICE -> R.layout.item_chat_task_message
                                MessageConfig.TASK_NOTICE -> R.layout.item_chat_task_message
                                MessageConfig.SKILL -> R.layout.item_chat_skill_left       // 技能卡片
                                MessageConfig.SKILL_TASK -> R.layout.item_chat_skill_task_left  // 技能任务卡片
                                MessageConfig.END_SKILLTASK_NOTICE_CAED -> R.layout.item_chat_card_end_task_left  // 终止卡片
                                MessageConfig.PERSONAL_CARD -> R.layout.item_chat_personal_card_left  // 个人名片卡片
                                else -> R.layout.item_chat_left  // 其他类型按文本显示
                            }
                        }
                    }
                }
                // 列表首尾占位项
                addType<String>(R.layout.item_chat_header_footer)
                onBind {
                    // Each branch reads the row model and the binding of its layout; tapping a
                    // card navigates with TheRouter to a page path, passing ids from the model.
                    when (itemViewType) {
                        // ── 通话记录卡片点击 → 回拨 ──
                        R.layout.item_chat_rtc_left, R.layout.item_chat_rtc_right -> {
                            val model = getModel<MessageModel>()
                            findView<android.view.View>(R.id.item).throttleClick {
                                // 读取原始通话类型，回拨时复用
                                val mediaType = if (model.rtcCallType == 2) {
                                    com.tencent.cloud.tuikit.engine.call.TUICallDefine.MediaType.Video
                                } else {
                                    com.tencent.cloud.tuikit.engine.call.TUICallDefine.MediaType.Audio
                                }
                                val callParams = com.tencent.cloud.tuikit.engine.call.TUICallDefine.CallParams()
                                // The call goes to the chat partner's id as a string, whichever
                                // side started the recorded call.
                                val userIdList = listOf(receiverId.toString())
                                com.tencent.qcloud.tuikit.tuicallkit.TUICallKit.createInstance(this@ChatActivity)
                                    .calls(userIdList, mediaType, callParams, null)
                            }
                        }
                        R.layout.item_notice_chat_message -> {
                            val model = getModel<MessageModel>()
                            val binding = getBinding<ItemNoticeChatMessageBinding>()
                            binding.tvMessage.apply {
                               // Part-time application notices show taskMessage as is; all other
                               // tip notices fill the placeholders in content.
                               if (model.messageType == MessageConfig.APPLY_PARTTIME_NOTICE){
                                   text = model.taskMessage
                               }else{
                                   // #0 替换为发送人，#1 替换为成员列表
                                   text = model.content
                                       .replaceSpan("#0") {
                                           SpannableStringBuilder().apply {
                                               append(
                                                   SpannableString(
                                                       if (model.senderId == AccountConfig.uid) {
                                                           "您"
                                                       } else {
                                                           model.senderName
                                                       }
                                                   )
                                               )
                                           }
                                       }
                                       .replaceSpan("#1") {
                                           SpannableStringBuilder().apply {
                                               // With "members" in exJson, each member becomes 您
                                               // for the current user or their userName, joined by
                                               // 、 with nothing after the last. Example: the
                                               // current user then B gives 您、B. Without members the
                                               // placeholder becomes empty text.
                                               if (model.exJson.contains("members")) {
                                                   val list =
                                                       Json(model.exJson).sList("members")
                                                   list.map { Json(it) }
                                                       .forEachIndexed { index, json ->
                                                           append(
                                                               SpannableString(
                                                                   if (json.num_l("userId") == AccountConfig.uid) {
                                                                       "您"
                                                                   } else {
                                                                       json.str("userName")
                                                                   }
                                                               ).addSpan(
                                                                   SpannableString(
                                                                       if (index == list.size - 1) "" else "、"
                                                                   )
                                                               )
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
                        // ── 静态推荐卡片右/左侧（type=21，cardRecommendType != 7）──────────────────────
                        R.layout.item_chat_card_recommend_right,
                        R.layout.item_chat_card_recommend_left -> {
                            // Both sides send a tap to a detail page chosen by cardRecommendType
                            // with the uuid; type 10 passes the uuid as task_id with detail_kind
                            // POOL, and types without a branch do nothing.
                            val model = getModel<MessageModel>()
                            if (itemViewType == R.layout.item_chat_card_recommend_right) {
                                val binding = getBinding<ItemChatCardRecommendRightBinding>()
                                binding.item.throttleClick {
                                    // 按 cardRecommendType 分发跳转
                                    when (model.cardRecommendType) {
                                        1 -> TheRouter.build("/task/task_detail")
                                            .withString("uuid", model.cardRecommendUuid).navigation()
                                        2 -> TheRouter.build("/skill/skill_detail")
                                            .withString("uuid", model.cardRecommendUuid).navigation()
                                        4 -> TheRouter.build("/entrep/projet_detail")
                                            .withString("uuid", model.cardRecommendUuid).navigation()
                                        3 -> TheRouter.build("/resume/resume_detail")
                                            .withString("uuid", model.cardRecommendUuid).navigation()
                                        5 -> TheRouter.build("/entrep/entrep_detail")
                                            .withString("uuid", model.cardRecommendUuid).navigation()
                                        6 -> TheRouter.build("/parttime/parttime_detail")
                                            .withString("uuid", model.cardRecommendUuid).navigation()
                                        8 -> TheRouter.build("/enterprise_publish/detail")
                                            .withString("uuid", model.cardRecommendUuid).navigation()
                                        9 -> TheRouter.build("/fulltime/fulltime_detail")
                                            .withString("uuid", model.cardRecommendUuid).navigation()
                                        10 -> TheRouter.build("/task/quick_task_detail")
                                            .withString("task_id", model.cardRecommendUuid)
                                            .withString("detail_kind", "POOL")
                                            .navigation()
                                    }
                                }
                            } else {
                                val binding = getBinding<ItemChatCardRecommendLeftBinding>()
                                binding.item.throttleClick {
                                    when (model.cardRecommendType) {
                                        1 -> TheRouter.build("/task/task_detail")
                                            .withString("uuid", model.cardRecommendUuid).navigation()
                                        2 -> TheRouter.build("/skill/skill_detail")
                                            .withString("uuid", model.cardRecommendUuid).navigation()
                                        4 -> TheRouter.build("/entrep/projet_detail")
                                            .withString("uuid", model.cardRecommendUuid).navigation()
                                        3 -> TheRouter.build("/resume/resume_detail")
                                            .withString("uuid", model.cardRecommendUuid).navigation()
                                        5 -> TheRouter.build("/entrep/entrep_detail")
                                            .withString("uuid", model.cardRecommendUuid).navigation()
                                        6 -> TheRouter.build("/parttime/parttime_detail")
                                            .withString("uuid", model.cardRecommendUuid).navigation()
                                        8 -> TheRouter.build("/enterprise_publish/detail")
                                            .withString("uuid", model.cardRecommendUuid).navigation()
                                        9 -> TheRouter.build("/fulltime/fulltime_detail")
                                            .withString("uuid", model.cardRecommendUuid).navigation()
                                        10 -> TheRouter.build("/task/quick_task_detail")
                                            .withString("task_id", model.cardRecommendUuid)
                                            .withString("detail_kind", "POOL")
                                            .navigation()
                                    }
                                }
                            }
                        }
                        // ── 动态推荐卡片右/左侧（type=21，cardRecommendType == 7 动态卡片）──────────────
                        R.layout.item_chat_card_recommend_right_dynamic,
                        R.layout.item_chat_card_recommend_left_dynamic -> {
                            val model = getModel<MessageModel>()
                            if (itemViewType == R.layout.item_chat_card_recommend_right_dynamic) {
                                val binding = getBinding<ItemChatCardRecommendRightDynamicBinding>()
                                // 设置封面图和圆角
                                val ivCover = binding.ivCover
                                // An empty attachment list gives an empty URL. Type 1 takes the
                                // first file's URL, and other types take the first frame of the
                                // first file; the top corners get radius 10.
                                BindingAdapter.setTopRoundedImage(ivCover, when {
                                    model.cardRecommendAttachment.isNullOrEmpty() -> ""
                                    model.cardRecommendAttType == 1 -> model.cardRecommendAttachment[0].fileUrl.prefixQN() // 图片：取第一张
                                    else -> model.cardRecommendAttachment[0].fileUrl.prefixQN().sizeVideoFirst() // 视频：取第一个附件的首帧
                                }, 10)
                                // 根据附件宽高动态设置 dimensionRatio
                                val layoutParams = binding.ivCover.layoutParams as ConstraintLayout.LayoutParams
                                if (!model.cardRecommendAttachment.isNullOrEmpty()) {
                                    val attachment = model.cardRecommendAttachment[0]
                                    // Example: a 1080×1920 attachment is taller than wide and uses
                                    // 172:240; a 1920×1080 one, or no attachment, uses 172:144.
                                    if (attachment.height > attachment.width) {
                                        layoutParams.dimensionRatio = "172:240"
                                    } else {
                                        layoutParams.dimensionRatio = "172:144"
                                    }
                                } else {
                                    layoutParams.dimensionRatio = "172:144"
                                }
                                binding.ivCover.layoutParams = layoutParams
                                // Type 1 opens the image detail page and any other type the video
                                // list, both by the card uuid.
                                binding.item.throttleClick {
                                    if (model.cardRecommendAttType == 1) {
                                        TheRouter.build("/dynamic/dynamic_img_detail")
                                            .withString("uuid", model.cardRecommendUuid).navigation()
                                    } else {
                                        TheRouter.build("/dynamic/dynamic_video_list")
                                            .withString("uuid", model.cardRecommendUuid).navigation()
                                    }
                                }
                            } else {
                                val binding = getBinding<ItemChatCardRecommendLeftDynamicBinding>()
                                // 设置封面图和圆角
                                val ivCover = binding.ivCover
                                // The left card is built the same way as the right one, with the
                                // left binding.
                                BindingAdapter.setTopRoundedImage(ivCover, when {
                                    model.cardRecommendAttachment.isNullOrEmpty() -> ""
                                    model.cardRecommendAttType == 1 -> model.cardRecommendAttachment[0].fileUrl.prefixQN() // 图片：取第一张
                                    else -> model.cardRecommendAttachment[0].fileUrl.prefixQN().sizeVideoFirst() // 视频：取第一个附件的首帧
                                }, 10)
                                // 根据附件宽高动态设置 dimensionRatio
                                val layoutParams = binding.ivCover.layoutParams as ConstraintLayout.LayoutParams
                                if (!model.cardRecommendAttachment.isNullOrEmpty()) {
                                    val attachment = model.cardRecommendAttachment[0]
                                    if (attachment.height > attachment.width) {
                                        layoutParams.dimensionRatio = "172:240"
                                    } else {
                                        layoutParams.dimensionRatio = "172:144"
                                    }
                                } else {
                                    layoutParams.dimensionRatio = "172:144"
                                }
                                binding.ivCover.layoutParams = layoutParams
                                binding.item.throttleClick {
                                    if (model.cardRecommendAttType == 1) {
                                        TheRouter.build("/dynamic/dynamic_img_detail")
                                            .withString("uuid", model.cardRecommendUuid).navigation()
                                    } else {
                                        TheRouter.build("/dynamic/dynamic_video_list")
                                            .withString("uuid", model.cardRecommendUuid).navigation()
                                    }
                                }
                            }
                        }
                        // ── 文本消息左侧 ────────────────────────────────────────────────
                        R.layout.item_chat_left -> {
                            val binding = getBinding<ItemChatLeftBinding>()
                            val model = getModel<MessageModel>()

                            // The message view is an edit text made read-only: no touch focus and
                            // no key listener, so a long press opens the bubble menu instead of
                            // editing.
                            binding.etMessage.isFocusableInTouchMode = false
                            binding.etMessage.keyListener = null
                            binding.etMessage.setOnLongClickListener {
                                // Recall and re-edit are offered only for own messages younger
                                // than 180000 ms (3 minutes); left rows come from the other side,
                                // so this is false here.
                                val showReEdit = model.senderId == AccountConfig.uid && System.currentTimeMillis() - model.timestamp < 180000L

                                // isRequestFocus(false) leaves focus, and the keyboard, where it
                                // is; the popup sits above the bubble, may span the screen width,
                                // and passes the chosen title to bubbleOperation.
                                XPopup.Builder(this@ChatActivity)
                                    .isRequestFocus(false)
                                    .popupPosition(PopupPosition.Top)
                                    .atView(binding.etMessage)
                                    .hasShadowBg(false)
                                    .maxWidth(XPopupUtils.getScreenWidth(context))
                                    .asCustom(
                                        ChatBubbleAttachPopup(
                                        this@ChatActivity,
                                        model.messageType,
                                        canRecall = showReEdit,
                                        isError = model.isError
                                    ) {
                                            bubbleOperation(it, model)
                                        })
                                    .show()
                                true
                            }
                            // 设置引用消息视图点击事件(非必须)
                            if (model.refId > 0L) {
                                // The quote view loads the quoted message by sessionId and refId
                                // and then gets the same tap and long-press handlers as the input
                                // quote bar.
                                binding.quoteView.setRefMsgId(sessionId, model.refId, receiverName)
                                quoteEventProcess(binding.quoteView)
                            }
                        }
                        // ── 文本消息右侧 ────────────────────────────────────────────────
                        R.layout.item_chat_right -> {
                            val binding = getBinding<ItemChatRightBinding>()
                            val model = getModel<MessageModel>()
                            binding.etMessage.isFocusableInTouchMode = false
                            binding.etMessage.keyListener = null
                            binding.etMessage.setOnLongClickListener {
                                // Same 3-minute rule as the left row; on the right side the sender
                                // is the current user, so the age alone decides.
                                val showReEdit = model.senderId == AccountConfig.uid && System.currentTimeMillis() - model.timestamp < 180000L  // 自己发送且在三分钟内
                                XPopup.Builder(this@ChatActivity)
                                    .isRequestFocus(false)
                                    .popupPosition(PopupPosition.Top)
                                    .atView(binding.etMessage)
                                    .hasShadowBg(false)
                                    .maxWidth(XPopupUtils.getScreenWidth(context))
                                    .asCustom(
                                        ChatBubbleAttachPopup(
                                        this@ChatActivity,
                                        model.messageType,
                                        canRecall = showReEdit,
                                        isError = model.isError
                                    ) {
                                            bubbleOperation(it, model)
                                        })
                                    .show()
                                true
                            }
                            // 设置引用消息视图(非必须)
                            if (model.refId > 0L) {
                                binding.quoteView.setRefMsgId(sessionId, model.refId, receiverName)
                                quoteEventProcess(binding.quoteView)
                            }
                        }

                        // ── 语音消息右侧 ────────────────────────────────────────────────
                        R.layout.item_chat_voice_right -> {
                            val binding = getBinding<ItemChatVoiceRightBinding>()

                            val model = getModel<MessageModel>()
                            // Any playing audio stops before this one starts, and the listener
                            // animates only this row's icon.
                            binding.item.throttleClick {
                                AudioPlayManager.getInstance().stopPlay()
                                AudioPlayManager.getInstance().startPlay(
                                    this@ChatActivity,
                                    model.voice,
                                    RightVoicePlayListener(this@ChatActivity, binding)
                                )
                            }
                            binding.item.setOnLongClickListener {
                                val showReEdit =
                                    model.senderId == AccountConfig.uid && System.currentTimeMillis() - model.timestamp < 180000L
                                XPopup.Builder(this@ChatActivity)
                                    .isRequestFocus(false)
                                    .popupPosition(PopupPosition.Top)
                                    .atView(binding.item)
                                    .hasShadowBg(false)
                                    .maxWidth(XPopupUtils.getScreenWidth(context))
                                    .asCustom(
                                        ChatBubbleAttachPopup(
                                        this@ChatActivity,
                                        model.messageType,
                                        canRecall = showReEdit,
                                        isError = model.isError
                                    ) {bubbleOperation(it, model)})
                                    .show()
                                true
                            }
                            // 设置引用消息视图 消息非必须
                            if (model.refId > 0L) {
                                // Voice messages can carry a quote as well; it loads and handles
                                // taps like the text rows.
                                binding.quoteView.setRefMsgId(sessionId, model.refId, receiverName)
                                quoteEventProcess(binding.quoteView)
                            }
                        }

                        // ── 语音消息左侧 ────────────────────────────────────────────────
                        R.layout.item_chat_voice_left -> {
                            val binding = getBinding<ItemChatVoiceLeftBinding>()

                            val model = getModel<MessageModel>()
                            binding.item.throttleClick {
                                AudioPlayManager.getInstance().stopPlay()
                                AudioPlayManager.getInstance().startPlay(
                                    this@ChatActivity,
                                    model.voice,
                                    LeftVoicePlayListener(this@ChatActivity, binding)
                                )
                            }
                            binding.item.setOnLongClickListener {
                                val showReEdit =
                                    model.senderId == AccountConfig.uid && System.currentTimeMillis() - model.timestamp < 180000L
                                XPopup.Builder(this@ChatActivity)
                                    .isRequestFocus(false)
                                    .popupPosition(PopupPosition.Top)
                                    .atView(binding.item)
                                    .hasShadowBg(false)
                                    .maxWidth(XPopupUtils.getScreenWidth(context))
                                    .asCustom(ChatBubbleAttachPopup(
                                        this@ChatActivity,
                                        model.messageType,
                                        canRecall = showReEdit,
                                        isError = model.isError
                                    ) {bubbleOperation(it, model)})
                                    .show()
                                true
                            }
                            // 设置引用消息视图 消息非必须
                            if (model.refId > 0L) {
                                binding.quoteView.setRefMsgId(sessionId, model.refId, receiverName)
                                quoteEventProcess(binding.quoteView)
                            }
                        }

                        // ── 图片消息左侧 ────────────────────────────────────────────────
                        R.layout.item_chat_img_left -> {
                            val binding = getBinding<ItemChatImgLeftBinding>()

                            val model = getModel<MessageModel>()
                            // Calculate display size for image
                            val displaySize = ChatImageVideoUtil.calculateDisplaySize(
                                this@ChatActivity,
                                model.imageWidth,
                                model.imageHeight
                            )
                            // Set image view size
                            val layoutParams = binding.img.layoutParams
                            // The size comes from the stored width and height and is set before
                            // the image loads, so the row keeps its height while loading.
                            layoutParams.width = displaySize.width
                            layoutParams.height = displaySize.height
                            // A tap opens a zoom popup that starts from this image view and shows
                            // imageThumb.
                            binding.item.throttleClick {
                                XPopup.Builder(this@ChatActivity).asCustom(
                                    ImagePopupView(this@ChatActivity, true).apply {
                                        setSingleSrcView(binding.img, model.imageThumb)
                                    }).show()
                            }
                            binding.item.setOnLongClickListener {
                                val showReEdit =
                                    model.senderId == AccountConfig.uid && System.currentTimeMillis() - model.timestamp < 180000L
                                XPopup.Builder(this@ChatActivity)
                                    .isRequestFocus(false)
                                    .popupPosition(PopupPosition.Top)
                                    .atView(binding.item)
                                    .hasShadowBg(false)
                                    .maxWidth(XPopupUtils.getScreenWidth(context))
                                    .asCustom(ChatBubbleAttachPopup(
                                        this@ChatActivity,
                                        model.messageType,
                                        canRecall = showReEdit,
                                        isError = model.isError
                                    ) {bubbleOperation(it, model)})
                                    .show()
                                true
                            }
                        }

                        // ── 图片消息右侧 ────────────────────────────────────────────────
                        R.layout.item_chat_img_right -> {
                            val binding = getBinding<ItemChatImgRightBinding>()
                            val model = getModel<MessageModel>()
                            // Calculate display size for image
                            val displaySize = ChatImageVideoUtil.calculateDisplaySize(
                                this@ChatActivity,
                                model.imageWidth,
                                model.imageHeight
                            )
                            // Set image view size
                            val layoutParams = binding.img.layoutParams
                            layoutParams.width = displaySize.width
                            layoutParams.height = displaySize.height
                            binding.item.throttleClick {
                                XPopup.Builder(this@ChatActivity).asCustom(
                                    ImagePopupView(this@ChatActivity, true).apply {
                                        setSingleSrcView(binding.img, model.imageThumb)
                                    }).show()
                            }

                            binding.item.setOnLongClickListener {
                                val showReEdit =
                                    model.senderId == AccountConfig.uid && System.currentTimeMillis() - model.timestamp < 180000L
                                XPopup.Builder(this@ChatActivity)
                                    .isRequestFocus(false)
                                    .popupPosition(PopupPosition.Top)
                                    .atView(binding.item)
                                    .hasShadowBg(false)
                                    .maxWidth(XPopupUtils.getScreenWidth(context))
                                    .asCustom(ChatBubbleAttachPopup(
                                        this@ChatActivity,
                                        model.messageType,
                                        canRecall = showReEdit,
                                        isError = model.isError
                                    ) {bubbleOperation(it, model)})
                                    .show()
                                true
                            }
                        }

                        // ── 视频消息左侧 ────────────────────────────────────────────────
                        R.layout.item_chat_video_left -> {
                            val binding = getBinding<ItemChatVideoLeftBinding>()

                            val model = getModel<MessageModel>()
                            // Calculate display size for video
                            val displaySize = ChatImageVideoUtil.calculateDisplaySize(
                                this@ChatActivity,
                                model.videoWidth,
                                model.videoHeight
                            )
                            // Set background view size
                            val layoutParams = binding.background.layoutParams
                            layoutParams.width = displaySize.width
                            layoutParams.height = displaySize.height
                            // Load video using Glide
                            val path = model.video
                            // The first frame is drawn as the background of the background view
                            // through LeftVideoTarget, not as an image source, with 30 px rounded
                            // corners and every variant cached on disk; a tap opens the player
                            // with the same path.
                            Glide.with(this@ChatActivity).load(path)
                                .apply(RequestOptions.bitmapTransform(RoundedCorners(30)))
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .skipMemoryCache(false)
                                .into(LeftVideoTarget(binding))
                            binding.item.throttleClick {
                                TheRouter.build("/chat/chat_movie").withString("url", path)
                                    .navigation()
                            }
                            binding.item.setOnLongClickListener {
                                val showReEdit =
                                    model.senderId == AccountConfig.uid && System.currentTimeMillis() - model.timestamp < 180000L
                                XPopup.Builder(this@ChatActivity)
                                    .isRequestFocus(false)
                                    .popupPosition(PopupPosition.Top)
                                    .atView(binding.item)
                                    .hasShadowBg(false)
                                    .maxWidth(XPopupUtils.getScreenWidth(context))
                                    .asCustom(ChatBubbleAttachPopup(
                                        this@ChatActivity,
                                        model.messageType,
                                        canRecall = showReEdit,
                                        isError = model.isError
                                    ) {bubbleOperation(it, model)})
                                    .show()
                                true
                            }
                        }
                        // ── 视频消息右侧 ────────────────────────────────────────────────
                        R.layout.item_chat_video_right -> {
                            val binding = getBinding<ItemChatVideoRightBinding>()
                            val model = getModel<MessageModel>()
                            // Calculate display size for video
                            val displaySize = ChatImageVideoUtil.calculateDisplaySize(
                                this@ChatActivity,
                                model.videoWidth,
                                model.videoHeight
                            )
                            // Set background view size
                            val layoutParams = binding.background.layoutParams
                            layoutParams.width = displaySize.width
                            layoutParams.height = displaySize.height
                            // Load video using Glide
                            val path = model.video
                            // Same as the left video, drawn through RightVideoTarget.
                            Glide.with(this@ChatActivity).load(path)
                                .apply(RequestOptions.bitmapTransform(RoundedCorners(30)))
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .skipMemoryCache(false)
                                .into(RightVideoTarget(binding))
                            binding.item.throttleClick {
                                TheRouter.build("/chat/chat_movie").withString("url", path)
                                    .navigation()
                            }
                            binding.item.setOnLongClickListener {
                                val showReEdit =
                                    model.senderId == AccountConfig.uid && System.currentTimeMillis() - model.timestamp < 180000L
                                XPopup.Builder(this@ChatActivity)
                                    .isRequestFocus(false)
                                    .popupPosition(PopupPosition.Top)
                                    .atView(binding.item)
                                    .hasShadowBg(false)
                                    .maxWidth(XPopupUtils.getScreenWidth(context))
                                    .asCustom(ChatBubbleAttachPopup(
                                        this@ChatActivity,
                                        model.messageType,
                                        canRecall = showReEdit,
                                        isError = model.isError
                                    ) {bubbleOperation(it, model)})
                                    .show()
                                true
                            }
                        }

                        // ── 文件消息左侧 ────────────────────────────────────────────────
                        R.layout.item_chat_file_left -> {
                            val binding = getBinding<ItemChatFileLeftBinding>()
                            val model = getModel<MessageModel>()

                            // 跳转到文件下载页面
                            binding.item.throttleClick {
                                TheRouter.build("/file/file_download")
                                    .withString("url", model.file)
                                    .withString("name", model.fileName)
                                    .withString("size", model.fileSize)
                                    .withInt("icon", model.fileIcon)
                                    .navigation()
                            }
                            // File rows use the same long-press menu and 3-minute recall rule as
                            // the other message rows.
                            binding.item.setOnLongClickListener {
                                val showReEdit =
                                    model.senderId == AccountConfig.uid && System.currentTimeMillis() - model.timestamp < 180000L
                                XPopup.Builder(this@ChatActivity)
                                    .isRequestFocus(false)
                                    .popupPosition(PopupPosition.Top)
                                    .atView(binding.item)
                                    .hasShadowBg(false)
                                    .maxWidth(XPopupUtils.getScreenWidth(context))
                                    .asCustom(ChatBubbleAttachPopup(
                                        this@ChatActivity,
                                        model.messageType,
                                        canRecall = showReEdit,
                                        isError = model.isError
                                    ) {bubbleOperation(it, model)})
                                    .show()
                                true
                            }
                        }

                        // ── 文件消息右侧 ────────────────────────────────────────────────
                        R.layout.item_chat_file_right -> {
                            val binding = getBinding<ItemChatFileRightBinding>()
                            val model = getModel<MessageModel>()

                            // 跳转到文件下载页面，传递参数
                            binding.item.throttleClick {
                                TheRouter.build("/file/file_download")
                                    .withString("url", model.file)
                                    .withString("name", model.fileName)
                                    .withString("size", model.fileSize)
                                    .withInt("icon", model.fileIcon)
                                    .navigation()
                            }
                            binding.item.setOnLongClickListener {
                                val showReEdit =
                                    model.senderId == AccountConfig.uid && System.currentTimeMillis() - model.timestamp < 180000L
                                XPopup.Builder(this@ChatActivity)
                                    .isRequestFocus(false)
                                    .popupPosition(PopupPosition.Top)
                                    .atView(binding.item)
                                    .hasShadowBg(false)
                                    .maxWidth(XPopupUtils.getScreenWidth(context))
                                    .asCustom(ChatBubbleAttachPopup(
                                        this@ChatActivity,
                                        model.messageType,
                                        canRecall = showReEdit,
                                        isError = model.isError
                                    ) {bubbleOperation(it, model)})
                                    .show()
                                true
                            }
                        }
                        // ── 用户位置消息左侧 ─────────────────────────────────────────────
                        R.layout.item_chat_map_left -> {
                            val binding = getBinding<ItemChatMapLeftBinding>()
                            val model = getModel<MessageModel>()
                            LogCat.d(model.addressThumbUrl + "获取用户地址")

                            // 跳转到地图页面，传递经纬度
                            binding.item.throttleClick {
                                // The map page gets both coordinates and both address texts from
                                // the model.
                                TheRouter.build("/map/map_location")
                                    .withDouble("latitude", model.latitude)
                                    .withDouble("longitude", model.longitude)
                                    .withString("address", model.address)
                                    .withString("address_detail", model.addressDetail)
                                    .navigation()
                            }
                            binding.item.setOnLongClickListener {
                                val showReEdit =
                                    model.senderId == AccountConfig.uid && System.currentTimeMillis() - model.timestamp < 180000L
                                XPopup.Builder(this@ChatActivity)
                                    .isRequestFocus(false)
                                    .popupPosition(PopupPosition.Top)
                                    .atView(binding.item)
                                    .hasShadowBg(false)
                                    .maxWidth(XPopupUtils.getScreenWidth(context))
                                    .asCustom(ChatBubbleAttachPopup(
                                        this@ChatActivity,
                                        model.messageType,
                                        canRecall = showReEdit,
                                        isError = model.isError
                                    ) {bubbleOperation(it, model)})
                                    .show()
                                true
                            }
                        }



                        // ── 用户位置消息右侧 ─────────────────────────────────────────────
                        R.layout.item_chat_map_right -> {
                            val binding = getBinding<ItemChatMapRightBinding>()

                            val model = getModel<MessageModel>()
                            LogCat.d(model.addressThumbUrl + "获取用户地址")
                            // 跳转到地图页面，传递经纬度
                            binding.item.throttleClick {

                                TheRouter.build("/map/map_location")
                                    .withDouble("latitude", model.latitude)
                                    .withDouble("longitude", model.longitude)
                                    .withString("address", model.address)
                                    .withString("address_detail", model.addressDetail)
                                    .navigation()
                            }
                            binding.item.setOnLongClickListener {
                                val showReEdit =
                                    model.senderId == AccountConfig.uid && System.currentTimeMillis() - model.timestamp < 180000L
                                XPopup.Builder(this@ChatActivity)
                                    .isRequestFocus(false)
                                    .popupPosition(PopupPosition.Top)
                                    .atView(binding.item)
                                    .hasShadowBg(false)
                                    .maxWidth(XPopupUtils.getScreenWidth(context))
                                    .asCustom(ChatBubbleAttachPopup(
                                        this@ChatActivity,
                                        model.messageType,
                                        canRecall = showReEdit,
                                        isError = model.isError
                                    ) {bubbleOperation(it, model)})
                                    .show()
                                true
                            }
                        }

                        // ── 任务卡片左侧（type=30）────────────────────────
                        R.layout.item_chat_task_left -> {
                            val binding = getBinding<ItemChatTaskLeftBinding>()
                            val model = getModel<MessageModel>()
                            // The task view binds from the card model; a tap opens the simple task
                            // detail by the card uuid.
                            binding.item.setTask(model.chatTaskCardModel)
                            binding.item.throttleClick {
                                TheRouter.build("/task/task_simple_detail")
                                    .withString("uuid", model.chatTaskCardModel.uuid)
                                    .navigation()
                            }
                        }

                        // ── 任务卡片右侧（type=30）────────────────────────
                        R.layout.item_chat_task_right -> {
                            val binding = getBinding<ItemChatTaskRightBinding>()
                            val model = getModel<MessageModel>()
                            binding.item.setTask(model.chatTaskCardModel)
                            // 点击进入任务详情
                            binding.item.throttleClick {
                                TheRouter.build("/task/task_simple_detail")
                                    .withString("uuid", model.chatTaskCardModel.uuid)
                                    .navigation()
                            }
                        }

                        // ── 简单任务消息（type=10/22/31/33/37/39/40/81）─────────────────────────────
                        R.layout.item_chat_task_message -> {
                            // The base text is taskMessage. The branches below replace it with
                            // coloured spans for certain types, and the click handler at the end
                            // uses the same conditions to choose the action.
                            val model = getModel<MessageModel>()
                            val binding = getBinding<ItemChatTaskMessageBinding>()
                            binding.tvMessage.text = model.taskMessage
                            LogCat.d(model.taskMessageType + "taskMessage" + model.taskMessage)
                            // Type "31" with cancel allowed: the trailing 取消 turns blue and the
                            // rest grey. removeSuffix leaves the text unchanged if it does not end
                            // with 取消.
                            if (model.taskMessageType == "31") {
                                if (model.taskCancelCanClick) {
                                    SpanUtils.with(binding.tvMessage)
                                        .append(model.taskMessage.removeSuffix("取消"))
                                        .setForegroundColor(color_999999.getAttrColor(this@ChatActivity))
                                        .append("取消")
                                        .setForegroundColor(color_0096F3.getAttrColor(this@ChatActivity))
                                        .create()
                                }
                            } else if (model.taskMessageType == "40" && model.taskMessage.contains("查看评价")) {
                                SpanUtils.with(binding.tvMessage)
                                    .append(model.taskMessage.removeSuffix("查看评价"))
                                    .setForegroundColor(color_999999.getAttrColor(this@ChatActivity))
                                    .append("查看评价")
                                    .setForegroundColor(color_0096F3.getAttrColor(this@ChatActivity))
                                    .create()
                            } else if (model.messageType == MessageConfig.PAY_TRANSFER_NOTICE) {
                                // 转账消息（type=81）：将“转账”替换为可点击链接
                                binding.tvMessage.movementMethod = ClickableMovementMethod.getInstance()
                                // PAY_TRANSFER_NOTICE rows need the clickable movement method so
                                // the HighlightSpan below reacts to taps.
                                val attrColor = color_D47F48.getAttrColor(this@ChatActivity)

                                // 从 exJson 提取转账 id
                                val transferId: Long = if (model.exJson.contains("transferId")) Json(model.exJson).num_l("transferId") else 0L
                                // 自己是转出方显示 transferFromMsg，自己是接收方显示 transferToMsg，否则显示 transferOtherMsg
                                val fromUserId: Long = if (model.exJson.contains("transferFromId")) Json(model.exJson).num_l("transferFromId") else 0L
                                // A key missing from exJson gives 0 for ids and empty text for
                                // messages.
                                val toUserId: Long = if (model.exJson.contains("transferToId")) Json(model.exJson).num_l("transferToId") else 0L
                                val fromMsg = if (model.exJson.contains("transferFromMsg")) Json(model.exJson).str("transferFromMsg") else ""
                                val toMsg = if (model.exJson.contains("transferToMsg")) Json(model.exJson).str("transferToMsg") else ""
                                val otherMsg = if (model.exJson.contains("transferOtherMsg")) Json(model.exJson).str("transferOtherMsg") else ""
                                // The current user as sender sees transferFromMsg, as receiver
                                // transferToMsg, and anyone else transferOtherMsg.
                                val realtext = if (fromUserId == AccountConfig.uid) {
                                    fromMsg
                                }else if(toUserId == AccountConfig.uid){
                                    toMsg
                                }else{
                                    otherMsg
                                }

                                // The 转账 text becomes a link to the transfer detail with
                                // transferId, which is 0 when exJson has none.
                                binding.tvMessage.text = realtext.replaceSpan("转账") {
                                    SpannableString("转账").setSpan(
                                        HighlightSpan(attrColor) {
                                            TheRouter.build("/chat/chat_c2c_transfer_detail")
                                                .withLong("transferId", transferId).navigation()
                                        }
                                    )
                                }
                            } else if (model.messageType == MessageConfig.END_SKILLTASK_NOTICE_TEXT) {
                                // Complaint notices colour a trailing 应诉 or 处理结果 blue; the click
                                // handler opens the complaint detail for either word.
                                if (model.taskMessage.contains("应诉")) {
                                    SpanUtils.with(binding.tvMessage)
                                        .append(model.taskMessage.removeSuffix("应诉"))
                                        .setForegroundColor(color_999999.getAttrColor(this@ChatActivity))
                                        .append("应诉")
                                        .setForegroundColor(color_0096F3.getAttrColor(this@ChatActivity))
                                        .create()
                                } else if (model.taskMessage.contains("处理结果")) {
                                    SpanUtils.with(binding.tvMessage)
                                        .append(model.taskMessage.removeSuffix("处理结果"))
                                        .setForegroundColor(color_999999.getAttrColor(this@ChatActivity))
                                        .append("处理结果")
                                        .setForegroundColor(color_0096F3.getAttrColor(this@ChatActivity))
                                        .create()
                                }
                            }
                            else if (model.messageType == MessageConfig.APPLY_PARTTIME_NOTICE) {
                                val json = model.exJson
                                // A notice ending in 订单 gets a blue 订单 link; the click handler
                                // opens the order page by cardRecommendType.
                                if (model.taskMessage.endsWith("订单")) {
                                    SpanUtils.with(binding.tvMessage)
                                        .append(model.taskMessage.removeSuffix("订单"))
                                        .setForegroundColor(color_999999.getAttrColor(this@ChatActivity))
                                        .append("订单")
                                        .setForegroundColor(color_0096F3.getAttrColor(this@ChatActivity))
                                        .create()
                                } else if (model.taskMessage.contains("对方申请查看您的电话")) {
                                    // 收到查看电话申请：exJson 为空时按 "{}" 解析处理状态
                                    val handleStatus = Json(if (json.isEmpty()) "{}" else json).num("hy_handle_status")
                                    // Without an open request only the grey text is shown and no
                                    // buttons are added.
                                    SpanUtils.with(binding.tvMessage).apply {
                                        append("对方申请查看您的电话").setForegroundColor(color_999999.getAttrColor(this@ChatActivity))
                                        // 仅 status 为 -1 或 0 时展示同意/拒绝按钮
                                        if (handleStatus == -1 || handleStatus == 0) {
                                            append(" ").append("[同意]")
                                                .setForegroundColor(color_0096F3.getAttrColor(this@ChatActivity))
                                                .setClickSpan(AcceptSpan(this@ChatActivity, model, color_0096F3.getAttrColor(this@ChatActivity)))
                                            append(" | ").append("[拒绝]")
                                                .setForegroundColor(color_FF8C00.getAttrColor(this@ChatActivity))
                                                .setClickSpan(RejectSpan(this@ChatActivity, model, color_FF8C00.getAttrColor(this@ChatActivity)))
                                            append(" ")
                                        }
                                    }.create()
                                } else if (model.taskMessage.contains("您已同意向对方提供电话")
                                    || model.taskMessage.contains("您已拒绝向对方提供电话")
                                    || model.taskMessage.contains("对方暂不同意提供电话")
                                    || model.taskMessage.contains("对方已向您提供电话")
                                    || model.taskMessage.contains("对方已同意提供电话")
                                    || model.taskMessage.contains("您已报名兼职，待对方通过")
                                    || model.taskMessage.contains("对方已报名，等待您通过")
                                    || model.taskMessage.contains("对方已报名，等待您通过")
                                    || model.taskMessage.contains("兼职报名")
                                ) {
                                    // 正文灰色，操作文字蓝色
                                    SpanUtils.with(binding.tvMessage)
                                        .append(model.taskMessage)
                                        .setForegroundColor(color_999999.getAttrColor(this@ChatActivity))
                                        .append(model.actionText)
                                        .setForegroundColor(color_0096F3.getAttrColor(this@ChatActivity))
                                        .create()
                                } else if (model.cardRecommendType == 9) {
                                    // cardRecommendType 9: the first occurrence of actionText is
                                    // blue and the text around it grey; an empty or absent
                                    // actionText leaves all of it grey. Example: 请查看职位详情 with
                                    // actionText 职位 gives grey 请查看, blue 职位, grey 详情.
                                    val text = model.taskMessage
                                    val actionText = model.actionText
                                    SpanUtils.with(binding.tvMessage).apply {
                                        if (actionText.isNotEmpty() && text.contains(actionText)) {
                                            val startIndex = text.indexOf(actionText)
                                            append(text.substring(0, startIndex))
                                                .setForegroundColor(color_999999.getAttrColor(this@ChatActivity))
                                            append(actionText)
                                                .setForegroundColor(color_0096F3.getAttrColor(this@ChatActivity))
                                            val afterText = text.substring(startIndex + actionText.length)
                                            append(afterText)
                                                .setForegroundColor(color_999999.getAttrColor(this@ChatActivity))
                                        } else {
                                            append(text).setForegroundColor(color_999999.getAttrColor(this@ChatActivity))
                                        }
                                    }.create()
                                }
                            }
                            else if (model.taskMessageType == "10") {
                                // Type "10" with 去付款: the word turns blue, and the click handler
                                // opens the payment popup.
                                if (model.taskMessage.contains("去付款")) {
                                    SpanUtils.with(binding.tvMessage)
                                        .append(model.taskMessage.removeSuffix("去付款"))
                                        .setForegroundColor(color_999999.getAttrColor(this@ChatActivity))
                                        .append("去付款")
                                        .setForegroundColor(color_0096F3.getAttrColor(this@ChatActivity))
                                        .create()
                                }
                            }
                            binding.tvMessage.throttleClick {
                                // Cancelling takes two steps: a confirm dialog, then a bottom
                                // sheet for the reason, shifted above the navigation bar; the
                                // reason goes to initMessageConfigScope in a network scope.
                                if (model.taskMessageType == "31") {
                                    if (model.taskCancelCanClick) {
                                        XPopup.Builder(this@ChatActivity).asCustom(
                                            DialogTextViewCenter(
                                                this@ChatActivity,
                                                "是否确定取消此任务单？",
                                                "取消订单后此单将不再接受您的接单请求"
                                            ) {
                                                XPopup.Builder(this@ChatActivity).isDestroyOnDismiss(true)
                                                    .offsetY(-if (this@ChatActivity.isNavigationBar()) this@ChatActivity.getNavigationBarHeight() else 0 ) // 底部弹窗图层调整，避免被全面屏遮挡
                                                    .asCustom(
                                                        ChatCancelOrderView(this@ChatActivity) { reason ->
                                                        scopeNetLife { initMessageConfigScope(model, this@ChatActivity, binding.root, reason) }
                                                    }).show()
                                            }).show()
                                    } else {
                                        LogCat.d("任务已完成，无法点击取消", "取消任务") // 任务已经完成状态不能取消
                                    }
                                } else if (model.taskMessageType == "40" && model.taskMessage.contains("查看评价")) {
                                    // task_type 1 opens the simple task detail by uuid, 3 the
                                    // enterprise order by task_id, and any other value the skill
                                    // order; all of them pass lookComment 1.
                                    if (model.task_type == 1) {
                                        TheRouter.build("/task/task_simple_detail")
                                            .withString("uuid", model.taskMessageUuid)
                                            .withInt("lookComment", 1)
                                            .navigation()
                                    } else if (model.task_type == 3) {
                                        // 企业简单订单详情
                                        TheRouter.build("/enterprise_publish/enterprise_simple_detail_order")
                                            .withLong("skill_cardid_taskid", model.task_id.toLongFixed())
                                            .withInt("lookComment", 1)
                                            .navigation()
                                    } else {
                                        TheRouter.build("/skill/skill_simple_detail_order")
                                            .withLong("skill_cardid_taskid", model.task_id.toLongFixed())
                                            .withInt("lookComment", 1)
                                            .navigation()
                                    }
                                }
                                else if (model.messageType == MessageConfig.END_SKILLTASK_NOTICE_TEXT) {
                                    if (model.taskMessage.contains("应诉") || model.taskMessage.contains("处理结果")) {
                                        TheRouter.build("/skill/skilltask_complain_order_detail")
                                            .withString("complaintId", model.complaintId)
                                            .navigation()
                                    }
                                }
                                else if (model.messageType == MessageConfig.APPLY_PARTTIME_NOTICE) {
                                    // Order notices: cardRecommendType 1 opens the task by uuid, 8
                                    // the enterprise order by skill_taskId, and any other value
                                    // the skill order.
                                    if (model.taskMessage.endsWith("订单")) {
                                        if (model.cardRecommendType == 1) {
                                            TheRouter.build("/task/task_simple_detail")
                                                .withString("uuid", model.cardRecommendUuid)
                                                .navigation()
                                        } else if (model.cardRecommendType == 8) {
                                            // 企业简单订单详情
                                            TheRouter.build("/enterprise_publish/enterprise_simple_detail_order")
                                                .withLong("skill_cardid_taskid", model.skill_taskId.toLongFixed())
                                                .withInt("lookComment", 1)
                                                .navigation()
                                        } else {
                                            TheRouter.build("/skill/skill_simple_detail_order")
                                                .withLong("skill_cardid_taskid", model.skill_taskId.toLongFixed())
                                                .withInt("lookComment", 1)
                                                .navigation()
                                        }
                                    } else if (model.taskMessage.contains("您已同意向对方提供电话")
                                        || model.taskMessage.contains("您已拒绝向对方提供电话")
                                        || model.taskMessage.contains("对方暂不同意提供电话")
                                        || model.taskMessage.contains("对方已向您提供电话")
                                        || model.taskMessage.contains("对方已同意提供电话")
                                        || model.taskMessage.contains("您已报名兼职，待对方通过")
                                        || model.taskMessage.contains("对方已报名，等待您通过")
                                        || model.taskMessage.contains("兼职报名")
                                        || model.taskMessage.contains("应聘")
                                        || model.taskMessage.contains("对方已通过您的")
                                        || model.taskMessage.contains("您已通过对方的")
                                        || model.taskMessage.contains("对方未通过您的")
                                        || model.taskMessage.contains("您未通过对方的")
                                    ) {
                                        // 按业务类型跳转到对应详情
                                        when (model.businessType) {
                                            // Types without a branch do nothing on tap.
                                            1 -> TheRouter.build("/task/task_detail")
                                                .withString("uuid", model.cardRecommendUuid).navigation()
                                            2 -> TheRouter.build("/skill/skill_detail")
                                                .withString("uuid", model.cardRecommendUuid).navigation()
                                            4 -> TheRouter.build("/entrep/projet_detail")
                                                .withString("uuid", model.cardRecommendUuid).navigation()
                                            3 -> TheRouter.build("/resume/resume_detail")
                                                .withString("uuid", model.cardRecommendUuid).navigation()
                                            5 -> TheRouter.build("/entrep/entrep_detail")
                                                .withString("uuid", model.cardRecommendUuid).navigation()
                                            6 -> if (model.cardRecommendPublisherId == AccountConfig.uid) {
                                                // 发布方查看报名列表
                                                TheRouter.build("/parttime/parttime_sign_up_me_task")
                                                    .withString("uuid", model.cardRecommendUuid)
                                                    .navigation()
                                            } else {
                                                TheRouter.build("/parttime/parttime_detail")
                                                    .withString("uuid", model.cardRecommendUuid)
                                                    .navigation()
                                            }
                                            8 -> TheRouter.build("/enterprise_publish/detail")
                                                .withString("uuid", model.cardRecommendUuid).navigation()
                                            9 -> if (model.cardRecommendPublisherId == AccountConfig.uid) {
                                                // 发布方查看报名列表
                                                TheRouter.build("/fulltime/fulltime_sign_up_me_task")
                                                    .withString("uuid", model.cardRecommendUuid)
                                                    .navigation()
                                            } else {
                                                TheRouter.build("/fulltime/fulltime_detail")
                                                    .withString("uuid", model.cardRecommendUuid)
                                                    .navigation()
                                            }
                                        }
                                    }
                                }
                                else if (model.taskMessageType == "10") {
                                    if (model.taskMessage.contains("去付款")) {
                                        // 弹出付款确认，确认后进入付款流程
                                        XPopup.Builder(this@ChatActivity).isDestroyOnDismiss(true).asCustom(
                                            ConsultOrderPaymentPopupView(this@ChatActivity, model.taskMessageUuid) {
                                                // The popup's result goes to ConsultOrderPaymentFlow
                                                // together with the order uuid and task_type.
                                                ConsultOrderPaymentFlow(this@ChatActivity, model.taskMessageUuid, model.task_type, it).show()
                                            }
                                        ).show()
                                    }
                                }
                            }
                        }
                        // ── 任务评论卡片（type=32）────────────────────────────────────────
                        R.layout.item_chat_task_comment -> {
                            val binding = getBinding<ItemChatTaskCommentBinding>()
                            val model = getModel<MessageModel>()
                            // The comment view loads with the comment uuid and with user and task
                            // ids converted from their stored strings.
                            binding.commentView.setComment(
                                ChatCommentModel(
                                    uuid = model.taskCommentUuid,
                                    userId = model.taskCommentTaskUserId.toLongFixed(),
                                    task_id = model.task_id.toLongFixed(),
                                    task_type = model.task_type,
                                )
                            )
                        }
                        // ── 个人名片左侧（type=41）───────────────────────────────
                        R.layout.item_chat_personal_card_left -> {
                            val binding = getBinding<ItemChatPersonalCardLeftBinding>()
                            val model = getModel<MessageModel>()
                            // The profile opens for the user on the card, not for the chat
                            // partner.
                            binding.item.throttleClick {
                                TheRouter.build("/chat/chat_person")
                                    .withLong("otherUserId", model.personalCardUserId.toLongFixed())  // 名片对应的用户 ID
                                    .withInt("type", 2)
                                    .withInt("selectType", 1)
                                    .navigation()
                            }
                        }
                        // ── 个人名片右侧（type=41）───────────────────────────────
                        R.layout.item_chat_personal_card_right -> {
                            val binding = getBinding<ItemChatPersonalCardRightBinding>()
                            val model = getModel<MessageModel>()
                            binding.item.throttleClick {
                                TheRouter.build("/chat/chat_person")
                                    .withLong("otherUserId", model.personalCardUserId.toLongFixed())  // 名片对应的用户 ID
                                    .withInt("type", 2)
                                    .withInt("selectType", 1)
                                    .navigation()
                            }
                        }
                        // ── 技能卡片左侧（type=34）──────────────────────────────────
                        R.layout.item_chat_skill_left -> {
                            val binding = getBinding<ItemChatSkillLeftBinding>()
                            val model = getModel<MessageModel>()
                            binding.item.setSkill(model.chatSkillCardModel)
                            binding.item.throttleClick {
                                 // hy_type 2 opens the enterprise detail page; any other value the
                                 // skill detail, both by the card uuid.
                                 if (model.chatSkillCardModel.hy_type == 2){
                                    // 企业详情
                                    TheRouter.build("/enterprise_publish/detail")
                                        .withString("uuid", model.chatSkillCardModel.uuid)
                                        .navigation()
                                }else{
                                    TheRouter.build("/skill/skill_detail")
                                        .withString("uuid", model.chatSkillCardModel.uuid)
                                        .navigation()
                                }
                            }
                        }
                        // ── 技能卡片右侧（type=34）──────────────────────────────────
                        R.layout.item_chat_skill_right -> {
                            val binding = getBinding<ItemChatSkillRightBinding>()
                            val model = getModel<MessageModel>()
                            binding.item.setSkill(model.chatSkillCardModel)
                            binding.item.throttleClick {
                               if (model.chatSkillCardModel.hy_type == 2){
                                   // 企业详情
                                   TheRouter.build("/enterprise_publish/detail")
                                       .withString("uuid", model.chatSkillCardModel.uuid)
                                       .navigation()
                               }else{
                                   TheRouter.build("/skill/skill_detail")
                                       .withString("uuid", model.chatSkillCardModel.uuid)
                                       .navigation()
                               }
                            }
                        }

                        // ── 终止卡片左侧（type=38）─────────────────────
                        R.layout.item_chat_card_end_task_left -> {
                            val binding = getBinding<ItemChatCardEndTaskLeftBinding>()
                            val model = getModel<MessageModel>()
                            binding.item.setTask(model.chatTaskCardModel)
                            // 已终止，点击仅提示不可查看
                            binding.item.throttleClick {
                                // businessType 1 toasts the task text, and any other value the
                                // skill text.
                                if (model.businessType == 1) {
                                    toast("该任务已申请终止-暂不支持查看")
                                } else {
                                    toast("该技能已申请终止-暂不支持查看")
                                }
                            }
                        }
                        // ── 终止卡片右侧（type=38）─────────────────────
                        R.layout.item_chat_card_end_task_right -> {
                            val binding = getBinding<ItemChatCardEndTaskRightBinding>()
                            val model = getModel<MessageModel>()
                            binding.item.setTask(model.chatTaskCardModel)
                            binding.item.throttleClick {
                                if (model.businessType == 1) {
                                    toast("该任务已申请终止-暂不支持查看")
                                } else {
                                    toast("该技能已申请终止-暂不支持查看")
                                }
                            }
                        }

                        // ── 取消任务卡片（type=35）──────────────────────────────────────────
                        R.layout.item_chat_cancel_task_card -> {
                            val binding = getBinding<ItemChatCancelTaskCardBinding>()
                            val model = getModel<MessageModel>()
                            // The complaint sheet gets the cancel task uuid, 0 and the receiver id
                            // as a string, and is shifted above the navigation bar.
                            binding.tvComplain.throttleClick {
                                XPopup.Builder(this@ChatActivity).isDestroyOnDismiss(true)
                                    .offsetY(-if (this@ChatActivity.isNavigationBar()) this@ChatActivity.getNavigationBarHeight() else 0 ) // 底部弹窗图层调整，避免被全面屏遮挡
                                    .asCustom(
                                        BottomComplainView(this@ChatActivity, ComplainModel(model.cancelTaskUuid, 0, receiverId.toString()))
                                    ).show()
                            }
                        }

                        // ── 技能任务卡片左侧（type=36）──────────────────────────────────
                        R.layout.item_chat_skill_task_left -> {
                            val binding = getBinding<ItemChatSkillTaskLeftBinding>()
                            val model = getModel<MessageModel>()
                            binding.item.setSkillTask(model.chatSkillTaskCardModel)
                            // 点击进入技能任务简单详情
                            binding.item.throttleClick {
                                 // skillType 2 opens the enterprise order and any other value the
                                 // skill order, both by the card id and with is_cards true.
                                 if (model.chatSkillTaskCardModel.skillType ==2){
                                    // 企业简单详情
                                    TheRouter.build("/enterprise_publish/enterprise_simple_detail_order")
                                        .withLong("skill_cardid_taskid", model.chatSkillTaskCardModel.id.toLongFixed())
                                        .withBoolean("is_cards", true)
                                        .navigation()
                                }else{
                                    TheRouter.build("/skill/skill_simple_detail_order")
                                        .withLong("skill_cardid_taskid", model.chatSkillTaskCardModel.id.toLongFixed())
                                        .withBoolean("is_cards", true)
                                        .navigation()
                                }
                            }
                        }
                        // ── 技能任务卡片右侧（type=36）──────────────────────────────────
                        R.layout.item_chat_skill_task_right -> {
                            val binding = getBinding<ItemChatSkillTaskRightBinding>()
                            val model = getModel<MessageModel>()
                            binding.item.setSkillTask(model.chatSkillTaskCardModel)
                            binding.item.throttleClick {
                                if (model.chatSkillTaskCardModel.skillType ==2){
                                    // 企业简单详情
                                    TheRouter.build("/enterprise_publish/enterprise_simple_detail_order")
                                        .withLong("skill_cardid_taskid", model.chatSkillTaskCardModel.id.toLongFixed())
                                        .withBoolean("is_cards", true)
                                        .navigation()
                                }else{
                                    TheRouter.build("/skill/skill_simple_detail_order")
                                        .withLong("skill_cardid_taskid", model.chatSkillTaskCardModel.id.toLongFixed())
                                        .withBoolean("is_cards", true)
                                        .navigation()
                                }
                            }
                        }

                        // ── 转账卡片左侧（type=80）─────────────────────────────────────────
                        R.layout.item_chat_transfer_left -> {
                            val binding = getBinding<ItemChatTransferLeftBinding>()
                            val model = getModel<MessageModel>()
                            // 跳转转账详情 /chat/chat_c2c_transfer_detail，ID 来自 transferId 字段
                            binding.item.throttleClick {
                                TheRouter.build("/chat/chat_c2c_transfer_detail")
                                    .withLong("transferId", model.transferId)
                                    .navigation()
                            }
                        }
                        // ── 转账卡片右侧（type=80）─────────────────────────────────────────
                        R.layout.item_chat_transfer_right -> {
                            val binding = getBinding<ItemChatTransferRightBinding>()
                            val model = getModel<MessageModel>()
                            // 跳转转账详情 /chat/chat_c2c_transfer_detail，ID 来自 transferId 字段
                            binding.item.throttleClick {
                                TheRouter.build("/chat/chat_c2c_transfer_detail")
                                    .withLong("transferId", model.transferId)
                                    .navigation()
                            }
                        }

                    }
                }
                // Both checks use ==, so setDifferModels treats two rows as the same item only
                // when they are equal, and a row whose contents changed is replaced rather than
                // updated in place.
                itemDifferCallback = (
                    object : ItemDifferCallback {
                        override fun areContentsTheSame(oldModel: Any, newModel: Any): Boolean {
                            return oldModel == newModel
                        }

                        override fun areItemsTheSame(oldModel: Any, newModel: Any): Boolean {
                            return oldModel == newModel
                        }
                    }
                )
                // 点击头像跳转到用户详情页面
                onClick(R.id.iv_avatar) {
                    // An own avatar opens the user's own profile, and any other avatar opens the
                    // chat partner.
                    val model = getModel<MessageModel>()
                    TheRouter.build("/chat/chat_person")
                        .withLong("otherUserId", if (model.senderId == AccountConfig.uid) {
                            AccountConfig.uid
                        } else {
                            // 否则展示对方的用户信息
                            receiverId
                        })
                        .withInt("selectType", 1)
                        .navigation()
                }
                // 点击发送失败图标，尝试重新发送消息
                onClick(R.id.iv_error) {
                    // The resend posts the same model with its nonce; the send receiver sees
                    // isError and reuses the row instead of adding one.
                    val model = getModel<MessageModel>()
                    // 发送重发事件
                    sendEvent(model, "send_message_model_msg_notice")
                    android.util.Log.d("发送消息", "重新发送的模型数据：$model")

                }
            }.models = emptyList()
        }
    }

  // 更多工具面板
  private fun initMorePanel() {
    // Four-column tools grid. Each item id runs its action, asking first for the permission it
    // needs.
    binding.rvListTools.grid(4).setup {
        addType<ChatExtraModel>(R.layout.item_chat_extra)
        onClick(R.id.item) {
            when (getModel<ChatExtraModel>().id) {
                "photo" -> {
                    // Both image and video read permissions must be granted; albumOperation then
                    // asks for the image permission again with its own dialog.
                    showPermissionsDialog(mutableListOf(PermissionLists.getReadMediaImagesPermission(), PermissionLists.getReadMediaVideoPermission()), "图片和视频权限", "为了正常使用发送图片和视频功能，请允许使用图片和视频权限。你可以通过系统“设置”来进行权限管理，是否允许？") { result ->
                        if (result) {
                            albumOperation()
                        }
                    }
                }
                "file" -> {
                    // Files need no permission dialog here.
                    filePick()
                }
                "location" -> {
                    // The map picker returns its result on the event named here, which
                    // receive_map_data_notice handles.
                    showPermissions(mutableListOf(PermissionLists.getAccessFineLocationPermission(), PermissionLists.getAccessCoarseLocationPermission())) { result ->
                        if (result) {
                            TheRouter.build("/map/map_select")
                                .withString("event", "receive_map_data_notice")
                                .navigation()
                        }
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
                    val userIdList: MutableList<String> = ArrayList()
                    userIdList.add(receiverId.toString())
                    // Audio and video calls go to the chat partner with default call parameters.
                    TUICallKit.createInstance(this@ChatActivity).calls(userIdList, TUICallDefine.MediaType.Audio, TUICallDefine.CallParams(), null)
                }
                "imvideo" -> {
                    val userIdList: MutableList<String> = ArrayList()
                    userIdList.add(receiverId.toString())
                    TUICallKit.createInstance(this@ChatActivity).calls(userIdList, TUICallDefine.MediaType.Video, TUICallDefine.CallParams(), null)
                }
                "transfer" -> {
                    // Transfers need is_auth 1; otherwise the identity popup offers the
                    // verification page.
                    if (AppConfig.is_auth == 1) {
                        TheRouter.build("/chat/chat_c2c_transfer_edit")
                            .withString("receiverName", receiverName)
                            .withString("receiverAvatar", receiverAvatar)
                            .withLong("receiverId", receiverId)
                            .withInt("chatType", SessionConfig.C2C)
                            .navigation()
                    } else {
                        showAuthPop()
                    }
                }
            }
        }
    }.models = mutableListOf(
        ChatExtraModel("photo", com.solvanex.theme.R.drawable.ic_chat_photo, "相册"),
        ChatExtraModel("favorite", com.solvanex.theme.R.drawable.ic_chat_favorite, "收藏"),
        ChatExtraModel("imaudio", com.solvanex.theme.R.drawable.ic_chat_audio, "语音聊天"),
        ChatExtraModel("imvideo", com.solvanex.theme.R.drawable.ic_chat_video, "视频聊天"),
        ChatExtraModel("location", com.solvanex.theme.R.drawable.ic_chat_location, "位置"),
        ChatExtraModel("file", com.solvanex.theme.R.drawable.ic_chat_file, "文件"),
    )
  }

  /**
   * 显示认证弹窗
   */
  fun showAuthPop() {
      // The popup's confirm opens the identity verification page with nameAuth 0.
      XPopup.Builder(this).asCustom(
        AuthNameCenterView(this@ChatActivity) {
          TheRouter.build("/account/me_user_auth")
            .withInt("nameAuth", 0)
            .navigation()
        }
      ).show()
  }

  /**
   * Picks files of any application MIME type. Each existing file becomes an image, video or file
   * message by its extension and goes out through the send event, one message per file; a missing
   * file shows a failure toast instead.
   */
  private fun filePick() {
      filePicker.pickMultiMimeFiles("application/*") {
          for (file in it) {
              LogCat.d("文件选择器：文件名称：${file?.file?.name}, 文件大小：${file?.file?.length()}, 文件路径：${file?.file}", "文件选择")
              if (file != null && file.file?.exists() == true) {
                  val mimeType = file.file!!.extension
                  when (getMessageType(mimeType)) {
                      // 图片
                      2 -> {
                          // When no image info can be read, the size defaults to 150 wide and 300
                          // high.
                          val imgInfo = ChatImageVideoUtil.getImageInfoFromFile(file.file!!)
                          sendEvent(
                              MessageModel(
                                  isSend = false,
                                  nonce = uniqueId().toLongFixed(),
                                  refId = 0,
                                  messageType = MessageConfig.IMAGE,
                                  chatType = SessionConfig.C2C,
                                  senderId = AccountConfig.uid,
                                  senderName = AppConfig.nickname,
                                  receiverId = receiverId,
                                  receiverName = receiverName,
                                  friendAvatar = "",
                                  timestamp = System.currentTimeMillis(),
                                  exJson = "{\"hy_img_path\":\"${file.file?.absolutePath}\", \"hy_img_name\":\"${file.file?.name}\", \"hy_img_width\":\"${imgInfo?.width ?: 150}\", \"hy_img_height\":\"${imgInfo?.height ?: 300}\"}"
                              ),
                              "send_message_model_msg_notice"
                          )
                      }
                      // 视频
                      5 -> {
                          // Duration, width and height come from the file and go into exJson as
                          // strings.
                          val videoInfo = ChatImageVideoUtil.getVideoInfoFromPath(file.file?.absolutePath ?: "")
                          sendEvent(
                              MessageModel(
                                  isSend = false,
                                  nonce = uniqueId().toLongFixed(),
                                  refId = 0,
                                  messageType = MessageConfig.VIDEO,
                                  chatType = SessionConfig.C2C,
                                  senderId = AccountConfig.uid,
                                  senderName = AppConfig.nickname,
                                  receiverId = receiverId,
                                  receiverName = receiverName,
                                  friendAvatar = "",
                                  timestamp = System.currentTimeMillis(),
                                  exJson = "{\"hy_video_path\":\"${file.file?.absoluteFile}\", \"hy_video_name\":\"${file.file?.name}\", \"hy_video_duration\": \"${videoInfo.duration.formatVideoDuration()}\", \"hy_video_width\":\"${videoInfo.width}\", \"hy_video_height\":\"${videoInfo.height}\"}"
                              ),
                              "send_message_model_msg_notice"
                          )
                      }
                      // 文件
                      else -> {
                          // Other files carry their path, name and formatted size in exJson.
                          sendEvent(
                              MessageModel(
                                  isSend = false,
                                  nonce = uniqueId().toLongFixed(),
                                  refId = 0,
                                  messageType = MessageConfig.FILE,
                                  chatType = SessionConfig.C2C,
                                  senderId = AccountConfig.uid,
                                  senderName = AppConfig.nickname,
                                  receiverId = receiverId,
                                  receiverName = receiverName,
                                  friendAvatar = "",
                                  timestamp = System.currentTimeMillis(),
                                  exJson = "{\"hy_file_path\": \"${file.file?.absoluteFile}\", \"hy_file_name\": \"${file.file?.name}\", \"hy_file_size\": \"${file.file?.length()?.formatFileSize()}\"}"
                              ),
                              "send_message_model_msg_notice"
                          )
                      }
                  }
              } else {
                  toast("文件选择失败")
              }
          }
      }
  }

  /**
   * 定位原文模式检测
   */
  private fun locationTextModeProcess(): Boolean {
      // True when the bottom row's messageId is below lastMsgId, meaning the list shows an older
      // slice than the newest known message. An empty list, or a bottom row with id 0 such as a
      // pending send, gives false. Example: bottom 500 and lastMsgId 520 give true.
      if (binding.rvList.bindingAdapter.modelCount == 0) return false
      val bottomMsgId: Long = (binding.rvList.mutable[binding.rvList.bindingAdapter.modelCount - 1] as MessageModel).messageId
      return if (bottomMsgId == 0L) {
          false
      } else {
          (bottomMsgId < lastMsgId).apply { LogCat.d("是否是定位原文位置模式: $this") }
      }
  }

  /**
   * 回到底部时加载消息
   */
  private fun backBottomMessage(block: () -> Unit = {}) {
      // The list is cleared first, so getHistoryChatList finds no anchor and loads the newest
      // page.
      binding.rvList.mutable.clear()
      binding.rvList.bindingAdapter.notifyDataSetChanged()
      getHistoryChatList {
          chatScrollListener.apply {
              // After the reload there are older rows above and none below.
              setTopHasMore(true)
              setBottomHasMore(false)
              enable()
          }
          block.invoke()
      }
  }

  /**
   * 从相册选择图片或视频
   */
  private fun albumOperation() {
      // Opens the gallery for a single image or video, keeps originals uncompressed, filters out
      // videos shorter than 1 s or longer than 61 s, and hands the result to
      // ChatAlbumResultCallback.
      showPermissionDialog(PermissionLists.getReadMediaImagesPermission(), "读取图片和相机权限", "为了正常使用图片上传、图片识别和拍照服务，请允许使用存储权限和相机权限。你可以通过系统“设置”来进行权限管理，是否允许？") { result ->
          if (result) {
              PictureSelector.create(this)
                  .openGallery(SelectMimeType.ofAll())
                  .isWithSelectVideoImage(true)
                  .isOriginalControl(true)
                  .isOriginalSkipCompress(true)
                  .setImageEngine(GlideEngine.createGlideEngine())
                  .setFilterVideoMaxSecond(61)
                  .setFilterVideoMinSecond(1)
                  .setRecordVideoMaxSecond(60)
                  .setSelectMaxDurationSecond(60)
                  .setMaxSelectNum(1).forResult(
                      ChatAlbumResultCallback(
                          this
                      )
                  )
          }
      }
  }

    /**
     * 气泡菜单操作
     *
     */
    private fun bubbleOperation(title: String, model: MessageModel) {
        // Runs the menu title chosen in the bubble popup; titles without a branch do nothing.
        when (title) {
            "删除" -> {
                // The row is hidden in the database on IO first. Only after that succeeds is it
                // removed on the main thread and quote listeners told; JSONObject.quote escapes
                // the receiver name in the JSON.
                scopeNetLife(dispatcher = Dispatchers.IO) {
                    val success = daoMessage().hideMessage(model.messageId, sessionId).isSuccess()
                    LogCat.d(success, "删除消息结果")
                    if (!success) return@scopeNetLife
                    withMain {
                        binding.rvList.mutable.remove(model)
                        binding.rvList.bindingAdapter.notifyDataSetChanged()
                    }
                    sendEvent(
                        Json(
                            "{\"refMsgId\":" + model.messageId + ",\"sessionId\": " + sessionId +
                                    ",\"receiverName\":" + JSONObject.quote(receiverName) + "}"
                        ), "ref_msg_update_content_notice"
                    )
                }
            }
            "回复" -> {
                // The quote bar shows the chosen message; its close button hides it, and its taps
                // and long presses get the quote handlers.
                binding.quoteView.visibility = View.VISIBLE
                binding.quoteView.setQuoteMessageModel(model, receiverName)
                binding.quoteView.setOnCloseListener {
                    binding.quoteView.visibility = View.GONE
                }
                quoteEventProcess(binding.quoteView)
            }
            "复制" -> {
                model.content.copyText()
                toast("复制成功")
            }
            "撤回" -> {
                // The database row becomes a recall notice that keeps content and exJson; then
                // sendChatMessageNotice runs and the row redraws on the main thread.
                scopeNetLife(dispatcher = Dispatchers.IO) {
                    val success = daoMessage().updateRecallMessage(MessageConfig.RECALL_MESSAGE_NOTICE, model.content, model.exJson, model.messageId, sessionId).isSuccess()
                    if (success) {
                        sendChatMessageNotice(model)
                        withMain {
                            notifyItem(position(model.nonce))
                        }
                    }
                }
            }
            "收藏" -> {
                // Collecting is left to whoever receives collect_message_notice.
                scopeNetLife {
                    sendEvent(model, "collect_message_notice")
                }
            }
            "转发" -> {
                // Each chosen session gets a copy with a new nonce and isForward true. The send
                // receiver uploads it without touching this list when it is for another session,
                // and the nonce goes into forwardList for the ack toast.
                XPopup.Builder(this@ChatActivity)
                    .isDestroyOnDismiss(true)
                    .offsetY(if (isNavigationBar()) -getNavigationBarHeight() else 0)
                    .asCustom(
                        BottomRecommendView(this@ChatActivity, "转发至") { session ->
                            val nonce = uniqueId().toLongFixed()
                            sendEvent(
                                MessageModel(
                                    nonce = nonce,
                                    messageType = model.messageType,
                                    chatType = session.sessionType,
                                    senderId = AccountConfig.uid,
                                    senderName = AppConfig.nickname,
                                    receiverId = session.receiverId,
                                    receiverName = session.receiverName,
                                    content = model.content,
                                    timestamp = System.currentTimeMillis(),
                                    exJson = model.exJson,
                                    refId = 0L,
                                    isError = false,
                                    isForward = true
                                ), "send_message_model_msg_notice"
                            )
                            if (!forwardList.contains(nonce)) {
                                forwardList.add(nonce)
                            }
                        }
                    ).show()
            }
        }
    }

    /**
     * 监听引用视图的点击事件
     *
     */
    private fun quoteEventProcess(chatQuoteView: ChatQuoteView) {
        // A tap opens the quoted content by type; audio plays with a listener that does nothing.
        chatQuoteView.setOnClickListener { quoteBinding, model ->
            when (model.messageType) {
                // 文本消息
                MessageConfig.TEXT -> TheRouter.build("/chat/chat_text").withString("text", model.content)
                    .navigation()
                // 图片消息
                MessageConfig.IMAGE -> {
                    XPopup.Builder(this@ChatActivity).asCustom(
                        ImagePopupView(this@ChatActivity, true).apply {
                            setSingleSrcView(quoteBinding.background, model.imageThumb)
                        }
                    ).show()
                }
                // 位置消息
                MessageConfig.LOCATION -> TheRouter.build("/map/map_location").withDouble("latitude", model.latitude)
                    .withDouble("longitude", model.longitude).withString("address", model.address)
                    .withString("address_detail", model.addressDetail).navigation()
                // 文件消息
                MessageConfig.FILE -> TheRouter.build("/file/file_download").withString("url", model.file)
                    .withString("name", model.fileName).withString("size", model.fileSize)
                    .withInt("icon", model.fileIcon).navigation()
                // 短视频消息
                MessageConfig.VIDEO -> TheRouter.build("/chat/chat_movie").withString("url", model.video).navigation()
                // 语音消息
                MessageConfig.AUDIO -> {
                    AudioPlayManager.getInstance().stopPlay()
                    AudioPlayManager.getInstance()
                        .startPlay(this@ChatActivity, model.voice, object : IAudioPlayListener {
                            override fun onStart(path: String) {}

                            override fun onStop(path: String) {}

                            override fun onComplete(path: String) {}
                        })
                }
            }
        }
        // Long press offers a locate item. If the quoted message is already in the list it is
        // scrolled to and highlighted; otherwise a page is loaded for it and the same search runs
        // again on the loaded rows.
        chatQuoteView.setOnLongClickListener { quoteBinding, model ->
            XPopup.Builder(this@ChatActivity).atView(quoteBinding.llContent).asCustom(
                BubbleAttachPopup(
                    this@ChatActivity, listOf(
                        BubbleModel(
                            "定位到聊天位置",
                            com.solvanex.theme.R.drawable.ic_chat_location,
                            Color.parseColor("#FFFFFF")
                        ),
                    )
                ) {
                    // 处理点击事件
                    binding.etInput.clearFocus()
                    var isAddHistoryList = true
                    binding.rvList.mutable.filterIsInstance<MessageModel>().forEach { message ->
                        if (message.messageId.toString() == model.messageId.toString()) {
                            isAddHistoryList = false
                            binding.rvList.scrollToPosition(
                                position(message.nonce), chatScrollListener
                            )
                            highLightItem(message)
                        }
                    }
                    if (isAddHistoryList) getHistoryChatList(
                        false, model.messageId
                    ) { bottomHasMore ->
                        chatScrollListener.setBottomHasMore(bottomHasMore)
                        binding.rvList.mutable.filterIsInstance<MessageModel>().forEach { message ->
                            if (message.messageId.toString() == model.messageId.toString()) {
                                binding.rvList.scrollToPosition(
                                    position(message.nonce), chatScrollListener
                                )
                                highLightItem(message)
                            }
                        }
                    }

                }).show()
        }
    }

    /**
     * 底部任务列表
     *
     */
    private fun openBottomTask() {
        // Attached to the chat header without a shadow and destroyed when dismissed; it receives
        // the receiver, the session and the current card uuid.
        XPopup.Builder(this@ChatActivity)
            .atView(binding.chatHeaderLayout)
            .hasShadowBg(false)
            .isDestroyOnDismiss(true)
            .asCustom(
                ChatTaskView(
                    this@ChatActivity,
                    receiverId,
                    sessionId,
                    currentCardUUID
                )
            ).show()
    }

    /**
     * 根据文件扩展名获取消息类型
     *
     */
    private fun getMessageType(extension: String): Int {
        // Returns 2 for image extensions, 5 for video and 4 for everything else; filePick handles
        // 2 and 5 and sends all else as files.
        return when (extension) {
            // 图片格式
            "jpg", "jpeg", "bmp", "gif", "webp", "png" -> 2
            // 视频格式
            "m4v", "mkv", "avi", "mov", "wmv", "3gp", "mp4", "mpg", "flv", "rmvb", "mpeg", "webm" -> 5
            // 其余情况均为文件
            else -> 4
        }
    }

    /**
     * 初始化免打扰状态
     *
     */
    private fun initMuted() {
        // Reads the mute flag from the stored session on IO; without a stored session it stays as
        // it was.
        scopeNetLife(dispatcher = Dispatchers.IO) {
            val sessionModel = daoSession().selectSession(sessionId)
            if (sessionModel != null) {
                isMuted = sessionModel.muted
            }
        }
    }

    /**
     * 发送打招呼或接收打招呼
     *
     */
    private fun sendGreetings() {
        // Returns early for -1, and also when greetType is neither 0 nor 1 or the matching stored
        // greeting is empty.
        if (greetType == -1) return
        val receiverMessage = if (AppConfig.receive_greet.isNotEmpty() && greetType == 0) {
            AppConfig.receive_greet
        } else if (AppConfig.send_greet.isNotEmpty() && greetType == 1) {
            AppConfig.send_greet
        } else {
            return
        }
        sendEvent(
            MessageModel(
                nonce = (uniqueId()).toLongFixed(),
                messageType = MessageConfig.TEXT,
                chatType = SessionConfig.C2C,
                senderId = AccountConfig.uid,
                senderName = AppConfig.nickname,
                receiverId = receiverId,
                receiverName = receiverName,
                content = receiverMessage,
                timestamp = System.currentTimeMillis(),
                exJson = "",
                refId = 0L,
                isError = false,
                isForward = false
            ), "send_message_model_msg_notice"
        )
    }

    /**
     * 闪烁高亮消息
     *
     */
    private fun highLightItem(origin: MessageModel) {
        // 闪烁修改高亮颜色后恢复
        scopeNetLife {
            // The position is read once and reused for every step. The blink runs on for 1 s, off
            // for 0.5 s, then on for 1 s, about 2.5 s in all, and always ends with isHighLight
            // false.
            val changePosition = position(origin.nonce)
            // The same origin object is flipped, so the row binding reads isHighLight from the
            // model on each redraw.
            origin.isHighLight = true
            notifyItem(changePosition)
            delay(1000L)
            origin.isHighLight = false
            notifyItem(changePosition)
            delay(500L)
            origin.isHighLight = true
            notifyItem(changePosition)
            delay(1000L)
            origin.isHighLight = false
            notifyItem(changePosition)
        }
    }


    /**
     * Returns the insets unchanged, so child views still receive them after the padding is
     * cleared.
     */
    private fun setupSystemNavigationBar() {
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(android.R.id.content)) { view, insets ->
            view.setPadding(view.paddingLeft, 0, view.paddingRight, 0)
            insets
        }
    }

    /**
     * Opens a confirm dialog worded by isConfirm. On confirm, the four-argument showConfirmPhone
     * runs in a network scope with the activity and phone_id.
     */
    fun showConfirmPhone(isConfirm: Boolean, model: MessageModel) {
        val phoneId = model.phone_id
        val content = if (isConfirm) "同意对方申请查看手机号" else "拒绝对方申请查看手机号"

        XPopup.Builder(this)
            .asCustom(
                DialogTextViewCenter(
                    context = this,
                    title = "温馨提示",
                    content = content,
                    confirm = {
                        scopeNetLife {
                            // Resolves to the four-argument function, not back to this method.
                            showConfirmPhone(isConfirm, model, this@ChatActivity, phoneId)
                        }
                    })
            ).show()
    }

    private fun initAudioManager() {
        // Recordings go to externalCacheDir/audio_cache, created if missing; each recording is
        // limited to 120 s.
        val audioCacheDir = File(externalCacheDir, "audio_cache")
        if (!audioCacheDir.exists()) {
            audioCacheDir.mkdirs()
        }

        AudioRecordManager.getInstance(this).setAudioSavePath(audioCacheDir.absolutePath)
        AudioRecordManager.getInstance(this).setMaxVoiceDuration(120)

        // The recorder drives its tip popup through these callbacks and hands a finished recording
        // back in onFinish.
        AudioRecordManager.getInstance(this).setAudioRecordListener(
            object : IAudioRecordListener {
                override fun initTipView() {
                    mAudioRecordVoicePopWindow.showAsDropDown(binding.main)
                }

                override fun setTimeoutTipView(counter: Int) {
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

                // A finished recording becomes an AUDIO message with its path and duration in
                // exJson. It quotes the message in the quote bar when that bar is visible with an
                // id above 0, and the bar resets after sending.
                override fun onFinish(audioPath: Uri, duration: Int) {
                    Log.d("录音成功", "录音成功 ${duration} s === ${audioPath.path} ")

                    val nonce = uniqueId().toLongFixed()
                    val selfUid = AccountConfig.uid
                    val selfName = AppConfig.nickname

                    // 构建音频消息内容（包含音频路径和时长）
                    val voiceContent = "{\"hy_voice_path\": \"${audioPath.path}\", \"hy_voice_duration\": \"$duration\"}"

                    val model = MessageModel(
                        nonce = nonce,
                        senderId = selfUid,
                        senderName = selfName,
                        receiverId = receiverId,
                        receiverName = receiverName,
                        content = "",
                        timestamp = System.currentTimeMillis(),
                        exJson = voiceContent,
                        messageType = MessageConfig.AUDIO, // 语音消息
                        chatType = SessionConfig.C2C,
                        refId = if (binding.quoteView.isVisible
                            && binding.quoteView.quoteMessageModel.messageId > 0
                        ) {
                            binding.quoteView.quoteMessageModel.messageId
                        } else 0L,
                    )

                    sendEvent(model, "send_message_model_msg_notice")

                    if (binding.quoteView.isVisible
                        && binding.quoteView.quoteMessageModel.messageId > 0
                    ) {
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
        // Removes the watcher and frees the notifier and the recorder before the base cleanup.
        binding.etInput.removeTextChangedListener(textWatcher)
        notifier.release()
        AudioRecordManager.getInstance(this).destroyRecord()
        super.onDestroy()
    }

    /**
     * Adds or updates one row. A match by nonce, or by a positive messageId, updates that row, so
     * the echo of a sent message does not add a second copy. A new row is inserted at modelCount -
     * footerCount, preceded by a time notice unless the newest real message is less than 300000 ms
     * older. Example: last at 10:00 and new at 10:04 adds just the message; new at 10:06 adds a
     * notice and then the message.
     */
    fun addItem(model: MessageModel) {
        model.friendAvatar = receiverAvatar
        // 查找消息在列表中的位置
        val position = binding.rvList.mutable.indexOfFirst { item ->
            if (item is MessageModel) {
                // 通过nonce(消息唯一标识)或messageId查找
                (item.nonce == model.nonce) ||
                        (model.messageId > 0 && item.messageId == model.messageId)
            } else {
                false
            }
        }

        if (position == -1) {
            val lastItem = binding.rvList.mutable.filterIsInstance<MessageModel>()
                .filter { it.messageType != MessageConfig.NOTICE }
                .lastOrNull()
            val newMessageSize =
                binding.rvList.bindingAdapter.modelCount - binding.rvList.bindingAdapter.footerCount
            // A negative index is only possible when the footer count exceeds the model count, and
            // then the error is logged and nothing is inserted.
            if (newMessageSize >= 0) {
                if (lastItem != null && ((model.timestamp - lastItem.timestamp) < 300_000)) {
                    binding.rvList.mutable.add(newMessageSize, model)
                    binding.rvList.bindingAdapter.notifyItemInserted(newMessageSize)
                } else {
                    // 超过5分钟，先插入一条时间提示
                    val timeMessage = MessageModel(
                        nonce = -model.nonce,
                        messageType = MessageConfig.NOTICE,
                        content = model.sendTimeFormatFive,
                        timestamp = model.timestamp - 1
                    )
                    binding.rvList.mutable.add(newMessageSize, timeMessage)
                    binding.rvList.bindingAdapter.notifyItemInserted(newMessageSize)

                    val newIndex = newMessageSize + 1
                    // 添加到列表末尾
                    binding.rvList.mutable.add(newIndex, model)
                    binding.rvList.bindingAdapter.notifyItemInserted(newIndex)
                }
            } else {
                LogCat.e("【插入位置错误】 索引：$newMessageSize  总数：${binding.rvList.bindingAdapter.modelCount}", "聊天列表操作")
            }
        } else {
            // 更新已存在的消息
            updateItem(model)
        }
    }

    /**
     * Removes the row by nonce and then drops a time notice left with no message under it; a nonce
     * not in the list only logs.
     */
    fun removeItem(model: MessageModel) {
        val position = position(model.nonce)
        if (position >= 0 && position < binding.rvList.bindingAdapter.modelCount) {
            binding.rvList.mutable.remove(model)
            binding.rvList.bindingAdapter.notifyItemRemoved(position)
            removeOrphanTimeNotice(position)
        } else {
            LogCat.e("【插入位置错误】 索引：$position  总数：${binding.rvList.bindingAdapter.modelCount}", "聊天列表操作")
        }
    }

    /**
     * After removing the row at position p, the notice at p - 1 is left without a message when row
     * p, the former next row, is missing or is another notice. Example: in [notice, msg, notice,
     * msg2], removing msg at 1 leaves a notice at 1, so the notice at 0 is removed too.
     */
    private fun removeOrphanTimeNotice(removedPosition: Int) {
        val noticePosition = removedPosition - 1
        val noticeItem = binding.rvList.mutable.getOrNull(noticePosition) as? MessageModel
            ?: return
        if (noticeItem.messageType != MessageConfig.NOTICE) return

        val nextPosition = removedPosition
        val nextItem = binding.rvList.mutable.getOrNull(nextPosition) as? MessageModel
        if (nextItem == null || nextItem.messageType == MessageConfig.NOTICE) {
            binding.rvList.mutable.removeAt(noticePosition)
            binding.rvList.bindingAdapter.notifyItemRemoved(noticePosition)
        }
    }

    fun updateItem(model: MessageModel) {
        // An absent nonce makes position() return modelCount, which fails the range check below
        // and is logged.
        val position = position(model.nonce)

        // 获取总消息数量，用于验证索引范围
        val totalModelCount = binding.rvList.bindingAdapter.modelCount

        if (position >= 0 && position < totalModelCount) {
            binding.rvList.mutable[position] = model
            binding.rvList.bindingAdapter.notifyItemChanged(position)
        } else {
            // 记录错误日志，包含索引和总消息数量以便调试
            LogCat.e("【插入位置错误】 索引：$position  总数：${binding.rvList.bindingAdapter.modelCount}", "聊天列表操作")
        }
    }

    /**
     * Redraws a row without replacing its model; out-of-range positions are logged.
     */
    fun notifyItem(position: Int) {
        // 获取总消息数量，用于验证索引范围
        val totalModelCount = binding.rvList.bindingAdapter.modelCount

        if (position >= 0 && position < totalModelCount) {
            binding.rvList.bindingAdapter.notifyItemChanged(position)
        } else {
            LogCat.e("【插入位置错误】 索引：$position  总数：${binding.rvList.bindingAdapter.modelCount}", "聊天列表操作")
        }
    }

    /**
     * Index of the row with this nonce. When there is none it returns modelCount, or 0 for an
     * empty list, and callers treat that out-of-range value as not found.
     */
    fun position(nonce: Long): Int {
        var position = binding.rvList.mutable.indexOfFirst {
            it is MessageModel && it.nonce == nonce
        }
        if (position == -1) {
            if (binding.rvList.bindingAdapter.modelCount > 0) {
                position = binding.rvList.bindingAdapter.modelCount
            } else {
                position = 0
            }
        }
        return position
    }

    override fun onNewIntent(intent: Intent, caller: ComponentCaller) {
        super.onNewIntent(intent, caller)
        // setIntent comes before initData, so initDefaultData reads the new extras, including a
        // changed receiverId or refId.
        setIntent(intent) // 更新当前Intent
        initData() // 重新加载数据
        LogCat.d("receiverId: $receiverId, refId: $refId", "onNewIntent")
    }

    override fun onResume() {
        super.onResume()
        isShow = true
        // CurrentChatConfig holds the open chat only while this screen is shown; onPause clears it
        // and stops audio playback.
        CurrentChatConfig.receiverId = receiverId
        CurrentChatConfig.chatType = SessionConfig.C2C
    }

    override fun onPause() {
        super.onPause()
        isShow = false
        CurrentChatConfig.receiverId = 0
        CurrentChatConfig.chatType = 0
        AudioPlayManager.getInstance().stopPlay()
    }
}

/**
 * Switches the voice icon of a right-hand row to the running animation while audio plays, and back
 * to the still icon on stop, completion and error.
 */
internal class RightVoicePlayListener(
    private val activity: android.app.Activity,
    private val binding: ItemChatVoiceRightBinding
) : IAudioPlayListener {
    override fun onStart(path: String) {
        // Only an AnimationDrawable is started; any other drawable is just shown.
        binding.ivAudio.setImageResource(R.drawable.chat_goin_voice_right_run)
        val ad = binding.ivAudio.drawable
        if (ad is android.graphics.drawable.AnimationDrawable) {
            ad.start()
        }
    }

    override fun onError() {
        binding.ivAudio.setImageResource(R.drawable.ic_chat_goin_voice_c3)
        val ad = binding.ivAudio.drawable
        if (ad is android.graphics.drawable.AnimationDrawable) {
            ad.start()
            ad.stop()
        }
    }

    override fun onStop(path: String) {
        binding.ivAudio.setImageResource(R.drawable.ic_chat_goin_voice_c3)
    }

    override fun onComplete(path: String) {
        binding.ivAudio.setImageResource(R.drawable.ic_chat_goin_voice_c3)
    }
}

/**
 * The same icon switching for left-hand rows, with the left-side drawables.
 */
internal class LeftVoicePlayListener(
    private val activity: android.app.Activity,
    private val binding: ItemChatVoiceLeftBinding
) : IAudioPlayListener {
    override fun onStart(path: String) {
        binding.ivAudio.setImageResource(R.drawable.chat_gain_voice_left_run)
        val ad = binding.ivAudio.drawable
        if (ad is android.graphics.drawable.AnimationDrawable) {
            ad.start()
        }
    }

    override fun onError() {
        binding.ivAudio.setImageResource(R.drawable.ic_chat_gain_voice_c3)
        val ad = binding.ivAudio.drawable
        if (ad is android.graphics.drawable.AnimationDrawable) {
            ad.start()
            ad.stop()
        }
    }

    override fun onStop(path: String) {
        binding.ivAudio.setImageResource(R.drawable.ic_chat_gain_voice_c3)
    }

    override fun onComplete(path: String) {
        binding.ivAudio.setImageResource(R.drawable.ic_chat_gain_voice_c3)
    }
}

/**
 * Puts the loaded, failed or placeholder drawable on the view's background, so the video frame
 * fills the view at the size set during binding.
 */
private class LeftVideoTarget(
    private val binding: ItemChatVideoLeftBinding
) : CustomViewTarget<View, Drawable>(binding.background) {
    override fun onLoadFailed(error: Drawable?) {
        binding.background.background = error
    }

    override fun onResourceReady(
        resource: Drawable,
        transition: Transition<in Drawable>?
    ) {
        binding.background.background = resource
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        binding.background.background = placeholder
    }
}

/**
 * The same background target for right-hand video rows.
 */
private class RightVideoTarget(
    private val binding: ItemChatVideoRightBinding
) : CustomViewTarget<View, Drawable>(binding.background) {
    override fun onLoadFailed(error: Drawable?) {
        binding.background.background = error
    }

    override fun onResourceReady(
        resource: Drawable,
        transition: Transition<in Drawable>?
    ) {
        binding.background.background = resource
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        binding.background.background = placeholder
    }
}

/**
 * Clickable span for the accept button of a phone request; it keeps the colour passed in and draws
 * no underline or highlight.
 */
private class AcceptSpan(
    private val activity: ChatActivity,
    private val model: MessageModel,
    private val color: Int
) : ClickableSpan() {

    /**
     * Opens the confirm dialog of showConfirmPhone, which answers the request as accepted.
     */
    override fun onClick(widget: View) {
        activity.showConfirmPhone(true, model)
    }

    override fun updateDrawState(textPaint: TextPaint) {
        // Text colour only; the underline and the pressed background are turned off.
        textPaint.color = color
        textPaint.isUnderlineText = false
        textPaint.bgColor = Color.TRANSPARENT
    }
}

/**
 * Clickable span for the reject button; it opens the confirm dialog with isConfirm false and draws
 * like the accept span.
 */
private class RejectSpan(
    private val activity: ChatActivity,
    private val model: MessageModel,
    private val color: Int
) : ClickableSpan() {

    override fun onClick(widget: View) {
        activity.showConfirmPhone(false, model)
    }

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.color = color
        textPaint.isUnderlineText = false
        textPaint.bgColor = Color.TRANSPARENT
    }
}
