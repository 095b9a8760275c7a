/*
 * Room entity for one chat message, stored with sender name, type, text and date as a string.
 */
package com.co.melrevio.model.roomdao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "table_chat")
class Chat {
   /**
    * Left at 0, Room assigns the id, so each insert adds a new message row.
    */
   @PrimaryKey(autoGenerate = true)
   @ColumnInfo(name = "id")
   var id: Int = 0

   @ColumnInfo(name = "type_user")
   var typeUser: Int = 0

   @ColumnInfo(name = "name_user")
   var nameUser: String = ""

   @ColumnInfo(name = "message")
   var message: String = ""

   @ColumnInfo(name = "date")
   var date: String = ""
}
