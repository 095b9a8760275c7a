/*
 * Defines the Room table DataHST: each row holds text columns, all defaulting to empty strings,
 * plus an integer key that the database assigns. Rows are read and written only through
 * DataHSTDao.
 */
package com.co.melrevio.model.roomdao

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "DataHST")
class DataHST {

    /**
     * Because autoGenerate is set, Room treats an id of 0 as unset and assigns a new row id on
     * insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int =0
    /**
     * This is a plain text column, not the key, so several rows may share one value.
     */
    var _ID: String = ""
    var location: String = ""
    var dateGPS: String = ""
    var dateInsert: String = ""
    var course: String = ""
    var vel: String = ""
    var mensage: String = ""
    var deviceID: String = ""
    var value1: String = ""
    var latitude: String = ""
    var longitude: String = ""
    var heading: String = ""
    var value2: String = ""
    var value3: String = ""
    var MSGID: String = ""
    var value6: String = ""
    var value7: String = ""
    var distance: String = ""
    var vehTag: String = ""
    var zones: String = ""
    var VEHLCNS: String = ""
    var VEHID: String = ""
    var vehDriverID: String = ""
    var imgPath: String = ""
    var altitud: String = ""
    var sensors: String = ""
    var GPSFix: String = ""
    var MSG: String = ""

}
