/*
 * Holds sender and user ids bound to the SenderId and UserId JSON keys.
 */
package com.co.melrevio.model.retrofit

import com.google.gson.annotations.SerializedName

class OUserPush{

    @SerializedName ("SenderId")
    var senderId :Int = 0

    @SerializedName ("UserId")
    var userId:Int = 0
}
