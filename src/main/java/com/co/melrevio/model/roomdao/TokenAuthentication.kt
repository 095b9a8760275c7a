/*
 * A Room entity holding one stored token with its code, description, expiration date and sign;
 * Room assigns the id on insert while it is still 0.
 */
package com.co.melrevio.model.roomdao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class TokenAuthentication (

    @PrimaryKey(autoGenerate = true)
    var id : Int = 0,

    @ColumnInfo(name = "Codigo")
    var code: Int = 0,

    @ColumnInfo(name = "Desc")
    var desc: String = "",

    @ColumnInfo(name = "ExpirationDate")
    var expirationDate: String = "",

    @ColumnInfo(name = "Sign")
    var sign: String = "",

    @ColumnInfo(name = "Token")
    var token: String = ""
)
