package com.co.melrevio.model.roomdao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class TokenAuthentication (

    @PrimaryKey(autoGenerate = true)
    var id : Int = 0,

    @ColumnInfo(name = "Codigo")
    var Code: Int = 0,

    @ColumnInfo(name = "Desc")
    var Desc: String = "",

    @ColumnInfo(name = "ExpirationDate")
    var ExpirationDate: String = "",

    @ColumnInfo(name = "Sign")
    var Sign: String = "",

    @ColumnInfo(name = "Token")
    var Token: String = ""
)
