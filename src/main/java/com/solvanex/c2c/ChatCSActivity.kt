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

@SuppressLint("NotifyDataSetChanged")
class ChatCSActivity : BaseActivity<ActivityChatCsBinding>(R.layout.activity_chat_cs) {
    var isContactCS = 0
    private var isKeyboardVisible = false

    private var lastMsgId: Long = 0L

    var receiverId: Long = 0L
    var receiverAvatar: String = "cs"
    var receiverName: String = "客服中心"

    var sessionId: String = ""
    private var forwardList: MutableList<Long>? = mutableListOf()

    private var stackFromEnd: Boolean = true

    private var isFirstLoad: Boolean = true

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
            val keypadHeight = screenHeight - r.bottom
            // The keyboard counts as open when the area hidden below the visible frame exceeds a
            // third of the root height, e.g. root 2400 px with visible bottom 1500 px hides 900
            // px, which is over 800.
            val isNowVisible = keypadHeight > screenHeight / 3
            // Global layout fires on every layout pass, so panels are changed only on the
            // closed-to-open transition.
            if (isNowVisible && !isKeyboardVisible) {
                if (binding.etInput.hasFocus()) {
                    binding.ivInputEmoji.setImageResource(com.solvanex.theme.R.drawable.ic_input_emoji)
                    binding.emojiPickerView.visibility = View.GONE
                    binding.rvListTools.visibility = View.GONE
                    if (binding.rvList.bindingAdapter.modelCount == 0) return@addOnGlobalLayoutListener
                    binding.rvList.scrollToPosition(if (binding.rvList.bindingAdapter.modelCount > 0) binding.rvList.bindingAdapter.modelCount - 1 else 0,chatScrollListener)
                } else {
                    // The keyboard opened for some other field, so the footer is hidden until the
                    // keyboard closes.
                    binding.chatFooterLayout.visibility = View.GONE
                }
            }
            isKeyboardVisible = isNowVisible
            if (!isKeyboardVisible) {
                binding.chatFooterLayout.visibility = View.VISIBLE
            }
        }
    }

    private val chatScrollListener = object : OnChatScrollListener({ false }, { false }) {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager
            if (layoutManager !is LinearLayoutManager) return
            // Requiring more than three items keeps modelCount - 2 a valid index below.
            if (layoutManager.itemCount > 3) {
                if (binding.rvList.bindingAdapter.modelCount > 3) {
                    val lastPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                    if (lastPosition == -1) return
                    // Layout positions include header rows; subtracting headerCount gives the
                    // index into models.
                    val position = lastPosition - binding.rvList.bindingAdapter.headerCount
                    if (binding.tvNewMessage.isVisible && position >= 0 && position < binding.rvList.bindingAdapter.modelCount) {
                        val messageModel = binding.rvList.bindingAdapter.models?.get(position) as? MessageModel
                        val lastModel = binding.rvList.bindingAdapter.models?.get(binding.rvList.bindingAdapter.modelCount - 2) as? MessageModel
                        if (messageModel != null && lastModel != null) {
                            // The new-message hint hides once a fully visible message's id reaches
                            // that of the second-to-last model.
                            if (messageModel.messageId >= lastModel.messageId) {
                                binding.tvNewMessage.isVisible = false
                            }
                        }
                    }
                }
            }
        }
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            binding.btnSend.isVisible = binding.etInput.text.toString().isNotEmpty()
            binding.ivInputEmoji.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // The emoji icon sits 15 dp from the edge while the send button shows and 45 dp
                // when input is empty.
                rightMargin = resources.getDimensionPixelSize(if (binding.etInput.text.toString().isNotEmpty()) com.solvanex.theme.R.dimen.dp_15 else com.solvanex.theme.R.dimen.dp_45)
            }
        }

        override fun afterTextChanged(s: Editable) {
        }
    }


    // Status 1: still pending, retry check after 30s; status 2: send failed
    private val handler: TokenMessageHandler = TokenMessageHandler { nonce, status ->
        val messageModel = binding.rvList.mutable[nonce.position()] as MessageModel
        // The status goes through its string form, so a non-numeric value throws; values other
        // than 1 and 2 only refresh the item.
        when (status.toString().toInt()) {
            1 -> {
                messageModel.setSend(false)
                // The follow-up check uses type 2 after 30 * 1000 = 30000 ms, so a type 2 result
                // marks the message failed.
                handlerSend(nonce, 2, 30 * 1000L)
            }

            2 -> {
                messageModel.setSend(true)
                messageModel.setError(true)
            }
        }
        updateItem(messageModel)
    }

    /**
     * Without a duration the check runs after 3000 ms.
     */
    private fun handlerSend(nonce: Long, type: Int, duration: Long = 3000L) {
        handler.sendMessageDelayed(nonce, type, duration)
    }

    val filePicker: FilePicker = FilePicker.getInstance(this)

    var isShow = true

    val notifier by lazy {
        MessageNotifier.createDefault(this)
    }


    private val mAudioRecordVoicePopWindow: AudioRecordVoicePopWindow by lazy {
        AudioRecordVoicePopWindow(this)
    }

}
