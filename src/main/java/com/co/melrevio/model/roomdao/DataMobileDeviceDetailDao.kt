/*
 * Room queries over DataMobileDeviceDetail; insertAll overwrites rows sharing an id, while update
 * and delete find rows by id.
 */
package com.co.melrevio.model.roomdao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface DataMobileDeviceDetailDao {
    @Query("SELECT * FROM DataMobileDeviceDetail")
    fun getAll(): List<DataMobileDeviceDetail>

    /**
     * % and _ in the argument act as LIKE wildcards; no match gives null, and several matches give
     * the first.
     */
    @Query("SELECT * FROM DataMobileDeviceDetail WHERE vehId LIKE :id")
    fun findById(id: String): DataMobileDeviceDetail?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg value: DataMobileDeviceDetail)

    @Update
    fun update(vararg value: DataMobileDeviceDetail)

    @Delete
    fun delete(value: DataMobileDeviceDetail)

    @Query("DELETE FROM DataMobileDeviceDetail")
    fun deleteAll()

}
