/*
 * Room entity of search text with byFleet and byVehicle flags, keyed by id.
 */
package com.co.melrevio.model.roomdao

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class DataRecentSearch {

    @PrimaryKey
    var id:Int= 0
    var search:String= ""
    var byFleet:Boolean= false
    var byVehicle:Boolean= false
}
