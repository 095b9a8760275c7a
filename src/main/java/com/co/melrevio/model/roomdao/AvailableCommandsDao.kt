/*
 * Room generates the implementation; the calls run synchronously, so callers must keep them off
 * the main thread, which Room checks by default.
 */
package com.co.melrevio.model.roomdao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface AvailableCommandsDao {

    @Query("SELECT * FROM table_available_commands")
    fun getAll(): List<AvailableCommands>

    @Query("SELECT * FROM table_available_commands where cmdID=:id")
    fun findById(id: Long): AvailableCommands

    /**
     * REPLACE only takes effect when a row's id is already in the table; rows with id 0 get new
     * ids, so inserting the same command again adds a duplicate.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg value: AvailableCommands)

    @Update
    fun update(vararg value: AvailableCommands)

    @Delete
    fun delete(value: AvailableCommands)

    @Query("DELETE FROM " + "table_available_commands")
    fun deleteAll()

}
