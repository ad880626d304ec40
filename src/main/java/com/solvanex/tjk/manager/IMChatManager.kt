/*
 * Turns IM socket events, delivered as in-app channel events, into local database rows and UI
 * events for chats, system notices and conversation rows. initIMListeners registers every receiver
 * on the lifecycle owner. Chat frames are parsed on SingleThreadDatabaseExecutor and routed by
 * chat type and message type into the message table, the notice tables or event-only handlers, and
 * then updateSession refreshes the conversation row and may call onNotificationNeeded. Outgoing
 * messages are stored first, echoed back through "chat_message_ack", uploaded if they carry media,
 * and then sent. Pull-sync batches re-emit their notices through that same ack channel, so one
 * pipeline stores both live and synced data.
 */
package com.solvanex.tjk.manager

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.ActivityUtils
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.drake.channel.sendEvent
import com.drake.channel.sendTag
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.c2c.ChatCSActivity
import com.solvanex.common.ext.defaultJson
import com.solvanex.common.ext.toIntFixed
import com.solvanex.common.ext.toLongFixed
import com.solvanex.database.ext.daoMessage
import com.solvanex.database.ext.daoNickAvatar
import com.solvanex.database.ext.daoNotice
import com.solvanex.database.ext.daoSelect
import com.solvanex.database.ext.daoSession
import com.solvanex.database.ext.daoUpdate
import com.solvanex.database.ext.isSuccess
import com.solvanex.database.ext.sessionId
import com.solvanex.database.ext.sessionIdC2C
import com.solvanex.database.ext.sessionIdC2G
import com.solvanex.database.ext.sessionIdINTERACTION
import com.solvanex.database.ext.sessionIdOFFICIAL
import com.solvanex.database.ext.sessionIdSYS
import com.solvanex.database.model.MessageModel
import com.solvanex.database.model.NickAvatarModel
import com.solvanex.database.model.NoticeBenefitModel
import com.solvanex.database.model.NoticeInteractionModel
import com.solvanex.database.model.NoticeOfficialModel
import com.solvanex.database.model.NoticePayModel
import com.solvanex.database.model.NoticeServiceModel
import com.solvanex.database.model.NoticeTaskModel
import com.solvanex.database.model.SessionModel
import com.solvanex.database.model.TaskMessageModel
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.AppConfig
import com.solvanex.im.netty.NettyClient
import com.solvanex.model.config.CurrentChatConfig
import com.solvanex.model.config.MessageConfig
import com.solvanex.model.config.SenderTypeConfig
import com.solvanex.model.config.SessionConfig
import com.solvanex.model.enhance.Json
import com.solvanex.tjk.other.MsgBadgeEvent
import com.solvanex.tjk.ui.chat.getUnreadCount
import com.solvanex.tjk.ui.chat.rangeUnreadCount
import com.solvanex.tjk.ui.notice.NoticeModel
import com.solvanex.tjk.ui.user.UserInfoModel
import com.solvanex.util.SingleThreadDatabaseExecutor
import com.tencent.cloud.tuikit.engine.call.TUICallDefine
import com.tencent.qcloud.tuikit.tuicallkit.manager.CallManager
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString

/**
 * Coordinates IM traffic for one lifecycle owner. Every channel receiver in initIMListeners is
 * registered on owner. scope runs network, token and call-signaling coroutines, mostly on
 * Dispatchers.IO. fileUploadManager compresses and uploads image, video, file and audio payloads
 * before a message is sent. Database work goes through SingleThreadDatabaseExecutor, so reads and
 * writes for successive frames run one after another and do not interleave.
 */
class IMChatManager(
    val context: Context,
    private val owner: LifecycleOwner,
    private val scope: CoroutineScope,
    private val fileUploadManager: FileUploadManager,
) {
    /**
     * Holds outgoing messages queued through "add_message_queen" while the socket is down. The
     * "reconnect_success" receiver replays them in insertion order as
     * "upload_message_model_msg_notice" events and then empties the list, so each queued model is
     * re-sent once per reconnect.
     */
    private val msgList = mutableListOf<MessageModel>()

    // ========== IM 主流程回调 ==========

    fun initIMListeners(
        onNotificationNeeded: (SessionModel) -> Unit
    ) {
        // chat_message_ack + chat_message
        owner.receiveEvent<String>("chat_message_ack", "chat_message") { chatObj ->
            SingleThreadDatabaseExecutor.execute {
                // Handles both live frames and acks of our own sends, plus notices re-emitted by
                // handlePullChatMessage. The whole frame is processed as one executor task, so the
                // nonce lookup and the insert for one frame finish before the next frame is looked
                // at.
                LogCat.d("收到聊天消息：$chatObj", "数据库操作")

                val chatObjJson = Json(chatObj)
                // Numeric ids arrive as JSON strings, so each is read with str() and converted
                // with toLongFixed. The same pattern repeats for every id-like field below.
                val nonce = chatObjJson.str("nonce").toLongFixed()
                var messageId = chatObjJson.str("messageId").toLongFixed()
                var messageType = chatObjJson.num("messageType")
                val chatType = chatObjJson.num("chatType")
                var senderId = chatObjJson.str("senderId").toLongFixed()
                var senderName = chatObjJson.str("senderName")
                val senderType = chatObjJson.str("senderType").toIntFixed()
                var receiverId = chatObjJson.str("receiverId").toLongFixed()
                var receiverName = chatObjJson.str("receiverName")
                var content = chatObjJson.str("content")
                val timestamp = chatObjJson.str("timestamp").toLongFixed()
                var exJson = chatObjJson.str("exJson")
                val expireTimestamp = chatObjJson.str("expireTimestamp").toLongFixed()
                val atUserIds = chatObjJson.str("atUserIds")
                val refId = chatObjJson.str("refId").toLongFixed()
                // The session key depends on chatType and both ids. For a group it is the group
                // session, and for a one-to-one chat it is the conversation with the peer,
                // whichever side sent the frame.
                var sessionId = sessionId(chatType, senderId, receiverId)
                // Mention state is computed only for group frames. getAtType yields 10000 when our
                // uid appears in atUserIds, the message type itself for a transfer or group pay
                // card aimed at us, and 0 otherwise. Example: a C2G text whose atUserIds include
                // our uid gives 10000. The same message in a C2C chat gives 0 without being
                // checked.
                val atType = if (chatType == SessionConfig.C2G) getAtType(atUserIds, messageType, exJson) else 0
                // taskId defaults to 0 for live frames. Notices re-emitted by
                // handlePullChatMessage carry the pull task id, and updateSession turns any
                // positive taskId into sync = 1, which suppresses the notification callback for
                // synced data.
                val taskId = chatObjJson.num("taskId", 0)

                // A group recall notice names its target in content when exJson is empty. Example:
                // a recall frame with messageId 501, content "480" and an empty exJson makes
                // recallMessageId 480. The locally stored message 480 is then loaded so its sender
                // and text can be reused.
                var recallMessageId = messageId
                val recalledGroupMessage =
                    if (chatType == SessionConfig.C2G && messageType == MessageConfig.RECALL_MESSAGE_NOTICE) {
                        if (exJson.isEmpty()) {
                            recallMessageId = content.toLongFixed()
                        }
                        daoMessage(context).selectMessage(recallMessageId, sessionId)
                    } else {
                        null
                    }
                // For group recalls this becomes either the server's exJson, when present, or a
                // template built from the operator and the recalled message. For every other frame
                // it is just exJson. It is used both for the recalled row and, further down, for
                // the session preview.
                var groupRecallExJson =
                    if (chatType == SessionConfig.C2G && messageType == MessageConfig.RECALL_MESSAGE_NOTICE) {
                        buildGroupRecallExJson(
                            exJson = exJson,
                            operatorId = senderId,
                            operatorName = senderName,
                            recalledMessage = recalledGroupMessage
                        )
                    } else {
                        exJson
                    }

                // A one-to-one frame whose sender and receiver are the same uid is dropped before
                // any storage, event or session update.
                if (chatType == SessionConfig.C2C && senderId == receiverId) {
                    LogCat.d("自己发给自己的消息，不处理", "数据库操作")
                } else {
                    // Friend and group join requests only bump the request counters in
                    // handleFriendRequestNotification or handleGroupRequestNotification. They
                    // return early, so they never create a message row or touch a conversation.
                    if (messageType == MessageConfig.FRIEND_REQUEST_NOTIFICATION) {
                        handleFriendRequestNotification(messageId, exJson)
                        return@execute
                    } else if (messageType == MessageConfig.GROUP_REQUEST_NOTIFICATION) {
                        handleGroupRequestNotification(messageId, exJson)
                        return@execute
                    }

                    // A customer-service sender is handled specially only when this account is not
                    // itself customer service, which is the AppConfig.isCustomerService flag set
                    // in updateAppConfig. Such frames become UI events only: nothing is written to
                    // the database and no session row is updated.
                    if (senderType == SenderTypeConfig.CS && !AppConfig.isCustomerService) {
                        handleCSMessage(
                            chatType,
                            messageType,
                            messageId,
                            sessionId,
                            nonce,
                            timestamp,
                            senderId,
                            senderName,
                            senderType,
                            receiverId,
                            receiverName,
                            content,
                            exJson,
                            expireTimestamp,
                            atUserIds,
                            refId
                        )
                        return@execute
                    }

                    // Message types 57 through 63 get their exJson normalized and are also passed
                    // to handleCallSignaling. For RTC_CALL_HANGUP without a duration key, the
                    // duration comes from CallManager's running counter when it is positive, and
                    // otherwise from lastDuration. Example: counter 0 and lastDuration 42 add
                    // "hy_rtc_duration": 42. If exJson already has "duration" or
                    // "hy_rtc_duration", it is left unchanged.
                    val normalizedCallExJson =
                        if (messageType in 57..63) {
                            if (messageType == MessageConfig.RTC_CALL_HANGUP) {
                                val duration =
                                    if (CallManager.instance.callState.callDurationCount.get() > 0) {
                                        CallManager.instance.callState.callDurationCount.get()
                                    } else {
                                        CallManager.instance.callState.lastDuration
                                    }
                                if (duration > 0 && !Json(exJson).has("hy_rtc_duration") && !Json(exJson).has("duration")) {
                                    Json(exJson).apply { put("hy_rtc_duration", duration) }.toString()
                                } else {
                                    exJson
                                }
                            } else {
                                exJson
                            }.also { handleCallSignaling(chatObj, it) }
                        } else {
                            exJson
                        }
                    // Group administrative notices are consumed by handleGroupNotification and
                    // never stored as chat rows or shown in the session preview.
                    // handlePullChatMessage excludes the same types with the same predicate.
                    if (isGroupNotification(messageType)) {
                        handleGroupNotification(messageType, chatObj, sessionId, receiverId, exJson)
                        return@execute
                    }

                    when (chatType) {
                        SessionConfig.C2C, SessionConfig.C2G -> {
                            // Group recall path. The recalled row keyed by recallMessageId gets
                            // the recall type, the original text when the message is known locally
                            // (otherwise the notice content) and the template exJson.
                            if (chatType == SessionConfig.C2G && messageType == MessageConfig.RECALL_MESSAGE_NOTICE) {
                                // 群撤回需要兼容替换撤回文案
                                daoMessage(context).updateRecallMessage(
                                    messageType,
                                    recalledGroupMessage?.content ?: content,
                                    groupRecallExJson,
                                    recallMessageId,
                                    sessionId
                                ).run {
                                    // The value is the number of rows rewritten, so the recall
                                    // event is only sent when the recalled message exists locally.
                                    if (this > 0) {
                                        sendEvent(
                                            MessageModel(
                                                messageId = recallMessageId,
                                                messageType = messageType,
                                                chatType = chatType,
                                                sessionId = sessionId,
                                                exJson = groupRecallExJson
                                            ),
                                            "receive_c2c_msg_recall_notice"
                                        )
                                    }
                                }
                            } else if (daoMessage(context).countMessage(nonce, sessionId).isSuccess()) {
                                // A row with this nonce already exists, so this frame is an ack of
                                // our own send or a repeat delivery rather than a new message. A
                                // recall rewrites the row by messageId. Anything else refreshes
                                // the stored row and does not insert again.
                                if (messageType == MessageConfig.RECALL_MESSAGE_NOTICE) {
                                    daoMessage(context).updateRecallMessage(messageType, content, exJson, messageId, sessionId)
                                    sendEvent(
                                        MessageModel(
                                            messageId = messageId,
                                            messageType = messageType,
                                            chatType = chatType,
                                            sessionId = sessionId,
                                            exJson = exJson
                                        ),
                                        "receive_c2c_msg_recall_notice"
                                    )
                                } else {
                                    // updateMessage finds the pending row by nonce and writes the
                                    // server-assigned messageId, senderName, timestamp and exJson.
                                    // The ack event then lets the chat screen switch its local
                                    // bubble to the confirmed message.
                                    if (messageId > 0) {
                                        daoMessage(context).updateMessage(
                                            messageId,
                                            senderName,
                                            timestamp,
                                            exJson,
                                            nonce,
                                            sessionId
                                        )
                                        sendEvent(
                                            MessageModel(
                                                nonce = nonce,
                                                messageId = messageId,
                                                chatType = chatType,
                                                sessionId = sessionId,
                                                senderName = senderName,
                                                timestamp = timestamp
                                            ),
                                            "receive_c2c_msg_ack_notice"
                                        )
                                    }
                                }
                            } else {
                                // No row with this nonce exists yet, so this is a new incoming
                                // message. Types 57 and 58 are never stored as chat rows, but they
                                // still reach updateSession below. The other call types in 57..63
                                // are stored with the normalized exJson.
                                if (messageType !in 57..58) {
                                    val insertedExJson = if (messageType in 57..63) normalizedCallExJson else exJson
                                    MessageModel(
                                        nonce = nonce,
                                        messageId = messageId,
                                        messageType = messageType,
                                        chatType = chatType,
                                        sessionId = sessionId,
                                        senderId = senderId,
                                        senderName = senderName,
                                        receiverId = receiverId,
                                        receiverName = receiverName,
                                        content = content,
                                        timestamp = timestamp,
                                        exJson = insertedExJson,
                                        expireTimestamp = expireTimestamp,
                                        atUserIds = atUserIds,
                                        refId = refId
                                    ).let { model ->
                                        if (daoMessage(context).insertMessage(model).isSuccess()) {
                                            // Both events fire only after a successful insert. The
                                            // second one feeds messageProcess through the listener
                                            // registered below, which updates task-card status
                                            // rows.
                                            sendEvent(model, "receive_c2c_msg_notice")
                                            // 卡片消息、卡片动作，卡片过期监听
                                            sendEvent(model, "update_task_card_local_data_notice")
                                        }
                                    }
                                }
                            }
                        }
                        // System notices are upserted into per-kind notice tables by
                        // handleSysMessage rather than into the message table.
                        SessionConfig.SYS -> { // sys通知
                            handleSysMessage(messageType, nonce, messageId, sessionId, chatType, senderId, senderName, receiverId, receiverName, content, timestamp, exJson, expireTimestamp, atUserIds, chatObj)
                        }
                        SessionConfig.INTERACTION -> { // 用户互动tab
                            handleInteractionMessage(messageId, sessionId, nonce, messageType, chatType, senderId, senderName, receiverId, receiverName, content, timestamp, exJson, expireTimestamp, atUserIds)
                        }
                        SessionConfig.OFFICIAL -> { // 官方互动tab
                            handleOfficialMessage(messageId, sessionId, nonce, messageType, chatType, senderId, senderName, receiverId, receiverName, content, timestamp, exJson, expireTimestamp, atUserIds)
                        }
                    }

                    // Sets the exJson used for the session preview: the normalized exJson for call
                    // types, and the recall template for group recalls (in every other case
                    // groupRecallExJson is simply exJson).
                    exJson = if (messageType in 57..63) normalizedCallExJson else groupRecallExJson
                    // 重置content
                    if (messageType == MessageConfig.RTC_CALL_HANGUP) {
                        // For a hangup, the preview text comes from a throwaway MessageModel's
                        // rtcShowText built from the normalized exJson. If that text is empty, the
                        // original content is kept.
                        content = MessageModel(
                            messageType = messageType,
                            senderId = senderId,
                            exJson = exJson
                        ).rtcShowText
                            .ifEmpty { content }
                    }
                    // Every frame that got this far refreshes or creates its conversation row,
                    // including system, interaction and official frames and the unstored call
                    // types. The server messageId is passed as msgId.
                    updateSession(
                        sessionId,
                        senderId,
                        messageType,
                        receiverId,
                        content,
                        timestamp,
                        exJson,
                        atUserIds,
                        atType,
                        taskId,
                        chatType,
                        messageId,
                        senderName,
                        receiverName,
                        onNotificationNeeded
                    )
                }
            }
        }

        // add_message_queen
        owner.receiveEvent<MessageModel>("add_message_queen") { messageModel ->
            msgList.add(messageModel)
            // Runs on the channel receiver rather than the database executor. It only appends, and
            // delivery happens in the "reconnect_success" receiver.
            LogCat.d("加入消息队列：$messageModel", "消息队列")
        }

        // reconnect_success
        owner.receiveTag("reconnect_success") {
            LogCat.d("重连成功，发送消息队列：${msgList}", "消息队列")
            // Each queued model re-enters the normal send path, where handleUploadMessageModel
            // skips the insert if its nonce is already stored. The list is cleared after the loop.
            if (msgList.isNotEmpty()) {
                msgList.forEach { msg ->
                    sendEvent(msg, "upload_message_model_msg_notice")
                }
                msgList.clear()
            }
        }

        // read_message
        owner.receiveEvent<String>("read_message") { chatObj ->
            SingleThreadDatabaseExecutor.execute {
                // The peer has read our messages. All of the session's messages are marked read,
                // and the event carries the peer's messageId and senderId.
                val chatObjJson = Json(chatObj)
                val chatType = chatObjJson.num("chatType")
                val senderId = chatObjJson.str("senderId").toLongFixed()
                val receiverId = chatObjJson.str("receiverId").toLongFixed()
                val sessionId = sessionId(chatType, senderId, receiverId)
                if (daoMessage(context).updateMessageRead(sessionId).isSuccess()) {
                    val messageId = chatObjJson.str("messageId").toLongFixed()
                    sendEvent(
                        MessageModel(
                            messageId = messageId,
                            chatType = chatType,
                            sessionId = sessionId,
                            senderId = senderId
                        ),
                        "receive_c2c_msg_read_notice"
                    )
                }
                // This event fires whenever the customer-service chat page is on top, whatever the
                // database result. That page's own sends are not stored locally, so
                // updateMessageRead may find nothing to mark, and this event still reaches the
                // page.
                if (ActivityUtils.getTopActivity() is ChatCSActivity) {
                    sendEvent(
                        MessageModel(
                            chatType = chatType,
                            sessionId = sessionId
                        ),
                        "receive_c2c_msg_read_notice"
                    )
                }
            }
        }

        // read_message_ack
        owner.receiveEvent<String>("read_message_ack") { chatObj ->
            SingleThreadDatabaseExecutor.execute {
                // The server confirmed that we read a conversation. The unread count is set to 0
                // only if the session row exists and the update succeeds, and only then is the
                // badge event sent.
                val chatObjJson = Json(chatObj)
                val chatType = chatObjJson.num("chatType")
                val senderId = chatObjJson.str("senderId").toLongFixed()
                val receiverId = chatObjJson.str("receiverId").toLongFixed()
                val sessionId = sessionId(chatType, senderId, receiverId)
                if (daoSession(context).countSession(sessionId).isSuccess() && daoSession(context).updateSessionUnreadCount(0, sessionId).isSuccess()) {
                    sendEvent(
                        SessionModel(
                            sessionId = sessionId,
                            unreadCount = 0
                        ),
                        "receive_c2c_msg_update_session_badge_notice"
                    )
                    // For groups, reading also clears the stored at-mention message ids and the
                    // mention type, so the mention marker disappears together with the unread
                    // badge.
                    if (chatType == SessionConfig.C2G) {
                        daoSession(context).updateSessionAtMsgIds(
                            "",
                            sessionId
                        )
                        daoSession(context).updateSessionAtType(
                            0,
                            sessionId
                        )
                        sendEvent(
                            SessionModel(
                                sessionId = sessionId,
                                atType = 0,
                                atMsgIds = ""
                            ),
                            "update_at_msg_notice"
                        )
                    }
                }
            }
        }

        // pull_chat_message
        owner.receiveEvent<String>("pull_chat_message") { chatObj ->
            SingleThreadDatabaseExecutor.execute {
                // Batch pull results are processed as one executor task, so the whole batch is
                // written before any later live frame is handled.
                handlePullChatMessage(chatObj)
            }
        }

        // pull_chat_last_message
        owner.receiveEvent<String>("pull_chat_last_message") { chatObj ->
            SingleThreadDatabaseExecutor.execute {
                // The last-message pull only refreshes conversation rows. See
                // handlePullLastMessage.
                handlePullLastMessage(chatObj)
            }
        }

        // token_invalid
        owner.receiveEvent<String>("token_invalid") {
            // The payload is ignored, and tokenInvalidBody runs asynchronously on IO.
            scope.launch(Dispatchers.IO) {
                tokenInvalidBody()
            }
        }

        // offline
        owner.receiveEvent<String>("offline") { payload ->
            scope.launch(Dispatchers.IO) {
                // The logout work in offlineBody starts on IO, while the tip text is chosen right
                // away on the receiving thread. The two are not ordered with respect to each
                // other.
                offlineBody()
            }

            // errorCode picks one of three specific tip texts, and any other code gets a generic
            // one. If building or reading the Json throws, the raw payload itself becomes the tip.
            // Example: {"errorCode":6008} gives the password-change tip.
            val tipMsg =
                try {
                    when (Json(payload).num("errorCode")) {
                        6003 -> {
                            "检测到您的账号处于异地登录，若非本人操作请及时核查账号安全"
                        }
                        6008 -> {
                            "密码已修改，为保障安全，请重新登录"
                        }
                        6005 -> {
                            "您的账号因严重违规被永久封禁，现已强制下线"
                        }
                        else -> {
                            "您的账号已下线，请重新登录"
                        }
                    }
                } catch (e: Exception) {
                    payload
                }

            // Sent for every offline event, whichever tip was chosen.
            sendEvent(tipMsg, "logout_im_notice")
        }

        // upload_message_model_msg_notice
        owner.receiveEvent<MessageModel>("upload_message_model_msg_notice") {
            SingleThreadDatabaseExecutor.execute {
                // Outgoing sends are serialized with incoming frames, so the local insert and its
                // echoed ack are ordered against live traffic.
                handleUploadMessageModel(it)
            }
        }

        // update_session_info_notice
        owner.receiveEvent<NickAvatarModel>("update_session_info_notice") {
            SingleThreadDatabaseExecutor.execute {
                // Session name, avatar and merchant-status updates are applied on the database
                // thread. handleGroupNotification feeds this event for group renames and avatar
                // changes.
                updateSessionInfo(it)
            }
        }

        // update_group_member_info_db_notice
        owner.receiveEvent<NickAvatarModel>("update_group_member_info_db_notice") {
            SingleThreadDatabaseExecutor.execute {
                updateGroupMemberInfo(it)
            }
        }

        // update_group_member_avatar_nick_remark_db_notice
        owner.receiveEvent<NickAvatarModel>("update_group_member_avatar_nick_remark_db_notice") {
            SingleThreadDatabaseExecutor.execute {
                updateGroupMemberAvatarNickRemark(it)
            }
        }

        // undo_message
        owner.receiveEvent<String>("undo_message") { rawJson ->
            SingleThreadDatabaseExecutor.execute {
                // handleUndoMessage shows its toast from this task and then queues a second
                // executor task that sleeps one second before marking the message as failed. That
                // later task runs after any work already queued.
                handleUndoMessage(rawJson)
            }
        }

        // update_task_card_local_data_notice
        owner.receiveEvent<MessageModel>("update_task_card_local_data_notice") { messageModel ->
            messageProcess(messageModel)
        }

        // update_notice_unread_count_notice
        owner.receiveTag("update_notice_unread_count_notice") {
            // This and the other notice-count receivers below call into the class directly.
            // Whether the work goes onto the executor depends on each method: only the interaction
            // variants post themselves there.
            updateNoticeUnreadCount()
        }

        // update_notice_read_notice
        owner.receiveEvent<NoticeModel>("update_notice_read_notice") {
            updateNoticeRead(it)
        }

        // update_interaction_notice_unread_count_notice
        owner.receiveTag("update_interaction_notice_unread_count_notice") {
            updateInteractionNoticeUnreadCount()
        }

        // update_interaction_notice_read_notice
        owner.receiveEvent<String>("update_interaction_notice_read_notice") { sessionId ->
            updateInteractionNoticeRead(sessionId)
        }

        // update_official_notice_unread_count_notice
        owner.receiveTag("update_official_notice_unread_count_notice") {
            updateOfficialNoticeUnreadCount()
        }

        // update_official_notice_read_notice
        owner.receiveEvent<String>("update_official_notice_read_notice") { sessionId ->
            updateOfficialNoticeRead(sessionId)
        }

        // session_end
        owner.receiveEvent<MessageModel>("session_end") {
            // sessionEndBody runs in scope on its default dispatcher, because no dispatcher is
            // given here.
            scope.launch {
                sessionEndBody(it)
            }
        }

        // online_token_invalid
        owner.receiveTag("online_token_invalid") {
            // Refreshes the token with an empty completion block. Only the first argument differs
            // from a plain refreshToken call.
            refreshToken("IM")
        }

        owner.receiveEvent<Map<String, Any>>("rtc_insert_local_notice") {
            // The payload is an untyped map, so each key is cast defensively. A missing or
            // mistyped key becomes 0 or an empty string instead of throwing, and
            // insertLocalRtcMessage then falls back to the current call state.
            val messageType = it["messageType"] as? Int ?: 0
            val duration = it["duration"] as? Int ?: 0
            val callId = it["callId"] as? String ?: ""
            val callType = it["callType"] as? Int ?: 0
            insertLocalRtcMessage(messageType, duration, callId, callType)
        }
    }

    /**
     * Writes a locally generated call-record message into the one-to-one chat with the first
     * remote participant and updates that conversation. Without a remote user nothing is written.
     * The message is always attributed to the local user as sender.
     */
    private fun insertLocalRtcMessage(messageType: Int, duration: Int, callId: String, callType: Int) {
        val selfUser = CallManager.instance.userState.selfUser.get()
        val remoteUser = CallManager.instance.userState.remoteUserList.get().firstOrNull() ?: return
        val selfId = AccountConfig.uid
        val remoteId = remoteUser.id.toLongFixed()
        // The session is keyed by the remote participant's id, so caller and callee share the same
        // one-to-one session as ordinary chat.
        val sessionId = sessionIdC2C(remoteId)

        val callExJson = Json().apply {
            put("callId", callId)
            // An explicit callType from the payload wins. With 0, the current media type decides:
            // video gives 2 and anything else gives 1.
            put("callType", if (callType > 0) callType else if (CallManager.instance.callState.mediaType.get() == TUICallDefine.MediaType.Video) 2 else 1)
            put("channelName", CallManager.instance.callState.channelName)
            put("appId", "")
            // The caller fields are filled from whichever side placed the call. If we are the
            // Caller role our id and profile are used, otherwise the remote user's. calleeId
            // always gets the other party.
            if (selfUser.callRole == TUICallDefine.Role.Caller) {
                // 当前用户是呼叫方
                put("callerId", selfId)
                put("calleeId", remoteId)
                put("callerName", selfUser.nickname.get())
                put("callerAvatar", selfUser.avatar.get())
            } else {
                // 当前用户是被叫方
                put("callerId", remoteId)
                put("calleeId", selfId)
                put("callerName", remoteUser.nickname.get())
                put("callerAvatar", remoteUser.avatar.get())
            }
            // The duration key is written only for a positive duration, so a zero-length hangup
            // carries no duration, and rtcShowText-based previews can tell the two apart.
            if (duration > 0) {
                put("hy_rtc_duration", duration)
            }
            put("title", "通话记录")
            // The display text depends only on the message type and on whether a duration exists.
            // Unknown types get an empty message.
            val msg = when (messageType) {
                MessageConfig.RTC_CALL_REJECT -> "已拒绝"
                MessageConfig.RTC_CALL_CANCEL -> "已取消"
                MessageConfig.RTC_CALL_HANGUP -> if (duration > 0) "通话时长" else "通话结束"
                else -> ""
            }
            put("message", msg)
        }.toString()

        // The stored content is a label, the duration label only for a hangup with a positive
        // duration. The session preview below may replace it with rtcShowText.
        val showName = if (messageType == MessageConfig.RTC_CALL_HANGUP && duration > 0) "通话时长" else "通话已结束"

        // The nonce is the current time in milliseconds, so two records created within the same
        // millisecond would share a nonce. sync and isCSPage are set on the stored row and do not
        // feed updateSession's own sync calculation.
        val model = MessageModel(
            nonce = System.currentTimeMillis(),
            messageType = messageType,
            chatType = SessionConfig.C2C,
            sessionId = sessionId,
            senderId = selfId,
            senderName = selfUser.nickname.get() as String,
            receiverId = remoteId,
            receiverName = remoteUser.nickname.get() as String,
            content = showName,
            timestamp = System.currentTimeMillis(),
            exJson = callExJson,
            sync = 1,
            isCSPage = true
        )

        // The session update runs only after a successful insert. Because senderId is our uid,
        // updateSession leaves the unread count as it was. It receives msgId 0, so no at-mention
        // id is recorded, and the notification callback is a no-op.
        SingleThreadDatabaseExecutor.execute {
            if (daoMessage(context).insertMessage(model).isSuccess()) {
                sendEvent(model, "receive_c2c_msg_notice")
                updateSession(
                    sessionId = sessionId,
                    senderId = selfId,
                    messageType = messageType,
                    receiverId = remoteId,
                    content = if (messageType == MessageConfig.RTC_CALL_HANGUP && duration > 0) model.rtcShowText.ifEmpty { model.content } else model.content,
                    timestamp = model.timestamp,
                    exJson = callExJson,
                    atUserIds = "",
                    atType = 0,
                    taskId = 0,
                    chatType = SessionConfig.C2C,
                    msgId = 0L,
                    senderName = selfUser.nickname.get() as String,
                    receiverName = remoteUser.nickname.get() as String,
                ) {}
            }
        }
    }

    // ========== 登录/Token ==========

    fun loginIM(onSuccess: () -> Unit = {}) {
        // scopeNetLife ties the coroutine to owner. The fixed 2 s wait comes before the token
        // check, so loginIM sees the token as it is after that delay. With an empty token the
        // socket is not connected, and the 5 s tail still runs.
        owner.scopeNetLife {
            LogCat.d("登录IM通知：${AccountConfig.token} == ${AccountConfig.uid}", "登录IM通知")
            delay(2000)
            if (AccountConfig.token.isNotEmpty()) {
                LogCat.d("登录UID: ${AccountConfig.uid}", "登录IM通知")
                // The connection opens before the profile request. If the request throws, the
                // remaining statements in this block, including onSuccess, do not run.
                NettyClient.instance.connect()

                // 获取用户信息
                Post<UserInfoModel>("member/user/info") { json() }.await().let { data ->
                    updateAppConfig(data)
                    AppConfig.sync()
                    initJPush()
                }
            }

            // The timer tag and the clearing of CurrentChatConfig.taskList happen 5 s after the
            // connection or token check, every time this block completes normally.
            delay(5000L)
            sendTag("open_login_im_timer_notice")
            CurrentChatConfig.taskList.clear()

            onSuccess()
        }
    }

    /**
     * Copies the fetched profile into AppConfig. The caller persists it with AppConfig.sync().
     * isCustomerService later decides whether customer-service frames are handled specially. A
     * null enterpriseAuth is stored as 0, and permissions are stored as a JSON string encoded with
     * defaultJson.
     */
    private fun updateAppConfig(data: UserInfoModel) {
        AppConfig.nickname = data.nick // 用户昵称
        AppConfig.avatar = data.avatar // 用户头像
        AppConfig.phone_star = data.mobile // 手机号
        AppConfig.is_auth = data.nameAuth // 是否实名认证
        AppConfig.realName = data.realName // 真实姓名
        AppConfig.gender = data.gender // 性别
        AppConfig.isHide = data.isHide // 是否隐身
        AppConfig.switchWallType = data.switchWallType
        AppConfig.hjEnablecinteger = data.hjEnabled
        AppConfig.enterpriseAuth = data.enterpriseAuth?.toInt() ?: 0 // 商家认证状态
        AppConfig.hasWalletPassword = data.hasWalletPassword // 是否设置了钱包密码
        AppConfig.balance = data.balanceStr // 用户余额
        AppConfig.idCard = data.idCard // 实名认证身份证号
        AppConfig.creditWeight = data.creditWeight // 信用星级
        AppConfig.customerUrl = data.customerUrl // 在线客服
        AppConfig.hasLoginPassword = data.hasLoginPassword // 是否设置了登录密码
        AppConfig.isCustomerService = data.isCustomerService // 是否为客服
        AppConfig.hasAlipayAccount = data.hasAlipayWithdrawAccount
        AppConfig.hasWechatAccount = data.hasWechatWithdrawAccount
        AppConfig.userLimitState = defaultJson.encodeToString(data.permissions)
        LogCat.d("userlimitstate" + AppConfig.userLimitState)
    }

    // 极光推送
    private fun initJPush() {
        // Uploads the push registration id 2 s after login. A null or empty id skips the upload.
        // Any exception, including a failed request, is only logged, so login never fails because
        // of push registration.
        scope.launch(Dispatchers.IO) {
            try {
                // 延迟一段时间
                delay(2000)

                val rid = JPushInterface.getRegistrationID(context)

                LogCat.d("极光推送JIGUANG RegistrationID=$rid")

                if (rid.isNullOrEmpty()) {
                    return@launch
                }

                val success =
                    Post<Boolean>("member/jiguang/token/upload") { json("token" to rid) }
                        .await()

                LogCat.d(if (success) "上报极光推送 token 成功" else "上报极光推送 token 失败")
            } catch (e: Exception) {
                LogCat.e("上报极光推送 token 失败: ${e.message}")
            }
        }
    }

    /**
     * Fire-and-forget: the call returns at once, and refreshTokenBody receives block to run on
     * completion. The im argument is not forwarded to that body here.
     */
    fun refreshToken(im: String = "", block: () -> Unit = {}) {
        scope.launch(Dispatchers.IO) {
            refreshTokenBody(block)
        }
    }

    // ========== 消息处理 ==========

    private fun handleCSMessage(
        chatType: Int,
        messageType: Int,
        messageId: Long,
        sessionId: String,
        nonce: Long,
        timestamp: Long,
        senderId: Long,
        senderName: String,
        senderType: Int,
        receiverId: Long,
        receiverName: String,
        content: String,
        exJson: String,
        expireTimestamp: Long,
        atUserIds: String,
        refId: Long
    ) {
        // Only one-to-one frames with a positive messageId are handled. Anything else from a
        // customer-service sender is dropped. All three branches only post UI events, and none of
        // them writes the message or session tables.
        if (chatType == SessionConfig.C2C && messageId > 0) {
            if (messageType == MessageConfig.RECALL_MESSAGE_NOTICE) {
                sendEvent(
                    MessageModel(
                        messageId = messageId,
                        messageType = messageType,
                        chatType = chatType,
                        sessionId = sessionId,
                        exJson = exJson
                    ),
                    "receive_c2c_msg_recall_notice"
                )
            } else {
                // Our own message echoed back from a customer-service conversation is reported as
                // an ack, keyed by nonce. Messages from the agent are shown as new messages, with
                // senderType kept.
                if (senderId == AccountConfig.uid) {
                    sendEvent(
                        MessageModel(
                            nonce = nonce,
                            messageId = messageId,
                            chatType = chatType,
                            sessionId = sessionId,
                            timestamp = timestamp
                        ),
                        "receive_c2c_msg_ack_notice"
                    )
                } else {
                    MessageModel(
                        nonce = nonce,
                        messageId = messageId,
                        messageType = messageType,
                        chatType = chatType,
                        sessionId = sessionId,
                        senderId = senderId,
                        senderName = senderName,
                        senderType = senderType,
                        receiverId = receiverId,
                        receiverName = receiverName,
                        content = content,
                        timestamp = timestamp,
                        exJson = exJson,
                        expireTimestamp = expireTimestamp,
                        atUserIds = atUserIds,
                        refId = refId
                    ).let {
                        sendEvent(it, "receive_c2c_msg_notice")
                    }
                }
            }
        }
    }

    /**
     * Lists 14 group message types. Those without a branch in handleGroupNotification, namely
     * GROUP_CREATE and GROUP_QUIT, are still consumed and dropped without storage.
     */
    private fun isGroupNotification(messageType: Int): Boolean = when (messageType) {
        MessageConfig.GROUP_CREATE, MessageConfig.GROUP_MEMBER_REMOVED, MessageConfig.GROUP_MEMBER_ADDED, MessageConfig.GROUP_DISSOLVED, MessageConfig.GROUP_QUIT, MessageConfig.TOP_MESSAGE_NOTICE, MessageConfig.GROUP_MUTE, MessageConfig.GROUP_MEMBER_MUTE, MessageConfig.GROUP_SPEAK_FREQUENCY_NOTICE, MessageConfig.GROUP_SEND_LIMIT_NOTICE, MessageConfig.GROUP_ADD_FRIEND_LIMIT_NOTICE, MessageConfig.GROUP_ADMIN_NOTICE, MessageConfig.GROUP_NAME_NOTICE, MessageConfig.GROUP_AVATAR_NOTICE -> true
        else -> false
    }

    /**
     * Records a friend request once per request id and raises the pending-request counter. The id
     * comes from exJson's requestId, falling back to messageId. Example: empty exJson with
     * messageId 88 uses "88". An id of "0" is ignored, as is an id already in
     * AppConfig.addFriendNoticeList, so repeated deliveries do not count twice.
     */
    private fun handleFriendRequestNotification(messageId: Long, exJson: String) {
        val requestId = if (exJson.isNotEmpty()) Json(exJson).str("requestId") else ""
        val safeRequestId = requestId.ifEmpty { messageId.toString() }
        if (safeRequestId != "0" && !AppConfig.addFriendNoticeList.contains(safeRequestId)) {
            AppConfig.addFriendNoticeList = AppConfig.addFriendNoticeList + safeRequestId
            AppConfig.sync()
            // The counter is kept as text under key 1 by daoSelect and daoUpdate, with "0" as the
            // default. It is read, incremented by one and written back.
            val currentCount = daoSelect(context, 1, "0").toIntFixed()
            val newCount = currentCount + 1
            daoUpdate(context, 1, "$newCount")
            sendEvent(1, "chat_unread_update_notice")
            sendEvent(MsgBadgeEvent(1, 1), "update_badge_num")
            sendTag("friend_apply_refresh")
        }
    }

    /**
     * Same dedupe and counting as friend requests, but with addGroupNoticeList and counter key 2.
     * It triggers the same refresh tag and badge events.
     */
    private fun handleGroupRequestNotification(messageId: Long, exJson: String) {
        val requestId = if (exJson.isNotEmpty()) Json(exJson).str("requestId") else ""
        val safeRequestId = requestId.ifEmpty { messageId.toString() }
        if (safeRequestId != "0" && !AppConfig.addGroupNoticeList.contains(safeRequestId)) {
            AppConfig.addGroupNoticeList = AppConfig.addGroupNoticeList + safeRequestId
            AppConfig.sync()
            val currentCount = daoSelect(context, 2, "0").toIntFixed()
            val newCount = currentCount + 1
            daoUpdate(context, 2, "$newCount")
            sendEvent(1, "chat_unread_update_notice")
            sendEvent(MsgBadgeEvent(1, 1), "update_badge_num")
            sendTag("friend_apply_refresh")
        }
    }

    /**
     * Reacts to group administrative notices by posting UI or session events. It does not write
     * messages itself. Only the member-removed case feeds a frame back into the main
     * "chat_message" pipeline.
     */
    private fun handleGroupNotification(
        messageType: Int,
        chatObj: String,
        sessionId: String,
        receiverId: Long,
        exJson: String
    ) {
        when (messageType) {
            // Group-wide mute settings are forwarded with the raw exJson, and the receiver
            // interprets it.
            MessageConfig.GROUP_MUTE -> {
                MessageModel(sessionId = sessionId, exJson = exJson).let {
                    sendEvent(it, "update_group_mute_all_notice")
                }
            }
            // Acts only when our uid is among the removed members. The original frame is rewritten
            // as a TIP_NOTICE with a placeholder template and sent back through "chat_message", so
            // it is stored and previewed like a normal tip. A separate removal event then tells
            // the UI that we left the group.
            MessageConfig.GROUP_MEMBER_REMOVED -> {
                if (exJson.isNotEmpty()) {// 踢出某人
                    val exJsonObj = Json(exJson)
                    val members = exJsonObj.sList("members")
                    if (members.any { Json(it).num_l("userId") == AccountConfig.uid }) {
                        val chatObjJson = Json(chatObj)
                        chatObjJson["content"] = "#0将#1踢出了群聊"
                        chatObjJson["messageType"] = MessageConfig.TIP_NOTICE
                        chatObjJson.toString().let {
                            sendEvent(it, "chat_message")
                        }
                        val memberTipJson = Json(chatObj)
                        memberTipJson["sessionId"] = sessionId
                        memberTipJson["content"] = "您已被踢出了群聊"
                        memberTipJson.toString().let {
                            sendEvent(it, "update_group_member_removed_notice")
                        }
                    }
                }
            }
            // Invitations are reported only when our uid is in the added members list. Other
            // members joining produce nothing here.
            MessageConfig.GROUP_MEMBER_ADDED -> {
                if (exJson.isNotEmpty()) {// 被邀请加入群
                    val exJsonObj = Json(exJson)
                    val members = exJsonObj.sList("members")
                    if (members.any { Json(it).num_l("userId") == AccountConfig.uid }) {
                        val chatObjJson = Json(chatObj)
                        chatObjJson["sessionId"] = sessionId
                        chatObjJson["content"] = "邀请您进入群聊"
                        chatObjJson.toString().let {
                            sendEvent(it, "update_group_invite_notice")
                        }
                    }
                }
            }
            // A dissolved group reuses the removal event with its own text, so the UI handles both
            // through one path.
            MessageConfig.GROUP_DISSOLVED -> { // 解散群
                val memberTipJson = Json(chatObj)
                memberTipJson["sessionId"] = sessionId
                memberTipJson["content"] = "该群聊已解散"
                memberTipJson.toString().let {
                    sendEvent(it, "update_group_member_removed_notice")
                }
            }
            // Pin state comes from exJson: the target messageId and the boolean isPinned, stored
            // as 1 or 0. The UI event goes out only if the local row was updated, that is, if the
            // message exists locally.
            MessageConfig.TOP_MESSAGE_NOTICE -> { // 置顶消息
                val exJsonObj = Json(exJson)
                val messageId = exJsonObj.num_l("messageId")
                val pinned = if (exJsonObj.boo("isPinned")) 1 else 0
                if (daoMessage(context).pinMessage(messageId, pinned, sessionId).isSuccess()) {
                    MessageModel(messageId = messageId, sessionId = sessionId, pinned = pinned, chatType = SessionConfig.C2G).let {
                        sendEvent(it, "update_chat_top_msg_notice")
                    }
                }
            }
            // Only our own entry in the member list is forwarded, serialized as that member's
            // JSON. Mutes on other members produce no event.
            MessageConfig.GROUP_MEMBER_MUTE -> {
                // 禁言群成员/取消禁言
                val members = Json(exJson).sList("members")
                val member = members.find { Json(it).num_l("userId") == AccountConfig.uid }
                if (member != null) {
                    MessageModel(sessionId = sessionId, exJson = member.toString()).let {
                        sendEvent(it, "update_group_mute_member_notice")
                    }
                }
            }
            MessageConfig.GROUP_SPEAK_FREQUENCY_NOTICE -> {
                MessageModel(sessionId = sessionId, exJson = exJson).let {
                    sendEvent(it, "update_group_speak_frequency_notice")
                }
            }
            MessageConfig.GROUP_SEND_LIMIT_NOTICE -> {
                MessageModel(sessionId = sessionId, exJson = exJson).let {
                    sendEvent(it, "update_group_send_limit_notice")
                }
            }
            MessageConfig.GROUP_ADD_FRIEND_LIMIT_NOTICE -> {
                // 群添加好友频率设置
                MessageModel(sessionId = sessionId, exJson = exJson).let {
                    sendEvent(it, "update_group_add_friend_limit_notice")
                }
            }
            MessageConfig.GROUP_ADMIN_NOTICE -> { // 群管理员设置
                MessageModel(sessionId = sessionId, exJson = exJson).let {
                    sendEvent(it, "update_group_admin_notice")
                }
            }
            // A non-empty name is turned into a type 1 NickAvatarModel keyed by the group id
            // (receiverId). The "update_session_info_notice" receiver then rewrites the group
            // session through updateSessionInfo.
            MessageConfig.GROUP_NAME_NOTICE -> {
                // 修改群名称
                val name = Json(exJson).str("name")
                if (name.isNotEmpty()) {
                    NickAvatarModel(groupId = receiverId, type = 1, nickname = name).let {
                        sendEvent(it, "update_session_info_notice")
                    }
                }
            }
            MessageConfig.GROUP_AVATAR_NOTICE -> {
                // 修改群头像
                val avatar = Json(exJson).str("avatar")
                if (avatar.isNotEmpty()) {
                    NickAvatarModel(groupId = receiverId, type = 1, avatar = avatar).let {
                        sendEvent(it, "update_session_info_notice")
                    }
                }
            }
        }
    }

    /**
     * Upserts one of five notice kinds into its own table, keyed by messageId and sessionId. An
     * existing row only gets new exJson and timestamp and posts no event. A new row posts its
     * kind's event after a successful insert. Unread counts for these kinds are not recalculated
     * here.
     */
    private fun handleSysMessage(
        messageType: Int,
        nonce: Long,
        messageId: Long,
        sessionId: String,
        chatType: Int,
        senderId: Long,
        senderName: String,
        receiverId: Long,
        receiverName: String,
        content: String,
        timestamp: Long,
        exJson: String,
        expireTimestamp: Long,
        atUserIds: String,
        chatObj: String
    ) {
        when (messageType) {
            MessageConfig.SERVICE_NOTIFICATION -> { // 服务通知
                if (daoNotice(context).countNoticeService(messageId, sessionId).isSuccess()) {
                    daoNotice(context).updateNoticeService(exJson, timestamp, messageId, sessionId)
                } else {
                    NoticeServiceModel(
                        nonce = nonce,
                        messageId = messageId,
                        messageType = messageType,
                        sessionType = chatType,
                        sessionId = sessionId,
                        senderId = senderId,
                        senderName = senderName,
                        receiverId = receiverId,
                        receiverName = receiverName,
                        content = content,
                        timestamp = timestamp,
                        exJson = exJson,
                        expireTimestamp = expireTimestamp,
                        atUserIds = atUserIds
                    ).let { noticeServiceModel ->
                        if (daoNotice(context).insertNoticeService(noticeServiceModel).isSuccess()) {
                            sendEvent(noticeServiceModel, "service_message_notice")
                        }
                    }
                }
            }
            MessageConfig.PAYMENT_NOTIFICATION -> { // 用户支付/提现/充值通知
                if (daoNotice(context).countNoticePay(messageId, sessionId).isSuccess()) {
                    daoNotice(context).updateNoticePay(exJson, timestamp, messageId, sessionId)
                } else {
                    NoticePayModel(
                        nonce = nonce,
                        messageId = messageId,
                        messageType = messageType,
                        sessionType = chatType,
                        sessionId = sessionId,
                        senderId = senderId,
                        senderName = senderName,
                        receiverId = receiverId,
                        receiverName = receiverName,
                        content = content,
                        timestamp = timestamp,
                        exJson = exJson,
                        expireTimestamp = expireTimestamp,
                        atUserIds = atUserIds
                    ).let { noticePayModel ->
                        if (daoNotice(context).insertNoticePay(noticePayModel).isSuccess()) {
                            sendEvent(noticePayModel, "pay_message_notice")
                        }
                    }
                }
            }
            MessageConfig.TASK_NOTIFICATION -> { // 用户任务/订单通知
                if (daoNotice(context).countNoticeTask(messageId, sessionId).isSuccess()) {
                    daoNotice(context).updateNoticeTask(exJson, timestamp, messageId, sessionId)
                } else {
                    NoticeTaskModel(
                        nonce = nonce,
                        messageId = messageId,
                        messageType = messageType,
                        sessionType = chatType,
                        sessionId = sessionId,
                        senderId = senderId,
                        senderName = senderName,
                        receiverId = receiverId,
                        receiverName = receiverName,
                        content = content,
                        timestamp = timestamp,
                        exJson = exJson,
                        expireTimestamp = expireTimestamp,
                        atUserIds = atUserIds
                    ).let { noticeTaskModel ->
                        if (daoNotice(context).insertNoticeTask(noticeTaskModel).isSuccess()) {
                            sendEvent(noticeTaskModel, "task_message_notice")
                        }
                    }
                }
            }
            MessageConfig.OFFICIAL_NOTIFICATION -> { // 用户官方通知
                if (daoNotice(context).countNoticeOfficial(messageId, sessionId).isSuccess()) {
                    daoNotice(context).updateNoticeOfficial(exJson, timestamp, messageId, sessionId)
                } else {
                    NoticeOfficialModel(
                        nonce = nonce,
                        messageId = messageId,
                        messageType = messageType,
                        sessionType = chatType,
                        sessionId = sessionId,
                        senderId = senderId,
                        senderName = senderName,
                        receiverId = receiverId,
                        receiverName = receiverName,
                        content = content,
                        timestamp = timestamp,
                        exJson = exJson,
                        expireTimestamp = expireTimestamp,
                        atUserIds = atUserIds
                    ).let { noticeOfficialModel ->
                        if (daoNotice(context).insertNoticeOfficial(noticeOfficialModel).isSuccess()) {
                            sendEvent(noticeOfficialModel, "official_message_notice")
                        }
                    }
                }
            }
            MessageConfig.BENEFIT_NOTIFICATION -> { // 系统福利通知
                if (daoNotice(context).countNoticeBenefit(messageId, sessionId).isSuccess()) {
                    daoNotice(context).updateNoticeBenefit(exJson, timestamp, messageId, sessionId)
                } else {
                    NoticeBenefitModel(
                        nonce = nonce,
                        messageId = messageId,
                        messageType = messageType,
                        sessionType = chatType,
                        sessionId = sessionId,
                        senderId = senderId,
                        senderName = senderName,
                        receiverId = receiverId,
                        receiverName = receiverName,
                        content = content,
                        timestamp = timestamp,
                        exJson = exJson,
                        expireTimestamp = expireTimestamp,
                        atUserIds = atUserIds
                    ).let { noticeBenefitModel ->
                        if (daoNotice(context).insertNoticeBenefit(noticeBenefitModel).isSuccess()) {
                            sendEvent(noticeBenefitModel, "benefit_message_notice")
                        }
                    }
                }
            }
            // Only posts a refresh tag. The main listener already returns on
            // GROUP_REQUEST_NOTIFICATION before reaching this method, so from there only type 70
            // arrives here.
            70, MessageConfig.GROUP_REQUEST_NOTIFICATION -> { // 加群申请通知
                sendTag("add_group_apply_notice")
            }
        }
    }

    /**
     * Upserts an interaction notice, keyed by messageId and sessionId. An update changes only
     * exJson and timestamp. A fresh insert posts "interaction_message_notice" and, unless we sent
     * it, recounts the interaction tab's unread total.
     */
    private fun handleInteractionMessage(
        messageId: Long,
        sessionId: String,
        nonce: Long,
        messageType: Int,
        chatType: Int,
        senderId: Long,
        senderName: String,
        receiverId: Long,
        receiverName: String,
        content: String,
        timestamp: Long,
        exJson: String,
        expireTimestamp: Long,
        atUserIds: String
    ) {
        if (daoNotice(context).countNoticeInteraction(messageId, sessionId).isSuccess()) {
            daoNotice(context).updateNoticeInteraction(exJson, timestamp, messageId, sessionId)
        } else {
            NoticeInteractionModel(
                nonce = nonce,
                messageId = messageId,
                messageType = messageType,
                sessionType = chatType,
                sessionId = sessionId,
                senderId = senderId,
                senderName = senderName,
                receiverId = receiverId,
                receiverName = receiverName,
                content = content,
                timestamp = timestamp,
                exJson = exJson,
                expireTimestamp = expireTimestamp,
                atUserIds = atUserIds
            ).let { noticeInteractionModel ->
                if (daoNotice(context).insertNoticeInteraction(noticeInteractionModel).isSuccess()) {
                    sendEvent(noticeInteractionModel, "interaction_message_notice")
                    if (senderId != AccountConfig.uid) {
                        // updateInteractionNoticeUnreadCount queues itself on the database
                        // executor. Called from inside an executor task, the recount runs after
                        // the current frame finishes.
                        updateInteractionNoticeUnreadCount()
                    }
                }
            }
        }
    }

    /**
     * Stores official notices in the same interaction notice table, kept apart only by sessionId,
     * but posts a different event. The recount in updateOfficialNoticeUnreadCount runs
     * synchronously on the current thread.
     */
    private fun handleOfficialMessage(
        messageId: Long,
        sessionId: String,
        nonce: Long,
        messageType: Int,
        chatType: Int,
        senderId: Long,
        senderName: String,
        receiverId: Long,
        receiverName: String,
        content: String,
        timestamp: Long,
        exJson: String,
        expireTimestamp: Long,
        atUserIds: String
    ) {
        if (daoNotice(context).countNoticeInteraction(messageId, sessionId).isSuccess()) {
            daoNotice(context).updateNoticeInteraction(exJson, timestamp, messageId, sessionId)
        } else {
            NoticeInteractionModel(
                nonce = nonce,
                messageId = messageId,
                messageType = messageType,
                sessionType = chatType,
                sessionId = sessionId,
                senderId = senderId,
                senderName = senderName,
                receiverId = receiverId,
                receiverName = receiverName,
                content = content,
                timestamp = timestamp,
                exJson = exJson,
                expireTimestamp = expireTimestamp,
                atUserIds = atUserIds
            ).let { noticeOfficialModel ->
                if (daoNotice(context).insertNoticeInteraction(noticeOfficialModel).isSuccess()) {
                    sendEvent(noticeOfficialModel, "official_v2_message_notice")
                    if (senderId != AccountConfig.uid) {
                        updateOfficialNoticeUnreadCount()
                    }
                }
            }
        }
    }

    /**
     * Refreshes the conversation row for a message, or creates one, and decides whether to notify.
     * Both branches post the matching session event. onNotificationNeeded fires only for non-sync
     * data. For an existing row it also requires that the session is unmuted, or that it is a
     * group with a mention.
     */
    private fun updateSession(
        sessionId: String,
        senderId: Long,
        messageType: Int,
        receiverId: Long,
        content: String,
        timestamp: Long,
        exJson: String,
        atUserIds: String,
        atType: Int,
        taskId: Int,
        chatType: Int,
        msgId: Long,
        senderName: String,
        receiverName: String,
        onNotificationNeeded: (SessionModel) -> Unit
    ) {
        // A positive taskId marks data that arrived through a pull task. Such updates never call
        // onNotificationNeeded.
        val sync = if (taskId > 0) 1 else 0
        if (daoSession(context).countSession(sessionId).isSuccess()) {
            daoSession(context).selectUnreadCount(sessionId).let {
                // 他人发来的消息累加未读数
                if (senderId != AccountConfig.uid) {
                    // Only others' messages raise the count, by whatever rangeUnreadCount gives
                    // for this message type. Our own sends leave the stored count unchanged.
                    it + messageType.rangeUnreadCount()
                } else {
                    it
                }
            }.let { unreadCount ->
                val session = daoSession(context).selectSession(sessionId)
                if (session != null) {
                    // Combines the stored mention ids with this message's id when we are
                    // mentioned. A new mention type of 0 keeps the stored type, so a plain message
                    // does not erase an earlier mention.
                    var atMsgIds = getAtMsgIds(atUserIds, session, msgId)
                    val newAtType = if (atType == 0) session.atType else atType
                    // Group previews show the latest sender. One-to-one sessions keep the stored
                    // sender fields, which updateSessionInfo compares against user ids to decide
                    // which name column to refresh.
                    val lastSenderId = if (session.sessionType == SessionConfig.C2G) senderId else session.senderId
                    val lastSenderName = if (session.sessionType == SessionConfig.C2G) senderName else session.senderName
                    // For pinned sessions the message timestamp is passed in the slot before
                    // sessionId, and 0 otherwise. Every other argument overwrites the stored
                    // last-message data.
                    daoSession(context).updateSession(
                        unreadCount,
                        lastSenderId,
                        lastSenderName,
                        msgId,
                        content,
                        timestamp,
                        exJson,
                        messageType,
                        newAtType,
                        atMsgIds.joinToString(","),
                        if (session.pinned != 0) timestamp else 0L,
                        sessionId
                    )
                    // Recall updates use a dedicated event and never trigger a notification.
                    if (messageType == MessageConfig.RECALL_MESSAGE_NOTICE) {
                        sendEvent(
                            SessionModel(
                                sessionId = sessionId,
                                messageType = messageType,
                                exJson = exJson,
                                unreadCount = unreadCount
                            ),
                            "receive_c2c_msg_recall_session_notice"
                        )
                    } else {
                        // For a hidden session, the full row is re-read after the update, with
                        // taskId and sync attached, and sent as an add event so the list can show
                        // it again. Visible sessions get a partial update event instead.
                        if (session.hide == 1) {
                            daoSession(context).selectSession(sessionId)?.let {
                                it.taskId = taskId
                                it.sync = sync
                                sendEvent(it, "receive_c2c_msg_add_session_notice")
                            }
                        } else {
                            sendEvent(
                                SessionModel(
                                    sessionId = sessionId,
                                    senderId = lastSenderId,
                                    senderName = lastSenderName,
                                    messageId = msgId,
                                    messageType = messageType,
                                    content = content,
                                    timestamp = timestamp,
                                    exJson = exJson,
                                    unreadCount = unreadCount,
                                    atType = newAtType,
                                    taskId = taskId,
                                    sync = sync
                                ),
                                "receive_c2c_msg_update_session_notice"
                            )
                        }
                        // Example: a muted group message that mentions us (newAtType 10000) still
                        // notifies, while a muted one-to-one message does not. Any message with
                        // sync 1 never notifies.
                        if (sync == 0 && (session.muted == 0 || (session.sessionType == SessionConfig.C2G && newAtType > 0))) {
                            onNotificationNeeded(
                                SessionModel(
                                    sessionType = chatType,
                                    senderId = senderId,
                                    receiverId = receiverId,
                                    messageId = msgId,
                                    messageType = messageType,
                                    content = content,
                                    exJson = exJson,
                                    atType = newAtType
                                )
                            )
                        }
                    }
                }
            }
        } else {
            // 他人发来的消息计入未读数
            var unreadCount = if (senderId != AccountConfig.uid) {
                // A new session starts from getUnreadCount of this message's unread weight for
                // others' messages, and from 0 for our own.
                getUnreadCount(messageType.rangeUnreadCount())
            } else {
                0
            }
            // Category is derived from chat type: system gives 3, interaction and official give 2,
            // and chats give 0.
            val category = when (chatType) {
                SessionConfig.SYS -> 3
                SessionConfig.INTERACTION, SessionConfig.OFFICIAL -> 2
                else -> 0
            }
            SessionModel(
                sessionId = sessionId,
                sessionType = chatType,
                senderId = senderId,
                senderName = senderName,
                receiverId = receiverId,
                receiverName = receiverName,
                messageId = msgId,
                messageType = messageType,
                content = content,
                timestamp = timestamp,
                exJson = exJson,
                atUserIds = atUserIds,
                unreadCount = unreadCount,
                category = category,
                atType = atType,
                taskId = taskId,
                sync = sync
            ).let { sessionModel ->
                if (daoSession(context).insertSession(sessionModel).isSuccess()) {
                    // 会话不存在，添加会话
                    sendEvent(sessionModel, "receive_c2c_msg_add_session_notice")
                    // A newly created session has no stored mute flag yet, so only sync decides
                    // whether to notify.
                    if (sync == 0) {
                        onNotificationNeeded(
                            SessionModel(
                                sessionType = chatType,
                                senderId = senderId,
                                receiverId = receiverId,
                                messageId = msgId,
                                messageType = messageType,
                                content = content,
                                exJson = exJson,
                                atType = atType
                            )
                        )
                    }
                    // After a successful insert, names and avatars for the new session are fetched
                    // asynchronously in syncNickAvatarBody.
                    syncNickAvatar(chatType, senderId, receiverId)
                }
            }
        }
    }

    /**
     * Returns a non-empty server exJson unchanged. Otherwise it builds a recall template whose
     * operator and member fields are JSON strings nested inside the outer object. Example:
     * operator 7 with an empty name recalling a message by user 9 named "B" gives the
     * two-placeholder template, operator {userId 7, the fixed fallback name} and member {userId 9,
     * "B"}. If the recalled message is unknown, the member is the operator and the template has
     * one placeholder.
     */
    private fun buildGroupRecallExJson(
        exJson: String,
        operatorId: Long,
        operatorName: String,
        recalledMessage: MessageModel?
    ): String {
        if (exJson.isNotEmpty()) {
            return exJson
        }

        val safeOperatorName = operatorName.ifEmpty { "群成员" }
        val targetUserId = recalledMessage?.senderId ?: operatorId
        val targetUserName = recalledMessage?.senderName?.ifEmpty { safeOperatorName } ?: safeOperatorName
        val msg =
            if (recalledMessage == null) {
                "#0撤回了一条消息"
            } else {
                "#0撤回了#1一条消息"
            }
        val operatorStr =
            Json().apply {
                put("userId", operatorId)
                put("userName", safeOperatorName)
            }.toString()
        val userStr =
            Json().apply {
                put("userId", targetUserId)
                put("userName", targetUserName)
            }.toString()

        return Json().apply {
            put("template", msg)
            put("operator", operatorStr)
            put("member", userStr)
        }.toString()
    }

    /**
     * Stores a batch of pulled messages and reports the result. It first loads, in one query per
     * table, which ids already exist locally. Group recalls are then resolved within the batch,
     * bodies are sorted into chat messages and per-kind notices, and the chat messages are
     * batch-inserted. Notices are re-emitted through "chat_message_ack" so the main listener
     * stores them.
     */
    private fun handlePullChatMessage(chatObj: String) {
        val chatObjJson = Json(chatObj)
        val taskId = chatObjJson.num("taskId")
        val messageIdsView = chatObjJson.sList("messageIds").map { it.toLongFixed() }
        val messageIds = messageIdsView
        val bodys = chatObjJson.sList("bodys")
        val beginMessageId = chatObjJson.str("beginMessageId").toLongFixed()
        val messageModels = mutableListOf<MessageModel>()
        val pulledMessageModels = mutableListOf<MessageModel>()
        val noticePayModels = mutableListOf<MessageModel>()
        val noticeTaskModels = mutableListOf<MessageModel>()
        val noticeOfficialModels = mutableListOf<MessageModel>()
        val noticeBenefitModels = mutableListOf<MessageModel>()
        val noticeServiceModels = mutableListOf<MessageModel>()
        val noticeInteractionModels = mutableListOf<MessageModel>()
        val noticeFriendModels = mutableListOf<MessageModel>()
        val noticeGroupModels = mutableListOf<MessageModel>()
        // Each set holds the ids from this batch that already exist in one table. They are used
        // below so that repeated pulls do not re-add known messages or notices.
        val nativePayMessageIds = daoMessage(context).listMessageIds(messageIds).toSet()
        val officialPayMessageIds = daoNotice(context).listMessageIdsPay(messageIds).toSet()
        val officialTaskMessageIds = daoNotice(context).listMessageIdsTask(messageIds).toSet()
        val officialOfficeMessageIds = daoNotice(context).listMessageIdsOfficial(messageIds).toSet()
        val officialBenefitMessageIds = daoNotice(context).listMessageIdsBenefit(messageIds).toSet()
        val officialInteractionMessageIds = daoNotice(context).listMessageIdsInteraction(messageIds).toSet()
        // 转成Message数据
        bodys.map { Json(it) }.sortedBy { it.str("messageId").toLongFixed() }.forEach { chatObjJson ->
            val messageId = chatObjJson.str("messageId").toLongFixed()
            val messageType = chatObjJson.num("messageType")
            val chatType = chatObjJson.num("chatType")
            val senderId = chatObjJson.str("senderId").toLongFixed()
            val receiverId = chatObjJson.str("receiverId").toLongFixed()
            val sessionId = sessionId(chatType, senderId, receiverId)
            val nonce = chatObjJson.str("nonce").toLongFixed()
            val senderName = chatObjJson.str("senderName")
            val receiverName = chatObjJson.str("receiverName")
            val content = chatObjJson.str("content")
            val timestamp = chatObjJson.str("timestamp").toLongFixed()
            val exJson = chatObjJson.str("exJson")
            val expireTimestamp = chatObjJson.str("expireTimestamp").toLongFixed()
            val atUserIds = chatObjJson.str("atUserIds")
            val refId = chatObjJson.str("refId").toLongFixed()

            // Bodies were sorted by messageId ascending before this point, so inserts and the
            // recall lookup below see messages in server order. Every pulled model is marked sync
            // = 1.
            MessageModel(
                nonce = nonce,
                messageId = messageId,
                messageType = messageType,
                chatType = chatType,
                sessionId = sessionId,
                senderId = senderId,
                senderName = senderName,
                receiverId = receiverId,
                receiverName = receiverName,
                content = content,
                timestamp = timestamp,
                exJson = exJson,
                expireTimestamp = expireTimestamp,
                atUserIds = atUserIds,
                sync = 1, // 同步消息
                refId = refId
            ).let {
                pulledMessageModels.add(it)
            }
        }

        // Resolves group recalls that lack exJson. The target is searched first in the same batch,
        // with the identity check excluding the recall itself, and then in the database. Example:
        // a batch holding text 100 and a recall 101 with content "100" turns model 100 into a
        // recall with the template. Recall 101 is then excluded from storage.
        val handledRecallMessageIds = mutableSetOf<Long>()
        pulledMessageModels
            .filter {
                it.chatType == SessionConfig.C2G &&
                    it.messageType == MessageConfig.RECALL_MESSAGE_NOTICE &&
                    it.exJson.isEmpty()
            }.forEach { recallMessage ->
                val recalledMessageId = recallMessage.content.toLongFixed()
                val pulledRecalledMessage =
                    pulledMessageModels.firstOrNull {
                        it.messageId == recalledMessageId && it !== recallMessage
                    }
                val recalledMessage =
                    pulledRecalledMessage ?: daoMessage(context).selectMessage(recalledMessageId, recallMessage.sessionId)
                val recallExJson =
                    buildGroupRecallExJson(
                        exJson = recallMessage.exJson,
                        operatorId = recallMessage.senderId,
                        operatorName = recallMessage.senderName,
                        recalledMessage = recalledMessage
                    )
                // 同批次中的被撤回消息直接改为撤回消息
                pulledRecalledMessage?.let {
                    // The in-batch target is changed in place, so when it is inserted below it is
                    // already stored as recalled, instead of first appearing as normal text.
                    it.messageType = MessageConfig.RECALL_MESSAGE_NOTICE
                    it.exJson = recallExJson
                }
                daoMessage(context).updateRecallMessage(
                    MessageConfig.RECALL_MESSAGE_NOTICE,
                    recalledMessage?.content ?: recallMessage.content,
                    recallExJson,
                    recalledMessageId,
                    recallMessage.sessionId
                ).run {
                    // The database row is rewritten too. The event fires only if a stored row
                    // changed, so a target that exists only in this batch produces no recall event
                    // here.
                    if (this > 0) {
                        sendEvent(
                            MessageModel(
                                messageId = recalledMessageId,
                                messageType = recallMessage.messageType,
                                chatType = recallMessage.chatType,
                                sessionId = recallMessage.sessionId,
                                exJson = recallExJson
                            ),
                            "receive_c2c_msg_recall_notice"
                        )
                    }
                }
                handledRecallMessageIds.add(recallMessage.messageId)
            }

        // 按消息类型分类
        pulledMessageModels.filterNot { it.messageId in handledRecallMessageIds }.forEach {
            when (it.messageType) {
                MessageConfig.PAYMENT_NOTIFICATION -> { // 用户支付/提现/充值通知
                    // Each notice kind is queued only if its id is not already in that kind's
                    // table. Friend and group requests are always queued, because their handlers
                    // dedupe by request id.
                    if (it.messageId !in officialPayMessageIds) {
                        noticePayModels.add(it)
                    }
                }
                MessageConfig.TASK_NOTIFICATION -> { // 用户任务/订单通知
                    if (it.messageId !in officialTaskMessageIds) {
                        noticeTaskModels.add(it)
                    }
                }
                MessageConfig.OFFICIAL_NOTIFICATION -> { // 用户官方通知
                    if (it.messageId !in officialOfficeMessageIds) {
                        noticeOfficialModels.add(it)
                    }
                }
                MessageConfig.BENEFIT_NOTIFICATION -> { // 系统福利通知
                    if (it.messageId !in officialBenefitMessageIds) {
                        noticeBenefitModels.add(it)
                    }
                }
                MessageConfig.FRIEND_REQUEST_NOTIFICATION -> {
                    noticeFriendModels.add(it)
                }
                MessageConfig.GROUP_REQUEST_NOTIFICATION -> {
                    noticeGroupModels.add(it)
                }
                56 -> { // 用户互动tab
                    if (it.messageId !in officialInteractionMessageIds) {
                        noticeInteractionModels.add(it)
                    }
                }
                MessageConfig.SERVICE_NOTIFICATION -> { // 服务通知
                    if (it.messageId !in officialInteractionMessageIds) {
                        noticeServiceModels.add(it)
                    }
                }
                MessageConfig.RECALL_MESSAGE_NOTICE -> {
                    // Rewrites the stored row with this model's own id, which covers targets that
                    // were changed in place above. The model is also queued for insertion if its
                    // id is not yet in the message table.
                    daoMessage(context).updateRecallMessage(
                        it.messageType,
                        it.content,
                        it.exJson,
                        it.messageId,
                        it.sessionId
                    )
                    if (it.messageId !in nativePayMessageIds) {
                        messageModels.add(it)
                    }
                }
                else -> {
                    // Ordinary messages are inserted unless already stored or unless they are
                    // group administrative notices, which are never kept as chat rows.
                    if (it.messageId !in nativePayMessageIds && !isGroupNotification(it.messageType)) {
                        messageModels.add(it)
                    }
                }
            }
        }

        // insertMessageList returns one result per input in order, and -1 marks a row that was not
        // inserted. Example: results [5, -1, 6] keep the first and third models. Only newly
        // inserted models get mention ids recorded and task-card processing.
        val realInsertTaskMessageModels =
            if (messageModels.isNotEmpty()) {
                // 插入本地数据库
                daoMessage(context).insertMessageList(messageModels).let { insertResults ->
                    messageModels
                        .filterIndexed { index, _ ->
                            index < insertResults.size && insertResults[index] != -1L
                        }.also { realInsertTaskMessageModels ->
                            if (realInsertTaskMessageModels.isNotEmpty()) {
                                // 更新会话
                                daoSession(context).selectSession(realInsertTaskMessageModels[0].sessionId)?.let { sessionModel ->
                                    realInsertTaskMessageModels.forEach { realInsertTaskMessageModel ->
                                        if (realInsertTaskMessageModel.chatType == SessionConfig.C2G) {
                                            // The session snapshot is read once, for the first
                                            // inserted model's session, and every group model is
                                            // merged against that same snapshot.
                                            var atMsgIds = getAtMsgIds(realInsertTaskMessageModel.atUserIds, sessionModel, realInsertTaskMessageModel.messageId)
                                            daoSession(context).updateSessionAtMsgIds(atMsgIds.joinToString(","), realInsertTaskMessageModel.sessionId)
                                        }
                                    }
                                }

                                realInsertTaskMessageModels.forEach { realInsertTaskMessageModel ->
                                    // 卡片消息、卡片动作，卡片过期监听
                                    sendEvent(realInsertTaskMessageModel, "update_task_card_local_data_notice")
                                }
                            }
                        }
                }
            } else {
                emptyList()
            }

        // 类型返回
        val sessionId = pulledMessageModels.firstOrNull { it.chatType == SessionConfig.C2G }?.sessionId.orEmpty()
        val isMultiSession = sessionId.isNotEmpty() || bodys.isEmpty()
        if (isMultiSession) {
            // 最新消息返回
            sendEvent(
                TaskMessageModel(
                    taskId = taskId,
                    messageModels = realInsertTaskMessageModels,
                    beginMessageId = beginMessageId,
                    allMessageIdSize = bodys.size,
                    sessionId = sessionId
                ),
                "receive_c2c_sync_msg_notice"
            )
        } else {
            // 最新消息返回
            val realInsertTaskMessageModels =
                pulledMessageModels
                    .filter { it.chatType == SessionConfig.C2C }
                    .mapNotNull {
                        daoMessage(context).selectMessage(it.messageId, it.sessionId)
                    }.filter { it.hide == 0 }
                    .distinctBy { it.nonce }
                    .sortedBy { it.messageId }
            if (realInsertTaskMessageModels.isNotEmpty()) {
                sendEvent(TaskMessageModel(taskId = taskId, messageModels = realInsertTaskMessageModels), "receive_c2c_sync_msg_notice")
            }
        }

        // 发送支付/提现/充值通知
        noticePayModels.forEach { model ->
            model.taskId = taskId
            // Each notice is re-encoded with the pull taskId and sent through the same ack channel
            // as live frames. The main listener then stores it and updates its session with sync =
            // 1, so synced notices never raise a notification. Every list below follows this
            // pattern.
            sendEvent(defaultJson.encodeToString(model), "chat_message_ack")
        }

        // 发送用户任务/订单通知
        noticeTaskModels.forEach { model ->
            model.taskId = taskId
            sendEvent(defaultJson.encodeToString(model), "chat_message_ack")
        }

        // 发送用户官方通知
        noticeOfficialModels.forEach { model ->
            model.taskId = taskId
            sendEvent(defaultJson.encodeToString(model), "chat_message_ack")
        }

        // 发送系统福利
        noticeBenefitModels.forEach { model ->
            model.taskId = taskId
            sendEvent(defaultJson.encodeToString(model), "chat_message_ack")
        }

        // 发送服务通知
        noticeServiceModels.forEach { model ->
            model.taskId = taskId
            sendEvent(defaultJson.encodeToString(model), "chat_message_ack")
        }

        // 发送用户互动消息
        noticeInteractionModels.forEach { model ->
            model.taskId = taskId
            sendEvent(defaultJson.encodeToString(model), "chat_message_ack")
        }

        // 发送好友消息
        noticeFriendModels.forEach { model ->
            model.taskId = taskId
            // Friend and group requests re-enter the main listener, where the requestId lists in
            // AppConfig stop already-counted requests from raising the badge again.
            sendEvent(defaultJson.encodeToString(model), "chat_message_ack")
        }

        // 发送群消息
        noticeGroupModels.forEach { model ->
            model.taskId = taskId
            sendEvent(defaultJson.encodeToString(model), "chat_message_ack")
        }
    }

    /**
     * Refreshes one conversation row from the server's latest message and unread total. No message
     * row is written. Interaction frames and self-to-self one-to-one frames are ignored, and this
     * path never calls onNotificationNeeded.
     */
    private fun handlePullLastMessage(chatObj: String) {
        val chatObjJson = Json(chatObj)
        val body = chatObjJson.str("body")
        if (body.isEmpty()) {
            return
        }
        val bodyJson = Json(body)
        val senderId = bodyJson.str("senderId").toLongFixed()
        val receiverId = bodyJson.str("receiverId").toLongFixed()
        val chatType = bodyJson.num("chatType")
        val sessionId = sessionId(chatType, senderId, receiverId)
        val messageType = bodyJson.num("messageType")
        val messageId = bodyJson.str("messageId").toLongFixed()
        // messageNumber is the server's unread total for the conversation. When the last message
        // is a recall it is reduced by one before getUnreadCount. Example: 5 with a recall last
        // gives getUnreadCount(4).
        val messageNumber = chatObjJson.num("messageNumber")

        // 不添加自己发给自己的会话
        if (chatType == SessionConfig.C2C && senderId == receiverId) {
            return
        }
        val countSession = daoSession(context).countSession(sessionId).isSuccess()
        val selectUnreadCount = getUnreadCount(if (messageType == MessageConfig.RECALL_MESSAGE_NOTICE) messageNumber - 1 else messageNumber)

        // 插入或更新会话
        if (chatType != SessionConfig.INTERACTION) {
            // Group recalls build their preview exJson from the locally stored target, found
            // through the id in content, just as in the live path.
            val sessionExJson =
                if (chatType == SessionConfig.C2G && messageType == MessageConfig.RECALL_MESSAGE_NOTICE) {
                    val recalledGroupMessage =
                        daoMessage(context).selectMessage(bodyJson.str("content").toLongFixed(), sessionId)
                    buildGroupRecallExJson(
                        exJson = bodyJson.str("exJson"),
                        operatorId = senderId,
                        operatorName = bodyJson.str("senderName"),
                        recalledMessage = recalledGroupMessage
                    )
                } else {
                    bodyJson.str("exJson")
                }
            // For an existing row, the unread count is replaced rather than added to, the stored
            // mention type is kept, and an empty exJson falls back to the stored lastMsgExJson.
            // Pin time is passed only when pinned equals 1.
            if (countSession) {
                daoSession(context).selectSession(sessionId)?.let { session ->
                    val hide = session.hide == 1
                    val atMsgIds = getAtMsgIds(bodyJson.str("atUserIds"), session, messageId)
                    val lastSenderId = if (session.sessionType == SessionConfig.C2G) senderId else session.senderId
                    val lastSenderName = if (session.sessionType == SessionConfig.C2G) bodyJson.str("senderName") else session.senderName
                    // 更新会话
                    daoSession(context).updateSession(
                        selectUnreadCount,
                        lastSenderId,
                        lastSenderName,
                        messageId,
                        bodyJson.str("content"),
                        bodyJson.str("timestamp").toLongFixed(),
                        sessionExJson.ifEmpty { session.lastMsgExJson },
                        messageType,
                        session.atType,
                        atMsgIds.joinToString(","),
                        if (session.pinned == 1) bodyJson.str("timestamp").toLongFixed() else 0L,
                        sessionId
                    )
                    sendEvent(
                        SessionModel(
                            sessionId = sessionId,
                            senderId = lastSenderId,
                            senderName = lastSenderName,
                            messageId = messageId,
                            messageType = messageType,
                            content = bodyJson.str("content"),
                            timestamp = bodyJson.str("timestamp").toLongFixed(),
                            exJson = sessionExJson.ifEmpty { session.lastMsgExJson },
                            atType = session.atType,
                            unreadCount = selectUnreadCount
                        ),
                        "receive_c2c_sync_msg_update_session_notice"
                    )
                    // A hidden session is re-read after the update and announced as added with
                    // sync = 1, so it reappears without a notification.
                    if (hide) {
                        daoSession(context).selectSession(sessionId)?.let {
                            it.sync = 1
                            sendEvent(it, "receive_c2c_msg_add_session_notice")
                        }
                    }
                }
            } else {
                // A missing session is created with sync = 1. Names and avatars are then fetched
                // asynchronously, as for live messages.
                SessionModel(
                    sessionId = sessionId,
                    sessionType = chatType,
                    senderId = senderId,
                    senderName = bodyJson.str("senderName"),
                    receiverId = receiverId,
                    receiverName = bodyJson.str("receiverName"),
                    messageId = messageId,
                    messageType = messageType,
                    content = bodyJson.str("content"),
                    timestamp = bodyJson.str("timestamp").toLongFixed(),
                    exJson = sessionExJson,
                    unreadCount = selectUnreadCount,
                    sync = 1
                ).let { sessionModel ->
                    if (daoSession(context).insertSession(sessionModel).isSuccess()) {
                        // 会话不存在，添加会话
                        sendEvent(sessionModel, "receive_c2c_msg_add_session_notice")
                        syncNickAvatar(chatType, senderId, receiverId)
                    }
                }
            }
        }
    }

    // 处理消息发送

    private fun handleUploadMessageModel(it: MessageModel) {
        // The session id is recomputed from the model's chat type and ids, and the stored copy is
        // saved under it with isSend set.
        val sessionId = sessionId(it.chatType, it.senderId, it.receiverId)
        // The local row is inserted only once per nonce. Echoing it through "chat_message_ack"
        // lets the main listener find that nonce and, while messageId is not yet positive, skip
        // the ack update and only refresh the session row. Messages sent from the
        // customer-service page are not stored, only sent.
        if (!it.isCSPage && !daoMessage(context).countMessage(it.nonce, sessionId).isSuccess()) {
            // 消息不存在，则先把消息插入本地
            val msg = it.copy(isSend = true, sessionId = sessionId)
            if (daoMessage(context).insertMessage(msg).isSuccess()) {
                sendEvent(defaultJson.encodeToString(it), "chat_message_ack")
            }
        }

        // A blocked message stops here, after the local insert, and is never sent.
        if (it.block) return

        // Forwarded and favorited-file messages already carry usable payload URLs, so they are
        // sent without uploading. Favorited files also post a notice to the UI.
        if (it.isForward || it.sendFavFile) {
            sendMessage(it)
            if (it.sendFavFile) {
                sendEvent(it, "send_fav_file_notice")
            }
            return
        }

        // Media types upload their local file first and send only from the upload callback. The
        // callback merges the returned URL under a type-specific key into the same model's exJson
        // before sending. Message types missing from this list are stored but not sent from here.
        when (it.messageType) {
            MessageConfig.IMAGE -> {
                val uploadImage: (String) -> Unit = { imagePath ->
                    fileUploadManager.upload(File(imagePath), it) { url ->
                        it.exJson = Json(it.exJson).merge(Json().apply { put("hy_img_url", url) }).toString()
                        sendMessage(it)
                    }
                }
                // With isCompressed set, compression runs first and then hands its output path to
                // the same upload step. Otherwise the original file is uploaded.
                if (it.isCompressed) {
                    fileUploadManager.imageCompress(it.imagePath, uploadImage)
                } else {
                    uploadImage(it.imagePath)
                }
            }
            MessageConfig.FILE -> {
                fileUploadManager.upload(File(it.filePath), it) { url ->
                    it.exJson = Json(it.exJson).merge(Json().apply { put("hy_file_url", url) }).toString()
                    sendMessage(it)
                }
            }
            MessageConfig.TEXT, MessageConfig.LOCATION -> {
                sendMessage(it)
            }
            MessageConfig.PERSONAL_CARD -> {
                sendMessage(it)
            }
            MessageConfig.TIP_NOTICE, MessageConfig.CHAT_CARD_RECOMMEND -> {
                sendMessage(it)
            }
            MessageConfig.VIDEO -> {
                val uploadVideo: (String) -> Unit = { videoPath ->
                    fileUploadManager.upload(File(videoPath), it) { videoUrl ->
                        it.exJson = Json(it.exJson).merge(Json().apply { put("hy_video_url", videoUrl) }).toString()
                        sendMessage(it)
                    }
                }
                if (it.isCompressed) {
                    fileUploadManager.videoCompress(it.videoPath, uploadVideo)
                } else {
                    uploadVideo(it.videoPath)
                }
            }
            MessageConfig.AUDIO -> {
                fileUploadManager.upload(File(it.voicePath), it) { voiceUrl ->
                    it.exJson = Json(it.exJson).merge(Json().apply { put("hy_voice_url", voiceUrl) }).toString()
                    sendMessage(it)
                }
            }
        }
    }

    /**
     * Applies a profile change to the matching conversation row. Updates about our own user
     * profile (type 0) are ignored. Type 0 addresses the one-to-one session with userId, and any
     * other type the group session with groupId. Nothing happens if that session does not exist.
     */
    private fun updateSessionInfo(it: NickAvatarModel) {
        if (it.type != 0 || it.userId != AccountConfig.uid) {
            val sessionId =
                if (it.type == 0) {
                    sessionIdC2C(it.userId)
                } else {
                    sessionIdC2G(it.groupId)
                }
            if (daoSession(context).countSession(sessionId).isSuccess()) {
                daoSession(context).selectSession(sessionId)?.let { sessionModel ->
                    var profileUpdateCount = 0
                    var enterpriseAuthUpdateCount = 0
                    // A group update with a positive memberCount rewrites avatar, display name,
                    // member count and level together. The name is the remark when set, otherwise
                    // the nickname.
                    if (sessionModel.sessionType == SessionConfig.C2G && it.memberCount > 0) {
                        // 群聊更新群成员数
                        daoSession(context).updateSessionGroupInfo(
                            it.avatar,
                            it.remark.ifEmpty {
                                it.nickname
                            },
                            it.memberCount,
                            it.level,
                            it.levelName,
                            sessionId
                        ).let { i ->
                            profileUpdateCount = i
                        }
                    } else if (sessionModel.sessionType == SessionConfig.C2G && it.remark.isEmpty() && it.nickname.isEmpty() && it.avatar.isNotEmpty()) {
                        // 仅更新群聊头像
                        daoSession(context).updateSessionAvatar(
                            it.avatar,
                            sessionId
                        ).let { i ->
                            profileUpdateCount = i
                        }
                    } else {
                        // Any other case that carries a name, including a group update with a name
                        // but no memberCount, writes avatar plus one name column. The sender name
                        // is written when the stored senderId equals userId, otherwise the
                        // receiver name. An empty remark together with an empty nickname writes
                        // nothing.
                        if (sessionModel.sessionType != SessionConfig.C2G && sessionModel.senderId == it.userId) {
                            // 更新单聊用户信息
                            it.remark.ifEmpty { it.nickname }.let { nickname ->
                                if (nickname.isNotEmpty()) {
                                    daoSession(context).updateSessionAvatarSenderName(
                                        it.avatar,
                                        nickname,
                                        sessionId
                                    ).let { i ->
                                        profileUpdateCount = i
                                    }
                                }
                            }
                        } else {
                            it.remark.ifEmpty { it.nickname }.let { nickname ->
                                if (nickname.isNotEmpty()) {
                                    daoSession(context).updateSessionAvatarReceiverName(
                                        it.avatar,
                                        nickname,
                                        sessionId
                                    ).let { i ->
                                        profileUpdateCount = i
                                    }
                                }
                            }
                        }
                    }

                    // Merchant status is written only for one-to-one sessions. Groups keep their
                    // stored value, and that value is echoed in the event.
                    val enterpriseAuth = if (sessionModel.sessionType == SessionConfig.C2C) it.enterpriseAuth else sessionModel.enterpriseAuth
                    if (sessionModel.sessionType == SessionConfig.C2C) {
                        // 更新商家认证状态
                        daoSession(context).updateSessionEnterpriseAuth(
                            enterpriseAuth,
                            sessionId
                        ).let { i ->
                            enterpriseAuthUpdateCount = i
                        }
                    }

                    // The event fires if either update touched rows. The display name goes into
                    // senderName when the stored senderId matches userId or groupId, and into
                    // receiverName otherwise. The other field is sent empty.
                    if (profileUpdateCount.isSuccess() || enterpriseAuthUpdateCount.isSuccess()) {
                        sendEvent(
                            SessionModel(
                                sessionId = sessionId,
                                avatar = it.avatar,
                                senderName = if (sessionModel.senderId == it.userId || sessionModel.senderId == it.groupId) it.remark.ifEmpty { it.nickname } else "",
                                receiverName = if (sessionModel.senderId != it.userId && sessionModel.senderId != it.groupId) it.remark.ifEmpty { it.nickname } else "",
                                enterpriseAuth = enterpriseAuth
                            ),
                            "update_session_name_icon_notice"
                        )
                    }
                }
            }
        }
    }

    /**
     * Upsert of a member profile keyed by userId, groupId and type. An existing row gets nickname,
     * remark and avatar overwritten, including with empty values.
     */
    private fun updateGroupMemberInfo(it: NickAvatarModel) {
        if (daoNickAvatar(context).count(
                it.userId,
                it.groupId,
                it.type
            ).isSuccess()
        ) {
            daoNickAvatar(context).updateNickAvatar(
                it.nickname,
                it.remark,
                it.avatar,
                it.userId,
                it.groupId,
                it.type
            )
        } else {
            daoNickAvatar(context).insertNickAvatar(
                it
            )
        }
    }

    /**
     * With a group id and a non-empty remark, only that member's friend remark is upserted.
     * Otherwise the change applies only if a friend row for userId exists. Each non-empty field
     * among nickname and avatar is then written, and if both are empty nothing changes.
     */
    private fun updateGroupMemberAvatarNickRemark(it: NickAvatarModel) {
        if (it.groupId > 0 && it.remark.isNotEmpty()) {
            if (daoNickAvatar(context).count(
                    it.userId,
                    it.groupId
                ).isSuccess()
            ) {
                // 查看群成员信息，更新群成员好友备注
                daoNickAvatar(context).updateFriendRemark(
                    it.remark,
                    it.userId,
                    it.groupId
                )
            } else {
                // 本地群成员不存在，则插入
                daoNickAvatar(context).insertNickAvatar(
                    it
                )
            }
        } else {
            // 查看好友是否有关系，有关系才更新
            if (daoNickAvatar(context).countFriendNickAvatarRemark(it.userId).isSuccess()) {
                if (it.nickname.isNotEmpty() && it.avatar.isNotEmpty()) {
                    // 更新好友信息
                    daoNickAvatar(context).updateFriendNickAvatar(
                        it.nickname,
                        it.avatar,
                        it.userId
                    )
                } else if (it.nickname.isNotEmpty()) {
                    daoNickAvatar(context).updateFriendNickName(
                        it.nickname,
                        it.userId
                    )
                } else if (it.avatar.isNotEmpty()) {
                    daoNickAvatar(context).updateFriendAvatar(
                        it.avatar,
                        it.userId
                    )
                }
            }
        }
    }

    private fun handleUndoMessage(rawJson: String) {
        // The toast appears only when the raw text contains both keys, and not when undoCode is
        // 3021.
        if (rawJson.contains("undoCode") && rawJson.contains("undoDesc")) {
            val chatObjJson = Json(rawJson)
            val undoCode = chatObjJson.num("undoCode")
            if (undoCode != 3021) {
                toast(chatObjJson.str("undoDesc"))
            }
        }

        // Queues a second executor task that waits one second and then marks the send with this
        // nonce as failed in the session built from the "base" object. A separate empty
        // MessageModel event is posted for the customer-service page, whose sends are not stored.
        SingleThreadDatabaseExecutor.execute {
            // 延时处理
            Thread.sleep(1000)
            if (rawJson.contains("base")) {
                val baseObjJson = Json(rawJson).json("base")
                val sessionId = sessionId(baseObjJson.num("chatType"), baseObjJson.str("senderId").toLongFixed(), baseObjJson.str("receiverId").toLongFixed())
                daoMessage(context).updateMessageError(baseObjJson.num_l("nonce"), sessionId).let {
                    if (it.isSuccess()) {
                        sendEvent(MessageModel())
                    }
                }
                if (ActivityUtils.getTopActivity() is ChatCSActivity) {
                    sendEvent(MessageModel())
                }
            }
        }
    }

    /**
     * Updates task-card rows when a one-to-one TASK_NOTICE arrives. It writes the new status into
     * the matching TASK message, disables the cancel action for raw status 4 or 7, and then runs
     * messageProcessBody on IO. Its DAO calls run on the calling thread.
     */
    fun messageProcess(messageModel: MessageModel) {
        if (messageModel.chatType == SessionConfig.C2C && messageModel.messageType == MessageConfig.TASK_NOTICE) {
            val rawTaskMessageType = messageModel.taskMessageType.toInt()
            // The stored hy_task_status is the raw type, except that 31 is written as 2. The later
            // 4/7 check still uses the raw value.
            val taskMessageType = rawTaskMessageType.let { if (it == 31) 2 else it }
            // 会话id
            val sessionId = sessionId(messageModel.chatType, messageModel.senderId, messageModel.receiverId)
            // 更新对应任务消息的状态
            daoMessage(context).selectTaskMessage(
                sessionId,
                messageModel.taskRequestId,
                messageModel.taskStage,
                MessageConfig.TASK
            )?.let { otherMessageModel ->
                Json(otherMessageModel.exJson).let { exJsonObject ->
                    exJsonObject["hy_task_status"] = taskMessageType.toString()
                    daoMessage(context).updateExJsonMessage(
                        exJsonObject.toString(),
                        otherMessageModel.messageId,
                        sessionId
                    )
                }
            }

            // The cancel card is the TASK_NOTICE with task type "31" for the same request. Setting
            // hy_task_can_click to false on it makes its button inactive.
            if (rawTaskMessageType == 4 || rawTaskMessageType == 7) {
                // 告诉取消按钮 点击失效
                daoMessage(context).selectTaskCancelMessage(
                    sessionId,
                    messageModel.taskRequestId,
                    "31",
                    MessageConfig.TASK_NOTICE
                )?.let { otherMessageModel ->
                    Json(otherMessageModel.exJson).let { exJsonObject ->
                        exJsonObject.put("hy_task_can_click", false)
                        daoMessage(context).updateExJsonMessage(
                            exJsonObject.toString(),
                            otherMessageModel.messageId,
                            sessionId
                        )
                    }
                }
            }

            scope.launch(Dispatchers.IO) {
                messageProcessBody(messageModel)
            }
        }
    }

    // ========== 辅助方法 ==========

    private fun syncNickAvatar(chatType: Int, senderId: Long, receiverId: Long) {
        // Profile lookups for a new session run on IO, outside the database executor, so session
        // creation does not wait for them.
        scope.launch(Dispatchers.IO) {
            syncNickAvatarBody(chatType, senderId, receiverId)
        }
    }

    /**
     * Returns the session's mention message ids, newest first. The stored list is a
     * comma-separated string. The id is added at the front only if our uid appears in atUserIds,
     * the id is positive and it is not already listed. Example: stored "12,9", mentioned in
     * message 15 gives [15, 12, 9], which callers join back with commas.
     */
    private fun getAtMsgIds(
        atUserIds: String,
        session: SessionModel,
        messageId: Long
    ): MutableList<Long> {
        // 更新@消息
        val myId = AccountConfig.uid.toString()

        var atMsgIds =
            if (session.atMsgIds.isNotEmpty()) {
                session.atMsgIds.split(",").map { it.toLong() }.toMutableList()
            } else {
                mutableListOf()
            }

        if (atUserIds.contains(myId) && !atMsgIds.contains(messageId) && messageId > 0) {
            atMsgIds.add(0, messageId)
        }

        return atMsgIds
    }

    /**
     * Rules are checked in order: a mention of our uid gives 10000. Next, a PAY_TRANSFER_CARD
     * whose transfer_to_id is us gives the message type. A GROUP_PAY_CARD_NOTICE listing us in
     * groupMembers also gives the message type. Anything else gives 0.
     */
    private fun getAtType(
        atUserIds: String,
        messageType: Int,
        exJson: String
    ): Int {
        // 更新@消息
        val myId = AccountConfig.uid.toString()
        return when {
            atUserIds.contains(myId) -> {
                10000
            }
            messageType == MessageConfig.PAY_TRANSFER_CARD && Json(exJson).num_l("transfer_to_id") == AccountConfig.uid -> {
                messageType
            }
            messageType == MessageConfig.GROUP_PAY_CARD_NOTICE &&
                    Json(exJson)
                        .sList("groupMembers")
                        .any { Json(it).num_l("userId") == AccountConfig.uid } -> {
                messageType
            }
            else -> 0
        }
    }

    // ========== 消息发送相关 ==========

    fun sendMessage(message: MessageModel) {
        // Fire-and-forget on IO. The upload callbacks call it after the URL is merged into exJson,
        // so sendMessageBody sees the final payload.
        scope.launch(Dispatchers.IO) {
            sendMessageBody(message)
        }
    }

    // ========== 通知相关 ==========

    fun updateNoticeRead(notice: NoticeModel) {
        // Clears the unread flags of one notice kind, chosen by notice.type, on the database
        // executor. Unknown types do nothing. The tab total is not recalculated here, and that
        // happens through the separate unread-count tags.
        SingleThreadDatabaseExecutor.execute {
            when (notice.type) {
                50 -> { // 用户支付/提现/充值通知
                    daoNotice(context).clearUnreadCountNoticePay(notice.sessionId)
                }
                51 -> { // 用户任务/订单通知
                    daoNotice(context).clearUnreadCountNoticeTask(notice.sessionId)
                }
                52 -> { // 用户官方通知
                    daoNotice(context).clearUnreadCountNoticeOfficial(notice.sessionId)
                }
                53 -> { // 系统福利通知
                    daoNotice(context).clearUnreadCountNoticeBenefit(notice.sessionId)
                }
                60 -> { // 服务通知
                    daoNotice(context).clearUnreadCountNoticeService(notice.sessionId)
                }
            }
        }
    }

    /**
     * The recount runs only after the clear changed rows. Because it queues itself on the
     * executor, it starts after this task.
     */
    fun updateInteractionNoticeRead(sessionId: String) {
        SingleThreadDatabaseExecutor.execute {
            // 更新当前会话的未读消息为0
            if (daoNotice(context).clearUnreadCountNoticeInteraction(sessionId).isSuccess()) {
                // 更新messagetab下面互动tab的未读数
                updateInteractionNoticeUnreadCount()
            }
        }
    }

    /**
     * Clears rows in the interaction notice table for the official session, then recounts
     * synchronously inside this executor task.
     */
    fun updateOfficialNoticeRead(sessionId: String) {
        SingleThreadDatabaseExecutor.execute {
            // 更新当前会话的未读消息为0
            if (daoNotice(context).clearUnreadCountNoticeInteraction(sessionId).isSuccess()) {
                // 更新messagetab下面官方交互tab的未读数
                updateOfficialNoticeUnreadCount()
            }
        }
    }

    /**
     * The system session's unread total is the sum of five notice tables. Example: 2 pay, 0 task,
     * 1 official, 0 benefit and 3 service give 6. Both events are sent only if the session row
     * update succeeded. The DAO calls run on the calling thread.
     */
    fun updateNoticeUnreadCount() {
        val sessionId = sessionIdSYS(SessionConfig.SYS)
        val unreadCount =
            daoNotice(context).countUnreadNoticePay(sessionId) + // 用户支付/提现/充值通知
                    daoNotice(context).countUnreadNoticeTask(sessionId) + // 用户任务/订单通知
                    daoNotice(context).countUnreadNoticeOfficial(sessionId) + // 用户官方通知
                    daoNotice(context).countUnreadNoticeBenefit(sessionId) + // 系统福利
                    daoNotice(context).countUnreadNoticeService(sessionId) // 服务通知
        // 更新当前会话的未读消息
        if (daoSession(context).updateSessionUnreadCount(unreadCount, sessionId).isSuccess()) {
            // 更新通知的未读数
            sendEvent(
                SessionModel(
                    sessionId = sessionId,
                    unreadCount = unreadCount
                ),
                "receive_c2c_msg_update_session_badge_notice"
            )
            // 更新messagetab下面通知的未读数
            sendTag("update_session_unread_count_notice")
        }
    }

    /**
     * The same recount for the interaction session, run on the database executor. It additionally
     * posts "goldrush_badge_num" with the new count.
     */
    fun updateInteractionNoticeUnreadCount() {
        SingleThreadDatabaseExecutor.execute {
            val sessionId = sessionIdINTERACTION(SessionConfig.INTERACTION)
            val unreadCount = daoNotice(context).countUnreadNoticeInteraction(sessionId)
            // 更新当前会话的未读消息
            if (daoSession(context).updateSessionUnreadCount(unreadCount, sessionId).isSuccess()) {
                // 更新互动消息的未读数
                sendEvent(
                    SessionModel(
                        sessionId = sessionId,
                        unreadCount = unreadCount
                    ),
                    "receive_c2c_msg_update_session_badge_notice"
                )
                // 更新messagetab下面互动tab的未读数
                sendTag("update_session_unread_count_notice")
                // 未读消息改变，ui层显示dot
                sendEvent(MsgBadgeEvent(unreadCount, 1), "goldrush_badge_num")
            }
        }
    }

    /**
     * Counts official unread rows through the interaction notice table, keyed by the official
     * session id. It runs on the calling thread, which is the executor when reached from
     * handleOfficialMessage.
     */
    fun updateOfficialNoticeUnreadCount() {
        val sessionId = sessionIdOFFICIAL(SessionConfig.OFFICIAL)
        val unreadCount = daoNotice(context).countUnreadNoticeInteraction(sessionId)
        // 更新当前会话的未读消息
        if (daoSession(context).updateSessionUnreadCount(unreadCount, sessionId).isSuccess()) {
            // 更新官方消息的未读数
            sendEvent(
                SessionModel(
                    sessionId = sessionId,
                    unreadCount = unreadCount
                ),
                "receive_c2c_msg_update_session_badge_notice"
            )
            // 更新messagetab下面官方交互tab的未读数
            sendTag("update_session_unread_count_notice")
        }
    }

    // ========== 工具类方法 ==========

    private fun handleCallSignaling(
        chatObj: String,
        modifiedExJson: String? = null
    ) {
        // The whole parse is wrapped so that malformed signaling JSON is only logged and never
        // aborts the chat-frame task that called it. Frames without exJson or without a callId are
        // ignored.
        try {
            val json = Json(chatObj)
            val exJson = modifiedExJson ?: json.str("exJson")
            if (exJson.isEmpty()) return

            val exJsonObj = Json(exJson)
            val callId = exJsonObj.str("callId")
            if (callId.isEmpty()) return

            val messageType = json.num("messageType")
            val senderId = json.str("senderId")
            // "callType" wins over "mediaType" when present. A value of 2 selects video and
            // anything else selects audio.
            val callType = if (exJsonObj.has("callType")) exJsonObj.num("callType") else exJsonObj.num("mediaType")
            val mediaType = if (callType == 2) TUICallDefine.MediaType.Video else TUICallDefine.MediaType.Audio

            val explicitEndReason = exJsonObj.str("endReason")
            // Because && binds tighter than ||, this reads as (explicit endReason that is neither
            // empty nor the text "null") || (type is reject, cancel, hangup or busy). A hangup
            // therefore always counts as an end, even without endReason.
            val isEnd = explicitEndReason.isNotEmpty() && explicitEndReason != "null" || messageType in listOf(MessageConfig.RTC_CALL_REJECT, MessageConfig.RTC_CALL_CANCEL, MessageConfig.RTC_CALL_HANGUP, MessageConfig.RTC_CALL_BUSY)

            LogCat.i("收到通话信令: callId=$callId, action=${exJsonObj.str("action")}, isEnd=$isEnd, senderId=$senderId", "CallSignaling")

            // handleCallSignalingBody runs on the main dispatcher, after this executor task has
            // already moved on.
            scope.launch(Dispatchers.Main) {
                handleCallSignalingBody(isEnd, this@IMChatManager, messageType, exJsonObj, callId, mediaType, senderId)
            }
        } catch (e: Exception) {
            LogCat.e("处理通话信令失败: ${e.message}")
        }
    }

}
