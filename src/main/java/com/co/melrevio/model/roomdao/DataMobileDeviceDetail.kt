/*
 * Room table of twelve text fields about a vehicle, keyed by an integer id that callers set, since
 * Room does not generate it.
 */
package com.co.melrevio.model.roomdao

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class DataMobileDeviceDetail {
    @PrimaryKey
    var id:Int=0
    var vehId:String= ""
    var vehPlate:String= ""
    var vehName:String= ""
    var fecha:String= ""
    var longitude:String= ""
    var latitude:String= ""
    var location:String= ""
    var speed:String= ""
    var sensors:String= ""
    var route:String= ""
    var msg:String= ""
    var heading:String= ""
}
