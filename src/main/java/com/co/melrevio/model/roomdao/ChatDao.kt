/*
 * Room DAO for table_chat, with reads, REPLACE inserts, updates by primary key and a full clear.
 */
package com.co.melrevio.model.roomdao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface ChatDao {

    @Query("SELECT * FROM table_chat")
    fun getAll(): List<Chat>

    /**
     * Matches on name_user, not id; it returns null when no row matches, and the first row when
     * several do.
     */
    @Query("SELECT * FROM table_chat where name_user=:nameUser")
    fun findById(nameUser: String): Chat?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg value: Chat)

    @Update
    fun update(vararg value: Chat)

    @Delete
    fun delete(value: Chat)

    @Query("DELETE FROM " + "table_chat")
    fun deleteAll()

}
