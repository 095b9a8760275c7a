/*
 * Data access for the DataMobileConsole table: it reads every row or one row matching the vehID
 * column, and inserts entities. Update and delete match rows by the id key, and deleteAll clears
 * the table.
 */
package com.co.melrevio.model.roomdao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface DataMobileConsoleDao{
    @Query("SELECT * FROM DataMobileConsole")
    fun getAll(): List<DataMobileConsole>

    @Query("SELECT * FROM DataMobileConsole where vehID = :id")
    fun findById(id: String): DataMobileConsole

    @Insert
    fun insertAll(vararg value: DataMobileConsole)

    @Update
    fun update(vararg value: DataMobileConsole)

    @Delete
    fun delete(value: DataMobileConsole)

    @Query("DELETE FROM DataMobileConsole")
    fun deleteAll()

}
