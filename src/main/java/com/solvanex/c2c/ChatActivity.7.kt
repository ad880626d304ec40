package com.solvanex.c2c

import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.mutable
import com.drake.channel.sendEvent
import com.drake.softinput.hasSoftInput
import com.drake.softinput.hideSoftInput
import com.drake.tooltip.toast
import com.hjq.permissions.permission.PermissionLists
import com.solvanex.c2c.databinding.ActivityChatBinding
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.throttleClick
import com.solvanex.common.ext.toLongFixed
import com.solvanex.common.ext.uniqueId
import com.solvanex.common.listener.OnChatScrollListener
import com.solvanex.database.model.MessageModel
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.AppConfig
import com.solvanex.open.ext.showPermissionDialog
import com.solvanex.theme.R
import com.solvanex.ui.audiorecorder.AudioRecordManager
import com.solvanex.ui.audiorecorder.view.AudioRecordButton
import com.therouter.TheRouter

class ChatActivity : BaseActivity<ActivityChatBinding>() {
    /** 最在的消息id */
    private var lastMsgId = 0L

    /** 聊天接收id */
    private var receiverId = 0L

    /** 聊天接收昵称 */
    private var receiverName = ""

    /** 聊天滚动监听器 */
    private val chatScrollListener: OnChatScrollListener

    /** 输入内容监听器 */
    private val textWatcher: TextWatcher

    /** 初始化监听器配置 */
    private fun initListenerConfig() {
        binding.rvList.addOnScrollListener(chatScrollListener)
        binding.ivBack.setOnClickListener { finish() }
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
        // If the last loaded item is already the newest message (lastMsgId), only scroll to the
        // bottom. Otherwise backBottomMessage is asked to bring the list back to the newest
        // message, and the banner hides in its callback. The cast assumes every item in the list
        // is a MessageModel.
        binding.tvNewMessage.throttleClick {
            if (binding.rvList.bindingAdapter.modelCount > 0) {
                val dataMutable = binding.rvList.mutable[binding.rvList.bindingAdapter.modelCount - 1]
                if ((dataMutable as MessageModel).messageId == lastMsgId) {
                    binding.tvNewMessage.visibility = View.GONE
                    scrollToPosition(
                        binding.rvList,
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
            // The length limit is checked before the blank check and counts UTF-16 chars, so 1001
            // spaces still shows the limit toast.
            if (binding.etInput.text.toString().length > 1000) {
                toast("消息超过字数限制，无法发送")
            } else {
                // Send is made unclickable while the event is built and posted, and re-enabled at
                // the end on both paths, including blank input.
                binding.btnSend.isClickable = false
                val content = binding.etInput.text.toString()
                if (content.isNotBlank()) {
                    val messageId = uniqueId().toLongFixed()
                    sendEvent(
                        MessageModel(
                            messageId = messageId,
                            contentType = 1,
                            deliveryStatus = 1,
                            sendId = AccountConfig.uid,
                            sendName = AppConfig.nickname,
                            receiveId = receiverId,
                            receiveName = receiverName,
                            createTime = System.currentTimeMillis(),
                            content = content,
                            quoteMessageId = if (binding.quoteView.visibility == View.VISIBLE && binding.quoteView.quoteMessageModel.messageId > 0) binding.quoteView.quoteMessageModel.messageId else 0
                        ),
                        "send_message_model_msg_notice"
                    )
                    binding.etInput.text.clear()
                    // After sending, the quote view is reset to an empty MessageModel and hidden,
                    // so the next message carries no quote.
                    if (binding.quoteView.visibility == View.VISIBLE && binding.quoteView.quoteMessageModel.messageId > 0) {
                        binding.quoteView.setQuoteMessageModel(MessageModel())
                        binding.quoteView.visibility = View.GONE
                    }
                }
                binding.btnSend.isClickable = true
            }
        }
        // The keyboard is hidden and the list scrolled to the last item before a panel opens. With
        // an empty list the target index is 0.
        binding.ivInputEmoji.throttleClick(500) {
            if (this@ChatActivity.hasSoftInput()) {
                this@ChatActivity.hideSoftInput()
            }
            scrollToPosition(
                binding.rvList,
                if (binding.rvList.bindingAdapter.modelCount > 0) binding.rvList.bindingAdapter.modelCount - 1 else 0,
                chatScrollListener
            )
            binding.etInput.visibility = View.VISIBLE
            binding.etVoice.visibility = View.INVISIBLE
            binding.ivInputVoice.setImageResource(R.drawable.ic_input_voice)
            binding.rvListTools.visibility = View.GONE
            // Tapping again toggles the emoji picker. The tools panel and voice mode are closed
            // first, so only one input panel shows at a time.
            binding.emojiPickerView.visibility = if (binding.emojiPickerView.visibility != View.GONE) View.GONE else View.VISIBLE
        }
        binding.etInput.addTextChangedListener(textWatcher)
        binding.emojiPickerView.setOnEmojiPickedListener {
            binding.etInput.append(it.emoji)
        }
        binding.ivInputEmoji.layoutParams = (binding.ivInputEmoji.layoutParams as ConstraintLayout.LayoutParams).apply {
            rightMargin = resources.getDimensionPixelSize(R.dimen.dp_45)
        }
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
                // Returning to text mode restores the send button and emoji margin from the
                // current input, so any text typed before switching keeps its send button.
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
                // The voice button is shown only once the record-audio permission is granted.
                this@ChatActivity.showPermissionDialog(
                    permission = PermissionLists.getRecordAudioPermission(),
                    title = ("录音权限"),
                    message = ("为了正常使用录音功能、发送语音消息，请允许使用录音权限。你可以通过系统“设置”来进行权限管理，是否允许？")
                ) {
                    if (it) {
                        binding.etVoice.visibility = View.VISIBLE
                        binding.ivInputVoice.setImageResource(R.drawable.ic_input_keyboard)
                    }
                }
            }
        }
        binding.ivInputMore.throttleClick(500) {
            if (this@ChatActivity.hasSoftInput()) {
                this@ChatActivity.hideSoftInput()
            }
            scrollToPosition(
                binding.rvList,
                if (binding.rvList.bindingAdapter.modelCount > 0) binding.rvList.bindingAdapter.modelCount - 1 else 0,
                chatScrollListener
            )
            binding.etVoice.visibility = View.INVISIBLE
            binding.ivInputVoice.setImageResource(R.drawable.ic_input_voice)
            binding.ivInputEmoji.setImageResource(R.drawable.ic_input_emoji)
            binding.emojiPickerView.visibility = View.GONE
            // The tools panel toggles the same way, and the emoji picker and voice mode are closed
            // first.
            binding.rvListTools.visibility = if (binding.rvListTools.visibility != View.GONE) View.GONE else View.VISIBLE
        }
        // Returning false leaves the touch to the list, so scrolling still works. Touching down
        // also closes the keyboard, emoji picker and tools panel.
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
            // The event names are passed so the next page can post clear-record and close-window
            // events back to this chat.
            TheRouter.build("/chat/chat_more")
                .withLong("receiverId", receiverId)
                .withString("event_clear", "clear_chat_record_notice")
                .withString("event_back", "close_chat_window_notice")
                .navigation()
        }
        binding.taskButton.setOnButtonClickListener {
            openBottomTask()
        }
    }
}
