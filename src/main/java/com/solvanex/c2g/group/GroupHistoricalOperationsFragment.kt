package com.solvanex.c2g.group

import android.view.View
import android.widget.ImageView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.solvanex.c2g.R
import com.solvanex.c2g.databinding.FragmentGroupListBinding
import com.solvanex.c2g.databinding.ItemGroupHistoryChatMessageBinding
import com.solvanex.c2g.util.GroupTipUtil
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.common.util.MyTimeUtil
import com.solvanex.database.ext.daoMessage
import com.solvanex.database.model.MessageModel
import com.solvanex.model.config.MessageConfig
import com.solvanex.model.enhance.Json
import com.solvanex.open.ImagePopupView
import com.solvanex.ui.audiorecorder.AudioPlayManager
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter

/**
 * Lists a session's history operation messages (recalls and tips) page by page, shows for each row
 * which message it refers to, and opens that message when the content line is tapped.
 */
class GroupHistoricalOperationsFragment :
    BaseLazyFragment<FragmentGroupListBinding>(R.layout.fragment_group_list) {

    /**
     * A value of 1 selects the 24-hour query in initData; any other value, including the default
     * -1, selects the 3-day query.
     */
    var filterType: Int = -1

    /**
     * Scopes both list queries and the TIP_NOTICE lookup, so setFilter must run before initData
     * triggers its first refresh.
     */
    var sessionId: String = ""

    /**
     * Returns the fragment itself through also, so it can be chained right after construction.
     */
    fun setFilter(filterType: Int, sessionId: String) = also {
        this.filterType = filterType
        this.sessionId = sessionId
    }

    override fun initView() {
        binding.rvList.linear().setup {
            addType<MessageModel> { R.layout.item_group_history_chat_message }
            onBind {
                val model = getModel<MessageModel>()
                val binding = getBinding<ItemGroupHistoryChatMessageBinding>()
                // The tip text and send time are filled for every row; tvTime is overwritten below
                // for recalls that carry a timestamp.
                GroupTipUtil.groupTipProcess(model, binding.tvMessage)
                binding.tvTime.text = model.sendTimeStr
                when (model.messageType) {
                    MessageConfig.RECALL_MESSAGE_NOTICE -> {
                        // The original message type and time are carried in exJson
                        var messageType = MessageConfig.RECALL_MESSAGE_NOTICE
                        // contains is a plain substring test on the raw JSON text and only decides
                        // whether the key is parsed.
                        if (model.exJson.contains("messageType")) {
                            messageType = Json(model.exJson).num("messageType")
                        }
                        // When exJson has no messageType, or it equals RECALL_MESSAGE_NOTICE,
                        // there is no original type to show, so the content line is hidden and
                        // binding ends here.
                        if (messageType == MessageConfig.RECALL_MESSAGE_NOTICE) {
                            binding.tvContent.visibility = View.GONE
                            return@onBind
                        } else if (model.exJson.contains("timestamp")) {
                            val timestamp = Json(model.exJson).num_l("timestamp")
                            binding.tvTime.text = MyTimeUtil.getPromotionTimeChat(timestamp)
                        }
                        // Visibility has to be set back because a recycled row may have been
                        // hidden by an earlier bind.
                        binding.tvContent.visibility = View.VISIBLE
                        // Overwriting messageType on the row model with the type from exJson makes
                        // getMessageTypeStr and the click handler dispatch on the carried type
                        // rather than on 10; it is set back to 10 after each use so a rebind still
                        // takes this branch.
                        binding.tvContent.text =
                            "${model.senderName}：\"${getMessageTypeStr(model.apply { this.messageType = messageType })}\""
                        model.messageType = MessageConfig.RECALL_MESSAGE_NOTICE
                        // The carried type is applied only while messageProcess runs, so the
                        // original kind of content opens; for example, a messageType of IMAGE
                        // shows the image popup using this row's imageThumb.
                        binding.tvContent.setOnClickListener {
                            model.messageType = messageType
                            messageProcess(model, binding.ivPlaceholder)
                            model.messageType = MessageConfig.RECALL_MESSAGE_NOTICE
                        }
                    }

                    MessageConfig.TIP_NOTICE -> {
                        // exJson refers to another message by its id
                        var messageId = -1L
                        if (model.exJson.contains("messageId")) {
                            messageId = Json(model.exJson).num_l("messageId")
                        }
                        // Ids of zero or below, including the -1 default when the key is absent,
                        // count as no reference.
                        if (messageId > 0L) {
                            binding.tvContent.visibility = View.VISIBLE
                            // The lookup is limited to this fragment's sessionId, so a reference
                            // to a message in another session finds nothing and hides the content
                            // line.
                            daoMessage().selectMessage(messageId, sessionId)
                                ?.let {
                                    // getMessageTypeStr uses the looked-up message's own type
                                    // here, so a referenced text message shows its content.
                                    binding.tvContent.text =
                                        "${model.senderName}：\"${getMessageTypeStr(it)}\""
                                    binding.tvContent.setOnClickListener { v ->
                                        messageProcess(it, binding.ivPlaceholder)
                                    }
                                } ?: run {
                                    binding.tvContent.visibility = View.GONE
                                }
                        } else {
                            binding.tvContent.visibility = View.GONE
                        }
                    }

                    else -> {
                        // Any other message type shows only the tip and the time.
                        binding.tvContent.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Registers a refresh handler that loads pages of 20 from the local DAO, with index taken from
     * the page state; the trailing refresh() starts the first load at once.
     */
    override fun initData() {
        binding.page.onRefresh {
            scope {
                val list =
                    if (filterType == 1)
                        daoMessage().listHistoryOperationMessage24h(index, 20, sessionId)
                    else
                        daoMessage().listHistoryOperationMessage3d(index, 20, sessionId)
                // The lambda reports whether more pages may follow: a page of 7 items still allows
                // another load, which comes back empty and ends paging.
                addData(list) {
                    list.isNotEmpty()
                }
            }
        }.refresh()
    }

    /**
     * Image, location, file, video and audio messages map to fixed labels; every other type, TEXT
     * included, returns the message content unchanged, which the return type allows to be null.
     */
    fun getMessageTypeStr(model: MessageModel): String? {
        return when (model.messageType) {
            MessageConfig.IMAGE -> {
                "图片"
            }

            MessageConfig.LOCATION -> {
                "位置"
            }

            MessageConfig.FILE -> {
                "文件"
            }

            MessageConfig.VIDEO -> {
                "视频"
            }

            MessageConfig.AUDIO -> {
                "语音消息"
            }

            else -> {
                model.content
            }
        }
    }

    /**
     * Text, location, file and video messages open routes with the model's fields as extras, image
     * messages show a popup, audio messages play the voice, and all other types do nothing.
     */
    fun messageProcess(model: MessageModel, image: ImageView) {
        when (model.messageType) {
            MessageConfig.TEXT -> {
                TheRouter.build("/chat/chat_text")
                    .withString("text", model.content)
                    .navigation()
            }

            MessageConfig.IMAGE -> {
                // The given ImageView, which is the row's placeholder, is the popup's source view,
                // and imageThumb is the picture it shows.
                XPopup.Builder(context)
                    .asCustom(
                        ImagePopupView(requireActivity()).apply {
                            setSingleSrcView(
                                image,
                                model.imageThumb
                            )
                        }
                    )
                    .show()
            }

            MessageConfig.LOCATION -> {
                TheRouter.build("/map/map_location")
                    .withDouble("latitude", model.latitude)
                    .withDouble("longitude", model.longitude)
                    .withString("address", model.address)
                    .withString("address_detail", model.addressDetail)
                    .navigation()
            }

            MessageConfig.FILE -> {
                TheRouter.build("/file/file_download")
                    .withString("url", model.file)
                    .withString("name", model.fileName)
                    .withString("size", model.fileSize)
                    .withInt("icon", model.fileIcon)
                    .navigation()
            }

            MessageConfig.VIDEO -> {
                TheRouter.build("/chat/chat_movie")
                    .withString("url", model.video)
                    .navigation()
            }

            MessageConfig.AUDIO -> {
                // stopPlay is called on the shared instance before startPlay, so the voice starts
                // only after the instance has been told to stop.
                AudioPlayManager.getInstance().stopPlay()
                AudioPlayManager.getInstance().startPlay(context, model.voice, null)
            }
        }
    }
}
