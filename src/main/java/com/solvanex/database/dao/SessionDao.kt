/*
 * Room queries over the session table, whose rows are keyed by session_id and hold display names,
 * avatar, a last-message summary, the unread count, @ mention state and pin, hide and mute flags.
 * Listing comes in three forms: pinned first and then by pin time and last message time, recent
 * lists by last message time with hidden rows left out, and unpaged lookups by name or type.
 * Updates write narrow sets of columns keyed by session_id and return the number of rows changed,
 * so 0 means no session has that id.
 */
package com.solvanex.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.solvanex.database.model.SessionModel
import com.solvanex.model.config.SessionConfig

@Dao
interface SessionDao {

    /**
     * Used as an existence test: a value above 0 means a row with this id exists.
     */
    @Query("SELECT COUNT(0) FROM session WHERE session_id = :sessionId")
    fun countSession(sessionId: String): Int

    /**
     * Rows with is_pinned 1 come first, the largest pinned_time leading; the rest follow by newest
     * last_msg_time. index is a row offset: index 0 with size 20 gives the first 20 rows.
     */
    @Query("SELECT * FROM session ORDER BY is_pinned DESC, pinned_time DESC, last_msg_time DESC LIMIT :index,:size")
    fun listSession(index: Int, size: Int): List<SessionModel>

    /**
     * 1=表示分享的会话
     */
    @Query("SELECT * FROM session WHERE is_hide!=1 AND session_type!=1 ORDER BY last_msg_time DESC LIMIT :index,:size")
    fun listRecentSession(index: Int, size: Int): List<SessionModel>

    /**
     * The complement of listRecentSession among visible rows: only session_type 1. Neither recent
     * list takes pinning into account.
     */
    @Query("SELECT * FROM session WHERE is_hide!=1 AND session_type=1 ORDER BY last_msg_time DESC LIMIT :index,:size")
    fun listRecentSessionShare(index: Int, size: Int): List<SessionModel>

    /**
     * Substring match: 'ab' finds 'xaby'. The default empty string matches every row with a
     * non-null name, % or _ in the input act as wildcards, and SQLite LIKE ignores ASCII case.
     */
    @Query("SELECT * FROM session WHERE session_name LIKE '%' || :sessionName || '%' ORDER BY is_pinned DESC, pinned_time DESC, last_msg_time DESC")
    fun listSessionBySessionName(sessionName: String = ""): List<SessionModel>

    /**
     * Defaults to the C2C type; results use the same order as listSession and are not paged.
     */
    @Query("SELECT * FROM session WHERE session_type = :sessionType ORDER BY is_pinned DESC, pinned_time DESC, last_msg_time DESC")
    fun listSessionBySessionType(sessionType: Int = SessionConfig.C2C): List<SessionModel>

    /**
     * A conflict replaces the whole stored row, so every column takes the model's value, including
     * pin, hide and unread fields.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSession(model: SessionModel): Long

    /**
     * Removes every session and returns the count.
     */
    @Query("DELETE FROM session")
    fun deleteAllSession(): Int

    /**
     * 删除会话
     */
    @Query("DELETE FROM session WHERE session_id=:sessionId")
    fun deleteSession(sessionId: String): Int

    /**
     * 隐藏会话
     */
    @Query("UPDATE session SET is_hide=1 WHERE session_id=:sessionId")
    fun hideSession(sessionId: String): Int

    /**
     * Only zeroes unread_count; no content column is written.
     */
    @Query("UPDATE session SET unread_count = 0 WHERE session_id= :sessionId")
    fun updateSessionContent(sessionId: String): Int

    /**
     * Also zeroes unread_count while it sets receiver_name.
     */
    @Query("UPDATE session SET unread_count = 0 , receiver_name  = :receiverName WHERE session_id= :sessionId")
    fun updateSessionReceiverName(receiverName: String,sessionId: String): Int

    @Query("UPDATE session SET avatar = :avatar WHERE session_id=:sessionId")
    fun updateSessionAvatar(avatar: String, sessionId: String): Int

    @Query("UPDATE session SET avatar = :avatar , receiver_name  = :receiverName WHERE session_id= :sessionId")
    fun updateSessionAvatarReceiverName(avatar: String,receiverName: String, sessionId: String): Int

    @Query("UPDATE session SET avatar = :avatar , sender_name = :senderName WHERE session_id=:sessionId")
    fun updateSessionAvatarSenderName(avatar: String,senderName: String, sessionId: String): Int

    /**
     * Sets sender_id and receiver_id only, leaving names and avatar unchanged.
     */
    @Query("UPDATE session SET sender_id = :senderId , receiver_id = :receiverId WHERE session_id=:sessionId")
    fun updateSessionC2CIdentity(senderId: Long, receiverId: Long, sessionId: String): Int

    /**
     * Writes the group details in one statement; the sender fields and the last-message summary
     * stay as they are.
     */
    @Query("UPDATE session SET avatar = :avatar, receiver_name = :receiverName, member_count = :memberCount, level = :level, level_name = :levelName WHERE session_id = :sessionId")
    fun updateSessionGroupInfo(avatar: String, receiverName: String, memberCount: Int, level: Int, levelName: String, sessionId: String): Int

    @Query("UPDATE session SET unread_count = :unreadCount WHERE session_id = :sessionId")
    fun updateSessionUnreadCount(unreadCount: Int, sessionId: String): Int

    /**
     * Returns null when no session has this id.
     */
    @Query("SELECT * FROM session WHERE session_id = :sessionId LIMIT 1")
    fun selectSession(sessionId: String): SessionModel?

    @Query("SELECT unread_count FROM session WHERE session_id = :sessionId LIMIT 1")
    fun selectUnreadCount(sessionId: String): Int

    /**
     * Writes the is_muted column.
     */
    @Query("UPDATE session SET is_muted = :isMuted WHERE session_id = :sessionId")
    fun updateSessionNoCall(isMuted: Int, sessionId: String): Int

    @Query("UPDATE session SET at_msg_ids = :atMsgIds WHERE session_id = :sessionId")
    fun updateSessionAtMsgIds(atMsgIds: String, sessionId: String): Int

    @Query("UPDATE session SET at_type = :atType WHERE session_id = :sessionId")
    fun updateSessionAtType(atType: Int, sessionId: String): Int

    /**
     * pinned_time is the second sort key in listSession, so among pinned rows a larger value sorts
     * higher.
     */
    @Query("""
            UPDATE session 
            SET is_pinned = :isPinned, pinned_time = :pinnedTime 
            WHERE session_id = :sessionId
        """)
    fun updateSessionPinned(isPinned: Int, pinnedTime: Long, sessionId: String): Int

    /**
     * Writes the latest-message summary together with the unread count and mention state; is_hide,
     * is_pinned, avatar and the receiver fields are not changed, so a hidden session stays hidden.
     */
    @Query("""
            UPDATE session SET unread_count = :unreadCount, sender_id = :senderId ,sender_name = :senderName, 
            last_msg_id = :lastMsgId, last_msg_content = :lastMsgContent, last_msg_time = :lastMsgTime,
            last_msg_ex_json = :lastMsgExJson, last_msg_type = :lastMsgType,
            at_type = :atType, at_msg_ids =:atMsgIds 
            WHERE session_id = :sessionId
        """)
    fun updateSession(unreadCount: Int, senderId: Long, senderName: String, lastMsgId: Long, lastMsgContent: String, lastMsgTime: Long,
                      lastMsgExJson: String, lastMsgType: Int, atType: Int, atMsgIds: String, sessionId: String): Int

    /**
     * The same write plus pinned_time, which moves the session among the pinned rows in
     * listSession.
     */
    @Query("""
            UPDATE session SET unread_count = :unreadCount, sender_id = :senderId ,sender_name = :senderName, 
            last_msg_id = :lastMsgId, last_msg_content = :lastMsgContent, last_msg_time = :lastMsgTime, 
            last_msg_ex_json = :lastMsgExJson, last_msg_type = :lastMsgType,
            at_type = :atType, at_msg_ids =:atMsgIds, pinned_time =:pinnedTime 
            WHERE session_id = :sessionId
        """)
    fun updateSession(unreadCount: Int, senderId: Long, senderName: String, lastMsgId: Long, lastMsgContent: String, lastMsgTime: Long,
                      lastMsgExJson: String, lastMsgType: Int, atType: Int, atMsgIds: String, pinnedTime: Long, sessionId: String): Int

    @Query("UPDATE session SET enterprise_auth = :enterpriseAuth WHERE session_id = :sessionId")
    fun updateSessionEnterpriseAuth(enterpriseAuth: Int, sessionId: String): Int
}
