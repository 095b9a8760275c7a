/*
 * Gson's SerializedName annotations bind the PushType, ObjectString and DefaultString JSON keys to
 * these camel-case properties.
 */
package com.co.melrevio.model.retrofit

import com.google.gson.annotations.SerializedName

class ONotification{
    @SerializedName ("PushType")
    var pushType :Int = 0

    @SerializedName ("ObjectString")
    var objectString:String = ""

    @SerializedName ("DefaultString")
    var defaultString:String = ""

}
