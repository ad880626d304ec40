package com.solvanex.c2c

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.drake.brv.listener.ItemDifferCallback
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.logcat.LogCat
import com.drake.spannable.addSpan
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.replaceSpan
import com.drake.spannable.setSpan
import com.drake.spannable.span.HighlightSpan
import com.drake.statusbar.isNavigationBar
import com.drake.statusbar.navigationBarHeight
import com.drake.tooltip.toast
import com.solvanex.c2c.databinding.ActivityChatBinding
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
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.getAttrColor
import com.solvanex.common.ext.sizeVideoFirst
import com.solvanex.common.ext.throttleClick
import com.solvanex.common.ext.toLongFixed
import com.solvanex.database.model.MessageModel
import com.solvanex.datastore.AccountConfig
import com.solvanex.model.enhance.Json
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
import com.therouter.TheRouter

import unnamed.ChatImageVideoUtil

class ChatActivity : BaseActivity<ActivityChatBinding>() {

    /**
     * Stays 0L until set. The redial, avatar and complaint paths all use it as the chat partner's
     * id.
     */
    private var receiverId: Long = 0L
    private var receiverName: String = ""
    /**
     * Passed with each positive refId to look up the quoted message in this session.
     */
    private var sessionId: String = ""

    private fun initMessageConfig() {
        binding.rvList.linear().apply {
            // With no item animator, RecyclerView plays no default insert, remove or change
            // animation when the model list is replaced.
            itemAnimator = null
            setup {
                addType<MessageModel> {
                    // 通话记录卡片
                    if (messageType in 57..63) {
                        // Call-record types 57 to 63 pick their side from rtcIsMine, not from
                        // senderId. The sender check below never runs for them, even when the
                        // sender is the current user.
                        if (rtcIsMine) {
                            R.layout.item_chat_rtc_right
                        } else {
                            R.layout.item_chat_rtc_left
                        }
                    } else {
                        // For every other type, whether senderId equals the signed-in uid decides
                        // between the right and left layout families. Types 100000, 20, 10/81 and
                        // 32 map to the same layout on both sides.
                        if (senderId == AccountConfig.uid) {
                            when (messageType) {
                                100000 -> R.layout.item_chat_notice
                                1 -> R.layout.item_chat_right
                                2 -> R.layout.item_chat_img_right
                                5 -> R.layout.item_chat_video_right
                                6 -> R.layout.item_chat_voice_right
                                3 -> R.layout.item_chat_map_right
                                4 -> R.layout.item_chat_file_right
                                30 -> R.layout.item_chat_task_right
                                10, 81 -> R.layout.item_chat_task_message
                                32 -> R.layout.item_chat_task_comment
                                20 -> R.layout.item_notice_chat_message
                                35 -> R.layout.item_chat_cancel_task_card
                                // ── 推荐卡片分流 ──
                                21 -> {
                                    // 区分静态卡 vs 动态卡（cardRecommendType == 7 命中动态卡）
                                    if (this.cardRecommendType == 7) {
                                        // Type 21 is the only type split by cardRecommendType.
                                        // Value 7 goes to the dynamic layout and every other value
                                        // to the static one, so the static click handlers never
                                        // see 7.
                                        R.layout.item_chat_card_recommend_right_dynamic
                                    } else {
                                        R.layout.item_chat_card_recommend_right
                                    }
                                }
                                33, 39 -> R.layout.item_chat_task_message
                                22 -> R.layout.item_chat_task_message
                                80 -> R.layout.item_chat_transfer_right
                                40 -> R.layout.item_chat_task_message
                                37 -> R.layout.item_chat_task_message
                                31 -> R.layout.item_chat_task_message
                                34 -> R.layout.item_chat_skill_right       // 技能卡片
                                36 -> R.layout.item_chat_skill_task_right  // 技能任务卡片
                                38 -> R.layout.item_chat_card_end_task_right  // 终止卡片
                                41 -> R.layout.item_chat_personal_card_right  // 个人名片卡片
                                else -> R.layout.item_chat_right  // 其他类型按文本显示
                            }
                        } else {
                            // 作为接收方的消息类型分支
                            when (messageType) {
                                100000 -> R.layout.item_chat_notice
                                1 -> R.layout.item_chat_left
                                2 -> R.layout.item_chat_img_left
                                5 -> R.layout.item_chat_video_left
                                6 -> R.layout.item_chat_voice_left
                                3 -> R.layout.item_chat_map_left
                                4 -> R.layout.item_chat_file_left
                                30 -> R.layout.item_chat_task_left
                                10, 81 -> R.layout.item_chat_task_message
                                32 -> R.layout.item_chat_task_comment
                                20 -> R.layout.item_notice_chat_message
                                35 -> R.layout.item_chat_cancel_task_card
                                // ── 推荐卡片分流 ──
                                21 -> {
                                    if (this.cardRecommendType == 7) {
                                        R.layout.item_chat_card_recommend_left_dynamic
                                    } else {
                                        R.layout.item_chat_card_recommend_left
                                    }
                                }
                                33, 39 -> R.layout.item_chat_task_message
                                22 -> R.layout.item_chat_task_message
                                80 -> R.layout.item_chat_transfer_left
                                40 -> R.layout.item_chat_task_message
                                37 -> R.layout.item_chat_task_message
                                31 -> R.layout.item_chat_task_message
                                34 -> R.layout.item_chat_skill_left       // 技能卡片
                                36 -> R.layout.item_chat_skill_task_left  // 技能任务卡片
                                38 -> R.layout.item_chat_card_end_task_left  // 终止卡片
                                41 -> R.layout.item_chat_personal_card_left  // 个人名片卡片
                                else -> R.layout.item_chat_left  // 其他类型按文本显示
                            }
                        }
                    }
                }
                // 列表首尾占位项
                addType<String>(R.layout.item_chat_header_footer)
                onBind {
                    when (itemViewType) {
                        // ── 通话记录卡片点击 → 回拨 ──
                        R.layout.item_chat_rtc_left, R.layout.item_chat_rtc_right -> {
                            val model = getModel<MessageModel>()
                            // The call goes to receiverId, not to a user taken from the message.
                            // rtcCallType 2 redials as video and any other value redials as audio.
                            findView<android.view.View>(R.id.item).throttleClick {
                                // 读取原始通话类型，回拨时复用
                                val mediaType = if (model.rtcCallType == 2) {
                                    com.tencent.cloud.tuikit.engine.call.TUICallDefine.MediaType.Video
                                } else {
                                    com.tencent.cloud.tuikit.engine.call.TUICallDefine.MediaType.Audio
                                }
                                val callParams = com.tencent.cloud.tuikit.engine.call.TUICallDefine.CallParams()
                                // The callee list holds exactly one id, the chat partner's,
                                // converted to its decimal string form.
                                val userIdList = listOf(receiverId.toString())
                                // A new TUICallKit instance is created on every tap. No completion
                                // callback is passed, so a failed call does not report back here.
                                com.tencent.qcloud.tuikit.tuicallkit.TUICallKit.createInstance(this@ChatActivity)
                                    .calls(userIdList, mediaType, callParams, null)
                            }
                        }
                        R.layout.item_notice_chat_message -> {
                            val model = getModel<MessageModel>()
                            val binding = getBinding<ItemNoticeChatMessageBinding>()
                            binding.tvMessage.apply {
                               // Type 22 notices show taskMessage as is. Every other notice type
                               // takes content and expands the #0 and #1 placeholders.
                               if (model.messageType == 22){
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
                                                           // #0 becomes "您" when the current user sent the
                                                           // message, otherwise senderName.
                                                           model.senderName
                                                       }
                                                   )
                                               )
                                           }
                                       }
                                       .replaceSpan("#1") {
                                           SpannableStringBuilder().apply {
                                               // "members" is matched as a substring of the raw
                                               // exJson, not as a parsed key. When it is absent, #1
                                               // becomes an empty string.
                                               if (model.exJson.contains("members")) {
                                                   val list =
                                                       Json(model.exJson).sList("members")
                                                   // The members list is joined with "、" after every
                                                   // name except the last, and the current user is
                                                   // shown as "您". For example, members [current user,
                                                   // "李四"] gives "您、李四", and a single member gives no
                                                   // separator.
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
                            val model = getModel<MessageModel>()
                            if (itemViewType == R.layout.item_chat_card_recommend_right) {
                                val binding = getBinding<ItemChatCardRecommendRightBinding>()
                                // The left and right static cards use the same
                                // cardRecommendType-to-route table. Value 7 never reaches it, and
                                // values not listed do nothing on tap.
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
                                        // Type 10 is the only route that passes the id as
                                        // "task_id" and adds detail_kind "POOL". All others pass
                                        // it as "uuid".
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
                                BindingAdapter.setTopRoundedImage(ivCover, when {
                                    model.cardRecommendAttachment.isNullOrEmpty() -> ""
                                    // With no attachments the cover URL is an empty string.
                                    // cardRecommendAttType 1 uses the first image directly, and
                                    // any other value takes the first attachment's URL through
                                    // sizeVideoFirst.
                                    model.cardRecommendAttType == 1 -> model.cardRecommendAttachment[0].fileUrl.prefixQN() // 图片：取第一张
                                    else -> model.cardRecommendAttachment[0].fileUrl.prefixQN().sizeVideoFirst() // 视频：取第一个附件的首帧
                                }, 10)
                                // 根据附件宽高动态设置 dimensionRatio
                                val layoutParams = binding.ivCover.layoutParams as ConstraintLayout.LayoutParams
                                // The cover ratio follows the first attachment only. Height
                                // strictly greater than width gives the tall 172:240 ratio, for
                                // example 720x1280. A square or landscape file, or no attachment,
                                // gives 172:144.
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
                                // The modified params are assigned back so the new dimensionRatio
                                // is applied on this bind.
                                binding.ivCover.layoutParams = layoutParams
                                binding.item.throttleClick {
                                    // The route follows cardRecommendAttType in the same way as
                                    // the cover: 1 opens the image detail and any other value
                                    // opens the video list.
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

                            // Turning off focus in touch mode and removing the key listener make
                            // the EditText read-only, so a tap does not bring up the keyboard.
                            binding.etMessage.isFocusableInTouchMode = false
                            binding.etMessage.keyListener = null
                            // The bubble receives messageType and isError so it can vary its
                            // actions. The chosen action, together with this model, is handed to
                            // bubbleOperation.
                            binding.etMessage.setOnLongClickListener {
                                // Re-edit is offered only for the current user's own messages sent
                                // less than 180000 ms (3 minutes) ago. For example, a message
                                // stamped 2 minutes ago qualifies and one stamped 3 minutes ago
                                // does not.
                                val showReEdit = model.senderId == AccountConfig.uid && System.currentTimeMillis() - model.timestamp < 180000L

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
                                        showReEdit = showReEdit,
                                        isSendError = model.isError
                                    ) {
                                            bubbleOperation(it, model)
                                        })
                                    .show()
                                // Returning true consumes the long press, so the bubble popup
                                // replaces the EditText's own long-press handling.
                                true
                            }
                            // 设置引用消息视图点击事件(非必须)
                            if (model.refId > 0L) {
                                // The quote view is bound only when refId is positive. A refId of
                                // 0 or below means there is no quoted message to look up.
                                binding.quoteView.setRefMsgId(sessionId, model.refId, receiverName)
                                binding.quoteView.quoteEventProcess()
                            }
                        }
                        // ── 文本消息右侧 ────────────────────────────────────────────────
                        R.layout.item_chat_right -> {
                            val binding = getBinding<ItemChatRightBinding>()
                            val model = getModel<MessageModel>()
                            binding.etMessage.isFocusableInTouchMode = false
                            binding.etMessage.keyListener = null
                            binding.etMessage.setOnLongClickListener {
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
                                        showReEdit = showReEdit,
                                        isSendError = model.isError
                                    ) {
                                            bubbleOperation(it, model)
                                        })
                                    .show()
                                true
                            }
                            // 设置引用消息视图(非必须)
                            if (model.refId > 0L) {
                                binding.quoteView.setRefMsgId(sessionId, model.refId, receiverName)
                                binding.quoteView.quoteEventProcess()
                            }
                        }

                        // ── 语音消息右侧 ────────────────────────────────────────────────
                        R.layout.item_chat_voice_right -> {
                            val binding = getBinding<ItemChatVoiceRightBinding>()

                            val model = getModel<MessageModel>()
                            binding.item.throttleClick {
                                // Any clip already playing is stopped before the new one starts,
                                // so at most one voice message plays at a time.
                                AudioPlayManager.getInstance().stopPlay()
                                // Each tap creates a fresh listener bound to this row's binding,
                                // which drives the voice icon animation for this item.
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
                                        showReEdit = showReEdit,
                                        isSendError = model.isError
                                    ) {bubbleOperation(it, model)})
                                    .show()
                                true
                            }
                            // 设置引用消息视图 消息非必须
                            if (model.refId > 0L) {
                                binding.quoteView.setRefMsgId(sessionId, model.refId, receiverName)
                                binding.quoteView.quoteEventProcess()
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
                                        showReEdit = showReEdit,
                                        isSendError = model.isError
                                    ) {bubbleOperation(it, model)})
                                    .show()
                                true
                            }
                            // 设置引用消息视图 消息非必须
                            if (model.refId > 0L) {
                                binding.quoteView.setRefMsgId(sessionId, model.refId, receiverName)
                                binding.quoteView.quoteEventProcess()
                            }
                        }

                        // ── 图片消息左侧 ────────────────────────────────────────────────
                        R.layout.item_chat_img_left -> {
                            val binding = getBinding<ItemChatImgLeftBinding>()

                            // The bubble size is worked out from the stored imageWidth and
                            // imageHeight, not from the loaded bitmap, so the row has its final
                            // size before the image arrives.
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
                                        // The preview opens from imageThumb with binding.img as
                                        // its source view.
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
                                        showReEdit = showReEdit,
                                        isSendError = model.isError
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
                                        showReEdit = showReEdit,
                                        isSendError = model.isError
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
                            // The loaded drawable is applied as the background of
                            // binding.background through a custom target, not as an ImageView
                            // source. RoundedCorners(30) rounds every corner by 30 pixels.
                            // DiskCacheStrategy.ALL keeps both the original and the transformed
                            // result on disk.
                            Glide.with(this@ChatActivity).load(path)
                                .apply(RequestOptions.bitmapTransform(RoundedCorners(30)))
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .skipMemoryCache(false)
                                .into(LeftVideoTarget(binding))
                            // The same video path used for the thumbnail is passed to the player
                            // page.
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
                                        showReEdit = showReEdit,
                                        isSendError = model.isError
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
                                        showReEdit = showReEdit,
                                        isSendError = model.isError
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
                                // The file size is passed as a string and the icon as an int,
                                // matching the types MessageModel holds.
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
                                        showReEdit = showReEdit,
                                        isSendError = model.isError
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
                                        showReEdit = showReEdit,
                                        isSendError = model.isError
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
                                // The coordinates are passed as doubles together with both the
                                // short and the detailed address text.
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
                                        showReEdit = showReEdit,
                                        isSendError = model.isError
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
                                        showReEdit = showReEdit,
                                        isSendError = model.isError
                                    ) {bubbleOperation(it, model)})
                                    .show()
                                true
                            }
                        }

                        // ── 任务卡片左侧（type=30）────────────────────────
                        R.layout.item_chat_task_left -> {
                            val binding = getBinding<ItemChatTaskLeftBinding>()
                            val model = getModel<MessageModel>()
                            // The task card content comes entirely from chatTaskCardModel, and the
                            // click opens the simple detail page by that card's uuid.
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
                            val model = getModel<MessageModel>()
                            val binding = getBinding<ItemChatTaskMessageBinding>()
                            binding.tvMessage.text = model.taskMessage
                            LogCat.d(model.taskMessageType + "taskMessage" + model.taskMessage)
                            // The branches are checked in order and the first match wins.
                            // taskMessageType "31" and "40" are tested before messageType 81, 39
                            // and 22, so a message matching both is styled by the taskMessageType
                            // branch.
                            if (model.taskMessageType == "31") {
                                // When taskCancelCanClick is false, the plain taskMessage set
                                // above stays, with no colouring. The click handler below also
                                // does nothing in that case except log.
                                if (model.taskCancelCanClick) {
                                    // removeSuffix strips the word only when the text ends with
                                    // it. If it appears elsewhere, the full text is shown grey and
                                    // the blue word is appended again after it.
                                    SpanUtils.with(binding.tvMessage)
                                        .append(model.taskMessage.removeSuffix("取消"))
                                        .setForegroundColor(getAttrColor(color_999999,this@ChatActivity))
                                        .append("取消")
                                        .setForegroundColor(getAttrColor(color_0096F3,this@ChatActivity))
                                        .create()
                                }
                            } else if (model.taskMessageType == "40" && model.taskMessage.contains("查看评价")) {
                                // This branch needs both taskMessageType "40" and the text "查看评价".
                                // The click handler uses the same two conditions, so the colouring
                                // and the navigation stay in step.
                                SpanUtils.with(binding.tvMessage)
                                    .append(model.taskMessage.removeSuffix("查看评价"))
                                    .setForegroundColor(getAttrColor(color_999999,this@ChatActivity))
                                    .append("查看评价")
                                    .setForegroundColor(getAttrColor(color_0096F3,this@ChatActivity))
                                    .create()
                            } else if (model.messageType == 81) {
                                // 转账消息（type=81）：将“转账”替换为可点击链接
                                binding.tvMessage.movementMethod = ClickableMovementMethod.getInstance()
                                val attrColor = getAttrColor(color_D47F48, this@ChatActivity)

                                // 从 exJson 提取转账 id
                                val transferId: Long = if (model.exJson.contains("transferId")) Json(model.exJson).num_l("transferId") else 0L
                                // 自己是转出方显示 transferFromMsg，自己是接收方显示 transferToMsg，否则显示 transferOtherMsg
                                val fromUserId: Long = if (model.exJson.contains("transferFromId")) Json(model.exJson).num_l("transferFromId") else 0L
                                // Each key is first looked for as a substring of the raw exJson
                                // and only then parsed. A missing key gives 0L or an empty string
                                // instead of a parse of an absent field.
                                val toUserId: Long = if (model.exJson.contains("transferToId")) Json(model.exJson).num_l("transferToId") else 0L
                                val fromMsg = if (model.exJson.contains("transferFromMsg")) Json(model.exJson).str("transferFromMsg") else ""
                                val toMsg = if (model.exJson.contains("transferToMsg")) Json(model.exJson).str("transferToMsg") else ""
                                val otherMsg = if (model.exJson.contains("transferOtherMsg")) Json(model.exJson).str("transferOtherMsg") else ""
                                // The sender test comes first. If fromUserId and toUserId both
                                // equal the current uid, fromMsg is shown. If neither matches,
                                // otherMsg is used.
                                val realtext = if (fromUserId == AccountConfig.uid) {
                                    fromMsg
                                }else if(toUserId == AccountConfig.uid){
                                    toMsg
                                }else{
                                    otherMsg
                                }

                                // The clickable span relies on the ClickableMovementMethod set
                                // above to receive taps. If transferId was missing from exJson,
                                // the tap still opens the detail page with transferId 0.
                                binding.tvMessage.text = realtext.replaceSpan("转账") {
                                    SpannableString("转账").setSpan(
                                        HighlightSpan(attrColor) {
                                            TheRouter.build("/chat/chat_c2c_transfer_detail")
                                                .withLong("transferId", transferId).navigation()
                                        }
                                    )
                                }
                            } else if (model.messageType == 39) {
                                // "应诉" is checked before "处理结果". A message containing both is
                                // styled around "应诉" only, but either word makes the click open
                                // the complaint detail.
                                if (model.taskMessage.contains("应诉")) {
                                    SpanUtils.with(binding.tvMessage)
                                        .append(model.taskMessage.removeSuffix("应诉"))
                                        .setForegroundColor(getAttrColor(color_999999, this@ChatActivity))
                                        .append("应诉")
                                        .setForegroundColor(getAttrColor(color_0096F3,this@ChatActivity))
                                        .create()
                                } else if (model.taskMessage.contains("处理结果")) {
                                    SpanUtils.with(binding.tvMessage)
                                        .append(model.taskMessage.removeSuffix("处理结果"))
                                        .setForegroundColor(getAttrColor(color_999999, this@ChatActivity))
                                        .append("处理结果")
                                        .setForegroundColor(getAttrColor(color_0096F3,this@ChatActivity))
                                        .create()
                                }
                            }
                            else if (model.messageType == 22) {
                                val json = model.exJson
                                // endsWith is used here and in the click handler. A message that
                                // has "订单" only in the middle is neither coloured nor routed by
                                // this branch.
                                if (model.taskMessage.endsWith("订单")) {
                                    SpanUtils.with(binding.tvMessage)
                                        .append(model.taskMessage.removeSuffix("订单"))
                                        .setForegroundColor(getAttrColor(color_999999,this@ChatActivity))
                                        .append("订单")
                                        .setForegroundColor(getAttrColor(color_0096F3,this@ChatActivity))
                                        .create()
                                } else if (model.taskMessage.contains("对方申请查看您的电话")) {
                                    // 收到查看电话申请：exJson 为空时按 "{}" 解析处理状态
                                    val handleStatus = Json(if (json.isEmpty()) "{}" else json).num("hy_handle_status")
                                    // An empty exJson is parsed as "{}" so the Json wrapper always
                                    // receives an object.
                                    SpanUtils.with(binding.tvMessage).apply {
                                        append("对方申请查看您的电话").setForegroundColor(getAttrColor(color_999999,this@ChatActivity))
                                        // 仅 status 为 -1 或 0 时展示同意/拒绝按钮
                                        if (handleStatus == -1 || handleStatus == 0) {
                                            // Accept and reject links appear only while
                                            // hy_handle_status is -1 or 0. Any other status shows
                                            // just the grey request text, with no buttons.
                                            append(" ").append("[同意]")
                                                .setForegroundColor(getAttrColor(color_0096F3,this@ChatActivity))
                                                .setClickSpan(AcceptSpan(this@ChatActivity, model, getAttrColor(color_0096F3,this@ChatActivity)))
                                            append(" | ").append("[拒绝]")
                                                .setForegroundColor(getAttrColor(color_FF8C00,this@ChatActivity))
                                                .setClickSpan(RejectSpan(this@ChatActivity, model, getAttrColor(color_FF8C00,this@ChatActivity)))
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
                                        .setForegroundColor(getAttrColor(color_999999,this@ChatActivity))
                                        .append(model.actionText)
                                        .setForegroundColor(getAttrColor(color_0096F3,this@ChatActivity))
                                        .create()
                                } else if (model.cardRecommendType == 9) {
                                    val text = model.taskMessage
                                    val actionText = model.actionText
                                    SpanUtils.with(binding.tvMessage).apply {
                                        // The empty check matters because indexOf of an empty
                                        // string is 0, which would give an empty grey prefix. For
                                        // example, with text "请查看详情" and actionText "查看",
                                        // startIndex is 1 and the parts are "请", "查看" and "详情".
                                        if (actionText.isNotEmpty() && text.contains(actionText)) {
                                            // indexOf finds only the first occurrence. Later
                                            // repeats of actionText stay grey inside afterText.
                                            val startIndex = text.indexOf(actionText)
                                            append(text.substring(0, startIndex))
                                                .setForegroundColor(getAttrColor(color_999999, this@ChatActivity))
                                            append(actionText)
                                                .setForegroundColor(getAttrColor(color_0096F3, this@ChatActivity))
                                            // startIndex + actionText.length is the first index
                                            // after the action word, so afterText may be empty
                                            // when the word ends the message.
                                            val afterText = text.substring(startIndex + actionText.length)
                                            append(afterText)
                                                .setForegroundColor(getAttrColor(color_999999, this@ChatActivity))
                                        } else {
                                            append(text).setForegroundColor(getAttrColor(color_999999,this@ChatActivity))
                                        }
                                    }.create()
                                }
                            }
                            else if (model.taskMessageType == "10") {
                                if (model.taskMessage.contains("去付款")) {
                                    SpanUtils.with(binding.tvMessage)
                                        .append(model.taskMessage.removeSuffix("去付款"))
                                        .setForegroundColor(getAttrColor(color_999999,this@ChatActivity))
                                        .append("去付款")
                                        .setForegroundColor(getAttrColor(color_0096F3,this@ChatActivity))
                                        .create()
                                }
                            }
                            binding.tvMessage.throttleClick {
                                // The click rules repeat the rendering conditions so a tap acts
                                // only on the text that was coloured. For type 22, the phrase list
                                // here is longer than the one used for colouring: messages with
                                // "应聘" or "通过" wording navigate but are shown without the blue
                                // action part.
                                if (model.taskMessageType == "31") {
                                    if (model.taskCancelCanClick) {
                                        XPopup.Builder(this@ChatActivity).asCustom(
                                            DialogTextViewCenter(
                                                this@ChatActivity,
                                                "是否确定取消此任务单？",
                                                "取消订单后此单将不再接受您的接单请求"
                                            ) {
                                                // The offset is negative so the bottom sheet rises
                                                // by the navigation bar height when one is shown,
                                                // and stays at zero when there is none.
                                                XPopup.Builder(this@ChatActivity).isDestroyOnDismiss(true)
                                                    .offsetY(-if (this@ChatActivity.isNavigationBar) this@ChatActivity.navigationBarHeight else 0 ) // 底部弹窗图层调整，避免被全面屏遮挡
                                                    .asCustom(
                                                        ChatCancelOrderView(this@ChatActivity) { reason ->
                                                        if (!model.taskCancelNeedPayment) {
                                                            // The cancel request is sent only when
                                                            // taskCancelNeedPayment is false. When payment is
                                                            // needed, the chosen reason is collected but nothing
                                                            // is sent from here. The uuid string is converted
                                                            // with toLongFixed using 0 as its argument.
                                                            dongTaiViewModel.taskCancel(model.chatTaskCardModel.uuid.toLongFixed(0), reason)
                                                        }
                                                    }).show()
                                            }).show()
                                    } else {
                                        LogCat.d("任务已完成，无法点击取消", "取消任务") // 任务已经完成状态不能取消
                                    }
                                } else if (model.taskMessageType == "40" && model.taskMessage.contains("查看评价")) {
                                    // task_type 1 opens the task detail by taskMessageUuid, and
                                    // task_type 3 opens the enterprise order by task_id. Every
                                    // other value falls through to the skill order, also by
                                    // task_id.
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
                                else if (model.messageType == 39) {
                                    if (model.taskMessage.contains("应诉") || model.taskMessage.contains("处理结果")) {
                                        TheRouter.build("/skill/skilltask_complain_order_detail")
                                            .withString("complaintId", model.complaintId)
                                            .navigation()
                                    }
                                }
                                else if (model.messageType == 22) {
                                    if (model.taskMessage.endsWith("订单")) {
                                        // For "订单" messages the route depends on
                                        // cardRecommendType, not businessType. Only 1 uses the
                                        // uuid; 8 and every other value use skill_taskId converted
                                        // to a long.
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
                                            // Business types 6 and 9 branch on the publisher. The
                                            // publisher of the card opens its sign-up list and
                                            // anyone else opens the detail page. Business types
                                            // not listed here do nothing on tap.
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
                                    // Payment starts only after the confirmation popup calls back.
                                    // Its result is passed on to ConsultOrderPaymentFlow together
                                    // with taskMessageUuid and task_type.
                                    if (model.taskMessage.contains("去付款")) {
                                        // 弹出付款确认，确认后进入付款流程
                                        XPopup.Builder(this@ChatActivity).isDestroyOnDismiss(true).asCustom(
                                            ConsultOrderPaymentPopupView(this@ChatActivity, model.taskMessageUuid) {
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
                            // Task and user ids are converted from strings with toLongFixed before
                            // being put into ChatCommentModel.
                            binding.commentView.setComment(
                                ChatCommentModel(
                                    cmtUuid = model.taskCommentUuid,
                                    userId = model.taskCommentTaskUserId.toLongFixed(),
                                    targetId = model.task_id.toLongFixed(),
                                    taskType = model.task_type,
                                )
                            )
                        }
                        // ── 个人名片左侧（type=41）───────────────────────────────
                        R.layout.item_chat_personal_card_left -> {
                            val binding = getBinding<ItemChatPersonalCardLeftBinding>()
                            val model = getModel<MessageModel>()
                            binding.item.throttleClick {
                                // type 2 and selectType 1 are passed with the card's user id,
                                // converted by toLongFixed.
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
                                 // hy_type 2 opens the enterprise detail. Every other value opens
                                 // the skill detail, both by the card's uuid.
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
                                // Terminated cards never navigate. businessType 1 shows the task
                                // wording and any other value shows the skill wording.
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
                            binding.tvComplain.throttleClick {
                                // The complaint is filed against cancelTaskUuid with 0 as the
                                // second field and the chat partner's id as a string.
                                XPopup.Builder(this@ChatActivity).isDestroyOnDismiss(true)
                                    .offsetY(-if (this@ChatActivity.isNavigationBar) this@ChatActivity.navigationBarHeight else 0 ) // 底部弹窗图层调整，避免被全面屏遮挡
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
                                 // skillType 2 opens the enterprise simple order and anything else
                                 // opens the skill simple order. Both pass the card id as a long
                                 // and is_cards true.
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
                                // Type 80 cards read transferId directly from the model, while
                                // type 81 messages read it from exJson.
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
                // The same callback is used for every item type, including the String header and
                // footer rows.
                setItemDifferCallback(
                    object : ItemDifferCallback {
                        override fun areContentsTheSame(oldModel: Any, newModel: Any): Boolean {
                            // Contents are compared with the model's own equals. A row is redrawn
                            // only when that equality fails, so a field that equals ignores does
                            // not refresh the row.
                            return oldModel == newModel
                        }

                        override fun areItemsTheSame(oldModel: Any, newModel: Any): Boolean {
                            // Identity uses the same full equality as contents. A message whose
                            // fields change counts as a different item, so the differ treats it as
                            // a removal plus an insertion rather than an in-place change.
                            return oldModel == newModel
                        }
                    }
                )
                // 点击头像跳转到用户详情页面
                onClick(R.id.iv_avatar) {
                    // Tapping your own avatar opens your own profile. Tapping any other avatar
                    // opens receiverId's profile, not the message's senderId.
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
                    // The whole failed model is posted under the "send_message_model_msg_notice"
                    // tag. Resending is left to whoever listens on that tag.
                    val model = getModel<MessageModel>()
                    // 发送重发事件
                    sendEvent(model, "send_message_model_msg_notice")
                    // Logs the full model string that was just posted for resending.
                    android.util.Log.d("发送消息", "重新发送的模型数据：$model")

                }
            }.models = emptyList()
        }
    }
}

/**
 * Drives the right-side voice icon through the IAudioPlayListener callbacks of the playback
 * started for this row.
 */
private class RightVoicePlayListener(
    private val activity: ChatActivity,
    private val binding: ItemChatVoiceRightBinding
) : IAudioPlayListener {
    override fun onStart(model: java.io.Serializable) {
        // The running drawable is set first and then started if it is an AnimationDrawable.
        // Starting before it is attached would animate nothing visible.
        binding.voiceIcon.setImageResource(R.drawable.chat_goin_voice_right_run)
        val ad = binding.voiceIcon.drawable
        if (ad is android.graphics.drawable.AnimationDrawable) {
            ad.start()
        }
    }

    /**
     * An error restores the idle icon. The start and stop pair runs only when that icon is itself
     * an AnimationDrawable.
     */
    override fun onError() {
        binding.voiceIcon.setImageResource(R.drawable.ic_chat_goin_voice_c3)
        val ad = binding.voiceIcon.drawable
        if (ad is android.graphics.drawable.AnimationDrawable) {
            ad.start()
            ad.stop()
        }
    }

    /**
     * Stop and complete both swap back to the idle icon. Replacing the drawable is what ends the
     * running animation.
     */
    override fun onStop() {
        binding.voiceIcon.setImageResource(R.drawable.ic_chat_goin_voice_c3)
    }

    override fun onComplete() {
        binding.voiceIcon.setImageResource(R.drawable.ic_chat_goin_voice_c3)
    }
}

/**
 * Same icon handling as RightVoicePlayListener, using the left-side drawables.
 */
private class LeftVoicePlayListener(
    private val activity: ChatActivity,
    private val binding: ItemChatVoiceLeftBinding
) : IAudioPlayListener {
    /**
     * The left-side running animation is started only after the drawable is attached to voiceIcon.
     */
    override fun onStart(model: java.io.Serializable) {
        binding.voiceIcon.setImageResource(R.drawable.chat_gain_voice_left_run)
        val ad = binding.voiceIcon.drawable
        if (ad is android.graphics.drawable.AnimationDrawable) {
            ad.start()
        }
    }

    override fun onError() {
        binding.voiceIcon.setImageResource(R.drawable.ic_chat_gain_voice_c3)
        val ad = binding.voiceIcon.drawable
        if (ad is android.graphics.drawable.AnimationDrawable) {
            ad.start()
            ad.stop()
        }
    }

    override fun onStop() {
        binding.voiceIcon.setImageResource(R.drawable.ic_chat_gain_voice_c3)
    }

    override fun onComplete() {
        binding.voiceIcon.setImageResource(R.drawable.ic_chat_gain_voice_c3)
    }
}

/**
 * Writes the loaded drawable into binding.background as a view background. Every Glide state,
 * failed, ready or cleared, replaces that background.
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

    /**
     * When Glide clears the request, the placeholder, possibly null, is written back so a recycled
     * row does not keep the previous video frame.
     */
    override fun onResourceCleared(placeholder: Drawable?) {
        binding.background.background = placeholder
    }
}

/**
 * Same behaviour as LeftVideoTarget, bound to the right-side layout.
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
 * Clickable "[同意]" link on a phone-view request. It is added only while the request status is -1
 * or 0.
 */
private class AcceptSpan(
    private val activity: ChatActivity,
    private val model: MessageModel,
    private val color: Int
) : ClickableSpan() {

    /**
     * The confirm dialog opens only after doorCheckAuthentication runs its callback. On
     * confirmation, the event and the view-model request both carry "1".
     */
    override fun onClick(widget: View) {
        activity.doorCheckAuthentication {
            XPopup.Builder(activity).asCustom(DialogTextViewCenter(activity
                    , "提示", "是否允许对方查看您的电话?\n对方可通过您的技能卡/任务单联系您。"
                    , null, null) {
                // The event and the view-model call get the same five arguments, so listeners and
                // the request agree on the decision.
                sendEvent(
                    AcceptRejectCallPhone(model.senderId, model.cardRecommendType, model.caseId, model.otherUserId, "1"),
                    EventKeys.KEY_SEND_ACCEPT_REJECT_CALL_PHONE_SHOW
                )
                activity.dongTaiViewModel.acceptCallPhone(model.senderId, model.cardRecommendType, model.caseId, model.otherUserId, "1")
            }).show()
        }
    }

    /**
     * The span draws in the given colour with no underline and a transparent background, matching
     * the SpanUtils colouring around it.
     */
    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.color = color
        textPaint.isUnderlineText = false
        textPaint.bgColor = Color.TRANSPARENT
    }
}

/**
 * Clickable "[拒绝]" link. It follows the same flow as AcceptSpan but sends "2" to both the event
 * and the view model.
 */
private class RejectSpan(
    private val activity: ChatActivity,
    private val model: MessageModel,
    private val color: Int
) : ClickableSpan() {

    /**
     * The authentication check runs before the reject dialog, just as it does for accept.
     */
    override fun onClick(widget: View) {
        activity.doorCheckAuthentication {
            XPopup.Builder(activity).asCustom(DialogTextViewCenter(activity
                    , "提示", "是否拒绝对方查看您的电话?"
                    , null, null) {
                sendEvent(
                    AcceptRejectCallPhone(model.senderId, model.cardRecommendType, model.caseId, model.otherUserId, "2"),
                    EventKeys.KEY_SEND_ACCEPT_REJECT_CALL_PHONE_SHOW
                )
                activity.dongTaiViewModel.acceptCallPhone(model.senderId, model.cardRecommendType, model.caseId, model.otherUserId, "2")
            }).show()
        }
    }

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.color = color
        textPaint.isUnderlineText = false
        textPaint.bgColor = Color.TRANSPARENT
    }
}
