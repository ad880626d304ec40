package com.solvanex.c2c

import android.graphics.Color
import android.net.Uri
import android.view.View
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.mutable
import com.drake.channel.sendEvent
import com.drake.logcat.LogCat
import com.drake.net.utils.scopeNetLife
import com.drake.net.utils.withMain
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.drake.tooltip.toast
import com.solvanex.c2c.databinding.ActivityChatBinding
import com.solvanex.c2c.widget.ChatQuoteView
import com.solvanex.c2c.widget.chattask.ChatTaskView
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.copyText
import com.solvanex.common.ext.toLongFixed
import com.solvanex.common.ext.uniqueId
import com.solvanex.common.listener.OnChatScrollListener
import com.solvanex.database.ext.daoMessage
import com.solvanex.database.ext.daoSession
import com.solvanex.database.ext.isSuccess
import com.solvanex.database.model.MessageModel
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.AppConfig
import com.solvanex.model.enhance.Json
import com.solvanex.open.BottomRecommendView
import com.solvanex.open.ImagePopupView
import com.solvanex.open.bubble.BubbleAttachPopup
import com.solvanex.open.bubble.BubbleModel
import com.solvanex.ui.audiorecorder.AudioPlayManager
import com.solvanex.ui.audiorecorder.IAudioPlayListener
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import org.json.JSONObject

class ChatActivity : BaseActivity<ActivityChatBinding>() {

    var receiverId: Long = 0L
        private set
    var receiverName: String = ""
        private set
    /**
     * -1 means no greeting is sent. See sendGreetings for 0 and 1.
     */
    private var greetType: Int = -1
    var sessionId: String = ""
        private set
    private var currentCardUUID: String = ""
    private val forwardList = mutableListOf<Long>()
    private val chatScrollListener: OnChatScrollListener = object : OnChatScrollListener() {}

    /**
     * 气泡菜单操作
     *
     */
    private fun bubbleOperation(title: String, model: MessageModel) {
        when (title) {
            "删除" -> {
                scopeNetLife(dispatcher = Dispatchers.IO) {
                    val success = daoMessage().hideMessage(model.messageId, sessionId).isSuccess()
                    LogCat.d(success, "删除消息结果")
                    // The list and other listeners are only updated when the hide succeeded in the
                    // database. On failure the message stays visible.
                    if (!success) return@scopeNetLife
                    withMain {
                        // The list change and the notify run on the main thread because they touch
                        // the RecyclerView adapter.
                        binding.rvList.mutable.remove(model)
                        binding.rvList.bindingAdapter.notifyDataSetChanged()
                    }
                    // Tells listeners that messages quoting this one must refresh their quoted
                    // content. The receiver name goes through JSONObject.quote so quotes or
                    // backslashes in it still give valid JSON.
                    sendEvent(
                        Json(
                            "{\"refMsgId\":" + model.messageId + ",\"sessionId\": " + sessionId +
                                    ",\"receiverName\":" + JSONObject.quote(receiverName) + "}"
                        ), "ref_msg_update_content_notice"
                    )
                }
            }
            "回复" -> {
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
                scopeNetLife(dispatcher = Dispatchers.IO) {
                    val success = daoMessage().recallMessage(model.messageId, sessionId).isSuccess()
                    if (success) {
                        withMain {
                            // A recalled message stays in the list and is redrawn in place at its
                            // nonce position, unlike a deleted one, which is removed.
                            notifyItem(position(model.nonce))
                        }
                    }
                }
            }
            "收藏" -> {
                scopeNetLife {
                    // Collecting is left to whoever subscribes to this event. This screen only
                    // posts the message.
                    sendEvent(model, "collect_message_notice")
                }
            }
            "转发" -> {
                XPopup.Builder(this@ChatActivity)
                    .isDestroyOnDismiss(true)
                    .offsetY(if (isNavigationBar()) -getNavigationBarHeight() else 0)
                    .asCustom(
                        BottomRecommendView(this@ChatActivity, "转发至") { session ->
                            val nonce = uniqueId().toLongFixed()
                            // The forwarded copy takes the new session's receiver and type and the
                            // current user as sender. It has no quoted message (refMsgId 0) and is
                            // flagged isForward.
                            sendEvent(
                                MessageModel(
                                    nonce = nonce,
                                    messageType = model.messageType,
                                    sessionType = session.sessionType,
                                    senderId = AccountConfig.uid,
                                    senderName = AppConfig.nickname,
                                    receiverId = session.receiverId,
                                    receiverName = session.receiverName,
                                    content = model.content,
                                    createdTime = System.currentTimeMillis(),
                                    exJson = model.exJson,
                                    refMsgId = 0L,
                                    isResend = false,
                                    isForward = true
                                ), "send_message_model_msg_notice"
                            )
                            // Records the nonce of each forwarded copy. Every forward builds a new
                            // nonce, and the contains check keeps the list free of duplicates.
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
        chatQuoteView.setOnClickListener { quoteBinding, model ->
            when (model.messageType) {
                // 文本消息
                1 -> TheRouter.build("/chat/chat_text").withString("text", model.content)
                    .navigation()
                // 图片消息
                2 -> {
                    XPopup.Builder(this@ChatActivity).asCustom(
                        ImagePopupView(this@ChatActivity, true).apply {
                            setSingleSrcView(quoteBinding.background, model.imageThumb)
                        }
                    ).show()
                }
                // 位置消息
                3 -> TheRouter.build("/map/map_location").withDouble("latitude", model.latitude)
                    .withDouble("longitude", model.longitude).withString("address", model.address)
                    .withString("address_detail", model.addressDetail).navigation()
                // 文件消息
                4 -> TheRouter.build("/file/file_download").withString("url", model.file)
                    .withString("name", model.fileName).withString("size", model.fileSize)
                    .withInt("icon", model.fileIcon).navigation()
                // 短视频消息
                5 -> TheRouter.build("/chat/chat_movie").withString("url", model.video).navigation()
                // 语音消息
                6 -> {
                    // Stops any voice already playing so that two clips never overlap before the
                    // quoted one starts.
                    AudioPlayManager.getInstance().stopPlay()
                    AudioPlayManager.getInstance()
                        .startPlay(this@ChatActivity, model.voice, object : IAudioPlayListener {
                            override fun onStart(uri: Uri?) {}

                            override fun onStop(uri: Uri?) {}

                            override fun onComplete(uri: Uri?) {}
                        })
                }
            }
        }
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
                    // Set to false once the quoted message is found among the loaded items. If it
                    // stays true, history around that message is loaded and the same search runs
                    // again in the callback.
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
                        // Runs after the history load so the loaded page can contain the quoted
                        // message. Matching compares messageId as text, the same as the first
                        // search.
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
        // Matches the extension exactly and case-sensitively, so "png" gives 2 but "PNG" falls
        // through to 4.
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
        scopeNetLife(dispatcher = Dispatchers.IO) {
            val sessionModel = daoSession().selectSession(sessionId)
            // With no stored session row the muted state is left as it is.
            if (sessionModel != null) {
                setMuted(sessionModel.muted)
            }
        }
    }

    /**
     * 发送打招呼或接收打招呼
     *
     */
    private fun sendGreetings() {
        if (greetType == -1) return
        // A greetType of 0 uses the receive greeting and 1 uses the send greeting. If the matching
        // configured text is empty, or the type is anything else, nothing is sent.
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
                messageType = 1,
                sessionType = 1,
                senderId = AccountConfig.uid,
                senderName = AppConfig.nickname,
                receiverId = receiverId,
                receiverName = receiverName,
                content = receiverMessage,
                createdTime = System.currentTimeMillis(),
                exJson = "",
                refMsgId = 0L,
                isResend = false,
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
            // for 0.5 s, then on for 1 s, about 2.5 s in all, and always ends with highLight
            // false.
            val changePosition = position(origin.nonce)
            origin.highLight = true
            notifyItem(changePosition)
            delay(1000L)
            origin.highLight = false
            notifyItem(changePosition)
            delay(500L)
            origin.highLight = true
            notifyItem(changePosition)
            delay(1000L)
            origin.highLight = false
            notifyItem(changePosition)
        }
    }

}
