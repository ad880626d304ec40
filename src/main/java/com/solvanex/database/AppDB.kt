/*
 * A Room database at schema version 7, kept as one file per user named "tjk_" plus the user id,
 * holding sessions, messages, app config, six notice tables and nickname/avatar rows. The
 * companion caches open instances by user id: getInstance builds one on first use, logoutUserDB
 * closes and forgets one user's instance, and cleanupAllDB closes them all; a later getInstance
 * opens the same file again. The builder registers the 5-to-6 data migration, allows queries on
 * the main thread and logs every executed SQL statement on a single background thread.
 */
package com.solvanex.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.drake.logcat.LogCat
import com.solvanex.database.dao.AppConfigDao
import com.solvanex.database.dao.MessageDao
import com.solvanex.database.dao.NickAvatarDao
import com.solvanex.database.dao.NoticeDao
import com.solvanex.database.dao.SessionDao
import com.solvanex.database.model.AppConfigModel
import com.solvanex.database.model.MessageModel
import com.solvanex.database.model.NickAvatarModel
import com.solvanex.database.model.NoticeBenefitModel
import com.solvanex.database.model.NoticeInteractionModel
import com.solvanex.database.model.NoticeOfficialModel
import com.solvanex.database.model.NoticePayModel
import com.solvanex.database.model.NoticeServiceModel
import com.solvanex.database.model.NoticeTaskModel
import com.solvanex.database.model.SessionModel
import com.solvanex.datastore.AccountConfig
import java.util.concurrent.Executors

@Database(
    entities = [
        SessionModel::class,
        MessageModel::class,
        AppConfigModel::class,
        NoticeOfficialModel::class,
        NoticeTaskModel::class,
        NoticeServiceModel::class,
        NoticePayModel::class,
        NoticeBenefitModel::class,
        NoticeInteractionModel::class,
        NickAvatarModel::class
               ],
    version = 7,
    exportSchema = true,
)
abstract class AppDB : RoomDatabase() {
    abstract val sessionDao: SessionDao
    abstract val messageDao: MessageDao
    abstract val appConfigDao: AppConfigDao
    abstract val noticeDao: NoticeDao
    abstract val nickAvatarDao: NickAvatarDao

    /**
     * Calls only the default post-migration hook, so it changes no data after the schema step.
     */
    class AutoMigration2To3 : AutoMigrationSpec {
        override fun onPostMigrate(db: SupportSQLiteDatabase) {
            super.onPostMigrate(db)
        }
    }

    companion object {
        /**
         * Keyed by user id as a string; every write to the map happens inside synchronized(this).
         */
        @Volatile
        private var INSTANCES: MutableMap<String, AppDB> = mutableMapOf()

        // 版本5到版本6的手动迁移逻辑
        // 注意：我们需要在这里修改数据，而不是仅仅修改表结构（因为表结构没变，只是值变了）
        private val MIGRATION_5_6 = object : Migration(5, 6) {
            // The new session_id is built from receiver_id rather than from the old session_id, so
            // running the statements again yields the same values; rows with another chat or
            // session type keep their session_id.
            override fun migrate(db: SupportSQLiteDatabase) {
                // 1. 修复消息表：只给群聊消息 (chat_type = 2) 加前缀
                // 结果例如：从 "888" 变成 "C2G_888"
                db.execSQL("UPDATE message SET session_id = 'C2G_' || receiver_id WHERE chat_type = 2")

                // 2. 修复会话表：只给群聊会话 (session_type = 2) 加前缀
                db.execSQL("UPDATE session SET session_id = 'C2G_' || receiver_id WHERE session_type = 2")
            }
        }

        /**
         * The unlocked read serves cached instances cheaply, and the repeated lookup under the
         * lock stops two threads that both missed from building two databases for one user. For
         * user "42" the file is "tjk_42".
         */
        fun getInstance(context: Context, userId: String = AccountConfig.uid.toString()): AppDB {
            // 双重检查锁定，确保线程安全
            val instance = INSTANCES[userId]
            if (instance != null) {
                return instance
            }

            synchronized(this) {
                val newInstance = INSTANCES[userId]
                if (newInstance != null) {
                    return newInstance
                }
                return buildDatabase(context, userId).also {
                    INSTANCES[userId] = it
                }
            }
        }

        /**
         * Closes before removing so no open instance is left unreachable; for a user without a
         * cached instance both calls do nothing.
         */
        fun logoutUserDB(userId: String = AccountConfig.uid.toString()) {
            synchronized(this) {
                INSTANCES[userId]?.close()
                INSTANCES.remove(userId)
            }
        }

        /**
         * After this every getInstance call builds a fresh instance.
         */
        fun cleanupAllDB() {
            synchronized(this) {
                INSTANCES.values.forEach { it.close() }
                INSTANCES.clear()
            }
        }

        /**
         * The application context is passed so a cached database never keeps an Activity alive.
         */
        private fun buildDatabase(context: Context, userId: String): AppDB {
            val dbName = "tjk_$userId"
            return Room.databaseBuilder(
                context.applicationContext,
                AppDB::class.java,
                dbName
            )
                .allowMainThreadQueries()
                .addMigrations(MIGRATION_5_6)
                .addCallback(object : RoomDatabase.Callback() {
                    // onCreate fires only when the file is newly created, onOpen on every opening.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        super.onCreate(db)
                        LogCat.d("为用户创建了新数据库: $dbName", "数据库生成")
                    }

                    override fun onOpen(db: SupportSQLiteDatabase) {
                        super.onOpen(db)
                        LogCat.d("打开了数据库: $dbName", "数据库生成")
                    }
                })
                .setQueryCallback(RoomDatabase.QueryCallback { sqlQuery, bindArgs ->
                    LogCat.d("执行SQL: $sqlQuery, 参数: $bindArgs", "SQL")
                }, Executors.newSingleThreadExecutor())
                .build()
        }
    }
}
