/*
 * Room entity for one event notification received for a vehicle.
 */
package com.co.melrevio.model.roomdao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "events_notifications")
class DataEventsNotifications {
   /**
    * 0 means unset; Room assigns the next id on insert.
    */
   @PrimaryKey(autoGenerate = true)
   @ColumnInfo(name = "id")
   var id: Int = 0

   // Status visto no visto
   @ColumnInfo(name = "status_viewed")
   var statusViewed: Boolean = false

   // Placa
   @ColumnInfo(name = "device")
   var device: String = ""

   // Notificación
   @ColumnInfo(name = "message")
   var message: String = ""

   // Fecha de la notificación
   @ColumnInfo(name = "date")
   var date: String = ""

   // id interno
   @ColumnInfo(name = "veh_id")
   var vehId: String = ""
}
