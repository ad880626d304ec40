package com.solvanex.database.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class MessageModel(
    var mid: Long = 0L,
    var nonce: Long = 0L,
    var messageId: Long = 0L,
    var messageType: Int = MessageType.UNDEFINED,
    var chatType: Int = ChatSessionType.UNDEFINED,
    var sessionId: String = "",
    var senderId: Long = 0,
    var senderName: String = "",
    var receiverId: Long = 0,
    var receiverName: String = "",
    var content: String = "",
    var timestamp: Long = 0L,
    var exJson: String = "",
    var expireTimestamp: Long = 0L,
    var senderType: Int = GroupSenderType.WORKER,
    var atUserIds: String = "",
    var read: Int = UnReadStatus.READ,
    var refId: Long = 0L,
    var pinned: Int = 0,
    var pinnedTimestamp: Long = 0L,
    var hide: Int = 0,
    var isSend: Boolean = false,
    var isError: Boolean = false,
    var isCompressed: Boolean = false,
    var isForward: Boolean = false,
    var isHighLight: Boolean = false,
    var friendAvatar: String = "", // 仅用于拿好友头像，不需要入库
    var permissionType: Int = ContentAudit.UNDEFINED, // 消息发送时内容类型 参考a_chat群聊发文布局的权限控制
    var groupCode: Boolean = false, // 仅显示对方是否邀请进群有效
    var sendFavFile: Boolean = false, // true-表示该文件需要重新发送
    var block: Boolean = false,  // 仅cs群聊，是否是黑名单用户
    var taskId: Int = 0,
    var isCSPage: Boolean = false,
    var qaId: Int = 0,
    var likeStatus: Int = 0,

    ) {
    // Parsed from exJson on access; no backing field, so it is not serialized
    private val mCallInfoModel: CallInfoModel?
        get() = runCatching { Json.decodeFromString(CallInfoModel.serializer(), exJson) }.getOrNull()
    /**
     * Re-parses exJson on every read. Empty or malformed JSON yields null, so every field derived
     * from it falls back to its default.
     */
    private val mExJsonModel: ExJsonModel?
        get() = runCatching { Json.decodeFromString(ExJsonModel.serializer(), exJson) }.getOrNull()

    /**
     * Lazy values are cached on first read. Later changes to exJson, timestamp or the other var
     * fields are not reflected on this instance.
     */
    val cardRecommendType: Int by lazy { mExJsonModel?.cardRecommendModel?.cardType ?: 0 }
    val cardRecommendUuid: String? by lazy { mExJsonModel?.cardRecommendModel?.uuid }
    val cardRecommendPublisherId: Long by lazy { mExJsonModel?.cardRecommendModel?.publisherId ?: 0L }

    val cancelTaskReason: String? by lazy { mExJsonModel?.cancelTaskReason }
    val cancelTaskUuid: String? by lazy { mExJsonModel?.cancelTaskUuid }
    /**
     * Uses the chat-room send time from exJson when present, otherwise the raw timestamp as a
     * string.
     */
    val sendTimeStr: String by lazy {
        TimeFormat.formatDateYMDH(sendTimeFormat ?: timestamp.toString())
    }

    val sendTimeFormat: String? by lazy { mExJsonModel?.chatRoomMsgSendTime }

    val sendTimeFormatFive: String by lazy {
        TimeFormat.formatDateYMDHS(sendTimeFormat ?: timestamp.toString())
    }

    /**
     * Not cached: each read parses exJson again, so each transfer field below runs its own parse.
     */
    val transferModel: TransferModel?
        get() = mExJsonModel?.transferModel

    // 转账
    val transferId: Long by lazy { transferModel?.id ?: 0L }
    val transferStatus: Int by lazy { transferModel?.status ?: 0 }
    val transferIcon: Int by lazy { transferModel?.icon ?: 0 }
    val transferAmount: Double by lazy { transferModel?.amount ?: 0.0 }
    val transferToId: Long by lazy { transferModel?.toUserId ?: 0L }
    val transferToName: String? by lazy { transferModel?.toUserName }
    val transferTitle: String? by lazy { transferModel?.title }
    val transferSubTitle: String? by lazy { transferModel?.subTitle }
    val transferBgColor: Int by lazy { transferModel?.bgColorRes ?: 0 }

    val groupFeeModel: GroupFeeModel? get() = mExJsonModel?.groupFeeModel

    // 群收费
    val groupFeesId: Long by lazy { groupFeeModel?.id ?: 0L }
    val groupOwnerId: Long by lazy { groupFeeModel?.ownerUserId ?: 0L }
    val groupOwnerStatus: Boolean by lazy { groupFeeModel?.ownerStatus ?: false }
    val groupMembers: List<String>? by lazy { groupFeeModel?.memberStatuses }
    val groupMemberNeedPayStatus: Boolean by lazy { groupFeeModel?.memberNeedPayStatus ?: false }
    val groupMemberStatus: Boolean by lazy { groupFeeModel?.memberStatus ?: false }
    val groupFeesAmount: Double by lazy { groupFeeModel?.amount ?: 0.0 }
    val groupFeesTitle: String? by lazy { groupFeeModel?.title }
    val groupFeesSubTitle: String? by lazy { groupFeeModel?.subTitle }
    val groupFeesIcon: Int by lazy { groupFeeModel?.icon ?: 0 }
    val groupFeesBgColor: Int by lazy { groupFeeModel?.bgColorRes ?: 0 }

    /**
     * A null or blank group name falls back to senderName.
     */
    val name: String? by lazy {
        // 优先使用群名
        if (groupFeeModel?.name.isNullOrBlank().not()) {
            groupFeeModel?.name
        } else {
            senderName
        }
    }

    /**
     * A value starting with "http" is used as is. Anything else, including an empty friendAvatar,
     * goes through toEncryptUrl.
     */
    val avatarStr: Any? by lazy {
        // 优先使用群头像
        if (groupFeeModel?.avatar.isNullOrBlank().not()) {
            if (groupFeeModel?.avatar?.startsWith("http") == true) {
                groupFeeModel?.avatar
            } else {
                groupFeeModel?.avatar.toEncryptUrl()
            }
        } else {
            if (friendAvatar.startsWith("http")) {
                friendAvatar
            } else {
                friendAvatar.toEncryptUrl()
            }
        }
    }

    val tagStr: String? by lazy {
        mExJsonModel?.tag?.name
    }

    val tagColor: Int by lazy {
        mExJsonModel?.tag?.color ?: 0
    }

    val pinContent: String? by lazy {
        MessageClient.getSessionName(this)
    }

    val rtcCallType: Int by lazy { mCallInfoModel?.callType ?: 0 }

    /**
     * Compared against the current user only once, on first read.
     */
    val rtcIsMine: Boolean by lazy { senderId == GlobalData.userInfo.userId }

    /**
     * 0 means no icon for call types other than voice and video.
     */
    val rtcIcon: Int by lazy {
        when (rtcCallType) {
            CallType.VOICE -> {
                if (rtcIsMine) {
                    R.drawable.icon_voice_call_red
                } else {
                    R.drawable.icon_voice_call_green
                }
            }
            CallType.VIDEO -> {
                if (rtcIsMine) {
                    R.drawable.icon_video_mcall_reddial
                } else {
                    R.drawable.icon_video_mcall_green
                }
            }
            else -> { 0 }
        }
    }

    val rtcDurationText: String? by lazy { mCallInfoModel?.getFormatDuration(content) }

    /**
     * Any call type other than voice gets the video label.
     */
    val rtcShowText: String? by lazy {
        var text: String? = if (rtcCallType == CallType.VOICE) {
            "[语音通话]"
        } else {
            "[视频通话]"
        }
        // Compressed messages keep the label and append the duration only when it is zero minutes
        // or zero hours. Uncompressed messages show the duration text alone, which is null when
        // exJson does not parse.
        if (isCompressed) {
            if (rtcDurationText == "0分钟" || rtcDurationText == "0小时") {
                text = "$text$rtcDurationText"
            }
        } else {
            text = rtcDurationText
        }
        text
    }
}
