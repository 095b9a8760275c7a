/*
 * Room entity of a speed value as text with enable and fixed flags.
 */
package com.co.melrevio.model.roomdao

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class DataSpeedRangePref{
    @PrimaryKey
    var id:Int=0
    var speed:String=""
    var enable:Boolean=false
    var fixed:Boolean=false
}
