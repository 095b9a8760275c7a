/*
 * Room entity that holds the filter switches as boolean columns, which SQLite stores as 0 or 1.
 * Every switch starts as false, so a new object has every filter turned off.
 */
package com.co.melrevio.model.roomdao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "filter_preferences")
class DataFilterPref {
   @PrimaryKey(autoGenerate = false)
   @ColumnInfo(name = "id")
   var id: Int = 0

   /**
    * Each boolean below is one independent filter switch; none depends on another in this class.
    */
   @ColumnInfo(name = "onLine")
   var onLine: Boolean = false


   @ColumnInfo(name = "disables")
   var disables: Boolean = false


   @ColumnInfo(name = "noLocation")
   var noLocation: Boolean = false


   @ColumnInfo(name = "noBattery")
   var noBattery: Boolean = false


   @ColumnInfo(name = "noGps")
   var noGps: Boolean = false


   @ColumnInfo(name = "enables")
   var enables: Boolean = false


   @ColumnInfo(name = "idle")
   var idle: Boolean = false

   @ColumnInfo(name = "cmdOff")
   var cmdOff: Boolean = false

   @ColumnInfo(name = "sleeping")
   var sleeping: Boolean = false

   @ColumnInfo(name = "datalink")
   var datalink: Boolean = false

   @ColumnInfo(name = "fuel")
   var fuel: Boolean = false

   @ColumnInfo(name = "rpm")
   var rpm: Boolean = false

   @ColumnInfo(name = "volt")
   var volt: Boolean = false

   @ColumnInfo(name = "pax")
   var pax: Boolean = false

   @ColumnInfo(name = "humidity")
   var humidity: Boolean = false

   @ColumnInfo(name = "temp")
   var temp: Boolean = false

   @ColumnInfo(name = "tire")
   var tire: Boolean = false

}
