package com.co.melrevio.model.retrofit

import com.google.gson.annotations.SerializedName

class ONotification{
    @SerializedName ("PushType")
    var PushType :Int = 0

    @SerializedName ("ObjectString")
    var ObjectString:String = ""

    @SerializedName ("DefaultString")
    var DefaultString:String = ""

}
