/*
 * Maps rows of the SQLite table session to SessionModel objects and back, serving as the storage
 * layer behind a list of conversations. Every public method sends its SQL through
 * DBUtil.performBlocking on one shared RoomDatabase. Reads ask for a read-only connection with no
 * transaction, and writes ask for a writable connection inside a transaction. Each query prepares
 * a statement, binds arguments by 1-based position, finds result columns by name, copies each row
 * field by field into a new SessionModel and closes the statement in a finally block. Most writes
 * are keyed on session_id and return the count of changed rows, while insertSession alone goes
 * through an upsert keyed on sid.
 */
package com.solvanex.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.solvanex.database.model.SessionModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements SessionDao on top of one RoomDatabase. Apart from the upsert adapter built once in
 * the constructor, it keeps no state of its own between calls. Each method borrows a connection
 * for the length of its block and gives it back when the block returns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SessionDao_Impl implements SessionDao {
  // The database that every method passes to DBUtil.performBlocking. It is set once in the
  // constructor and never reassigned.
  private final RoomDatabase __db;

  // Pairs an INSERT adapter with a fallback UPDATE adapter for SessionModel. It is built once in
  // the constructor and used only by insertSession.
  private final EntityUpsertAdapter<SessionModel> __upsertAdapterOfSessionModel;

  // Builds the upsert adapter from two anonymous adapters. The first supplies the INSERT and its
  // 27 bindings, and the second supplies the sid-keyed UPDATE and its 28 bindings. Both bind the
  // same fields in the same column order, so a column added to one query has to be added to the
  // other at the matching position.
  public SessionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // First half of the upsert. The INSERT is tried first, and its SQL and bindings decide the
    // shape of a newly stored row.
    this.__upsertAdapterOfSessionModel = new EntityUpsertAdapter<SessionModel>(new EntityInsertAdapter<SessionModel>() {
      @Override
      protected @NonNull String createQuery() {
        // nullif(?, 0) turns a sid of 0 into NULL, and every other value is stored as given. If
        // sid is an INTEGER PRIMARY KEY, SQLite fills that NULL with a new row id, so a model
        // built with sid 0 gets a fresh key. The 27 placeholders follow the column list from left
        // to right.
        return "INSERT INTO `session` (`sid`,`avatar`,`session_id`,`session_type`,`sender_id`,`sender_name`,`receiver_id`,`receiver_name`,`last_msg_id`,`last_msg_type`,`last_msg_content`,`last_msg_time`,`last_msg_ex_json`,`at_user_ids`,`member_count`,`level`,`level_name`,`unread_count`,`is_pinned`,`pinned_time`,`is_hide`,`is_muted`,`at_type`,`at_msg_ids`,`first_offline_msg_id`,`draft_text`,`enterprise_auth`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies each SessionModel field into the placeholder at the same position as its column in
      // the INSERT list above.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final SessionModel entity) {
        // Position 1 takes the raw sid. Mapping 0 to NULL is done by nullif in the SQL, so no
        // special case is needed here.
        statement.bindLong(1, entity.getSid());
        // A null String field is bound as SQL NULL rather than as text. Every nullable text column
        // below follows this pattern.
        if (entity.getAvatar() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getAvatar());
        }
        if (entity.getSessionId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getSessionId());
        }
        // Primitive int and long fields go through bindLong. An int widens to long without loss,
        // and a 0 is stored as 0, never as NULL.
        statement.bindLong(4, entity.getSessionType());
        statement.bindLong(5, entity.getSenderId());
        if (entity.getSenderName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getSenderName());
        }
        statement.bindLong(7, entity.getReceiverId());
        if (entity.getReceiverName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getReceiverName());
        }
        statement.bindLong(9, entity.getLastMsgId());
        statement.bindLong(10, entity.getLastMsgType());
        if (entity.getLastMsgContent() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getLastMsgContent());
        }
        statement.bindLong(12, entity.getLastMsgTime());
        if (entity.getLastMsgExJson() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getLastMsgExJson());
        }
        if (entity.getAtUserIds() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getAtUserIds());
        }
        statement.bindLong(15, entity.getMemberCount());
        statement.bindLong(16, entity.getLevel());
        if (entity.getLevelName() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getLevelName());
        }
        statement.bindLong(18, entity.getUnreadCount());
        // is_pinned, is_hide and is_muted are stored as plain integers from int getters. The list
        // queries sort on is_pinned and keep only rows whose is_hide is 0, so the values written
        // here decide order and visibility.
        statement.bindLong(19, entity.getPinned());
        statement.bindLong(20, entity.getPinnedTime());
        statement.bindLong(21, entity.getHide());
        statement.bindLong(22, entity.getMuted());
        statement.bindLong(23, entity.getAtType());
        if (entity.getAtMsgIds() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getAtMsgIds());
        }
        statement.bindLong(25, entity.getFirstOfflineMsgId());
        if (entity.getDraftText() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getDraftText());
        }
        // Position 27 is the last placeholder, and the bind calls must match the placeholder
        // count. A bind past the last index fails, and a placeholder left unbound is treated as
        // NULL by SQLite.
        statement.bindLong(27, entity.getEnterpriseAuth());
      }
    }, new EntityDeleteOrUpdateAdapter<SessionModel>() {
      // Second half of the upsert. The adapter runs this UPDATE when the INSERT conflicts on a
      // unique key.
      @Override
      protected @NonNull String createQuery() {
        // SET rewrites every column, sid included, and the 28th placeholder in WHERE sid = ? picks
        // the row. Both places get the same sid, so the key itself never changes through this
        // path.
        return "UPDATE `session` SET `sid` = ?,`avatar` = ?,`session_id` = ?,`session_type` = ?,`sender_id` = ?,`sender_name` = ?,`receiver_id` = ?,`receiver_name` = ?,`last_msg_id` = ?,`last_msg_type` = ?,`last_msg_content` = ?,`last_msg_time` = ?,`last_msg_ex_json` = ?,`at_user_ids` = ?,`member_count` = ?,`level` = ?,`level_name` = ?,`unread_count` = ?,`is_pinned` = ?,`pinned_time` = ?,`is_hide` = ?,`is_muted` = ?,`at_type` = ?,`at_msg_ids` = ?,`first_offline_msg_id` = ?,`draft_text` = ?,`enterprise_auth` = ? WHERE `sid` = ?";
      }

      // Binds the same 27 fields in the same order as the INSERT, then the sid again for the WHERE
      // clause.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final SessionModel entity) {
        // Unlike the INSERT, sid is bound here with no nullif. A model with sid 0 would therefore
        // match only a stored row whose sid is 0.
        statement.bindLong(1, entity.getSid());
        if (entity.getAvatar() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getAvatar());
        }
        if (entity.getSessionId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getSessionId());
        }
        statement.bindLong(4, entity.getSessionType());
        statement.bindLong(5, entity.getSenderId());
        if (entity.getSenderName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getSenderName());
        }
        statement.bindLong(7, entity.getReceiverId());
        if (entity.getReceiverName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getReceiverName());
        }
        statement.bindLong(9, entity.getLastMsgId());
        statement.bindLong(10, entity.getLastMsgType());
        if (entity.getLastMsgContent() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getLastMsgContent());
        }
        statement.bindLong(12, entity.getLastMsgTime());
        if (entity.getLastMsgExJson() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getLastMsgExJson());
        }
        if (entity.getAtUserIds() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getAtUserIds());
        }
        statement.bindLong(15, entity.getMemberCount());
        statement.bindLong(16, entity.getLevel());
        if (entity.getLevelName() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getLevelName());
        }
        statement.bindLong(18, entity.getUnreadCount());
        statement.bindLong(19, entity.getPinned());
        statement.bindLong(20, entity.getPinnedTime());
        statement.bindLong(21, entity.getHide());
        statement.bindLong(22, entity.getMuted());
        statement.bindLong(23, entity.getAtType());
        if (entity.getAtMsgIds() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getAtMsgIds());
        }
        statement.bindLong(25, entity.getFirstOfflineMsgId());
        if (entity.getDraftText() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getDraftText());
        }
        statement.bindLong(27, entity.getEnterpriseAuth());
        // Position 28 repeats the sid for the WHERE clause. It has to stay last to line up with
        // the placeholder order.
        statement.bindLong(28, entity.getSid());
      }
    });
  }

  // Stores one SessionModel by upsert: the INSERT runs first, and if it hits a unique-key conflict
  // the adapter runs the sid-keyed UPDATE instead. Both attempts run on one writable connection
  // inside a transaction, so they commit or roll back together. The long returned comes from the
  // adapter and is the new row id when the insert path succeeds.
  @Override
  public long insertSession(final SessionModel model) {
    // Calling getClass dereferences model, so a null argument throws NullPointerException here,
    // before any connection is opened.
    model.getClass();
    // The flags false, true ask for a writable connection and a transaction. The cast unboxes the
    // value the lambda returns.
    return (long) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return this.__upsertAdapterOfSessionModel.upsertAndReturnId(_connection, model);
    });
  }

  // Returns one page of visible sessions, pinned ones first. index is a 1-based page number and
  // size is the page length. For example, index 3 and size 20 skip 40 rows and return rows 41 to
  // 60 of the sorted set. SQLite treats a negative OFFSET as zero, so an index of 0 or less gives
  // the first page. A size of 0 gives an empty list, and a negative size removes the limit and
  // returns every visible row. The result is never null.
  @Override
  public List<SessionModel> listSession(final int index, final int size) {
    // Rows are ordered by is_pinned descending, so larger flag values come first. Ties are broken
    // by the larger pinned_time, then by the latest last_msg_time. Rows whose is_hide is not 0 are
    // left out.
    final String _sql = "select * from session WHERE is_hide = 0 ORDER BY is_pinned DESC, pinned_time DESC, last_msg_time DESC LIMIT ? OFFSET (?-1) * ?";
    // The flags true, false ask for a read-only connection with no transaction, since the query
    // only reads.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Placeholders are positional, so size is bound twice: at position 1 as LIMIT and at
        // position 3 as the OFFSET factor. index goes at position 2.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, size);
        int _argIndex_1 = 2;
        _stmt.bindLong(_argIndex_1, index);
        int _argIndex_2 = 3;
        _stmt.bindLong(_argIndex_2, size);
        // Column positions are looked up by name once, before stepping, so the loop reads each row
        // by index without repeated lookups. A column missing from the result throws here, so no
        // half-filled models are produced.
        final int _columnIndexOfSid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sid");
        final int _columnIndexOfAvatar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatar");
        final int _columnIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "session_id");
        final int _columnIndexOfSessionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "session_type");
        final int _columnIndexOfSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sender_id");
        final int _columnIndexOfSenderName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sender_name");
        final int _columnIndexOfReceiverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receiver_id");
        final int _columnIndexOfReceiverName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receiver_name");
        final int _columnIndexOfLastMsgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_msg_id");
        final int _columnIndexOfLastMsgType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_msg_type");
        final int _columnIndexOfLastMsgContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_msg_content");
        final int _columnIndexOfLastMsgTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_msg_time");
        final int _columnIndexOfLastMsgExJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_msg_ex_json");
        final int _columnIndexOfAtUserIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "at_user_ids");
        final int _columnIndexOfMemberCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "member_count");
        final int _columnIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
        final int _columnIndexOfLevelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_name");
        final int _columnIndexOfUnreadCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unread_count");
        final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_pinned");
        final int _columnIndexOfPinnedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_time");
        final int _columnIndexOfHide = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_hide");
        final int _columnIndexOfMuted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_muted");
        final int _columnIndexOfAtType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "at_type");
        final int _columnIndexOfAtMsgIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "at_msg_ids");
        final int _columnIndexOfFirstOfflineMsgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first_offline_msg_id");
        final int _columnIndexOfDraftText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "draft_text");
        final int _columnIndexOfEnterpriseAuth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enterprise_auth");
        // Rows are appended in the order step() returns them, so the list keeps the ORDER BY
        // sequence.
        final List<SessionModel> _result = new ArrayList<SessionModel>();
        // step() moves to the next row and returns false after the last one, so an empty result
        // leaves the list empty.
        while (_stmt.step()) {
          final SessionModel _item;
          _item = new SessionModel();
          // sid is read as a long with no null check, so a stored NULL would come back as 0.
          _item.setSid(_stmt.getLong(_columnIndexOfSid));
          // Each text column is checked with isNull first, so a stored NULL comes back as a Java
          // null and not as text.
          if (_stmt.isNull(_columnIndexOfAvatar)) {
            _item.setAvatar(null);
          } else {
            _item.setAvatar(_stmt.getText(_columnIndexOfAvatar));
          }
          if (_stmt.isNull(_columnIndexOfSessionId)) {
            _item.setSessionId(null);
          } else {
            _item.setSessionId(_stmt.getText(_columnIndexOfSessionId));
          }
          // Integer columns are read as 64-bit values and narrowed with an (int) cast. A stored
          // value outside int range wraps; for example, 2147483648 reads as -2147483648.
          _item.setSessionType((int) (_stmt.getLong(_columnIndexOfSessionType)));
          _item.setSenderId(_stmt.getLong(_columnIndexOfSenderId));
          if (_stmt.isNull(_columnIndexOfSenderName)) {
            _item.setSenderName(null);
          } else {
            _item.setSenderName(_stmt.getText(_columnIndexOfSenderName));
          }
          _item.setReceiverId(_stmt.getLong(_columnIndexOfReceiverId));
          if (_stmt.isNull(_columnIndexOfReceiverName)) {
            _item.setReceiverName(null);
          } else {
            _item.setReceiverName(_stmt.getText(_columnIndexOfReceiverName));
          }
          _item.setLastMsgId(_stmt.getLong(_columnIndexOfLastMsgId));
          _item.setLastMsgType((int) (_stmt.getLong(_columnIndexOfLastMsgType)));
          if (_stmt.isNull(_columnIndexOfLastMsgContent)) {
            _item.setLastMsgContent(null);
          } else {
            _item.setLastMsgContent(_stmt.getText(_columnIndexOfLastMsgContent));
          }
          _item.setLastMsgTime(_stmt.getLong(_columnIndexOfLastMsgTime));
          if (_stmt.isNull(_columnIndexOfLastMsgExJson)) {
            _item.setLastMsgExJson(null);
          } else {
            _item.setLastMsgExJson(_stmt.getText(_columnIndexOfLastMsgExJson));
          }
          if (_stmt.isNull(_columnIndexOfAtUserIds)) {
            _item.setAtUserIds(null);
          } else {
            _item.setAtUserIds(_stmt.getText(_columnIndexOfAtUserIds));
          }
          _item.setMemberCount((int) (_stmt.getLong(_columnIndexOfMemberCount)));
          _item.setLevel((int) (_stmt.getLong(_columnIndexOfLevel)));
          if (_stmt.isNull(_columnIndexOfLevelName)) {
            _item.setLevelName(null);
          } else {
            _item.setLevelName(_stmt.getText(_columnIndexOfLevelName));
          }
          _item.setUnreadCount((int) (_stmt.getLong(_columnIndexOfUnreadCount)));
          _item.setPinned((int) (_stmt.getLong(_columnIndexOfPinned)));
          _item.setPinnedTime(_stmt.getLong(_columnIndexOfPinnedTime));
          // Every row here has is_hide equal to 0, because the WHERE clause filters on that
          // column.
          _item.setHide((int) (_stmt.getLong(_columnIndexOfHide)));
          _item.setMuted((int) (_stmt.getLong(_columnIndexOfMuted)));
          _item.setAtType((int) (_stmt.getLong(_columnIndexOfAtType)));
          if (_stmt.isNull(_columnIndexOfAtMsgIds)) {
            _item.setAtMsgIds(null);
          } else {
            _item.setAtMsgIds(_stmt.getText(_columnIndexOfAtMsgIds));
          }
          _item.setFirstOfflineMsgId(_stmt.getLong(_columnIndexOfFirstOfflineMsgId));
          if (_stmt.isNull(_columnIndexOfDraftText)) {
            _item.setDraftText(null);
          } else {
            _item.setDraftText(_stmt.getText(_columnIndexOfDraftText));
          }
          _item.setEnterpriseAuth((int) (_stmt.getLong(_columnIndexOfEnterpriseAuth)));
          // Each row gets its own SessionModel instance, so callers may change one item without
          // affecting the others.
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or step()
        // throws.
        _stmt.close();
      }
    });
  }

  // Uses the same paging and sort order as listSession and also drops rows whose session_type is
  // 2, 5, 6 or 7. With index 1 and size 15 it returns the first 15 qualifying rows, and index 2
  // returns the next 15. An empty list comes back when no row qualifies.
  @Override
  public List<SessionModel> listRecentSession(final int index, final int size) {
    // Each != test drops one type. A row whose session_type is NULL makes every != comparison
    // NULL, so it is left out too.
    final String _sql = "select * from session WHERE session_type != 2 AND  session_type != 5 AND session_type != 6 AND session_type != 7 AND is_hide = 0 ORDER BY is_pinned DESC, pinned_time DESC, last_msg_time DESC LIMIT ? OFFSET (?-1) * ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Bindings mirror listSession: size at positions 1 and 3, index at position 2.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, size);
        int _argIndex_1 = 2;
        _stmt.bindLong(_argIndex_1, index);
        int _argIndex_2 = 3;
        _stmt.bindLong(_argIndex_2, size);
        // Columns are found by name once per call. The loop below repeats the row mapping used in
        // listSession.
        final int _columnIndexOfSid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sid");
        final int _columnIndexOfAvatar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatar");
        final int _columnIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "session_id");
        final int _columnIndexOfSessionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "session_type");
        final int _columnIndexOfSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sender_id");
        final int _columnIndexOfSenderName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sender_name");
        final int _columnIndexOfReceiverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receiver_id");
        final int _columnIndexOfReceiverName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receiver_name");
        final int _columnIndexOfLastMsgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_msg_id");
        final int _columnIndexOfLastMsgType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_msg_type");
        final int _columnIndexOfLastMsgContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_msg_content");
        final int _columnIndexOfLastMsgTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_msg_time");
        final int _columnIndexOfLastMsgExJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_msg_ex_json");
        final int _columnIndexOfAtUserIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "at_user_ids");
        final int _columnIndexOfMemberCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "member_count");
        final int _columnIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
        final int _columnIndexOfLevelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_name");
        final int _columnIndexOfUnreadCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unread_count");
        final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_pinned");
        final int _columnIndexOfPinnedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_time");
        final int _columnIndexOfHide = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_hide");
        final int _columnIndexOfMuted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_muted");
        final int _columnIndexOfAtType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "at_type");
        final int _columnIndexOfAtMsgIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "at_msg_ids");
        final int _columnIndexOfFirstOfflineMsgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first_offline_msg_id");
        final int _columnIndexOfDraftText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "draft_text");
        final int _columnIndexOfEnterpriseAuth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enterprise_auth");
        final List<SessionModel> _result = new ArrayList<SessionModel>();
        // The loop runs once per qualifying row and stops when step() reports no more rows.
        while (_stmt.step()) {
          final SessionModel _item;
          _item = new SessionModel();
          _item.setSid(_stmt.getLong(_columnIndexOfSid));
          if (_stmt.isNull(_columnIndexOfAvatar)) {
            _item.setAvatar(null);
          } else {
            _item.setAvatar(_stmt.getText(_columnIndexOfAvatar));
          }
          if (_stmt.isNull(_columnIndexOfSessionId)) {
            _item.setSessionId(null);
          } else {
            _item.setSessionId(_stmt.getText(_columnIndexOfSessionId));
          }
          // Because of the filter, session_type here is never 2, 5, 6 or 7.
          _item.setSessionType((int) (_stmt.getLong(_columnIndexOfSessionType)));
          _item.setSenderId(_stmt.getLong(_columnIndexOfSenderId));
          if (_stmt.isNull(_columnIndexOfSenderName)) {
            _item.setSenderName(null);
          } else {
            _item.setSenderName(_stmt.getText(_columnIndexOfSenderName));
          }
          _item.setReceiverId(_stmt.getLong(_columnIndexOfReceiverId));
          if (_stmt.isNull(_columnIndexOfReceiverName)) {
            _item.setReceiverName(null);
          } else {
            _item.setReceiverName(_stmt.getText(_columnIndexOfReceiverName));
          }
          _item.setLastMsgId(_stmt.getLong(_columnIndexOfLastMsgId));
          _item.setLastMsgType((int) (_stmt.getLong(_columnIndexOfLastMsgType)));
          if (_stmt.isNull(_columnIndexOfLastMsgContent)) {
            _item.setLastMsgContent(null);
          } else {
            _item.setLastMsgContent(_stmt.getText(_columnIndexOfLastMsgContent));
          }
          _item.setLastMsgTime(_stmt.getLong(_columnIndexOfLastMsgTime));
          if (_stmt.isNull(_columnIndexOfLastMsgExJson)) {
            _item.setLastMsgExJson(null);
          } else {
            _item.setLastMsgExJson(_stmt.getText(_columnIndexOfLastMsgExJson));
          }
          if (_stmt.isNull(_columnIndexOfAtUserIds)) {
            _item.setAtUserIds(null);
          } else {
            _item.setAtUserIds(_stmt.getText(_columnIndexOfAtUserIds));
          }
          _item.setMemberCount((int) (_stmt.getLong(_columnIndexOfMemberCount)));
          _item.setLevel((int) (_stmt.getLong(_columnIndexOfLevel)));
          if (_stmt.isNull(_columnIndexOfLevelName)) {
            _item.setLevelName(null);
          } else {
            _item.setLevelName(_stmt.getText(_columnIndexOfLevelName));
          }
          // unread_count is narrowed to int as stored; no counting or adjusting happens while
          // reading.
          _item.setUnreadCount((int) (_stmt.getLong(_columnIndexOfUnreadCount)));
          _item.setPinned((int) (_stmt.getLong(_columnIndexOfPinned)));
          _item.setPinnedTime(_stmt.getLong(_columnIndexOfPinnedTime));
          _item.setHide((int) (_stmt.getLong(_columnIndexOfHide)));
          _item.setMuted((int) (_stmt.getLong(_columnIndexOfMuted)));
          _item.setAtType((int) (_stmt.getLong(_columnIndexOfAtType)));
          if (_stmt.isNull(_columnIndexOfAtMsgIds)) {
            _item.setAtMsgIds(null);
          } else {
            _item.setAtMsgIds(_stmt.getText(_columnIndexOfAtMsgIds));
          }
          _item.setFirstOfflineMsgId(_stmt.getLong(_columnIndexOfFirstOfflineMsgId));
          if (_stmt.isNull(_columnIndexOfDraftText)) {
            _item.setDraftText(null);
          } else {
            _item.setDraftText(_stmt.getText(_columnIndexOfDraftText));
          }
          _item.setEnterpriseAuth((int) (_stmt.getLong(_columnIndexOfEnterpriseAuth)));
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is released on both the normal path and the throwing path.
        _stmt.close();
      }
    });
  }

  // Keeps sessions of type 2 and drops only types 5, 6 and 7 plus hidden rows. Paging and sort
  // order match listRecentSession. For the same index and size, the two methods return different
  // pages once type-2 rows exist.
  @Override
  public List<SessionModel> listRecentSessionShare(final int index, final int size) {
    // The only difference from listRecentSession's SQL is the missing session_type != 2 test.
    // Editing the excluded types in one query does not change the other.
    final String _sql = "select * from session WHERE  session_type != 5 AND session_type != 6 AND session_type != 7 AND is_hide = 0 ORDER BY is_pinned DESC, pinned_time DESC, last_msg_time DESC LIMIT ? OFFSET (?-1) * ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // size fills positions 1 and 3 and index fills position 2. For index 2 and size 10 the
        // offset works out to 10.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, size);
        int _argIndex_1 = 2;
        _stmt.bindLong(_argIndex_1, index);
        int _argIndex_2 = 3;
        _stmt.bindLong(_argIndex_2, size);
        final int _columnIndexOfSid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sid");
        final int _columnIndexOfAvatar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatar");
        final int _columnIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "session_id");
        final int _columnIndexOfSessionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "session_type");
        final int _columnIndexOfSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sender_id");
        final int _columnIndexOfSenderName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sender_name");
        final int _columnIndexOfReceiverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receiver_id");
        final int _columnIndexOfReceiverName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receiver_name");
        final int _columnIndexOfLastMsgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_msg_id");
        final int _columnIndexOfLastMsgType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_msg_type");
        final int _columnIndexOfLastMsgContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_msg_content");
        final int _columnIndexOfLastMsgTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_msg_time");
        final int _columnIndexOfLastMsgExJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_msg_ex_json");
        final int _columnIndexOfAtUserIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "at_user_ids");
        final int _columnIndexOfMemberCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "member_count");
        final int _columnIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
        final int _columnIndexOfLevelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_name");
        final int _columnIndexOfUnreadCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unread_count");
        final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_pinned");
        final int _columnIndexOfPinnedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_time");
        final int _columnIndexOfHide = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_hide");
        final int _columnIndexOfMuted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_muted");
        final int _columnIndexOfAtType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "at_type");
        final int _columnIndexOfAtMsgIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "at_msg_ids");
        final int _columnIndexOfFirstOfflineMsgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first_offline_msg_id");
        final int _columnIndexOfDraftText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "draft_text");
        final int _columnIndexOfEnterpriseAuth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enterprise_auth");
        final List<SessionModel> _result = new ArrayList<SessionModel>();
        while (_stmt.step()) {
          final SessionModel _item;
          _item = new SessionModel();
          _item.setSid(_stmt.getLong(_columnIndexOfSid));
          if (_stmt.isNull(_columnIndexOfAvatar)) {
            _item.setAvatar(null);
          } else {
            _item.setAvatar(_stmt.getText(_columnIndexOfAvatar));
          }
          if (_stmt.isNull(_columnIndexOfSessionId)) {
            _item.setSessionId(null);
          } else {
            _item.setSessionId(_stmt.getText(_columnIndexOfSessionId));
          }
          // Rows of type 2 can show up here, unlike in listRecentSession.
          _item.setSessionType((int) (_stmt.getLong(_columnIndexOfSessionType)));
          _item.setSenderId(_stmt.getLong(_columnIndexOfSenderId));
          if (_stmt.isNull(_columnIndexOfSenderName)) {
            _item.setSenderName(null);
          } else {
            _item.setSenderName(_stmt.getText(_columnIndexOfSenderName));
          }
          _item.setReceiverId(_stmt.getLong(_columnIndexOfReceiverId));
          if (_stmt.isNull(_columnIndexOfReceiverName)) {
            _item.setReceiverName(null);
          } else {
            _item.setReceiverName(_stmt.getText(_columnIndexOfReceiverName));
          }
          _item.setLastMsgId(_stmt.getLong(_columnIndexOfLastMsgId));
          _item.setLastMsgType((int) (_stmt.getLong(_columnIndexOfLastMsgType)));
          if (_stmt.isNull(_columnIndexOfLastMsgContent)) {
            _item.setLastMsgContent(null);
          } else {
            _item.setLastMsgContent(_stmt.getText(_columnIndexOfLastMsgContent));
          }
          _item.setLastMsgTime(_stmt.getLong(_columnIndexOfLastMsgTime));
          if (_stmt.isNull(_columnIndexOfLastMsgExJson)) {
            _item.setLastMsgExJson(null);
          } else {
            _item.setLastMsgExJson(_stmt.getText(_columnIndexOfLastMsgExJson));
          }
          if (_stmt.isNull(_columnIndexOfAtUserIds)) {
            _item.setAtUserIds(null);
          } else {
            _item.setAtUserIds(_stmt.getText(_columnIndexOfAtUserIds));
          }
          _item.setMemberCount((int) (_stmt.getLong(_columnIndexOfMemberCount)));
          _item.setLevel((int) (_stmt.getLong(_columnIndexOfLevel)));
          if (_stmt.isNull(_columnIndexOfLevelName)) {
            _item.setLevelName(null);
          } else {
            _item.setLevelName(_stmt.getText(_columnIndexOfLevelName));
          }
          // Pinned rows come first in this list as well, since is_pinned leads the ORDER BY.
          _item.setUnreadCount((int) (_stmt.getLong(_columnIndexOfUnreadCount)));
          _item.setPinned((int) (_stmt.getLong(_columnIndexOfPinned)));
          _item.setPinnedTime(_stmt.getLong(_columnIndexOfPinnedTime));
          _item.setHide((int) (_stmt.getLong(_columnIndexOfHide)));
          _item.setMuted((int) (_stmt.getLong(_columnIndexOfMuted)));
          _item.setAtType((int) (_stmt.getLong(_columnIndexOfAtType)));
          if (_stmt.isNull(_columnIndexOfAtMsgIds)) {
            _item.setAtMsgIds(null);
          } else {
            _item.setAtMsgIds(_stmt.getText(_columnIndexOfAtMsgIds));
          }
          _item.setFirstOfflineMsgId(_stmt.getLong(_columnIndexOfFirstOfflineMsgId));
          if (_stmt.isNull(_columnIndexOfDraftText)) {
            _item.setDraftText(null);
          } else {
            _item.setDraftText(_stmt.getText(_columnIndexOfDraftText));
          }
          _item.setEnterpriseAuth((int) (_stmt.getLong(_columnIndexOfEnterpriseAuth)));
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closed in finally, as in the other readers.
        _stmt.close();
      }
    });
  }

  // Returns every session whose session_type equals the argument, hidden ones included, with no
  // paging. The query has no ORDER BY, so the order of the list follows SQLite's scan and should
  // not be relied on. A type with no rows gives an empty list.
  @Override
  public List<SessionModel> listSessionBySessionType(final int sessionType) {
    // SQLite accepts == as equality, so this is a plain match on session_type with no is_hide
    // filter.
    final String _sql = "select * from session WHERE session_type == ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The int widens to long for the only placeholder.
        _stmt.bindLong(_argIndex, sessionType);
        final int _columnIndexOfSid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sid");
        final int _columnIndexOfAvatar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatar");
        final int _columnIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "session_id");
        final int _columnIndexOfSessionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "session_type");
        final int _columnIndexOfSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sender_id");
        final int _columnIndexOfSenderName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sender_name");
        final int _columnIndexOfReceiverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receiver_id");
        final int _columnIndexOfReceiverName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receiver_name");
        final int _columnIndexOfLastMsgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_msg_id");
        final int _columnIndexOfLastMsgType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_msg_type");
        final int _columnIndexOfLastMsgContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_msg_content");
        final int _columnIndexOfLastMsgTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_msg_time");
        final int _columnIndexOfLastMsgExJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_msg_ex_json");
        final int _columnIndexOfAtUserIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "at_user_ids");
        final int _columnIndexOfMemberCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "member_count");
        final int _columnIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
        final int _columnIndexOfLevelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_name");
        final int _columnIndexOfUnreadCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unread_count");
        final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_pinned");
        final int _columnIndexOfPinnedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_time");
        final int _columnIndexOfHide = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_hide");
        final int _columnIndexOfMuted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_muted");
        final int _columnIndexOfAtType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "at_type");
        final int _columnIndexOfAtMsgIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "at_msg_ids");
        final int _columnIndexOfFirstOfflineMsgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first_offline_msg_id");
        final int _columnIndexOfDraftText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "draft_text");
        final int _columnIndexOfEnterpriseAuth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enterprise_auth");
        final List<SessionModel> _result = new ArrayList<SessionModel>();
        // Every matching row is read, however many there are, since no LIMIT applies.
        while (_stmt.step()) {
          final SessionModel _item;
          _item = new SessionModel();
          _item.setSid(_stmt.getLong(_columnIndexOfSid));
          if (_stmt.isNull(_columnIndexOfAvatar)) {
            _item.setAvatar(null);
          } else {
            _item.setAvatar(_stmt.getText(_columnIndexOfAvatar));
          }
          if (_stmt.isNull(_columnIndexOfSessionId)) {
            _item.setSessionId(null);
          } else {
            _item.setSessionId(_stmt.getText(_columnIndexOfSessionId));
          }
          _item.setSessionType((int) (_stmt.getLong(_columnIndexOfSessionType)));
          _item.setSenderId(_stmt.getLong(_columnIndexOfSenderId));
          if (_stmt.isNull(_columnIndexOfSenderName)) {
            _item.setSenderName(null);
          } else {
            _item.setSenderName(_stmt.getText(_columnIndexOfSenderName));
          }
          _item.setReceiverId(_stmt.getLong(_columnIndexOfReceiverId));
          if (_stmt.isNull(_columnIndexOfReceiverName)) {
            _item.setReceiverName(null);
          } else {
            _item.setReceiverName(_stmt.getText(_columnIndexOfReceiverName));
          }
          _item.setLastMsgId(_stmt.getLong(_columnIndexOfLastMsgId));
          _item.setLastMsgType((int) (_stmt.getLong(_columnIndexOfLastMsgType)));
          if (_stmt.isNull(_columnIndexOfLastMsgContent)) {
            _item.setLastMsgContent(null);
          } else {
            _item.setLastMsgContent(_stmt.getText(_columnIndexOfLastMsgContent));
          }
          _item.setLastMsgTime(_stmt.getLong(_columnIndexOfLastMsgTime));
          if (_stmt.isNull(_columnIndexOfLastMsgExJson)) {
            _item.setLastMsgExJson(null);
          } else {
            _item.setLastMsgExJson(_stmt.getText(_columnIndexOfLastMsgExJson));
          }
          if (_stmt.isNull(_columnIndexOfAtUserIds)) {
            _item.setAtUserIds(null);
          } else {
            _item.setAtUserIds(_stmt.getText(_columnIndexOfAtUserIds));
          }
          _item.setMemberCount((int) (_stmt.getLong(_columnIndexOfMemberCount)));
          _item.setLevel((int) (_stmt.getLong(_columnIndexOfLevel)));
          if (_stmt.isNull(_columnIndexOfLevelName)) {
            _item.setLevelName(null);
          } else {
            _item.setLevelName(_stmt.getText(_columnIndexOfLevelName));
          }
          _item.setUnreadCount((int) (_stmt.getLong(_columnIndexOfUnreadCount)));
          _item.setPinned((int) (_stmt.getLong(_columnIndexOfPinned)));
          _item.setPinnedTime(_stmt.getLong(_columnIndexOfPinnedTime));
          // is_hide can be 1 here, because this query does not filter on it.
          _item.setHide((int) (_stmt.getLong(_columnIndexOfHide)));
          _item.setMuted((int) (_stmt.getLong(_columnIndexOfMuted)));
          _item.setAtType((int) (_stmt.getLong(_columnIndexOfAtType)));
          if (_stmt.isNull(_columnIndexOfAtMsgIds)) {
            _item.setAtMsgIds(null);
          } else {
            _item.setAtMsgIds(_stmt.getText(_columnIndexOfAtMsgIds));
          }
          _item.setFirstOfflineMsgId(_stmt.getLong(_columnIndexOfFirstOfflineMsgId));
          if (_stmt.isNull(_columnIndexOfDraftText)) {
            _item.setDraftText(null);
          } else {
            _item.setDraftText(_stmt.getText(_columnIndexOfDraftText));
          }
          _item.setEnterpriseAuth((int) (_stmt.getLong(_columnIndexOfEnterpriseAuth)));
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed after the list is built or when mapping throws.
        _stmt.close();
      }
    });
  }

  // Finds sessions whose sender_name or receiver_name contains the argument anywhere, leaving out
  // session_type 6 but keeping hidden rows. By default SQLite's LIKE ignores case for ASCII
  // letters, so 'ann' also matches 'Ann'. An empty string matches every row with at least one
  // non-null name. A null argument makes both patterns NULL, so nothing matches. The results come
  // back unordered.
  @Override
  public List<SessionModel> listSessionBySessionName(final String sessionName) {
    // '%' || ? || '%' wraps the argument in wildcards. Any % or _ inside the argument keeps its
    // LIKE meaning, so 'a_b' also matches 'axb'. A row with both names NULL never matches.
    final String _sql = "select * from session WHERE session_type != 6 AND (sender_name LIKE '%' || ? || '%' OR receiver_name LIKE '%' || ? || '%')";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The same value is bound at positions 1 and 2, because each LIKE has its own placeholder.
        int _argIndex = 1;
        // For a null argument this branch binds NULL at both positions, and the concatenation then
        // yields NULL, so no row passes either LIKE.
        if (sessionName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sessionName);
        }
        int _argIndex_1 = 2;
        if (sessionName == null) {
          _stmt.bindNull(_argIndex_1);
        } else {
          _stmt.bindText(_argIndex_1, sessionName);
        }
        final int _columnIndexOfSid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sid");
        final int _columnIndexOfAvatar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatar");
        final int _columnIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "session_id");
        final int _columnIndexOfSessionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "session_type");
        final int _columnIndexOfSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sender_id");
        final int _columnIndexOfSenderName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sender_name");
        final int _columnIndexOfReceiverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receiver_id");
        final int _columnIndexOfReceiverName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receiver_name");
        final int _columnIndexOfLastMsgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_msg_id");
        final int _columnIndexOfLastMsgType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_msg_type");
        final int _columnIndexOfLastMsgContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_msg_content");
        final int _columnIndexOfLastMsgTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_msg_time");
        final int _columnIndexOfLastMsgExJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_msg_ex_json");
        final int _columnIndexOfAtUserIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "at_user_ids");
        final int _columnIndexOfMemberCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "member_count");
        final int _columnIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
        final int _columnIndexOfLevelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_name");
        final int _columnIndexOfUnreadCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unread_count");
        final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_pinned");
        final int _columnIndexOfPinnedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_time");
        final int _columnIndexOfHide = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_hide");
        final int _columnIndexOfMuted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_muted");
        final int _columnIndexOfAtType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "at_type");
        final int _columnIndexOfAtMsgIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "at_msg_ids");
        final int _columnIndexOfFirstOfflineMsgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first_offline_msg_id");
        final int _columnIndexOfDraftText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "draft_text");
        final int _columnIndexOfEnterpriseAuth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enterprise_auth");
        final List<SessionModel> _result = new ArrayList<SessionModel>();
        while (_stmt.step()) {
          final SessionModel _item;
          _item = new SessionModel();
          _item.setSid(_stmt.getLong(_columnIndexOfSid));
          if (_stmt.isNull(_columnIndexOfAvatar)) {
            _item.setAvatar(null);
          } else {
            _item.setAvatar(_stmt.getText(_columnIndexOfAvatar));
          }
          if (_stmt.isNull(_columnIndexOfSessionId)) {
            _item.setSessionId(null);
          } else {
            _item.setSessionId(_stmt.getText(_columnIndexOfSessionId));
          }
          // Only type 6 is excluded, so types 2, 5 and 7 can appear in search results.
          _item.setSessionType((int) (_stmt.getLong(_columnIndexOfSessionType)));
          _item.setSenderId(_stmt.getLong(_columnIndexOfSenderId));
          if (_stmt.isNull(_columnIndexOfSenderName)) {
            _item.setSenderName(null);
          } else {
            _item.setSenderName(_stmt.getText(_columnIndexOfSenderName));
          }
          _item.setReceiverId(_stmt.getLong(_columnIndexOfReceiverId));
          if (_stmt.isNull(_columnIndexOfReceiverName)) {
            _item.setReceiverName(null);
          } else {
            _item.setReceiverName(_stmt.getText(_columnIndexOfReceiverName));
          }
          _item.setLastMsgId(_stmt.getLong(_columnIndexOfLastMsgId));
          _item.setLastMsgType((int) (_stmt.getLong(_columnIndexOfLastMsgType)));
          if (_stmt.isNull(_columnIndexOfLastMsgContent)) {
            _item.setLastMsgContent(null);
          } else {
            _item.setLastMsgContent(_stmt.getText(_columnIndexOfLastMsgContent));
          }
          _item.setLastMsgTime(_stmt.getLong(_columnIndexOfLastMsgTime));
          if (_stmt.isNull(_columnIndexOfLastMsgExJson)) {
            _item.setLastMsgExJson(null);
          } else {
            _item.setLastMsgExJson(_stmt.getText(_columnIndexOfLastMsgExJson));
          }
          if (_stmt.isNull(_columnIndexOfAtUserIds)) {
            _item.setAtUserIds(null);
          } else {
            _item.setAtUserIds(_stmt.getText(_columnIndexOfAtUserIds));
          }
          _item.setMemberCount((int) (_stmt.getLong(_columnIndexOfMemberCount)));
          _item.setLevel((int) (_stmt.getLong(_columnIndexOfLevel)));
          if (_stmt.isNull(_columnIndexOfLevelName)) {
            _item.setLevelName(null);
          } else {
            _item.setLevelName(_stmt.getText(_columnIndexOfLevelName));
          }
          _item.setUnreadCount((int) (_stmt.getLong(_columnIndexOfUnreadCount)));
          _item.setPinned((int) (_stmt.getLong(_columnIndexOfPinned)));
          _item.setPinnedTime(_stmt.getLong(_columnIndexOfPinnedTime));
          _item.setHide((int) (_stmt.getLong(_columnIndexOfHide)));
          _item.setMuted((int) (_stmt.getLong(_columnIndexOfMuted)));
          _item.setAtType((int) (_stmt.getLong(_columnIndexOfAtType)));
          if (_stmt.isNull(_columnIndexOfAtMsgIds)) {
            _item.setAtMsgIds(null);
          } else {
            _item.setAtMsgIds(_stmt.getText(_columnIndexOfAtMsgIds));
          }
          _item.setFirstOfflineMsgId(_stmt.getLong(_columnIndexOfFirstOfflineMsgId));
          if (_stmt.isNull(_columnIndexOfDraftText)) {
            _item.setDraftText(null);
          } else {
            _item.setDraftText(_stmt.getText(_columnIndexOfDraftText));
          }
          _item.setEnterpriseAuth((int) (_stmt.getLong(_columnIndexOfEnterpriseAuth)));
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Looks up one session by session_id and returns its mapped model, or null when no row matches.
  // Only the first row produced is read. If several rows share a session_id, the one returned
  // depends on SQLite's scan order. A null sessionId binds NULL, and session_id = NULL is never
  // true, so the result is null.
  @Override
  public SessionModel selectSession(final String sessionId) {
    // No is_hide filter applies, so a hidden session is still found here.
    final String _sql = "select * from session WHERE session_id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // NULL is bound for a null argument; the comparison then matches nothing.
        if (sessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sessionId);
        }
        final int _columnIndexOfSid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sid");
        final int _columnIndexOfAvatar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatar");
        final int _columnIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "session_id");
        final int _columnIndexOfSessionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "session_type");
        final int _columnIndexOfSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sender_id");
        final int _columnIndexOfSenderName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sender_name");
        final int _columnIndexOfReceiverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receiver_id");
        final int _columnIndexOfReceiverName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receiver_name");
        final int _columnIndexOfLastMsgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_msg_id");
        final int _columnIndexOfLastMsgType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_msg_type");
        final int _columnIndexOfLastMsgContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_msg_content");
        final int _columnIndexOfLastMsgTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_msg_time");
        final int _columnIndexOfLastMsgExJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_msg_ex_json");
        final int _columnIndexOfAtUserIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "at_user_ids");
        final int _columnIndexOfMemberCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "member_count");
        final int _columnIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
        final int _columnIndexOfLevelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_name");
        final int _columnIndexOfUnreadCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unread_count");
        final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_pinned");
        final int _columnIndexOfPinnedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_time");
        final int _columnIndexOfHide = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_hide");
        final int _columnIndexOfMuted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_muted");
        final int _columnIndexOfAtType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "at_type");
        final int _columnIndexOfAtMsgIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "at_msg_ids");
        final int _columnIndexOfFirstOfflineMsgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first_offline_msg_id");
        final int _columnIndexOfDraftText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "draft_text");
        final int _columnIndexOfEnterpriseAuth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enterprise_auth");
        // Declared final and assigned exactly once on each branch below.
        final SessionModel _result;
        // A single step() instead of a loop, so any further matching rows are ignored.
        if (_stmt.step()) {
          _result = new SessionModel();
          _result.setSid(_stmt.getLong(_columnIndexOfSid));
          if (_stmt.isNull(_columnIndexOfAvatar)) {
            _result.setAvatar(null);
          } else {
            _result.setAvatar(_stmt.getText(_columnIndexOfAvatar));
          }
          if (_stmt.isNull(_columnIndexOfSessionId)) {
            _result.setSessionId(null);
          } else {
            _result.setSessionId(_stmt.getText(_columnIndexOfSessionId));
          }
          _result.setSessionType((int) (_stmt.getLong(_columnIndexOfSessionType)));
          _result.setSenderId(_stmt.getLong(_columnIndexOfSenderId));
          if (_stmt.isNull(_columnIndexOfSenderName)) {
            _result.setSenderName(null);
          } else {
            _result.setSenderName(_stmt.getText(_columnIndexOfSenderName));
          }
          _result.setReceiverId(_stmt.getLong(_columnIndexOfReceiverId));
          if (_stmt.isNull(_columnIndexOfReceiverName)) {
            _result.setReceiverName(null);
          } else {
            _result.setReceiverName(_stmt.getText(_columnIndexOfReceiverName));
          }
          _result.setLastMsgId(_stmt.getLong(_columnIndexOfLastMsgId));
          _result.setLastMsgType((int) (_stmt.getLong(_columnIndexOfLastMsgType)));
          if (_stmt.isNull(_columnIndexOfLastMsgContent)) {
            _result.setLastMsgContent(null);
          } else {
            _result.setLastMsgContent(_stmt.getText(_columnIndexOfLastMsgContent));
          }
          _result.setLastMsgTime(_stmt.getLong(_columnIndexOfLastMsgTime));
          if (_stmt.isNull(_columnIndexOfLastMsgExJson)) {
            _result.setLastMsgExJson(null);
          } else {
            _result.setLastMsgExJson(_stmt.getText(_columnIndexOfLastMsgExJson));
          }
          if (_stmt.isNull(_columnIndexOfAtUserIds)) {
            _result.setAtUserIds(null);
          } else {
            _result.setAtUserIds(_stmt.getText(_columnIndexOfAtUserIds));
          }
          _result.setMemberCount((int) (_stmt.getLong(_columnIndexOfMemberCount)));
          _result.setLevel((int) (_stmt.getLong(_columnIndexOfLevel)));
          if (_stmt.isNull(_columnIndexOfLevelName)) {
            _result.setLevelName(null);
          } else {
            _result.setLevelName(_stmt.getText(_columnIndexOfLevelName));
          }
          _result.setUnreadCount((int) (_stmt.getLong(_columnIndexOfUnreadCount)));
          _result.setPinned((int) (_stmt.getLong(_columnIndexOfPinned)));
          _result.setPinnedTime(_stmt.getLong(_columnIndexOfPinnedTime));
          _result.setHide((int) (_stmt.getLong(_columnIndexOfHide)));
          _result.setMuted((int) (_stmt.getLong(_columnIndexOfMuted)));
          _result.setAtType((int) (_stmt.getLong(_columnIndexOfAtType)));
          if (_stmt.isNull(_columnIndexOfAtMsgIds)) {
            _result.setAtMsgIds(null);
          } else {
            _result.setAtMsgIds(_stmt.getText(_columnIndexOfAtMsgIds));
          }
          _result.setFirstOfflineMsgId(_stmt.getLong(_columnIndexOfFirstOfflineMsgId));
          if (_stmt.isNull(_columnIndexOfDraftText)) {
            _result.setDraftText(null);
          } else {
            _result.setDraftText(_stmt.getText(_columnIndexOfDraftText));
          }
          _result.setEnterpriseAuth((int) (_stmt.getLong(_columnIndexOfEnterpriseAuth)));
        } else {
          // When nothing matches, callers get null rather than an empty model.
          _result = null;
        }
        return _result;
      } finally {
        // Closed whether or not a row was found.
        _stmt.close();
      }
    });
  }

  // Reads unread_count for one session_id and returns 0 when no row matches. A missing session and
  // a session whose count is 0 give the same answer; countSession can tell them apart.
  @Override
  public int selectUnreadCount(final String sessionId) {
    // Only one column is selected, so its value sits at result index 0 and no name lookup is
    // needed.
    final String _sql = "select unread_count from session WHERE session_id = ?";
    return (int) DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (sessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sessionId);
        }
        final int _result;
        if (_stmt.step()) {
          // A stored NULL reads as 0 through getLong, and a value beyond int range wraps on the
          // cast.
          _result = (int) (_stmt.getLong(0));
        } else {
          // Fallback for a session_id with no row, including a null argument.
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Counts rows with the given session_id, so 0 means no such session exists and 2 would mean a
  // duplicate id. A null argument counts 0, because equality with NULL is never true.
  @Override
  public int countSession(final String sessionId) {
    // COUNT(1) always yields exactly one row, even when nothing matches. step() therefore returns
    // true, and the else branch below is only a fallback.
    final String _sql = "SELECT COUNT(1) FROM session WHERE session_id = ?";
    return (int) DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (sessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sessionId);
        }
        final int _result;
        if (_stmt.step()) {
          // The count arrives as a long and is narrowed to int.
          _result = (int) (_stmt.getLong(0));
        } else {
          // Kept for symmetry with selectUnreadCount; COUNT never leaves the result empty.
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Applies a new last message to one session. It writes unread_count, the sender, the last
  // message's id, content, time, extra JSON and type, plus at_type and at_msg_ids, and forces
  // is_hide back to 0. Because of that last assignment, a hidden session shows up again in
  // listSession and the recent lists after its next update. The given values replace the stored
  // ones outright, with no merging or incrementing. Returns the number of rows changed, 0 when no
  // session_id matches.
  @Override
  public int updateSession(final int unreadCount, final long senderId, final String senderName,
      final long lastMsgId, final String lastMsgContent, final long lastMsgTime,
      final String lastMsgExJson, final int lastMsgType, final int atType, final String atMsgIds,
      final String sessionId) {
    // The 11 placeholders run in SQL order. is_hide = 0 is a literal and takes no placeholder.
    // is_pinned and pinned_time are left as stored.
    final String _sql = "UPDATE session SET unread_count = ?, sender_id = ?, sender_name = ?, last_msg_id = ?, last_msg_content = ?, last_msg_time = ?, last_msg_ex_json = ?, last_msg_type = ?, at_type = ?, at_msg_ids = ?, is_hide = 0 WHERE session_id = ? ";
    // false, true asks for a writable connection inside a transaction, so the change and the row
    // count read below happen on the same connection.
    return (int) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, unreadCount);
        int _argIndex_1 = 2;
        _stmt.bindLong(_argIndex_1, senderId);
        int _argIndex_2 = 3;
        if (senderName == null) {
          _stmt.bindNull(_argIndex_2);
        } else {
          _stmt.bindText(_argIndex_2, senderName);
        }
        int _argIndex_3 = 4;
        _stmt.bindLong(_argIndex_3, lastMsgId);
        int _argIndex_4 = 5;
        if (lastMsgContent == null) {
          _stmt.bindNull(_argIndex_4);
        } else {
          _stmt.bindText(_argIndex_4, lastMsgContent);
        }
        int _argIndex_5 = 6;
        _stmt.bindLong(_argIndex_5, lastMsgTime);
        int _argIndex_6 = 7;
        if (lastMsgExJson == null) {
          _stmt.bindNull(_argIndex_6);
        } else {
          _stmt.bindText(_argIndex_6, lastMsgExJson);
        }
        int _argIndex_7 = 8;
        _stmt.bindLong(_argIndex_7, lastMsgType);
        int _argIndex_8 = 9;
        _stmt.bindLong(_argIndex_8, atType);
        int _argIndex_9 = 10;
        if (atMsgIds == null) {
          _stmt.bindNull(_argIndex_9);
        } else {
          _stmt.bindText(_argIndex_9, atMsgIds);
        }
        int _argIndex_10 = 11;
        if (sessionId == null) {
          _stmt.bindNull(_argIndex_10);
        } else {
          _stmt.bindText(_argIndex_10, sessionId);
        }
        // step() runs the UPDATE. Its return value is ignored because an UPDATE produces no rows.
        _stmt.step();
        // getTotalChangedRows asks this same connection how many rows the previous statement
        // changed. It must run right after step() and before any other statement on this
        // connection. If one session_id were stored on two rows, it would return 2.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        // The statement is closed only after the count has been read.
        _stmt.close();
      }
    });
  }

  // Works like the other updateSession overload but also writes pinned_time, so a pinned session
  // can change position within the pinned group while its last message is recorded. is_hide is
  // reset to 0 again and is_pinned is left as stored. Returns the number of rows changed.
  @Override
  public int updateSession(final int unreadCount, final long senderId, final String senderName,
      final long lastMsgId, final String lastMsgContent, final long lastMsgTime,
      final String lastMsgExJson, final int lastMsgType, final int atType, final String atMsgIds,
      final long pinnedTime, final String sessionId) {
    // pinned_time sits between last_msg_type and at_type, which shifts the bindings: pinnedTime
    // goes at 9, atType at 10, atMsgIds at 11 and sessionId at 12. In the Java parameter list, by
    // contrast, pinnedTime comes right before sessionId.
    final String _sql = "UPDATE session SET unread_count = ?, sender_id = ?, sender_name = ?, last_msg_id = ?, last_msg_content = ?, last_msg_time = ?, last_msg_ex_json = ?, last_msg_type = ?, pinned_time = ?, at_type = ?, at_msg_ids = ?, is_hide = 0 WHERE session_id = ? ";
    return (int) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, unreadCount);
        int _argIndex_1 = 2;
        _stmt.bindLong(_argIndex_1, senderId);
        int _argIndex_2 = 3;
        if (senderName == null) {
          _stmt.bindNull(_argIndex_2);
        } else {
          _stmt.bindText(_argIndex_2, senderName);
        }
        int _argIndex_3 = 4;
        _stmt.bindLong(_argIndex_3, lastMsgId);
        int _argIndex_4 = 5;
        if (lastMsgContent == null) {
          _stmt.bindNull(_argIndex_4);
        } else {
          _stmt.bindText(_argIndex_4, lastMsgContent);
        }
        int _argIndex_5 = 6;
        _stmt.bindLong(_argIndex_5, lastMsgTime);
        int _argIndex_6 = 7;
        if (lastMsgExJson == null) {
          _stmt.bindNull(_argIndex_6);
        } else {
          _stmt.bindText(_argIndex_6, lastMsgExJson);
        }
        int _argIndex_7 = 8;
        _stmt.bindLong(_argIndex_7, lastMsgType);
        int _argIndex_8 = 9;
        // Bound at position 9 to match its placeholder in the SQL, not its place among the Java
        // parameters.
        _stmt.bindLong(_argIndex_8, pinnedTime);
        int _argIndex_9 = 10;
        _stmt.bindLong(_argIndex_9, atType);
        int _argIndex_10 = 11;
        if (atMsgIds == null) {
          _stmt.bindNull(_argIndex_10);
        } else {
          _stmt.bindText(_argIndex_10, atMsgIds);
        }
        int _argIndex_11 = 12;
        if (sessionId == null) {
          _stmt.bindNull(_argIndex_11);
        } else {
          _stmt.bindText(_argIndex_11, sessionId);
        }
        // Runs the UPDATE; the changed rows are then counted on this connection.
        _stmt.step();
        // Returns 0 when no session_id matched, so the caller can tell that nothing was written.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Rewrites sender_id and receiver_id on every row with the given session_id and returns how many
  // rows changed. No other column is touched, including is_hide and the last-message fields.
  @Override
  public int updateSessionC2CIdentity(final long senderId, final long receiverId,
      final String sessionId) {
    // Three placeholders: the two ids first, then the session_id key.
    final String _sql = "UPDATE session SET sender_id = ?, receiver_id = ? WHERE session_id = ?";
    return (int) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, senderId);
        int _argIndex_1 = 2;
        _stmt.bindLong(_argIndex_1, receiverId);
        int _argIndex_2 = 3;
        if (sessionId == null) {
          _stmt.bindNull(_argIndex_2);
        } else {
          _stmt.bindText(_argIndex_2, sessionId);
        }
        _stmt.step();
        // Count of rows changed by this UPDATE.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Sets is_pinned and pinned_time together for one session_id. The paged lists sort on these two
  // columns first, so this call alone moves a session within those pages. For example, two pinned
  // sessions with pinned_time 200 and 100 are listed in that order. Returns the number of rows
  // changed.
  @Override
  public int updateSessionPinned(final int isPinned, final long pinnedTime,
      final String sessionId) {
    // The values are bound in SET order, and session_id is bound last for the WHERE clause.
    final String _sql = "UPDATE session SET is_pinned = ?, pinned_time = ? WHERE session_id = ? ";
    return (int) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, isPinned);
        int _argIndex_1 = 2;
        _stmt.bindLong(_argIndex_1, pinnedTime);
        int _argIndex_2 = 3;
        if (sessionId == null) {
          _stmt.bindNull(_argIndex_2);
        } else {
          _stmt.bindText(_argIndex_2, sessionId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Replaces at_msg_ids for one session_id. A null argument stores SQL NULL, which the read
  // methods turn back into a Java null. Returns the number of rows changed.
  @Override
  public int updateSessionAtMsgIds(final String atMsgIds, final String sessionId) {
    // Only at_msg_ids changes; at_type is left alone.
    final String _sql = "UPDATE session SET at_msg_ids = ? WHERE session_id = ?";
    return (int) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null atMsgIds clears the column rather than keeping the old value.
        if (atMsgIds == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, atMsgIds);
        }
        int _argIndex_1 = 2;
        if (sessionId == null) {
          _stmt.bindNull(_argIndex_1);
        } else {
          _stmt.bindText(_argIndex_1, sessionId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Writes only at_type for one session_id, leaving at_msg_ids and unread_count as they are.
  // Returns the number of rows changed.
  @Override
  public int updateSessionAtType(final int atType, final String sessionId) {
    final String _sql = "UPDATE session SET at_type = ? WHERE session_id = ?";
    return (int) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, atType);
        int _argIndex_1 = 2;
        if (sessionId == null) {
          _stmt.bindNull(_argIndex_1);
        } else {
          _stmt.bindText(_argIndex_1, sessionId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Sets unread_count and resets at_type to 0 in the same statement, so any change to the count,
  // for example to 0, also clears at_type. at_msg_ids is not cleared. Returns the number of rows
  // changed.
  @Override
  public int updateSessionUnreadCount(final int unreadCount, final String sessionId) {
    // at_type = 0 is a literal with no placeholder, so only two values are bound.
    final String _sql = "UPDATE session SET unread_count = ?, at_type = 0 WHERE session_id = ?";
    return (int) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, unreadCount);
        int _argIndex_1 = 2;
        if (sessionId == null) {
          _stmt.bindNull(_argIndex_1);
        } else {
          _stmt.bindText(_argIndex_1, sessionId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Writes isMuted into is_muted for one session_id and changes nothing else. Returns the number
  // of rows changed.
  @Override
  public int updateSessionNoCall(final int isMuted, final String sessionId) {
    final String _sql = "UPDATE session SET is_muted = ? WHERE session_id = ? ";
    return (int) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, isMuted);
        int _argIndex_1 = 2;
        if (sessionId == null) {
          _stmt.bindNull(_argIndex_1);
        } else {
          _stmt.bindText(_argIndex_1, sessionId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Writes avatar, receiver_name, member_count, level and level_name for one session_id in one
  // statement. A null string stores NULL instead of keeping the old value, so callers must pass
  // every field. Returns the number of rows changed.
  @Override
  public int updateSessionGroupInfo(final String avatar, final String receiverName,
      final int memberCount, final int level, final String levelName, final String sessionId) {
    // Six placeholders: five SET values in column order, then session_id.
    final String _sql = "UPDATE session SET avatar = ?, receiver_name = ?, member_count = ?, level = ?, level_name = ? WHERE session_id = ? ";
    return (int) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Like the other nullable strings here, a null avatar becomes SQL NULL.
        if (avatar == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, avatar);
        }
        int _argIndex_1 = 2;
        if (receiverName == null) {
          _stmt.bindNull(_argIndex_1);
        } else {
          _stmt.bindText(_argIndex_1, receiverName);
        }
        int _argIndex_2 = 3;
        _stmt.bindLong(_argIndex_2, memberCount);
        int _argIndex_3 = 4;
        _stmt.bindLong(_argIndex_3, level);
        int _argIndex_4 = 5;
        if (levelName == null) {
          _stmt.bindNull(_argIndex_4);
        } else {
          _stmt.bindText(_argIndex_4, levelName);
        }
        int _argIndex_5 = 6;
        if (sessionId == null) {
          _stmt.bindNull(_argIndex_5);
        } else {
          _stmt.bindText(_argIndex_5, sessionId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Sets avatar and receiver_name for one session_id and leaves sender_name untouched, unlike
  // updateSessionAvatarSenderName. Null values are stored as NULL. Returns the number of rows
  // changed.
  @Override
  public int updateSessionAvatarReceiverName(final String avatar, final String receiverName,
      final String sessionId) {
    final String _sql = "UPDATE session SET avatar = ?, receiver_name = ? WHERE session_id = ? ";
    return (int) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (avatar == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, avatar);
        }
        int _argIndex_1 = 2;
        if (receiverName == null) {
          _stmt.bindNull(_argIndex_1);
        } else {
          _stmt.bindText(_argIndex_1, receiverName);
        }
        int _argIndex_2 = 3;
        if (sessionId == null) {
          _stmt.bindNull(_argIndex_2);
        } else {
          _stmt.bindText(_argIndex_2, sessionId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Writes enterprise_auth for one session_id. It returns 0 when the session does not exist and
  // does not create a row in that case.
  @Override
  public int updateSessionEnterpriseAuth(final int enterpriseAuth, final String sessionId) {
    final String _sql = "UPDATE session SET enterprise_auth = ? WHERE session_id = ?";
    return (int) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, enterpriseAuth);
        int _argIndex_1 = 2;
        if (sessionId == null) {
          _stmt.bindNull(_argIndex_1);
        } else {
          _stmt.bindText(_argIndex_1, sessionId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Sets avatar and sender_name for one session_id. Because listSessionBySessionName searches
  // sender_name, the new name can be found by search straight away. Returns the number of rows
  // changed.
  @Override
  public int updateSessionAvatarSenderName(final String avatar, final String senderName,
      final String sessionId) {
    final String _sql = "UPDATE session SET avatar = ?, sender_name = ? WHERE session_id = ? ";
    return (int) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (avatar == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, avatar);
        }
        int _argIndex_1 = 2;
        if (senderName == null) {
          _stmt.bindNull(_argIndex_1);
        } else {
          _stmt.bindText(_argIndex_1, senderName);
        }
        int _argIndex_2 = 3;
        if (sessionId == null) {
          _stmt.bindNull(_argIndex_2);
        } else {
          _stmt.bindText(_argIndex_2, sessionId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Replaces avatar alone; passing null clears it. Returns the number of rows changed.
  @Override
  public int updateSessionAvatar(final String avatar, final String sessionId) {
    final String _sql = "UPDATE session SET avatar = ? WHERE session_id = ? ";
    return (int) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (avatar == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, avatar);
        }
        int _argIndex_1 = 2;
        if (sessionId == null) {
          _stmt.bindNull(_argIndex_1);
        } else {
          _stmt.bindText(_argIndex_1, sessionId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Blanks the last-message preview: last_msg_content becomes an empty string rather than NULL,
  // and last_msg_type becomes 1. last_msg_id and last_msg_time keep their values, so the session
  // keeps its place in the sorted lists. Returns the number of rows changed.
  @Override
  public int updateSessionContent(final String sessionId) {
    // Both new values are literals, so sessionId is the only bound argument.
    final String _sql = "UPDATE session SET last_msg_content = '', last_msg_type = 1 WHERE session_id = ?";
    return (int) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (sessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sessionId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Replaces receiver_name alone. listSessionBySessionName matches the new value from its next
  // call on. Returns the number of rows changed.
  @Override
  public int updateSessionReceiverName(final String receiverName, final String sessionId) {
    final String _sql = "UPDATE session SET receiver_name = ? WHERE session_id = ? ";
    return (int) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (receiverName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, receiverName);
        }
        int _argIndex_1 = 2;
        if (sessionId == null) {
          _stmt.bindNull(_argIndex_1);
        } else {
          _stmt.bindText(_argIndex_1, sessionId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Sets is_hide to 1, which removes the session from listSession, listRecentSession and
  // listRecentSessionShare without deleting it. selectSession, listSessionBySessionType and
  // listSessionBySessionName still return it. Either updateSession overload sets is_hide back to
  // 0. Returns the number of rows changed.
  @Override
  public int hideSession(final String sessionId) {
    // The 1 is a literal, so the only argument bound is the session_id key.
    final String _sql = "UPDATE session SET is_hide = 1 WHERE session_id = ?";
    return (int) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (sessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sessionId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Removes every row with the given session_id and returns how many were removed: 0 when none
  // matched or sessionId is null.
  @Override
  public int deleteSession(final String sessionId) {
    // Unlike hideSession, this removes the row, so selectSession returns null for this session_id
    // afterwards.
    final String _sql = "DELETE FROM session WHERE session_id = ?";
    return (int) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (sessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sessionId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes every row of session inside one transaction and returns the number removed; for
  // example, 12 when the table held 12 sessions.
  @Override
  public int deleteAllSession() {
    // There is no WHERE clause, so the statement covers the whole table whatever the row values.
    final String _sql = "DELETE FROM session";
    return (int) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // There are no arguments to bind, so step() runs the DELETE at once.
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns an empty list because every column is read and bound directly as a long or a String,
  // so no type converter classes are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // An empty immutable list, the same on every call.
    return Collections.emptyList();
  }
}
