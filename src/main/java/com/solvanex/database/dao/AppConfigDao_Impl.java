package com.solvanex.database.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.solvanex.database.model.AppConfigModel;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class AppConfigDao_Impl implements AppConfigDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<AppConfigModel> __insertAdapterOfAppConfigModel;

  public AppConfigDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfAppConfigModel = new EntityInsertAdapter<AppConfigModel>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final AppConfigModel entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getType());
        if (entity.getContent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getContent());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so an unset id lets the database choose the key. OR
        // REPLACE makes a clash on an existing key replace the row instead of failing the insert.
        return "INSERT OR REPLACE INTO `app_config` (`id`,`type`,`content`) VALUES (nullif(?, 0),?,?)";
      }
    };
  }

  @Override
  public void insert(@NonNull final AppConfigModel model) {
    // Runs on a writable connection inside a transaction, blocking the calling thread.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfAppConfigModel.insert(_connection, model);
      return null;
    });
  }

  @Override
  @Nullable
  public String select(final int type) {
    // Only the newest matching row is read if several share a type. A null result means either no
    // row or a stored NULL content, and callers cannot tell which.
    final String _sql = "select content from app_config WHERE type = ? ORDER BY id DESC LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, type);
        final String _result;
        if (_stmt.step()) {
          final String _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(0);
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed in finally, so it is released even when binding or stepping
        // throws.
        _stmt.close();
      }
    });
  }

  @Override
  public int count(final int type) {
    final String _sql = "SELECT COUNT(*) FROM app_config WHERE type = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, type);
        final int _result;
        if (_stmt.step()) {
          // COUNT(*) always yields one row, so the zero branch is only a fallback. The cast keeps
          // the low 32 bits of the count.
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

  @Override
  public void delete(final int type) {
    final String _sql = "DELETE FROM app_config WHERE type = ?";
    // Deletes every row of the type; no match is not an error.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, type);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void update(final String content, final int type) {
    final String _sql = "UPDATE app_config SET content = ? WHERE type = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (content == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, content);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, type);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
