package com.solvanex.c2c

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import com.drake.brv.utils.mutable
import com.drake.channel.sendEvent
import com.drake.logcat.LogCat
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.drake.tooltip.toast
import com.solvanex.c2c.databinding.ActivityChatCsBinding
import com.solvanex.c2c.widget.ChatQuoteView
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.copyText
import com.solvanex.common.ext.toLongFixed
import com.solvanex.common.ext.uniqueId
import com.solvanex.common.listener.OnChatScrollListener
import com.solvanex.database.model.MessageModel
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.AppConfig
import com.solvanex.model.enhance.Json
import com.solvanex.open.BottomRecommendView
import com.solvanex.open.ImagePopupView
import com.solvanex.open.bubble.BubbleAttachPopup
import com.solvanex.open.bubble.BubbleModel
import com.solvanex.ui.audiorecorder.AudioPlayManager
import com.solvanex.ui.audiorecorder.view.AudioRecordVoicePopWindow
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import com.therouter.router.Autowired
import com.therouter.router.Route
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

@Route(path = RouterPath.CHAT_CUSTOMER_SERVICE)
class ChatCSActivity : BaseActivity<ActivityChatCsBinding>() {
    @Autowired
    var sessionId: String = ""

    @Autowired
    var receiverId: Long = 0L

    /**
     * This default name is used when no receiverName is injected, and it is also shown as the
     * quoted sender name.
     */
    @Autowired
    var receiverName = "客服中心"

    @Autowired
    @JvmField
    var user: String = ""

    private var forwardList = mutableListOf<Long>()

    private val chatScrollListener = object : OnChatScrollListener {
        override fun onFirstShowMessage(list: List<MessageModel>) {
            log("onFirstShowMessage")
        }

        override fun onFetchMessage(list: List<MessageModel>) {
            log("onFetchMessage")
        }

        override fun onScrollDown(distance: Int) {
            log("onScrollDown")
        }

        override fun onNewMessageReceive() {
            log("onNewMessageReceive")
        }

        override fun onShowJumpToBottom(show: Boolean, unReadCount: Int) {
            // unReadCount is not shown. Only the visibility of the jump button follows the
            // callback.
            if (show) binding.ivScrollToEnd.show() else binding.ivScrollToEnd.hide()
        }

        override fun onShowRevertToEdit(show: Boolean) {
            if (show) binding.clRecordBottom.show() else binding.clRecordBottom.hide()
        }

        override fun hasNewGift(hasNewGift: Boolean) {

        }

    }

    private fun bubbleOperation(title: String, model: MessageModel) {
        // Titles must match the bubble menu labels exactly. An unknown title is ignored.
        when (title) {
            "复制" -> {
                copyText(model.content)
                toast("复制成功")
            }
            "回复" -> {
                binding.quoteView.visibility = View.VISIBLE
                binding.quoteView.setQuoteMessageModel(model, receiverName)
                binding.quoteView.setOnCloseListener {
                    binding.quoteView.visibility = View.GONE
                }
                quoteEventProcess(binding.quoteView)
            }
            "转发" -> {
                XPopup.Builder(this)
                    .isDestroyOnDismiss(true)//打开弹窗对象再关闭销毁
                    .offsetY(if (isNavigationBar(this)) -getNavigationBarHeight(this) else 0)
                    .asCustom(BottomRecommendView(this, "转发至", callback = {
                        val nonce = uniqueId().toLongFixed()
                        sendEvent(
                            MessageModel(
                                messageType = model.messageType,
                                sessionType = it.sessionType,
                                senderId = AccountConfig.uid,
                                senderName = AppConfig.nickname,
                                content = model.content,
                                receiverId = it.receiverId,
                                receiverName = it.receiverName,
                                exJson = model.exJson,
                                createTime = System.currentTimeMillis(),
                                nonce = nonce,
                                revokeTime = 0L,
                                isRevoke = false,
                                isSend = true
                            ), "send_message_model_msg_notice"
                        )
                        if (!forwardList.contains(nonce)) {
                            // forwardList keeps each forwarded nonce once.
                            forwardList.add(nonce)
                        }
                    }))
                    .show()
            }
            "收藏" -> {
                scopeNetLife { favoriteMessage(model) }
            }
            "撤回" -> {
                // Recall runs on the IO dispatcher. The other network actions use the default
                // dispatcher of scopeNetLife.
                scopeNetLife(dispatcher = Dispatchers.IO) { recallMessage(model) }
            }
            "删除" -> {
                scopeNetLife {
                    LogCat.d("执行删除消息", "删除消息结果")
                    // The item is removed locally before the event is sent, so listeners see the
                    // list without it.
                    removeItem(model)
                    // The event carries the deleted message's id, the session and the receiver
                    // name.
                    sendEvent(
                        Json("{\"refMsgId\":" + model.messageId + ",\"sessionId\": " + sessionId + ",\"receiverName\":\"" + receiverName + "\"}"),
                        "ref_msg_update_content_notice"
                    )
                }
            }
        }
    }

    private fun quoteEventProcess(chatQuoteView: ChatQuoteView) {
        chatQuoteView.setOnClickListener { quoteBinding, model ->
            when (model.messageType) {
                1 -> {
                    TheRouter.build("/chat/chat_text")
                        .withString("text", model.content)
                        .navigation()
                }
                2 -> {
                    XPopup.Builder(this)
                        .asCustom(ImagePopupView(this).apply {
                            setSingleSrcView(quoteBinding.background, model.imageThumb)
                        })
                        .show()
                }
                3 -> {
                    TheRouter.build("/map/map_location")
                        .withDouble("latitude", model.latitude)
                        .withDouble("longitude", model.longitude)
                        .withString("address", model.address)
                        .withString("address_detail", model.addressDetail)
                        .navigation()
                }
                4 -> {
                    TheRouter.build("/file/file_download")
                        .withString("url", model.file)
                        .withString("name", model.fileName)
                        .withString("size", model.fileSize)
                        .withInt("icon", model.fileIcon)
                        .navigation()
                }
                5 -> {
                    TheRouter.build("/chat/chat_movie")
                        .withString("url", model.video)
                        .navigation()
                }
                6 -> {
                    // The current playback is stopped first, so only one voice clip plays at a
                    // time.
                    AudioPlayManager.getInstance().stopPlay()
                    AudioPlayManager.getInstance()
                        .startPlay(
                            this, model.voice, voicePlayListener(this, quoteBinding)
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
                            binding.rvList.mutable.forEach {
                                val mode = it as MessageModel
                                // Ids are compared as strings, and the loop does not stop at the
                                // first hit, so every item with a matching id is scrolled to and
                                // highlighted.
                                if (mode.messageId.toString() == model.messageId.toString()) {
                                    // The scroll position is looked up by nonce, not by messageId.
                                    val p = mode.nonce.position()
                                    binding.rvList.scrollToPosition(p, chatScrollListener)
                                    highLightItem(mode)
                                }
                            }
                        }

                    }
                )
                .show()
        }
    }

    /**
     * Extensions are matched exactly and case-sensitively, so "JPG" or "MP4" falls through to 4.
     * Images map to 2, videos to 5, and anything else to 4, the same codes the quote click handler
     * uses.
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

    private fun highLightItem(origin: MessageModel) {
        scopeNetLife {
            // The position is read once, so if the list shifts during the blink, the same adapter
            // slot is still refreshed.
            val position = origin.nonce.position()
            // Blink pattern: on for 1000 ms, off for 500 ms, on for 1000 ms, then off. That is 2.5
            // s in total. It runs in the activity's scope, so it is cancelled with the screen.
            origin.highLight = true
            notifyItem(position)
            delay(1000)
            origin.highLight = false
            notifyItem(position)
            delay(500)
            origin.highLight = true
            notifyItem(position)
            delay(1000)
            origin.highLight = false
            notifyItem(position)
        }
    }

    /**
     * The recording popup is created on first access and then reused.
     */
    val mAudioRecordVoicePopWindow: AudioRecordVoicePopWindow by lazy {
        AudioRecordVoicePopWindow(this)
    }

    override fun beforeInit() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        init()
    }

    override fun onCreated() {

    }

    override fun onBackPressed() {
        // Result code 0 is RESULT_CANCELED. The current mMessage is still returned under "model"
        // whenever back is pressed.
        setResult(0, Intent().putExtra("model", mMessage) as Intent)
        super.onBackPressed()
    }

    override fun useLightDarkStatusBar(): Boolean {
        return true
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

            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
    }
}
