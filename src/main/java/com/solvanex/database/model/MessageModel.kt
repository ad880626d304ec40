/*
 * Wraps one stored chat message as a serializable data class. The constructor vars hold the raw
 * record, and everything the chat UI shows is derived from them. Most derived values are lazy
 * properties that check messageType, parse the exJson payload with Json and read one key. When the
 * type differs or exJson is empty, they fall back to an empty string, zero or an empty model.
 * Several values build on others, such as image on imageUrl and imagePath, or the group-fee texts
 * on groupMembers and groupOwnerId. Many compare senderId or payload ids with AccountConfig.uid to
 * pick wording for the viewer. Lazy values are computed once on first read, so later edits to the
 * var fields do not change them.
 */
package com.solvanex.database.model

import android.graphics.Color
import com.drake.logcat.LogCat
import com.solvanex.common.ext.size200
import com.solvanex.common.ext.thumbnail
import com.solvanex.common.ext.toIntFixed
import com.solvanex.common.util.MyTimeUtil
import com.solvanex.database.R
import com.solvanex.database.ext.sessionId
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.AppConfig
import com.solvanex.model.ChatSkillCardModel
import com.solvanex.model.ChatSkillTaskCardModel
import com.solvanex.model.ChatTaskCardModel
import com.solvanex.model.config.MessageConfig
import com.solvanex.model.config.SessionConfig
import com.solvanex.model.config.TransferStatusConfig
import com.solvanex.model.enhance.Json
import com.solvanex.util.qiniu.prefixQN
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class MessageModel(

    var mid: Long = 0,

    var nonce: Long = 0,

    var messageId: Long = 0,

    var messageType: Int = 0,

    var chatType: Int = 0,

    var sessionId: String = "",

    var senderId: Long = 0,

    var senderName: String = "",

    var receiverId: Long = 0,

    var receiverName: String = "",

    var content: String = "",

    var timestamp: Long = 0,

    var exJson: String = "",

    var expireTimestamp: Long = 0,

    var senderType: Int = 0,

    var atUserIds: String = "",

    var read: Int = 0,

    var refId: Long = 0,

    var pinned: Int = 0,

    var pinnedTimestamp: Long = 0,

    var hide: Int = 0,

    var isSend: Boolean = true,

    var isError: Boolean = false,

    var isCompressed: Boolean = false,

    var isForward: Boolean = false,

    var isHighLight: Boolean = false,

    var friendAvatar: String = "",

    var permissionType: Int = 0,

    var groupCode: Boolean = false,

    var sendFavFile: Boolean = false,

    var block: Boolean = false,

    var taskId: Int = 0,

    var isCSPage: Boolean = false,

    var qaId: Int = 0,

    var likeStatus: Int = 0,

    var sync: Int = 0,
    /**
     * 是否显示勾选框
     */
    @Transient
    var showCheck: Boolean = false,
    /**
     * 是否选中
     */
    @Transient
    var isChecked: Boolean = false
) {

    // Location message (type 3)
    val longitude by lazy {
        if (messageType == MessageConfig.LOCATION && exJson.isNotEmpty()) {
            Json(exJson).str("hy_longitude").toDouble()
        } else 0.0
    }

    val latitude by lazy {
        // Same rule as longitude, reading hy_latitude; 0.0 marks a non-location message or an
        // empty payload.
        if (messageType == MessageConfig.LOCATION && exJson.isNotEmpty()) {
            Json(exJson).str("hy_latitude").toDouble()
        } else 0.0
    }

    val address by lazy {
        // Short place name for a location card; empty for any other type or when exJson is empty.
        if (messageType == MessageConfig.LOCATION && exJson.isNotEmpty()) {
            Json(exJson).str("hy_address")
        } else ""
    }

    val addressDetail by lazy {
        // Second address line read from hy_address_detail, printed beside address in
        // addressThumbUrl's log output.
        if (messageType == MessageConfig.LOCATION && exJson.isNotEmpty()) {
            Json(exJson).str("hy_address_detail")
        } else ""
    }

    val readStatus by lazy {
        // Only read == 1 yields the read label; 0 or any other value, such as 2, yields the unread
        // label.
        if (read == 1) "已读" else "未读"
    }

    // Image message (type 2)
    val imageUrl by lazy {
        // Remote key of an uploaded image; image and imageThumb prefer it over the local path
        // whenever it is non-empty.
        if (messageType == MessageConfig.IMAGE && exJson.isNotEmpty()) {
            Json(exJson).str("hy_img_url")
        } else ""
    }

    val imagePath by lazy {
        // Local file path kept for an image, used as the fallback source while imageUrl is empty.
        if (messageType == MessageConfig.IMAGE && exJson.isNotEmpty()) {
            Json(exJson).str("hy_img_path")
        } else ""
    }

    val image by lazy {
        // Takes imageUrl through prefixQN when it is set, otherwise returns imagePath unchanged.
        // An image with both fields filled therefore shows the remote one.
        if (imageUrl.isEmpty()) imagePath else imageUrl.prefixQN()
    }

    val imageThumb by lazy {
        // Same choice as image, but thumbnail() is applied after prefixQN on the remote branch
        // only; a local imagePath is returned as is.
        if (imageUrl.isEmpty()) imagePath else imageUrl.prefixQN().thumbnail()
    }

    val imageName by lazy {
        if (messageType == MessageConfig.IMAGE && exJson.isNotEmpty()) {
            Json(exJson).str("hy_img_name")
        } else ""
    }

    val imageWidth by lazy {
        if (messageType == MessageConfig.IMAGE && exJson.isNotEmpty()) {
            // Width comes from Json.num and is 0 for non-image messages or an empty payload, so
            // code sizing the bubble must expect zero.
            Json(exJson).num("hy_img_width")
        } else 0
    }

    val imageHeight by lazy {
        if (messageType == MessageConfig.IMAGE && exJson.isNotEmpty()) {
            // Height is read like imageWidth; 0 means a non-image message or an empty payload.
            Json(exJson).num("hy_img_height")
        } else 0
    }

    // Video message (type 5)
    val videoUrl by lazy {
        // Remote key for the video; the video property prefers it over videoPath.
        if (messageType == MessageConfig.VIDEO && exJson.isNotEmpty()) {
            Json(exJson).str("hy_video_url")
        } else ""
    }

    val videoPath by lazy {
        if (messageType == MessageConfig.VIDEO && exJson.isNotEmpty()) {
            Json(exJson).str("hy_video_path")
        } else ""
    }

    val video by lazy {
        // Same URL-first rule as image: videoUrl through prefixQN when present, else the local
        // videoPath.
        if (videoUrl.isEmpty()) videoPath else videoUrl.prefixQN()
    }

    val videoDuration by lazy {
        if (messageType == MessageConfig.VIDEO && exJson.isNotEmpty()) {
            // Duration stays as the payload's text with no formatting, unlike voiceDuration, which
            // appends a unit.
            Json(exJson).str("hy_video_duration")
        } else ""
    }

    val videoName by lazy {
        if (messageType == MessageConfig.VIDEO && exJson.isNotEmpty()) {
            Json(exJson).str("hy_video_name")
        } else ""
    }

    val videoWidth by lazy {
        if (messageType == MessageConfig.VIDEO && exJson.isNotEmpty()) {
            // Width and the height below are read like the image pair and fall back to 0 outside
            // VIDEO messages.
            Json(exJson).num("hy_video_width")
        } else 0
    }

    val videoHeight by lazy {
        if (messageType == MessageConfig.VIDEO && exJson.isNotEmpty()) {
            Json(exJson).num("hy_video_height")
        } else 0
    }

    // Voice message (type 6)
    val voiceUrl by lazy {
        // Remote voice key; voice prefers it over voicePath.
        if (messageType == MessageConfig.AUDIO && exJson.isNotEmpty()) {
            Json(exJson).str("hy_voice_url")
        } else ""
    }

    val voicePath by lazy {
        if (messageType == MessageConfig.AUDIO && exJson.isNotEmpty()) {
            Json(exJson).str("hy_voice_path")
        } else ""
    }

    val voice by lazy {
        // voiceUrl through prefixQN when present, else the local voicePath.
        if (voiceUrl.isEmpty()) voicePath else voiceUrl.prefixQN()
    }

    val voiceDuration by lazy {
        if (messageType == MessageConfig.AUDIO && exJson.isNotEmpty()) {
            // Appends s to the stored text, so a stored 12 becomes 12s. A non-audio message or an
            // empty payload gives an empty string with no suffix.
            Json(exJson).str("hy_voice_duration") + "s"
        } else ""
    }

    // File message (type 4)
    val fileName by lazy {
        if (messageType == MessageConfig.FILE && exJson.isNotEmpty()) {
            // File name for a file card; fileIcon inspects it for the pdf extension.
            Json(exJson).str("hy_file_name")
        } else ""
    }

    val fileSize by lazy {
        if (messageType == MessageConfig.FILE && exJson.isNotEmpty()) {
            // Size stays as the stored text; no unit conversion happens here.
            Json(exJson).str("hy_file_size")
        } else ""
    }

    val fileUrl by lazy {
        if (messageType == MessageConfig.FILE && exJson.isNotEmpty()) {
            Json(exJson).str("hy_file_url")
        } else ""
    }

    val filePath by lazy {
        if (messageType == MessageConfig.FILE && exJson.isNotEmpty()) {
            Json(exJson).str("hy_file_path")
        } else ""
    }

    val file by lazy {
        // fileUrl through prefixQN when present, else the local filePath, matching image and
        // video.
        if (fileUrl.isEmpty()) filePath else fileUrl.prefixQN()
    }

    val fileIcon by lazy {
        // Case-sensitive substring test: report.pdf and a.pdf.zip both get the pdf icon, while
        // REPORT.PDF gets the generic file icon.
        if (fileName.contains(".pdf")) R.drawable.ic_chat_pdf else R.drawable.ic_chat_file
    }

    val chatTaskCardModel by lazy {
        // Builds a task card for two message types. It passes the session id computed by
        // sessionId(chatType, senderId, receiverId), not the stored sessionId field. Every other
        // type gets an empty ChatTaskCardModel, so the value is never null.
        when (messageType) {
            MessageConfig.TASK, MessageConfig.END_SKILLTASK_NOTICE_CAED -> {
                ChatTaskCardModel(
                    messageId,
                    sessionId(chatType, senderId, receiverId),
                    senderId.toString(),
                    exJson,
                )
            }

            else -> ChatTaskCardModel()
        }
    }

    val businessType by lazy {
        // Reads the top-level type key for any message type whenever exJson is non-empty.
        // cardRecommendType reads the same key but only for two types.
        if (exJson.isNotEmpty()) {
            Json(exJson).num("type")
        } else 0
    }

    val chatSkillCardModel by lazy {
        // Skill messages get a card built from the sender id and the raw payload; other types get
        // an empty card instead of null.
        if (messageType == MessageConfig.SKILL) {
            ChatSkillCardModel(senderId.toString(), exJson)
        } else {
            ChatSkillCardModel()
        }
    }

    val chatSkillTaskCardModel by lazy {
        // Skill task card parsed from the raw payload for SKILL_TASK only; other types get an
        // empty model.
        if (messageType == MessageConfig.SKILL_TASK) {
            ChatSkillTaskCardModel(exJson)
        } else {
            ChatSkillTaskCardModel()
        }
    }

    val taskRequestId by lazy {
        // The request id and the stage below are read only for TASK_NOTICE; other types give empty
        // strings.
        if (messageType == MessageConfig.TASK_NOTICE && exJson.isNotEmpty()) {
            Json(exJson).str("hy_task_message_request_id")
        } else ""
    }

    val taskStage by lazy {
        if (messageType == MessageConfig.TASK_NOTICE && exJson.isNotEmpty()) {
            Json(exJson).str("hy_task_card_stage")
        } else ""
    }

    val taskMessage by lazy {
        when (messageType) {
            // Recall notices pick their wording by whether the current account sent the recalled
            // message.
            MessageConfig.RECALL_MESSAGE_NOTICE -> {
                if (senderId == AccountConfig.uid) "您撤回了一条消息" else "对方撤回了一条消息"
            }

            MessageConfig.TIP_NOTICE, MessageConfig.SKILL_TASK_NOTICE, MessageConfig.ADD_FRIEND_NOTICE, MessageConfig.PAY_TRANSFER_NOTICE, MessageConfig.GROUP_PAY_CARD_NOTICE -> {
                // These notice types show the stored content as is, without touching exJson.
                content
            }

            MessageConfig.APPLY_PARTTIME_NOTICE, MessageConfig.END_SKILLTASK_NOTICE_TEXT -> {
                // The payload carries two prepared texts: the sender sees senderMsg and every
                // other viewer sees receiverMsg.
                if (exJson.isNotEmpty()) {
                    val json = Json(exJson)
                    if (senderId == AccountConfig.uid) {
                        json.str("senderMsg")
                    } else {
                        json.str("receiverMsg")
                    }
                } else ""
            }

            MessageConfig.TASK_NOTICE, MessageConfig.TASK_COMMENT_NOTICE -> {
                if (exJson.isNotEmpty()) {
                    val json = Json(exJson)
                    // Compares the payload's operator id, as text, with the decimal string of the
                    // current uid. Operator id 1001 and uid 1001 match and pick the operator
                    // wording; any other viewer gets the receiver wording.
                    if (json.str("hy_task_message_operatorId") == AccountConfig.uid.toString()) {
                        json.str("hy_task_message_operator")
                    } else json.str("hy_task_message_receiver")
                } else ""
            }

            else -> {
                ""
            }
        }
    }

    val taskMessageType by lazy {
        // The message type and the uuid below come from the payload for the two task notice types
        // only; other types yield an empty string.
        when (messageType) {
            MessageConfig.TASK_NOTICE, MessageConfig.TASK_COMMENT_NOTICE -> {
                if (exJson.isNotEmpty()) {
                    Json(exJson).str("hy_task_message_type")
                } else ""
            }

            else -> {
                ""
            }
        }
    }

    val taskMessageUuid by lazy {
        when (messageType) {
            MessageConfig.TASK_NOTICE, MessageConfig.TASK_COMMENT_NOTICE -> {
                if (exJson.isNotEmpty()) {
                    Json(exJson).str("hy_task_message_uuid")
                } else ""
            }

            else -> {
                ""
            }
        }
    }

    val complaintId by lazy {
        // Read for every message type whenever exJson is non-empty, with no type check.
        if (exJson.isNotEmpty()) {
            Json(exJson).str("complaintId")
        } else ""
    }

    val taskCancelCanClick by lazy {
        when (messageType) {
            MessageConfig.TASK_NOTICE -> {
                // The raw text is searched for the key before parsing, so a payload without it
                // keeps the default true. An empty payload or any other message type also gives
                // true.
                if (exJson.isNotEmpty() && exJson.contains("hy_task_can_click"))
                    Json(exJson).boo("hy_task_can_click")
                else true
            }

            else -> {
                true
            }
        }
    }

    val taskCommentUuid by lazy {
        when (messageType) {
            // The comment uuid and user id below are read only for TASK_COMMENT messages.
            MessageConfig.TASK_COMMENT -> {
                if (exJson.isNotEmpty()) {
                    Json(exJson).str("hy_task_comment_uuid")
                } else ""
            }

            else -> {
                ""
            }
        }
    }

    val taskCommentTaskUserId by lazy {
        when (messageType) {
            MessageConfig.TASK_COMMENT -> {
                if (exJson.isNotEmpty()) {
                    Json(exJson).str("hy_task_comment_user_id")
                } else ""
            }

            else -> {
                ""
            }
        }
    }

    val task_id by lazy {
        when (messageType) {
            // Falls back to the string 0, not an empty string, for other types or an empty
            // payload.
            MessageConfig.TASK_COMMENT, MessageConfig.TASK_COMMENT_NOTICE, MessageConfig.APPLY_PARTTIME_NOTICE -> {
                if (exJson.isNotEmpty()) {
                    Json(exJson).str("task_id")
                } else "0"
            }

            else -> {
                "0"
            }
        }
    }


    val actionText by lazy {
        when (messageType) {
            // Button text for a part-time application notice; empty for every other type.
            MessageConfig.APPLY_PARTTIME_NOTICE -> {
                if (exJson.isNotEmpty()) {
                    Json(exJson).str("actionText")
                } else ""
            }

            else -> {
                ""
            }
        }
    }

    val phone_id by lazy {
        when (messageType) {
            // Reads the numeric id key of an application notice; other types give 0.
            MessageConfig.APPLY_PARTTIME_NOTICE -> {
                if (exJson.isNotEmpty()) {
                    Json(exJson).num("id")
                } else 0
            }

            else -> {
                0
            }
        }
    }

    val skill_taskId by lazy {
        when (messageType) {
            // Reads taskId as text and falls back to the string 0, like task_id.
            MessageConfig.APPLY_PARTTIME_NOTICE -> {
                if (exJson.isNotEmpty()) {
                    Json(exJson).str("taskId")
                } else "0"
            }

            else -> {
                "0"
            }
        }
    }

    val task_type by lazy {
        when (messageType) {
            // Falls back to 2 rather than 0 when the type differs or the payload is empty, so
            // callers see 2 as the default.
            MessageConfig.TASK_COMMENT, MessageConfig.TASK_COMMENT_NOTICE -> {
                if (exJson.isNotEmpty()) {
                    Json(exJson).num("task_type")
                } else 2
            }

            else -> {
                2
            }
        }
    }

    val personalCardUserId by lazy {
        when (messageType) {
            // The personal card fields below apply only to PERSONAL_CARD; the avatar also passes
            // through prefixQN.
            MessageConfig.PERSONAL_CARD -> {
                if (exJson.isNotEmpty()) {
                    Json(exJson).str("hy_personal_card_user_id")
                } else ""
            }

            else -> {
                ""
            }
        }
    }

    val personalCardNickname by lazy {
        when (messageType) {
            MessageConfig.PERSONAL_CARD -> {
                if (exJson.isNotEmpty()) {
                    Json(exJson).str("hy_personal_card_nickname")
                } else ""
            }

            else -> {
                ""
            }
        }
    }

    val personalCardAvatar by lazy {
        when (messageType) {
            MessageConfig.PERSONAL_CARD -> {
                if (exJson.isNotEmpty()) {
                    Json(exJson).str("hy_personal_card_avatar").prefixQN()
                } else ""
            }

            else -> {
                ""
            }
        }
    }

    val cardRecommendAttachment by lazy {
        // An empty payload returns an empty list before the message type is even checked.
        if (exJson.isEmpty()) return@lazy emptyList<CardRecommendAttachment>()
        when (messageType) {
            MessageConfig.CHAT_CARD_RECOMMEND -> {
                // Failures are handled at two levels. A payload that cannot be parsed gives an
                // empty list. A single bad attachment entry is logged and dropped by mapNotNull
                // while the rest are kept, so three entries with the second malformed yield a
                // two-item list.
                try {
                    val json = Json(exJson)
                    json.num("attType")
                    json.arr("attachment").mapNotNull {
                        try {
                            // Each array element is turned back into text and parsed again as its
                            // own Json object.
                            val att = Json(it.toString())
                            CardRecommendAttachment(
                                fileUrl = att.str("fileUrl"),
                                fileType = att.str("fileType"),
                                width = att.num("width"),
                                height = att.num("height")
                            )
                        } catch (e: Exception) {
                            LogCat.e(e, "解析 attachment 失败")
                            null
                        }
                    }
                } catch (e: Exception) {
                    LogCat.e(e, "解析 cardRecommendAttachment 失败")
                    emptyList()
                }
            }

            else -> emptyList()
        }
    }

    val cardRecommendCover by lazy {
        // Uses the first attachment's fileUrl through prefixQN; no attachments gives an empty
        // string.
        cardRecommendAttachment.firstOrNull()?.fileUrl?.prefixQN() ?: ""
    }

    val cardRecommendAttType by lazy {
        when (messageType) {
            MessageConfig.CHAT_CARD_RECOMMEND -> {
                if (exJson.isNotEmpty()) {
                    // Numeric attType of a recommend card; 0 for other types or an empty payload.
                    Json(exJson).num("attType")
                } else {
                    0
                }
            }

            else -> 0
        }
    }

    val cardRecommendContent by lazy {
        when (messageType) {
            MessageConfig.CHAT_CARD_RECOMMEND -> {
                if (exJson.isNotEmpty()) {
                    Json(exJson).str("content")
                } else ""
            }

            else -> ""
        }
    }

    val cardRecommendNick by lazy {
        when (messageType) {
            MessageConfig.CHAT_CARD_RECOMMEND -> {
                if (exJson.isNotEmpty()) {
                    Json(exJson).str("nick")
                } else ""
            }

            else -> ""
        }
    }

    val cardRecommendAvatar by lazy {
        when (messageType) {
            MessageConfig.CHAT_CARD_RECOMMEND -> {
                if (exJson.isNotEmpty()) {
                    // The avatar key passes through prefixQN and then size200.
                    Json(exJson).str("avatar").prefixQN().size200()
                } else ""
            }

            else -> ""
        }
    }

    val cardRecommendTitle by lazy {
        when (messageType) {
            MessageConfig.CHAT_CARD_RECOMMEND -> {
                if (exJson.isNotEmpty()) {
                    // The sender sees senderMsg and any other viewer sees receiverMsg, the same
                    // split used by taskMessage.
                    if (senderId == AccountConfig.uid)
                        Json(exJson).str("senderMsg")
                    else
                        Json(exJson).str("receiverMsg")
                } else ""
            }

            else -> ""
        }
    }

    val cardRecommendType by lazy {
        when (messageType) {
            // Type, uuid and publisherId below are read for both recommend cards and part-time
            // application notices.
            MessageConfig.CHAT_CARD_RECOMMEND, MessageConfig.APPLY_PARTTIME_NOTICE -> {
                if (exJson.isNotEmpty()) {
                    Json(exJson).num("type")
                } else 0
            }

            else -> 0
        }
    }

    val cardRecommendUuid by lazy {
        when (messageType) {
            MessageConfig.CHAT_CARD_RECOMMEND, MessageConfig.APPLY_PARTTIME_NOTICE -> {
                if (exJson.isNotEmpty()) {
                    Json(exJson).str("uuid")
                } else ""
            }

            else -> ""
        }
    }

    val cardRecommendPublisherId by lazy {
        when (messageType) {
            MessageConfig.CHAT_CARD_RECOMMEND, MessageConfig.APPLY_PARTTIME_NOTICE -> {
                if (exJson.isNotEmpty()) {
                    // publisherId is read as a Long with num_l and falls back to 0L.
                    Json(exJson).num_l("publisherId")
                } else 0L
            }

            else -> 0L
        }
    }

    val cancelTaskReason by lazy {
        when (messageType) {
            MessageConfig.TASK_CANCEL_REASON -> {
                if (exJson.isNotEmpty()) {
                    // The cancel reason and the uuid below are read only for TASK_CANCEL_REASON
                    // messages.
                    Json(exJson).str("hy_task_cancel_reason")
                } else ""
            }

            else -> ""
        }
    }

    val cancelTaskUuid by lazy {
        when (messageType) {
            MessageConfig.TASK_CANCEL_REASON -> {
                if (exJson.isNotEmpty()) {
                    Json(exJson).str("hy_task_cancel_uuid")
                } else ""
            }

            else -> ""
        }
    }

    val sendTimeStr by lazy {
        // A timestamp of 0 means no send time and yields an empty string without calling
        // MyTimeUtil.
        if (timestamp == 0L) {
            ""
        } else {
            MyTimeUtil.getPromotionTimeChat(timestamp)
        }
    }

    val sendTimeFormat by lazy {
        if (timestamp == 0L) {
            ""
        } else {
            ""
        }
    }

    val sendTimeFormatFive by lazy {
        // Same zero check as sendTimeStr, but formatted by a different MyTimeUtil helper.
        if (timestamp == 0L) {
            ""
        } else {
            MyTimeUtil.getPromotionTimeFormatChat(timestamp)
        }
    }

    // Transfer message (type 80)
    val transferId by lazy {
        when (messageType) {
            // The transfer id is read as a Long; non-transfer messages give 0L.
            MessageConfig.PAY_TRANSFER_CARD -> {
                if (exJson.isNotEmpty()) {
                    Json(exJson).num_l("transfer_id")
                } else 0L
            }

            else -> 0L
        }
    }

    val transferStatus by lazy {
        when (messageType) {
            MessageConfig.PAY_TRANSFER_CARD -> {
                if (exJson.isNotEmpty()) {
                    // The status drives transferIcon, transferTitle, transferSubTitle and
                    // transferBgColor; it is 0 when the payload is empty.
                    Json(exJson).num("transfer_status")
                } else 0
            }

            else -> 0
        }
    }

    val transferIcon by lazy {
        when (messageType) {
            MessageConfig.PAY_TRANSFER_CARD -> {
                // Each known status maps to its own drawable; an unknown status gives 0 as the
                // resource id.
                when (transferStatus) {
                    TransferStatusConfig.WAIT_RECEIVE -> R.drawable.ic_chat_transfer_send
                    TransferStatusConfig.RECEIVED -> R.drawable.ic_chat_transfer_receive
                    TransferStatusConfig.RETURN -> R.drawable.ic_chat_transfer_return
                    TransferStatusConfig.EXPIRED -> R.drawable.ic_chat_transfer_expired
                    else -> 0
                }
            }

            else -> 0
        }
    }

    val transferAmount by lazy {
        when (messageType) {
            MessageConfig.PAY_TRANSFER_CARD -> {
                if (exJson.isNotEmpty()) {
                    // num_d with a 0.0 default reads the amount as a Double.
                    Json(exJson).num_d("transfer_amount", 0.0)
                } else 0.0
            }

            else -> 0.0
        }
    }

    val transferToId by lazy {
        when (messageType) {
            MessageConfig.PAY_TRANSFER_CARD -> {
                if (exJson.isNotEmpty()) {
                    Json(exJson).num_l("transfer_to_id")
                } else 0L
            }

            else -> 0L
        }
    }

    val transferToName by lazy {
        when (messageType) {
            MessageConfig.PAY_TRANSFER_CARD -> {
                if (exJson.isNotEmpty()) {
                    Json(exJson).str("transfer_to_name")
                } else ""
            }

            else -> ""
        }
    }

    val transferTitle by lazy {
        if (messageType == MessageConfig.PAY_TRANSFER_CARD) {
            // One-to-one chats show only the amount, so 12.5 is formatted as ¥ 12.50. Group chats
            // vary by viewer, and any other chat type gives an empty title.
            when (chatType) {
                SessionConfig.C2C -> {
                    "¥ ${String.format("%.2f", transferAmount)}"
                }

                SessionConfig.C2G -> {
                    // The recipient check comes first. While the transfer is pending, the
                    // recipient sees the sender's name and the sender sees the recipient's name;
                    // once it is settled, both see only the amount. A third member sees the
                    // recipient's name without the amount, whatever the status.
                    if (transferToId == AccountConfig.uid) {
                        if (transferStatus == TransferStatusConfig.WAIT_RECEIVE) {
                            "${senderName}向您转账 ¥ ${String.format("%.2f", transferAmount)}"
                        } else {
                            "¥ ${String.format("%.2f", transferAmount)}"
                        }
                    } else if (senderId == AccountConfig.uid) {
                        if (transferStatus == TransferStatusConfig.WAIT_RECEIVE) {
                            "向${transferToName}转账 ¥ ${String.format("%.2f", transferAmount)}"
                        } else {
                            "¥ ${String.format("%.2f", transferAmount)}"
                        }
                    } else {
                        "向${transferToName}转账"
                    }
                }

                else -> ""
            }
        } else ""
    }

    val transferSubTitle by lazy {
        if (messageType == MessageConfig.PAY_TRANSFER_CARD) {
            when (transferStatus) {
                TransferStatusConfig.WAIT_RECEIVE -> {
                    // In each status branch the sender check comes first, then the recipient
                    // check, and any other member sees the no-collection text.
                    if (senderId == AccountConfig.uid) "您发起了一笔转账"
                    else if (transferToId == AccountConfig.uid) "请收款"
                    else "你无需收款"
                }

                TransferStatusConfig.RECEIVED -> {
                    if (senderId == AccountConfig.uid) "已被接收"
                    else if (transferToId == AccountConfig.uid) "已接收"
                    else "你无需收款"
                }

                TransferStatusConfig.RETURN -> {
                    if (senderId == AccountConfig.uid) "已被退回"
                    else if (transferToId == AccountConfig.uid) "已退回"
                    else "你无需收款"
                }

                TransferStatusConfig.EXPIRED -> {
                    if (senderId == AccountConfig.uid) "已过期"
                    else if (transferToId == AccountConfig.uid) "已过期"
                    else "你无需收款"
                }

                else -> ""
            }
        } else ""
    }

    val transferBgColor by lazy {
        if (messageType == MessageConfig.PAY_TRANSFER_CARD) {
            // Pending transfers get the first colour, and every other status, unknown ones
            // included, gets the second. Non-transfer messages give 0.
            if (transferStatus == TransferStatusConfig.WAIT_RECEIVE) Color.parseColor("#FF9753")
            else Color.parseColor("#FFAC76")
        } else 0
    }

    // Group fees message (type 90)
    val groupFeesId by lazy {
        when (messageType) {
            MessageConfig.GROUP_PAY_CARD -> {
                if (exJson.isNotEmpty()) {
                    Json(exJson).num_l("groupFeesId")
                } else 0L
            }

            else -> {
                0L
            }
        }
    }

    val groupOwnerId by lazy {
        when (messageType) {
            MessageConfig.GROUP_PAY_CARD -> {
                // The sender of a group fee card is taken as its owner; the subtitle, icon and
                // colour compare this id with the current uid.
                senderId
            }

            else -> {
                0L
            }
        }
    }

    val groupOwnerStatus by lazy {
        when (messageType) {
            MessageConfig.GROUP_PAY_CARD -> {
                // Starts as false when the list is empty, so an empty list never counts as fully
                // paid.
                var isAllTrue = groupMembers.isNotEmpty()

                for (member in groupMembers) {
                    // Each member entry is stored as a JSON string and parsed separately here.
                    val json = Json(member)
                    val status = json.num("status")

                    // The result is true only when every member has status 2. An empty member
                    // list gives false.
                    if (status != 2) {
                        isAllTrue = false
                        break
                    }
                }

                isAllTrue
            }

            else -> {
                false
            }
        }
    }

    val groupMembers by lazy {
        when (messageType) {
            MessageConfig.GROUP_PAY_CARD -> {
                if (exJson.isNotEmpty()) {
                    // The raw text is searched for groupMembers before parsing, and a payload
                    // without it gives an empty list. Non-fee messages also get an empty list.
                    if (exJson.contains("groupMembers")) {
                        Json(exJson).sList("groupMembers")
                    } else {
                        listOf<String>()
                    }
                } else listOf<String>()
            }

            else -> {
                listOf<String>()
            }
        }
    }

    val groupMemberNeedPayStatus by lazy {
        when (messageType) {
            MessageConfig.GROUP_PAY_CARD -> {
                // Becomes true once any entry's userId equals the current uid, whatever that
                // entry's status.
                var isListed = false

                for (member in groupMembers) {
                    val json = Json(member)
                    val userId = json.num_l("userId")
                    if (userId == AccountConfig.uid) {
                        isListed = true
                        break
                    }
                }

                isListed
            }

            else -> {
                false
            }
        }
    }

    val groupMemberStatus by lazy {
        when (messageType) {
            MessageConfig.GROUP_PAY_CARD -> {
                var hasPaid = false

                // Looks only at entries whose userId matches the current uid and stops at the
                // first one with status 2. If the viewer is not listed, the result stays false.
                for (member in groupMembers.map { Json(it) }) {
                    val userId = member.num_l("userId")
                    if (userId == AccountConfig.uid) {
                        val status = member.num("status")
                        if (status == 2) {
                            hasPaid = true
                            break
                        }
                    }
                }

                hasPaid
            }

            else -> {
                false
            }
        }
    }

    val groupFeesAmount by lazy {
        when (messageType) {
            MessageConfig.GROUP_PAY_CARD -> {
                if (exJson.isNotEmpty()) {
                    // The per-member fee is read as a Double with a 0.0 default.
                    Json(exJson).num_d("groupFeesAmount", 0.0)
                } else 0.0
            }

            else -> {
                0.0
            }
        }
    }

    val groupFeesTitle by lazy {
        when (messageType) {
            MessageConfig.GROUP_PAY_CARD -> {
                if (exJson.isNotEmpty()) {
                    Json(exJson).str("groupFeesTitle")
                } else ""
            }

            else -> {
                ""
            }
        }
    }

    val groupFeesSubTitle by lazy {
        when (messageType) {
            MessageConfig.GROUP_PAY_CARD -> {
                // The owner sees a collected or pending text. A listed member sees a paid or
                // to-pay text with the amount, for example 8 shown as ¥ 8.00. An unlisted member
                // sees the no-payment text.
                if (groupOwnerId == AccountConfig.uid) {
                    if (groupOwnerStatus) "已收齐" else "还有${groupMembers.size}人未支付"
                } else {
                    if (groupMemberNeedPayStatus) {
                        if (groupMemberStatus) "您支付了 ¥ ${
                            String.format(
                                "%.2f", groupFeesAmount
                            )
                        }" else "您需支付 ¥ ${
                            String.format(
                                "%.2f", groupFeesAmount
                            )
                        }"
                    } else ("你无需支付")
                }
            }

            else -> {
                ""
            }
        }
    }

    val groupFeesIcon by lazy {
        when (messageType) {
            MessageConfig.GROUP_PAY_CARD -> {
                // Follows the same owner and member decision tree as groupFeesSubTitle. Settled
                // cases get the receive icon; all other cases, non-fee messages included, get the
                // fees icon.
                if (groupOwnerId == AccountConfig.uid) {
                    if (groupOwnerStatus) R.drawable.ic_chat_transfer_receive
                    else R.drawable.ic_chat_fees_send
                } else {
                    if (groupMemberNeedPayStatus) {
                        if (groupMemberStatus) R.drawable.ic_chat_transfer_receive
                        else R.drawable.ic_chat_fees_send
                    } else R.drawable.ic_chat_fees_send
                }
            }

            else -> {
                R.drawable.ic_chat_fees_send
            }
        }
    }

    val groupFeesBgColor by lazy {
        // Both colours are parsed before the type check, so every branch returns one of them, and
        // non-fee messages get the default colour.
        val defaultColor = Color.parseColor("#2EA100")
        val settledColor = Color.parseColor("#8EBE7B")
        when (messageType) {
            MessageConfig.GROUP_PAY_CARD -> {
                if (groupOwnerId == AccountConfig.uid) {
                    if (groupOwnerStatus) settledColor
                    else defaultColor
                } else {
                    if (groupMemberNeedPayStatus) {
                        if (groupMemberStatus) settledColor
                        else defaultColor
                    } else defaultColor
                }
            }

            else -> {
                defaultColor
            }
        }
    }

    val name by lazy {
        senderName
    }

    // Either an avatar URL or a drawable resource id for the customer-service avatar
    val avatarStr by lazy {
        // Own messages use the account avatar from AppConfig and ignore friendAvatar. Otherwise an
        // empty friendAvatar gives an empty string, the literal cs gives the theme drawable id,
        // and any other value goes through prefixQN. The branches mix String and Int, so callers
        // must check the runtime type.
        if (senderId == AccountConfig.uid) {
            AppConfig.avatar.prefixQN()
        } else if (friendAvatar.isEmpty()) {
            ""
        } else if (friendAvatar == "cs") {
            com.solvanex.theme.R.drawable.ic_chat_cs
        } else {
            friendAvatar.prefixQN()
        }
    }

    val tagStr by lazy {
        // Permission 1 and 2 get the two role labels; any other value gives an empty tag.
        when (permissionType) {
            1 -> {
                "群主"
            }

            2 -> {
                "管理员"
            }

            else -> {
                ""
            }
        }
    }

    val tagColor by lazy {
        // Colours follow the same split on 1 and 2. Every other permission gets the third colour,
        // even though its tagStr is empty.
        when (permissionType) {
            1 -> {
                Color.parseColor("#F99214")
            }

            2 -> {
                Color.parseColor("#0096F3")
            }

            else -> {
                Color.parseColor("#FF6600")
            }
        }
    }

    /**
     * Joins the sender name and the content with a full-width colon, so sender A with content hi
     * gives A：hi.
     */
    val pinContent by lazy {
        "$senderName：$content"
    }

    val rtcCallType by lazy {
        // Prefers callType and falls back to mediaType when callType is absent; an empty payload
        // gives 0. It is read for any message type.
        if (exJson.isEmpty()) {
            0
        } else {
            val json = Json(exJson)
            if (json.has("callType")) json.num("callType") else json.num("mediaType")
        }
    }

    val rtcIsMine by lazy {
        // True when the current account sent the call message; rtcShowText uses it to decide
        // whether to add the other-party prefix.
        senderId == AccountConfig.uid
    }

    val rtcIcon by lazy {
        // A call type of 2 selects the voice call icon; every other value, including 0, selects
        // the general call icon.
        if (rtcCallType == 2) com.solvanex.theme.R.drawable.ic_chat_call_voice else com.solvanex.theme.R.drawable.ic_chat_call
    }

    // Call duration in seconds, shown as mm:ss
    val rtcDurationText by lazy {
        if (exJson.isEmpty()) {
            ""
        } else {
            val json = Json(exJson)
            // duration is preferred over hy_rtc_duration; both are stored as text and converted by
            // toIntFixed.
            val seconds = when {
                json.has("duration") -> json.str("duration").toIntFixed()
                json.has("hy_rtc_duration") -> json.str("hy_rtc_duration").toIntFixed()
                else -> 0
            }
            // Zero or negative seconds give an empty string. Otherwise 125 seconds gives 02:05,
            // and minutes are not capped, so 3725 seconds gives 62:05.
            if (seconds <= 0) "" else {
                val mm = seconds / 60
                val ss = seconds % 60
                String.format("%02d:%02d", mm, ss)
            }
        }
    }

    val rtcShowText by lazy {
        // Own calls get no subject prefix and other people's calls get the other-party prefix. A
        // hang-up with a known duration shows the duration instead, and busy has separate wording
        // for each side.
        val who = if (rtcIsMine) "" else "对方"
        when (messageType) {
            MessageConfig.RTC_CALL_REJECT -> "${who}已拒绝"
            MessageConfig.RTC_CALL_CANCEL -> "${who}已取消"
            MessageConfig.RTC_CALL_HANGUP -> if (rtcDurationText.isNotEmpty()) "通话时长 $rtcDurationText" else "${who}通话已结束"
            MessageConfig.RTC_CALL_BUSY -> if (rtcIsMine) "忙线未接听" else "对方忙线中"
            else -> ""
        }
    }

    // 地址的缩略图
    val addressThumbUrl: String
        get() {
            // A computed getter with no caching, so it logs and rebuilds the URL on every read.
            // For location messages it builds a static map image URL centred on longitude,latitude
            // in that order, with a marker at the same point; other types give an empty string.
            return if (messageType == MessageConfig.LOCATION) {
                //定位消息的定位信息
                LogCat.e("longitude: $longitude, latitude: $latitude, address: $address, addressDetail: $addressDetail", tag = "位置信息")
                //原始消息的定位信息
                LogCat.d("exJson: $exJson", tag = "位置信息")
                //判断1. 是否有解析出来 2. 是否异常
                if (exJson.isNotEmpty() && (longitude == 0.0 || latitude == 0.0)) {
                    // When a payload exists and either lazy coordinate is 0.0, the coordinates are
                    // read again from exJson. They go into local values that shadow the
                    // properties, and the URL is otherwise built the same way.
                    val longitude = Json(exJson).str("hy_longitude").toDouble()
                    val latitude = Json(exJson).str("hy_latitude").toDouble()
                    LogCat.e("重新解析：longitude: $longitude, latitude: $latitude, address: $address, addressDetail: $addressDetail", tag = "位置信息")
                    "https://api.map.baidu.com/staticimage/v2?ak=YOUR_BAIDU_MAP_AK&center=$longitude,$latitude&zoom=18&width=500&height=300&markers=$longitude,$latitude&markerStyles=-1"
                } else {
                    LogCat.e("默认解析：longitude: $longitude, latitude: $latitude, address: $address, addressDetail: $addressDetail", tag = "位置信息")
                    "https://api.map.baidu.com/staticimage/v2?ak=YOUR_BAIDU_MAP_AK&center=$longitude,$latitude&zoom=18&width=500&height=300&markers=$longitude,$latitude&markerStyles=-1"
                }
            } else {
                ""
            }
        }

    fun clearContent() {
        // Content is cleared only on messages marked isSend; for all others the call leaves
        // content untouched.
        if (isSend) {
            content = ""
        }
    }

    fun toJson(): String? {
        return null
    }

    override fun toString(): String {
        // Replaces the data-class toString with a hand-written field list. Fields such as mid,
        // groupCode, block, taskId, isCSPage, qaId, likeStatus, sync and the two selection flags
        // do not appear. A new field shows up here only if it is added by hand.
        return "Message(messageType=$messageType, messageID=$messageId,nonce=$nonce ,chatType=$chatType, sender_id=$senderId, sender_name=$senderName, receiver_id=$receiverId, receiver_name=$receiverName, content=$content, sessionId=$sessionId, exJson=$exJson, timestamp=$timestamp, senderType=$senderType, pinned=$pinned, pinnedTimestamp=$pinnedTimestamp, hide=$hide, isSend=$isSend, isError=$isError, isCompressed=$isCompressed, isForward=$isForward, isHighLight=$isHighLight, expireTimestamp=$expireTimestamp, friendAvatar=$friendAvatar, refId=$refId, permissionType=$permissionType, sendFavFile=$sendFavFile, read=$read, atUserIds=$atUserIds)"
    }
}
