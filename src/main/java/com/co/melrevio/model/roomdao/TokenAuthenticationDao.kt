/*
 * The Room access interface for TokenAuthentication rows: read all rows or one by id, insert,
 * update, delete single rows or empty the whole table.
 */
package com.co.melrevio.model.roomdao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface TokenAuthenticationDao {
    @Query("SELECT * FROM TokenAuthentication")
    fun getAll(): List<TokenAuthentication>
    
    @Query("SELECT * FROM TokenAuthentication WHERE id = :id")
    fun findById(id: Long): TokenAuthentication?

    @Insert
    fun insertAll(vararg todo: TokenAuthentication)
    
    /**
     * Delete and update find their rows by the primary key id, not by the other columns.
     */
    @Delete
    fun delete(todo: TokenAuthentication)

    @Update
    fun updateTodo(vararg todos: TokenAuthentication)

    @Query("DELETE FROM TokenAuthentication")
    fun deleteAll()
}
