/*
 * Room generates the SQL for the message table behind these declarations, and listMessage picks
 * one of four generated paging queries. Search and history reads page with a 1-based index. Except
 * for deleteAllMessage, every update and delete is limited to one session_id and returns the
 * number of rows it changed.
 */
package com.solvanex.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

import com.solvanex.database.model.MessageModel

@Dao
interface MessageDao {

    /**
     * Matches on the primary key mid: an existing row is updated, otherwise a new row is inserted.
     */
    @Upsert
    fun insertMessage(model: MessageModel): Long

    @Upsert
    fun insertMessageList(models: List<MessageModel>): List<Long>

    /**
     * Filters by message id but sorts by timestamp, and rows with message_id 0 pass the filter
     * whatever messageId is; for example, messageId 500 with size 20 gives up to 20 visible rows
     * whose message_id is below 500 or is 0, newest first.
     */
    @Query("SELECT * FROM message WHERE (message_id < :messageId OR message_id = 0) AND session_id = :sessionId AND is_hide = 0 ORDER BY timestamp DESC LIMIT :size")
    fun listBeforeMessage(messageId: Long, size: Int, sessionId: String): List<MessageModel>

    /**
     * The same as listBeforeMessage mirrored: ids above messageId or equal to 0, sorted oldest
     * first.
     */
    @Query("SELECT * FROM message WHERE (message_id > :messageId OR message_id = 0) AND session_id = :sessionId AND is_hide = 0 ORDER BY timestamp LIMIT :size")
    fun listAfterMessage(messageId: Long, size: Int, sessionId: String): List<MessageModel>

    /**
     * The comparison is strict, so a message whose timestamp equals the given one is left out; the
     * same holds in listDefaultAfterMessage.
     */
    @Query("SELECT * FROM message WHERE timestamp < :timestamp AND session_id = :sessionId AND is_hide = 0 ORDER BY timestamp DESC LIMIT :size")
    fun listDefaultBeforeMessage(size: Int, sessionId: String, timestamp: Long): List<MessageModel>

    @Query("SELECT * FROM message WHERE timestamp > :timestamp AND session_id = :sessionId AND is_hide = 0 ORDER BY timestamp LIMIT :size")
    fun listDefaultAfterMessage(size: Int, sessionId: String, timestamp: Long): List<MessageModel>

    /**
     * index is 1-based: index 3 with size 20 gives rows 41 to 60.
     */
    @Query("SELECT * FROM message WHERE content LIKE '%' || :content || '%' AND session_id = :sessionId AND message_type == 1 AND is_hide = 0 ORDER BY timestamp DESC LIMIT :size OFFSET (:index-1) * :size")
    fun listMessageByContent(content: String, index: Int, size: Int, sessionId: String): List<MessageModel>

    /**
     * A messageId above 0 pages by message id from that message, otherwise by timestamp. before
     * gives older messages, newest first; else newer ones, oldest first.
     */
    fun listMessage(messageId: Long, size: Int, sessionId: String, before: Boolean, timestamp: Long): List<MessageModel> {
        // For example, messageId 0 with before true and timestamp T calls listDefaultBeforeMessage
        // and returns the newest visible messages older than T.
        return if (messageId > 0) {
            if (before) listBeforeMessage(messageId, size, sessionId) else listAfterMessage(messageId, size, sessionId)
        } else {
            if (before) listDefaultBeforeMessage(size, sessionId, timestamp) else listDefaultAfterMessage(size, sessionId, timestamp)
        }
    }

    /**
     * Returns only the ids that already have rows, across all sessions, so comparing the result
     * with the input shows which ids are not stored yet.
     */
    @Query("SELECT message_id FROM message WHERE message_id IN (:messageIds)")
    fun listMessageIds(messageIds: List<Long>): List<Long>

    @Query("SELECT * FROM message WHERE is_pinned = 1 AND session_id = :sessionId ORDER BY pinned_timestamp DESC")
    fun listPinMessage(sessionId: String): List<MessageModel>

    /**
     * Unlike the overload above, this one does not filter on is_pinned; it returns the listed
     * messages of the session, ordered by pin time.
     */
    @Query("SELECT * FROM message WHERE message_id IN (:messageIds) AND session_id = :sessionId ORDER BY pinned_timestamp DESC")
    fun listPinMessage(messageIds: List<Long>, sessionId: String): List<MessageModel>

    /**
     * The cutoff is (current Unix seconds minus 86400) × 1000, compared against timestamp in
     * milliseconds; hidden rows are not filtered out here.
     */
    @Query("SELECT * FROM message WHERE message_type IN (10,20,81,91) AND timestamp >= (strftime('%s', 'now', '-1 day') * 1000) AND session_id = :sessionId ORDER BY timestamp DESC LIMIT :size OFFSET (:index-1) * :size")
    fun listHistoryOperationMessage24h(index: Int, size: Int, sessionId: String): List<MessageModel>

    @Query("SELECT * FROM message WHERE message_type IN (10,20,81,91) AND timestamp >= (strftime('%s', 'now', '-3 day') * 1000) AND session_id = :sessionId ORDER BY timestamp DESC LIMIT :size OFFSET (:index-1) * :size")
    fun listHistoryOperationMessage3d(index: Int, size: Int, sessionId: String): List<MessageModel>

    @Query("SELECT * FROM message WHERE message_id = :messageId AND session_id = :sessionId LIMIT 1")
    fun selectMessage(messageId: Long, sessionId: String): MessageModel?

    @Query("SELECT * FROM message WHERE message_id = :messageId AND message_type != 10 AND is_hide = 0 AND session_id = :sessionId LIMIT 1")
    fun selectRefMessage(messageId: Long, sessionId: String): MessageModel?

    @Query("SELECT * FROM message WHERE session_id = :sessionId ORDER BY timestamp DESC LIMIT 1")
    fun selectLastMessage(sessionId: String): MessageModel?

    @Query("""
        SELECT * FROM message 
        WHERE session_id = :sessionId 
        AND message_type = :messageType 
        AND ex_json LIKE '%"hy_task_request_id":"' || :requestId || '"%' 
        AND ex_json LIKE '%"hy_task_card_stage":"' || :stage || '"%'
        """)
    /**
     * Matches the JSON text as a substring, so it finds the pair only when it is written exactly
     * as "key":"value" with no space after the colon; a % or _ in requestId or stage acts as a
     * LIKE wildcard.
     */
    fun selectTaskMessage(sessionId: String, requestId: String, stage: String, messageType: Int): MessageModel?

    @Query("""
        SELECT * FROM message 
        WHERE session_id = :sessionId 
        AND message_type = :messageType 
        AND ex_json LIKE '%"hy_task_message_request_id":"' || :requestId || '"%' 
        AND ex_json LIKE '%"hy_task_message_type":"' || :type || '"%'
        """)
    fun selectTaskCancelMessage(sessionId: String, requestId: String, type: String, messageType: Int): MessageModel?

    @Query("SELECT COUNT(1) FROM message WHERE session_id = :sessionId AND nonce = :nonce")
    fun countMessage(nonce: Long, sessionId: String): Int

    /**
     * Changes every row in the session that carries this nonce, and clears is_error so a failed
     * row that later succeeds is no longer marked as failed.
     */
    @Query("UPDATE message SET message_id = :messageId, sender_name = :senderName, timestamp = :timestamp, ex_json = :exJson, is_error = 0 WHERE nonce = :nonce AND session_id = :sessionId")
    fun updateMessage(messageId: Long, senderName: String, timestamp: Long, exJson: String, nonce: Long, sessionId: String): Int

    @Query("UPDATE message SET message_type = :messageType, content = :content, ex_json = :exJson WHERE message_id = :messageId AND session_id = :sessionId")
    fun updateRecallMessage(messageType: Int, content: String, exJson: String, messageId: Long, sessionId: String): Int

    @Query("UPDATE message SET is_error = 1 WHERE nonce = :nonce AND session_id = :sessionId")
    fun updateMessageError(nonce: Long, sessionId: String): Int

    /**
     * Rows marked is_error stay unread.
     */
    @Query("UPDATE message SET is_read = 1 WHERE is_read = 0 AND session_id = :sessionId AND is_error = 0")
    fun updateMessageRead(sessionId: String): Int

    @Query("UPDATE message SET ex_json = :exJson WHERE message_id = :messageId AND session_id = :sessionId")
    fun updateExJsonMessage(exJson: String, messageId: Long, sessionId: String): Int

    @Query("DELETE FROM message WHERE message_id = :messageId  AND session_id = :sessionId")
    fun deleteMessage(messageId: Long, sessionId: String): Int

    @Query("DELETE FROM message WHERE session_id = :sessionId")
    fun deleteMessage(sessionId: String): Int

    @Query("DELETE FROM message")
    fun deleteAllMessage(): Int

    /**
     * The is_hide = 0 condition makes a second call for an already hidden message return 0.
     */
    @Query("UPDATE message SET is_hide = 1 WHERE is_hide = 0 AND message_id = :messageId AND session_id = :sessionId")
    fun hideMessage(messageId: Long, sessionId: String): Int

    /**
     * The default timestamp is taken when the call is made, and unpinning with pinned 0 also
     * overwrites pinned_timestamp.
     */
    @Query("UPDATE message SET is_pinned = :pinned, pinned_timestamp = :timestamp WHERE message_id = :messageId AND session_id = :sessionId")
    fun pinMessage(messageId: Long, pinned: Int, sessionId: String, timestamp: Long = System.currentTimeMillis()): Int
}
