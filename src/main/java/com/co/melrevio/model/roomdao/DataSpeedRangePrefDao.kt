/*
 * Room access to DataSpeedRangePref rows; update changes only rows whose id already exists, and
 * insertAll adds or replaces by id.
 */
package com.co.melrevio.model.roomdao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface DataSpeedRangePrefDao {
    @Query("SELECT * FROM DataSpeedRangePref")
    fun getAll(): List<DataSpeedRangePref>

    /**
     * LIKE compares the numeric id as text, so "3" matches id 3 only.
     */
    @Query("SELECT * FROM DataSpeedRangePref WHERE id LIKE :id")
    fun findById(id: String): DataSpeedRangePref

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg value: DataSpeedRangePref)

    @Update
    fun update(vararg value: DataSpeedRangePref)

    @Delete
    fun delete(value: DataSpeedRangePref)

    @Query("DELETE FROM DataSpeedRangePref")
    fun deleteAll()
}
