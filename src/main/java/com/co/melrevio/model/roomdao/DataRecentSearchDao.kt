/*
 * Room access to DataRecentSearch rows; deleteAll empties the whole table, while delete removes
 * only the row whose id matches.
 */
package com.co.melrevio.model.roomdao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface DataRecentSearchDao {
    @Query("SELECT * FROM DataRecentSearch")
    fun getAll(): List<DataRecentSearch>

    /**
     * The id is matched as text through LIKE, so "12" finds id 12.
     */
    @Query("SELECT * FROM DataRecentSearch WHERE id LIKE :id")
    fun findById(id: String): DataRecentSearch

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg value: DataRecentSearch)

    @Update
    fun update(vararg value: DataRecentSearch)

    @Delete
    fun delete(value: DataRecentSearch)

    @Query("DELETE FROM DataRecentSearch")
    fun deleteAll()
}
