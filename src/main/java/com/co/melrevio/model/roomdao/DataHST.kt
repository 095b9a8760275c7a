package com.co.melrevio.model.roomdao

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "DataHST")
class DataHST {

    /**
     * Room treats an id of 0 as unset and assigns the next row id on insert, so new records keep
     * this default.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int =0
    /**
     * _ID is separate from the primary key and is not unique, so several rows can share one value.
     */
    var _ID: String = ""
    var Location: String = ""
    var DateGPS: String = ""
    var DateInsert: String = ""
    var Course: String = ""
    var Vel: String = ""
    var Mensage: String = ""
    var DeviceID: String = ""
    var Value1: String = ""
    var Latitude: String = ""
    var Longitude: String = ""
    var Heading: String = ""
    var Value2: String = ""
    var Value3: String = ""
    var MSGID: String = ""
    var Value6: String = ""
    var Value7: String = ""
    var Distance: String = ""
    var vehTag: String = ""
    var Zones: String = ""
    var VEHLCNS: String = ""
    var VEHID: String = ""
    var vehDriverID: String = ""
    var ImgPath: String = ""
    var Altitud: String = ""
    var Sensors: String = ""
    var GPSFix: String = ""
    var MSG: String = ""

}
