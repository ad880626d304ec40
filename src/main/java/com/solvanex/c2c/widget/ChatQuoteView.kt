/*
 * Shows a preview of a quoted chat message as a text line, an image area or a voice-duration row,
 * plus a "name：" label. A caller either hands a model to setQuoteMessageModel directly or calls
 * setRefMsgId, which hides the close button, looks the message up by id and session in the
 * database inside a coroutine, and then renders it or a placeholder. While attached to a window,
 * the view also listens for "ref_msg_update_content_notice" events and reloads when the event's
 * refMsgId matches the quoted message. Close, click and long-click callbacks are kept in fields
 * that the public setters replace.
 */
package com.solvanex.c2c.widget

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
import com.drake.channel.receiveEventHandler
import com.drake.logcat.LogCat
import com.drake.net.utils.scopeNetLife
import com.solvanex.c2c.R
import com.solvanex.c2c.databinding.LayoutChatQuoteBinding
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

class ChatQuoteView(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * Inflated with attachToRoot true, so the layout's children become children of this
     * LinearLayout.
     */
    private var binding: LayoutChatQuoteBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_chat_quote, this, true)

    /**
     * 引用的消息
     */
    var quoteMessageModel: MessageModel = MessageModel()
        /**
         * Only setQuoteMessageModel replaces this model, and it ignores models with a negative
         * messageId; the click handlers below treat a messageId of 0 as "nothing quoted".
         */
        private set

    private var closeListener: () -> Unit = {}
    private var clickListener: (LayoutChatQuoteBinding, MessageModel) -> Unit = { _, _ -> }
    private var longClickListener: (LayoutChatQuoteBinding, MessageModel) -> Unit = { _, _ -> }

    init {
        binding.llClose.throttleClick {
            // The quote is reset before closeListener runs, so the listener already sees the
            // cleared model.
            setQuoteMessageModel(MessageModel())
            closeListener()
        }
        binding.llContent.throttleClick {
            if (quoteMessageModel.messageId != 0L) {
                clickListener(binding, quoteMessageModel)
            }
        }
        binding.llContent.setOnLongClickListener {
            if (quoteMessageModel.messageId != 0L) {
                longClickListener(binding, quoteMessageModel)
            }
            // Returning true consumes the long press even when no listener fires, so no normal
            // click follows it.
            return@setOnLongClickListener true
        }
    }

    /**
     * Started in onAttachedToWindow and cancelled in onDetachedFromWindow, so update events are
     * handled only while the view is attached.
     */
    private var receiveEvent: Job? = null

    /**
     * 在View被添加到窗口时调用，监听引用消息内容更新
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        receiveEvent = receiveEventHandler<Json>("ref_msg_update_content_notice") {
            val msgId = it.num_l("refMsgId")
            // Events for other messages are ignored; a match reloads from the database using the
            // event's sessionId and receiverName.
            if (quoteMessageModel.messageId == msgId) {
                val sessionId = it.str("sessionId")
                val receiverName = it.str("receiverName")
                setRefMsgId(sessionId, msgId, receiverName)
                LogCat.d("执行setRefMsgId(), 参数：$it", "QuoteView")
            }
        }
        LogCat.d("onAttachedToWindow", "QuoteView")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        receiveEvent?.cancel()
        LogCat.d("onDetachedFromWindow", "QuoteView")
    }

    /**
     * 设置refMsgId
     */
    fun setRefMsgId(sessionId: String, refMsgId: Long, receiverName: String = "") {
        // Close stays hidden afterwards, because setQuoteMessageModel never makes it visible
        // again.
        binding.llClose.visibility = View.GONE
        scopeNetLife {
            val model = context.daoMessage().selectRefMessage(refMsgId, sessionId)
            LogCat.d("获取引用消息内容：$model","QuoteView")
            if (model != null) {
                setQuoteMessageModel(model, receiverName)
            } else {
                // The placeholder is typed TEXT so it renders through the text branch, and it
                // leaves messageId at its default.
                setQuoteMessageModel(MessageModel(content = "引用内容不存在", messageType = MessageConfig.TEXT, timestamp = System.currentTimeMillis()))
            }
        }.catch {
            LogCat.e("获取引用消息内容：$it","QuoteView")
            // A failed lookup shows the same placeholder as a missing row before the error is
            // passed to handleNoToastError.
            setQuoteMessageModel(MessageModel(content = "引用内容不存在", messageType = MessageConfig.TEXT, timestamp = System.currentTimeMillis()))
            handleNoToastError(it)
        }
    }

    /**
     * 设置内容后界面操作
     */
    fun setQuoteMessageModel(messageModel: MessageModel, receiverName: String = "") {
        // Models with a messageId below zero are rejected outright, leaving the current model and
        // all views unchanged.
        if (messageModel.messageId < 0L) return
        quoteMessageModel = messageModel
        // Each known branch sets all four of tvContent, img, clImg and clVoice, so no visibility
        // leaks from a previous quote; an unknown type keeps whatever was shown before, though the
        // name label is still updated.
        when (messageModel.messageType) {
            MessageConfig.TEXT -> {
                binding.tvContent.visibility = View.VISIBLE
                binding.img.visibility = View.GONE
                binding.clImg.visibility = View.GONE
                binding.clVoice.visibility = View.GONE
                binding.tvContent.text = messageModel.content
            }
            MessageConfig.IMAGE -> {
                binding.tvContent.visibility = View.GONE
                binding.img.visibility = View.GONE
                binding.clImg.visibility = View.VISIBLE
                binding.clVoice.visibility = View.GONE
                BindingAdapter.setOriginImage(binding.background, messageModel.imageThumb)
            }
            MessageConfig.LOCATION -> {
                binding.tvContent.visibility = View.VISIBLE
                binding.clVoice.visibility = View.GONE
                binding.img.visibility = View.GONE
                binding.clImg.visibility = View.VISIBLE
                binding.tvContent.text = messageModel.address
                LogCat.d(messageModel.addressThumbUrl+"获取用户地址")
                BindingAdapter.setOriginImage(binding.background, messageModel.addressThumbUrl)
            }
            MessageConfig.FILE -> {
                binding.tvContent.visibility = View.VISIBLE
                binding.clVoice.visibility = View.GONE
                binding.img.visibility = View.GONE
                binding.clImg.visibility = View.VISIBLE
                binding.tvContent.text = messageModel.fileName
                BindingAdapter.setOriginImage(binding.background, messageModel.fileIcon)
            }
            MessageConfig.VIDEO -> {
                binding.tvContent.visibility = View.GONE
                binding.img.visibility = View.VISIBLE
                binding.clImg.visibility = View.VISIBLE
                binding.clVoice.visibility = View.GONE
                // Glide loads from the video field, and the drawable is put into background once
                // it is ready, so the area may stay empty or stale until then.
                Glide.with(context)
                    .load(messageModel.video)
                    .into(object : SimpleTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            binding.background.setImageDrawable(resource)
                        }
                    })
            }
            MessageConfig.AUDIO -> {
                binding.tvContent.visibility = View.GONE
                binding.img.visibility = View.GONE
                binding.clImg.visibility = View.GONE
                binding.clVoice.visibility = View.VISIBLE
                binding.tvRecordAudioTime.text = messageModel.voiceDuration
            }
            else -> {}
        }
        // 引用用户
        var refUser = receiverName
        // A message sent by the current account is labelled with the stored nickname, whatever
        // receiverName was passed.
        if (messageModel.senderId == AccountConfig.uid) {
            refUser = AppConfig.nickname
        }
        // For example, refUser "Ann" gives "Ann：" with a full-width colon, while an empty name
        // clears the label.
        binding.tvName.text = if (refUser.isEmpty()) "" else "$refUser："
    }

    /**
     * 关闭按钮
     */
    fun setOnCloseListener(listener: () -> Unit = {}) {
        // Calling this with no argument resets the callback to a no-op.
        closeListener = listener
    }


    /**
     * 点击
     */
    fun setOnClickListener(listener: (LayoutChatQuoteBinding, MessageModel) -> Unit = { _, _ -> }) {
        // Because this overload takes a two-parameter lambda, it does not replace View's own click
        // listener; the callback fires only from llContent.
        clickListener = listener
    }

    /**
     * 长按
     */
    fun setOnLongClickListener(listener: (LayoutChatQuoteBinding, MessageModel) -> Unit = { _, _ -> }) {
        // Like the click callback, this runs only from llContent and only while the quoted
        // messageId is non-zero.
        longClickListener = listener
    }
}
