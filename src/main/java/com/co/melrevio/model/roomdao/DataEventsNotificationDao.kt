/*
 * Room DAO for events_notifications. Insert uses REPLACE, and update and delete match rows by
 * primary key.
 */
package com.co.melrevio.model.roomdao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface DataEventsNotificationDao {

    @Query("SELECT * FROM events_notifications")
    fun getAll(): List<DataEventsNotifications>

    @Query("SELECT * FROM events_notifications where id=:id")
    fun findById(id: Long): DataEventsNotifications

    /**
     * With id 0 a new row is created; with an existing id the stored notification is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg todo: DataEventsNotifications)


    @Update
    fun update(vararg todos: DataEventsNotifications)

    @Delete
    fun delete(todo: DataUser)

    @Delete
    fun delete(todo: DataEventsNotifications)

    /**
     * Clears every notification, both viewed and unviewed.
     */
    @Query("DELETE FROM " + "events_notifications")
    fun deleteAll()

}
