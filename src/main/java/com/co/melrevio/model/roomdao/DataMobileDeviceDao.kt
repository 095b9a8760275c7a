/*
 * Room queries over the DataMobileDevice table, with inserts replacing any row that has the same
 * id.
 */
package com.co.melrevio.model.roomdao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface DataMobileDeviceDao {
    @Query("SELECT * FROM DataMobileDevice")
    fun getAll(): List<DataMobileDevice>

    /**
     * LIKE makes this match case-insensitive for ASCII; Room returns the first match, or null if
     * there is none.
     */
    @Query("SELECT * FROM DataMobileDevice WHERE vehId LIKE :id")
    fun findById(id: String): DataMobileDevice?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg value: DataMobileDevice)

    @Update
    fun update(vararg value: DataMobileDevice)

    @Delete
    fun delete(value: DataMobileDevice)

    @Query("DELETE FROM DataMobileDevice")
    fun deleteAll()
}
