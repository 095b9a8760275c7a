/*
 * Room entity of name, value and perc text, keyed by a caller-set id.
 */
package com.co.melrevio.model.roomdao

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class DataMobileStatus {
    @PrimaryKey
    var id:Int=0
    var name:String=""
    var value:String=""
    var perc:String=""
}
