/*
 * Stores and reads chat messages in a single SQLite table named message through Room, with one
 * bound SQL statement per operation. Inserts and whole-row saves go through an upsert adapter: it
 * tries an INSERT of all 24 columns and falls back to an UPDATE keyed by mid. Reads select whole
 * rows, look up each column's index by name and copy every column into a fresh MessageModel.
 * Narrow updates and deletes change a few columns matched by session_id plus message_id or nonce,
 * and return the changed-row count. Every call runs through DBUtil.performBlocking on the shared
 * RoomDatabase. Reads are read-only and outside a transaction; writes run inside a write
 * transaction.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import com.solvanex.database.model.MessageModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data-access object for MessageModel rows. Every query reads or writes the same 24 columns
 * in a fixed order, and both adapters depend on that order. A column added to the entity must be
 * added to both INSERT and UPDATE texts, to both bind methods at matching positions, and to every
 * row-mapping block. Otherwise getColumnIndexOrThrow or a placeholder count goes out of step.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
  // Database that every method hands to DBUtil.performBlocking. Room uses it to obtain a
  // connection, so no statement here opens or caches a connection itself.
  private final RoomDatabase __db;

  // Pairs an INSERT adapter with an UPDATE-by-mid adapter. One object serves both single and batch
  // saves, and a row whose key already exists is overwritten instead of making the insert fail.
  private final EntityUpsertAdapter<MessageModel> __upsertAdapterOfMessageModel;

  // Builds the two statement adapters once per DAO instance. Only the SQL text and the binding
  // code are fixed here; statements are prepared later, on whatever connection each upsert call
  // receives.
  public MessageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Insert half of the upsert. Its createQuery text and its bind method must list the columns in
    // the same order, because bind fills placeholders by position 1 to 24.
    this.__upsertAdapterOfMessageModel = new EntityUpsertAdapter<MessageModel>(new EntityInsertAdapter<MessageModel>() {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns a mid of 0 into NULL before it reaches the table, so 0 acts as "no
        // key yet" and the database supplies the value. Any non-zero mid, for example 42, is
        // stored as 42; if a row with that key exists, the upsert falls back to the UPDATE below.
        return "INSERT INTO `message` (`mid`,`nonce`,`message_id`,`message_type`,`chat_type`,`session_id`,`sender_id`,`sender_name`,`receiver_id`,`receiver_name`,`content`,`timestamp`,`ex_json`,`expire_timestamp`,`sender_type`,`at_user_ids`,`is_read`,`reference_id`,`is_pinned`,`pinned_timestamp`,`is_hide`,`is_error`,`is_compressed`,`is_forward`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MessageModel entity) {
        // Placeholder 1 receives the raw mid. The SQL's nullif does the zero-to-NULL mapping, so
        // the caller should not translate 0 itself.
        statement.bindLong(1, entity.getMid());
        statement.bindLong(2, entity.getNonce());
        statement.bindLong(3, entity.getMessageId());
        statement.bindLong(4, entity.getMessageType());
        statement.bindLong(5, entity.getChatType());
        // Nullable text fields are bound with bindNull when absent rather than as an empty string.
        // Reads then see NULL and hand back a null field, which preserves the difference between
        // "no value" and "empty value".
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
        // is_read, is_pinned and is_hide are int fields and are stored as given. Any integer
        // passes through unchanged, for example 2, unlike the three boolean fields below, which
        // collapse to 0 or 1.
        statement.bindLong(17, entity.getRead());
        statement.bindLong(18, entity.getRefId());
        statement.bindLong(19, entity.getPinned());
        statement.bindLong(20, entity.getPinnedTimestamp());
        statement.bindLong(21, entity.getHide());
        // Boolean fields are written as 1 for true and 0 for false. Readers turn them back with
        // "!= 0", so the pair is lossless for these three flags.
        final int _tmp = entity.isError() ? 1 : 0;
        statement.bindLong(22, _tmp);
        final int _tmp_1 = entity.isCompressed() ? 1 : 0;
        statement.bindLong(23, _tmp_1);
        final int _tmp_2 = entity.isForward() ? 1 : 0;
        statement.bindLong(24, _tmp_2);
      }
    }, new EntityDeleteOrUpdateAdapter<MessageModel>() {
      // Update half of the upsert. It is used when the insert collides on an existing key, and it
      // rewrites every column of the row whose mid matches the entity's mid.
      @Override
      protected String createQuery() {
        // All 24 columns are set, including mid itself, so a fallback overwrites the whole stored
        // row with the entity's current field values, nulls included. The final placeholder,
        // number 25, selects the row.
        return "UPDATE `message` SET `mid` = ?,`nonce` = ?,`message_id` = ?,`message_type` = ?,`chat_type` = ?,`session_id` = ?,`sender_id` = ?,`sender_name` = ?,`receiver_id` = ?,`receiver_name` = ?,`content` = ?,`timestamp` = ?,`ex_json` = ?,`expire_timestamp` = ?,`sender_type` = ?,`at_user_ids` = ?,`is_read` = ?,`reference_id` = ?,`is_pinned` = ?,`pinned_timestamp` = ?,`is_hide` = ?,`is_error` = ?,`is_compressed` = ?,`is_forward` = ? WHERE `mid` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MessageModel entity) {
        // Bind order copies the insert adapter's positions 1 to 24, so both halves store a field
        // identically. Here mid is bound raw, with no nullif: a mid of 0 would set and match mid =
        // 0.
        statement.bindLong(1, entity.getMid());
        statement.bindLong(2, entity.getNonce());
        statement.bindLong(3, entity.getMessageId());
        statement.bindLong(4, entity.getMessageType());
        statement.bindLong(5, entity.getChatType());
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
        statement.bindLong(17, entity.getRead());
        statement.bindLong(18, entity.getRefId());
        statement.bindLong(19, entity.getPinned());
        statement.bindLong(20, entity.getPinnedTimestamp());
        statement.bindLong(21, entity.getHide());
        final int _tmp = entity.isError() ? 1 : 0;
        statement.bindLong(22, _tmp);
        final int _tmp_1 = entity.isCompressed() ? 1 : 0;
        statement.bindLong(23, _tmp_1);
        final int _tmp_2 = entity.isForward() ? 1 : 0;
        statement.bindLong(24, _tmp_2);
        // Placeholder 25 is the WHERE key. It repeats the entity's mid, so the row is matched by
        // its existing key and keeps that same key.
        statement.bindLong(25, entity.getMid());
      }
    });
  }

  @Override
  public long insertMessage(final MessageModel model) {
    // Runs the upsert for one model inside a write transaction, as the third argument true
    // requests. The Object result is cast back to long, the id value the adapter reports for this
    // row.
    return (long) DBUtil.performBlocking(__db, false, true, (_connection) -> __upsertAdapterOfMessageModel.upsertAndReturnId(_connection, model));
  }

  @Override
  public List<Long> insertMessageList(final List<MessageModel> models) {
    // Saves the whole list in one write transaction. An exception on any element propagates out of
    // performBlocking, which rolls back the transaction, so earlier elements of the same call are
    // not kept. Element i of the returned list corresponds to element i of models.
    return (List<Long>) DBUtil.performBlocking(__db, false, true, (_connection) -> __upsertAdapterOfMessageModel.upsertAndReturnIdsList(_connection, models));
  }

  @Override
  public List<MessageModel> listBeforeMessage(final long messageId, final int size,
      final String sessionId) {
    // Pages backwards from an anchor. It keeps rows whose message_id is below the anchor, plus
    // every row with message_id 0 whatever the anchor, then drops hidden rows. Sorting is by
    // timestamp, not message_id, so the first element is the newest matching row. For example,
    // anchor 500 and size 20 give at most 20 rows, newest first.
    final String _sql = "SELECT * FROM message WHERE (message_id < ? OR message_id = 0) AND session_id = ? AND is_hide = 0 ORDER BY timestamp DESC LIMIT ?";
    // Read-only, non-transactional call (true, false). The lambda runs on a Room-supplied
    // connection and returns the list directly to the caller.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The statement is prepared inside the lambda so it belongs to the connection the lambda
      // receives. The finally block closes it on every path, including when binding or stepping
      // throws.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Placeholders are numbered from 1 in the order they appear in the SQL text: message_id,
        // then session_id, then the LIMIT. Reordering the WHERE clause requires renumbering these
        // binds.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, messageId);
        _argIndex = 2;
        // A null sessionId is bound as NULL. In SQL, "session_id = NULL" is never true, so a null
        // argument returns an empty list rather than rows from every session.
        if (sessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sessionId);
        }
        _argIndex = 3;
        // size feeds LIMIT. A size of 0 yields an empty list; a negative size makes SQLite apply
        // no upper bound, so every matching row is returned.
        _stmt.bindLong(_argIndex, size);
        // Column positions are looked up by name once, before stepping, so the table's physical
        // column order does not matter. Each lookup throws if SELECT * lacks that column, which
        // surfaces a schema mismatch before any row is read.
        final int _columnIndexOfMid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mid");
        final int _columnIndexOfNonce = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nonce");
        final int _columnIndexOfMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_id");
        final int _columnIndexOfMessageType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_type");
        final int _columnIndexOfChatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chat_type");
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
        final int _columnIndexOfRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_read");
        final int _columnIndexOfRefId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reference_id");
        final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_pinned");
        final int _columnIndexOfPinnedTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_timestamp");
        final int _columnIndexOfHide = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_hide");
        final int _columnIndexOfError = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_error");
        final int _columnIndexOfCompressed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_compressed");
        final int _columnIndexOfForward = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_forward");
        // Stays empty when no row matches. The method returns an empty list, not null.
        final List<MessageModel> _result = new ArrayList<MessageModel>();
        // Each step() advances to the next row and returns false after the last one, so every
        // matching row becomes exactly one MessageModel, kept in the ORDER BY order.
        while (_stmt.step()) {
          final MessageModel _item;
          _item = new MessageModel();
          final long _tmpMid;
          _tmpMid = _stmt.getLong(_columnIndexOfMid);
          _item.setMid(_tmpMid);
          final long _tmpNonce;
          _tmpNonce = _stmt.getLong(_columnIndexOfNonce);
          _item.setNonce(_tmpNonce);
          final long _tmpMessageId;
          _tmpMessageId = _stmt.getLong(_columnIndexOfMessageId);
          _item.setMessageId(_tmpMessageId);
          final int _tmpMessageType;
          // Integer columns are read as long and narrowed to int. Values outside int range wrap
          // instead of failing, so these columns depend on writers storing int-sized values, which
          // the bind methods do.
          _tmpMessageType = (int) (_stmt.getLong(_columnIndexOfMessageType));
          _item.setMessageType(_tmpMessageType);
          final int _tmpChatType;
          _tmpChatType = (int) (_stmt.getLong(_columnIndexOfChatType));
          _item.setChatType(_tmpChatType);
          final String _tmpSessionId;
          // NULL is checked before getText, so a NULL column becomes a null field instead of being
          // turned into text.
          if (_stmt.isNull(_columnIndexOfSessionId)) {
            _tmpSessionId = null;
          } else {
            _tmpSessionId = _stmt.getText(_columnIndexOfSessionId);
          }
          _item.setSessionId(_tmpSessionId);
          final long _tmpSenderId;
          _tmpSenderId = _stmt.getLong(_columnIndexOfSenderId);
          _item.setSenderId(_tmpSenderId);
          final String _tmpSenderName;
          if (_stmt.isNull(_columnIndexOfSenderName)) {
            _tmpSenderName = null;
          } else {
            _tmpSenderName = _stmt.getText(_columnIndexOfSenderName);
          }
          _item.setSenderName(_tmpSenderName);
          final long _tmpReceiverId;
          _tmpReceiverId = _stmt.getLong(_columnIndexOfReceiverId);
          _item.setReceiverId(_tmpReceiverId);
          final String _tmpReceiverName;
          if (_stmt.isNull(_columnIndexOfReceiverName)) {
            _tmpReceiverName = null;
          } else {
            _tmpReceiverName = _stmt.getText(_columnIndexOfReceiverName);
          }
          _item.setReceiverName(_tmpReceiverName);
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          _item.setContent(_tmpContent);
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          _item.setTimestamp(_tmpTimestamp);
          final String _tmpExJson;
          if (_stmt.isNull(_columnIndexOfExJson)) {
            _tmpExJson = null;
          } else {
            _tmpExJson = _stmt.getText(_columnIndexOfExJson);
          }
          _item.setExJson(_tmpExJson);
          final long _tmpExpireTimestamp;
          _tmpExpireTimestamp = _stmt.getLong(_columnIndexOfExpireTimestamp);
          _item.setExpireTimestamp(_tmpExpireTimestamp);
          final int _tmpSenderType;
          _tmpSenderType = (int) (_stmt.getLong(_columnIndexOfSenderType));
          _item.setSenderType(_tmpSenderType);
          final String _tmpAtUserIds;
          if (_stmt.isNull(_columnIndexOfAtUserIds)) {
            _tmpAtUserIds = null;
          } else {
            _tmpAtUserIds = _stmt.getText(_columnIndexOfAtUserIds);
          }
          _item.setAtUserIds(_tmpAtUserIds);
          final int _tmpRead;
          _tmpRead = (int) (_stmt.getLong(_columnIndexOfRead));
          _item.setRead(_tmpRead);
          final long _tmpRefId;
          _tmpRefId = _stmt.getLong(_columnIndexOfRefId);
          _item.setRefId(_tmpRefId);
          final int _tmpPinned;
          _tmpPinned = (int) (_stmt.getLong(_columnIndexOfPinned));
          _item.setPinned(_tmpPinned);
          final long _tmpPinnedTimestamp;
          _tmpPinnedTimestamp = _stmt.getLong(_columnIndexOfPinnedTimestamp);
          _item.setPinnedTimestamp(_tmpPinnedTimestamp);
          final int _tmpHide;
          _tmpHide = (int) (_stmt.getLong(_columnIndexOfHide));
          _item.setHide(_tmpHide);
          final boolean _tmpError;
          final int _tmp;
          // Any non-zero stored value reads as true; for example, 2 becomes true and 0 becomes
          // false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfError));
          _tmpError = _tmp != 0;
          _item.setError(_tmpError);
          final boolean _tmpCompressed;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfCompressed));
          _tmpCompressed = _tmp_1 != 0;
          _item.setCompressed(_tmpCompressed);
          final boolean _tmpForward;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfForward));
          _tmpForward = _tmp_2 != 0;
          _item.setForward(_tmpForward);
          // The item is added only after every column has been copied, so the list never holds a
          // partly filled model.
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing the statement here releases it even if mapping throws halfway through the rows,
        // before the connection is returned.
        _stmt.close();
      }
    });
  }

  @Override
  public List<MessageModel> listAfterMessage(final long messageId, final int size,
      final String sessionId) {
    // Mirror of listBeforeMessage. It keeps rows with message_id above the anchor, plus every row
    // with message_id 0, excluding hidden rows. The ascending timestamp order puts the oldest
    // match first, so with size 20 the caller gets the 20 rows nearest after the anchor in time
    // order.
    final String _sql = "SELECT * FROM message WHERE (message_id > ? OR message_id = 0) AND session_id = ? AND is_hide = 0 ORDER BY timestamp LIMIT ?";
    // Read-only and outside any transaction, like the other list queries, so a concurrent write
    // may land between this call and a following page request.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The anchor message_id goes to placeholder 1, in front of session_id, matching the order
        // in the SQL text.
        _stmt.bindLong(_argIndex, messageId);
        _argIndex = 2;
        if (sessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sessionId);
        }
        _argIndex = 3;
        // LIMIT bound from size. With 0 the list comes back empty; with a negative value SQLite
        // imposes no limit.
        _stmt.bindLong(_argIndex, size);
        // These lookups throw if the message table lacks any listed column, so the mapping below
        // can index the statement without further checks.
        final int _columnIndexOfMid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mid");
        final int _columnIndexOfNonce = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nonce");
        final int _columnIndexOfMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_id");
        final int _columnIndexOfMessageType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_type");
        final int _columnIndexOfChatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chat_type");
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
        final int _columnIndexOfRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_read");
        final int _columnIndexOfRefId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reference_id");
        final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_pinned");
        final int _columnIndexOfPinnedTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_timestamp");
        final int _columnIndexOfHide = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_hide");
        final int _columnIndexOfError = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_error");
        final int _columnIndexOfCompressed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_compressed");
        final int _columnIndexOfForward = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_forward");
        final List<MessageModel> _result = new ArrayList<MessageModel>();
        // Rows arrive oldest first because of the ascending sort, and they are appended in that
        // order.
        while (_stmt.step()) {
          final MessageModel _item;
          _item = new MessageModel();
          final long _tmpMid;
          _tmpMid = _stmt.getLong(_columnIndexOfMid);
          _item.setMid(_tmpMid);
          final long _tmpNonce;
          _tmpNonce = _stmt.getLong(_columnIndexOfNonce);
          _item.setNonce(_tmpNonce);
          final long _tmpMessageId;
          _tmpMessageId = _stmt.getLong(_columnIndexOfMessageId);
          _item.setMessageId(_tmpMessageId);
          final int _tmpMessageType;
          _tmpMessageType = (int) (_stmt.getLong(_columnIndexOfMessageType));
          _item.setMessageType(_tmpMessageType);
          final int _tmpChatType;
          _tmpChatType = (int) (_stmt.getLong(_columnIndexOfChatType));
          _item.setChatType(_tmpChatType);
          final String _tmpSessionId;
          if (_stmt.isNull(_columnIndexOfSessionId)) {
            _tmpSessionId = null;
          } else {
            _tmpSessionId = _stmt.getText(_columnIndexOfSessionId);
          }
          _item.setSessionId(_tmpSessionId);
          final long _tmpSenderId;
          _tmpSenderId = _stmt.getLong(_columnIndexOfSenderId);
          _item.setSenderId(_tmpSenderId);
          final String _tmpSenderName;
          if (_stmt.isNull(_columnIndexOfSenderName)) {
            _tmpSenderName = null;
          } else {
            _tmpSenderName = _stmt.getText(_columnIndexOfSenderName);
          }
          _item.setSenderName(_tmpSenderName);
          final long _tmpReceiverId;
          _tmpReceiverId = _stmt.getLong(_columnIndexOfReceiverId);
          _item.setReceiverId(_tmpReceiverId);
          final String _tmpReceiverName;
          if (_stmt.isNull(_columnIndexOfReceiverName)) {
            _tmpReceiverName = null;
          } else {
            _tmpReceiverName = _stmt.getText(_columnIndexOfReceiverName);
          }
          _item.setReceiverName(_tmpReceiverName);
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          _item.setContent(_tmpContent);
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          _item.setTimestamp(_tmpTimestamp);
          final String _tmpExJson;
          if (_stmt.isNull(_columnIndexOfExJson)) {
            _tmpExJson = null;
          } else {
            _tmpExJson = _stmt.getText(_columnIndexOfExJson);
          }
          _item.setExJson(_tmpExJson);
          final long _tmpExpireTimestamp;
          _tmpExpireTimestamp = _stmt.getLong(_columnIndexOfExpireTimestamp);
          _item.setExpireTimestamp(_tmpExpireTimestamp);
          final int _tmpSenderType;
          _tmpSenderType = (int) (_stmt.getLong(_columnIndexOfSenderType));
          _item.setSenderType(_tmpSenderType);
          final String _tmpAtUserIds;
          if (_stmt.isNull(_columnIndexOfAtUserIds)) {
            _tmpAtUserIds = null;
          } else {
            _tmpAtUserIds = _stmt.getText(_columnIndexOfAtUserIds);
          }
          _item.setAtUserIds(_tmpAtUserIds);
          final int _tmpRead;
          _tmpRead = (int) (_stmt.getLong(_columnIndexOfRead));
          _item.setRead(_tmpRead);
          final long _tmpRefId;
          _tmpRefId = _stmt.getLong(_columnIndexOfRefId);
          _item.setRefId(_tmpRefId);
          final int _tmpPinned;
          _tmpPinned = (int) (_stmt.getLong(_columnIndexOfPinned));
          _item.setPinned(_tmpPinned);
          final long _tmpPinnedTimestamp;
          _tmpPinnedTimestamp = _stmt.getLong(_columnIndexOfPinnedTimestamp);
          _item.setPinnedTimestamp(_tmpPinnedTimestamp);
          final int _tmpHide;
          _tmpHide = (int) (_stmt.getLong(_columnIndexOfHide));
          _item.setHide(_tmpHide);
          final boolean _tmpError;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfError));
          _tmpError = _tmp != 0;
          _item.setError(_tmpError);
          final boolean _tmpCompressed;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfCompressed));
          _tmpCompressed = _tmp_1 != 0;
          _item.setCompressed(_tmpCompressed);
          final boolean _tmpForward;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfForward));
          _tmpForward = _tmp_2 != 0;
          _item.setForward(_tmpForward);
          _result.add(_item);
        }
        // An empty ArrayList is returned when nothing is newer than the anchor, so callers can
        // test isEmpty() without a null check.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<MessageModel> listDefaultBeforeMessage(final int size, final String sessionId,
      final long timestamp) {
    // Pages backwards by time alone. It keeps rows with timestamp strictly below the argument,
    // excluding hidden rows, newest first. Because the comparison is strict, the row whose
    // timestamp equals the argument, and any other row sharing that exact timestamp, is left out
    // of the page.
    final String _sql = "SELECT * FROM message WHERE timestamp < ? AND session_id = ? AND is_hide = 0 ORDER BY timestamp DESC LIMIT ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The timestamp parameter is bound first even though it is the method's last argument.
        // Binding follows the SQL placeholder order, not the Java parameter order.
        _stmt.bindLong(_argIndex, timestamp);
        _argIndex = 2;
        if (sessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sessionId);
        }
        _argIndex = 3;
        // size caps the page; 0 gives an empty list and a negative value gives all older rows.
        _stmt.bindLong(_argIndex, size);
        final int _columnIndexOfMid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mid");
        final int _columnIndexOfNonce = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nonce");
        final int _columnIndexOfMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_id");
        final int _columnIndexOfMessageType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_type");
        final int _columnIndexOfChatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chat_type");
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
        final int _columnIndexOfRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_read");
        final int _columnIndexOfRefId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reference_id");
        final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_pinned");
        final int _columnIndexOfPinnedTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_timestamp");
        final int _columnIndexOfHide = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_hide");
        final int _columnIndexOfError = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_error");
        final int _columnIndexOfCompressed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_compressed");
        final int _columnIndexOfForward = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_forward");
        final List<MessageModel> _result = new ArrayList<MessageModel>();
        // Each visible row older than the cutoff is copied in descending timestamp order, so the
        // first element is the one closest to the cutoff.
        while (_stmt.step()) {
          final MessageModel _item;
          _item = new MessageModel();
          final long _tmpMid;
          _tmpMid = _stmt.getLong(_columnIndexOfMid);
          _item.setMid(_tmpMid);
          final long _tmpNonce;
          _tmpNonce = _stmt.getLong(_columnIndexOfNonce);
          _item.setNonce(_tmpNonce);
          final long _tmpMessageId;
          _tmpMessageId = _stmt.getLong(_columnIndexOfMessageId);
          _item.setMessageId(_tmpMessageId);
          final int _tmpMessageType;
          _tmpMessageType = (int) (_stmt.getLong(_columnIndexOfMessageType));
          _item.setMessageType(_tmpMessageType);
          final int _tmpChatType;
          _tmpChatType = (int) (_stmt.getLong(_columnIndexOfChatType));
          _item.setChatType(_tmpChatType);
          final String _tmpSessionId;
          if (_stmt.isNull(_columnIndexOfSessionId)) {
            _tmpSessionId = null;
          } else {
            _tmpSessionId = _stmt.getText(_columnIndexOfSessionId);
          }
          _item.setSessionId(_tmpSessionId);
          final long _tmpSenderId;
          _tmpSenderId = _stmt.getLong(_columnIndexOfSenderId);
          _item.setSenderId(_tmpSenderId);
          final String _tmpSenderName;
          if (_stmt.isNull(_columnIndexOfSenderName)) {
            _tmpSenderName = null;
          } else {
            _tmpSenderName = _stmt.getText(_columnIndexOfSenderName);
          }
          _item.setSenderName(_tmpSenderName);
          final long _tmpReceiverId;
          _tmpReceiverId = _stmt.getLong(_columnIndexOfReceiverId);
          _item.setReceiverId(_tmpReceiverId);
          final String _tmpReceiverName;
          if (_stmt.isNull(_columnIndexOfReceiverName)) {
            _tmpReceiverName = null;
          } else {
            _tmpReceiverName = _stmt.getText(_columnIndexOfReceiverName);
          }
          _item.setReceiverName(_tmpReceiverName);
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          _item.setContent(_tmpContent);
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          _item.setTimestamp(_tmpTimestamp);
          final String _tmpExJson;
          if (_stmt.isNull(_columnIndexOfExJson)) {
            _tmpExJson = null;
          } else {
            _tmpExJson = _stmt.getText(_columnIndexOfExJson);
          }
          _item.setExJson(_tmpExJson);
          final long _tmpExpireTimestamp;
          _tmpExpireTimestamp = _stmt.getLong(_columnIndexOfExpireTimestamp);
          _item.setExpireTimestamp(_tmpExpireTimestamp);
          final int _tmpSenderType;
          _tmpSenderType = (int) (_stmt.getLong(_columnIndexOfSenderType));
          _item.setSenderType(_tmpSenderType);
          final String _tmpAtUserIds;
          if (_stmt.isNull(_columnIndexOfAtUserIds)) {
            _tmpAtUserIds = null;
          } else {
            _tmpAtUserIds = _stmt.getText(_columnIndexOfAtUserIds);
          }
          _item.setAtUserIds(_tmpAtUserIds);
          final int _tmpRead;
          _tmpRead = (int) (_stmt.getLong(_columnIndexOfRead));
          _item.setRead(_tmpRead);
          final long _tmpRefId;
          _tmpRefId = _stmt.getLong(_columnIndexOfRefId);
          _item.setRefId(_tmpRefId);
          final int _tmpPinned;
          _tmpPinned = (int) (_stmt.getLong(_columnIndexOfPinned));
          _item.setPinned(_tmpPinned);
          final long _tmpPinnedTimestamp;
          _tmpPinnedTimestamp = _stmt.getLong(_columnIndexOfPinnedTimestamp);
          _item.setPinnedTimestamp(_tmpPinnedTimestamp);
          final int _tmpHide;
          _tmpHide = (int) (_stmt.getLong(_columnIndexOfHide));
          _item.setHide(_tmpHide);
          final boolean _tmpError;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfError));
          _tmpError = _tmp != 0;
          _item.setError(_tmpError);
          final boolean _tmpCompressed;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfCompressed));
          _tmpCompressed = _tmp_1 != 0;
          _item.setCompressed(_tmpCompressed);
          final boolean _tmpForward;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfForward));
          _tmpForward = _tmp_2 != 0;
          _item.setForward(_tmpForward);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<MessageModel> listDefaultAfterMessage(final int size, final String sessionId,
      final long timestamp) {
    // Forward counterpart of listDefaultBeforeMessage. It keeps rows with timestamp strictly above
    // the argument, excluding hidden rows, oldest first, so a row sharing the cutoff timestamp is
    // not repeated on the next page.
    final String _sql = "SELECT * FROM message WHERE timestamp > ? AND session_id = ? AND is_hide = 0 ORDER BY timestamp LIMIT ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Placeholder 1 holds the cutoff timestamp, placeholder 2 the session and placeholder 3
        // the limit, in SQL text order.
        _stmt.bindLong(_argIndex, timestamp);
        _argIndex = 2;
        if (sessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sessionId);
        }
        _argIndex = 3;
        // A negative size here removes the cap and returns every later visible row in the session.
        _stmt.bindLong(_argIndex, size);
        final int _columnIndexOfMid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mid");
        final int _columnIndexOfNonce = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nonce");
        final int _columnIndexOfMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_id");
        final int _columnIndexOfMessageType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_type");
        final int _columnIndexOfChatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chat_type");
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
        final int _columnIndexOfRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_read");
        final int _columnIndexOfRefId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reference_id");
        final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_pinned");
        final int _columnIndexOfPinnedTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_timestamp");
        final int _columnIndexOfHide = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_hide");
        final int _columnIndexOfError = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_error");
        final int _columnIndexOfCompressed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_compressed");
        final int _columnIndexOfForward = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_forward");
        final List<MessageModel> _result = new ArrayList<MessageModel>();
        while (_stmt.step()) {
          final MessageModel _item;
          _item = new MessageModel();
          final long _tmpMid;
          _tmpMid = _stmt.getLong(_columnIndexOfMid);
          _item.setMid(_tmpMid);
          final long _tmpNonce;
          _tmpNonce = _stmt.getLong(_columnIndexOfNonce);
          _item.setNonce(_tmpNonce);
          final long _tmpMessageId;
          _tmpMessageId = _stmt.getLong(_columnIndexOfMessageId);
          _item.setMessageId(_tmpMessageId);
          final int _tmpMessageType;
          _tmpMessageType = (int) (_stmt.getLong(_columnIndexOfMessageType));
          _item.setMessageType(_tmpMessageType);
          final int _tmpChatType;
          _tmpChatType = (int) (_stmt.getLong(_columnIndexOfChatType));
          _item.setChatType(_tmpChatType);
          final String _tmpSessionId;
          if (_stmt.isNull(_columnIndexOfSessionId)) {
            _tmpSessionId = null;
          } else {
            _tmpSessionId = _stmt.getText(_columnIndexOfSessionId);
          }
          _item.setSessionId(_tmpSessionId);
          final long _tmpSenderId;
          _tmpSenderId = _stmt.getLong(_columnIndexOfSenderId);
          _item.setSenderId(_tmpSenderId);
          final String _tmpSenderName;
          if (_stmt.isNull(_columnIndexOfSenderName)) {
            _tmpSenderName = null;
          } else {
            _tmpSenderName = _stmt.getText(_columnIndexOfSenderName);
          }
          _item.setSenderName(_tmpSenderName);
          final long _tmpReceiverId;
          _tmpReceiverId = _stmt.getLong(_columnIndexOfReceiverId);
          _item.setReceiverId(_tmpReceiverId);
          final String _tmpReceiverName;
          if (_stmt.isNull(_columnIndexOfReceiverName)) {
            _tmpReceiverName = null;
          } else {
            _tmpReceiverName = _stmt.getText(_columnIndexOfReceiverName);
          }
          _item.setReceiverName(_tmpReceiverName);
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          _item.setContent(_tmpContent);
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          _item.setTimestamp(_tmpTimestamp);
          final String _tmpExJson;
          if (_stmt.isNull(_columnIndexOfExJson)) {
            _tmpExJson = null;
          } else {
            _tmpExJson = _stmt.getText(_columnIndexOfExJson);
          }
          _item.setExJson(_tmpExJson);
          final long _tmpExpireTimestamp;
          _tmpExpireTimestamp = _stmt.getLong(_columnIndexOfExpireTimestamp);
          _item.setExpireTimestamp(_tmpExpireTimestamp);
          final int _tmpSenderType;
          _tmpSenderType = (int) (_stmt.getLong(_columnIndexOfSenderType));
          _item.setSenderType(_tmpSenderType);
          final String _tmpAtUserIds;
          if (_stmt.isNull(_columnIndexOfAtUserIds)) {
            _tmpAtUserIds = null;
          } else {
            _tmpAtUserIds = _stmt.getText(_columnIndexOfAtUserIds);
          }
          _item.setAtUserIds(_tmpAtUserIds);
          final int _tmpRead;
          _tmpRead = (int) (_stmt.getLong(_columnIndexOfRead));
          _item.setRead(_tmpRead);
          final long _tmpRefId;
          _tmpRefId = _stmt.getLong(_columnIndexOfRefId);
          _item.setRefId(_tmpRefId);
          final int _tmpPinned;
          _tmpPinned = (int) (_stmt.getLong(_columnIndexOfPinned));
          _item.setPinned(_tmpPinned);
          final long _tmpPinnedTimestamp;
          _tmpPinnedTimestamp = _stmt.getLong(_columnIndexOfPinnedTimestamp);
          _item.setPinnedTimestamp(_tmpPinnedTimestamp);
          final int _tmpHide;
          _tmpHide = (int) (_stmt.getLong(_columnIndexOfHide));
          _item.setHide(_tmpHide);
          final boolean _tmpError;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfError));
          _tmpError = _tmp != 0;
          _item.setError(_tmpError);
          final boolean _tmpCompressed;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfCompressed));
          _tmpCompressed = _tmp_1 != 0;
          _item.setCompressed(_tmpCompressed);
          final boolean _tmpForward;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfForward));
          _tmpForward = _tmp_2 != 0;
          _item.setForward(_tmpForward);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Text search within one session, limited to message_type 1 and visible rows, newest first, one
  // page at a time. The pattern '%' || ? || '%' matches content that contains the argument
  // anywhere. SQLite's default LIKE ignores ASCII letter case, and any % or _ inside the argument
  // acts as a wildcard.
  @Override
  public List<MessageModel> listMessageByContent(final String content, final int index,
      final int size, final String sessionId) {
    final String _sql = "SELECT * FROM message WHERE content LIKE '%' || ? || '%' AND session_id = ? AND message_type == 1 AND is_hide = 0 ORDER BY timestamp DESC LIMIT ? OFFSET (?-1) * ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null content makes the concatenated pattern NULL, and LIKE NULL is never true, so the
        // result is empty. An empty string gives the pattern '%%', which matches any non-NULL
        // content.
        if (content == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, content);
        }
        _argIndex = 2;
        if (sessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sessionId);
        }
        _argIndex = 3;
        // size is bound twice: once for LIMIT at placeholder 3 and once as the multiplier in
        // OFFSET at placeholder 5. Both must carry the same value for pages to line up.
        _stmt.bindLong(_argIndex, size);
        _argIndex = 4;
        // index is 1-based. The offset is (index - 1) * size; for example, index 3 with size 20
        // skips 40 rows and returns rows 41 to 60. Index 0 gives a negative offset, which SQLite
        // treats as 0, so it returns the same rows as index 1.
        _stmt.bindLong(_argIndex, index);
        _argIndex = 5;
        // Second binding of size, consumed by the "* ?" at the end of the OFFSET expression.
        _stmt.bindLong(_argIndex, size);
        final int _columnIndexOfMid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mid");
        final int _columnIndexOfNonce = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nonce");
        final int _columnIndexOfMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_id");
        final int _columnIndexOfMessageType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_type");
        final int _columnIndexOfChatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chat_type");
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
        final int _columnIndexOfRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_read");
        final int _columnIndexOfRefId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reference_id");
        final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_pinned");
        final int _columnIndexOfPinnedTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_timestamp");
        final int _columnIndexOfHide = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_hide");
        final int _columnIndexOfError = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_error");
        final int _columnIndexOfCompressed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_compressed");
        final int _columnIndexOfForward = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_forward");
        final List<MessageModel> _result = new ArrayList<MessageModel>();
        // Rows are mapped in descending timestamp order, so within a page the newest match comes
        // first.
        while (_stmt.step()) {
          final MessageModel _item;
          _item = new MessageModel();
          final long _tmpMid;
          _tmpMid = _stmt.getLong(_columnIndexOfMid);
          _item.setMid(_tmpMid);
          final long _tmpNonce;
          _tmpNonce = _stmt.getLong(_columnIndexOfNonce);
          _item.setNonce(_tmpNonce);
          final long _tmpMessageId;
          _tmpMessageId = _stmt.getLong(_columnIndexOfMessageId);
          _item.setMessageId(_tmpMessageId);
          final int _tmpMessageType;
          _tmpMessageType = (int) (_stmt.getLong(_columnIndexOfMessageType));
          _item.setMessageType(_tmpMessageType);
          final int _tmpChatType;
          _tmpChatType = (int) (_stmt.getLong(_columnIndexOfChatType));
          _item.setChatType(_tmpChatType);
          final String _tmpSessionId;
          if (_stmt.isNull(_columnIndexOfSessionId)) {
            _tmpSessionId = null;
          } else {
            _tmpSessionId = _stmt.getText(_columnIndexOfSessionId);
          }
          _item.setSessionId(_tmpSessionId);
          final long _tmpSenderId;
          _tmpSenderId = _stmt.getLong(_columnIndexOfSenderId);
          _item.setSenderId(_tmpSenderId);
          final String _tmpSenderName;
          if (_stmt.isNull(_columnIndexOfSenderName)) {
            _tmpSenderName = null;
          } else {
            _tmpSenderName = _stmt.getText(_columnIndexOfSenderName);
          }
          _item.setSenderName(_tmpSenderName);
          final long _tmpReceiverId;
          _tmpReceiverId = _stmt.getLong(_columnIndexOfReceiverId);
          _item.setReceiverId(_tmpReceiverId);
          final String _tmpReceiverName;
          if (_stmt.isNull(_columnIndexOfReceiverName)) {
            _tmpReceiverName = null;
          } else {
            _tmpReceiverName = _stmt.getText(_columnIndexOfReceiverName);
          }
          _item.setReceiverName(_tmpReceiverName);
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          _item.setContent(_tmpContent);
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          _item.setTimestamp(_tmpTimestamp);
          final String _tmpExJson;
          if (_stmt.isNull(_columnIndexOfExJson)) {
            _tmpExJson = null;
          } else {
            _tmpExJson = _stmt.getText(_columnIndexOfExJson);
          }
          _item.setExJson(_tmpExJson);
          final long _tmpExpireTimestamp;
          _tmpExpireTimestamp = _stmt.getLong(_columnIndexOfExpireTimestamp);
          _item.setExpireTimestamp(_tmpExpireTimestamp);
          final int _tmpSenderType;
          _tmpSenderType = (int) (_stmt.getLong(_columnIndexOfSenderType));
          _item.setSenderType(_tmpSenderType);
          final String _tmpAtUserIds;
          if (_stmt.isNull(_columnIndexOfAtUserIds)) {
            _tmpAtUserIds = null;
          } else {
            _tmpAtUserIds = _stmt.getText(_columnIndexOfAtUserIds);
          }
          _item.setAtUserIds(_tmpAtUserIds);
          final int _tmpRead;
          _tmpRead = (int) (_stmt.getLong(_columnIndexOfRead));
          _item.setRead(_tmpRead);
          final long _tmpRefId;
          _tmpRefId = _stmt.getLong(_columnIndexOfRefId);
          _item.setRefId(_tmpRefId);
          final int _tmpPinned;
          _tmpPinned = (int) (_stmt.getLong(_columnIndexOfPinned));
          _item.setPinned(_tmpPinned);
          final long _tmpPinnedTimestamp;
          _tmpPinnedTimestamp = _stmt.getLong(_columnIndexOfPinnedTimestamp);
          _item.setPinnedTimestamp(_tmpPinnedTimestamp);
          final int _tmpHide;
          _tmpHide = (int) (_stmt.getLong(_columnIndexOfHide));
          _item.setHide(_tmpHide);
          final boolean _tmpError;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfError));
          _tmpError = _tmp != 0;
          _item.setError(_tmpError);
          final boolean _tmpCompressed;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfCompressed));
          _tmpCompressed = _tmp_1 != 0;
          _item.setCompressed(_tmpCompressed);
          final boolean _tmpForward;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfForward));
          _tmpForward = _tmp_2 != 0;
          _item.setForward(_tmpForward);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<MessageModel> listMessage(final long messageId, final int size,
      final String sessionId, final boolean before, final long timestamp) {
    // Forwards all five arguments to the body declared on MessageDao itself, which is reached as
    // the static DefaultImpls.listMessage with this DAO passed as the receiver. Any queries that
    // body issues therefore run through the methods of this class.
    return MessageDao.DefaultImpls.listMessage(this, messageId, size, sessionId, before, timestamp);
  }

  /**
   * 根据一组消息ID，批量查询已存在的消息ID。
   *
   * @param messageIds 待查询的消息ID列表
   * @return 已存在的消息ID列表
   */
  @Override
  public List<Long> listMessageIds(final List<Long> messageIds) {
    // The IN list needs one placeholder per id, so the SQL text is built per call instead of being
    // a constant. Three ids yield "... IN (?,?,?)".
    final StringBuilder _sb = new StringBuilder();
    _sb.append("SELECT message_id FROM message WHERE message_id IN (");
    // The size is captured before building the text and reused nowhere else. The bind loop below
    // must visit exactly this many elements, so the list must not change between here and binding.
    final int _inputSize = messageIds.size();
    // With an empty list no placeholders are appended and the clause becomes "IN ()". SQLite
    // accepts this and matches no rows, so an empty input returns an empty list. Every id is a
    // separate host parameter, so one call is bounded by SQLite's limit on parameters per
    // statement.
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    // Runs as a read-only query. The SQL string was built before entering the lambda, and the
    // lambda only prepares and binds it.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Placeholders are filled in list order starting at 1, so the k-th id in the list lands in
        // placeholder k.
        for (Long _item : messageIds) {
          // A null element is bound as NULL, and "message_id IN (NULL)" matches nothing, so null
          // inputs simply never appear in the result.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        final List<Long> _result = new ArrayList<Long>();
        // One Long per matching row. Duplicate ids in the input do not duplicate output, but two
        // stored rows sharing a message_id each produce an entry. Output order is whatever SQLite
        // returns, since no ORDER BY is given.
        while (_stmt.step()) {
          final Long _item_1;
          // Column 0 is the only selected column, message_id, so it is read by position instead of
          // by a name lookup.
          if (_stmt.isNull(0)) {
            _item_1 = null;
          } else {
            _item_1 = _stmt.getLong(0);
          }
          // Only ids that exist in the table are added; callers can compare this list against
          // their input to find ids still missing.
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<MessageModel> listPinMessage(final String sessionId) {
    // Lists pinned rows (is_pinned = 1) of one session, most recently pinned first. Unlike the
    // paging queries, this one does not exclude hidden rows and has no LIMIT, so every pinned row
    // is returned.
    final String _sql = "SELECT * FROM message WHERE is_pinned = 1 AND session_id = ? ORDER BY pinned_timestamp DESC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // sessionId is the sole placeholder; null makes the comparison never true, so the result
        // is an empty list.
        if (sessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sessionId);
        }
        final int _columnIndexOfMid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mid");
        final int _columnIndexOfNonce = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nonce");
        final int _columnIndexOfMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_id");
        final int _columnIndexOfMessageType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_type");
        final int _columnIndexOfChatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chat_type");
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
        final int _columnIndexOfRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_read");
        final int _columnIndexOfRefId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reference_id");
        final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_pinned");
        final int _columnIndexOfPinnedTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_timestamp");
        final int _columnIndexOfHide = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_hide");
        final int _columnIndexOfError = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_error");
        final int _columnIndexOfCompressed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_compressed");
        final int _columnIndexOfForward = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_forward");
        final List<MessageModel> _result = new ArrayList<MessageModel>();
        // Rows come out in descending pinned_timestamp order, and each becomes one model in that
        // order.
        while (_stmt.step()) {
          final MessageModel _item;
          _item = new MessageModel();
          final long _tmpMid;
          _tmpMid = _stmt.getLong(_columnIndexOfMid);
          _item.setMid(_tmpMid);
          final long _tmpNonce;
          _tmpNonce = _stmt.getLong(_columnIndexOfNonce);
          _item.setNonce(_tmpNonce);
          final long _tmpMessageId;
          _tmpMessageId = _stmt.getLong(_columnIndexOfMessageId);
          _item.setMessageId(_tmpMessageId);
          final int _tmpMessageType;
          _tmpMessageType = (int) (_stmt.getLong(_columnIndexOfMessageType));
          _item.setMessageType(_tmpMessageType);
          final int _tmpChatType;
          _tmpChatType = (int) (_stmt.getLong(_columnIndexOfChatType));
          _item.setChatType(_tmpChatType);
          final String _tmpSessionId;
          if (_stmt.isNull(_columnIndexOfSessionId)) {
            _tmpSessionId = null;
          } else {
            _tmpSessionId = _stmt.getText(_columnIndexOfSessionId);
          }
          _item.setSessionId(_tmpSessionId);
          final long _tmpSenderId;
          _tmpSenderId = _stmt.getLong(_columnIndexOfSenderId);
          _item.setSenderId(_tmpSenderId);
          final String _tmpSenderName;
          if (_stmt.isNull(_columnIndexOfSenderName)) {
            _tmpSenderName = null;
          } else {
            _tmpSenderName = _stmt.getText(_columnIndexOfSenderName);
          }
          _item.setSenderName(_tmpSenderName);
          final long _tmpReceiverId;
          _tmpReceiverId = _stmt.getLong(_columnIndexOfReceiverId);
          _item.setReceiverId(_tmpReceiverId);
          final String _tmpReceiverName;
          if (_stmt.isNull(_columnIndexOfReceiverName)) {
            _tmpReceiverName = null;
          } else {
            _tmpReceiverName = _stmt.getText(_columnIndexOfReceiverName);
          }
          _item.setReceiverName(_tmpReceiverName);
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          _item.setContent(_tmpContent);
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          _item.setTimestamp(_tmpTimestamp);
          final String _tmpExJson;
          if (_stmt.isNull(_columnIndexOfExJson)) {
            _tmpExJson = null;
          } else {
            _tmpExJson = _stmt.getText(_columnIndexOfExJson);
          }
          _item.setExJson(_tmpExJson);
          final long _tmpExpireTimestamp;
          _tmpExpireTimestamp = _stmt.getLong(_columnIndexOfExpireTimestamp);
          _item.setExpireTimestamp(_tmpExpireTimestamp);
          final int _tmpSenderType;
          _tmpSenderType = (int) (_stmt.getLong(_columnIndexOfSenderType));
          _item.setSenderType(_tmpSenderType);
          final String _tmpAtUserIds;
          if (_stmt.isNull(_columnIndexOfAtUserIds)) {
            _tmpAtUserIds = null;
          } else {
            _tmpAtUserIds = _stmt.getText(_columnIndexOfAtUserIds);
          }
          _item.setAtUserIds(_tmpAtUserIds);
          final int _tmpRead;
          _tmpRead = (int) (_stmt.getLong(_columnIndexOfRead));
          _item.setRead(_tmpRead);
          final long _tmpRefId;
          _tmpRefId = _stmt.getLong(_columnIndexOfRefId);
          _item.setRefId(_tmpRefId);
          final int _tmpPinned;
          _tmpPinned = (int) (_stmt.getLong(_columnIndexOfPinned));
          _item.setPinned(_tmpPinned);
          final long _tmpPinnedTimestamp;
          _tmpPinnedTimestamp = _stmt.getLong(_columnIndexOfPinnedTimestamp);
          _item.setPinnedTimestamp(_tmpPinnedTimestamp);
          final int _tmpHide;
          _tmpHide = (int) (_stmt.getLong(_columnIndexOfHide));
          _item.setHide(_tmpHide);
          final boolean _tmpError;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfError));
          _tmpError = _tmp != 0;
          _item.setError(_tmpError);
          final boolean _tmpCompressed;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfCompressed));
          _tmpCompressed = _tmp_1 != 0;
          _item.setCompressed(_tmpCompressed);
          final boolean _tmpForward;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfForward));
          _tmpForward = _tmp_2 != 0;
          _item.setForward(_tmpForward);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<MessageModel> listPinMessage(final List<Long> messageIds, final String sessionId) {
    // Variable-length IN list followed by one fixed session_id placeholder, so the text is
    // assembled per call. Two ids produce "... IN (?,?) AND session_id = ? ORDER BY
    // pinned_timestamp DESC".
    final StringBuilder _sb = new StringBuilder();
    _sb.append("SELECT * FROM message WHERE message_id IN (");
    final int _inputSize = messageIds.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    // The session placeholder comes after all id placeholders, which fixes its number at ids + 1.
    // The bind code below relies on this position.
    _sb.append(") AND session_id = ");
    _sb.append("?");
    _sb.append(" ORDER BY pinned_timestamp DESC");
    final String _sql = _sb.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Ids occupy placeholders 1 through n in list order; a null id becomes NULL and matches no
        // row.
        for (Long _item : messageIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // Resets the index rather than trusting the loop counter; for example, with 3 ids the
        // session goes to placeholder 4. The loop leaves _argIndex at the same value, so both
        // routes agree.
        _argIndex = 1 + _inputSize;
        // The filter is only message_id and session_id. The is_pinned flag is not checked, so
        // listed ids that are currently unpinned are returned too. They sort by whatever
        // pinned_timestamp they still hold.
        if (sessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sessionId);
        }
        final int _columnIndexOfMid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mid");
        final int _columnIndexOfNonce = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nonce");
        final int _columnIndexOfMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_id");
        final int _columnIndexOfMessageType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_type");
        final int _columnIndexOfChatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chat_type");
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
        final int _columnIndexOfRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_read");
        final int _columnIndexOfRefId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reference_id");
        final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_pinned");
        final int _columnIndexOfPinnedTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_timestamp");
        final int _columnIndexOfHide = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_hide");
        final int _columnIndexOfError = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_error");
        final int _columnIndexOfCompressed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_compressed");
        final int _columnIndexOfForward = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_forward");
        final List<MessageModel> _result = new ArrayList<MessageModel>();
        // Each row found is mapped in pinned_timestamp descending order. An empty id list yields
        // "IN ()", which matches nothing and gives an empty list.
        while (_stmt.step()) {
          final MessageModel _item_1;
          _item_1 = new MessageModel();
          final long _tmpMid;
          _tmpMid = _stmt.getLong(_columnIndexOfMid);
          _item_1.setMid(_tmpMid);
          final long _tmpNonce;
          _tmpNonce = _stmt.getLong(_columnIndexOfNonce);
          _item_1.setNonce(_tmpNonce);
          final long _tmpMessageId;
          _tmpMessageId = _stmt.getLong(_columnIndexOfMessageId);
          _item_1.setMessageId(_tmpMessageId);
          final int _tmpMessageType;
          _tmpMessageType = (int) (_stmt.getLong(_columnIndexOfMessageType));
          _item_1.setMessageType(_tmpMessageType);
          final int _tmpChatType;
          _tmpChatType = (int) (_stmt.getLong(_columnIndexOfChatType));
          _item_1.setChatType(_tmpChatType);
          final String _tmpSessionId;
          if (_stmt.isNull(_columnIndexOfSessionId)) {
            _tmpSessionId = null;
          } else {
            _tmpSessionId = _stmt.getText(_columnIndexOfSessionId);
          }
          _item_1.setSessionId(_tmpSessionId);
          final long _tmpSenderId;
          _tmpSenderId = _stmt.getLong(_columnIndexOfSenderId);
          _item_1.setSenderId(_tmpSenderId);
          final String _tmpSenderName;
          if (_stmt.isNull(_columnIndexOfSenderName)) {
            _tmpSenderName = null;
          } else {
            _tmpSenderName = _stmt.getText(_columnIndexOfSenderName);
          }
          _item_1.setSenderName(_tmpSenderName);
          final long _tmpReceiverId;
          _tmpReceiverId = _stmt.getLong(_columnIndexOfReceiverId);
          _item_1.setReceiverId(_tmpReceiverId);
          final String _tmpReceiverName;
          if (_stmt.isNull(_columnIndexOfReceiverName)) {
            _tmpReceiverName = null;
          } else {
            _tmpReceiverName = _stmt.getText(_columnIndexOfReceiverName);
          }
          _item_1.setReceiverName(_tmpReceiverName);
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          _item_1.setContent(_tmpContent);
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          _item_1.setTimestamp(_tmpTimestamp);
          final String _tmpExJson;
          if (_stmt.isNull(_columnIndexOfExJson)) {
            _tmpExJson = null;
          } else {
            _tmpExJson = _stmt.getText(_columnIndexOfExJson);
          }
          _item_1.setExJson(_tmpExJson);
          final long _tmpExpireTimestamp;
          _tmpExpireTimestamp = _stmt.getLong(_columnIndexOfExpireTimestamp);
          _item_1.setExpireTimestamp(_tmpExpireTimestamp);
          final int _tmpSenderType;
          _tmpSenderType = (int) (_stmt.getLong(_columnIndexOfSenderType));
          _item_1.setSenderType(_tmpSenderType);
          final String _tmpAtUserIds;
          if (_stmt.isNull(_columnIndexOfAtUserIds)) {
            _tmpAtUserIds = null;
          } else {
            _tmpAtUserIds = _stmt.getText(_columnIndexOfAtUserIds);
          }
          _item_1.setAtUserIds(_tmpAtUserIds);
          final int _tmpRead;
          _tmpRead = (int) (_stmt.getLong(_columnIndexOfRead));
          _item_1.setRead(_tmpRead);
          final long _tmpRefId;
          _tmpRefId = _stmt.getLong(_columnIndexOfRefId);
          _item_1.setRefId(_tmpRefId);
          final int _tmpPinned;
          _tmpPinned = (int) (_stmt.getLong(_columnIndexOfPinned));
          _item_1.setPinned(_tmpPinned);
          final long _tmpPinnedTimestamp;
          _tmpPinnedTimestamp = _stmt.getLong(_columnIndexOfPinnedTimestamp);
          _item_1.setPinnedTimestamp(_tmpPinnedTimestamp);
          final int _tmpHide;
          _tmpHide = (int) (_stmt.getLong(_columnIndexOfHide));
          _item_1.setHide(_tmpHide);
          final boolean _tmpError;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfError));
          _tmpError = _tmp != 0;
          _item_1.setError(_tmpError);
          final boolean _tmpCompressed;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfCompressed));
          _tmpCompressed = _tmp_1 != 0;
          _item_1.setCompressed(_tmpCompressed);
          final boolean _tmpForward;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfForward));
          _tmpForward = _tmp_2 != 0;
          _item_1.setForward(_tmpForward);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<MessageModel> listHistoryOperationMessage24h(final int index, final int size,
      final String sessionId) {
    // Returns rows of the four listed message_type values from the last 24 hours, newest first,
    // paged. strftime('%s', 'now', '-1 day') gives Unix seconds one day ago; multiplying by 1000
    // compares it with timestamp as milliseconds. For example, 1,700,000,000 seconds becomes a
    // cutoff of 1,700,000,000,000. Hidden rows are not excluded.
    final String _sql = "SELECT * FROM message WHERE message_type IN (10,20,81,91) AND timestamp >= (strftime('%s', 'now', '-1 day') * 1000) AND session_id = ? ORDER BY timestamp DESC LIMIT ? OFFSET (?-1) * ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The session is placeholder 1 here because it is the first "?" in this SQL text. The
        // cutoff is computed inside SQL from the database clock, not from a bound value.
        if (sessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sessionId);
        }
        _argIndex = 2;
        // size goes to LIMIT at placeholder 2 and again to the OFFSET multiplier at placeholder 4.
        _stmt.bindLong(_argIndex, size);
        _argIndex = 3;
        // 1-based page number. Index 1 starts at offset 0, and index 2 with size 10 starts at row
        // 11. An index of 0 or less gives a negative offset, which SQLite treats as 0.
        _stmt.bindLong(_argIndex, index);
        _argIndex = 4;
        // Repeats size for the "* ?" term of OFFSET, so changing page size needs only the one
        // argument.
        _stmt.bindLong(_argIndex, size);
        final int _columnIndexOfMid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mid");
        final int _columnIndexOfNonce = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nonce");
        final int _columnIndexOfMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_id");
        final int _columnIndexOfMessageType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_type");
        final int _columnIndexOfChatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chat_type");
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
        final int _columnIndexOfRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_read");
        final int _columnIndexOfRefId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reference_id");
        final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_pinned");
        final int _columnIndexOfPinnedTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_timestamp");
        final int _columnIndexOfHide = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_hide");
        final int _columnIndexOfError = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_error");
        final int _columnIndexOfCompressed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_compressed");
        final int _columnIndexOfForward = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_forward");
        final List<MessageModel> _result = new ArrayList<MessageModel>();
        // The result is read again on every call, so a row can drop out of a later page once it
        // passes the 24-hour edge between calls, shifting the next page's start by one.
        while (_stmt.step()) {
          final MessageModel _item;
          _item = new MessageModel();
          final long _tmpMid;
          _tmpMid = _stmt.getLong(_columnIndexOfMid);
          _item.setMid(_tmpMid);
          final long _tmpNonce;
          _tmpNonce = _stmt.getLong(_columnIndexOfNonce);
          _item.setNonce(_tmpNonce);
          final long _tmpMessageId;
          _tmpMessageId = _stmt.getLong(_columnIndexOfMessageId);
          _item.setMessageId(_tmpMessageId);
          final int _tmpMessageType;
          _tmpMessageType = (int) (_stmt.getLong(_columnIndexOfMessageType));
          _item.setMessageType(_tmpMessageType);
          final int _tmpChatType;
          _tmpChatType = (int) (_stmt.getLong(_columnIndexOfChatType));
          _item.setChatType(_tmpChatType);
          final String _tmpSessionId;
          if (_stmt.isNull(_columnIndexOfSessionId)) {
            _tmpSessionId = null;
          } else {
            _tmpSessionId = _stmt.getText(_columnIndexOfSessionId);
          }
          _item.setSessionId(_tmpSessionId);
          final long _tmpSenderId;
          _tmpSenderId = _stmt.getLong(_columnIndexOfSenderId);
          _item.setSenderId(_tmpSenderId);
          final String _tmpSenderName;
          if (_stmt.isNull(_columnIndexOfSenderName)) {
            _tmpSenderName = null;
          } else {
            _tmpSenderName = _stmt.getText(_columnIndexOfSenderName);
          }
          _item.setSenderName(_tmpSenderName);
          final long _tmpReceiverId;
          _tmpReceiverId = _stmt.getLong(_columnIndexOfReceiverId);
          _item.setReceiverId(_tmpReceiverId);
          final String _tmpReceiverName;
          if (_stmt.isNull(_columnIndexOfReceiverName)) {
            _tmpReceiverName = null;
          } else {
            _tmpReceiverName = _stmt.getText(_columnIndexOfReceiverName);
          }
          _item.setReceiverName(_tmpReceiverName);
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          _item.setContent(_tmpContent);
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          _item.setTimestamp(_tmpTimestamp);
          final String _tmpExJson;
          if (_stmt.isNull(_columnIndexOfExJson)) {
            _tmpExJson = null;
          } else {
            _tmpExJson = _stmt.getText(_columnIndexOfExJson);
          }
          _item.setExJson(_tmpExJson);
          final long _tmpExpireTimestamp;
          _tmpExpireTimestamp = _stmt.getLong(_columnIndexOfExpireTimestamp);
          _item.setExpireTimestamp(_tmpExpireTimestamp);
          final int _tmpSenderType;
          _tmpSenderType = (int) (_stmt.getLong(_columnIndexOfSenderType));
          _item.setSenderType(_tmpSenderType);
          final String _tmpAtUserIds;
          if (_stmt.isNull(_columnIndexOfAtUserIds)) {
            _tmpAtUserIds = null;
          } else {
            _tmpAtUserIds = _stmt.getText(_columnIndexOfAtUserIds);
          }
          _item.setAtUserIds(_tmpAtUserIds);
          final int _tmpRead;
          _tmpRead = (int) (_stmt.getLong(_columnIndexOfRead));
          _item.setRead(_tmpRead);
          final long _tmpRefId;
          _tmpRefId = _stmt.getLong(_columnIndexOfRefId);
          _item.setRefId(_tmpRefId);
          final int _tmpPinned;
          _tmpPinned = (int) (_stmt.getLong(_columnIndexOfPinned));
          _item.setPinned(_tmpPinned);
          final long _tmpPinnedTimestamp;
          _tmpPinnedTimestamp = _stmt.getLong(_columnIndexOfPinnedTimestamp);
          _item.setPinnedTimestamp(_tmpPinnedTimestamp);
          final int _tmpHide;
          _tmpHide = (int) (_stmt.getLong(_columnIndexOfHide));
          _item.setHide(_tmpHide);
          final boolean _tmpError;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfError));
          _tmpError = _tmp != 0;
          _item.setError(_tmpError);
          final boolean _tmpCompressed;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfCompressed));
          _tmpCompressed = _tmp_1 != 0;
          _item.setCompressed(_tmpCompressed);
          final boolean _tmpForward;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfForward));
          _tmpForward = _tmp_2 != 0;
          _item.setForward(_tmpForward);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<MessageModel> listHistoryOperationMessage3d(final int index, final int size,
      final String sessionId) {
    // Same filter and paging as the 24-hour query, with the cutoff set to three days ago ('-3
    // day'), also in milliseconds. The two differ only in that modifier.
    final String _sql = "SELECT * FROM message WHERE message_type IN (10,20,81,91) AND timestamp >= (strftime('%s', 'now', '-3 day') * 1000) AND session_id = ? ORDER BY timestamp DESC LIMIT ? OFFSET (?-1) * ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (sessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sessionId);
        }
        _argIndex = 2;
        // LIMIT placeholder; 0 returns an empty page and a negative value returns every match
        // after the offset.
        _stmt.bindLong(_argIndex, size);
        _argIndex = 3;
        // Page number for the (index - 1) * size offset. With size 50, index 4 skips 150 rows.
        _stmt.bindLong(_argIndex, index);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, size);
        final int _columnIndexOfMid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mid");
        final int _columnIndexOfNonce = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nonce");
        final int _columnIndexOfMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_id");
        final int _columnIndexOfMessageType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_type");
        final int _columnIndexOfChatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chat_type");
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
        final int _columnIndexOfRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_read");
        final int _columnIndexOfRefId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reference_id");
        final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_pinned");
        final int _columnIndexOfPinnedTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_timestamp");
        final int _columnIndexOfHide = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_hide");
        final int _columnIndexOfError = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_error");
        final int _columnIndexOfCompressed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_compressed");
        final int _columnIndexOfForward = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_forward");
        final List<MessageModel> _result = new ArrayList<MessageModel>();
        while (_stmt.step()) {
          final MessageModel _item;
          _item = new MessageModel();
          final long _tmpMid;
          _tmpMid = _stmt.getLong(_columnIndexOfMid);
          _item.setMid(_tmpMid);
          final long _tmpNonce;
          _tmpNonce = _stmt.getLong(_columnIndexOfNonce);
          _item.setNonce(_tmpNonce);
          final long _tmpMessageId;
          _tmpMessageId = _stmt.getLong(_columnIndexOfMessageId);
          _item.setMessageId(_tmpMessageId);
          final int _tmpMessageType;
          _tmpMessageType = (int) (_stmt.getLong(_columnIndexOfMessageType));
          _item.setMessageType(_tmpMessageType);
          final int _tmpChatType;
          _tmpChatType = (int) (_stmt.getLong(_columnIndexOfChatType));
          _item.setChatType(_tmpChatType);
          final String _tmpSessionId;
          if (_stmt.isNull(_columnIndexOfSessionId)) {
            _tmpSessionId = null;
          } else {
            _tmpSessionId = _stmt.getText(_columnIndexOfSessionId);
          }
          _item.setSessionId(_tmpSessionId);
          final long _tmpSenderId;
          _tmpSenderId = _stmt.getLong(_columnIndexOfSenderId);
          _item.setSenderId(_tmpSenderId);
          final String _tmpSenderName;
          if (_stmt.isNull(_columnIndexOfSenderName)) {
            _tmpSenderName = null;
          } else {
            _tmpSenderName = _stmt.getText(_columnIndexOfSenderName);
          }
          _item.setSenderName(_tmpSenderName);
          final long _tmpReceiverId;
          _tmpReceiverId = _stmt.getLong(_columnIndexOfReceiverId);
          _item.setReceiverId(_tmpReceiverId);
          final String _tmpReceiverName;
          if (_stmt.isNull(_columnIndexOfReceiverName)) {
            _tmpReceiverName = null;
          } else {
            _tmpReceiverName = _stmt.getText(_columnIndexOfReceiverName);
          }
          _item.setReceiverName(_tmpReceiverName);
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          _item.setContent(_tmpContent);
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          _item.setTimestamp(_tmpTimestamp);
          final String _tmpExJson;
          if (_stmt.isNull(_columnIndexOfExJson)) {
            _tmpExJson = null;
          } else {
            _tmpExJson = _stmt.getText(_columnIndexOfExJson);
          }
          _item.setExJson(_tmpExJson);
          final long _tmpExpireTimestamp;
          _tmpExpireTimestamp = _stmt.getLong(_columnIndexOfExpireTimestamp);
          _item.setExpireTimestamp(_tmpExpireTimestamp);
          final int _tmpSenderType;
          _tmpSenderType = (int) (_stmt.getLong(_columnIndexOfSenderType));
          _item.setSenderType(_tmpSenderType);
          final String _tmpAtUserIds;
          if (_stmt.isNull(_columnIndexOfAtUserIds)) {
            _tmpAtUserIds = null;
          } else {
            _tmpAtUserIds = _stmt.getText(_columnIndexOfAtUserIds);
          }
          _item.setAtUserIds(_tmpAtUserIds);
          final int _tmpRead;
          _tmpRead = (int) (_stmt.getLong(_columnIndexOfRead));
          _item.setRead(_tmpRead);
          final long _tmpRefId;
          _tmpRefId = _stmt.getLong(_columnIndexOfRefId);
          _item.setRefId(_tmpRefId);
          final int _tmpPinned;
          _tmpPinned = (int) (_stmt.getLong(_columnIndexOfPinned));
          _item.setPinned(_tmpPinned);
          final long _tmpPinnedTimestamp;
          _tmpPinnedTimestamp = _stmt.getLong(_columnIndexOfPinnedTimestamp);
          _item.setPinnedTimestamp(_tmpPinnedTimestamp);
          final int _tmpHide;
          _tmpHide = (int) (_stmt.getLong(_columnIndexOfHide));
          _item.setHide(_tmpHide);
          final boolean _tmpError;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfError));
          _tmpError = _tmp != 0;
          _item.setError(_tmpError);
          final boolean _tmpCompressed;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfCompressed));
          _tmpCompressed = _tmp_1 != 0;
          _item.setCompressed(_tmpCompressed);
          final boolean _tmpForward;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfForward));
          _tmpForward = _tmp_2 != 0;
          _item.setForward(_tmpForward);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public MessageModel selectMessage(final long messageId, final String sessionId) {
    // Looks up one row by message_id within a session, hidden rows included. No ORDER BY is given,
    // so if several rows share the message_id, which one LIMIT 1 returns is not fixed by the
    // query.
    final String _sql = "SELECT * FROM message WHERE message_id = ? AND session_id = ? LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, messageId);
        _argIndex = 2;
        if (sessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sessionId);
        }
        final int _columnIndexOfMid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mid");
        final int _columnIndexOfNonce = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nonce");
        final int _columnIndexOfMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_id");
        final int _columnIndexOfMessageType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_type");
        final int _columnIndexOfChatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chat_type");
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
        final int _columnIndexOfRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_read");
        final int _columnIndexOfRefId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reference_id");
        final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_pinned");
        final int _columnIndexOfPinnedTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_timestamp");
        final int _columnIndexOfHide = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_hide");
        final int _columnIndexOfError = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_error");
        final int _columnIndexOfCompressed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_compressed");
        final int _columnIndexOfForward = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_forward");
        final MessageModel _result;
        // A single step(): true means a row matched and is copied; false means no match.
        if (_stmt.step()) {
          _result = new MessageModel();
          final long _tmpMid;
          _tmpMid = _stmt.getLong(_columnIndexOfMid);
          _result.setMid(_tmpMid);
          final long _tmpNonce;
          _tmpNonce = _stmt.getLong(_columnIndexOfNonce);
          _result.setNonce(_tmpNonce);
          final long _tmpMessageId;
          _tmpMessageId = _stmt.getLong(_columnIndexOfMessageId);
          _result.setMessageId(_tmpMessageId);
          final int _tmpMessageType;
          _tmpMessageType = (int) (_stmt.getLong(_columnIndexOfMessageType));
          _result.setMessageType(_tmpMessageType);
          final int _tmpChatType;
          _tmpChatType = (int) (_stmt.getLong(_columnIndexOfChatType));
          _result.setChatType(_tmpChatType);
          final String _tmpSessionId;
          if (_stmt.isNull(_columnIndexOfSessionId)) {
            _tmpSessionId = null;
          } else {
            _tmpSessionId = _stmt.getText(_columnIndexOfSessionId);
          }
          _result.setSessionId(_tmpSessionId);
          final long _tmpSenderId;
          _tmpSenderId = _stmt.getLong(_columnIndexOfSenderId);
          _result.setSenderId(_tmpSenderId);
          final String _tmpSenderName;
          if (_stmt.isNull(_columnIndexOfSenderName)) {
            _tmpSenderName = null;
          } else {
            _tmpSenderName = _stmt.getText(_columnIndexOfSenderName);
          }
          _result.setSenderName(_tmpSenderName);
          final long _tmpReceiverId;
          _tmpReceiverId = _stmt.getLong(_columnIndexOfReceiverId);
          _result.setReceiverId(_tmpReceiverId);
          final String _tmpReceiverName;
          if (_stmt.isNull(_columnIndexOfReceiverName)) {
            _tmpReceiverName = null;
          } else {
            _tmpReceiverName = _stmt.getText(_columnIndexOfReceiverName);
          }
          _result.setReceiverName(_tmpReceiverName);
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          _result.setContent(_tmpContent);
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          _result.setTimestamp(_tmpTimestamp);
          final String _tmpExJson;
          if (_stmt.isNull(_columnIndexOfExJson)) {
            _tmpExJson = null;
          } else {
            _tmpExJson = _stmt.getText(_columnIndexOfExJson);
          }
          _result.setExJson(_tmpExJson);
          final long _tmpExpireTimestamp;
          _tmpExpireTimestamp = _stmt.getLong(_columnIndexOfExpireTimestamp);
          _result.setExpireTimestamp(_tmpExpireTimestamp);
          final int _tmpSenderType;
          _tmpSenderType = (int) (_stmt.getLong(_columnIndexOfSenderType));
          _result.setSenderType(_tmpSenderType);
          final String _tmpAtUserIds;
          if (_stmt.isNull(_columnIndexOfAtUserIds)) {
            _tmpAtUserIds = null;
          } else {
            _tmpAtUserIds = _stmt.getText(_columnIndexOfAtUserIds);
          }
          _result.setAtUserIds(_tmpAtUserIds);
          final int _tmpRead;
          _tmpRead = (int) (_stmt.getLong(_columnIndexOfRead));
          _result.setRead(_tmpRead);
          final long _tmpRefId;
          _tmpRefId = _stmt.getLong(_columnIndexOfRefId);
          _result.setRefId(_tmpRefId);
          final int _tmpPinned;
          _tmpPinned = (int) (_stmt.getLong(_columnIndexOfPinned));
          _result.setPinned(_tmpPinned);
          final long _tmpPinnedTimestamp;
          _tmpPinnedTimestamp = _stmt.getLong(_columnIndexOfPinnedTimestamp);
          _result.setPinnedTimestamp(_tmpPinnedTimestamp);
          final int _tmpHide;
          _tmpHide = (int) (_stmt.getLong(_columnIndexOfHide));
          _result.setHide(_tmpHide);
          final boolean _tmpError;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfError));
          _tmpError = _tmp != 0;
          _result.setError(_tmpError);
          final boolean _tmpCompressed;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfCompressed));
          _tmpCompressed = _tmp_1 != 0;
          _result.setCompressed(_tmpCompressed);
          final boolean _tmpForward;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfForward));
          _tmpForward = _tmp_2 != 0;
          _result.setForward(_tmpForward);
        } else {
          // No matching row gives null rather than an empty model, so callers must null-check the
          // result.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public MessageModel selectRefMessage(final long messageId, final String sessionId) {
    // Like selectMessage, but it also skips rows with message_type 10 and hidden rows. A message
    // of that type, or one that is hidden, therefore yields null even when it exists.
    final String _sql = "SELECT * FROM message WHERE message_id = ? AND message_type != 10 AND is_hide = 0 AND session_id = ? LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, messageId);
        _argIndex = 2;
        if (sessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sessionId);
        }
        final int _columnIndexOfMid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mid");
        final int _columnIndexOfNonce = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nonce");
        final int _columnIndexOfMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_id");
        final int _columnIndexOfMessageType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_type");
        final int _columnIndexOfChatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chat_type");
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
        final int _columnIndexOfRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_read");
        final int _columnIndexOfRefId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reference_id");
        final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_pinned");
        final int _columnIndexOfPinnedTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_timestamp");
        final int _columnIndexOfHide = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_hide");
        final int _columnIndexOfError = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_error");
        final int _columnIndexOfCompressed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_compressed");
        final int _columnIndexOfForward = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_forward");
        final MessageModel _result;
        // Only the first row is read; the LIMIT 1 already guarantees at most one.
        if (_stmt.step()) {
          _result = new MessageModel();
          final long _tmpMid;
          _tmpMid = _stmt.getLong(_columnIndexOfMid);
          _result.setMid(_tmpMid);
          final long _tmpNonce;
          _tmpNonce = _stmt.getLong(_columnIndexOfNonce);
          _result.setNonce(_tmpNonce);
          final long _tmpMessageId;
          _tmpMessageId = _stmt.getLong(_columnIndexOfMessageId);
          _result.setMessageId(_tmpMessageId);
          final int _tmpMessageType;
          _tmpMessageType = (int) (_stmt.getLong(_columnIndexOfMessageType));
          _result.setMessageType(_tmpMessageType);
          final int _tmpChatType;
          _tmpChatType = (int) (_stmt.getLong(_columnIndexOfChatType));
          _result.setChatType(_tmpChatType);
          final String _tmpSessionId;
          if (_stmt.isNull(_columnIndexOfSessionId)) {
            _tmpSessionId = null;
          } else {
            _tmpSessionId = _stmt.getText(_columnIndexOfSessionId);
          }
          _result.setSessionId(_tmpSessionId);
          final long _tmpSenderId;
          _tmpSenderId = _stmt.getLong(_columnIndexOfSenderId);
          _result.setSenderId(_tmpSenderId);
          final String _tmpSenderName;
          if (_stmt.isNull(_columnIndexOfSenderName)) {
            _tmpSenderName = null;
          } else {
            _tmpSenderName = _stmt.getText(_columnIndexOfSenderName);
          }
          _result.setSenderName(_tmpSenderName);
          final long _tmpReceiverId;
          _tmpReceiverId = _stmt.getLong(_columnIndexOfReceiverId);
          _result.setReceiverId(_tmpReceiverId);
          final String _tmpReceiverName;
          if (_stmt.isNull(_columnIndexOfReceiverName)) {
            _tmpReceiverName = null;
          } else {
            _tmpReceiverName = _stmt.getText(_columnIndexOfReceiverName);
          }
          _result.setReceiverName(_tmpReceiverName);
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          _result.setContent(_tmpContent);
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          _result.setTimestamp(_tmpTimestamp);
          final String _tmpExJson;
          if (_stmt.isNull(_columnIndexOfExJson)) {
            _tmpExJson = null;
          } else {
            _tmpExJson = _stmt.getText(_columnIndexOfExJson);
          }
          _result.setExJson(_tmpExJson);
          final long _tmpExpireTimestamp;
          _tmpExpireTimestamp = _stmt.getLong(_columnIndexOfExpireTimestamp);
          _result.setExpireTimestamp(_tmpExpireTimestamp);
          final int _tmpSenderType;
          _tmpSenderType = (int) (_stmt.getLong(_columnIndexOfSenderType));
          _result.setSenderType(_tmpSenderType);
          final String _tmpAtUserIds;
          if (_stmt.isNull(_columnIndexOfAtUserIds)) {
            _tmpAtUserIds = null;
          } else {
            _tmpAtUserIds = _stmt.getText(_columnIndexOfAtUserIds);
          }
          _result.setAtUserIds(_tmpAtUserIds);
          final int _tmpRead;
          _tmpRead = (int) (_stmt.getLong(_columnIndexOfRead));
          _result.setRead(_tmpRead);
          final long _tmpRefId;
          _tmpRefId = _stmt.getLong(_columnIndexOfRefId);
          _result.setRefId(_tmpRefId);
          final int _tmpPinned;
          _tmpPinned = (int) (_stmt.getLong(_columnIndexOfPinned));
          _result.setPinned(_tmpPinned);
          final long _tmpPinnedTimestamp;
          _tmpPinnedTimestamp = _stmt.getLong(_columnIndexOfPinnedTimestamp);
          _result.setPinnedTimestamp(_tmpPinnedTimestamp);
          final int _tmpHide;
          _tmpHide = (int) (_stmt.getLong(_columnIndexOfHide));
          _result.setHide(_tmpHide);
          final boolean _tmpError;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfError));
          _tmpError = _tmp != 0;
          _result.setError(_tmpError);
          final boolean _tmpCompressed;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfCompressed));
          _tmpCompressed = _tmp_1 != 0;
          _result.setCompressed(_tmpCompressed);
          final boolean _tmpForward;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfForward));
          _tmpForward = _tmp_2 != 0;
          _result.setForward(_tmpForward);
        } else {
          // null covers all three cases: the id is absent, the row is hidden, or the row has
          // message_type 10.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public MessageModel selectLastMessage(final String sessionId) {
    // Latest row of the session by timestamp, whatever its type, hidden or error state. If two
    // rows share the top timestamp, the query does not fix which one is returned.
    final String _sql = "SELECT * FROM message WHERE session_id = ? ORDER BY timestamp DESC LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (sessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sessionId);
        }
        final int _columnIndexOfMid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mid");
        final int _columnIndexOfNonce = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nonce");
        final int _columnIndexOfMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_id");
        final int _columnIndexOfMessageType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_type");
        final int _columnIndexOfChatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chat_type");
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
        final int _columnIndexOfRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_read");
        final int _columnIndexOfRefId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reference_id");
        final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_pinned");
        final int _columnIndexOfPinnedTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_timestamp");
        final int _columnIndexOfHide = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_hide");
        final int _columnIndexOfError = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_error");
        final int _columnIndexOfCompressed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_compressed");
        final int _columnIndexOfForward = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_forward");
        final MessageModel _result;
        // Exactly one step; an empty session, or a null sessionId, skips the mapping.
        if (_stmt.step()) {
          _result = new MessageModel();
          final long _tmpMid;
          _tmpMid = _stmt.getLong(_columnIndexOfMid);
          _result.setMid(_tmpMid);
          final long _tmpNonce;
          _tmpNonce = _stmt.getLong(_columnIndexOfNonce);
          _result.setNonce(_tmpNonce);
          final long _tmpMessageId;
          _tmpMessageId = _stmt.getLong(_columnIndexOfMessageId);
          _result.setMessageId(_tmpMessageId);
          final int _tmpMessageType;
          _tmpMessageType = (int) (_stmt.getLong(_columnIndexOfMessageType));
          _result.setMessageType(_tmpMessageType);
          final int _tmpChatType;
          _tmpChatType = (int) (_stmt.getLong(_columnIndexOfChatType));
          _result.setChatType(_tmpChatType);
          final String _tmpSessionId;
          if (_stmt.isNull(_columnIndexOfSessionId)) {
            _tmpSessionId = null;
          } else {
            _tmpSessionId = _stmt.getText(_columnIndexOfSessionId);
          }
          _result.setSessionId(_tmpSessionId);
          final long _tmpSenderId;
          _tmpSenderId = _stmt.getLong(_columnIndexOfSenderId);
          _result.setSenderId(_tmpSenderId);
          final String _tmpSenderName;
          if (_stmt.isNull(_columnIndexOfSenderName)) {
            _tmpSenderName = null;
          } else {
            _tmpSenderName = _stmt.getText(_columnIndexOfSenderName);
          }
          _result.setSenderName(_tmpSenderName);
          final long _tmpReceiverId;
          _tmpReceiverId = _stmt.getLong(_columnIndexOfReceiverId);
          _result.setReceiverId(_tmpReceiverId);
          final String _tmpReceiverName;
          if (_stmt.isNull(_columnIndexOfReceiverName)) {
            _tmpReceiverName = null;
          } else {
            _tmpReceiverName = _stmt.getText(_columnIndexOfReceiverName);
          }
          _result.setReceiverName(_tmpReceiverName);
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          _result.setContent(_tmpContent);
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          _result.setTimestamp(_tmpTimestamp);
          final String _tmpExJson;
          if (_stmt.isNull(_columnIndexOfExJson)) {
            _tmpExJson = null;
          } else {
            _tmpExJson = _stmt.getText(_columnIndexOfExJson);
          }
          _result.setExJson(_tmpExJson);
          final long _tmpExpireTimestamp;
          _tmpExpireTimestamp = _stmt.getLong(_columnIndexOfExpireTimestamp);
          _result.setExpireTimestamp(_tmpExpireTimestamp);
          final int _tmpSenderType;
          _tmpSenderType = (int) (_stmt.getLong(_columnIndexOfSenderType));
          _result.setSenderType(_tmpSenderType);
          final String _tmpAtUserIds;
          if (_stmt.isNull(_columnIndexOfAtUserIds)) {
            _tmpAtUserIds = null;
          } else {
            _tmpAtUserIds = _stmt.getText(_columnIndexOfAtUserIds);
          }
          _result.setAtUserIds(_tmpAtUserIds);
          final int _tmpRead;
          _tmpRead = (int) (_stmt.getLong(_columnIndexOfRead));
          _result.setRead(_tmpRead);
          final long _tmpRefId;
          _tmpRefId = _stmt.getLong(_columnIndexOfRefId);
          _result.setRefId(_tmpRefId);
          final int _tmpPinned;
          _tmpPinned = (int) (_stmt.getLong(_columnIndexOfPinned));
          _result.setPinned(_tmpPinned);
          final long _tmpPinnedTimestamp;
          _tmpPinnedTimestamp = _stmt.getLong(_columnIndexOfPinnedTimestamp);
          _result.setPinnedTimestamp(_tmpPinnedTimestamp);
          final int _tmpHide;
          _tmpHide = (int) (_stmt.getLong(_columnIndexOfHide));
          _result.setHide(_tmpHide);
          final boolean _tmpError;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfError));
          _tmpError = _tmp != 0;
          _result.setError(_tmpError);
          final boolean _tmpCompressed;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfCompressed));
          _tmpCompressed = _tmp_1 != 0;
          _result.setCompressed(_tmpCompressed);
          final boolean _tmpForward;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfForward));
          _tmpForward = _tmp_2 != 0;
          _result.setForward(_tmpForward);
        } else {
          // Returned when the session has no rows at all.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public MessageModel selectTaskMessage(final String sessionId, final String requestId,
      final String stage, final int messageType) {
    // Finds one row of a given type whose ex_json text contains both
    // "hy_task_request_id":"<requestId>" and "hy_task_card_stage":"<stage>" literally. It matches
    // JSON text, not parsed JSON, so the stored string must have no spaces around the colon. LIKE
    // also treats % and _ in the arguments as wildcards.
    final String _sql = "\n"
            + "        SELECT * FROM message \n"
            + "        WHERE session_id = ? \n"
            + "        AND message_type = ? \n"
            + "        AND ex_json LIKE '%\"hy_task_request_id\":\"' || ? || '\"%' \n"
            + "        AND ex_json LIKE '%\"hy_task_card_stage\":\"' || ? || '\"%'\n"
            + "        ";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Binds follow SQL order: session 1, type 2, requestId 3, stage 4. This differs from the
        // Java parameter order, where messageType comes last.
        int _argIndex = 1;
        if (sessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sessionId);
        }
        _argIndex = 2;
        // messageType is compared with = against the integer column, so it must equal the stored
        // value exactly.
        _stmt.bindLong(_argIndex, messageType);
        _argIndex = 3;
        // A null requestId makes its pattern NULL and the LIKE never true, so the method returns
        // null.
        if (requestId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, requestId);
        }
        _argIndex = 4;
        // Same rule for stage: a null stage can never match, and the result is null.
        if (stage == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, stage);
        }
        final int _columnIndexOfMid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mid");
        final int _columnIndexOfNonce = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nonce");
        final int _columnIndexOfMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_id");
        final int _columnIndexOfMessageType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_type");
        final int _columnIndexOfChatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chat_type");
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
        final int _columnIndexOfRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_read");
        final int _columnIndexOfRefId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reference_id");
        final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_pinned");
        final int _columnIndexOfPinnedTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_timestamp");
        final int _columnIndexOfHide = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_hide");
        final int _columnIndexOfError = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_error");
        final int _columnIndexOfCompressed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_compressed");
        final int _columnIndexOfForward = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_forward");
        final MessageModel _result;
        // The query has no LIMIT or ORDER BY, but only the first row is stepped and mapped. With
        // several matches, which one is returned is not fixed by the SQL.
        if (_stmt.step()) {
          _result = new MessageModel();
          final long _tmpMid;
          _tmpMid = _stmt.getLong(_columnIndexOfMid);
          _result.setMid(_tmpMid);
          final long _tmpNonce;
          _tmpNonce = _stmt.getLong(_columnIndexOfNonce);
          _result.setNonce(_tmpNonce);
          final long _tmpMessageId;
          _tmpMessageId = _stmt.getLong(_columnIndexOfMessageId);
          _result.setMessageId(_tmpMessageId);
          final int _tmpMessageType;
          _tmpMessageType = (int) (_stmt.getLong(_columnIndexOfMessageType));
          _result.setMessageType(_tmpMessageType);
          final int _tmpChatType;
          _tmpChatType = (int) (_stmt.getLong(_columnIndexOfChatType));
          _result.setChatType(_tmpChatType);
          final String _tmpSessionId;
          if (_stmt.isNull(_columnIndexOfSessionId)) {
            _tmpSessionId = null;
          } else {
            _tmpSessionId = _stmt.getText(_columnIndexOfSessionId);
          }
          _result.setSessionId(_tmpSessionId);
          final long _tmpSenderId;
          _tmpSenderId = _stmt.getLong(_columnIndexOfSenderId);
          _result.setSenderId(_tmpSenderId);
          final String _tmpSenderName;
          if (_stmt.isNull(_columnIndexOfSenderName)) {
            _tmpSenderName = null;
          } else {
            _tmpSenderName = _stmt.getText(_columnIndexOfSenderName);
          }
          _result.setSenderName(_tmpSenderName);
          final long _tmpReceiverId;
          _tmpReceiverId = _stmt.getLong(_columnIndexOfReceiverId);
          _result.setReceiverId(_tmpReceiverId);
          final String _tmpReceiverName;
          if (_stmt.isNull(_columnIndexOfReceiverName)) {
            _tmpReceiverName = null;
          } else {
            _tmpReceiverName = _stmt.getText(_columnIndexOfReceiverName);
          }
          _result.setReceiverName(_tmpReceiverName);
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          _result.setContent(_tmpContent);
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          _result.setTimestamp(_tmpTimestamp);
          final String _tmpExJson;
          if (_stmt.isNull(_columnIndexOfExJson)) {
            _tmpExJson = null;
          } else {
            _tmpExJson = _stmt.getText(_columnIndexOfExJson);
          }
          _result.setExJson(_tmpExJson);
          final long _tmpExpireTimestamp;
          _tmpExpireTimestamp = _stmt.getLong(_columnIndexOfExpireTimestamp);
          _result.setExpireTimestamp(_tmpExpireTimestamp);
          final int _tmpSenderType;
          _tmpSenderType = (int) (_stmt.getLong(_columnIndexOfSenderType));
          _result.setSenderType(_tmpSenderType);
          final String _tmpAtUserIds;
          if (_stmt.isNull(_columnIndexOfAtUserIds)) {
            _tmpAtUserIds = null;
          } else {
            _tmpAtUserIds = _stmt.getText(_columnIndexOfAtUserIds);
          }
          _result.setAtUserIds(_tmpAtUserIds);
          final int _tmpRead;
          _tmpRead = (int) (_stmt.getLong(_columnIndexOfRead));
          _result.setRead(_tmpRead);
          final long _tmpRefId;
          _tmpRefId = _stmt.getLong(_columnIndexOfRefId);
          _result.setRefId(_tmpRefId);
          final int _tmpPinned;
          _tmpPinned = (int) (_stmt.getLong(_columnIndexOfPinned));
          _result.setPinned(_tmpPinned);
          final long _tmpPinnedTimestamp;
          _tmpPinnedTimestamp = _stmt.getLong(_columnIndexOfPinnedTimestamp);
          _result.setPinnedTimestamp(_tmpPinnedTimestamp);
          final int _tmpHide;
          _tmpHide = (int) (_stmt.getLong(_columnIndexOfHide));
          _result.setHide(_tmpHide);
          final boolean _tmpError;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfError));
          _tmpError = _tmp != 0;
          _result.setError(_tmpError);
          final boolean _tmpCompressed;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfCompressed));
          _tmpCompressed = _tmp_1 != 0;
          _result.setCompressed(_tmpCompressed);
          final boolean _tmpForward;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfForward));
          _tmpForward = _tmp_2 != 0;
          _result.setForward(_tmpForward);
        } else {
          // No row carrying both ex_json fragments, or a null argument, ends here as null.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public MessageModel selectTaskCancelMessage(final String sessionId, final String requestId,
      final String type, final int messageType) {
    // Same shape as selectTaskMessage, but it looks for the keys "hy_task_message_request_id" and
    // "hy_task_message_type" inside ex_json. The values are compared as quoted strings, so a type
    // stored as a bare JSON number would not match.
    final String _sql = "\n"
            + "        SELECT * FROM message \n"
            + "        WHERE session_id = ? \n"
            + "        AND message_type = ? \n"
            + "        AND ex_json LIKE '%\"hy_task_message_request_id\":\"' || ? || '\"%' \n"
            + "        AND ex_json LIKE '%\"hy_task_message_type\":\"' || ? || '\"%'\n"
            + "        ";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (sessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sessionId);
        }
        _argIndex = 2;
        // messageType is the column filter at placeholder 2; the String type argument is a
        // separate value matched inside ex_json.
        _stmt.bindLong(_argIndex, messageType);
        _argIndex = 3;
        if (requestId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, requestId);
        }
        _argIndex = 4;
        // Placeholder 4 takes the in-JSON type value. Null yields no match, so the method returns
        // null.
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, type);
        }
        final int _columnIndexOfMid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mid");
        final int _columnIndexOfNonce = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nonce");
        final int _columnIndexOfMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_id");
        final int _columnIndexOfMessageType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_type");
        final int _columnIndexOfChatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chat_type");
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
        final int _columnIndexOfRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_read");
        final int _columnIndexOfRefId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reference_id");
        final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_pinned");
        final int _columnIndexOfPinnedTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_timestamp");
        final int _columnIndexOfHide = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_hide");
        final int _columnIndexOfError = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_error");
        final int _columnIndexOfCompressed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_compressed");
        final int _columnIndexOfForward = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_forward");
        final MessageModel _result;
        // Maps only the first matching row, exactly as the other single-row selects do.
        if (_stmt.step()) {
          _result = new MessageModel();
          final long _tmpMid;
          _tmpMid = _stmt.getLong(_columnIndexOfMid);
          _result.setMid(_tmpMid);
          final long _tmpNonce;
          _tmpNonce = _stmt.getLong(_columnIndexOfNonce);
          _result.setNonce(_tmpNonce);
          final long _tmpMessageId;
          _tmpMessageId = _stmt.getLong(_columnIndexOfMessageId);
          _result.setMessageId(_tmpMessageId);
          final int _tmpMessageType;
          _tmpMessageType = (int) (_stmt.getLong(_columnIndexOfMessageType));
          _result.setMessageType(_tmpMessageType);
          final int _tmpChatType;
          _tmpChatType = (int) (_stmt.getLong(_columnIndexOfChatType));
          _result.setChatType(_tmpChatType);
          final String _tmpSessionId;
          if (_stmt.isNull(_columnIndexOfSessionId)) {
            _tmpSessionId = null;
          } else {
            _tmpSessionId = _stmt.getText(_columnIndexOfSessionId);
          }
          _result.setSessionId(_tmpSessionId);
          final long _tmpSenderId;
          _tmpSenderId = _stmt.getLong(_columnIndexOfSenderId);
          _result.setSenderId(_tmpSenderId);
          final String _tmpSenderName;
          if (_stmt.isNull(_columnIndexOfSenderName)) {
            _tmpSenderName = null;
          } else {
            _tmpSenderName = _stmt.getText(_columnIndexOfSenderName);
          }
          _result.setSenderName(_tmpSenderName);
          final long _tmpReceiverId;
          _tmpReceiverId = _stmt.getLong(_columnIndexOfReceiverId);
          _result.setReceiverId(_tmpReceiverId);
          final String _tmpReceiverName;
          if (_stmt.isNull(_columnIndexOfReceiverName)) {
            _tmpReceiverName = null;
          } else {
            _tmpReceiverName = _stmt.getText(_columnIndexOfReceiverName);
          }
          _result.setReceiverName(_tmpReceiverName);
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          _result.setContent(_tmpContent);
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          _result.setTimestamp(_tmpTimestamp);
          final String _tmpExJson;
          if (_stmt.isNull(_columnIndexOfExJson)) {
            _tmpExJson = null;
          } else {
            _tmpExJson = _stmt.getText(_columnIndexOfExJson);
          }
          _result.setExJson(_tmpExJson);
          final long _tmpExpireTimestamp;
          _tmpExpireTimestamp = _stmt.getLong(_columnIndexOfExpireTimestamp);
          _result.setExpireTimestamp(_tmpExpireTimestamp);
          final int _tmpSenderType;
          _tmpSenderType = (int) (_stmt.getLong(_columnIndexOfSenderType));
          _result.setSenderType(_tmpSenderType);
          final String _tmpAtUserIds;
          if (_stmt.isNull(_columnIndexOfAtUserIds)) {
            _tmpAtUserIds = null;
          } else {
            _tmpAtUserIds = _stmt.getText(_columnIndexOfAtUserIds);
          }
          _result.setAtUserIds(_tmpAtUserIds);
          final int _tmpRead;
          _tmpRead = (int) (_stmt.getLong(_columnIndexOfRead));
          _result.setRead(_tmpRead);
          final long _tmpRefId;
          _tmpRefId = _stmt.getLong(_columnIndexOfRefId);
          _result.setRefId(_tmpRefId);
          final int _tmpPinned;
          _tmpPinned = (int) (_stmt.getLong(_columnIndexOfPinned));
          _result.setPinned(_tmpPinned);
          final long _tmpPinnedTimestamp;
          _tmpPinnedTimestamp = _stmt.getLong(_columnIndexOfPinnedTimestamp);
          _result.setPinnedTimestamp(_tmpPinnedTimestamp);
          final int _tmpHide;
          _tmpHide = (int) (_stmt.getLong(_columnIndexOfHide));
          _result.setHide(_tmpHide);
          final boolean _tmpError;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfError));
          _tmpError = _tmp != 0;
          _result.setError(_tmpError);
          final boolean _tmpCompressed;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfCompressed));
          _tmpCompressed = _tmp_1 != 0;
          _result.setCompressed(_tmpCompressed);
          final boolean _tmpForward;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfForward));
          _tmpForward = _tmp_2 != 0;
          _result.setForward(_tmpForward);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int countMessage(final long nonce, final String sessionId) {
    // Counts rows in one session carrying the given nonce. A result above 1 means the nonce
    // repeats in that session; 0 means it is absent.
    final String _sql = "SELECT COUNT(1) FROM message WHERE session_id = ? AND nonce = ?";
    // The count comes back as long and is narrowed to int for the return type.
    return (int) DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Session first, nonce second, following the SQL text even though the method takes nonce
        // first.
        int _argIndex = 1;
        if (sessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sessionId);
        }
        _argIndex = 2;
        // nonce is a long compared with =, so 0 counts rows whose nonce column holds 0.
        _stmt.bindLong(_argIndex, nonce);
        final int _result;
        // COUNT always yields one row, so this branch is the one taken. The else branch only
        // guards against a missing row.
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          // Fallback of 0 when step() unexpectedly returns no row.
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int updateMessage(final long messageId, final String senderName, final long timestamp,
      final String exJson, final long nonce, final String sessionId) {
    // Matches rows by nonce and session, not by message_id. It overwrites message_id, sender_name,
    // timestamp and ex_json, and clears is_error to 0. Every row sharing that nonce in the session
    // is changed.
    final String _sql = "UPDATE message SET message_id = ?, sender_name = ?, timestamp = ?, ex_json = ?, is_error = 0 WHERE nonce = ? AND session_id = ?";
    // Write transaction (false, true). The returned int is the number of rows this UPDATE touched,
    // 0 when nothing matched.
    return (int) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The new message_id replaces the stored one, so message_id-based lookups see the row
        // under this value afterwards.
        _stmt.bindLong(_argIndex, messageId);
        _argIndex = 2;
        // A null senderName writes NULL, erasing any stored name rather than keeping it.
        if (senderName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, senderName);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, timestamp);
        _argIndex = 4;
        if (exJson == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, exJson);
        }
        _argIndex = 5;
        // nonce and sessionId are the WHERE keys at placeholders 5 and 6; the first four
        // placeholders are new column values.
        _stmt.bindLong(_argIndex, nonce);
        _argIndex = 6;
        if (sessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sessionId);
        }
        // A single step() executes the UPDATE; no rows are returned, so the result is not checked.
        _stmt.step();
        // Reads the database's changed-row count for the statement just run. This is why the count
        // comes from the same connection inside the lambda.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int updateRecallMessage(final int messageType, final String content, final String exJson,
      final long messageId, final String sessionId) {
    // Rewrites type, content and ex_json of the row or rows with this message_id in the session.
    // Other columns, including is_hide and is_pinned, keep their values. null content or exJson
    // are stored as NULL.
    final String _sql = "UPDATE message SET message_type = ?, content = ?, ex_json = ? WHERE message_id = ? AND session_id = ?";
    return (int) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The replacement message_type comes first. Later reads that filter by type, such as
        // selectRefMessage excluding type 10 or the content search on type 1, apply to this new
        // value.
        _stmt.bindLong(_argIndex, messageType);
        _argIndex = 2;
        if (content == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, content);
        }
        _argIndex = 3;
        if (exJson == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, exJson);
        }
        _argIndex = 4;
        // message_id and session form the WHERE clause; 0 is returned when no such row exists.
        _stmt.bindLong(_argIndex, messageId);
        _argIndex = 5;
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

  @Override
  public int updateMessageError(final long nonce, final String sessionId) {
    // Sets is_error to 1 on every row in the session with this nonce. updateMessage is the
    // statement that sets it back to 0.
    final String _sql = "UPDATE message SET is_error = 1 WHERE nonce = ? AND session_id = ?";
    return (int) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // nonce goes to placeholder 1 and the session to placeholder 2, matching the SQL order.
        _stmt.bindLong(_argIndex, nonce);
        _argIndex = 2;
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

  @Override
  public int updateMessageRead(final String sessionId) {
    // Marks the session's unread rows as read, skipping rows flagged is_error. The is_read = 0
    // guard makes the count only newly read rows: with 5 unread rows of which 1 has an error, 4
    // rows change and 4 is returned.
    final String _sql = "UPDATE message SET is_read = 1 WHERE is_read = 0 AND session_id = ? AND is_error = 0";
    // A repeat call with no new unread rows returns 0, since the guard excludes rows already at 1.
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

  @Override
  public int updateExJsonMessage(final String exJson, final long messageId,
      final String sessionId) {
    // Replaces only ex_json on the matching row or rows. The new text must keep the exact
    // "key":"value" layout if the task lookups are to find it.
    final String _sql = "UPDATE message SET ex_json = ? WHERE message_id = ? AND session_id = ?";
    return (int) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null exJson stores NULL, after which neither task lookup can match the row.
        if (exJson == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, exJson);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, messageId);
        _argIndex = 3;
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

  @Override
  public int deleteMessage(final long messageId, final String sessionId) {
    // Removes rows with this message_id in the session and returns how many were deleted, 0 when
    // none.
    final String _sql = "DELETE FROM message WHERE message_id = ?  AND session_id = ?";
    return (int) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, messageId);
        _argIndex = 2;
        if (sessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sessionId);
        }
        // Executes the DELETE; the count is then read from the same connection inside the
        // transaction.
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int deleteMessage(final String sessionId) {
    // Deletes every row of one session, hidden and pinned rows included.
    final String _sql = "DELETE FROM message WHERE session_id = ?";
    return (int) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null sessionId binds NULL, which matches no row, so nothing is deleted and 0 is
        // returned.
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

  @Override
  public int deleteAllMessage() {
    // Empties the whole message table across all sessions.
    final String _sql = "DELETE FROM message";
    return (int) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The returned count is the number of rows removed, 0 for an already empty table.
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int hideMessage(final long messageId, final String sessionId) {
    // Soft delete: sets is_hide to 1 and leaves the row in place. The is_hide = 0 guard means
    // hiding an already hidden row returns 0. List queries that filter is_hide = 0 stop showing
    // it; selectMessage and selectLastMessage still return it.
    final String _sql = "UPDATE message SET is_hide = 1 WHERE is_hide = 0 AND message_id = ? AND session_id = ?";
    return (int) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, messageId);
        _argIndex = 2;
        if (sessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sessionId);
        }
        _stmt.step();
        // Runs the UPDATE once; the changed-row count tells the caller whether a visible row was
        // actually hidden.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int pinMessage(final long messageId, final int pinned, final String sessionId,
      final long timestamp) {
    // Sets the pin flag and its timestamp together. Unpinning with 0 still overwrites
    // pinned_timestamp with the given value.
    final String _sql = "UPDATE message SET is_pinned = ?, pinned_timestamp = ? WHERE message_id = ? AND session_id = ?";
    return (int) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // pinned is stored as given. listPinMessage(sessionId) selects only is_pinned = 1, so
        // another non-zero value such as 2 is stored but not listed by it.
        _stmt.bindLong(_argIndex, pinned);
        _argIndex = 2;
        // The timestamp is what both listPinMessage variants sort by, descending, so a larger
        // value moves the row to the top.
        _stmt.bindLong(_argIndex, timestamp);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, messageId);
        _argIndex = 4;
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

  // Reports that no type converters are needed: each column maps directly to long, String or a 0/1
  // boolean in the code above. The returned list is empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
