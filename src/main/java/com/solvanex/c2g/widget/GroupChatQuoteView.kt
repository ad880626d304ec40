/*
 * A LinearLayout that previews a quoted chat message as text, image, location, file, video or
 * voice. The quote is set directly through setQuoteMessageModel, or loaded from the local message
 * database by id through setRefMsgId. While attached to a window, it listens for broadcast events
 * tagged "ref_msg_update_content_notice" and reloads the quote when an event names the message it
 * is showing. That subscription is cancelled on detach. Close, click and long-click on the
 * inflated views are forwarded to callbacks that callers replace through the setters.
 */
package com.solvanex.c2g.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.drake.channel.ChannelScope
import com.drake.channel.broadcastChannel
import com.drake.logcat.LogCat
import com.drake.net.utils.scopeNetLife
import com.solvanex.c2g.R
import com.solvanex.c2g.databinding.LayoutGroupChatQuoteBinding
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.common.ext.throttleClick
import com.solvanex.common.handler.handleNoToastError
import com.solvanex.database.ext.daoMessage
import com.solvanex.database.model.MessageModel
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.AppConfig
import com.solvanex.model.config.MessageConfig
import com.solvanex.model.enhance.Json
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GroupChatQuoteView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private lateinit var binding: LayoutGroupChatQuoteBinding
    /**
     * Readable from outside but replaced only inside setQuoteMessageModel. The click handlers
     * treat a messageId of 0 as nothing quoted.
     */
    var quoteMessageModel: MessageModel = MessageModel()
        private set

    private var closeListener : () -> Unit = {}
    private var clickListener : (LayoutGroupChatQuoteBinding, MessageModel) -> Unit = { _, _ -> }
    private var longClickListener : (LayoutGroupChatQuoteBinding, MessageModel) -> Unit = { _, _ -> }

    /**
     * Job of the event subscription, created anew on each attach and cancelled on detach.
     */
    private var receiveEvent: Job? = null

    init {
        // attachToRoot is true, so the layout's views become children of this view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.layout_group_chat_quote, this, true)

        binding.llClose.throttleClick {
            // The empty model is passed through setQuoteMessageModel before closeListener runs, so
            // the callback sees the cleared quoteMessageModel.
            setQuoteMessageModel(MessageModel())
            closeListener()
        }

        binding.llContent.throttleClick {
            if (quoteMessageModel.messageId != 0L) clickListener(binding, quoteMessageModel)
        }
        binding.llContent.setOnLongClickListener {
            if (quoteMessageModel.messageId != 0L) longClickListener(binding, quoteMessageModel)
            // Returning true consumes the long press, so no ordinary click follows it.
            return@setOnLongClickListener true
        }
    }

    /**
     * 接收引用内容已改变事件
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Only events carrying this tag are handled; other tags on the shared broadcast channel
        // are skipped.
        val tags = arrayOf("ref_msg_update_content_notice")
        // A fresh scope is created on every attach, and its job is stored so onDetachedFromWindow
        // can stop it.
        receiveEvent = ChannelScope().launch {
            // Loops over every broadcast event until the job is cancelled.
            for (event in broadcastChannel.openSubscription()) {
                when (event.event) {
                    is Json -> {
                        if (tags.isEmpty() || event.tag in tags ) {
                            val messageJson = event.event as Json

                            val refMsgId = messageJson.num_l("refMsgId")
                            // Only the quote currently shown is reloaded. For example, while
                            // message 42 is displayed, an event with refMsgId 42 triggers a fresh
                            // lookup, and one with 43 is ignored.
                            if (quoteMessageModel.messageId == refMsgId) {
                                val sessionId = messageJson.str("sessionId")
                                val receiverName = messageJson.str("receiverName")
                                // Reloads through the database path, using the event's sessionId
                                // and receiverName.
                                setRefMsgId(sessionId, refMsgId, receiverName)

                                LogCat.d("执行setRefMsgId(), 参数：${messageJson}", "QuoteView")
                            }
                        }
                    }
                }
            }
        }
        LogCat.d("onAttachedToWindow", "QuoteView")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Without this cancel, the subscription loop would keep running after the view leaves the
        // window.
        receiveEvent?.cancel()
        LogCat.d("onDetachedFromWindow", "QuoteView")
    }

    /**
     * 设置引用消息Id
     */
    fun setRefMsgId(sessionId: String, refMsgId: Long, receiverName: String = "") {
        // Quotes loaded by id are shown without the close control.
        binding.llClose.visibility = View.GONE
        scopeNetLife {
            // The lookup needs both the message id and its session. A null result falls through to
            // a placeholder text quote stamped with the current time.
            val messageModel = context.daoMessage().selectRefMessage(refMsgId, sessionId)
            LogCat.d("获取引用消息内容：${messageModel}", "QuoteView")
            if (messageModel != null) {
                setQuoteMessageModel(messageModel, receiverName)
            } else {
                setQuoteMessageModel(MessageModel(messageType = MessageConfig.TEXT, timestamp = System.currentTimeMillis(), content = "引用内容不存在"))
            }

        }.catch { e: Throwable ->
            LogCat.e("获取引用消息内容：${e}", "QuoteView")
            // A failed lookup shows the same placeholder as a missing message before the error is
            // handed on.
            setQuoteMessageModel(MessageModel(messageType = MessageConfig.TEXT, timestamp = System.currentTimeMillis(), content = "引用内容不存在"))
            handleNoToastError(e)
        }
    }

    /**
     * 设置引用消息
     */
    fun setQuoteMessageModel(messageModel: MessageModel, receiverName: String = "") {
        // Models with a messageId below zero are ignored, so the stored model, views and
        // name stay as they were.
        if (messageModel.messageId < 0) return
        // Stored before the views change, so click handlers always receive the model being
        // displayed.
        quoteMessageModel = messageModel
        // A messageType not listed here leaves the previous quote's visibility and content in
        // place, but the model and name are still updated.
        when (messageModel.messageType) {
            // text
            MessageConfig.TEXT -> {
                binding.tvContent.visibility = View.VISIBLE
                binding.img.visibility = View.GONE
                binding.clImg.visibility = View.GONE
                binding.clVoice.visibility = View.GONE

                binding.tvContent.text = messageModel.content
            }
            // image
            MessageConfig.IMAGE -> {
                binding.tvContent.visibility = View.GONE
                binding.img.visibility = View.GONE
                binding.clImg.visibility = View.VISIBLE
                binding.clVoice.visibility = View.GONE

                // Images show the thumbnail, not the full picture.
                BindingAdapter.setOriginImage(binding.background, messageModel.imageThumb)
            }
            // location
            MessageConfig.LOCATION -> {
                binding.tvContent.visibility = View.VISIBLE
                binding.clVoice.visibility = View.GONE
                binding.img.visibility = View.GONE
                binding.clImg.visibility = View.VISIBLE

                // Location shows the address as text next to its thumbnail.
                binding.tvContent.text = messageModel.address
                BindingAdapter.setOriginImage(binding.background, messageModel.addressThumbUrl)
            }
            // file
            MessageConfig.FILE -> {
                binding.tvContent.visibility = View.VISIBLE
                binding.clVoice.visibility = View.GONE
                binding.img.visibility = View.GONE
                binding.clImg.visibility = View.VISIBLE

                // File shows its name next to the file icon.
                binding.tvContent.text = messageModel.fileName
                BindingAdapter.setOriginImage(binding.background, messageModel.fileIcon)
            }
            // video
            MessageConfig.VIDEO -> {
                binding.tvContent.visibility = View.GONE
                binding.img.visibility = View.VISIBLE
                binding.clImg.visibility = View.VISIBLE
                binding.clVoice.visibility = View.GONE

                // Glide loads the video source asynchronously and sets the drawable only once it
                // is ready.
                Glide.with(context).load(messageModel.video).into(object : SimpleTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        binding.background.setImageDrawable(resource)
                    }
                })
            }
            // voice
            MessageConfig.AUDIO -> {
                binding.tvContent.visibility = View.GONE
                binding.img.visibility = View.GONE
                binding.clImg.visibility = View.GONE
                binding.clVoice.visibility = View.VISIBLE

                binding.tvRecordAudioTime.text = messageModel.voiceDuration
            }
        }
        // If the sender is the signed-in account, the locally stored nickname is used instead of
        // the message's senderName.
        val sName = if (messageModel.senderId == AccountConfig.uid) {
            AppConfig.nickname
        } else messageModel.senderName

        // Example: a name "abc" becomes "abc：" with a full-width colon, while a null or empty name
        // leaves the label blank.
        binding.tvName.text = if (sName.isNullOrEmpty() ) {
            ""
        } else {
            "$sName："
        }
    }

    /**
     * 关闭引用消息回掉
     */
    fun setOnCloseListener(block: () -> Unit = {} ) {
        // Replaces the callback run after the close button clears the quote. The default does
        // nothing.
        this.closeListener = block
    }

    /**
     * Despite the name, this does not register a View click listener. It only stores the block
     * that the llContent click handler in init calls.
     */
    fun setOnClickListener(block: (LayoutGroupChatQuoteBinding, MessageModel) -> Unit = { _, _ -> } ) {
        this.clickListener = block
    }

    fun setOnLongClickListener(block: (LayoutGroupChatQuoteBinding, MessageModel) -> Unit = { _, _ -> }) {
        // Stores the block run on a long press of the content when a message is quoted.
        this.longClickListener = block
    }
}
