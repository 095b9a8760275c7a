/*
 * Room entity for a period filter choice: four flags plus start and end dates and times as text,
 * keyed by id.
 */
package com.co.melrevio.model.roomdao

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class DataPeriodDatesFilterPref {
    @PrimaryKey
    var id:Int=0
    var today:Boolean=false
    var yesterday:Boolean=false
    var last30:Boolean=false
    var personalized:Boolean=false
    var startDate: String = ""
    var endDate: String = ""
    var startTime: String = ""
    var endTime: String = ""
}
