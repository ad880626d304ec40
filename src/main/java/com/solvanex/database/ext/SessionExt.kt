/*
 * Builds string keys for chat sessions and resolves a session's peer id and display name relative
 * to the current account uid from AccountConfig. One-to-one keys sort both uids so each side
 * derives the same key. Group keys use the receiver id, and system, interaction and official keys
 * append the current uid. Both sessionId variants dispatch identically, and unknown types get a
 * fixed placeholder.
 */
package com.solvanex.database.ext

import com.solvanex.database.model.SessionModel
import com.solvanex.datastore.AccountConfig
import com.solvanex.model.config.SessionConfig
import kotlin.math.max
import kotlin.math.min

/**
 * Ordering with min and max makes the key symmetric: uid 7 and receiverId 3 give 3_7 from either
 * side.
 */
fun sessionIdC2C(receiverId: Long): String {
    val uid = AccountConfig.uid
    return "${min(uid, receiverId)}_${max(uid, receiverId)}"
}

fun sessionIdC2G(receiverId: Long): String {
    return "C2G_$receiverId"
}

fun sessionIdSYS(chatType: Int): String {
    // Type and uid are joined without a separator, so chatType 3 with uid 12 gives SYS_312.
    return "SYS_${chatType}${AccountConfig.uid}"
}

fun sessionIdINTERACTION(chatType: Int): String {
    return "INTERACTION_${chatType}${AccountConfig.uid}"
}

fun sessionIdOFFICIAL(chatType: Int): String {
    return "OFFICIAL_${chatType}${AccountConfig.uid}"
}

/**
 * 获取会话ID
 */
fun SessionModel.sessionId(): String {
    return when (sessionType) {
        // Passes the peer id: the receiver when the current account is the sender, otherwise the
        // sender.
        SessionConfig.C2C -> sessionIdC2C(if (senderId == AccountConfig.uid) receiverId else senderId)
        SessionConfig.C2G -> sessionIdC2G(receiverId)
        SessionConfig.SYS -> sessionIdSYS(sessionType)
        SessionConfig.INTERACTION -> sessionIdINTERACTION(sessionType)
        SessionConfig.OFFICIAL -> sessionIdOFFICIAL(sessionType)
        else -> "无效会话ID"
    }
}

fun sessionId(sessionType: Int, senderId: Long, receiverId: Long): String {
    return when (sessionType) {
        SessionConfig.C2C -> sessionIdC2C(if (senderId == AccountConfig.uid) receiverId else senderId)
        SessionConfig.C2G -> sessionIdC2G(receiverId)
        SessionConfig.SYS -> sessionIdSYS(sessionType)
        SessionConfig.INTERACTION -> sessionIdINTERACTION(sessionType)
        SessionConfig.OFFICIAL -> sessionIdOFFICIAL(sessionType)
        else -> "无效会话ID"
    }
}

fun SessionModel.receiverId(): Long {
    return if (sessionType == SessionConfig.C2C) {
        if (senderId == AccountConfig.uid) receiverId else senderId
    } else {
        receiverId
    }
}

fun SessionModel.receiverName(): String {
    return when (sessionType) {
        SessionConfig.C2C -> if (senderId == AccountConfig.uid) receiverName else senderName
        SessionConfig.C2G -> receiverName
        SessionConfig.SYS -> "消息通知"
        SessionConfig.INTERACTION -> "互动消息"
        SessionConfig.OFFICIAL -> "官方消息"
        else -> receiverName
    }
}
