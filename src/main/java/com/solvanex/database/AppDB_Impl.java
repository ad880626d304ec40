/*
 * Room's concrete database class wires ten tables, their schema, open-time hooks and five lazily
 * built DAOs into the AppDB base. Room drives the delegate from createOpenDelegate when it opens
 * the file: it builds the tables on a new file or migrates an older one, validates the result, and
 * then calls onOpen. EXPECTED_COLUMNS, the CREATE and DROP statements, and the table lists in
 * createInvalidationTracker and clearAllTables all name the same ten tables, so a new table has to
 * be added to each. Every DAO is built once and shares this database instance.
 */
package com.solvanex.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.solvanex.database.dao.AppConfigDao;
import com.solvanex.database.dao.AppConfigDao_Impl;
import com.solvanex.database.dao.MessageDao;
import com.solvanex.database.dao.MessageDao_Impl;
import com.solvanex.database.dao.NickAvatarDao;
import com.solvanex.database.dao.NickAvatarDao_Impl;
import com.solvanex.database.dao.NoticeDao;
import com.solvanex.database.dao.NoticeDao_Impl;
import com.solvanex.database.dao.SessionDao;
import com.solvanex.database.dao.SessionDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.reflect.KClass;

/**
 * Room implementation of AppDB at version 7. The schema is checked on open by comparing each
 * table's column names with the ones below, so a migration that leaves a column out fails there.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class AppDB_Impl extends AppDB {
  // Insertion order fixes the order in which tables are checked, so the first mismatching table in
  // this list is the one reported; each set must equal the column names of the CREATE statement
  // for the same table.
  private static final Map<String, Set<String>> EXPECTED_COLUMNS = new LinkedHashMap<String, Set<String>>();

  static {
    // 27 names, equal to the columns created for session; a file whose session table lacks
    // enterprise_auth would read back 26 names and fail the check.
    EXPECTED_COLUMNS.put("session", new HashSet<String>(Arrays.asList("sid", "avatar", "session_id", "session_type", "sender_id", "sender_name", "receiver_id", "receiver_name", "last_msg_id", "last_msg_type", "last_msg_content", "last_msg_time", "last_msg_ex_json", "at_user_ids", "member_count", "level", "level_name", "unread_count", "is_pinned", "pinned_time", "is_hide", "is_muted", "at_type", "at_msg_ids", "first_offline_msg_id", "draft_text", "enterprise_auth")));
    // 24 names: the 18 columns shared with the notice tables plus the pin, pin time, hide, error,
    // compressed and forward columns.
    EXPECTED_COLUMNS.put("message", new HashSet<String>(Arrays.asList("mid", "nonce", "message_id", "message_type", "chat_type", "session_id", "sender_id", "sender_name", "receiver_id", "receiver_name", "content", "timestamp", "ex_json", "expire_timestamp", "sender_type", "at_user_ids", "is_read", "reference_id", "is_pinned", "pinned_timestamp", "is_hide", "is_error", "is_compressed", "is_forward")));
    EXPECTED_COLUMNS.put("app_config", new HashSet<String>(Arrays.asList("id", "type", "content")));
    // The six notice tables carry the same 18 columns as the start of message and differ only in
    // the name of the primary key; notice_service reuses sid and notice_interaction reuses pid,
    // names also used by session and notice_pay.
    EXPECTED_COLUMNS.put("notice_official", new HashSet<String>(Arrays.asList("oid", "nonce", "message_id", "message_type", "chat_type", "session_id", "sender_id", "sender_name", "receiver_id", "receiver_name", "content", "timestamp", "ex_json", "expire_timestamp", "sender_type", "at_user_ids", "is_read", "reference_id")));
    EXPECTED_COLUMNS.put("notice_task", new HashSet<String>(Arrays.asList("tid", "nonce", "message_id", "message_type", "chat_type", "session_id", "sender_id", "sender_name", "receiver_id", "receiver_name", "content", "timestamp", "ex_json", "expire_timestamp", "sender_type", "at_user_ids", "is_read", "reference_id")));
    EXPECTED_COLUMNS.put("notice_service", new HashSet<String>(Arrays.asList("sid", "nonce", "message_id", "message_type", "chat_type", "session_id", "sender_id", "sender_name", "receiver_id", "receiver_name", "content", "timestamp", "ex_json", "expire_timestamp", "sender_type", "at_user_ids", "is_read", "reference_id")));
    EXPECTED_COLUMNS.put("notice_pay", new HashSet<String>(Arrays.asList("pid", "nonce", "message_id", "message_type", "chat_type", "session_id", "sender_id", "sender_name", "receiver_id", "receiver_name", "content", "timestamp", "ex_json", "expire_timestamp", "sender_type", "at_user_ids", "is_read", "reference_id")));
    EXPECTED_COLUMNS.put("notice_benefit", new HashSet<String>(Arrays.asList("bid", "nonce", "message_id", "message_type", "chat_type", "session_id", "sender_id", "sender_name", "receiver_id", "receiver_name", "content", "timestamp", "ex_json", "expire_timestamp", "sender_type", "at_user_ids", "is_read", "reference_id")));
    EXPECTED_COLUMNS.put("notice_interaction", new HashSet<String>(Arrays.asList("pid", "nonce", "message_id", "message_type", "chat_type", "session_id", "sender_id", "sender_name", "receiver_id", "receiver_name", "content", "timestamp", "ex_json", "expire_timestamp", "sender_type", "at_user_ids", "is_read", "reference_id")));
    EXPECTED_COLUMNS.put("nick_avatar", new HashSet<String>(Arrays.asList("naid", "user_id", "group_id", "type", "avatar", "avatar_thumb", "nickname", "remark", "member_count", "level", "level_name", "permission_type")));
  }

  // Created on first use by its getter; volatile so a thread that reads it as non-null outside the
  // lock sees a fully built DAO.
  private volatile SessionDao _sessionDao;

  private volatile MessageDao _messageDao;

  private volatile AppConfigDao _appConfigDao;

  private volatile NoticeDao _noticeDao;

  private volatile NickAvatarDao _nickAvatarDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Opens at schema version 7 with the identity hash that Room stores in the database and checks
    // on later opens.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(7, "5d563e0afe7febb860e6a44d0dd4f1b6", "5d563e0afe7febb860e6a44d0dd4f1b6") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // The DEFAULT clauses on level, level_name, at_msg_ids and enterprise_auth let ALTER TABLE
        // ADD COLUMN with NOT NULL succeed on a table that already holds rows, since SQLite
        // requires a non-null default in that case.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `session` (`sid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `avatar` TEXT NOT NULL, `session_id` TEXT NOT NULL, `session_type` INTEGER NOT NULL, `sender_id` INTEGER NOT NULL, `sender_name` TEXT NOT NULL, `receiver_id` INTEGER NOT NULL, `receiver_name` TEXT NOT NULL, `last_msg_id` INTEGER NOT NULL, `last_msg_type` INTEGER NOT NULL, `last_msg_content` TEXT NOT NULL, `last_msg_time` INTEGER NOT NULL, `last_msg_ex_json` TEXT NOT NULL, `at_user_ids` TEXT NOT NULL, `member_count` INTEGER NOT NULL, `level` INTEGER NOT NULL DEFAULT 0, `level_name` TEXT NOT NULL DEFAULT '', `unread_count` INTEGER NOT NULL, `is_pinned` INTEGER NOT NULL, `pinned_time` INTEGER NOT NULL, `is_hide` INTEGER NOT NULL, `is_muted` INTEGER NOT NULL, `at_type` INTEGER NOT NULL, `at_msg_ids` TEXT NOT NULL DEFAULT '', `first_offline_msg_id` INTEGER NOT NULL, `draft_text` TEXT NOT NULL, `enterprise_auth` INTEGER NOT NULL DEFAULT 0)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `message` (`mid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nonce` INTEGER NOT NULL, `message_id` INTEGER NOT NULL, `message_type` INTEGER NOT NULL, `chat_type` INTEGER NOT NULL, `session_id` TEXT NOT NULL, `sender_id` INTEGER NOT NULL, `sender_name` TEXT NOT NULL, `receiver_id` INTEGER NOT NULL, `receiver_name` TEXT NOT NULL, `content` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `ex_json` TEXT NOT NULL, `expire_timestamp` INTEGER NOT NULL, `sender_type` INTEGER NOT NULL, `at_user_ids` TEXT NOT NULL, `is_read` INTEGER NOT NULL, `reference_id` INTEGER NOT NULL, `is_pinned` INTEGER NOT NULL, `pinned_timestamp` INTEGER NOT NULL, `is_hide` INTEGER NOT NULL, `is_error` INTEGER NOT NULL, `is_compressed` INTEGER NOT NULL, `is_forward` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `app_config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `content` TEXT NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `notice_official` (`oid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nonce` INTEGER NOT NULL, `message_id` INTEGER NOT NULL, `message_type` INTEGER NOT NULL, `chat_type` INTEGER NOT NULL, `session_id` TEXT NOT NULL, `sender_id` INTEGER NOT NULL, `sender_name` TEXT NOT NULL, `receiver_id` INTEGER NOT NULL, `receiver_name` TEXT NOT NULL, `content` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `ex_json` TEXT NOT NULL, `expire_timestamp` INTEGER NOT NULL, `sender_type` INTEGER NOT NULL, `at_user_ids` TEXT NOT NULL, `is_read` INTEGER NOT NULL, `reference_id` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `notice_task` (`tid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nonce` INTEGER NOT NULL, `message_id` INTEGER NOT NULL, `message_type` INTEGER NOT NULL, `chat_type` INTEGER NOT NULL, `session_id` TEXT NOT NULL, `sender_id` INTEGER NOT NULL, `sender_name` TEXT NOT NULL, `receiver_id` INTEGER NOT NULL, `receiver_name` TEXT NOT NULL, `content` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `ex_json` TEXT NOT NULL, `expire_timestamp` INTEGER NOT NULL, `sender_type` INTEGER NOT NULL, `at_user_ids` TEXT NOT NULL, `is_read` INTEGER NOT NULL, `reference_id` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `notice_service` (`sid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nonce` INTEGER NOT NULL, `message_id` INTEGER NOT NULL, `message_type` INTEGER NOT NULL, `chat_type` INTEGER NOT NULL, `session_id` TEXT NOT NULL, `sender_id` INTEGER NOT NULL, `sender_name` TEXT NOT NULL, `receiver_id` INTEGER NOT NULL, `receiver_name` TEXT NOT NULL, `content` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `ex_json` TEXT NOT NULL, `expire_timestamp` INTEGER NOT NULL, `sender_type` INTEGER NOT NULL, `at_user_ids` TEXT NOT NULL, `is_read` INTEGER NOT NULL, `reference_id` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `notice_pay` (`pid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nonce` INTEGER NOT NULL, `message_id` INTEGER NOT NULL, `message_type` INTEGER NOT NULL, `chat_type` INTEGER NOT NULL, `session_id` TEXT NOT NULL, `sender_id` INTEGER NOT NULL, `sender_name` TEXT NOT NULL, `receiver_id` INTEGER NOT NULL, `receiver_name` TEXT NOT NULL, `content` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `ex_json` TEXT NOT NULL, `expire_timestamp` INTEGER NOT NULL, `sender_type` INTEGER NOT NULL, `at_user_ids` TEXT NOT NULL, `is_read` INTEGER NOT NULL, `reference_id` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `notice_benefit` (`bid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nonce` INTEGER NOT NULL, `message_id` INTEGER NOT NULL, `message_type` INTEGER NOT NULL, `chat_type` INTEGER NOT NULL, `session_id` TEXT NOT NULL, `sender_id` INTEGER NOT NULL, `sender_name` TEXT NOT NULL, `receiver_id` INTEGER NOT NULL, `receiver_name` TEXT NOT NULL, `content` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `ex_json` TEXT NOT NULL, `expire_timestamp` INTEGER NOT NULL, `sender_type` INTEGER NOT NULL, `at_user_ids` TEXT NOT NULL, `is_read` INTEGER NOT NULL, `reference_id` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `notice_interaction` (`pid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nonce` INTEGER NOT NULL, `message_id` INTEGER NOT NULL, `message_type` INTEGER NOT NULL, `chat_type` INTEGER NOT NULL, `session_id` TEXT NOT NULL, `sender_id` INTEGER NOT NULL, `sender_name` TEXT NOT NULL, `receiver_id` INTEGER NOT NULL, `receiver_name` TEXT NOT NULL, `content` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `ex_json` TEXT NOT NULL, `expire_timestamp` INTEGER NOT NULL, `sender_type` INTEGER NOT NULL, `at_user_ids` TEXT NOT NULL, `is_read` INTEGER NOT NULL, `reference_id` INTEGER NOT NULL)");
        // Only permission_type has a default here; the other NOT NULL columns must be given a
        // value on every insert.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `nick_avatar` (`naid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `avatar` TEXT NOT NULL, `avatar_thumb` TEXT NOT NULL, `nickname` TEXT NOT NULL, `remark` TEXT NOT NULL, `member_count` INTEGER NOT NULL, `level` INTEGER NOT NULL, `level_name` TEXT NOT NULL, `permission_type` INTEGER NOT NULL DEFAULT 0)");
        // Makes session_id unique within session, so two session rows with the same id cannot
        // coexist; this index is not covered by the column check in onValidateSchema.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_session_session_id` ON `session` (`session_id`)");
      }

      // Dropping a table also drops its indexes, including index_session_session_id; no table
      // declares a foreign key, so the order of the drops does not matter.
      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `session`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `message`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `app_config`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `notice_official`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `notice_task`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `notice_service`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `notice_pay`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `notice_benefit`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `notice_interaction`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `nick_avatar`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Runs on every open, so change tracking is ready for the tables listed in
        // createInvalidationTracker.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Removes any Room FTS sync triggers before migrations alter tables; none of the ten
        // tables here is an FTS table.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull final SQLiteConnection connection) {
        // Reads the live column names of each expected table with TableInfo.read; a table that
        // does not exist reads back as no columns, so it fails too.
        for (Map.Entry<String, Set<String>> _entry : EXPECTED_COLUMNS.entrySet()) {
          final TableInfo _existing = TableInfo.read(connection, _entry.getKey());
          // Set equality, so an extra column fails as well as a missing one; column types, NOT
          // NULL, defaults and indexes are not compared.
          if (!_existing.columns.keySet().equals(_entry.getValue())) {
            // Stops at the first failing table, and the message shows the expected and found name
            // sets for that table only.
            return new RoomOpenDelegate.ValidationResult(false, _entry.getKey() + "(com.solvanex.database).\n"
                    + " Expected:\n" + _entry.getValue() + "\n"
                    + " Found:\n" + _existing.columns.keySet());
          }
        }
        // Reached only when all ten tables matched.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these ten table names are watched; a table added to the schema but left out here would
    // not notify observers when it changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "session", "message", "app_config", "notice_official", "notice_task", "notice_service", "notice_pay", "notice_benefit", "notice_interaction", "nick_avatar");
  }

  @Override
  public void clearAllTables() {
    // Clears exactly these ten tables; a table left out of this list would keep its rows.
    super.performClear(true, "session", "message", "app_config", "notice_official", "notice_task", "notice_service", "notice_pay", "notice_benefit", "notice_interaction", "nick_avatar");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation asks for, so Room can
    // match them against the converters registered on the builder.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SessionDao.class, SessionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppConfigDao.class, AppConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NoticeDao.class, NoticeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NickAvatarDao.class, NickAvatarDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because no auto-migration here needs a spec, and createAutoMigrations does not read
    // its map argument.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> createAutoMigrations(
      @NonNull final Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
    // Room chains these by their start and end versions when the file on disk is older than
    // version 7; each class applies the schema change for one step.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    _autoMigrations.add(new AppDB_AutoMigration_1_2_Impl());
    _autoMigrations.add(new AppDB_AutoMigration_2_3_Impl());
    _autoMigrations.add(new AppDB_AutoMigration_3_4_Impl());
    _autoMigrations.add(new AppDB_AutoMigration_4_5_Impl());
    _autoMigrations.add(new AppDB_AutoMigration_6_7_Impl());
    return _autoMigrations;
  }

  // Double-checked creation: the unlocked read is the fast path once the DAO exists, and the
  // second check inside the lock stops two threads that both saw null from building two instances.
  @Override
  @NonNull
  public SessionDao getSessionDao() {
    if (_sessionDao != null) {
      return _sessionDao;
    } else {
      synchronized(this) {
        if(_sessionDao == null) {
          _sessionDao = new SessionDao_Impl(this);
        }
        return _sessionDao;
      }
    }
  }

  // Same double-checked creation as getSessionDao, guarding _messageDao.
  @Override
  @NonNull
  public MessageDao getMessageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  // Same double-checked creation as getSessionDao, guarding _appConfigDao.
  @Override
  @NonNull
  public AppConfigDao getAppConfigDao() {
    if (_appConfigDao != null) {
      return _appConfigDao;
    } else {
      synchronized(this) {
        if(_appConfigDao == null) {
          _appConfigDao = new AppConfigDao_Impl(this);
        }
        return _appConfigDao;
      }
    }
  }

  // Same double-checked creation as getSessionDao, guarding _noticeDao.
  @Override
  @NonNull
  public NoticeDao getNoticeDao() {
    if (_noticeDao != null) {
      return _noticeDao;
    } else {
      synchronized(this) {
        if(_noticeDao == null) {
          _noticeDao = new NoticeDao_Impl(this);
        }
        return _noticeDao;
      }
    }
  }

  // Same double-checked creation as getSessionDao, guarding _nickAvatarDao.
  @Override
  @NonNull
  public NickAvatarDao getNickAvatarDao() {
    if (_nickAvatarDao != null) {
      return _nickAvatarDao;
    } else {
      synchronized(this) {
        if(_nickAvatarDao == null) {
          _nickAvatarDao = new NickAvatarDao_Impl(this);
        }
        return _nickAvatarDao;
      }
    }
  }
}
