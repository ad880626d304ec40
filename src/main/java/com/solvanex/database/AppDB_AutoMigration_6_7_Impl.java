package com.solvanex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

final class AppDB_AutoMigration_6_7_Impl extends Migration {
  public AppDB_AutoMigration_6_7_Impl() {
    super(6, 7);
  }

  @Override
  public void migrate(@NonNull final SQLiteConnection connection) {
    // Sessions already stored read enterprise_auth as 0. The default is required because the
    // column is NOT NULL.
    SQLite.execSQL(connection, "ALTER TABLE `session` ADD COLUMN `enterprise_auth` INTEGER NOT NULL DEFAULT 0");
  }
}
