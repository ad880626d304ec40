/*
 * Stores and reads notice rows for six message categories in SQLite through Room, one table each,
 * with the same set of operations per table: lookup of which message ids exist, per-message and
 * unread counts, paged listing, insert-or-replace, session-wide and single-message delete,
 * mark-all-read, and an ex_json/timestamp update. Each query method prepares its SQL, passes a
 * lambda to DBUtil.performBlocking on the shared database, binds parameters in placeholder order,
 * steps the statement and closes it in a finally block. Writes run with the read-only flag off and
 * inside a transaction, while reads run read-only without one. Inserts go through six insert
 * adapters built once in the constructor, and reads rebuild each model column by column.
 */
package com.solvanex.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import com.solvanex.database.model.NoticeBenefitModel;
import com.solvanex.database.model.NoticeInteractionModel;
import com.solvanex.database.model.NoticeOfficialModel;
import com.solvanex.database.model.NoticePayModel;
import com.solvanex.database.model.NoticeServiceModel;
import com.solvanex.database.model.NoticeTaskModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of NoticeDao over the six notice_* tables, which share one column layout and
 * differ only in the name of their key column. Notice models compute their derived values in the
 * constructor, so rows are read through the full constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NoticeDao_Impl implements NoticeDao {
  // Database that every operation runs against through DBUtil.performBlocking. It is set once in
  // the constructor and never reassigned, so all six tables share one connection pool and
  // transaction scope.
  private final RoomDatabase __db;

  // Insert adapter for notice_official. It pairs the INSERT OR REPLACE text with the routine that
  // binds a model's 18 values to it, and insertNoticeOfficial reuses it on every call.
  private final EntityInsertAdapter<NoticeOfficialModel> __insertAdapterOfNoticeOfficialModel;

  // Insert adapter for notice_task, built the same way as the official one but keyed by tid.
  private final EntityInsertAdapter<NoticeTaskModel> __insertAdapterOfNoticeTaskModel;

  // Insert adapter for notice_service, keyed by sid.
  private final EntityInsertAdapter<NoticeServiceModel> __insertAdapterOfNoticeServiceModel;

  // Insert adapter for notice_pay, keyed by pid.
  private final EntityInsertAdapter<NoticePayModel> __insertAdapterOfNoticePayModel;

  // Insert adapter for notice_benefit, keyed by bid.
  private final EntityInsertAdapter<NoticeBenefitModel> __insertAdapterOfNoticeBenefitModel;

  // Insert adapter for notice_interaction, whose key column is also named pid but lives in its own
  // table, separate from notice_pay.
  private final EntityInsertAdapter<NoticeInteractionModel> __insertAdapterOfNoticeInteractionModel;

  // Keeps the database and builds one insert adapter per table. Building an adapter only defines
  // its SQL text and bind routine; no statement is prepared or run until an insert method calls
  // insertAndReturnId inside performBlocking.
  public NoticeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The six adapters differ only in table name, key column and key getter; the other 17 columns
    // and their bind positions are identical, so a column change must be made in all six.
    this.__insertAdapterOfNoticeOfficialModel = new EntityInsertAdapter<NoticeOfficialModel>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns a key of 0 into NULL, so a model that has no key yet is written
        // without a fixed one and an integer primary key column assigns a new row id; any nonzero
        // key is written as given. OR REPLACE removes a row that clashes on the key or a unique
        // column and writes the new one in its place, so inserting a model with oid 7 twice leaves
        // one row holding the second model's values.
        return "INSERT OR REPLACE INTO `notice_official` (`oid`,`nonce`,`message_id`,`message_type`,`chat_type`,`session_id`,`sender_id`,`sender_name`,`receiver_id`,`receiver_name`,`content`,`timestamp`,`ex_json`,`expire_timestamp`,`sender_type`,`at_user_ids`,`is_read`,`reference_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final NoticeOfficialModel entity) {
        // Placeholder indices are 1-based and must follow the column list in createQuery: index 1
        // is the key, 5 is chat_type, 17 is is_read and 18 is reference_id. Adding or moving a
        // column means changing the column list, this bind order and the read mapping in
        // listNoticeOfficial together.
        statement.bindLong(1, entity.getOid());
        statement.bindLong(2, entity.getNonce());
        statement.bindLong(3, entity.getMessageId());
        statement.bindLong(4, entity.getMessageType());
        // chat_type is filled from getSessionType; listNoticeOfficial reads chat_type back into
        // the same constructor slot, so a model written and read again keeps this value.
        statement.bindLong(5, entity.getSessionType());
        // Each nullable String is bound as SQL NULL when absent rather than passed to bindText;
        // primitive getters are bound directly and always write a number.
        if (entity.getSessionId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getSessionId());
        }
        statement.bindLong(7, entity.getSenderId());
        if (entity.getSenderName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getSenderName());
        }
        statement.bindLong(9, entity.getReceiverId());
        if (entity.getReceiverName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getReceiverName());
        }
        if (entity.getContent() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getContent());
        }
        // timestamp and expire_timestamp are bound as raw longs, so whatever unit the model uses
        // is stored unchanged and read back unchanged.
        statement.bindLong(12, entity.getTimestamp());
        if (entity.getExJson() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getExJson());
        }
        statement.bindLong(14, entity.getExpireTimestamp());
        statement.bindLong(15, entity.getSenderType());
        if (entity.getAtUserIds() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getAtUserIds());
        }
        // is_read is filled from getStatus, so the model's integer is stored as is;
        // clearUnreadCountNoticeOfficial later sets it to 1, and the unread counts look for 0.
        statement.bindLong(17, entity.getStatus());
        statement.bindLong(18, entity.getReferenceId());
      }
    };
    this.__insertAdapterOfNoticeTaskModel = new EntityInsertAdapter<NoticeTaskModel>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Same statement shape as notice_official, keyed by tid; nullif(?, 0) and OR REPLACE
        // behave the same way.
        return "INSERT OR REPLACE INTO `notice_task` (`tid`,`nonce`,`message_id`,`message_type`,`chat_type`,`session_id`,`sender_id`,`sender_name`,`receiver_id`,`receiver_name`,`content`,`timestamp`,`ex_json`,`expire_timestamp`,`sender_type`,`at_user_ids`,`is_read`,`reference_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final NoticeTaskModel entity) {
        // tid is bound first so that a tid of 0 becomes NULL through nullif; the remaining 17
        // positions match the official adapter one for one.
        statement.bindLong(1, entity.getTid());
        statement.bindLong(2, entity.getNonce());
        statement.bindLong(3, entity.getMessageId());
        statement.bindLong(4, entity.getMessageType());
        statement.bindLong(5, entity.getSessionType());
        if (entity.getSessionId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getSessionId());
        }
        statement.bindLong(7, entity.getSenderId());
        if (entity.getSenderName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getSenderName());
        }
        statement.bindLong(9, entity.getReceiverId());
        if (entity.getReceiverName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getReceiverName());
        }
        if (entity.getContent() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getContent());
        }
        statement.bindLong(12, entity.getTimestamp());
        if (entity.getExJson() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getExJson());
        }
        statement.bindLong(14, entity.getExpireTimestamp());
        statement.bindLong(15, entity.getSenderType());
        if (entity.getAtUserIds() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getAtUserIds());
        }
        // getStatus again lands in is_read at position 17, the column that the task unread count
        // and the mark-all-read update both use.
        statement.bindLong(17, entity.getStatus());
        statement.bindLong(18, entity.getReferenceId());
      }
    };
    this.__insertAdapterOfNoticeServiceModel = new EntityInsertAdapter<NoticeServiceModel>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Same statement shape, keyed by sid, with the key passed through nullif(?, 0).
        return "INSERT OR REPLACE INTO `notice_service` (`sid`,`nonce`,`message_id`,`message_type`,`chat_type`,`session_id`,`sender_id`,`sender_name`,`receiver_id`,`receiver_name`,`content`,`timestamp`,`ex_json`,`expire_timestamp`,`sender_type`,`at_user_ids`,`is_read`,`reference_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final NoticeServiceModel entity) {
        // sid takes position 1; the order of the other bindings must match the column list in the
        // query text above.
        statement.bindLong(1, entity.getSid());
        statement.bindLong(2, entity.getNonce());
        statement.bindLong(3, entity.getMessageId());
        statement.bindLong(4, entity.getMessageType());
        statement.bindLong(5, entity.getSessionType());
        if (entity.getSessionId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getSessionId());
        }
        statement.bindLong(7, entity.getSenderId());
        if (entity.getSenderName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getSenderName());
        }
        statement.bindLong(9, entity.getReceiverId());
        if (entity.getReceiverName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getReceiverName());
        }
        if (entity.getContent() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getContent());
        }
        statement.bindLong(12, entity.getTimestamp());
        if (entity.getExJson() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getExJson());
        }
        statement.bindLong(14, entity.getExpireTimestamp());
        statement.bindLong(15, entity.getSenderType());
        if (entity.getAtUserIds() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getAtUserIds());
        }
        statement.bindLong(17, entity.getStatus());
        statement.bindLong(18, entity.getReferenceId());
      }
    };
    this.__insertAdapterOfNoticePayModel = new EntityInsertAdapter<NoticePayModel>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Same statement shape for notice_pay, keyed by pid.
        return "INSERT OR REPLACE INTO `notice_pay` (`pid`,`nonce`,`message_id`,`message_type`,`chat_type`,`session_id`,`sender_id`,`sender_name`,`receiver_id`,`receiver_name`,`content`,`timestamp`,`ex_json`,`expire_timestamp`,`sender_type`,`at_user_ids`,`is_read`,`reference_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final NoticePayModel entity) {
        // pid takes position 1, so a pay model whose pid is still 0 is written with a NULL key.
        statement.bindLong(1, entity.getPid());
        statement.bindLong(2, entity.getNonce());
        statement.bindLong(3, entity.getMessageId());
        statement.bindLong(4, entity.getMessageType());
        statement.bindLong(5, entity.getSessionType());
        if (entity.getSessionId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getSessionId());
        }
        statement.bindLong(7, entity.getSenderId());
        if (entity.getSenderName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getSenderName());
        }
        statement.bindLong(9, entity.getReceiverId());
        if (entity.getReceiverName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getReceiverName());
        }
        if (entity.getContent() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getContent());
        }
        statement.bindLong(12, entity.getTimestamp());
        if (entity.getExJson() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getExJson());
        }
        statement.bindLong(14, entity.getExpireTimestamp());
        statement.bindLong(15, entity.getSenderType());
        if (entity.getAtUserIds() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getAtUserIds());
        }
        statement.bindLong(17, entity.getStatus());
        statement.bindLong(18, entity.getReferenceId());
      }
    };
    this.__insertAdapterOfNoticeBenefitModel = new EntityInsertAdapter<NoticeBenefitModel>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Same statement shape for notice_benefit, keyed by bid.
        return "INSERT OR REPLACE INTO `notice_benefit` (`bid`,`nonce`,`message_id`,`message_type`,`chat_type`,`session_id`,`sender_id`,`sender_name`,`receiver_id`,`receiver_name`,`content`,`timestamp`,`ex_json`,`expire_timestamp`,`sender_type`,`at_user_ids`,`is_read`,`reference_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final NoticeBenefitModel entity) {
        // bid takes position 1; the remaining bindings mirror the other adapters.
        statement.bindLong(1, entity.getBid());
        statement.bindLong(2, entity.getNonce());
        statement.bindLong(3, entity.getMessageId());
        statement.bindLong(4, entity.getMessageType());
        statement.bindLong(5, entity.getSessionType());
        if (entity.getSessionId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getSessionId());
        }
        statement.bindLong(7, entity.getSenderId());
        if (entity.getSenderName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getSenderName());
        }
        statement.bindLong(9, entity.getReceiverId());
        if (entity.getReceiverName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getReceiverName());
        }
        if (entity.getContent() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getContent());
        }
        statement.bindLong(12, entity.getTimestamp());
        if (entity.getExJson() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getExJson());
        }
        statement.bindLong(14, entity.getExpireTimestamp());
        statement.bindLong(15, entity.getSenderType());
        if (entity.getAtUserIds() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getAtUserIds());
        }
        statement.bindLong(17, entity.getStatus());
        statement.bindLong(18, entity.getReferenceId());
      }
    };
    this.__insertAdapterOfNoticeInteractionModel = new EntityInsertAdapter<NoticeInteractionModel>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Same statement shape for notice_interaction, whose key column is named pid like
        // notice_pay's.
        return "INSERT OR REPLACE INTO `notice_interaction` (`pid`,`nonce`,`message_id`,`message_type`,`chat_type`,`session_id`,`sender_id`,`sender_name`,`receiver_id`,`receiver_name`,`content`,`timestamp`,`ex_json`,`expire_timestamp`,`sender_type`,`at_user_ids`,`is_read`,`reference_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final NoticeInteractionModel entity) {
        // getPid fills position 1, and listNoticeInteraction reads the pid column back into the
        // same constructor slot.
        statement.bindLong(1, entity.getPid());
        statement.bindLong(2, entity.getNonce());
        statement.bindLong(3, entity.getMessageId());
        statement.bindLong(4, entity.getMessageType());
        statement.bindLong(5, entity.getSessionType());
        if (entity.getSessionId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getSessionId());
        }
        statement.bindLong(7, entity.getSenderId());
        if (entity.getSenderName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getSenderName());
        }
        statement.bindLong(9, entity.getReceiverId());
        if (entity.getReceiverName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getReceiverName());
        }
        if (entity.getContent() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getContent());
        }
        statement.bindLong(12, entity.getTimestamp());
        if (entity.getExJson() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getExJson());
        }
        statement.bindLong(14, entity.getExpireTimestamp());
        statement.bindLong(15, entity.getSenderType());
        if (entity.getAtUserIds() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getAtUserIds());
        }
        statement.bindLong(17, entity.getStatus());
        statement.bindLong(18, entity.getReferenceId());
      }
    };
  }

  // Returns those of the given message ids that already exist in notice_official. The SQL is built
  // per call because the IN list needs one placeholder per element, and messageIds must not be
  // null since size() is read first. For example, input [5, 5, 9] with only message 5 stored
  // yields [5]: one entry per matching row, not per input element, in SQLite's scan order rather
  // than the input order.
  @Override
  public List<Long> listMessageIdsOfficial(final List<Long> messageIds) {
    final StringBuilder _sb = new StringBuilder();
    _sb.append("SELECT message_id FROM notice_official WHERE message_id in(");
    final int _inputSize = messageIds.size();
    // appendPlaceholders writes n comma-separated question marks, so 3 ids give in(?,?,?). An
    // empty list gives in(), which SQLite accepts and which matches no row, so the result is an
    // empty list.
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    // The flags mean read-only and no transaction. performBlocking blocks the calling thread until
    // the lambda returns its list.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Arguments bind in list order from index 1, matching the placeholders just appended. A
        // null element binds NULL, and IN never matches NULL, so it adds nothing to the result.
        int _argIndex = 1;
        for (Long _item : messageIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        final List<Long> _result = new ArrayList<Long>();
        while (_stmt.step()) {
          final Long _item_1;
          // message_id is checked for NULL before getLong so that the boxed result list can carry
          // a null instead of a 0.
          if (_stmt.isNull(0)) {
            _item_1 = null;
          } else {
            _item_1 = _stmt.getLong(0);
          }
          _result.add(_item_1);
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when binding or stepping throws,
        // and every method in this class closes its statement this way.
        _stmt.close();
      }
    });
  }

  // Counts the rows with this message id in this session, for example to tell whether a notice is
  // already stored. A null sessionId binds NULL, and session_id = NULL is never true in SQL, so
  // the result is then 0.
  @Override
  public int countNoticeOfficial(final long messageId, final String sessionId) {
    final String _sql = "SELECT COUNT(0) FROM notice_official WHERE message_id=? AND session_id=?";
    return (int) DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindLong(1, messageId);
        if (sessionId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, sessionId);
        }
        final int _result;
        // COUNT(0) always produces one row and counts every matching row, since the constant 0 is
        // never NULL. The else branch is taken only if step finds no row, and the long is narrowed
        // to int, which holds counts up to 2,147,483,647.
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the number of rows in the session whose is_read is 0. The aggregate yields one row
  // covering the whole session, and rows that clearUnreadCountNoticeOfficial has set to 1 no
  // longer count; a null session gives 0.
  @Override
  public int countUnreadNoticeOfficial(final String sessionId) {
    final String _sql = "SELECT COUNT(0) FROM notice_official WHERE is_read = 0 AND session_id=? ORDER BY oid DESC LIMIT 10";
    return (int) DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        if (sessionId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, sessionId);
        }
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes every notice of the session and returns how many rows were removed. The flags mean a
  // write inside a transaction, so a failure while stepping leaves the table unchanged.
  @Override
  public int deleteNoticeOfficial(final String sessionId) {
    final String _sql = "DELETE FROM notice_official WHERE session_id=?";
    return (int) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        if (sessionId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, sessionId);
        }
        _stmt.step();
        // The count is taken from the same connection right after the single step, so it reflects
        // this DELETE: a session with 3 rows returns 3, while an unknown or null session returns
        // 0.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes the rows that carry this message id in this session; if several rows share that
  // message_id, they are all removed. Unlike the session-wide overload it returns nothing, so a
  // caller that needs to know whether a row existed must ask countNoticeOfficial first.
  @Override
  public void deleteNoticeOfficial(final long id, final String sessionId) {
    final String _sql = "DELETE FROM notice_official WHERE message_id=? AND session_id=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindLong(1, id);
        if (sessionId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, sessionId);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      // performBlocking needs a value from the lambda; this void method returns null from it and
      // discards it.
      return null;
    });
  }

  // Writes the model through the official insert adapter inside a transaction and returns the row
  // id that insertAndReturnId reports. A model whose oid is 0 goes through the nullif path in the
  // adapter's statement, and one whose oid matches an existing row replaces that row.
  @Override
  public long insertNoticeOfficial(final NoticeOfficialModel model) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfNoticeOfficialModel.insertAndReturnId(_connection, model);
    });
  }

  // Returns one page of a session's notices of one message type, highest oid first. index is a row
  // offset, not a page number, because SQLite reads LIMIT ?,? as offset then count: index 20 and
  // size 10 give the 21st to 30th rows in that order. An index past the end gives an empty list,
  // and a negative size removes the upper bound in SQLite.
  @Override
  public List<NoticeOfficialModel> listNoticeOfficial(final int index, final int size, final String sessionId, final int messageType) {
    final String _sql = "SELECT * FROM notice_official WHERE message_type = ? AND session_id=?  ORDER BY oid DESC LIMIT ?,?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Bind indices follow the placeholder order in the text: message type, session, offset,
        // count.
        _stmt.bindLong(1, messageType);
        if (sessionId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, sessionId);
        }
        _stmt.bindLong(3, index);
        _stmt.bindLong(4, size);
        // Column positions are looked up by name once, before stepping, and then reused for every
        // row. SELECT * leaves their order to the table definition, and a missing column throws
        // here rather than producing half-filled models.
        final int _columnIndexOfOid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "oid");
        final int _columnIndexOfNonce = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nonce");
        final int _columnIndexOfMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_id");
        final int _columnIndexOfMessageType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_type");
        final int _columnIndexOfSessionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chat_type");
        final int _columnIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "session_id");
        final int _columnIndexOfSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sender_id");
        final int _columnIndexOfSenderName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sender_name");
        final int _columnIndexOfReceiverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receiver_id");
        final int _columnIndexOfReceiverName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receiver_name");
        final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfExJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ex_json");
        final int _columnIndexOfExpireTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expire_timestamp");
        final int _columnIndexOfSenderType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sender_type");
        final int _columnIndexOfAtUserIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "at_user_ids");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_read");
        final int _columnIndexOfReferenceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reference_id");
        final List<NoticeOfficialModel> _result = new ArrayList<NoticeOfficialModel>();
        while (_stmt.step()) {
          final NoticeOfficialModel _item;
          final long _tmpOid;
          // Columns read with getLong yield 0 when SQLite holds NULL there, so a missing numeric
          // value reaches the model as 0.
          _tmpOid = _stmt.getLong(_columnIndexOfOid);
          final long _tmpNonce;
          _tmpNonce = _stmt.getLong(_columnIndexOfNonce);
          final long _tmpMessageId;
          _tmpMessageId = _stmt.getLong(_columnIndexOfMessageId);
          final int _tmpMessageType;
          // Integer columns come back as 64-bit values and are narrowed to int; a value beyond int
          // range keeps only its low 32 bits, so 4294967297 becomes 1.
          _tmpMessageType = (int) (_stmt.getLong(_columnIndexOfMessageType));
          final int _tmpSessionType;
          _tmpSessionType = (int) (_stmt.getLong(_columnIndexOfSessionType));
          final String _tmpSessionId;
          // Text columns are checked with isNull first so that a stored NULL becomes a Java null
          // rather than being read as text.
          if (_stmt.isNull(_columnIndexOfSessionId)) {
            _tmpSessionId = null;
          } else {
            _tmpSessionId = _stmt.getText(_columnIndexOfSessionId);
          }
          final long _tmpSenderId;
          _tmpSenderId = _stmt.getLong(_columnIndexOfSenderId);
          final String _tmpSenderName;
          if (_stmt.isNull(_columnIndexOfSenderName)) {
            _tmpSenderName = null;
          } else {
            _tmpSenderName = _stmt.getText(_columnIndexOfSenderName);
          }
          final long _tmpReceiverId;
          _tmpReceiverId = _stmt.getLong(_columnIndexOfReceiverId);
          final String _tmpReceiverName;
          if (_stmt.isNull(_columnIndexOfReceiverName)) {
            _tmpReceiverName = null;
          } else {
            _tmpReceiverName = _stmt.getText(_columnIndexOfReceiverName);
          }
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final String _tmpExJson;
          if (_stmt.isNull(_columnIndexOfExJson)) {
            _tmpExJson = null;
          } else {
            _tmpExJson = _stmt.getText(_columnIndexOfExJson);
          }
          final long _tmpExpireTimestamp;
          _tmpExpireTimestamp = _stmt.getLong(_columnIndexOfExpireTimestamp);
          final int _tmpSenderType;
          _tmpSenderType = (int) (_stmt.getLong(_columnIndexOfSenderType));
          final String _tmpAtUserIds;
          if (_stmt.isNull(_columnIndexOfAtUserIds)) {
            _tmpAtUserIds = null;
          } else {
            _tmpAtUserIds = _stmt.getText(_columnIndexOfAtUserIds);
          }
          final int _tmpStatus;
          // is_read goes into the model's status slot, mirroring the bind side where getStatus
          // fills is_read.
          _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          final long _tmpReferenceId;
          _tmpReferenceId = _stmt.getLong(_columnIndexOfReferenceId);
          // Arguments follow the column order of the insert statement, so a model written by
          // insertNoticeOfficial and read here comes back with each field in the same place.
          _item = new NoticeOfficialModel(_tmpOid,_tmpNonce,_tmpMessageId,_tmpMessageType,_tmpSessionType,_tmpSessionId,_tmpSenderId,_tmpSenderName,_tmpReceiverId,_tmpReceiverName,_tmpContent,_tmpTimestamp,_tmpExJson,_tmpExpireTimestamp,_tmpSenderType,_tmpAtUserIds,_tmpStatus,_tmpReferenceId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Sets is_read to 1 on every row of the session and returns the changed-row count. SQLite counts
  // each row the UPDATE matched, including rows that were already read, so a session with 5 rows,
  // 2 of them unread, returns 5; afterwards countUnreadNoticeOfficial returns 0.
  @Override
  public int clearUnreadCountNoticeOfficial(final String sessionId) {
    final String _sql = "UPDATE notice_official SET is_read = 1 WHERE session_id=?";
    return (int) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        if (sessionId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, sessionId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Replaces ex_json and timestamp on the rows with this message id in the session and returns how
  // many rows changed. A result of 0 means no row matched, and no row is created in that case; a
  // null exJson sets the column to NULL.
  @Override
  public int updateNoticeOfficial(final String exJson, final long timestamp, final long messageId, final String sessionId) {
    final String _sql = "UPDATE notice_official SET ex_json = ?,timestamp = ? WHERE message_id= ? AND session_id=?";
    return (int) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        if (exJson == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, exJson);
        }
        // exJson takes index 1 and timestamp index 2 because SET comes before WHERE in the text;
        // message id and session follow as 3 and 4.
        _stmt.bindLong(2, timestamp);
        _stmt.bindLong(3, messageId);
        if (sessionId == null) {
          _stmt.bindNull(4);
        } else {
          _stmt.bindText(4, sessionId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Same existence lookup as listMessageIdsOfficial, against notice_task; duplicates in the input
  // collapse and the result follows SQLite's row order.
  @Override
  public List<Long> listMessageIdsTask(final List<Long> messageIds) {
    final StringBuilder _sb = new StringBuilder();
    _sb.append("SELECT message_id FROM notice_task WHERE message_id in(");
    final int _inputSize = messageIds.size();
    // One placeholder per list element; a list of 1,000 ids produces a 1,000-parameter statement,
    // so the list length must stay within SQLite's limit on bound parameters.
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The binding loop walks messageIds again in the same order that was used to count the
        // placeholders, so the list must not change between building the SQL and binding.
        int _argIndex = 1;
        for (Long _item : messageIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        final List<Long> _result = new ArrayList<Long>();
        while (_stmt.step()) {
          final Long _item_1;
          if (_stmt.isNull(0)) {
            _item_1 = null;
          } else {
            _item_1 = _stmt.getLong(0);
          }
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Counts notice_task rows with this message id and session; returns 0 for a null session because
  // session_id = NULL never matches.
  @Override
  public int countNoticeTask(final long messageId, final String sessionId) {
    final String _sql = "SELECT COUNT(0) FROM notice_task WHERE message_id=? AND session_id=?";
    return (int) DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindLong(1, messageId);
        if (sessionId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, sessionId);
        }
        final int _result;
        // COUNT always returns one row, so this branch supplies the result and the 0 fallback
        // applies only when no row is produced.
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Number of notice_task rows in the session with is_read 0; clearUnreadCountNoticeTask brings it
  // to 0.
  @Override
  public int countUnreadNoticeTask(final String sessionId) {
    final String _sql = "SELECT COUNT(0) FROM notice_task WHERE is_read = 0 AND session_id=? ORDER BY tid DESC LIMIT 10";
    return (int) DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        if (sessionId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, sessionId);
        }
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Removes every notice_task row of the session in one transaction and returns the number
  // removed, for example 4 for a session holding 4 tasks.
  @Override
  public int deleteNoticeTask(final String sessionId) {
    final String _sql = "DELETE FROM notice_task WHERE session_id=?";
    return (int) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        if (sessionId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, sessionId);
        }
        _stmt.step();
        // The changed-row count is read on the same connection immediately after the DELETE,
        // before the statement closes, so no other statement can alter it.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes the notice_task rows with this message id in the session and reports nothing; a call
  // that matches no row has no effect and raises no error.
  @Override
  public void deleteNoticeTask(final long id, final String sessionId) {
    final String _sql = "DELETE FROM notice_task WHERE message_id=? AND session_id=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindLong(1, id);
        if (sessionId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, sessionId);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      // Null is returned only to satisfy performBlocking's return type; the outer method discards
      // it.
      return null;
    });
  }

  // Inserts or replaces one task notice in a transaction and returns the row id that
  // insertAndReturnId reports; a tid of 0 is written as NULL by the adapter's statement.
  @Override
  public long insertNoticeTask(final NoticeTaskModel model) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfNoticeTaskModel.insertAndReturnId(_connection, model);
    });
  }

  // One page of task notices for a session and message type, highest tid first; index is a row
  // offset, so index 0 with size 15 returns up to the 15 highest-tid rows.
  @Override
  public List<NoticeTaskModel> listNoticeTask(final int index, final int size, final String sessionId, final int messageType) {
    final String _sql = "SELECT * FROM notice_task WHERE message_type = ? AND session_id=?  ORDER BY tid DESC LIMIT ?,?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindLong(1, messageType);
        if (sessionId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, sessionId);
        }
        // Offset binds to position 3 and count to position 4; swapping them would change which
        // rows are skipped and how many are returned.
        _stmt.bindLong(3, index);
        _stmt.bindLong(4, size);
        // Positions are resolved by name before the first step and reused for every row; a schema
        // that lacks any of these columns throws here.
        final int _columnIndexOfTid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tid");
        final int _columnIndexOfNonce = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nonce");
        final int _columnIndexOfMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_id");
        final int _columnIndexOfMessageType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_type");
        final int _columnIndexOfSessionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chat_type");
        final int _columnIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "session_id");
        final int _columnIndexOfSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sender_id");
        final int _columnIndexOfSenderName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sender_name");
        final int _columnIndexOfReceiverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receiver_id");
        final int _columnIndexOfReceiverName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receiver_name");
        final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfExJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ex_json");
        final int _columnIndexOfExpireTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expire_timestamp");
        final int _columnIndexOfSenderType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sender_type");
        final int _columnIndexOfAtUserIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "at_user_ids");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_read");
        final int _columnIndexOfReferenceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reference_id");
        final List<NoticeTaskModel> _result = new ArrayList<NoticeTaskModel>();
        while (_stmt.step()) {
          final NoticeTaskModel _item;
          final long _tmpTid;
          // tid is read as a long and passed as the first constructor argument, matching its
          // position in the insert adapter.
          _tmpTid = _stmt.getLong(_columnIndexOfTid);
          final long _tmpNonce;
          _tmpNonce = _stmt.getLong(_columnIndexOfNonce);
          final long _tmpMessageId;
          _tmpMessageId = _stmt.getLong(_columnIndexOfMessageId);
          final int _tmpMessageType;
          // The int casts keep only the low 32 bits of the stored value.
          _tmpMessageType = (int) (_stmt.getLong(_columnIndexOfMessageType));
          final int _tmpSessionType;
          _tmpSessionType = (int) (_stmt.getLong(_columnIndexOfSessionType));
          final String _tmpSessionId;
          // A NULL session_id becomes a Java null instead of text; the same check guards each of
          // the five text columns.
          if (_stmt.isNull(_columnIndexOfSessionId)) {
            _tmpSessionId = null;
          } else {
            _tmpSessionId = _stmt.getText(_columnIndexOfSessionId);
          }
          final long _tmpSenderId;
          _tmpSenderId = _stmt.getLong(_columnIndexOfSenderId);
          final String _tmpSenderName;
          if (_stmt.isNull(_columnIndexOfSenderName)) {
            _tmpSenderName = null;
          } else {
            _tmpSenderName = _stmt.getText(_columnIndexOfSenderName);
          }
          final long _tmpReceiverId;
          _tmpReceiverId = _stmt.getLong(_columnIndexOfReceiverId);
          final String _tmpReceiverName;
          if (_stmt.isNull(_columnIndexOfReceiverName)) {
            _tmpReceiverName = null;
          } else {
            _tmpReceiverName = _stmt.getText(_columnIndexOfReceiverName);
          }
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final String _tmpExJson;
          if (_stmt.isNull(_columnIndexOfExJson)) {
            _tmpExJson = null;
          } else {
            _tmpExJson = _stmt.getText(_columnIndexOfExJson);
          }
          final long _tmpExpireTimestamp;
          _tmpExpireTimestamp = _stmt.getLong(_columnIndexOfExpireTimestamp);
          final int _tmpSenderType;
          _tmpSenderType = (int) (_stmt.getLong(_columnIndexOfSenderType));
          final String _tmpAtUserIds;
          if (_stmt.isNull(_columnIndexOfAtUserIds)) {
            _tmpAtUserIds = null;
          } else {
            _tmpAtUserIds = _stmt.getText(_columnIndexOfAtUserIds);
          }
          final int _tmpStatus;
          // is_read becomes the status argument, so a task marked read by
          // clearUnreadCountNoticeTask arrives with status 1.
          _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          final long _tmpReferenceId;
          _tmpReferenceId = _stmt.getLong(_columnIndexOfReferenceId);
          // Constructor arguments follow the insert column order, so a task read here and inserted
          // again keeps every field in its column.
          _item = new NoticeTaskModel(_tmpTid,_tmpNonce,_tmpMessageId,_tmpMessageType,_tmpSessionType,_tmpSessionId,_tmpSenderId,_tmpSenderName,_tmpReceiverId,_tmpReceiverName,_tmpContent,_tmpTimestamp,_tmpExJson,_tmpExpireTimestamp,_tmpSenderType,_tmpAtUserIds,_tmpStatus,_tmpReferenceId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Marks every task notice of the session as read; the returned count includes rows that were
  // already read, since the UPDATE matches them all.
  @Override
  public int clearUnreadCountNoticeTask(final String sessionId) {
    final String _sql = "UPDATE notice_task SET is_read = 1 WHERE session_id=?";
    return (int) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        if (sessionId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, sessionId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Updates ex_json and timestamp for the matching task notice rows and returns how many changed,
  // 0 when none match; positions 1 to 4 follow the order of SET and WHERE in the text.
  @Override
  public int updateNoticeTask(final String exJson, final long timestamp, final long messageId, final String sessionId) {
    final String _sql = "UPDATE notice_task SET ex_json = ?,timestamp = ? WHERE message_id= ? AND session_id=?";
    return (int) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        if (exJson == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, exJson);
        }
        _stmt.bindLong(2, timestamp);
        _stmt.bindLong(3, messageId);
        if (sessionId == null) {
          _stmt.bindNull(4);
        } else {
          _stmt.bindText(4, sessionId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Existence lookup against notice_service; only ids that occur in a stored row come back, once
  // per matching row.
  @Override
  public List<Long> listMessageIdsService(final List<Long> messageIds) {
    final StringBuilder _sb = new StringBuilder();
    _sb.append("SELECT message_id FROM notice_service WHERE message_id in(");
    final int _inputSize = messageIds.size();
    // With an empty messageIds the statement reads in() and returns no rows, so the result is an
    // empty list rather than an error.
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Null elements bind as NULL and can't match, so they never add to the result.
        for (Long _item : messageIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        final List<Long> _result = new ArrayList<Long>();
        while (_stmt.step()) {
          final Long _item_1;
          if (_stmt.isNull(0)) {
            _item_1 = null;
          } else {
            _item_1 = _stmt.getLong(0);
          }
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Counts notice_service rows for this message id and session; a result above 1 means several
  // rows share that message id in the session.
  @Override
  public int countNoticeService(final long messageId, final String sessionId) {
    final String _sql = "SELECT COUNT(0) FROM notice_service WHERE message_id=? AND session_id=?";
    return (int) DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindLong(1, messageId);
        if (sessionId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, sessionId);
        }
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Unread count for notice_service: rows of the session whose is_read is 0, counted by a single
  // aggregate row.
  @Override
  public int countUnreadNoticeService(final String sessionId) {
    final String _sql = "SELECT COUNT(0) FROM notice_service WHERE is_read = 0 AND session_id=? ORDER BY sid DESC LIMIT 10";
    return (int) DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        if (sessionId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, sessionId);
        }
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes all of the session's service notices in a transaction and returns how many were
  // removed; a null or unknown session returns 0.
  @Override
  public int deleteNoticeService(final String sessionId) {
    final String _sql = "DELETE FROM notice_service WHERE session_id=?";
    return (int) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        if (sessionId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, sessionId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes the service notice rows for one message id in the session, with no result;
  // countNoticeService tells beforehand whether any exist.
  @Override
  public void deleteNoticeService(final long id, final String sessionId) {
    final String _sql = "DELETE FROM notice_service WHERE message_id=? AND session_id=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindLong(1, id);
        if (sessionId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, sessionId);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Inserts or replaces one service notice in a transaction through its adapter and returns the
  // row id reported for that write.
  @Override
  public long insertNoticeService(final NoticeServiceModel model) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfNoticeServiceModel.insertAndReturnId(_connection, model);
    });
  }

  // One page of service notices filtered by session and message type, ordered by sid descending;
  // index 10 with size 5 returns rows 11 to 15 of that order.
  @Override
  public List<NoticeServiceModel> listNoticeService(final int index, final int size, final String sessionId, final int messageType) {
    final String _sql = "SELECT * FROM notice_service WHERE message_type = ? AND session_id=?  ORDER BY sid DESC LIMIT ?,?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindLong(1, messageType);
        if (sessionId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, sessionId);
        }
        // index and size are ints bound as longs; a negative index is treated by SQLite as an
        // offset of 0.
        _stmt.bindLong(3, index);
        _stmt.bindLong(4, size);
        // Column lookup by name happens once per call, before stepping; missing columns throw
        // instead of yielding partial models.
        final int _columnIndexOfSid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sid");
        final int _columnIndexOfNonce = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nonce");
        final int _columnIndexOfMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_id");
        final int _columnIndexOfMessageType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_type");
        final int _columnIndexOfSessionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chat_type");
        final int _columnIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "session_id");
        final int _columnIndexOfSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sender_id");
        final int _columnIndexOfSenderName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sender_name");
        final int _columnIndexOfReceiverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receiver_id");
        final int _columnIndexOfReceiverName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receiver_name");
        final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfExJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ex_json");
        final int _columnIndexOfExpireTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expire_timestamp");
        final int _columnIndexOfSenderType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sender_type");
        final int _columnIndexOfAtUserIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "at_user_ids");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_read");
        final int _columnIndexOfReferenceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reference_id");
        final List<NoticeServiceModel> _result = new ArrayList<NoticeServiceModel>();
        while (_stmt.step()) {
          final NoticeServiceModel _item;
          final long _tmpSid;
          // sid is read first and passed as the first constructor argument, the same slot the
          // insert adapter binds from getSid.
          _tmpSid = _stmt.getLong(_columnIndexOfSid);
          final long _tmpNonce;
          _tmpNonce = _stmt.getLong(_columnIndexOfNonce);
          final long _tmpMessageId;
          _tmpMessageId = _stmt.getLong(_columnIndexOfMessageId);
          final int _tmpMessageType;
          _tmpMessageType = (int) (_stmt.getLong(_columnIndexOfMessageType));
          final int _tmpSessionType;
          _tmpSessionType = (int) (_stmt.getLong(_columnIndexOfSessionType));
          final String _tmpSessionId;
          if (_stmt.isNull(_columnIndexOfSessionId)) {
            _tmpSessionId = null;
          } else {
            _tmpSessionId = _stmt.getText(_columnIndexOfSessionId);
          }
          final long _tmpSenderId;
          _tmpSenderId = _stmt.getLong(_columnIndexOfSenderId);
          final String _tmpSenderName;
          if (_stmt.isNull(_columnIndexOfSenderName)) {
            _tmpSenderName = null;
          } else {
            _tmpSenderName = _stmt.getText(_columnIndexOfSenderName);
          }
          final long _tmpReceiverId;
          _tmpReceiverId = _stmt.getLong(_columnIndexOfReceiverId);
          final String _tmpReceiverName;
          if (_stmt.isNull(_columnIndexOfReceiverName)) {
            _tmpReceiverName = null;
          } else {
            _tmpReceiverName = _stmt.getText(_columnIndexOfReceiverName);
          }
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final String _tmpExJson;
          if (_stmt.isNull(_columnIndexOfExJson)) {
            _tmpExJson = null;
          } else {
            _tmpExJson = _stmt.getText(_columnIndexOfExJson);
          }
          final long _tmpExpireTimestamp;
          _tmpExpireTimestamp = _stmt.getLong(_columnIndexOfExpireTimestamp);
          final int _tmpSenderType;
          _tmpSenderType = (int) (_stmt.getLong(_columnIndexOfSenderType));
          final String _tmpAtUserIds;
          if (_stmt.isNull(_columnIndexOfAtUserIds)) {
            _tmpAtUserIds = null;
          } else {
            _tmpAtUserIds = _stmt.getText(_columnIndexOfAtUserIds);
          }
          final int _tmpStatus;
          // is_read becomes the status value, 0 for rows that are still unread and 1 after
          // clearUnreadCountNoticeService.
          _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          final long _tmpReferenceId;
          _tmpReferenceId = _stmt.getLong(_columnIndexOfReferenceId);
          // Argument order matches the insert column list, so write and read stay symmetric for
          // this table.
          _item = new NoticeServiceModel(_tmpSid,_tmpNonce,_tmpMessageId,_tmpMessageType,_tmpSessionType,_tmpSessionId,_tmpSenderId,_tmpSenderName,_tmpReceiverId,_tmpReceiverName,_tmpContent,_tmpTimestamp,_tmpExJson,_tmpExpireTimestamp,_tmpSenderType,_tmpAtUserIds,_tmpStatus,_tmpReferenceId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Sets is_read to 1 for all service notices in the session; the returned count is the number of
  // rows in the session, whether or not they were unread before.
  @Override
  public int clearUnreadCountNoticeService(final String sessionId) {
    final String _sql = "UPDATE notice_service SET is_read = 1 WHERE session_id=?";
    return (int) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        if (sessionId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, sessionId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Rewrites ex_json and timestamp on matching service notices and returns the changed-row count;
  // it never inserts, so a result of 0 leaves the table unchanged.
  @Override
  public int updateNoticeService(final String exJson, final long timestamp, final long messageId, final String sessionId) {
    final String _sql = "UPDATE notice_service SET ex_json = ?,timestamp = ? WHERE message_id= ? AND session_id=?";
    return (int) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        if (exJson == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, exJson);
        }
        // timestamp binds before messageId because SET precedes WHERE in the statement text.
        _stmt.bindLong(2, timestamp);
        _stmt.bindLong(3, messageId);
        if (sessionId == null) {
          _stmt.bindNull(4);
        } else {
          _stmt.bindText(4, sessionId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Existence lookup against notice_pay: returns the subset of the given ids stored there, in
  // table order rather than input order.
  @Override
  public List<Long> listMessageIdsPay(final List<Long> messageIds) {
    final StringBuilder _sb = new StringBuilder();
    _sb.append("SELECT message_id FROM notice_pay WHERE message_id in(");
    final int _inputSize = messageIds.size();
    // Placeholder count equals messageIds.size(), so the SQL text and the number of bound values
    // always agree.
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (Long _item : messageIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        final List<Long> _result = new ArrayList<Long>();
        while (_stmt.step()) {
          final Long _item_1;
          if (_stmt.isNull(0)) {
            _item_1 = null;
          } else {
            _item_1 = _stmt.getLong(0);
          }
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Counts notice_pay rows matching both the message id and the session; both conditions must
  // hold, so the same message id in another session is not counted.
  @Override
  public int countNoticePay(final long messageId, final String sessionId) {
    final String _sql = "SELECT COUNT(0) FROM notice_pay WHERE message_id=? AND session_id=?";
    return (int) DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindLong(1, messageId);
        if (sessionId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, sessionId);
        }
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Unread pay notices in the session: the count of rows whose is_read is 0, which
  // clearUnreadCountNoticePay resets to 0.
  @Override
  public int countUnreadNoticePay(final String sessionId) {
    final String _sql = "SELECT COUNT(0) FROM notice_pay WHERE is_read = 0 AND session_id=? ORDER BY pid DESC LIMIT 10";
    return (int) DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        if (sessionId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, sessionId);
        }
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes every pay notice of the session and returns how many rows were removed, all inside one
  // transaction.
  @Override
  public int deleteNoticePay(final String sessionId) {
    final String _sql = "DELETE FROM notice_pay WHERE session_id=?";
    return (int) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        if (sessionId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, sessionId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes the pay notice rows carrying this message id in the session and returns nothing.
  @Override
  public void deleteNoticePay(final long id, final String sessionId) {
    final String _sql = "DELETE FROM notice_pay WHERE message_id=? AND session_id=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindLong(1, id);
        if (sessionId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, sessionId);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Inserts or replaces a pay notice in a transaction; a pid of 0 is written as NULL through
  // nullif, and the reported row id is returned.
  @Override
  public long insertNoticePay(final NoticePayModel model) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfNoticePayModel.insertAndReturnId(_connection, model);
    });
  }

  // One page of pay notices for a session and message type, highest pid first, with index as the
  // row offset and size as the maximum row count.
  @Override
  public List<NoticePayModel> listNoticePay(final int index, final int size, final String sessionId, final int messageType) {
    final String _sql = "SELECT * FROM notice_pay WHERE message_type = ? AND session_id=?  ORDER BY pid DESC LIMIT ?,?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindLong(1, messageType);
        if (sessionId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, sessionId);
        }
        _stmt.bindLong(3, index);
        _stmt.bindLong(4, size);
        // Columns are resolved by name before the loop; pid is looked up under the same name that
        // the pay adapter writes.
        final int _columnIndexOfPid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pid");
        final int _columnIndexOfNonce = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nonce");
        final int _columnIndexOfMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_id");
        final int _columnIndexOfMessageType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_type");
        final int _columnIndexOfSessionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chat_type");
        final int _columnIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "session_id");
        final int _columnIndexOfSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sender_id");
        final int _columnIndexOfSenderName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sender_name");
        final int _columnIndexOfReceiverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receiver_id");
        final int _columnIndexOfReceiverName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receiver_name");
        final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfExJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ex_json");
        final int _columnIndexOfExpireTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expire_timestamp");
        final int _columnIndexOfSenderType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sender_type");
        final int _columnIndexOfAtUserIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "at_user_ids");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_read");
        final int _columnIndexOfReferenceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reference_id");
        final List<NoticePayModel> _result = new ArrayList<NoticePayModel>();
        while (_stmt.step()) {
          final NoticePayModel _item;
          final long _tmpPid;
          // pid is read into the first constructor slot, matching position 1 of the pay insert.
          _tmpPid = _stmt.getLong(_columnIndexOfPid);
          final long _tmpNonce;
          _tmpNonce = _stmt.getLong(_columnIndexOfNonce);
          final long _tmpMessageId;
          _tmpMessageId = _stmt.getLong(_columnIndexOfMessageId);
          final int _tmpMessageType;
          _tmpMessageType = (int) (_stmt.getLong(_columnIndexOfMessageType));
          final int _tmpSessionType;
          _tmpSessionType = (int) (_stmt.getLong(_columnIndexOfSessionType));
          final String _tmpSessionId;
          if (_stmt.isNull(_columnIndexOfSessionId)) {
            _tmpSessionId = null;
          } else {
            _tmpSessionId = _stmt.getText(_columnIndexOfSessionId);
          }
          final long _tmpSenderId;
          _tmpSenderId = _stmt.getLong(_columnIndexOfSenderId);
          final String _tmpSenderName;
          if (_stmt.isNull(_columnIndexOfSenderName)) {
            _tmpSenderName = null;
          } else {
            _tmpSenderName = _stmt.getText(_columnIndexOfSenderName);
          }
          final long _tmpReceiverId;
          _tmpReceiverId = _stmt.getLong(_columnIndexOfReceiverId);
          final String _tmpReceiverName;
          if (_stmt.isNull(_columnIndexOfReceiverName)) {
            _tmpReceiverName = null;
          } else {
            _tmpReceiverName = _stmt.getText(_columnIndexOfReceiverName);
          }
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final String _tmpExJson;
          if (_stmt.isNull(_columnIndexOfExJson)) {
            _tmpExJson = null;
          } else {
            _tmpExJson = _stmt.getText(_columnIndexOfExJson);
          }
          final long _tmpExpireTimestamp;
          _tmpExpireTimestamp = _stmt.getLong(_columnIndexOfExpireTimestamp);
          final int _tmpSenderType;
          _tmpSenderType = (int) (_stmt.getLong(_columnIndexOfSenderType));
          final String _tmpAtUserIds;
          if (_stmt.isNull(_columnIndexOfAtUserIds)) {
            _tmpAtUserIds = null;
          } else {
            _tmpAtUserIds = _stmt.getText(_columnIndexOfAtUserIds);
          }
          final int _tmpStatus;
          // is_read becomes the status value passed to the model.
          _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          final long _tmpReferenceId;
          _tmpReferenceId = _stmt.getLong(_columnIndexOfReferenceId);
          // Constructor arguments follow the same column order as the pay insert statement.
          _item = new NoticePayModel(_tmpPid,_tmpNonce,_tmpMessageId,_tmpMessageType,_tmpSessionType,_tmpSessionId,_tmpSenderId,_tmpSenderName,_tmpReceiverId,_tmpReceiverName,_tmpContent,_tmpTimestamp,_tmpExJson,_tmpExpireTimestamp,_tmpSenderType,_tmpAtUserIds,_tmpStatus,_tmpReferenceId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Marks all pay notices of the session as read and returns the number of rows the UPDATE
  // matched, already-read rows included.
  @Override
  public int clearUnreadCountNoticePay(final String sessionId) {
    final String _sql = "UPDATE notice_pay SET is_read = 1 WHERE session_id=?";
    return (int) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        if (sessionId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, sessionId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Updates ex_json and timestamp on the matching pay notices; the return value is the changed-row
  // count, and 0 means no row matched the message id and session.
  @Override
  public int updateNoticePay(final String exJson, final long timestamp, final long messageId, final String sessionId) {
    final String _sql = "UPDATE notice_pay SET ex_json = ?,timestamp = ? WHERE message_id= ? AND session_id=?";
    return (int) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        if (exJson == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, exJson);
        }
        _stmt.bindLong(2, timestamp);
        _stmt.bindLong(3, messageId);
        if (sessionId == null) {
          _stmt.bindNull(4);
        } else {
          _stmt.bindText(4, sessionId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Existence lookup against notice_benefit; an input id absent from the table is simply missing
  // from the result.
  @Override
  public List<Long> listMessageIdsBenefit(final List<Long> messageIds) {
    final StringBuilder _sb = new StringBuilder();
    _sb.append("SELECT message_id FROM notice_benefit WHERE message_id in(");
    final int _inputSize = messageIds.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (Long _item : messageIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        final List<Long> _result = new ArrayList<Long>();
        while (_stmt.step()) {
          final Long _item_1;
          if (_stmt.isNull(0)) {
            _item_1 = null;
          } else {
            _item_1 = _stmt.getLong(0);
          }
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Counts notice_benefit rows with this message id in the session, 0 when none match or the
  // session is null.
  @Override
  public int countNoticeBenefit(final long messageId, final String sessionId) {
    final String _sql = "SELECT COUNT(0) FROM notice_benefit WHERE message_id=? AND session_id=?";
    return (int) DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindLong(1, messageId);
        if (sessionId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, sessionId);
        }
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Unread benefit notices in the session, counted as rows whose is_read is 0.
  @Override
  public int countUnreadNoticeBenefit(final String sessionId) {
    final String _sql = "SELECT COUNT(0) FROM notice_benefit WHERE is_read = 0 AND session_id=? ORDER BY bid DESC LIMIT 10";
    return (int) DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        if (sessionId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, sessionId);
        }
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes every benefit notice in the session inside a transaction and returns the number of
  // rows removed.
  @Override
  public int deleteNoticeBenefit(final String sessionId) {
    final String _sql = "DELETE FROM notice_benefit WHERE session_id=?";
    return (int) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        if (sessionId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, sessionId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes the benefit notice rows for one message id in the session; no count is returned.
  @Override
  public void deleteNoticeBenefit(final long id, final String sessionId) {
    final String _sql = "DELETE FROM notice_benefit WHERE message_id=? AND session_id=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindLong(1, id);
        if (sessionId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, sessionId);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Inserts or replaces one benefit notice and returns the row id reported for the write; a bid of
  // 0 is written as NULL.
  @Override
  public long insertNoticeBenefit(final NoticeBenefitModel model) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfNoticeBenefitModel.insertAndReturnId(_connection, model);
    });
  }

  // One page of benefit notices for a session and message type, highest bid first; index 0 with
  // size 20 returns up to the 20 highest-bid rows.
  @Override
  public List<NoticeBenefitModel> listNoticeBenefit(final int index, final int size, final String sessionId, final int messageType) {
    final String _sql = "SELECT * FROM notice_benefit WHERE message_type = ? AND session_id=?  ORDER BY bid DESC LIMIT ?,?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindLong(1, messageType);
        if (sessionId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, sessionId);
        }
        _stmt.bindLong(3, index);
        _stmt.bindLong(4, size);
        // Name-based column lookup happens once per call; bid is the key column name that this
        // table's adapter writes.
        final int _columnIndexOfBid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bid");
        final int _columnIndexOfNonce = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nonce");
        final int _columnIndexOfMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_id");
        final int _columnIndexOfMessageType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_type");
        final int _columnIndexOfSessionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chat_type");
        final int _columnIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "session_id");
        final int _columnIndexOfSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sender_id");
        final int _columnIndexOfSenderName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sender_name");
        final int _columnIndexOfReceiverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receiver_id");
        final int _columnIndexOfReceiverName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receiver_name");
        final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfExJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ex_json");
        final int _columnIndexOfExpireTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expire_timestamp");
        final int _columnIndexOfSenderType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sender_type");
        final int _columnIndexOfAtUserIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "at_user_ids");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_read");
        final int _columnIndexOfReferenceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reference_id");
        final List<NoticeBenefitModel> _result = new ArrayList<NoticeBenefitModel>();
        while (_stmt.step()) {
          final NoticeBenefitModel _item;
          final long _tmpBid;
          // bid fills the first constructor slot, matching the benefit insert's position 1.
          _tmpBid = _stmt.getLong(_columnIndexOfBid);
          final long _tmpNonce;
          _tmpNonce = _stmt.getLong(_columnIndexOfNonce);
          final long _tmpMessageId;
          _tmpMessageId = _stmt.getLong(_columnIndexOfMessageId);
          final int _tmpMessageType;
          _tmpMessageType = (int) (_stmt.getLong(_columnIndexOfMessageType));
          final int _tmpSessionType;
          _tmpSessionType = (int) (_stmt.getLong(_columnIndexOfSessionType));
          final String _tmpSessionId;
          if (_stmt.isNull(_columnIndexOfSessionId)) {
            _tmpSessionId = null;
          } else {
            _tmpSessionId = _stmt.getText(_columnIndexOfSessionId);
          }
          final long _tmpSenderId;
          _tmpSenderId = _stmt.getLong(_columnIndexOfSenderId);
          final String _tmpSenderName;
          if (_stmt.isNull(_columnIndexOfSenderName)) {
            _tmpSenderName = null;
          } else {
            _tmpSenderName = _stmt.getText(_columnIndexOfSenderName);
          }
          final long _tmpReceiverId;
          _tmpReceiverId = _stmt.getLong(_columnIndexOfReceiverId);
          final String _tmpReceiverName;
          if (_stmt.isNull(_columnIndexOfReceiverName)) {
            _tmpReceiverName = null;
          } else {
            _tmpReceiverName = _stmt.getText(_columnIndexOfReceiverName);
          }
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final String _tmpExJson;
          if (_stmt.isNull(_columnIndexOfExJson)) {
            _tmpExJson = null;
          } else {
            _tmpExJson = _stmt.getText(_columnIndexOfExJson);
          }
          final long _tmpExpireTimestamp;
          _tmpExpireTimestamp = _stmt.getLong(_columnIndexOfExpireTimestamp);
          final int _tmpSenderType;
          _tmpSenderType = (int) (_stmt.getLong(_columnIndexOfSenderType));
          final String _tmpAtUserIds;
          if (_stmt.isNull(_columnIndexOfAtUserIds)) {
            _tmpAtUserIds = null;
          } else {
            _tmpAtUserIds = _stmt.getText(_columnIndexOfAtUserIds);
          }
          final int _tmpStatus;
          _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          final long _tmpReferenceId;
          _tmpReferenceId = _stmt.getLong(_columnIndexOfReferenceId);
          // Argument order mirrors the insert column list, so benefit rows round-trip field by
          // field.
          _item = new NoticeBenefitModel(_tmpBid,_tmpNonce,_tmpMessageId,_tmpMessageType,_tmpSessionType,_tmpSessionId,_tmpSenderId,_tmpSenderName,_tmpReceiverId,_tmpReceiverName,_tmpContent,_tmpTimestamp,_tmpExJson,_tmpExpireTimestamp,_tmpSenderType,_tmpAtUserIds,_tmpStatus,_tmpReferenceId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Sets is_read to 1 for every benefit notice in the session; the returned count covers all
  // matched rows, not only those that were unread.
  @Override
  public int clearUnreadCountNoticeBenefit(final String sessionId) {
    final String _sql = "UPDATE notice_benefit SET is_read = 1 WHERE session_id=?";
    return (int) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        if (sessionId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, sessionId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Rewrites ex_json and timestamp on matching benefit notices and returns how many rows changed,
  // with no insert when nothing matches.
  @Override
  public int updateNoticeBenefit(final String exJson, final long timestamp, final long messageId, final String sessionId) {
    final String _sql = "UPDATE notice_benefit SET ex_json = ?,timestamp = ? WHERE message_id= ? AND session_id=?";
    return (int) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        if (exJson == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, exJson);
        }
        _stmt.bindLong(2, timestamp);
        _stmt.bindLong(3, messageId);
        if (sessionId == null) {
          _stmt.bindNull(4);
        } else {
          _stmt.bindText(4, sessionId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Existence lookup against notice_interaction, built and bound the same way as the other five
  // tables.
  @Override
  public List<Long> listMessageIdsInteraction(final List<Long> messageIds) {
    final StringBuilder _sb = new StringBuilder();
    _sb.append("SELECT message_id FROM notice_interaction WHERE message_id in(");
    final int _inputSize = messageIds.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (Long _item : messageIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        final List<Long> _result = new ArrayList<Long>();
        while (_stmt.step()) {
          final Long _item_1;
          if (_stmt.isNull(0)) {
            _item_1 = null;
          } else {
            _item_1 = _stmt.getLong(0);
          }
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Counts notice_interaction rows with this message id in the session.
  @Override
  public int countNoticeInteraction(final long messageId, final String sessionId) {
    final String _sql = "SELECT COUNT(0) FROM notice_interaction WHERE message_id=? AND session_id=?";
    return (int) DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindLong(1, messageId);
        if (sessionId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, sessionId);
        }
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Unread interaction notices in the session: rows whose is_read is 0.
  @Override
  public int countUnreadNoticeInteraction(final String sessionId) {
    final String _sql = "SELECT COUNT(0) FROM notice_interaction WHERE is_read = 0 AND session_id=? ORDER BY pid DESC LIMIT 10";
    return (int) DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        if (sessionId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, sessionId);
        }
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes all interaction notices of the session inside a transaction and returns the number
  // removed.
  @Override
  public int deleteNoticeInteraction(final String sessionId) {
    final String _sql = "DELETE FROM notice_interaction WHERE session_id=?";
    return (int) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        if (sessionId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, sessionId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes the interaction notice rows for one message id in the session, with no return value.
  @Override
  public void deleteNoticeInteraction(final long id, final String sessionId) {
    final String _sql = "DELETE FROM notice_interaction WHERE message_id=? AND session_id=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindLong(1, id);
        if (sessionId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, sessionId);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Inserts or replaces one interaction notice through its adapter and returns the reported row
  // id; a pid of 0 is written as NULL.
  @Override
  public long insertNoticeInteraction(final NoticeInteractionModel model) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfNoticeInteractionModel.insertAndReturnId(_connection, model);
    });
  }

  // Unlike the other five list methods, this one takes no message type and returns every
  // interaction notice of the session, highest pid first, one page at a time.
  @Override
  public List<NoticeInteractionModel> listNoticeInteraction(final int index, final int size, final String sessionId) {
    // Without a type filter there are only three placeholders, so the bind positions shift down by
    // one compared with the other list queries.
    final String _sql = "SELECT * FROM notice_interaction WHERE session_id=?  ORDER BY pid DESC LIMIT ?,?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        if (sessionId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, sessionId);
        }
        // Offset now binds to position 2 and count to position 3; reusing the other list methods'
        // indices here would bind past the last placeholder.
        _stmt.bindLong(2, index);
        _stmt.bindLong(3, size);
        // Column positions are resolved by name before stepping; message_type is still read, so
        // each model carries its stored type even though the query does not filter on it.
        final int _columnIndexOfPid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pid");
        final int _columnIndexOfNonce = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nonce");
        final int _columnIndexOfMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_id");
        final int _columnIndexOfMessageType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_type");
        final int _columnIndexOfSessionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chat_type");
        final int _columnIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "session_id");
        final int _columnIndexOfSenderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sender_id");
        final int _columnIndexOfSenderName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sender_name");
        final int _columnIndexOfReceiverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receiver_id");
        final int _columnIndexOfReceiverName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receiver_name");
        final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfExJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ex_json");
        final int _columnIndexOfExpireTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expire_timestamp");
        final int _columnIndexOfSenderType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sender_type");
        final int _columnIndexOfAtUserIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "at_user_ids");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_read");
        final int _columnIndexOfReferenceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reference_id");
        final List<NoticeInteractionModel> _result = new ArrayList<NoticeInteractionModel>();
        while (_stmt.step()) {
          final NoticeInteractionModel _item;
          final long _tmpPid;
          // pid is read into the first constructor slot, matching the interaction adapter's
          // position 1.
          _tmpPid = _stmt.getLong(_columnIndexOfPid);
          final long _tmpNonce;
          _tmpNonce = _stmt.getLong(_columnIndexOfNonce);
          final long _tmpMessageId;
          _tmpMessageId = _stmt.getLong(_columnIndexOfMessageId);
          final int _tmpMessageType;
          _tmpMessageType = (int) (_stmt.getLong(_columnIndexOfMessageType));
          final int _tmpSessionType;
          _tmpSessionType = (int) (_stmt.getLong(_columnIndexOfSessionType));
          final String _tmpSessionId;
          if (_stmt.isNull(_columnIndexOfSessionId)) {
            _tmpSessionId = null;
          } else {
            _tmpSessionId = _stmt.getText(_columnIndexOfSessionId);
          }
          final long _tmpSenderId;
          _tmpSenderId = _stmt.getLong(_columnIndexOfSenderId);
          final String _tmpSenderName;
          if (_stmt.isNull(_columnIndexOfSenderName)) {
            _tmpSenderName = null;
          } else {
            _tmpSenderName = _stmt.getText(_columnIndexOfSenderName);
          }
          final long _tmpReceiverId;
          _tmpReceiverId = _stmt.getLong(_columnIndexOfReceiverId);
          final String _tmpReceiverName;
          if (_stmt.isNull(_columnIndexOfReceiverName)) {
            _tmpReceiverName = null;
          } else {
            _tmpReceiverName = _stmt.getText(_columnIndexOfReceiverName);
          }
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final String _tmpExJson;
          if (_stmt.isNull(_columnIndexOfExJson)) {
            _tmpExJson = null;
          } else {
            _tmpExJson = _stmt.getText(_columnIndexOfExJson);
          }
          final long _tmpExpireTimestamp;
          _tmpExpireTimestamp = _stmt.getLong(_columnIndexOfExpireTimestamp);
          final int _tmpSenderType;
          _tmpSenderType = (int) (_stmt.getLong(_columnIndexOfSenderType));
          final String _tmpAtUserIds;
          if (_stmt.isNull(_columnIndexOfAtUserIds)) {
            _tmpAtUserIds = null;
          } else {
            _tmpAtUserIds = _stmt.getText(_columnIndexOfAtUserIds);
          }
          final int _tmpStatus;
          _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          final long _tmpReferenceId;
          _tmpReferenceId = _stmt.getLong(_columnIndexOfReferenceId);
          // Constructor arguments follow the interaction insert's column order, so every field
          // lands where it was written from.
          _item = new NoticeInteractionModel(_tmpPid,_tmpNonce,_tmpMessageId,_tmpMessageType,_tmpSessionType,_tmpSessionId,_tmpSenderId,_tmpSenderName,_tmpReceiverId,_tmpReceiverName,_tmpContent,_tmpTimestamp,_tmpExJson,_tmpExpireTimestamp,_tmpSenderType,_tmpAtUserIds,_tmpStatus,_tmpReferenceId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Marks every interaction notice of the session as read and returns the number of rows the
  // UPDATE matched.
  @Override
  public int clearUnreadCountNoticeInteraction(final String sessionId) {
    final String _sql = "UPDATE notice_interaction SET is_read = 1 WHERE session_id=?";
    return (int) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        if (sessionId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, sessionId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Updates ex_json and timestamp on matching interaction notices and returns the changed-row
  // count; exJson null clears the column.
  @Override
  public int updateNoticeInteraction(final String exJson, final long timestamp, final long messageId, final String sessionId) {
    final String _sql = "UPDATE notice_interaction SET ex_json = ?,timestamp = ? WHERE message_id= ? AND session_id=?";
    return (int) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        if (exJson == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, exJson);
        }
        _stmt.bindLong(2, timestamp);
        _stmt.bindLong(3, messageId);
        if (sessionId == null) {
          _stmt.bindNull(4);
        } else {
          _stmt.bindText(4, sessionId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Reports that these tables need no type converters: every column is read and written directly
  // as a long or a String.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
