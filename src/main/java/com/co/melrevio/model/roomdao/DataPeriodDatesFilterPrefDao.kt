/*
 * Room access to DataPeriodDatesFilterPref rows; because insertAll replaces on an id clash, saving
 * the filter again under the same id overwrites it.
 */
package com.co.melrevio.model.roomdao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface DataPeriodDatesFilterPrefDao {
    @Query("SELECT * FROM DataPeriodDatesFilterPref")
    fun getAll(): List<DataPeriodDatesFilterPref>

    /**
     * LIKE matches the text argument against the numeric id, so "1" finds id 1.
     */
    @Query("SELECT * FROM DataPeriodDatesFilterPref WHERE id LIKE :id")
    fun findById(id: String): DataPeriodDatesFilterPref

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg value: DataPeriodDatesFilterPref)

    @Update
    fun update(vararg value: DataPeriodDatesFilterPref)

    @Delete
    fun delete(value: DataPeriodDatesFilterPref)

    @Query("DELETE FROM DataPeriodDatesFilterPref")
    fun deleteAll()
}
