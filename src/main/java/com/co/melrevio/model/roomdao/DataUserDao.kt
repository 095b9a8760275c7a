package com.co.melrevio.model.roomdao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface DataUserDao  {

		@Query(value = "SELECT * FROM todos")
		fun getAll(): List<DataUser>

		@Query(value = "SELECT * FROM todos WHERE id = :id")
		fun findById(id: Long): DataUser

		@Insert
		fun insertAll(vararg todo: DataUser)

		@Update
		fun update(vararg todos: DataUser)

		@Delete
		fun delete(todo: DataUser)

		/**
		 * Empties the table, unlike delete, which matches one row by primary key.
		 */
		@Query("DELETE FROM todos")
		fun deleteAll()

}
