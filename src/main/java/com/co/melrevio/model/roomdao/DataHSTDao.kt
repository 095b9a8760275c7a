/*
 * Gives Room access to the DataHST table: read all rows or one by _ID, insert with replacement,
 * update, delete one row, or clear the table.
 */
package com.co.melrevio.model.roomdao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface DataHSTDao{
    @Query("Select * From DataHST")
    fun getAll(): MutableList<DataHST>

    /**
     * Returns null if nothing matches and only one row if several share the _ID.
     */
    @Query("Select * From DataHST Where _ID=:id")
    fun findById(id: String): DataHST?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg value: DataHST?)

    /**
     * Rows are matched by the id primary key.
     */
    @Update
    fun update(vararg  value: DataHST?)

    @Delete
    fun delete(value: DataHST)

    @Query("DELETE FROM DataHST")
    fun deleteAll()

}
