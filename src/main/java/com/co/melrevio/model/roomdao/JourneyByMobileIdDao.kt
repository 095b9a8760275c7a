/*
 * Declares the Room operations on the parentJourneyByMobileID table: read all rows or one by id,
 * insert, update, delete one row, or clear the table.
 */
package com.co.melrevio.model.roomdao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface JourneyByMobileIdDao{
    @Query("SELECT * FROM parentJourneyByMobileID")
    fun getAll(): List<JourneyByMobileID>

    @Query("SELECT * FROM parentJourneyByMobileID WHERE id = :id LIMIT 1")
    fun findById(id: Long): JourneyByMobileID

    @Insert
    fun insertAll(vararg value: JourneyByMobileID)

    @Delete
    fun delete(value: JourneyByMobileID)

    /**
     * Removes every row at once, unlike delete, which matches a single row by its primary key.
     */
    @Query("DELETE FROM parentJourneyByMobileID")
    fun deleteAll()

    @Update
    fun update(vararg value: JourneyByMobileID)
}
