/*
 * Maps NickAvatarModel objects to rows of the SQLite table nick_avatar and back, implementing each
 * NickAvatarDao query on Room's connection API. Every method hands a lambda to
 * DBUtil.performBlocking, which runs it on a connection of the shared RoomDatabase and waits for
 * the result. Reads run read-only outside a transaction, while the insert and each update run as
 * writes inside one. Inside the lambda a statement is prepared, its ? placeholders are bound by
 * 1-based position, it is stepped, and it is closed in a finally block. Row reads turn each column
 * into a constructor argument, and writes return how many rows they changed.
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

import com.solvanex.database.model.NickAvatarModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps no state between calls but the database and a prebuilt insert adapter; each method
 * prepares and closes its own statement.
 */
public final class NickAvatarDao_Impl implements NickAvatarDao {
  /**
   * Database whose connections run every query here; each method passes it to
   * DBUtil.performBlocking.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor, it supplies the INSERT text and the field-to-placeholder
   * binding that insertNickAvatar uses, so neither is rebuilt per insert.
   */
  private final EntityInsertAdapter<NickAvatarModel> __insertAdapterOfNickAvatarModel;

  public NickAvatarDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfNickAvatarModel = new EntityInsertAdapter<NickAvatarModel>() {
      @Override
      protected @NonNull String createQuery() {
        // OR ABORT makes a constraint clash, such as a duplicate key, fail the statement with an
        // exception and undo its change, instead of replacing or skipping the row. nullif(?, 0)
        // sends a naid of 0 as NULL, so when naid is the table's integer primary key SQLite picks
        // a new rowid; any other naid is stored as given.
        return "INSERT OR ABORT INTO `nick_avatar` (`naid`,`user_id`,`group_id`,`type`,`avatar`,`avatar_thumb`,`nickname`,`remark`,`member_count`,`level`,`level_name`,`permission_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the twelve placeholders in the column order of the INSERT text above, so positions
      // here must stay in step with that list. The five text fields bind NULL when their getter
      // returns null, and every numeric field is bound as a 64-bit integer.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final NickAvatarModel entity) {
        statement.bindLong(1, entity.getNaid());
        statement.bindLong(2, entity.getUserId());
        statement.bindLong(3, entity.getGroupId());
        statement.bindLong(4, entity.getType());
        if (entity.getAvatar() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getAvatar());
        }
        if (entity.getAvatarThumb() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getAvatarThumb());
        }
        if (entity.getNickname() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getNickname());
        }
        if (entity.getRemark() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getRemark());
        }
        statement.bindLong(9, entity.getMemberCount());
        statement.bindLong(10, entity.getLevel());
        if (entity.getLevelName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getLevelName());
        }
        statement.bindLong(12, entity.getPermissionType());
      }
    };
  }

  /**
   * Inserts one row and returns the rowid SQLite gave it. On a constraint clash the exception
   * propagates and no id is returned.
   */
  @Override
  public long insertNickAvatar(final NickAvatarModel friend) {
    // Not read-only and run inside a transaction, so the insert is committed only if the lambda
    // returns normally.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfNickAvatarModel.insertAndReturnId(_connection, friend);
    });
  }

  /**
   * Returns the first row stepped for this user and group, or null when none matches. The query
   * has no ORDER BY, so if several rows share the pair, SQLite decides which one comes first.
   */
  @Override
  public NickAvatarModel selectFriendNickAvatar(final long userId, final long groupId) {
    final String _sql = "select * from nick_avatar WHERE user_id = ? AND group_id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, groupId);
        // Columns are looked up by name in the SELECT * result once, before stepping; a missing
        // column throws here rather than reading the wrong position.
        final int _columnIndexOfNaid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "naid");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
        final int _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group_id");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfAvatar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatar");
        final int _columnIndexOfAvatarThumb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatar_thumb");
        final int _columnIndexOfNickname = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickname");
        final int _columnIndexOfRemark = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remark");
        final int _columnIndexOfMemberCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "member_count");
        final int _columnIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
        final int _columnIndexOfLevelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_name");
        final int _columnIndexOfPermissionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permission_type");
        final NickAvatarModel _result;
        // step() is called only once, so any further matching rows are never read.
        if (_stmt.step()) {
          final long _tmpNaid = _stmt.getLong(_columnIndexOfNaid);
          final long _tmpUserId = _stmt.getLong(_columnIndexOfUserId);
          final long _tmpGroupId = _stmt.getLong(_columnIndexOfGroupId);
          // Integer columns come back as 64-bit values and are narrowed to int; a stored value
          // outside int range wraps, e.g. 2147483648 becomes -2147483648.
          final int _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          final String _tmpAvatar;
          // A NULL text column becomes a null String; getText is reached only for non-NULL values.
          if (_stmt.isNull(_columnIndexOfAvatar)) {
            _tmpAvatar = null;
          } else {
            _tmpAvatar = _stmt.getText(_columnIndexOfAvatar);
          }
          final String _tmpAvatarThumb;
          if (_stmt.isNull(_columnIndexOfAvatarThumb)) {
            _tmpAvatarThumb = null;
          } else {
            _tmpAvatarThumb = _stmt.getText(_columnIndexOfAvatarThumb);
          }
          final String _tmpNickname;
          if (_stmt.isNull(_columnIndexOfNickname)) {
            _tmpNickname = null;
          } else {
            _tmpNickname = _stmt.getText(_columnIndexOfNickname);
          }
          final String _tmpRemark;
          if (_stmt.isNull(_columnIndexOfRemark)) {
            _tmpRemark = null;
          } else {
            _tmpRemark = _stmt.getText(_columnIndexOfRemark);
          }
          final int _tmpMemberCount = (int) (_stmt.getLong(_columnIndexOfMemberCount));
          final int _tmpLevel = (int) (_stmt.getLong(_columnIndexOfLevel));
          final String _tmpLevelName;
          if (_stmt.isNull(_columnIndexOfLevelName)) {
            _tmpLevelName = null;
          } else {
            _tmpLevelName = _stmt.getText(_columnIndexOfLevelName);
          }
          final int _tmpPermissionType = (int) (_stmt.getLong(_columnIndexOfPermissionType));
          // Arguments are passed in the table's column order, which must match the model
          // constructor's parameter order.
          _result = new NickAvatarModel(_tmpNaid,_tmpUserId,_tmpGroupId,_tmpType,_tmpAvatar,_tmpAvatarThumb,_tmpNickname,_tmpRemark,_tmpMemberCount,_tmpLevel,_tmpLevelName,_tmpPermissionType);
        } else {
          // No matching row gives null rather than an exception, so callers need to check for it.
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when binding, column lookup or
        // reading throws.
        _stmt.close();
      }
    });
  }

  /**
   * Returns at most one model, or null when the group has no matching row; the user_id stored in
   * that row plays no part in the match.
   */
  @Override
  public NickAvatarModel selectGroupNickAvatar(final long groupId) {
    // Matches the group's own row (type 1) only, never a member's row. The same first-row-only
    // rule applies as above.
    final String _sql = "select * from nick_avatar WHERE group_id = ? AND type = 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, groupId);
        final int _columnIndexOfNaid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "naid");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
        final int _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group_id");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfAvatar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatar");
        final int _columnIndexOfAvatarThumb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatar_thumb");
        final int _columnIndexOfNickname = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickname");
        final int _columnIndexOfRemark = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remark");
        final int _columnIndexOfMemberCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "member_count");
        final int _columnIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
        final int _columnIndexOfLevelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_name");
        final int _columnIndexOfPermissionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permission_type");
        final NickAvatarModel _result;
        if (_stmt.step()) {
          final long _tmpNaid = _stmt.getLong(_columnIndexOfNaid);
          final long _tmpUserId = _stmt.getLong(_columnIndexOfUserId);
          final long _tmpGroupId = _stmt.getLong(_columnIndexOfGroupId);
          final int _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          final String _tmpAvatar;
          if (_stmt.isNull(_columnIndexOfAvatar)) {
            _tmpAvatar = null;
          } else {
            _tmpAvatar = _stmt.getText(_columnIndexOfAvatar);
          }
          final String _tmpAvatarThumb;
          if (_stmt.isNull(_columnIndexOfAvatarThumb)) {
            _tmpAvatarThumb = null;
          } else {
            _tmpAvatarThumb = _stmt.getText(_columnIndexOfAvatarThumb);
          }
          final String _tmpNickname;
          if (_stmt.isNull(_columnIndexOfNickname)) {
            _tmpNickname = null;
          } else {
            _tmpNickname = _stmt.getText(_columnIndexOfNickname);
          }
          final String _tmpRemark;
          if (_stmt.isNull(_columnIndexOfRemark)) {
            _tmpRemark = null;
          } else {
            _tmpRemark = _stmt.getText(_columnIndexOfRemark);
          }
          final int _tmpMemberCount = (int) (_stmt.getLong(_columnIndexOfMemberCount));
          final int _tmpLevel = (int) (_stmt.getLong(_columnIndexOfLevel));
          final String _tmpLevelName;
          if (_stmt.isNull(_columnIndexOfLevelName)) {
            _tmpLevelName = null;
          } else {
            _tmpLevelName = _stmt.getText(_columnIndexOfLevelName);
          }
          final int _tmpPermissionType = (int) (_stmt.getLong(_columnIndexOfPermissionType));
          _result = new NickAvatarModel(_tmpNaid,_tmpUserId,_tmpGroupId,_tmpType,_tmpAvatar,_tmpAvatarThumb,_tmpNickname,_tmpRemark,_tmpMemberCount,_tmpLevel,_tmpLevelName,_tmpPermissionType);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Counts every row holding this user_id in any group and of any type; the remark column plays no
   * part in the count.
   */
  @Override
  public int countFriendNickAvatarRemark(final long userId) {
    final String _sql = "SELECT COUNT(1) FROM nick_avatar WHERE user_id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        final int _result;
        // COUNT always yields one row, so the 0 branch covers only a step that returns nothing;
        // with no matching rows the count itself is already 0.
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Counts rows matching both user and group; a result above 1 means the pair is stored more than
   * once.
   */
  @Override
  public int countFriend(final long userId, final long groupId) {
    final String _sql = "SELECT COUNT(1) FROM nick_avatar WHERE user_id = ? AND group_id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, groupId);
        final int _result;
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Counts the type 1 rows for groupId, the same rows that selectGroupNickAvatar reads and
   * updateGroupNickAvatar changes.
   */
  @Override
  public int countGroup(final long groupId) {
    final String _sql = "SELECT COUNT(1) FROM nick_avatar WHERE group_id = ? AND type = 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, groupId);
        final int _result;
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns every row of the group whose user_id is in userIds, in no guaranteed order, one entry
   * per stored row. Repeated ids do not repeat rows, and ids without a row are simply absent.
   * userIds must not be null, because size() is read before any query runs.
   */
  @Override
  public List<NickAvatarModel> listFriendNickAvatarByIds(final List<Long> userIds,
      final long groupId) {
    // The SQL depends on the list size, so it is built on each call before the connection is
    // taken. For userIds [5, 7] the text becomes SELECT * FROM nick_avatar WHERE user_id IN (?,?)
    // AND group_id = ?.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM nick_avatar WHERE user_id IN (");
    final int _inputSize = userIds.size();
    // An empty list gives IN (), which SQLite accepts and which matches no row, so the result is
    // an empty list. The total number of placeholders, list size plus one, must stay within
    // SQLite's limit on bound parameters.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND group_id = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binds the ids at positions 1 to n in list order. A null element binds NULL, which equals
        // no user_id, so it matches nothing.
        for (Long _item : userIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // groupId always takes the last slot, n + 1, e.g. position 3 for two ids, whatever value
        // the loop counter ended on.
        _argIndex = 1 + _inputSize;
        _stmt.bindLong(_argIndex, groupId);
        final int _columnIndexOfNaid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "naid");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
        final int _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group_id");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfAvatar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatar");
        final int _columnIndexOfAvatarThumb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatar_thumb");
        final int _columnIndexOfNickname = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickname");
        final int _columnIndexOfRemark = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remark");
        final int _columnIndexOfMemberCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "member_count");
        final int _columnIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
        final int _columnIndexOfLevelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_name");
        final int _columnIndexOfPermissionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permission_type");
        final List<NickAvatarModel> _result = new ArrayList<NickAvatarModel>();
        // Unlike the single-row selects, this loops until step() returns false, so each matching
        // row becomes one model in the list.
        while (_stmt.step()) {
          final NickAvatarModel _item_1;
          final long _tmpNaid;
          _tmpNaid = _stmt.getLong(_columnIndexOfNaid);
          final long _tmpUserId;
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId);
          final long _tmpGroupId;
          _tmpGroupId = _stmt.getLong(_columnIndexOfGroupId);
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          final String _tmpAvatar;
          if (_stmt.isNull(_columnIndexOfAvatar)) {
            _tmpAvatar = null;
          } else {
            _tmpAvatar = _stmt.getText(_columnIndexOfAvatar);
          }
          final String _tmpAvatarThumb;
          if (_stmt.isNull(_columnIndexOfAvatarThumb)) {
            _tmpAvatarThumb = null;
          } else {
            _tmpAvatarThumb = _stmt.getText(_columnIndexOfAvatarThumb);
          }
          final String _tmpNickname;
          if (_stmt.isNull(_columnIndexOfNickname)) {
            _tmpNickname = null;
          } else {
            _tmpNickname = _stmt.getText(_columnIndexOfNickname);
          }
          final String _tmpRemark;
          if (_stmt.isNull(_columnIndexOfRemark)) {
            _tmpRemark = null;
          } else {
            _tmpRemark = _stmt.getText(_columnIndexOfRemark);
          }
          final int _tmpMemberCount;
          _tmpMemberCount = (int) (_stmt.getLong(_columnIndexOfMemberCount));
          final int _tmpLevel;
          _tmpLevel = (int) (_stmt.getLong(_columnIndexOfLevel));
          final String _tmpLevelName;
          if (_stmt.isNull(_columnIndexOfLevelName)) {
            _tmpLevelName = null;
          } else {
            _tmpLevelName = _stmt.getText(_columnIndexOfLevelName);
          }
          final int _tmpPermissionType;
          _tmpPermissionType = (int) (_stmt.getLong(_columnIndexOfPermissionType));
          _item_1 = new NickAvatarModel(_tmpNaid,_tmpUserId,_tmpGroupId,_tmpType,_tmpAvatar,_tmpAvatarThumb,_tmpNickname,_tmpRemark,_tmpMemberCount,_tmpLevel,_tmpLevelName,_tmpPermissionType);
          _result.add(_item_1);
        }
        // A new list is returned on each call; with no matches it is empty, never null.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Uses the same SQL and binding as countFriend, so both return the same count for the same user
   * and group.
   */
  @Override
  public int countFriendNickAvatarById(final long userId, final long groupId) {
    final String _sql = "SELECT COUNT(1) FROM nick_avatar WHERE user_id = ? AND group_id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, groupId);
        final int _result;
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Overwrites nickname, remark and avatar on every row matching the user and group, and returns
   * the number of rows changed, 0 when none match. A null argument writes NULL into its column
   * instead of keeping the old value.
   */
  @Override
  public int updateFriendNickAvatar(final String nickName, final String remark,
      final String avatar, final long userId, final long groupId) {
    final String _sql = "UPDATE nick_avatar SET nickname = ?, remark = ?, avatar = ? WHERE user_id = ? AND group_id = ?";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (nickName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, nickName);
        }
        _argIndex = 2;
        if (remark == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, remark);
        }
        _argIndex = 3;
        if (avatar == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, avatar);
        }
        _argIndex = 4;
        _stmt.bindLong(_argIndex, userId);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, groupId);
        // An UPDATE returns no result rows, so step() is called once only to run it.
        _stmt.step();
        // Read on the same connection right after the step, it gives the number of rows this
        // UPDATE changed.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * This overload has no group or remark: it sets nickname and avatar on every row of the user in
   * any group and of any type, leaves remark unchanged, and returns how many rows changed.
   */
  @Override
  public int updateFriendNickAvatar(final String nickName, final String avatar, final long userId) {
    final String _sql = "UPDATE nick_avatar SET nickname = ?, avatar = ? WHERE user_id = ?";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (nickName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, nickName);
        }
        _argIndex = 2;
        if (avatar == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, avatar);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, userId);
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns the number of rows changed: 0 when the group has no type 1 row, or more than 1 if it
   * has several. Null arguments clear their columns.
   */
  @Override
  public int updateGroupNickAvatar(final String nickName, final String remark, final String avatar,
      final long groupId) {
    // Matches the group's own row (type 1) only, so members' rows are left as they are.
    final String _sql = "UPDATE nick_avatar SET nickname = ?, remark = ?, avatar = ? WHERE group_id = ? AND type = 1";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (nickName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, nickName);
        }
        _argIndex = 2;
        if (remark == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, remark);
        }
        _argIndex = 3;
        if (avatar == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, avatar);
        }
        _argIndex = 4;
        _stmt.bindLong(_argIndex, groupId);
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Changes only the remark of rows matching the user and group; passing null clears it. Returns
   * the number of rows changed.
   */
  @Override
  public int updateFriendRemark(final String remark, final long userId, final long groupId) {
    final String _sql = "UPDATE nick_avatar SET remark = ? WHERE user_id = ? AND group_id = ?";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (remark == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, remark);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, groupId);
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Sets nickname on every row of the user regardless of group or type, so a user stored in three
   * groups gives a result of 3.
   */
  @Override
  public int updateFriendNickName(final String nickName, final long userId) {
    final String _sql = "UPDATE nick_avatar SET nickname = ? WHERE user_id = ?";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (nickName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, nickName);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userId);
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Has the same reach as updateFriendNickName but sets avatar; avatar_thumb is left unchanged.
   */
  @Override
  public int updateFriendAvatar(final String avatar, final long userId) {
    final String _sql = "UPDATE nick_avatar SET avatar = ? WHERE user_id = ?";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (avatar == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, avatar);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userId);
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Runs no SQL of its own: it hands the call, with this instance, to
   * NickAvatarDao.DefaultImpls.selectNickAvatar, so the result comes from that code.
   */
  @Override
  public NickAvatarModel selectNickAvatar(final long userId, final long groupId, final int type) {
    return NickAvatarDao.DefaultImpls.selectNickAvatar(this, userId, groupId, type);
  }

  /**
   * The same pass-through for updateNickAvatar; this method opens no transaction of its own around
   * the call.
   */
  @Override
  public int updateNickAvatar(final String nickName, final String remark, final String avatar,
      final long userId, final long groupId, final int type) {
    return NickAvatarDao.DefaultImpls.updateNickAvatar(this, nickName, remark, avatar, userId, groupId, type);
  }

  /**
   * The same pass-through for count, with this instance passed along.
   */
  @Override
  public int count(final long userId, final long groupId, final int type) {
    return NickAvatarDao.DefaultImpls.count(this, userId, groupId, type);
  }

  /**
   * Returns an empty list because every column maps directly to a long, int or String, so no type
   * converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
