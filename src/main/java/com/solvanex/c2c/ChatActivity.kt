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
import com.solvanex.model.config.CurrentChatConfig
import com.solvanex.model.config.GlobalConfig
import com.solvanex.ui.audiorecorder.view.AudioRecordVoicePopWindow
import com.solvanex.util.notification.MessageNotifier
import com.solvanex.util.notification.NotificationUtil
import java.util.concurrent.TimeUnit

class ChatActivity : BaseActivity<ActivityChatBinding>(R.layout.activity_chat) {
    private var isKeyboardVisible = false

    var isMuted = 0

    var receiverId = 0L

    var refId = 0L

    var onlineMsgId = 0L

    var receiverAvatar: String = ""

    var receiverName: String = ""

    var sessionId: String = ""
    var currentCardUUID: String = "" // 当前卡片uuid

    private val forwardList = mutableListOf<Long>()


    private var stackFromEnd = true

    var greetType: Int = -1

    var isShow: Boolean = true

    val notifier: MessageNotifier by lazy { MessageNotifier.createDefault(this) }
    /**
     * linkedMapOf keeps keys in insertion order.
     */
    val taskMap: MutableMap<Int, MutableList<MessageModel>> = linkedMapOf()

    val filePicker: FilePicker = FilePicker.getInstance(this)
    var firstSync = true    // 是否首次同步

    val senderType: Boolean by lazy {
        AppConfig.isCustomerService()
    }

    // 发送状态回调：1 发送中，2 发送失败
    private val handler = TokenMessageHandler { nonce, status ->
        val model = binding.rvList.mutable[nonce.position()] as MessageModel
        // Status 1 clears the sent flag and passes status 2 with 30000 ms for the same nonce.
        // Status 2 marks the item sent and failed.
        when (status.toString().toInt()) {
            1 -> {
                model.isSend = false
                handlerSend(nonce, 2, 30000L)
            }

            2 -> {
                model.isSend = true
                model.isError = true
            }
        }
        updateItem(model)
    }

    /**
     * 初始化视图
     */
    override fun initView() {
        initMorePanel()
        initMessageConfig()
        initListenerConfig()
        initAudioManager()
        receiveMessage()
        softInputProcess()
        // 内测代码
        testData()
        setupSystemNavigationBar()
    }


    override fun initData() {
        binding.tvIsSpeech.setOnClickListener { }
        initDefaultData()
        removeNotificationMessage()
        initMuted()
        getFriendOnlineStatus()
        getDefaultData()
    }

    private fun testData() {
        // Only in debug builds. Each tap on the title starts a lifecycle-bound interval that posts
        // a text message per tick, with the tick value as content.
        if (!GlobalConfig.DEBUG) return
        binding.tvTitle.setOnClickListener {
            Interval(50L, 500L, TimeUnit.MILLISECONDS).life(this).subscribe { l ->
                val uniqueId = uniqueId().toLongFixed()
                sendEvent(
                    MessageModel(
                        nonce = uniqueId,
                        messageType = 1,
                        contentType = 1,
                        senderId = AccountConfig.uid,
                        senderNick = AppConfig.nickname,
                        receiverId = receiverId,
                        receiverName = receiverName,
                        content = l.toString(),
                        time = System.currentTimeMillis(),
                        referId = if (binding.quoteView.isVisible && binding.quoteView.quoteMessageModel.messageId > 0)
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
        // filter builds a separate list, so removing from notificationList inside the loop does
        // not modify the list being iterated.
        val list =
            CurrentChatConfig.notificationList.filter { it.receiverId == receiverId }
        list.forEach {
            CurrentChatConfig.notificationList.remove(it)
            NotificationUtil.cancelNotification(this@ChatActivity, it.notificationId)
        }
    }


    private fun softInputProcess() {
        val content = findViewById<View>(android.R.id.content)
        content.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            content.getWindowVisibleDisplayFrame(rect)

            val screenHeight = content.rootView.height
            // The keyboard height is the gap below the visible frame. With a 2400 px root and
            // rect.bottom 1500, the gap is 900 px, which is over 800 (a third), so the keyboard
            // counts as open.
            val keypadHeight = screenHeight - rect.bottom

            // 假设键盘高度超过屏幕高度的 1/3 才认为键盘展开
            val isKeyboardVisible = keypadHeight > screenHeight / 3
            // Acts only on the hidden-to-visible transition, so repeated layout passes while the
            // keyboard stays open do not re-hide panels or re-scroll.
            if (isKeyboardVisible && !this.isKeyboardVisible) {
                // 键盘展开
                if (binding.etInput.hasFocus()) {
                    binding.ivInputEmoji.setImageResource(com.solvanex.theme.R.drawable.ic_input_emoji)
                    binding.emojiPickerView.isVisible = false
                    binding.rvListTools.isVisible = false

                    if (binding.rvList.bindingAdapter.modelCount == 0) return@addOnGlobalLayoutListener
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
                    binding.chatFooterLayout.isVisible = false
                }
            }
            this.isKeyboardVisible = isKeyboardVisible
            // The footer is restored on every pass while the keyboard is closed, undoing the hide
            // done when the keyboard opened without input focus.
            if (!isKeyboardVisible) {
                binding.chatFooterLayout.isVisible = true
            }
        }
    }

    private val chatScrollListener = object : OnChatScrollListener({
        binding.rvList.bindingAdapter.addHeader("header", animation = true)
        // Top loading is disabled before the fetch starts, so further scroll callbacks cannot
        // start overlapping loads. The callback removes the header and restores the flag from the
        // result.
        chatScrollListener.setTopHasMore(false)
        getHistoryChatList {
            binding.rvList.bindingAdapter.removeHeader("header", true)
            chatScrollListener.setTopHasMore(it)
        }
        true
    }, {
        binding.rvList.bindingAdapter.addFooter("footer", animation = true)
        // Same guard as the top load, for loading below.
        chatScrollListener.setBottomHasMore(false)
        getHistoryChatList(false) {
            binding.rvList.bindingAdapter.removeFooter("footer", true)
            chatScrollListener.setBottomHasMore(it)
        }
        true
    }) {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
            if (layoutManager != null) {
                val bindingAdapter = binding.rvList.bindingAdapter
                // More than 3 models also keeps index modelCount - 2 below in range.
                if (layoutManager.itemCount > 3 && bindingAdapter.modelCount > 3) {
                    // 判断是否完全可见
                    val position = layoutManager.findLastCompletelyVisibleItemPosition()
                    if (position != RecyclerView.NO_POSITION) {
                        val headerCount = bindingAdapter.headerCount
                        // Converts an adapter position to a model index. For example, position 12
                        // with one header gives model 11.
                        val targetIndex = position - headerCount

                        // 新消息提醒
                        if (binding.tvNewMessage.isVisible && targetIndex >= 0 && targetIndex < bindingAdapter.modelCount) {
                            val model = bindingAdapter.models?.get(targetIndex) as? MessageModel
                            val lastItem = bindingAdapter.models?.get(bindingAdapter.modelCount - 2) as? MessageModel
                            // The new-message hint hides once the last fully visible message's id
                            // reaches the id of the second-to-last model.
                            if (model != null && lastItem != null && model.messageId >= lastItem.messageId) {
                                binding.tvNewMessage.isVisible = false
                            }
                        }
                        // 重新拉取线上消息
                        if (onlineMsgId > 0) {
                            val firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                            val index = firstVisiblePosition - headerCount
                            // Guards against a first visible position that falls on a header or
                            // footer.
                            if (index in 0..<bindingAdapter.modelCount) {
                                val item = bindingAdapter.models?.get(index) as? MessageModel
                                if (item != null) {
                                    // While onlineMsgId is set, reaching a message at or above
                                    // that id from below triggers a top load.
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

    private var isFirstLoad = true

    private var lastMsgId: Long = 0

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Reads etInput directly rather than s. The send button shows only for non-empty text.
            binding.btnSend.visibility =
                if (binding.etInput.text.toString().isNotEmpty()) View.VISIBLE else View.GONE
            binding.ivInputEmoji.layoutParams =
                (binding.ivInputEmoji.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // The emoji icon's margin shrinks to 15 dp when the send button appears and
                    // returns to 45 dp when it hides.
                    rightMargin = resources.getDimensionPixelSize(
                        if (binding.etInput.text.toString().isNotEmpty()) com.solvanex.theme.R.dimen.dp_15 else com.solvanex.theme.R.dimen.dp_45
                    )
                }
        }

        override fun afterTextChanged(s: Editable) {}
    }

    private val mAudioRecordVoicePopWindow by lazy { AudioRecordVoicePopWindow(this) }
}
