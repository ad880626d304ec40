package com.solvanex.database;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

final class AppDB_AutoMigration_2_3_Impl extends Migration {
  private final AutoMigrationSpec callback = new AppDB.AutoMigration2To3();

  public AppDB_AutoMigration_2_3_Impl() {
    super(2, 3);
  }

  @Override
  public void migrate(@NonNull final SQLiteConnection connection) {
    // The two new columns are added here, and the rebuilt table below declares them again with the
    // same defaults.
    SQLite.execSQL(connection, "ALTER TABLE `session` ADD COLUMN `level` INTEGER NOT NULL DEFAULT 0");
    SQLite.execSQL(connection, "ALTER TABLE `session` ADD COLUMN `level_name` TEXT NOT NULL DEFAULT ''");
    // The table is rebuilt by copying into _new_session and swapping names, because SQLite's ALTER
    // TABLE cannot reshape an existing table in place.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_session` (`sid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `avatar` TEXT NOT NULL, `session_id` TEXT NOT NULL, `session_type` INTEGER NOT NULL, `sender_id` INTEGER NOT NULL, `sender_name` TEXT NOT NULL, `receiver_id` INTEGER NOT NULL, `receiver_name` TEXT NOT NULL, `last_msg_id` INTEGER NOT NULL, `last_msg_type` INTEGER NOT NULL, `last_msg_content` TEXT NOT NULL, `last_msg_time` INTEGER NOT NULL, `last_msg_ex_json` TEXT NOT NULL, `at_user_ids` TEXT NOT NULL, `member_count` INTEGER NOT NULL, `level` INTEGER NOT NULL DEFAULT 0, `level_name` TEXT NOT NULL DEFAULT '', `unread_count` INTEGER NOT NULL, `is_pinned` INTEGER NOT NULL, `pinned_time` INTEGER NOT NULL, `is_hide` INTEGER NOT NULL, `is_muted` INTEGER NOT NULL, `at_type` INTEGER NOT NULL, `at_msg_ids` TEXT NOT NULL DEFAULT '', `first_offline_msg_id` INTEGER NOT NULL, `draft_text` TEXT NOT NULL)");
    // level and level_name are left out of the copy, so every copied row takes 0 and '' from the
    // new table's defaults.
    SQLite.execSQL(connection, "INSERT INTO `_new_session` (`sid`,`avatar`,`session_id`,`session_type`,`sender_id`,`sender_name`,`receiver_id`,`receiver_name`,`last_msg_id`,`last_msg_type`,`last_msg_content`,`last_msg_time`,`last_msg_ex_json`,`at_user_ids`,`member_count`,`unread_count`,`is_pinned`,`pinned_time`,`is_hide`,`is_muted`,`at_type`,`at_msg_ids`,`first_offline_msg_id`,`draft_text`) SELECT `sid`,`avatar`,`session_id`,`session_type`,`sender_id`,`sender_name`,`receiver_id`,`receiver_name`,`last_msg_id`,`last_msg_type`,`last_msg_content`,`last_msg_time`,`last_msg_ex_json`,`at_user_ids`,`member_count`,`unread_count`,`is_pinned`,`pinned_time`,`is_hide`,`is_muted`,`at_type`,`at_msg_ids`,`first_offline_msg_id`,`draft_text` FROM `session`");
    // Dropping session also drops its indexes. That is why the unique index on session_id is
    // created again after the rename.
    SQLite.execSQL(connection, "DROP TABLE `session`");
    SQLite.execSQL(connection, "ALTER TABLE `_new_session` RENAME TO `session`");
    SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_session_session_id` ON `session` (`session_id`)");
    // Runs only after the swap and the index, so the callback sees the final session schema.
    callback.onPostMigrate(connection);
  }
}
