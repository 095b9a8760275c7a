/*
 * Room DAO for filter_preferences. Callers read, save, update by primary key or clear the stored
 * filter switches.
 */
package com.co.melrevio.model.roomdao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
    interface DataFilterPrefDao {

        @Query("SELECT * FROM filter_preferences")
        fun getAll(): List<DataFilterPref>

        @Query("SELECT * FROM filter_preferences where id=:id")
        fun findById(id: String): DataFilterPref

        /**
         * Because the id is chosen by the caller, saving again with the same id replaces the
         * earlier switches instead of adding a row.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun insertAll(vararg value: DataFilterPref)

        @Update
        fun update(vararg value: DataFilterPref)

        @Delete
        fun delete(value: DataFilterPref)

        @Query("DELETE FROM " + "filter_preferences")
        fun deleteAll()

    }
