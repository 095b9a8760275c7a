/*
 * Room access to DataMobileStatus rows: list, lookup, replacing insert, update, delete and
 * clearing the table.
 */
package com.co.melrevio.model.roomdao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface DataMobileStatusDao {
    @Query("SELECT * FROM DataMobileStatus")
    fun getAll(): List<DataMobileStatus>

    /**
     * LIKE compares the integer id as text, so the argument "5" matches the row with id 5.
     */
    @Query("SELECT * FROM DataMobileStatus WHERE id LIKE :id")
    fun findById(id: String): DataMobileStatus

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg value: DataMobileStatus)

    @Update
    fun update(vararg value: DataMobileStatus)

    @Delete
    fun delete(value: DataMobileStatus)

    @Query("DELETE FROM DataMobileStatus")
    fun deleteAll()
}
