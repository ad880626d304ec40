package com.solvanex.c2c

import android.text.TextWatcher
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.drake.brv.utils.bindingAdapter
import com.drake.channel.sendEvent
import com.drake.logcat.LogCat
import com.drake.net.utils.scopeNetLife
import com.drake.softinput.hasSoftInput
import com.drake.softinput.hideSoftInput
import com.drake.tooltip.toast
import com.hjq.permissions.permission.PermissionLists
import com.solvanex.c2c.databinding.ActivityChatCsBinding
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

class ChatCSActivity : BaseActivity<ActivityChatCsBinding>() {

    private var isContactCS = 0
    private var receiverId = 0L
    private var receiverName = "客服中心"
    private val chatScrollListener: OnChatScrollListener
    private val textWatcher: TextWatcher

    private fun initListenerConfig() {
        binding.rvList.addOnScrollListener(chatScrollListener) // 添加滚动监听
        binding.ivBack.setOnClickListener {
            // The session is ended first and the screen finishes only in the callback.
            backToEndSession {
                finish()
            }
        }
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
            // Scrolls to the last item, or to 0 when the list is empty so the index never becomes
            // -1.
            scrollToPosition(
                binding.rvList,
                if (binding.rvList.bindingAdapter.modelCount <= 0) 0 else binding.rvList.bindingAdapter.modelCount - 1,
                chatScrollListener
            )
        }
        binding.btnSend.throttleClick {
            // Over-length input returns here before the button is disabled, so the button is never
            // left unclickable by this path.
            if (binding.etInput.text.toString().length > 1000) {
                "消息超过字数限制，无法发送".toast()
                return@throttleClick
            }
            // Disabled for the duration of the send and re-enabled below, including when the
            // content is blank and nothing is sent.
            binding.btnSend.isClickable = false
            var content = binding.etInput.text.toString()
            if (content.isNotBlank()) {
                val messageId = uniqueId(this).toLongFixed()
                val senderId = AccountConfig.uid
                val senderName = AppConfig.nickname
                val createTime = System.currentTimeMillis()
                // A quote is attached only when the quote view is shown and holds a positive id;
                // otherwise 0 means no quote.
                val quoteId = if (binding.quoteView.isVisible && binding.quoteView.quoteMessageModel.messageId > 0) {
                    binding.quoteView.quoteMessageModel.messageId
                } else {
                    0L
                }
                val model = MessageModel(
                    messageId = messageId,
                    chatType = 1,
                    chatId = 1,
                    senderId = senderId,
                    senderName = senderName,
                    receiverId = receiverId,
                    receiverName = receiverName,
                    messageContent = content,
                    createTime = createTime,
                    extra = "",
                    quoteId = quoteId,
                    isRead = false,
                    isDelete = false
                )
                // The message is handed off as an event under this tag; the input is cleared only
                // after that hand-off.
                sendEvent(
                    model,
                    "send_message_model_msg_notice"
                )
                binding.etInput.text.clear()
                // The quote is reset and hidden after sending so the next message does not carry
                // it again.
                if (binding.quoteView.isVisible && binding.quoteView.quoteMessageModel.messageId > 0) {
                    binding.quoteView.setQuoteMessageModel(MessageModel())
                    binding.quoteView.isVisible = false
                }
            }
            binding.btnSend.isClickable = true
        }
        binding.ivInputEmoji.throttleClick(500) {
            if (this@ChatCSActivity.hasSoftInput()) {
                this@ChatCSActivity.hideSoftInput()
            }
            scrollToPosition(
                binding.rvList,
                if (binding.rvList.bindingAdapter.modelCount <= 0) 0 else binding.rvList.bindingAdapter.modelCount - 1,
                chatScrollListener
            )
            binding.etInput.isVisible = true
            binding.etVoice.isInvisible = true
            binding.ivInputVoice.setImageResource(R.drawable.ic_input_voice)
            binding.rvListTools.isVisible = false
            // Other panels are closed first, so this toggle only ever leaves the emoji picker as
            // the single open panel.
            binding.emojiPickerView.isGone =
                !binding.emojiPickerView.isGone // 设置表情选择器的可见性并根据当前可见性状态取反
        }
        binding.etInput.addTextChangedListener(textWatcher)
        binding.emojiPickerView.setOnEmojiPickedListener { emojiViewItem -> binding.etInput.append(emojiViewItem.emoji) }
        // Starts with the 45 margin, the value used whenever the send button is hidden.
        binding.ivInputEmoji.updateLayoutParams<ConstraintLayout.LayoutParams> {
            rightMargin = resources.getDimensionPixelSize(R.dimen.dp_45)
        }
        binding.ivInputVoice.throttleClick(500) {
            if (this@ChatCSActivity.hasSoftInput()) {
                this@ChatCSActivity.hideSoftInput()
            }
            binding.emojiPickerView.isVisible = false
            binding.rvListTools.isVisible = false
            binding.ivInputEmoji.setImageResource(R.drawable.ic_input_emoji)
            // Leaving voice mode: the send button shows only when text is present, and the emoji
            // icon's right margin shrinks to 15 to sit beside it, or stays 45 when it is hidden.
            if (binding.etVoice.isVisible) {
                binding.etVoice.isInvisible = true
                binding.ivInputVoice.setImageResource(R.drawable.ic_input_voice)
                binding.etInput.isVisible = true
                binding.btnSend.isVisible =
                    binding.etInput.text.toString().isNotEmpty()
                binding.ivInputEmoji.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    rightMargin = if (binding.etInput.text.toString().isNotEmpty())
                        this@throttleClick.resources.getDimensionPixelSize(R.dimen.dp_15)
                    else
                        this@throttleClick.resources.getDimensionPixelSize(R.dimen.dp_45)
                }
            } else {
                binding.etInput.isVisible = false
                binding.btnSend.isVisible = false
                binding.ivInputEmoji.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    rightMargin = this@throttleClick.resources.getDimensionPixelSize(R.dimen.dp_45)
                }
                this@ChatCSActivity.showPermissionDialog(
                    PermissionLists.getRecordAudioPermission(),
                    "录音权限",
                    "为了正常使用录音功能、发送语音消息，请允许使用录音权限。你可以通过系统“设置”来进行权限管理，是否允许？"
                ) {
                    // The voice button is shown only when the record-audio permission is granted.
                    if (it) {
                        binding.etVoice.isVisible = true
                        binding.ivInputVoice.setImageResource(R.drawable.ic_input_keyboard)
                    }
                }
            }
        }

        binding.ivInputMore.throttleClick(500) {
            if (this@ChatCSActivity.hasSoftInput()) {
                this@ChatCSActivity.hideSoftInput()
            }

            scrollToPosition(
                binding.rvList,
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
        // Any touch-down on the message list closes the keyboard and both panels.
        binding.rvList.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                this@ChatCSActivity.hideSoftInput()
                binding.ivInputEmoji.setImageResource(R.drawable.ic_input_emoji)
                binding.emojiPickerView.isVisible = false
                binding.rvListTools.isVisible = false
            }
            // Returning false lets the list still receive the touch for scrolling.
            false // 其他触摸事件继续分发
        }
        binding.tvCs.throttleClick {
            // isContactCS drives this button: 1 means a request is in flight, so repeat taps only
            // toast; 2 ends the session and closes the screen; any other value starts a request.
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
                    // The state and label are set before the request starts, so taps during the
                    // network call fall into the 1 branch and cannot start a second request.
                    isContactCS = 1
                    binding.tvCs.text = "客服接入中..."
                    scopeNetLife {
                        connectCustomerService(this@ChatCSActivity)
                    }.catch {
                        // On failure the state and label are restored so the user can try again.
                        isContactCS = 0
                        binding.tvCs.text = "联系人工客服"
                        handleError(it)
                    }
                }
            }

        }
    }


}
