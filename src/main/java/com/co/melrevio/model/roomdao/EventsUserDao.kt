/*
 * Room data access for the EventsUser table: list all rows, fetch one by emuID, insert, update or
 * delete entities, and clear the table.
 */
package com.co.melrevio.model.roomdao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface EventsUserDao {

    @Query("SELECT * FROM eventsuser")
    fun getAll(): List<EventsUser>

    @Query("SELECT * FROM eventsuser WHERE emuID IN (:emuID)")
    fun findById(emuID: Int): EventsUser

    @Insert
    fun insertAll(vararg value: EventsUser)

    @Delete
    fun delete(value: EventsUser)

    @Query("DELETE FROM eventsuser")
    fun deleteAll()

    @Update
    fun update(vararg value: EventsUser)
}
