package com.solvanex.c2c

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.util.Log
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.Transition
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.logcat.LogCat
import com.drake.spannable.addSpan
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.replaceSpan
import com.drake.spannable.setSpan
import com.drake.spannable.span.HighlightSpan
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.solvanex.c2c.databinding.ActivityChatCsBinding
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
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.getAttrColor
import com.solvanex.common.ext.throttleClick
import com.solvanex.common.ext.toLongFixed
import com.solvanex.database.model.MessageModel
import com.solvanex.datastore.AccountConfig
import com.solvanex.model.enhance.Json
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

/**
 * Chat screen with customer service. Each message type and side maps to its own layout, and the
 * actions offered depend on the sender and the message type.
 */
class ChatCSActivity : BaseActivity<ActivityChatCsBinding>() {
    private var receiverId: Long = 0
    private var receiverName: String = "客服中心"
    private var sessionId: String = ""

    /**
     * Sets up the message list. Creating the item layouts, binding them and handling clicks all
     * happen here.
     */
    private fun initMessageConfig() {
        val view = binding.rvList.linear()
        // With no item animator, an in-place update such as a status change redraws directly
        // instead of cross-fading. This matters because items are compared by the differ callback
        // set below.
        view.itemAnimator = null
        view.setup {
            addType<MessageModel> {
                val model = this
                // Which side a message sits on is decided only by comparing senderId with the
                // logged-in uid. The current user's messages use the right-hand layouts, and
                // everyone else's use the left-hand ones.
                if (model.senderId == AccountConfig.uid) {
                    when (model.messageType) {
                        1 -> R.layout.item_chat_right//文本消息
                        2 -> R.layout.item_chat_img_right//图片
                        3 -> R.layout.item_chat_map_right//地图
                        4 -> R.layout.item_chat_file_right//文件
                        5 -> R.layout.item_chat_video_right//视频
                        6 -> R.layout.item_chat_voice_right//语音
                        30 -> R.layout.item_chat_task_right//任务单
                        34 -> R.layout.item_chat_skill_right//技能卡片
                        // System notices, cancel-task cards, notices, task comments and task
                        // messages use the same layout on both sides. onBind therefore needs only
                        // one branch for each of them.
                        20, 22 -> R.layout.item_notice_chat_message//系统消息
                        80 -> R.layout.item_chat_transfer_right//交易
                        41 -> R.layout.item_chat_personal_card_right//个人名片
                        100002 -> R.layout.item_chat_qa_list_right//客服在线问答列表
                        100001 -> R.layout.item_chat_qa_right//客服在线文本消息
                        35 -> R.layout.item_chat_cancel_task_card//取消任务单
                        // Type 100000 has no branch in onBind below, so nothing from the model is
                        // bound to it there.
                        100000 -> R.layout.item_chat_notice
                        32 -> R.layout.item_chat_task_comment//任务评论
                        // Several task message types share one layout. The per-type differences
                        // are handled inside its onBind branch through taskMessageType and
                        // messageType.
                        10, 31, 33, 37, 40, 81 -> R.layout.item_chat_task_message//任务消息
                        else -> R.layout.item_chat_right//默认文本消息
                    }
                } else {
                    when (model.messageType) {
                        1 -> R.layout.item_chat_left//文本消息
                        2 -> R.layout.item_chat_img_left//图片
                        3 -> R.layout.item_chat_map_left//地图
                        4 -> R.layout.item_chat_file_left//文件
                        5 -> R.layout.item_chat_video_left//视频
                        6 -> R.layout.item_chat_voice_left//语音
                        30 -> R.layout.item_chat_task_left//任务单
                        34 -> R.layout.item_chat_skill_left//技能卡片
                        20, 22 -> R.layout.item_notice_chat_message//系统消息
                        80 -> R.layout.item_chat_transfer_left//交易
                        41 -> R.layout.item_chat_personal_card_left//个人名片
                        100002 -> R.layout.item_chat_qa_list_left//客服在线问答列表
                        100001 -> R.layout.item_chat_qa_left//客服在线文本消息
                        35 -> R.layout.item_chat_cancel_task_card//取消任务单
                        100000 -> R.layout.item_chat_notice
                        32 -> R.layout.item_chat_task_comment//任务评论
                        10, 31, 33, 37, 40, 81 -> R.layout.item_chat_task_message//任务消息
                        else -> R.layout.item_chat_left//默认文本消息
                    }
                }
            }
            // String items use the header/footer layout, so the list can mix them with messages.
            addType<String>(R.layout.item_chat_header_footer)
            onBind {
                // Each branch is chosen by the layout id picked in addType, so the binding type
                // fetched must match that layout.
                when (itemViewType) {
                    R.layout.item_chat_left -> {
                        val binding = getBinding<ItemChatLeftBinding>()
                        val model = getModel<MessageModel>()
                        // Making the text view neither focusable nor editable stops taps from
                        // raising a keyboard. The long click below then handles the message menu.
                        binding.etMessage.isFocusableInTouchMode = false
                        binding.etMessage.keyListener = null
                        binding.etMessage.setOnLongClickListener {
                            // A withdraw is offered only for the current user's own message and
                            // only within 180000 ms (3 minutes) of its timestamp. For example, a
                            // message sent 2 min 59 s ago can be withdrawn, and one sent exactly 3
                            // min ago cannot. The check uses the device clock against
                            // model.timestamp, so both must be epoch milliseconds.
                            val allowWithdraw = (model.senderId == AccountConfig.uid) && (System.currentTimeMillis() - model.timestamp < 180000L)
                            XPopup.Builder(this@ChatCSActivity).isRequestFocus(false)
                                .popupPosition(PopupPosition.Top)
                                .atView(binding.etMessage)
                                .hasShadowBg(false)
                                .maxWidth(XPopupUtils.getScreenWidth(context))
                                .asCustom(ChatBubbleAttachPopup(this@ChatCSActivity, model.messageType, allowWithdraw, isError = model.isError, isForward = false) {
                                    this@ChatCSActivity.bubbleOperation(it, model)
                                })
                                .show()
                            // Returning true consumes the long press, so no ordinary click or text
                            // selection follows the bubble menu.
                            true
                        }
                        // A positive refId means this message quotes another one. The quoted
                        // message is looked up within this session and shown under the customer
                        // service name.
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
                                .asCustom(ChatBubbleAttachPopup(this@ChatCSActivity, model.messageType, allowWithdraw, isError = model.isError, isForward = false) {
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
                            // Stopping first means only one voice clip plays at a time. Tapping
                            // another voice item cuts off the current one.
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
                                .asCustom(ChatBubbleAttachPopup(this@ChatCSActivity, model.messageType, allowWithdraw, isError = model.isError, isForward = false) {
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
                                .asCustom(ChatBubbleAttachPopup(this@ChatCSActivity, model.messageType, allowWithdraw, isError = model.isError, isForward = false) {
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
                        // The bubble is sized from the image's own width and height before
                        // loading. The layout params are changed in place and take effect at the
                        // view's next layout, which follows binding.
                        val size = ChatImageVideoUtil.calculateDisplaySize(this@ChatCSActivity, model.imageWidth, model.imageHeight)
                        val params = binding.img.layoutParams
                        params.width = size.width
                        params.height = size.height
                        binding.item.throttleClick {
                            XPopup.Builder(this@ChatCSActivity)
                                .asCustom(ImagePopupView(this@ChatCSActivity).apply {
                                    // The preview popup opens with imageThumb as its source,
                                    // anchored on the bubble's image view.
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
                                .asCustom(ChatBubbleAttachPopup(this@ChatCSActivity, model.messageType, allowWithdraw, isError = model.isError, isForward = false) {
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
                                .asCustom(ChatBubbleAttachPopup(this@ChatCSActivity, model.messageType, allowWithdraw, isError = model.isError, isForward = false) {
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
                        // Glide loads the video URL as an image to use as the cover, with rounded
                        // corners of 30 px. DiskCacheStrategy.ALL keeps both the source and the
                        // transformed result on disk, so rebinding a scrolled row can reuse them.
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

                                    // Clearing the load leaves whatever drawable is already in the
                                    // view.
                                    override fun onLoadCleared(placeholder: Drawable?) {

                                    }
                                }
                            )
                        binding.item.throttleClick {
                            // The tap hands only the URL to the player page. Nothing about size or
                            // cover is passed.
                            TheRouter.build("/chat/chat_movie").withString("url", videoUrl).navigation()
                        }
                        binding.item.setOnLongClickListener {
                            val allowWithdraw = (model.senderId == AccountConfig.uid) && (System.currentTimeMillis() - model.timestamp < 180000L)
                            XPopup.Builder(this@ChatCSActivity).isRequestFocus(false)
                                .popupPosition(PopupPosition.Top)
                                .atView(binding.item)
                                .hasShadowBg(false)
                                .maxWidth(XPopupUtils.getScreenWidth(context))
                                .asCustom(ChatBubbleAttachPopup(this@ChatCSActivity, model.messageType, allowWithdraw, isError = model.isError, isForward = false) {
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
                                .asCustom(ChatBubbleAttachPopup(this@ChatCSActivity, model.messageType, allowWithdraw, isError = model.isError, isForward = false) {
                                    this@ChatCSActivity.bubbleOperation(it, model)
                                })
                                .show()
                            true
                        }
                    }
                    R.layout.item_chat_file_left -> {
                        val binding = getBinding<ItemChatFileLeftBinding>()
                        val model = getModel<MessageModel>()
                        binding.item.throttleClick {
                            // The download page receives everything it needs from the message:
                            // url, display name, size text and icon.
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
                                .asCustom(ChatBubbleAttachPopup(this@ChatCSActivity, model.messageType, allowWithdraw, isError = model.isError, isForward = false) {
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
                                .asCustom(ChatBubbleAttachPopup(this@ChatCSActivity, model.messageType, allowWithdraw, isError = model.isError, isForward = false) {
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
                            // The map page gets both the coordinates and the address texts, so it
                            // can label the point without looking it up again.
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
                                .asCustom(ChatBubbleAttachPopup(this@ChatCSActivity, model.messageType, allowWithdraw, isError = model.isError, isForward = false) {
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
                                .asCustom(ChatBubbleAttachPopup(this@ChatCSActivity, model.messageType, allowWithdraw, isError = model.isError, isForward = false) {
                                    this@ChatCSActivity.bubbleOperation(it, model)
                                })
                                .show()
                            true
                        }
                    }
                    R.layout.item_chat_task_left -> {
                        val binding = getBinding<ItemChatTaskLeftBinding>()
                        val model = getModel<MessageModel>()
                        // The card view draws itself from the task model. The tap opens that
                        // task's detail by uuid.
                        binding.item.task = model.chatTaskCardModel
                        binding.item.throttleClick {
                            TheRouter.build("/task/task_detail").withString("uuid", model.chatTaskCardModel.uuid).navigation()
                        }
                    }
                    R.layout.item_chat_task_right -> {
                        val binding = getBinding<ItemChatTaskRightBinding>()
                        val model = getModel<MessageModel>()
                        binding.item.task = model.chatTaskCardModel
                        binding.item.throttleClick {
                            TheRouter.build("/task/task_detail").withString("uuid", model.chatTaskCardModel.uuid).navigation()
                        }
                    }
                    R.layout.item_chat_task_message -> {
                        val model = getModel<MessageModel>()
                        getBinding<ItemChatTaskMessageBinding>().run {
                            tvMessage.text = model.taskMessage
                            // taskMessageType is compared as a string ("31", "40"), while
                            // messageType is an Int. Type 31 is split into a grey body and a blue
                            // trailing "取消" only while cancelling is still allowed. Otherwise the
                            // plain text set above stays.
                            if (model.taskMessageType == "31") {
                                if (model.taskCancelCanClick) {
                                    // removeSuffix only strips a trailing "取消". For example,
                                    // "已发布任务单 取消" becomes grey "已发布任务单 " plus blue "取消". If the
                                    // text does not end with it, the whole text stays grey and a
                                    // blue "取消" is still appended.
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
                            } else if (model.messageType == 81) {
                                tvMessage.run {
                                    movementMethod = ClickableMovementMethod.getInstance()
                                    val color = com.solvanex.theme.R.attr.color_D47F48.getAttrColor(this@ChatCSActivity)
                                    // The contains test runs on the raw JSON text, not on parsed
                                    // keys. Any occurrence of the word lets the parse run. When
                                    // the word is absent, ids fall back to 0L and texts to an
                                    // empty string.
                                    val transferId = if (model.exJson.contains("transferId")) Json(model.exJson).num_l("transferId") else 0L
                                    val fromId = if (model.exJson.contains("transferFromId")) Json(model.exJson).num_l("transferFromId") else 0L
                                    val toId = if (model.exJson.contains("transferToId")) Json(model.exJson).num_l("transferToId") else 0L
                                    val fromMsg = if (model.exJson.contains("transferFromMsg")) Json(model.exJson).str("transferFromMsg") else ""
                                    val toMsg = if (model.exJson.contains("transferToMsg")) Json(model.exJson).str("transferToMsg") else ""
                                    val otherMsg = if (model.exJson.contains("transferOtherMsg")) Json(model.exJson).str("transferOtherMsg") else ""
                                    val transferReplaceSpan = if (fromId == AccountConfig.uid) fromMsg else if (toId == AccountConfig.uid) toMsg else otherMsg
                                    // Every "转账" in the chosen text becomes a clickable highlight
                                    // that opens the transfer detail for transferId. The highlight
                                    // only receives taps because movementMethod was set to
                                    // ClickableMovementMethod above.
                                    text = transferReplaceSpan.replaceSpan("转账") {
                                        SpannableString("转账").setSpan(HighlightSpan(color, onClick = {
                                            TheRouter.build("/chat/chat_c2c_transfer_detail").withLong("transferId", transferId).navigation()
                                        }))
                                    }
                                }
                            }

                            // The click is on the whole text view, not only the blue word. Type 31
                            // opens the cancel dialogs only while cancelling is allowed. Type 40
                            // opens the task detail by taskMessageUuid only when the text holds
                            // "查看评价".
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
                                                    // This second popup opens only after the confirm
                                                    // dialog is accepted. Its offset is negative by the
                                                    // navigation bar height, which lifts it above the
                                                    // bar when one is shown and leaves it at 0
                                                    // otherwise.
                                                    XPopup.Builder(this@ChatCSActivity)
                                                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                                        .offsetY(if (this@ChatCSActivity.isNavigationBar()) -(this@ChatCSActivity.getNavigationBarHeight()) else 0)
                                                        .asCustom(
                                                            ChatCancelOrderView(this@ChatCSActivity) {
                                                                // The chosen reason is passed on together with the
                                                                // popup, the message model and this activity. The
                                                                // cancel itself happens in cancelTaskReason.
                                                                cancelTaskReason(this, model, this@ChatCSActivity, it)
                                                            }
                                                        )
                                                        .show()
                                                }
                                            ).show()
                                    } else {
                                        // A task message whose cancel option is closed only logs
                                        // the tap.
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
                            // Personal cards open the person page for the card's user. The card id
                            // is stored as text and converted with toLongFixed.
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
                        binding.tvComplain.throttleClick {
                            XPopup.Builder(this@ChatCSActivity)
                                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                .offsetY(if (this@ChatCSActivity.isNavigationBar()) -(this@ChatCSActivity.getNavigationBarHeight()) else 0)
                                .asCustom(
                                    BottomComplainView(
                                        this@ChatCSActivity,
                                        ComplainModel(
                                            articleUuid = model.cancelTaskUuid,
                                            complainType = 0,
                                            receiverId = receiverId.toString()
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
                            // Transfer cards on either side open the same detail page by the
                            // message's transferId.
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
                        // Customer service text replies are rendered entirely by the item view
                        // from the whole message model.
                        binding.item.setMessageModel(model)
                    }
                    R.layout.item_chat_qa_right -> {
                        val binding = getBinding<ItemChatQaRightBinding>()
                        val model = getModel<MessageModel>()
                        binding.item.setMessageModel(model)
                    }
                    R.layout.item_chat_qa_list_left -> {
                        val binding = getBinding<ItemChatQaListLeftBinding>()
                        // A tap on a question list item passes the tapped view to addQAText.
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
                            // Type 22 shares this layout with type 20 but shows taskMessage as is,
                            // with no placeholder replacement.
                            if (model.messageType == 22) {
                                tvMessage.text = model.taskMessage
                            } else {
                                // Every message type routed here except 22 is a template. "#0"
                                // becomes "您" when the current user is the sender and the sender's
                                // name otherwise. "#1" becomes the member list from exJson.
                                tvMessage.text = model.content.replaceSpan("#0") {
                                    SpannableStringBuilder().apply {
                                        append(SpannableString(if (model.senderId == AccountConfig.uid) "您" else model.senderName))
                                    }
                                }.replaceSpan("#1") {
                                    SpannableStringBuilder().apply {
                                        if (model.exJson.contains("members")) {
                                            val list = Json(model.exJson).sList("members")
                                            // Names are joined with "、", with none after the last
                                            // one. For example, members [current user, B, C] give
                                            // "您、B、C". When exJson has no "members", "#1" becomes
                                            // empty text.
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
            // List updates are diffed with this callback, so what it treats as the same item
            // decides whether a row rebinds or is replaced.
            itemDifferCallback = ChatItemDifferCallback()
            // Tapping the current user's own avatar opens that user's person page. Tapping the
            // other side's avatar only logs, so the customer service account has no profile to
            // open.
            onClick(R.id.iv_avatar) {
                val msg = getModel<MessageModel>()
                if (msg.senderId == AccountConfig.uid) {
                    TheRouter.build("/chat/chat_person").withLong("otherUserId", AccountConfig.uid).withInt("selectType", 1).navigation()
                } else {
                    LogCat.d("不允许点击客服头像", "头像点击")
                }
            }
            // The retry icon posts the failed message on the "send_message_model_msg_notice"
            // channel. Resending is left to whoever receives that event.
            onClick(R.id.iv_error) {
                val model = getModel<MessageModel>()
                sendEvent(model, "send_message_model_msg_notice")
                Log.d("发送消息", "重新发送的模型数据：$model")
            }
        }.models = arrayListOf<MessageModel>()
    }
}
