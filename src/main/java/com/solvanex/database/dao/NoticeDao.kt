/*
 * Room queries for six notice tables (official, task, service, pay, benefit, interaction), each
 * with the same set: a batch id lookup, a per-message count, an unread count, two deletes, a
 * replacing insert, a paged listing, mark-all-read and an ex_json update. Every query except the
 * batch id lookup filters by session_id, so the same message_id may be stored under several
 * sessions. Listings page newest first by each table's own row id column (oid, tid, sid, pid, bid,
 * and pid again for interaction). is_read is set to 1 in bulk by the clear methods, and the unread
 * counts read it back.
 */
package com.solvanex.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.solvanex.database.model.NoticeBenefitModel
import com.solvanex.database.model.NoticeInteractionModel
import com.solvanex.database.model.NoticeOfficialModel
import com.solvanex.database.model.NoticePayModel
import com.solvanex.database.model.NoticeServiceModel
import com.solvanex.database.model.NoticeTaskModel
import com.solvanex.model.config.MessageConfig

/**
 * Methods are plain non-suspend functions, so Room runs each one on the calling thread.
 */
@Dao
interface NoticeDao {

    /**
     * 批量查询返回存在的id
     */
    @Query("SELECT message_id FROM notice_official WHERE message_id in(:messageIds)")
    fun listMessageIdsOfficial(messageIds:List<Long>):List<Long>

    /**
     * Returns how many rows hold this message in this session; a value above 0 means it is already
     * stored there.
     */
    @Query("SELECT COUNT(0) FROM notice_official WHERE message_id=:messageId AND session_id=:sessionId")
    fun countNoticeOfficial(messageId: Long, sessionId: String): Int

    /**
     * COUNT yields one row, so LIMIT 10 does not cap the result: 25 unread rows in the session
     * give 25.
     */
    @Query("SELECT COUNT(0) FROM notice_official WHERE is_read = 0 AND session_id=:sessionId ORDER BY oid DESC LIMIT 10")
    fun countUnreadNoticeOfficial(sessionId: String): Int

    /**
     * Removes every official notice of the session and returns how many rows were removed.
     */
    @Query("DELETE FROM notice_official WHERE session_id=:sessionId")
    fun deleteNoticeOfficial(sessionId: String): Int

    /**
     * Removes one message from one session; unlike the session-wide delete, it reports no row
     * count.
     */
    @Query("DELETE FROM notice_official WHERE message_id=:id AND session_id=:sessionId")
    fun deleteNoticeOfficial(id: Long, sessionId: String)

    /**
     * On a constraint conflict, SQLite deletes the existing row and inserts this one instead of
     * failing; the new row id is returned.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNoticeOfficial(model: NoticeOfficialModel): Long

    /**
     * LIMIT :index,:size is SQLite's offset-then-count form, so index counts rows, not pages:
     * index 20 with size 10 gives the 21st to 30th newest rows by oid. messageType defaults to the
     * official notification code, so rows of any other type in this table are skipped.
     */
    @Query("SELECT * FROM notice_official WHERE message_type = :messageType AND session_id=:sessionId  ORDER BY oid DESC LIMIT :index,:size")
    fun listNoticeOfficial(index: Int, size: Int, sessionId: String, messageType: Int = MessageConfig.OFFICIAL_NOTIFICATION): List<NoticeOfficialModel>

    /**
     * Marks every notice of the session as read and returns the number of rows changed; afterwards
     * countUnreadNoticeOfficial gives 0 for that session.
     */
    @Query("UPDATE notice_official SET is_read = 1 WHERE session_id=:sessionId")
    fun clearUnreadCountNoticeOfficial(sessionId: String): Int

    /**
     * Rewrites only ex_json and timestamp of one message in one session; a return of 0 means no
     * such row exists.
     */
    @Query("UPDATE notice_official SET ex_json = :exJson,timestamp = :timestamp WHERE message_id= :messageId AND session_id=:sessionId")
    fun updateNoticeOfficial(exJson: String, timestamp: Long,messageId: Long,sessionId: String): Int

    /**
     * task
     */
    @Query("SELECT message_id FROM notice_task WHERE message_id in(:messageIds)")
    fun listMessageIdsTask(messageIds:List<Long>):List<Long>

    /**
     * Task notices follow the same pattern as the official ones, keyed by message and session.
     */
    @Query("SELECT COUNT(0) FROM notice_task WHERE message_id=:messageId AND session_id=:sessionId")
    fun countNoticeTask(messageId: Long, sessionId: String): Int

    /**
     * Counts all unread task rows in the session; LIMIT 10 applies to the single count row, not to
     * the rows being counted.
     */
    @Query("SELECT COUNT(0) FROM notice_task WHERE is_read = 0 AND session_id=:sessionId ORDER BY tid DESC LIMIT 10")
    fun countUnreadNoticeTask(sessionId: String): Int

    /**
     * Returns the number of task rows removed for the session.
     */
    @Query("DELETE FROM notice_task WHERE session_id=:sessionId")
    fun deleteNoticeTask(sessionId: String): Int

    /**
     * The per-message delete returns nothing, while the session-wide delete above returns the
     * removed count.
     */
    @Query("DELETE FROM notice_task WHERE message_id=:id AND session_id=:sessionId")
    fun deleteNoticeTask(id: Long, sessionId: String)

    /**
     * A conflicting row is replaced; the returned value is the row id SQLite assigned.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNoticeTask(model: NoticeTaskModel): Long

    /**
     * Pages by tid, newest first, from a row offset; results are filtered to the task notification
     * code unless another messageType is passed.
     */
    @Query("SELECT * FROM notice_task WHERE message_type = :messageType AND session_id=:sessionId  ORDER BY tid DESC LIMIT :index,:size")
    fun listNoticeTask(index: Int, size: Int, sessionId: String, messageType: Int = MessageConfig.TASK_NOTIFICATION): List<NoticeTaskModel>

    /**
     * Sets is_read to 1 on every task row of the session.
     */
    @Query("UPDATE notice_task SET is_read = 1 WHERE session_id=:sessionId")
    fun clearUnreadCountNoticeTask(sessionId: String): Int

    /**
     * Returns 0 when messageId is not stored under sessionId.
     */
    @Query("UPDATE notice_task SET ex_json = :exJson,timestamp = :timestamp WHERE message_id= :messageId AND session_id=:sessionId")
    fun updateNoticeTask(exJson: String, timestamp: Long,messageId: Long,sessionId: String): Int

    /**
     * service
     */
    @Query("SELECT message_id FROM notice_service WHERE message_id in(:messageIds)")
    fun listMessageIdsService(messageIds:List<Long>):List<Long>

    /**
     * Counts the matches for one service message in one session.
     */
    @Query("SELECT COUNT(0) FROM notice_service WHERE message_id=:messageId AND session_id=:sessionId")
    fun countNoticeService(messageId: Long, sessionId: String): Int

    /**
     * The aggregate ignores LIMIT 10, so every unread service row of the session is counted.
     */
    @Query("SELECT COUNT(0) FROM notice_service WHERE is_read = 0 AND session_id=:sessionId ORDER BY sid DESC LIMIT 10")
    fun countUnreadNoticeService(sessionId: String): Int

    @Query("DELETE FROM notice_service WHERE session_id=:sessionId")
    fun deleteNoticeService(sessionId: String): Int

    @Query("DELETE FROM notice_service WHERE message_id=:id AND session_id=:sessionId")
    fun deleteNoticeService(id: Long, sessionId: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNoticeService(model: NoticeServiceModel): Long

    /**
     * Ordered by sid, newest first; the default type filter is the service notification code.
     */
    @Query("SELECT * FROM notice_service WHERE message_type = :messageType AND session_id=:sessionId  ORDER BY sid DESC LIMIT :index,:size")
    fun listNoticeService(index: Int, size: Int, sessionId: String, messageType: Int = MessageConfig.SERVICE_NOTIFICATION): List<NoticeServiceModel>

    @Query("UPDATE notice_service SET is_read = 1 WHERE session_id=:sessionId")
    fun clearUnreadCountNoticeService(sessionId: String): Int

    @Query("UPDATE notice_service SET ex_json = :exJson,timestamp = :timestamp WHERE message_id= :messageId AND session_id=:sessionId")
    fun updateNoticeService(exJson: String, timestamp: Long,messageId: Long,sessionId: String): Int

    /**
     * pay
     */
    @Query("SELECT message_id FROM notice_pay WHERE message_id in(:messageIds)")
    fun listMessageIdsPay(messageIds:List<Long>):List<Long>

    /**
     * Counts the matches for one pay message in one session.
     */
    @Query("SELECT COUNT(0) FROM notice_pay WHERE message_id=:messageId AND session_id=:sessionId")
    fun countNoticePay(messageId: Long, sessionId: String): Int

    /**
     * Counts every unread pay row of the session, with no cap at 10.
     */
    @Query("SELECT COUNT(0) FROM notice_pay WHERE is_read = 0 AND session_id=:sessionId ORDER BY pid DESC LIMIT 10")
    fun countUnreadNoticePay(sessionId: String): Int

    @Query("DELETE FROM notice_pay WHERE session_id=:sessionId")
    fun deleteNoticePay(sessionId: String): Int

    @Query("DELETE FROM notice_pay WHERE message_id=:id AND session_id=:sessionId")
    fun deleteNoticePay(id: Long, sessionId: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNoticePay(model: NoticePayModel): Long

    /**
     * Ordered by pid, newest first; the default type filter is the payment notification code.
     */
    @Query("SELECT * FROM notice_pay WHERE message_type = :messageType AND session_id=:sessionId  ORDER BY pid DESC LIMIT :index,:size")
    fun listNoticePay(index: Int, size: Int, sessionId: String, messageType: Int = MessageConfig.PAYMENT_NOTIFICATION): List<NoticePayModel>

    @Query("UPDATE notice_pay SET is_read = 1 WHERE session_id=:sessionId")
    fun clearUnreadCountNoticePay(sessionId: String): Int

    @Query("UPDATE notice_pay SET ex_json = :exJson,timestamp = :timestamp WHERE message_id= :messageId AND session_id=:sessionId")
    fun updateNoticePay(exJson: String, timestamp: Long,messageId: Long,sessionId: String): Int

    /**
     * benefit
     */
    @Query("SELECT message_id FROM notice_benefit WHERE message_id in(:messageIds)")
    fun listMessageIdsBenefit(messageIds:List<Long>):List<Long>

    /**
     * Counts the matches for one benefit message in one session.
     */
    @Query("SELECT COUNT(0) FROM notice_benefit WHERE message_id=:messageId AND session_id=:sessionId")
    fun countNoticeBenefit(messageId: Long, sessionId: String): Int

    /**
     * Counts every unread benefit row of the session; the single aggregate row makes LIMIT 10
     * irrelevant.
     */
    @Query("SELECT COUNT(0) FROM notice_benefit WHERE is_read = 0 AND session_id=:sessionId ORDER BY bid DESC LIMIT 10")
    fun countUnreadNoticeBenefit(sessionId: String): Int

    @Query("DELETE FROM notice_benefit WHERE session_id=:sessionId")
    fun deleteNoticeBenefit(sessionId: String): Int

    @Query("DELETE FROM notice_benefit WHERE message_id=:id AND session_id=:sessionId")
    fun deleteNoticeBenefit(id: Long, sessionId: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNoticeBenefit(model: NoticeBenefitModel): Long

    /**
     * Ordered by bid, newest first; the default type filter is the benefit notification code.
     */
    @Query("SELECT * FROM notice_benefit WHERE message_type = :messageType AND session_id=:sessionId  ORDER BY bid DESC LIMIT :index,:size")
    fun listNoticeBenefit(index: Int, size: Int, sessionId: String, messageType: Int = MessageConfig.BENEFIT_NOTIFICATION): List<NoticeBenefitModel>

    @Query("UPDATE notice_benefit SET is_read = 1 WHERE session_id=:sessionId")
    fun clearUnreadCountNoticeBenefit(sessionId: String): Int

    @Query("UPDATE notice_benefit SET ex_json = :exJson,timestamp = :timestamp WHERE message_id= :messageId AND session_id=:sessionId")
    fun updateNoticeBenefit(exJson: String, timestamp: Long,messageId: Long,sessionId: String): Int

    /**
     * interaction
     */
    @Query("SELECT message_id FROM notice_interaction WHERE message_id in(:messageIds)")
    fun listMessageIdsInteraction(messageIds:List<Long>):List<Long>

    @Query("SELECT COUNT(0) FROM notice_interaction WHERE message_id=:messageId AND session_id=:sessionId")
    fun countNoticeInteraction(messageId: Long, sessionId: String): Int

    /**
     * notice_interaction orders by its own pid column, which has the same name as in notice_pay
     * but belongs to a separate table.
     */
    @Query("SELECT COUNT(0) FROM notice_interaction WHERE is_read = 0 AND session_id=:sessionId ORDER BY pid DESC LIMIT 10")
    fun countUnreadNoticeInteraction(sessionId: String): Int

    @Query("DELETE FROM notice_interaction WHERE session_id=:sessionId")
    fun deleteNoticeInteraction(sessionId: String): Int

    @Query("DELETE FROM notice_interaction WHERE message_id=:id AND session_id=:sessionId")
    fun deleteNoticeInteraction(id: Long, sessionId: String)

    /**
     * The interaction insert also replaces a row on conflict and returns the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNoticeInteraction(model: NoticeInteractionModel): Long

    /**
     * Unlike the other five listings, this one has no message_type filter: it returns every
     * interaction row of the session, newest pid first, starting at the row offset index.
     */
    @Query("SELECT * FROM notice_interaction WHERE session_id=:sessionId  ORDER BY pid DESC LIMIT :index,:size")
    fun listNoticeInteraction(index: Int, size: Int, sessionId: String): List<NoticeInteractionModel>

    @Query("UPDATE notice_interaction SET is_read = 1 WHERE session_id=:sessionId")
    fun clearUnreadCountNoticeInteraction(sessionId: String): Int

    /**
     * Returns the number of rows changed; a row with the same message_id under another session
     * keeps its old ex_json.
     */
    @Query("UPDATE notice_interaction SET ex_json = :exJson,timestamp = :timestamp WHERE message_id= :messageId AND session_id=:sessionId")
    fun updateNoticeInteraction(exJson: String, timestamp: Long,messageId: Long,sessionId: String): Int


}
