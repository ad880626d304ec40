package com.solvanex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

final class AppDB_AutoMigration_3_4_Impl extends Migration {
  public AppDB_AutoMigration_3_4_Impl() {
    super(3, 4);
  }

  @Override
  public void migrate(@NonNull final SQLiteConnection connection) {
    // IF NOT EXISTS makes this a no-op when notice_service is already present. A table that
    // already exists keeps whatever columns it has.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `notice_service` (`sid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nonce` INTEGER NOT NULL, `message_id` INTEGER NOT NULL, `message_type` INTEGER NOT NULL, `chat_type` INTEGER NOT NULL, `session_id` TEXT NOT NULL, `sender_id` INTEGER NOT NULL, `sender_name` TEXT NOT NULL, `receiver_id` INTEGER NOT NULL, `receiver_name` TEXT NOT NULL, `content` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `ex_json` TEXT NOT NULL, `expire_timestamp` INTEGER NOT NULL, `sender_type` INTEGER NOT NULL, `at_user_ids` TEXT NOT NULL, `is_read` INTEGER NOT NULL, `reference_id` INTEGER NOT NULL)");
  }
}
