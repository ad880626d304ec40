package com.solvanex.database.ext

import com.solvanex.database.model.SessionModel
import com.solvanex.datastore.AccountConfig
import kotlin.math.max
import kotlin.math.min

fun sessionIdC2C(receiverId: Long): String {
    val uid = AccountConfig.uid
    // Ordering the ids makes both sides derive one id: uid 42 with receiver 7 gives "7_42".
    return "${min(uid, receiverId)}_${max(uid, receiverId)}"
}

fun sessionIdC2G(receiverId: Long): String {
    return "C2G_$receiverId"
}

fun sessionIdSYS(chatType: Int): String {
    // No separator is added, so chatType 5 with uid 42 gives "SYS_542".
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
        // One-to-one ids key on the other party. Types 5 to 7 pass sessionType as chatType; other
        // types get a fixed placeholder.
        1 -> sessionIdC2C(if (senderId == AccountConfig.uid) receiverId else senderId)
        2 -> sessionIdC2G(receiverId)
        5 -> sessionIdSYS(sessionType)
        6 -> sessionIdINTERACTION(sessionType)
        7 -> sessionIdOFFICIAL(sessionType)
        else -> "无效会话ID"
    }
}

/**
 * Same mapping as SessionModel.sessionId, for raw fields.
 */
fun sessionId(sessionType: Int, senderId: Long, receiverId: Long): String {
    return when (sessionType) {
        1 -> sessionIdC2C(if (senderId == AccountConfig.uid) receiverId else senderId)
        2 -> sessionIdC2G(receiverId)
        5 -> sessionIdSYS(sessionType)
        6 -> sessionIdINTERACTION(sessionType)
        7 -> sessionIdOFFICIAL(sessionType)
        else -> "无效会话ID"
    }
}

fun SessionModel.receiverId(): Long {
    return if (sessionType == 1) {
        // Yields the participant other than the current account.
        if (senderId == AccountConfig.uid) receiverId else senderId
    } else {
        receiverId
    }
}

fun SessionModel.receiverName(): String {
    return when (sessionType) {
        1 -> if (senderId == AccountConfig.uid) receiverName else senderName
        2 -> receiverName
        5 -> "消息通知"
        6 -> "互动消息"
        7 -> "官方消息"
        else -> receiverName
    }
}
