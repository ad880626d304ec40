package com.solvanex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

final class AppDB_AutoMigration_4_5_Impl extends Migration {
  public AppDB_AutoMigration_4_5_Impl() {
    super(4, 5);
  }

  /**
   * Only the version number moves from 4 to 5; no table is touched.
   */
  @Override
  public void migrate(@NonNull final SQLiteConnection connection) {
  }
}
