/*
 * Room queries that keep config strings in app_config under an integer type; the read returns the
 * row with the highest id, while update and delete act on every row of the type.
 */
package com.solvanex.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.solvanex.database.model.AppConfigModel

@Dao
interface AppConfigDao {

    /**
     * The count covers every row of the type, because ORDER BY and LIMIT act only on the single
     * result row that COUNT produces.
     */
    @Query("SELECT COUNT(0) FROM app_config WHERE type = :type ORDER BY id DESC LIMIT 1")
    fun count(type: Int): Int

    @Query("DELETE FROM app_config WHERE type = :type")
    fun delete(type: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(model: AppConfigModel)

    @Query("SELECT content FROM app_config WHERE type = :type ORDER BY id DESC LIMIT 1")
    fun select(type: Int): String

    @Query("UPDATE app_config SET content = :content WHERE type = :type")
    fun update(content: String, type: Int)
}
