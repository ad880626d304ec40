package com.solvanex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

final class AppDB_AutoMigration_1_2_Impl extends Migration {
  public AppDB_AutoMigration_1_2_Impl() {
    super(1, 2);
  }

  @Override
  public void migrate(@NonNull final SQLiteConnection connection) {
    // Rows already in nick_avatar get permission_type 0. SQLite needs the DEFAULT to add a NOT
    // NULL column to a table that has rows.
    SQLite.execSQL(connection, "ALTER TABLE `nick_avatar` ADD COLUMN `permission_type` INTEGER NOT NULL DEFAULT 0");
  }
}
