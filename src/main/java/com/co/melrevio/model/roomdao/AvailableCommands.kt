/*
 * Room entity for one row of table_available_commands, where each command is stored as text
 * fields.
 */
package com.co.melrevio.model.roomdao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "table_available_commands")
class AvailableCommands {
   /**
    * An id of 0 counts as unset, so Room assigns the next row id on insert.
    */
   @PrimaryKey(autoGenerate = true)
   @ColumnInfo(name = "id")
   var id: Int = 0

   @ColumnInfo(name = "cmdID")
   var cmdID: String = ""

   @ColumnInfo(name = "cmdDiviceID")
   var cmdDiviceID: String = ""

   @ColumnInfo(name = "cmdName")
   var cmdName: String = ""

   @ColumnInfo(name = "cmdAvailableApp")
   var cmdAvailableApp: String = ""
}
