/*
 * Exercises the app database through the context dao helpers and AppDB on Robolectric. The tests
 * cover message paging and content search, session unread and pin updates, notice read state, and
 * the split between member and group nick/avatar rows. They also cover app_config counters and an
 * upgrade from a hand-built version 1 file. setUp initialises MMKV and sets the account uid before
 * any dao is opened. tearDown removes every database with AppDB.cleanupAllDB, so rows and exact
 * counts never carry from one test into the next.
 */
package com.solvanex.database

import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.solvanex.database.ext.daoCount
import com.solvanex.database.ext.daoDelete
import com.solvanex.database.ext.daoInsert
import com.solvanex.database.ext.daoMessage
import com.solvanex.database.ext.daoNickAvatar
import com.solvanex.database.ext.daoNotice
import com.solvanex.database.ext.daoSelect
import com.solvanex.database.ext.daoSession
import com.solvanex.database.model.MessageModel
import com.solvanex.database.model.NickAvatarModel
import com.solvanex.database.model.NoticeOfficialModel
import com.solvanex.database.model.NoticeTaskModel
import com.solvanex.database.model.SessionModel
import com.solvanex.datastore.AccountConfig
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDBTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun setUp() {
        MMKV.initialize(context)
        AccountConfig.uid = 42
    }

    @After
    fun tearDown() {
        AppDB.cleanupAllDB()
    }

    @Test
    fun messageIsStoredAndReadBackBySessionPageAndContent() {
        val dao = context.daoMessage()
        // Three rows go into session "7_42" with message ids 10, 11 and 12 and rising timestamps,
        // so newest first is 12, 11, 10.
        listOf("hello world", "second", "world again").forEachIndexed { i, text ->
            dao.insertMessage(MessageModel(nonce = 100L + i, messageId = 10L + i, messageType = 1, chatType = 1, sessionId = "7_42", content = text, timestamp = 1000L + i))
        }
        // With 0 as the first argument and a limit of 2, the two newest rows come back: message
        // 12, then 11.
        assertEquals(listOf("world again", "second"), dao.listMessage(0, 2, "7_42", true, Long.MAX_VALUE).map { it.content })
        // With 11 as the first argument, only message 10, the one before 11, is returned.
        assertEquals(listOf("hello world"), dao.listMessage(11, 20, "7_42", true, 0).map { it.content })
        // Content search pages from 1. Page 1 of size 1 is the newest row containing "world", and
        // page 2 is the next one; "second" never matches.
        assertEquals(listOf("world again"), dao.listMessageByContent("world", 1, 1, "7_42").map { it.content })
        assertEquals(listOf("hello world"), dao.listMessageByContent("world", 2, 1, "7_42").map { it.content })
        // The same search in another session finds nothing, so the session id filters the search.
        assertEquals(0, dao.listMessageByContent("world", 1, 20, "other").size)
    }

    @Test
    fun sessionUnreadCountAndPinAreUpdated() {
        val dao = context.daoSession()
        dao.insertSession(SessionModel(sessionId = "C2G_9", sessionType = 2, receiverId = 9, content = "hi", timestamp = 5, unreadCount = 3))
        dao.insertSession(SessionModel(sessionId = "C2G_8", sessionType = 2, receiverId = 8, timestamp = 9))
        // One changed row is reported, and the unread count of 3 is then read back as 0.
        assertEquals(1, dao.updateSessionUnreadCount(0, "C2G_9"))
        assertEquals(0, dao.selectUnreadCount("C2G_9"))
        dao.updateSessionPinned(1, 7, "C2G_9")
        // C2G_9 now lists ahead of C2G_8 even though C2G_8 has the later timestamp (9 against 5),
        // so the pinned row sorts first.
        assertEquals(listOf("C2G_9", "C2G_8"), dao.listSession(1, 10).map { it.sessionId })
        // The content given to SessionModel is read back as lastMsgContent.
        assertEquals("hi", dao.selectSession("C2G_9")!!.lastMsgContent)
    }

    @Test
    fun noticeIsStoredAndRead() {
        val dao = context.daoNotice()
        dao.insertNoticeTask(NoticeTaskModel(nonce = 1, messageId = 77, messageType = 51, sessionId = "SYS_542", content = "任务", exJson = "{\"uuid\":\"u1\"}"))
        val list = dao.listNoticeTask(0, 10, "SYS_542")
        // The uuid of the listed model is read out of the row's exJson.
        assertEquals("u1", list.single().uuid)
        // A freshly inserted notice counts as unread until clearUnreadCountNoticeTask is called
        // for its session.
        assertEquals(1, dao.countUnreadNoticeTask("SYS_542"))
        dao.clearUnreadCountNoticeTask("SYS_542")
        assertEquals(0, dao.countUnreadNoticeTask("SYS_542"))
    }

    @Test
    fun updatedOfficialNoticeStaysUnreadWithNewTime() {
        val dao = context.daoNotice()
        dao.insertNoticeOfficial(NoticeOfficialModel(nonce = 1, messageId = 88, messageType = 52, sessionId = "SYS_541", content = "公告", timestamp = 1000, exJson = "{}"))
        // The update matches message id 88 in this session and replaces exJson and timestamp 1000
        // with 2000; it reports one row.
        assertEquals(1, dao.updateNoticeOfficial("{\"title\":\"t2\"}", 2000, 88, "SYS_541"))
        // The notice still counts as unread after its content is updated.
        assertEquals(1, dao.countUnreadNoticeOfficial("SYS_541"))
        assertEquals(2000L, dao.listNoticeOfficial(0, 10, "SYS_541").single().timestamp)
    }

    @Test
    fun groupNickAvatarUpdateLeavesMemberRowsAlone() {
        val dao = context.daoNickAvatar()
        dao.insertNickAvatar(NickAvatarModel(userId = 5, groupId = 9, type = 0, nickname = "alice"))
        dao.insertNickAvatar(NickAvatarModel(groupId = 9, type = 1, nickname = "group"))
        // Only the type-1 group row of group 9 is changed, so one row is reported.
        assertEquals(1, dao.updateGroupNickAvatar("renamed", "", "a.png", 9))
        // The type-0 member row in the same group keeps its nickname.
        assertEquals("alice", dao.selectFriendNickAvatar(5, 9)!!.nickname)
        assertEquals("renamed", dao.selectGroupNickAvatar(9)!!.nickname)
    }

    @Test
    fun appConfigCountersAreCountedAndCleared() {
        // There is no row of type 1 yet, so the count check is false.
        assertFalse(context.daoCount(1))
        context.daoInsert(1, "3")
        assertTrue(context.daoCount(1))
        assertEquals("3", context.daoSelect(1, "0"))
        context.daoDelete(1)
        assertFalse(context.daoCount(1))
    }

    @Test
    fun userDatabaseAtVersion1IsMigratedTo7() {
        // The file is named tjk_ plus the id later passed to getInstance. mkdirs creates the
        // databases directory, which a fresh app may not have yet.
        val file = context.getDatabasePath("tjk_43").apply { parentFile?.mkdirs() }
        // Builds the version 1 schema by hand, with one session row and one message row, both
        // under the bare session id '888'. use closes the file before AppDB opens it.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE session (sid INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, avatar TEXT NOT NULL, session_id TEXT NOT NULL, session_type INTEGER NOT NULL, sender_id INTEGER NOT NULL, sender_name TEXT NOT NULL, receiver_id INTEGER NOT NULL, receiver_name TEXT NOT NULL, last_msg_id INTEGER NOT NULL, last_msg_type INTEGER NOT NULL, last_msg_content TEXT NOT NULL, last_msg_time INTEGER NOT NULL, last_msg_ex_json TEXT NOT NULL, at_user_ids TEXT NOT NULL, member_count INTEGER NOT NULL, unread_count INTEGER NOT NULL, is_pinned INTEGER NOT NULL, pinned_time INTEGER NOT NULL, is_hide INTEGER NOT NULL, is_muted INTEGER NOT NULL, at_type INTEGER NOT NULL, at_msg_ids TEXT NOT NULL DEFAULT '', first_offline_msg_id INTEGER NOT NULL, draft_text TEXT NOT NULL)")
            db.execSQL("CREATE TABLE message (mid INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, nonce INTEGER NOT NULL, message_id INTEGER NOT NULL, message_type INTEGER NOT NULL, chat_type INTEGER NOT NULL, session_id TEXT NOT NULL, sender_id INTEGER NOT NULL, sender_name TEXT NOT NULL, receiver_id INTEGER NOT NULL, receiver_name TEXT NOT NULL, content TEXT NOT NULL, timestamp INTEGER NOT NULL, ex_json TEXT NOT NULL, expire_timestamp INTEGER NOT NULL, sender_type INTEGER NOT NULL, at_user_ids TEXT NOT NULL, is_read INTEGER NOT NULL, reference_id INTEGER NOT NULL, is_pinned INTEGER NOT NULL, pinned_timestamp INTEGER NOT NULL, is_hide INTEGER NOT NULL, is_error INTEGER NOT NULL, is_compressed INTEGER NOT NULL, is_forward INTEGER NOT NULL)")
            db.execSQL("CREATE TABLE app_config (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, type INTEGER NOT NULL, content TEXT NOT NULL)")
            // The five notice tables share one column set and differ only in table name and
            // primary key.
            for ((t, pk) in listOf("notice_official" to "oid", "notice_task" to "tid", "notice_pay" to "pid", "notice_benefit" to "bid", "notice_interaction" to "pid")) {
                db.execSQL("CREATE TABLE $t ($pk INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, nonce INTEGER NOT NULL, message_id INTEGER NOT NULL, message_type INTEGER NOT NULL, chat_type INTEGER NOT NULL, session_id TEXT NOT NULL, sender_id INTEGER NOT NULL, sender_name TEXT NOT NULL, receiver_id INTEGER NOT NULL, receiver_name TEXT NOT NULL, content TEXT NOT NULL, timestamp INTEGER NOT NULL, ex_json TEXT NOT NULL, expire_timestamp INTEGER NOT NULL, sender_type INTEGER NOT NULL, at_user_ids TEXT NOT NULL, is_read INTEGER NOT NULL, reference_id INTEGER NOT NULL)")
            }
            db.execSQL("CREATE TABLE nick_avatar (naid INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, user_id INTEGER NOT NULL, group_id INTEGER NOT NULL, type INTEGER NOT NULL, avatar TEXT NOT NULL, avatar_thumb TEXT NOT NULL, nickname TEXT NOT NULL, remark TEXT NOT NULL, member_count INTEGER NOT NULL, level INTEGER NOT NULL, level_name TEXT NOT NULL)")
            // The session row has session type 2 and unread count 2; the upgrade checks below rely
            // on both values.
            db.execSQL("INSERT INTO session VALUES (1, '', '888', 2, 5, 'a', 888, 'g', 0, 1, 'x', 9, '', '', 3, 2, 0, 0, 0, 0, 0, '', 0, '')")
            db.execSQL("INSERT INTO message (nonce, message_id, message_type, chat_type, session_id, sender_id, sender_name, receiver_id, receiver_name, content, timestamp, ex_json, expire_timestamp, sender_type, at_user_ids, is_read, reference_id, is_pinned, pinned_timestamp, is_hide, is_error, is_compressed, is_forward) VALUES (1, 2, 1, 2, '888', 5, 'a', 888, 'g', 'old', 9, '', 0, 0, '', 0, 0, 0, 0, 0, 0, 0, 0)")
            // Setting user_version to 1 makes the upgrade start from that version when AppDB opens
            // the file.
            db.version = 1
        }
        val db = AppDB.getInstance(context, "43")
        // After the upgrade, this type-2 session's bare '888' has become "C2G_888", and its unread
        // count of 2 is kept.
        val session = db.sessionDao.selectSession("C2G_888")!!
        assertEquals(2, session.unreadCount)
        // enterpriseAuth has no column at version 1 and reads as 0 after the upgrade.
        assertEquals(0, session.enterpriseAuth)
        // The message row is found by message id 2 under the new session id, with its content
        // intact.
        assertEquals("old", db.messageDao.selectMessage(2, "C2G_888")!!.content)
        // The notice service query runs against the upgraded file and finds nothing for this
        // session.
        assertEquals(0, db.noticeDao.countNoticeService(1, "C2G_888"))
    }
}
